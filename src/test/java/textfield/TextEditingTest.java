/*
 * Exercises the text field's key commands, value-change callback, IME edits, clipboard and undo
 * without a device. key builds a KeyInputHandler on a fresh EditBuffer, wires in a
 * SelectionController, the optional UndoHistory and the single-line flag, then runs each named
 * KeyAction through MultiActionLambda kind 12 on a new PreparedSelection. The resulting selection
 * carries into the next step, and every value the handler reports goes into seen. proxy stays null
 * here; TextLineMovesTest sets it and reuses key for the line commands.
 */
package textfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.ui.MultiActionLambda;
import functions.Func1;
import input.CommitText;
import input.EditBuffer;
import input.FieldValue;
import input.ImeActionValue;
import input.InputSession;
import java.util.ArrayList;
import java.util.List;
import lang.BooleanHolder;
import lang.ObjectHolder;
import lang.Support;
import org.junit.Test;
import runtime.MutableValue;
import selection.PreparedSelection;
import selection.SelectionMemory;
import text.RangeOps;
import text.StyledText;

public class TextEditingTest {
    /**
     * The newline sits at index 11 and the text is 23 chars long, so 12 starts the second line and
     * 23 is the end.
     */
    static final String T = "hello world\nsecond line";
    /**
     * Every value reported by the handler or a callback, in order.
     */
    final List<Object> seen = new ArrayList<>();
    final BooleanHolder flag = new BooleanHolder();
    /**
     * Shared across key calls: Copy and Cut fill it and a later Paste reads it back.
     */
    final ObjectHolder clipboard = new ObjectHolder();
    final FieldState state = new FieldState();
    /**
     * Null unless a test sets it; key hands whatever it holds to the handler.
     */
    UndoHistory history;
    LayoutProxy proxy;
    boolean singleLine;

    /**
     * Start may be greater than end for a backward selection, as in at(4, 2, ...).
     */
    static FieldValue value(String text, int start, int end) {
        return new FieldValue(new StyledText(text), Support.packRange(start, end));
    }

    static String show(Object value) {
        FieldValue v = (FieldValue) value;
        // Prints text@start,end, the form every expected string uses.
        return v.annotatedString + "@" + RangeOps.start(v.selection) + "," + RangeOps.end(v.selection);
    }

    String last() {
        // Throws an index error when nothing has been reported.
        return show(seen.get(seen.size() - 1));
    }

    /** Runs the KeyActions named in actions, a new context each, on text selected start..end; the final selection. */
    String key(String text, int start, int end, String actions) {
        FieldValue v = value(text, start, end);
        KeyInputHandler h = new KeyInputHandler(new EditBuffer(v), seen::add);
        h.selectionManager = new SelectionController(h, clipboard);
        h.undoHistory = history;
        h.singleLine = singleLine;
        h.state = state;
        h.imeAction = 6;
        // One memory for all the steps of a call, so vertical moves in TextLineMovesTest can keep
        // their column from step to step.
        SelectionMemory memory = new SelectionMemory();
        for (String a : actions.split(" ")) {
            PreparedSelection p = new PreparedSelection(v, proxy, memory);
            // Kind 12 runs one KeyAction against the handler and the prepared selection.
            new MultiActionLambda(KeyAction.valueOf(a), h, flag, 12).invoke(p);
            // v takes the new selection from p; edits reach the test only through seen.
            v = FieldValue.copy(v, null, p.selection, 1);
        }
        // Cuts off the text and the @, which leaves just start,end.
        return show(v).substring(text.length() + 1);
    }

    String at(int start, int end, String actions) {
        return key(T, start, end, actions);
    }

    @Test
    public void valueChangeNotifiesOnlyWhenTextChanges() {
        MutableValue stored = new MutableValue(null);
        MutableValue textState = new MutableValue("hi");
        MultiActionLambda change = new MultiActionLambda((Func1) seen::add, stored, textState, 9);
        // stored takes the value, but its text matches textState ("hi"), so nothing is reported.
        change.invoke(value("hi", 1, 1));
        String before = show(stored.getValue()) + " " + seen;
        // The text changes to "hi!", so the callback gets it and textState follows.
        change.invoke(value("hi!", 3, 3));
        assertEquals("hi@1,1 [] hi!@3,3 [hi!] hi!", before + " " + show(stored.getValue()) + " " + seen + " " + textState.getValue());
    }

    @Test
    public void imeEditsUseTheSessionHeldAtCallTime() {
        ObjectHolder holder = new ObjectHolder();
        Func1 lambda = new MultiActionLambda(new EditBuffer(value("hello", 5, 5)), (Func1) seen::add, holder, 11);
        InputSession session = new InputSession();
        holder.value = session;
        // The session is placed in the holder only after the lambda is built and still receives
        // the edit: committing " world" at 5 moves the cursor to 5 + 6 = 11.
        lambda.invoke(List.of(new CommitText(1, " world")));
        assertEquals("hello world@11,11 hello world@11,11", last() + " " + show(session.value));
    }

