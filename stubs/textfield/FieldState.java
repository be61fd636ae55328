// Stand-in for the UI toolkit's text field state: its layout, IME action callback and selection paint.
package textfield;

import functions.Func1;

import graphics.PaintHolder;

public class FieldState {
    public LayoutProxy layoutProxy;
    public Func1 onImeAction;
    public PaintHolder selectionPaint;

    public LayoutProxy layoutResult() {
        return layoutProxy;
    }
}
