package android.databinding;

/**
 * The component that DataBindingUtil hands to each binding. The app's bindings use no binding
 * adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
