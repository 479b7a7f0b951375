// Stand-in for the protection runtime's check state (outside code that can't be had). The runtime
// is not present, so no check state can be made.
package checks;

public final class CheckState {
    public static final class Factory {
        public static Object[] create(int hash, int flags, Object seed, int key) {
            throw new IllegalStateException("The protection runtime is not present");
        }
    }
}
