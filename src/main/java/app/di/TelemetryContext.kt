/*
 * Carries a DependencyRegistry as a context element, identified by its companion Key object.
 */
package app.di

import contexts.ContextElement
import contexts.ContextKey

data class TelemetryContext(val provider: DependencyRegistry) : ContextElement(Key) {
    companion object Key : ContextKey

    override fun toString(): String = "TelemetryContext($provider)"
}
