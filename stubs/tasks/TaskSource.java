// Stand-in for a library's injected components: a task source dependency.
package tasks;

public class TaskSource {
}
