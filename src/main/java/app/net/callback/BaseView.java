/*
 * Contract a screen implements so response callbacks can toggle a loading indicator and deliver
 * either a result or an error.
 */
package app.net.callback;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showError(Object error);

    void showResult(Object data);
}
