// Stand-in for the protection runtime's cipher state (outside code that can't be had): plain fields.
package core;

public final class CipherState {
    public int index;
    public char current;
}
