// Stand-in for the in-app messaging library: the callbacks of a message's display events.
package inappmessaging;

public interface DisplayCallbacks {
}
