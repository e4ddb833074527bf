// Stand-in for the lifecycle library: a lifecycle observer.
package androidx.lifecycle;

public interface f_2 {
    void a(u_2 owner);

    void b(u_2 owner);

    void d(u_2 owner);

    void onDestroy(u_2 owner);

    void onStart(u_2 owner);

    void onStop(u_2 owner);
}
