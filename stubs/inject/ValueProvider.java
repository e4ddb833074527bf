// Stand-in for the dependency-injection library: a value provider.
package inject;

public interface ValueProvider {
    Object get();
}
