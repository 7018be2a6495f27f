package a.b.a.a;

/**
 * Stand-in for the root-shell library's exception: root access was refused.
 */
public class a_2 extends Exception {
    public a_2() {
        super("Root access denied");
    }
}
