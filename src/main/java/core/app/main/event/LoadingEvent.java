package core.app.main.event;

/**
 * Posted on EventBus by the home fragments; the home shells show or hide main_loading for it.
 */
public class LoadingEvent {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
