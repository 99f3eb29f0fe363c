/*
 * An observer whose tryAccept returns a boolean for each offered value.
 */
package app.rx;

public interface ConditionalObserver extends io.reactivex.rxjava3.core.g {
    boolean tryAccept(Object obj);
}
