/*
 * Abstract base implementing Evaluator without adding behaviour; EvaluatorImpl extends it.
 */
package app.providers;

public abstract class BaseEvaluator implements Evaluator { }
