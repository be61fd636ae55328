// Stand-in for the Material tap-gesture coroutine: drags the gesture state by the value the state holds when it runs.
package androidx.compose.material3;

import base.VoidResult;

import functions.Func1;

import gestures.GestureState;

import runtime.StateValue;

public final class TapGestureCoroutine implements Func1 {
    private final GestureState gesture;
    private final StateValue delta;

    public TapGestureCoroutine(GestureState gesture, StateValue delta, Object continuation) {
        this.gesture = gesture;
        this.delta = delta;
    }

    @Override
    public Object invoke(Object scope) {
        gesture.dragBy(((Number) delta.getValue()).floatValue());
        return VoidResult.instance;
    }
}
