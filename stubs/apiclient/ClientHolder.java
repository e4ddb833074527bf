// Stand-in for the Google API client library: the holder of one API client and its handling steps.
package apiclient;

import api.ApiClient;

public class ClientHolder {
    public final ApiClient client;
    public int handled;

    public ClientHolder(ApiClient client) {
        this.client = client;
    }

    public void handle() {
        handled++;
    }
}
