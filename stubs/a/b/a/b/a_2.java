package a.b.a.b;

/**
 * Stand-in for the root-shell library's command: an id and the lines to run. The shell hands each
 * output line to a(id, line), which a caller overrides to read it.
 */
public class a_2 {
    final int id;
    final String[] lines;

    public a_2(int id, String... lines) {
        this.id = id;
        this.lines = lines;
    }

    public void a(int id, String line) {
    }
}
