// Stand-in for the protection runtime's state evaluator (outside code that can't be had). The
// runtime is not present, so no check state can be made.
package runtime;

public final class StateEvaluator {
    public static Object[] evaluate(int hash, int flags, Object seed, int key) {
        throw new IllegalStateException("The protection runtime is not present");
    }
}
