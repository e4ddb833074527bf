package app.base;

/**
 * The host activities of the app's WebViews.
 */
public interface HostHolder {
}
