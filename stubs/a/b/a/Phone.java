package a.b.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the rooted phone behind the root shell, a device that is not rebuilt here: its
 * system properties and running services, kept in memory for the run. It grants root unless a
 * test's own call sets rooted to false.
 */
public final class Phone {
    public static boolean rooted = true;

    private static final Map<String, String> PROPERTIES = new HashMap<>();
    private static final Set<String> SERVICES = new HashSet<>(Collections.singleton("adbd"));

    private Phone() {
    }

    public static synchronized boolean isRunning(String service) {
        return SERVICES.contains(service);
    }

    /**
     * Runs one shell line as a root shell on the phone would, and returns what it prints, or null
     * when it prints nothing. An unset property prints an empty line, as getprop does.
     */
    public static synchronized String run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "setprop":
                PROPERTIES.put(words[1], words[2]);
                return null;
            case "getprop":
                return PROPERTIES.containsKey(words[1]) ? PROPERTIES.get(words[1]) : "";
            case "stop":
                SERVICES.remove(words[1]);
                return null;
            case "start":
                SERVICES.add(words[1]);
                return null;
            default:
                return words[0] + ": not found";
        }
    }
}
