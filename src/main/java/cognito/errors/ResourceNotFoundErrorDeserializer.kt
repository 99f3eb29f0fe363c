/*
 * Builds a ResourceNotFoundException from an error response body, keeping only the message field.
 * A null body leaves the message unset. Otherwise each field of the struct is visited in turn: a
 * match on the message descriptor's index reads the string, other fields are skipped, and a null
 * index means the struct is exhausted.
 */
package cognito.errors

import aws.sdk.kotlin.services.cognitoidentity.model.ResourceNotFoundException
import builders.ResourceNotFoundExceptionBuilder
import execution.ExecutionContext
import http.HttpCall
import ph.valvato.mcdelivery.ViewHelpers
import protocol.EntityDeserializer
import serde.FieldDescriptor
import serde.StringKind
import serialization.FieldNameTrait
import serialization.PayloadDeserializer

internal class ResourceNotFoundErrorDeserializer : EntityDeserializer {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Any {
        return deserializeNotFoundError(context, call, payload)
    }

    fun deserializeNotFoundError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundExceptionBuilder()
        payload?.let { payload ->
            val deserializer = PayloadDeserializer(payload)
            val descriptor = FieldDescriptor(StringKind, FieldNameTrait("message"))
            val iterator = ViewHelpers.deserializeStruct(descriptor, deserializer)
            // The loop has no other exit than a null index, so every unmatched value must be
            // skipped to advance the reader past it.
            while (true) {
                when (iterator.findNextFieldIndex()) {
                    descriptor.index -> builder.message = iterator.deserializeString()
                    null -> break
                    else -> iterator.skipValue()
                }
            }
        }

        return ResourceNotFoundException(builder)
    }
}
