// Stand-in for the Google API client library: one API's client connection.
package api;

public interface ApiClient {
    void disconnect(String reason);

    void disconnect();
}
