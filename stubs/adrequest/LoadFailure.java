// Stand-in for the mobile ads library: the error of a failed app open ad load.
package adrequest;

public final class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
