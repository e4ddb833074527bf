// Stand-in for a widget library listener interface that no method of its implementer is left for.
package widget;

public interface MessageListener {
}
