/*
 * A mutable holder that pairs a CacheProvider with three flags; the constructor sets only listener
 * and enabled, so selected and checked start false.
 */
package app.state;

public final class FlagState {
    public CacheProvider listener;

    public boolean enabled, selected, checked;

    public FlagState(CacheProvider listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }
}
