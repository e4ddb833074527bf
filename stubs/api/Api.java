// Stand-in for the Google API client library: the descriptor of one API.
package api;

public class Api {
}
