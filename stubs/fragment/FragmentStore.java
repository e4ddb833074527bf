// Stand-in for the fragment library: the store of active fragments by their "who" id.
package fragment;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Object> active = new HashMap<>();

    public Object findActiveFragment(String who) {
        return active.get(who);
    }
}
