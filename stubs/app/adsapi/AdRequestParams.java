// Stand-in for the mobile ads library: an ad request.
package app.adsapi;

import app.builders.BundleBuilder;

public final class AdRequestParams {
    public final BundleBuilder builder;

    public AdRequestParams(BundleBuilder builder) {
        this.builder = builder;
    }
}
