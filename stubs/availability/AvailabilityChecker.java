// Stand-in for the Google Play services availability library: the availability checker.
package availability;

public class AvailabilityChecker {
}
