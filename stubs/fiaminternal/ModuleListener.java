// Stand-in for the in-app messaging library: the callback of a message's auto-dismiss timer.
package fiaminternal;

public interface ModuleListener {
    void onFinish();
}
