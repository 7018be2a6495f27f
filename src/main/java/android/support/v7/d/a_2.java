/*
 * Holds integer lookup tables in two nested classes: a_3 carries int constants named for button,
 * fast-scroll, item-touch-helper and notification sizes, and b carries int arrays plus index
 * constants that give positions within them. A caller takes an array such as RecyclerView and
 * picks an entry with its matching index constant. For example, RecyclerView_spanCount = 9 selects
 * the tenth of that array's eleven entries. Every index constant in b, checked against its array,
 * falls inside that array's length. Nothing here runs; all members are static final and are only
 * read.
 */
package android.support.v7.d;

public final class a_2 {
    /**
     * Plain named int constants with no arrays; their values rise in declaration order but with
     * gaps, e.g. from 2131165266 for compat_control_corner_material straight to 2131165308 for
     * fastscroll_default_thickness.
     */
    public static final class a_3 {

        public static final int compat_button_inset_horizontal_material = 2131165262;
        public static final int compat_button_inset_vertical_material = 2131165263;
        public static final int compat_button_padding_horizontal_material = 2131165264;
        public static final int compat_button_padding_vertical_material = 2131165265;
        public static final int compat_control_corner_material = 2131165266;
        public static final int fastscroll_default_thickness = 2131165308;
        public static final int fastscroll_margin = 2131165309;
        public static final int fastscroll_minimum_range = 2131165310;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165318;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165319;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165320;
        public static final int notification_action_icon_size = 2131165321;
        public static final int notification_action_text_size = 2131165322;
        public static final int notification_big_circle_margin = 2131165323;
        public static final int notification_content_margin_start = 2131165324;
        public static final int notification_large_icon_height = 2131165325;
        public static final int notification_large_icon_width = 2131165326;
        public static final int notification_main_column_padding_top = 2131165327;
        public static final int notification_media_narrow_margin = 2131165328;
        public static final int notification_right_icon_size = 2131165329;
        public static final int notification_right_side_padding_top = 2131165330;
        public static final int notification_small_icon_background_padding = 2131165331;
        public static final int notification_small_icon_size_as_large = 2131165332;
        public static final int notification_subtext_size = 2131165333;
        public static final int notification_top_pad = 2131165334;
        public static final int notification_top_pad_large_text = 2131165335;
    }

    /**
     * Pairs each int array with index constants that carry the array's name as prefix. The indices
     * do not always follow declaration order: FontFamilyFont_android_fontStyle is 2 while
     * FontFamilyFont_android_fontWeight is 1, and RecyclerView_android_orientation is 0 ahead of
     * descendantFocusability at 1.
     */
    public static final class b {
        /**
         * Indices 0 to 6 address the seven entries of the CoordinatorLayout_Layout array below.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         * The CoordinatorLayout array has two entries, so only 0 and 1 are valid with it.
         */
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Indices 0 to 5 cover FontFamilyFont's six entries; reading through the constant rather
         * than a literal keeps the out-of-order style and weight slots straight.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Indices 0 to 10 match the eleven entries of the RecyclerView array.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        /**
         * Reordering or resizing an array means updating every index constant with its prefix, or
         * lookups land on the wrong entry or past the end.
         */
        public static final int[] CoordinatorLayout = {2130968779, 2130968937};
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130968782, 2130968783, 2130968784, 2130968821, 2130968830, 2130968831};
        public static final int[] FontFamily = new int[]{2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968740, 2130968748, 2130968749};
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968781, 2130968905, 2130968927, 2130968933};
    }
}
