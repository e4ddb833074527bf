// Stand-in for the in-app messaging library: the animator of message views.
package messageui;

public class MessageAnimator {
}
