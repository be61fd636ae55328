// Stand-in for the UI toolkit's text foreground: a colour (see graphics.ColorValue) and its alpha.
package style;

public interface ForegroundStyle {
    float alpha();

    long color();
}
