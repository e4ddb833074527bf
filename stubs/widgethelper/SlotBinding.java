// Stand-in for a widget helper library: a binding wrapped around a slot.
package widgethelper;

import rpcutil.Slot;

public class SlotBinding {
    public final Slot slot;

    public SlotBinding(Slot slot) {
        this.slot = slot;
    }
}
