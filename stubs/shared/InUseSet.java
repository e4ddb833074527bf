// Stand-in for the gRPC-like transport library: the set of objects in use.
package shared;

import java.util.HashSet;
import java.util.Set;

public final class InUseSet {
    public final Set<Object> items = new HashSet<>();
}
