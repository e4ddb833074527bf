// Stand-in for the lifecycle library: the process lifecycle owner (started while any activity is started).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class F_2 implements u_2 {
    public static final F_2 H = new F_2();
    public final Registry E = new Registry();

    public final class Registry implements Application.ActivityLifecycleCallbacks {
        public final ArrayList<f_2> observers = new ArrayList<>();
        public Application application;
        public int started;

        public void a(f_2 observer) {
            // The process owner belongs to the running Application; a new one starts a new process state.
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            observers.add(observer);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) for (f_2 o : new ArrayList<>(observers)) o.onStart(F_2.this);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) for (f_2 o : new ArrayList<>(observers)) o.onStop(F_2.this);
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
