// Stand-in for the fragment library: a fragment that takes the result of its permission request.
package fragment;

public class Fragment {
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
