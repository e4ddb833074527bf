// Stand-in for the activity result library: the callback that receives a launcher's result.
package activityresult;

public interface ActivityResultHandler {
    void onActivityResult(Object result);
}
