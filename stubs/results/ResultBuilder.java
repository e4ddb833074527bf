// Stand-in for the Play billing library: the builder of a billing result.
package results;

public final class ResultBuilder {
    public String debugMessage;
}
