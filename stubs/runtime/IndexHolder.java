// Stand-in for the protection runtime's index holder (outside code that can't be had): a plain field.
package runtime;

public final class IndexHolder {
    public int index;
}
