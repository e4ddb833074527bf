// Stand-in for the ads SDK: a weak reference whose referent is tracked until it is collected.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedReference extends WeakReference<Object> {
    public TrackedReference(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
