/*
 * Builds mutable LinkedHashMaps, either from pairs or by copying another map.
 */
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

import tuple.ValuePair;

/** Maps keep insertion order; a repeated key keeps its last value. */
public final class MapBuilders {
    /**
     * With no pairs the map is empty; e.g. (a,1),(b,2),(a,3) yields {a=3, b=2}, because a keeps
     * its first slot.
     */
    public static Map mapOfPairs(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap<>(map);
    }
}
