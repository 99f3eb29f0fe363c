/*
 * Supplies the DependencyRegistry that implementers use as their clock.
 */
package aws.smithy.client;

import app.di.DependencyRegistry;

public interface TimeSourceProvider {
    DependencyRegistry getClock();
}
