package a.b.a.b;

import java.io.IOException;

import a.b.a.Phone;

/**
 * Stand-in for the root-shell library's shell: runs each line of a command on the stand-in phone
 * (Phone) and hands the output to the command on the thread that added it.
 */
public class Shell {
    public void a(a_2 command) throws IOException {
        for (String line : command.lines) {
            String output = Phone.run(line);
            if (output != null) {
                command.a(command.id, output);
            }
        }
    }
}
