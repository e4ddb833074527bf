/*
 * One callback taking a ConfigResult whose flag tells whether loading worked.
 */
package app.completion;

public interface ConfigListener {
    void onAdConfigLoaded(ConfigResult result);
}
