// Stand-in for the Google API client library: the owner of a client's granted scopes.
package apiclient;

import java.util.Set;

public class ClientOwner {
    public Set scopes;
}
