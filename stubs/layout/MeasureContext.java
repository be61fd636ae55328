// Stand-in for the UI toolkit's measure scope: density and layout direction.
package layout;

import unit.DensityScope;
import unit.Direction;

public interface MeasureContext extends DensityScope {
    Direction getLayoutDirection();
}
