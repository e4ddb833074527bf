// Stand-in for the fragment library: the action that ends a fragment view's transition and completes its effect.
package fragments;

import android.view.View;
import android.view.ViewGroup;

public class EndTransitionAction {
    public final ViewGroup container;
    public final View view;
    public final Effect effect = new Effect();

    public EndTransitionAction(ViewGroup container, View view) {
        this.container = container;
        this.view = view;
    }

    public static class Effect {
        public boolean completed;

        public void complete() {
            completed = true;
        }
    }
}
