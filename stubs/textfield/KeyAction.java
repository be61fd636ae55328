// Stand-in for the UI toolkit's text field key commands, in the order the key command switch uses.
package textfield;

public enum KeyAction {
    LeftChar, RightChar, NextWord, PrevWord, NextParagraph, PrevParagraph, LineStart, LineEnd, LineLeft, LineRight,
    Up, Down, PageUp, PageDown, Home, End, Copy, Paste, Cut,
    DeletePrevChar, DeleteNextChar, DeletePrevWord, DeleteNextWord, DeleteFromLineStart, DeleteToLineEnd, SelectAll,
    SelectLeftChar, SelectRightChar, SelectUp, SelectDown, SelectPageUp, SelectPageDown, SelectHome, SelectEnd,
    SelectPrevWord, SelectNextWord, SelectNextParagraph, SelectPrevParagraph,
    SelectLineStart, SelectLineEnd, SelectLineLeft, SelectLineRight,
    Deselect, NewLine, Tab, Undo, Redo
}
