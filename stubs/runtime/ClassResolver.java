// Stand-in for the protection runtime's class resolver (outside code that can't be had). The
// runtime is not present, so no hidden class can be resolved: the check stays in force.
package runtime;

import java.util.HashMap;
import java.util.Map;

public final class ClassResolver {
    public static final Map<Integer, Object> memberCache = new HashMap<>();

    public static Object resolve(char key, int length, int offset) {
        throw new IllegalStateException("The protection runtime is not present");
    }
}
