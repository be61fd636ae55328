// Stand-in for the UI toolkit's cursor actions: one cursor move run on a prepared selection, chosen by kind.
package textfield;

import selection.PreparedSelection;

public final class CursorActions {
    public static final CursorActions moveLeft = new CursorActions(0);
    public static final CursorActions moveRight = new CursorActions(1);
    public static final CursorActions deletePrevChar = new CursorActions(2);
    public static final CursorActions deleteNextChar = new CursorActions(3);
    public static final CursorActions deletePrevWord = new CursorActions(4);
    public static final CursorActions deleteNextWord = new CursorActions(5);
    public static final CursorActions deleteFromLineStart = new CursorActions(6);
    public static final CursorActions deleteToLineEnd = new CursorActions(7);

    private final int kind;

    private CursorActions(int kind) {
        this.kind = kind;
    }

    /** Moves the cursor: left, right, back or forward a character (2, 3) or word (4, 5), to the line start or end. */
    public void invoke(PreparedSelection context) {
        switch (kind) {
            case 0:
                context.moveLeft();
                break;
            case 1:
                context.moveRight();
                break;
            case 6:
                context.moveLineStart();
                break;
            case 7:
                context.moveLineEnd();
                break;
            default:
                // The delete kinds 2 to 7 only move the cursor here, unlike the toolkit's key
                // handling, where these commands delete text.
                context.moveBy(kind > 3, kind % 2 == 1);
        }
    }
}
