// Stand-in for the protection runtime's loop counter (outside code that can't be had): plain fields.
package core;

public final class LoopCounter {
    public int length;
    public int position;
}
