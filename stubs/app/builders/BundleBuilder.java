// Stand-in for the mobile ads library: the builder of an ad request.
package app.builders;

public final class BundleBuilder {
    public final int kind;

    public BundleBuilder(int kind) {
        this.kind = kind;
    }
}
