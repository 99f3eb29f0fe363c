/*
 * Coroutine scope that runs a request with its context through a continuation and exposes its
 * InsetsListener2 configuration.
 */
package aws.smithy.client;

import coroutines.Continuation2;

import kotlinx.coroutines.CoroutineScope;

import request.Request;

import requestcontext.RequestContext;

public interface HttpClientScope extends CoroutineScope {

    Object execute(Request req, RequestContext context, Continuation2 continuation);

    InsetsListener2 getConfig();
}
