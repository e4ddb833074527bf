// Stand-in for the Glide image library: the request a model loader factory builds a loader for.
package loader;

public class LoadRequest {
}
