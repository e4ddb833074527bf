// Stand-in for the Google API client library: the client core holding its state, clients and lock.
package apiclient;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import widget.StateFactory;

public class ClientImpl {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final Context context;
    public final Map clients;
    public final ClientOwner owner;
    public Object clientSettings, apiFlags, availability, clientBuilder;
    public StateFactory state;

    public ClientImpl(Context context, Map clients, ClientOwner owner) {
        this.context = context;
        this.clients = clients;
        this.owner = owner;
    }
}
