// Stand-in for a library's injected components: a work handle dependency.
package components;

public class WorkHandle {
}
