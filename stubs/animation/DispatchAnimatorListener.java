// Stand-in for the in-app messaging library: the animator listener that slides a placed message view in (kind 3).
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public class DispatchAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final Application application;

    public DispatchAnimatorListener(int kind, View view, Application application) {
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int duration = application.getResources().getInteger(android.R.integer.config_longAnimTime);
        view.animate().translationX(0).translationY(0).alpha(1.0f).setDuration(duration).setListener(null);
    }
}
