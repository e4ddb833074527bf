// Stand-in for the Glide image library: a loader bound to a Context.
package contextual;

import android.content.Context;

public class ContextLoader {
    public final Context context;

    public ContextLoader(Context context, int kind) {
        this.context = context;
    }
}
