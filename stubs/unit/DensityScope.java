// Stand-in for the UI toolkit's density: converts dp to px.
package unit;

public interface DensityScope {
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
