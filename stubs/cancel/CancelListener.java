// Stand-in for a cancellation library: the listener told when an operation is cancelled.
package cancel;

public interface CancelListener {
    void onCancel();
}
