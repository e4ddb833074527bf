// Stand-in for the mobile ads library: the error of a failed interstitial load.
package app.adsapi;

public final class LoadError {
}
