/*
 * Reads an error response body into a TooManyRequestsException, filling only the message. No body
 * means the exception carries no message. When a body is present, the struct's fields are read one
 * by one: the message is stored if its index matches, anything else is skipped, and the loop stops
 * once no field is left.
 */
package cognito.errors

import aws.sdk.kotlin.services.cognitoidentity.model.TooManyRequestsException
import builders.TooManyRequestsExceptionBuilder
import execution.ExecutionContext
import http.HttpCall
import ph.valvato.mcdelivery.ViewHelpers
import protocol.EntityDeserializer
import serde.FieldDescriptor
import serde.StringKind
import serialization.FieldNameTrait
import serialization.PayloadDeserializer

internal class TooManyRequestsErrorDeserializer : EntityDeserializer {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Any {
        return deserializeTooManyRequests(context, call, payload)
    }

    fun deserializeTooManyRequests(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val builder = TooManyRequestsExceptionBuilder()
        payload?.let { payload ->
            val deserializer = PayloadDeserializer(payload)
            val descriptor = FieldDescriptor(StringKind, FieldNameTrait("message"))
            val iterator = ViewHelpers.deserializeStruct(descriptor, deserializer)
            // Runs until findNextFieldIndex reports no more fields; skipping the value of each
            // unknown field moves the reader to the next one.
            while (true) {
                when (iterator.findNextFieldIndex()) {
                    descriptor.index -> builder.message = iterator.deserializeString()
                    null -> break
                    else -> iterator.skipValue()
                }
            }
        }

        return TooManyRequestsException(builder)
    }
}
