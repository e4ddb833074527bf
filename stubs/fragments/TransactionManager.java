// Stand-in for the fragment library: the manager that runs queued fragment transactions.
package fragments;

import java.util.ArrayList;

public class TransactionManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public boolean executePendingActions(boolean allowStateLoss) {
        // allowStateLoss is ignored here, unlike in FragmentManager.
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
        return ran;
    }
}
