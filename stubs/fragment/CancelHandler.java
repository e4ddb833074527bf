// Stand-in for the fragment library: the object cancelled when a cancellation signal fires.
package fragment;

public class CancelHandler {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
