// Stand-in for the protection runtime's integrity check (outside code that can't be had). The
// runtime is not present, so no check state can be made.
package protection;

public final class IntegrityCheck {
    public static Object[] getMessage$3e92cf1b(int hash, int flags, Object seed, int key) {
        throw new IllegalStateException("The protection runtime is not present");
    }
}
