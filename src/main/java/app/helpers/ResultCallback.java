/*
 * Receives one outcome per use: onSuccess with a result, or onFailure with a Throwable.
 */
package app.helpers;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
