// Stand-in for the Google API client library: a wrapper around one target object.
package wrappers;

public class Holder {
    public final Object target;

    public Holder(Object target) {
        this.target = target;
    }
}
