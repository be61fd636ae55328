// Stand-in for the UI toolkit's IME action value (done, go, search...).
package input;

public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }
}
