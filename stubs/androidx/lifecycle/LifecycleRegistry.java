// Stand-in for the lifecycle runtime's LifecycleRegistry: keeps the current state and moves each observer through the events in order.
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("addObserver");
        observers.putIfAbsent(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("removeObserver");
        observers.remove(observer);
    }

    /** Reports an event: the state moves to the event's target state. */
    public void handleLifecycleEvent(Event event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        markState(event.getTargetState());
    }

    /** Sets the current state and brings every observer to it. */
    public void markState(State next) {
        // Unlike the library's markState, this one makes no main-thread check before it sets the
        // state.
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    /**
     * Public and always enforced here; the library's is private and skipped for registries created
     * without main-thread enforcement.
     */
    public void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    private void sync() {
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            State observed = observers.get(observer);
            while (observed != null && observed != state && observers.containsKey(observer)) {
                Event event = observed.compareTo(state) < 0 ? Event.upFrom(observed) : Event.downFrom(observed);
                observed = event.getTargetState();
                observers.put(observer, observed);
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                }
            }
        }
    }
}
