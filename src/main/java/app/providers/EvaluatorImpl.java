/*
 * Final, memberless evaluator whose shared instance is held by EvaluatorHolder.leafInstance.
 */
package app.providers;

public final class EvaluatorImpl extends BaseEvaluator { }
