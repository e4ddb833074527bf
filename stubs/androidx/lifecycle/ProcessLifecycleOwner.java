// Stand-in for the lifecycle library's process lifecycle owner (lifecycle-process, served only as an AAR): started while any activity is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Registry registry = new Registry();

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    final class Registry extends Lifecycle implements Application.ActivityLifecycleCallbacks {
        final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        Application application;
        int started;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // The process owner belongs to the running Application; a new one starts a new process state.
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            // Unlike androidx, a new observer is not caught up here: one added while started gets
            // no onStart.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) for (LifecycleObserver o : new ArrayList<>(observers)) ((DefaultLifecycleObserver) o).onStart(ProcessLifecycleOwner.this);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // onStop comes at once here, while androidx delays it after the last stop; observers
            // never get pause or resume.
            if (--started == 0) for (LifecycleObserver o : new ArrayList<>(observers)) ((DefaultLifecycleObserver) o).onStop(ProcessLifecycleOwner.this);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
