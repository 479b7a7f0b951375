// Stand-in for the protection runtime's decoder state (outside code that can't be had): plain fields.
package protection;

public final class DecoderState {
    public int index;
    public int position;
    public char current;
    public char previous;
}
