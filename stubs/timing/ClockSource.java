// Stand-in for a library's injected components: a clock dependency.
package timing;

public class ClockSource {
}
