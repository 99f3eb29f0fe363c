/*
 * Bundles default client settings and supplies a clock through TimeSourceProvider. It holds five
 * timeouts built with TransactionRepositoryHolder.toDuration, a buffer size, a response factory, a
 * network config and a waiter, all assigned when an instance is created.
 */
package aws.smithy.client;

import app.di.DependencyConstants;
import app.di.DependencyRegistry;

import kotlin.time.DurationUnit;

import net.NetworkConfig;

import repository.TransactionRepositoryHolder;

public class DefaultTimeouts implements TimeSourceProvider {

    public final DependencyRegistry clock;
    /**
     * readTimeout, connectTimeout and responseFactory are not final, so callers may replace them
     * after construction; the other settings are fixed.
     */
    public long readTimeout = TransactionRepositoryHolder.toDuration(30, DurationUnit.SECONDS);
    public final long writeTimeout = TransactionRepositoryHolder.toDuration(30, DurationUnit.SECONDS);
    public long connectTimeout = TransactionRepositoryHolder.toDuration(2, DurationUnit.SECONDS);
    public final long idleTimeout = TransactionRepositoryHolder.toDuration(10, DurationUnit.SECONDS);
    public final long requestTimeout = TransactionRepositoryHolder.toDuration(60, DurationUnit.SECONDS);
    public final int bufferSize = 128;

    public ResponseFactory responseFactory = new DefaultResponseFactory(null, 1, null);
    public final NetworkConfig networkConfig = aws.smithy.kotlin.runtime.net.a_2.b;
    public final Waiter waiter = Waiter.DEFAULT;
    {
        // This throws NullPointerException if DEFAULTS is null, and the returned class is
        // discarded.
        DependencyRegistry.DEFAULTS.getClass();
        clock = DependencyConstants.DEFAULT;
    }

    @Override
    public DependencyRegistry getClock() {
        return clock;
    }


}
