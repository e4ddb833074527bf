// Stand-in for the mobile ads library: the app open ad load callback.
package adevents;

import adrequest.LoadFailure;

public abstract class LoadListener {
    public abstract void onLoadFailed(LoadFailure failure);

    public abstract void onLoaded(Object ad);
}
