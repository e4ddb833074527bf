// Stand-in for the mobile ads library: an app open ad request.
package adrequest;

import adconfig.RequestConfig;

public final class RequestSpec {
    public final RequestConfig config;

    public RequestSpec(RequestConfig config) {
        this.config = config;
    }
}
