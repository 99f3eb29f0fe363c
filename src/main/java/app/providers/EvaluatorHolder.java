/*
 * Keeps an eagerly created EvaluatorHolder and EvaluatorImpl as static shared instances.
 */
package app.providers;

public final class EvaluatorHolder {
  public static final EvaluatorHolder instance = new EvaluatorHolder();
  public static final EvaluatorImpl leafInstance = new EvaluatorImpl();
}
