// Stand-in for a semantics property key; setting it through a delegated property stores the value on the receiver.
package semantics;

import reflect.PropertyRef;

public class PropertyKey {
    public void setValue(PropertyReceiver receiver, PropertyRef property, Object value) {
        receiver.set(this, value);
    }
}
