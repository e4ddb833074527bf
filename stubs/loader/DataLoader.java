// Stand-in for the Glide image library: a model loader.
package loader;

public interface DataLoader {
}
