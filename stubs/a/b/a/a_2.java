package a.b.a;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import a.b.a.b.Shell;

/**
 * Stand-in for the root-shell library's entry point, which no registry serves: opens and closes
 * the shell on the stand-in phone (Phone) and tells whether root is there and given.
 */
public class a_2 {
    private static Shell shell;

    /** Closes the open shell. */
    public static synchronized void a() throws IOException {
        shell = null;
    }

    /** Hands back the open shell, or opens one; a root shell is refused when root is not given. */
    public static synchronized Shell a(boolean root) throws IOException, TimeoutException, a.b.a.a.a_2 {
        if (root && !c()) {
            throw new a.b.a.a.a_2();
        }
        if (shell == null) {
            shell = new Shell();
        }
        return shell;
    }

    /** Whether the user gave this app root access. */
    public static boolean c() {
        return Phone.rooted;
    }

    /** Whether the phone has root (su) at all. */
    public static boolean d() {
        return Phone.rooted;
    }
}
