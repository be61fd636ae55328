// Stand-in for the UI toolkit's transform origin: pivot fractions packed in a long.
package graphics;

public final class LayerOrigin {
    public final long packedValue;

    public LayerOrigin(long packedValue) {
        this.packedValue = packedValue;
    }
}
