// Stand-in for the lifecycle library: a lifecycle owner.
package androidx.lifecycle;

public interface u_2 {
}
