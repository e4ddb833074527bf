// Stand-in for the mobile ads library: the builder of an app open ad request.
package adconfig;

public final class RequestConfig {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }
}
