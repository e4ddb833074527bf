/*
 * Holds no state; OnViewBuilder keeps one in its options field.
 */
package app.flow;

public final class Options {
}
