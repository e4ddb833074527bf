// Stand-in for the Google API client library: an API method call.
package apicall;

public class ApiCall {
}
