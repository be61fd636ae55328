// Stand-in for the lifecycle runtime's injector: reports an activity's lifecycle events to its LifecycleRegistry.
package view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleInjector implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;

    private LifecycleInjector(Activity activity) {
        this.activity = activity;
    }

    /** Called once the activity is created: reports ON_CREATE, then each later event of that activity. */
    public static void injectIfNeeded(Activity activity) {
        // Unlike the lifecycle runtime, which also adds a reporting fragment and registers on the
        // activity itself, this stub registers with the application and sends ON_CREATE at once.
        if (activity instanceof LifecycleOwner) {
            LifecycleInjector injector = new LifecycleInjector(activity);
            activity.getApplication().registerActivityLifecycleCallbacks(injector);
            injector.report(activity, Lifecycle.Event.ON_CREATE);
        }
    }

    private void report(Activity source, Lifecycle.Event event) {
        Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        if (source == activity && lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
        }
    }

    @Override
    public void onActivityCreated(Activity source, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity source) {
        report(source, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity source) {
        report(source, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity source) {
        report(source, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity source) {
        report(source, Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity source, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity source) {
        report(source, Lifecycle.Event.ON_DESTROY);
        if (source == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
