// Stand-in for the Google API client library: a listener registration.
package apiclient;

public class Registration {
}
