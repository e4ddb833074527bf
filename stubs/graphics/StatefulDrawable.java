// Stand-in for a graphics library: a drawable that applies its pending state on refresh.
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StatefulDrawable extends Drawable {
    public int[] pendingState = StateSet.NOTHING;

    public void refresh(boolean immediate) {
        setState(pendingState);
        if (immediate) {
            jumpToCurrentState();
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
