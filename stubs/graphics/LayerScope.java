// Stand-in for the UI toolkit's graphics layer scope: the layer properties a graphicsLayer block sets.
package graphics;

public class LayerScope {
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long transformOrigin;
}