    @Test
    public void movesCollapseAndExtendingMovesKeepTheAnchor() {
        // A collapsing move on a selection stops at its edge, so 4,2 goes to 2 for Left or 4 for
        // Right. Traced from 11: PrevWord 6, LeftChar 5 then 4, RightChar 5, End 23, Home 0,
        // NextWord 5, RightChar 6.
        assertEquals("5,5 6,6 2,2 4,4 23,23 0,0 0,23 3,3", at(0, 0, "NextWord") + " "
                + at(11, 11, "PrevWord LeftChar LeftChar RightChar End Home NextWord RightChar") + " " + at(4, 2, "LeftChar")
                + " " + at(4, 2, "RightChar") + " " + at(3, 3, "NextParagraph NextParagraph") + " "
                + at(15, 15, "PrevParagraph PrevParagraph") + " " + at(3, 3, "SelectAll") + " " + at(9, 3, "Deselect"));
        // Extending moves keep the anchor. From 3: RightChar 4, NextWord 5, NextParagraph 11,
        // RightChar 12. From 15: PrevWord 12, LeftChar 11, Home 0.
        assertEquals("3,12 15,0", at(3, 3, "SelectRightChar SelectNextWord SelectNextParagraph SelectRightChar") + " "
                + at(15, 15, "SelectPrevWord SelectLeftChar SelectHome"));
    }

    @Test
    public void deletesTakeTheSelectionOrTheMovedRange() {
        at(5, 5, "DeletePrevChar");
        at(5, 5, "DeleteNextWord");
        // From 8 the previous word boundary is 6, so "wo" goes and the cursor lands at 6.
        at(8, 8, "DeletePrevWord");
        // With a selection, the selection itself (2 to 9, "llo wor") is deleted rather than one
        // char.
        at(2, 9, "DeleteNextChar");
        // There is nothing before offset 0, so nothing is reported; seen holds four values, not
        // five.
        at(0, 0, "DeletePrevChar");
        assertEquals("[hell world\nsecond line@4,4, hello\nsecond line@5,5, hello rld\nsecond line@6,6, held\nsecond line@2,2]",
                seen.stream().map(TextEditingTest::show).toList().toString());
    }

    @Test
    public void copyPasteAndCutGoThroughTheClipboard() {
        // With nothing selected and nothing copied yet, none of the three reports a value.
        at(0, 0, "Paste Cut Copy");
        assertEquals(0, seen.size());
        at(0, 5, "Copy");
        // Copy of 0..5 reported nothing; pasting "hello" at 5 gives hellohello with the cursor at
        // 10.
        at(5, 5, "Paste");
        assertEquals("hellohello world\nsecond line@10,10", last());
        at(5, 11, "Cut");
        // Cutting 5..11 puts " world" on the clipboard and leaves the cursor at 5.
        assertEquals(" world hello\nsecond line@5,5", clipboard.value + " " + last());
    }

    @Test
    public void newlineAndTabInsertOnlyInAMultiLineField() {
        // In a multi-line field, NewLine inserts at 1, leaving the cursor at 2.
        key("ab", 1, 1, "NewLine");
        key("ab", 1, 1, "Tab");
        singleLine = true;
        flag.value = true;
        state.onImeAction = seen::add;
        // In a single-line field, NewLine reports the IME action (6, as set in key) instead of
        // inserting, and Tab inserts nothing.
        key("ab", 1, 1, "NewLine Tab");
        assertEquals("a\nb@2,2 a\tb@2,2 6", show(seen.get(0)) + " " + show(seen.get(1)) + " " + ((ImeActionValue) seen.get(2)).value);
        // The single-line run also clears flag.
        assertFalse(flag.value);
    }

    @Test
    public void undoRestoresTheEarlierValueAndRedoBringsItBack() {
        history = new UndoHistory();
        key("hi", 2, 2, "NewLine");
        key("hi\n", 3, 3, "Undo");
        // Undo returned hi@2,2, and the stored length is recorded at that point.
        String undone = last() + " " + history.storedLength;
        key("hi", 2, 2, "Redo");
        assertEquals("hi@2,2 2 hi\n@3,3 5", undone + " " + last() + " " + history.storedLength);
        // Undo, Redo and Undo report three values; the last of them, at index 5, is hi@2,2 again.
        key("hi\n", 1, 1, "Undo Redo Undo");
        // Of these three, only Tab reports a value, which makes seven in all.
        key("hi", 0, 0, "Undo Tab Redo");
        assertEquals("hi@2,2 \thi@1,1 7", show(seen.get(5)) + " " + last() + " " + seen.size());
    }
}
