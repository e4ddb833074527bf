// Stand-in for the in-app messaging library: why a message was dismissed.
package inappmessaging;

public enum DismissReason {
    AUTO
}
