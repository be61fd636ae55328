// Stand-in for the UI toolkit's text layout result proxy of a text field.
package textfield;

import text.TextLayout;

public class LayoutProxy {
    public final TextLayout value;

    public LayoutProxy(TextLayout value) {
        this.value = value;
    }
}
