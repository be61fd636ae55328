// Stand-in for the UI toolkit's IME edit step: applies edit commands to the edit buffer, tells the input session and reports the new value.
package textfield;

import functions.Func1;

import input.EditBuffer;
import input.EditCommand;
import input.FieldValue;
import input.InputSession;

import java.util.List;

public final class TextFieldDelegate {
    private TextFieldDelegate() {
    }

    public static void onEditCommand(List edits, EditBuffer buffer, Func1 onValueChange, InputSession session) {
        for (Object edit : edits) {
            ((EditCommand) edit).applyTo(buffer);
        }
        FieldValue value = buffer.value();
        if (session != null) {
            session.value = value;
        }
        onValueChange.invoke(value);
    }
}
