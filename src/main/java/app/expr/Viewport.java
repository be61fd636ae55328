package app.expr;

/**<summary>
 * Represents the portion of the relationship to be seen at a time on the graph view.
 * </summary>
 * <property name="xMin">The lowest x value to draw the graph.</property>
 * <property name="yMin">The lowest y value to draw the graph.</property>
 * <property name="xMax">The greatest x value to draw the graph.</property>
 * <property name="yMax">The greatest y value to draw the graph.</property>
 * <property name="xScale">The scale along the x axis.</property>
 * <property name="yScale">The scale along the y axis.</property>
 */
public final class Viewport {
    public float xMin;
    public float yMin;
    public float xMax;
    public float yMax;
    public float xScale;
    public float yScale;

    /**
     * Defaults span 40 units in x (-20 to 20) and 80 in y (-40 to 40), with a scale of 4 on both
     * axes.
     */
    public Viewport() {
        this.xMin = -20.0F;
        this.yMin = -40.0F;
        this.xMax = 20.0F;
        this.yMax = 40.0F;
        this.xScale = 4.0F;
        this.yScale = 4.0F;
    }

}
