/*
 * Client type that runs requests in a coroutine scope and can also be closed.
 */
package aws.smithy.client;

import java.io.Closeable;

public interface HttpClient extends HttpClientScope, Closeable {
}
