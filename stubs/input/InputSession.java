// Stand-in for the UI toolkit's text input session: the value last sent to the IME.
package input;

public class InputSession {
    public FieldValue value;
}
