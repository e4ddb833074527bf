// Stand-in for the fragment library: the fragment manager that receives permission results.
package fragment;

import java.util.ArrayDeque;

public class PermissionHost {
    public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
