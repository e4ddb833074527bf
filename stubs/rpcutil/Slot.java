// Stand-in for a utility library: the slot object a binding wraps.
package rpcutil;

public class Slot {
}
