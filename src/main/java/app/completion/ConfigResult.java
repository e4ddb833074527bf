/*
 * An immutable outcome with one success flag, read through isSuccessful or the field.
 */
package app.completion;

public final class ConfigResult {
    public final boolean successful;

    public ConfigResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
