/*
 * Turns an error response body into a ResourceConflictException, reading only its message field.
 * With a null body, the exception is built with no message set. Otherwise the struct is walked
 * field by field: the message is taken when its index matches, any other field is skipped, and the
 * walk ends when no field remains.
 */
package cognito.errors

import aws.sdk.kotlin.services.cognitoidentity.model.ResourceConflictException
import builders.ResourceConflictExceptionBuilder
import execution.ExecutionContext
import http.HttpCall
import ph.valvato.mcdelivery.ViewHelpers
import protocol.EntityDeserializer
import serde.FieldDescriptor
import serde.StringKind
import serialization.FieldNameTrait
import serialization.PayloadDeserializer

internal class ResourceConflictErrorDeserializer : EntityDeserializer {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Any {
        return deserializeConflictError(context, call, payload)
    }

    fun deserializeConflictError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceConflictException {
        val builder = ResourceConflictExceptionBuilder()
        payload?.let { payload ->
            val deserializer = PayloadDeserializer(payload)
            val descriptor = FieldDescriptor(StringKind, FieldNameTrait("message"))
            val iterator = ViewHelpers.deserializeStruct(descriptor, deserializer)
            // findNextFieldIndex returning null is the only exit; skipping unknown values keeps
            // the reader placed at the start of the next field.
            while (true) {
                when (iterator.findNextFieldIndex()) {
                    descriptor.index -> builder.message = iterator.deserializeString()
                    null -> break
                    else -> iterator.skipValue()
                }
            }
        }

        return ResourceConflictException(builder)
    }
}
