// Stand-in for the in-app messaging library: the touch listener that dismisses a banner swiped sideways.
package messageui;

import android.view.MotionEvent;
import android.view.View;

import callbacks.DispatchCallback;

public class SwipeDismissListener implements View.OnTouchListener {
    public final View view;
    public final DispatchCallback callback;
    public float downX;

    public SwipeDismissListener(View view, DispatchCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                move(dx);
                return true;
            case MotionEvent.ACTION_UP:
                // Only the drag distance counts here. The library's listener also dismisses on a
                // fast fling and animates the view out or back.
                if (Math.abs(dx) > view.getWidth() / 2f) {
                    callback.dismiss();
                } else {
                    move(0);
                }
                return true;
            default:
                return false;
        }
    }

    public void move(float dx) {
        view.setTranslationX(dx);
    }
}
