// Stand-in for a library's injected components: the components assembled from a ComponentSet.
package components;

import tasks.TaskSource;
import timing.ClockSource;

public class WorkComponents {
    public final TaskSource first, second, third, fourth;
    public final WorkHandle fifth, sixth;
    public final ClockSource seventh;

    public WorkComponents(TaskSource first, TaskSource second, TaskSource third, TaskSource fourth, WorkHandle fifth, WorkHandle sixth, ClockSource seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
