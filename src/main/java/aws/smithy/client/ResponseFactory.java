/*
 * Builds a StoreOwner response object from an outgoing request.
 */
package aws.smithy.client;

import outgoing.OutgoingRequest;

public interface  ResponseFactory {
    StoreOwner createResponse(OutgoingRequest request);
}
