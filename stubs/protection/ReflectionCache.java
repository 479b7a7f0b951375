// Stand-in for the protection runtime's reflection cache (outside code that can't be had). The
// runtime is not present, so no hidden class can be resolved: the check stays in force.
package protection;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Integer, Object> cache = new HashMap<>();

    public static Object resolveClass(char key, int length, int offset) {
        throw new IllegalStateException("The protection runtime is not present");
    }
}
