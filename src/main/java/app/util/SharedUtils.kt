/*
 * Collects static helpers for Java and Kotlin callers: bounding boxes of GeoJSON geometries,
 * reading a finished future without being stopped by interrupts, hashing byte arrays, parsing a
 * REST XML error body into a ServiceError, and Long arithmetic on durations that clamps instead of
 * wrapping. The geometry helpers flatten every shape into one list of points and pass it to
 * boundsOfPoints, recursing for collections. plusDuration treats Long.MIN_VALUE and Long.MAX_VALUE
 * as infinite, and both duration helpers return a saturated or infinite result when the raw Long
 * arithmetic would overflow. The SharedUtils instance itself only forwards println to a stream or
 * writer chosen by an integer kind.
 */
package app.util

import app.context.CoroutineContext
import app.duration.DurationBuilders
import app.errors.fallbackError
import app.functions.NoArgFunction
import app.hashing.Hasher
import app.helpers.ListenableFuture
import app.keyset.CoroutineDispatcher
import app.keyset.InsetsListener
import app.service.ServiceError
import app.text.StringFormats
import app.time.Duration
import app.time.DurationConversions
import app.xmlerrors.RestXmlErrorData
import app.xmlreader.getElementText
import app.xmlreader.parseXmlPayload
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import java.io.PrintStream
import java.io.PrintWriter
import java.util.concurrent.ExecutionException
import kotlin.time.DurationUnit

/**
 * Writes lines to the given [target], which is a [PrintStream] when [kind] is 0 and a [PrintWriter] otherwise.
 */
class SharedUtils(@JvmField val target: Any, @JvmField val kind: Int) {
    /**
     * Prints a line of text to the target.
     *
     * @param line the line of text to print
     */
    fun println(line: String) {
        // Any kind other than 0, such as 1 or -1, takes the PrintWriter branch; if target is not
        // of the type that branch expects, the cast throws ClassCastException.
        when (kind) {
            0 -> (target as PrintStream).println(line)
            else -> (target as PrintWriter).println(line)
        }
    }

    public companion object {
        /**
         * Computes the bounds of the given [geometry] object.
         *
         * @param geometry a [Geometry] object representing a shape
         * @return a [double[]] object containing the bounds (shown below)
         *
         * double[] bounds[0] = minX - West
         * double[] bounds[1] = minY - South
         * double[] bounds[2] = maxX - East
         * double[] bounds[3] = maxY - North
         */
        @JvmStatic
        fun boundsOfGeometry(geometry: Geometry): DoubleArray {
            // Each shape is flattened to one list of Points: MultiLineString concatenates its
            // lines, Polygon its rings, and MultiPolygon every ring of every polygon, so only the
            // extreme coordinates matter, not how they are grouped.
            return when (geometry) {
                is Point -> boundsOfPoints(arrayListOf(geometry))
                is MultiPoint -> boundsOfPoints(arrayListOf<Point>().apply { addAll(geometry.coordinates()) })
                is LineString -> boundsOfPoints(arrayListOf<Point>().apply { addAll(geometry.coordinates()) })
                is MultiLineString -> boundsOfPoints(arrayListOf<Point>().apply {
                    (0 until geometry.coordinates().size).forEach { i ->
                        addAll(geometry.coordinates()[i])
                    }
                })
                is Polygon -> boundsOfPoints(arrayListOf<Point>().apply {
                    (0 until geometry.coordinates().size).forEach { i ->
                        (0 until geometry.coordinates()[i].size).forEach { j ->
                            add(geometry.coordinates()[i][j])
                        }
                    }
                })
                is MultiPolygon -> boundsOfPoints(arrayListOf<Point>().apply {
                    (0 until geometry.coordinates().size).forEach { i ->
                        (0 until geometry.coordinates()[i].size).forEach { j ->
                            (0 until geometry.coordinates()[i][j].size).forEach { k ->
                                add(geometry.coordinates()[i][j][k])
                            }
                        }
                    }
                })
                is GeometryCollection -> {
                    // A nested geometry is represented by the four corners of its own box; those
                    // corners carry exactly its minimum and maximum longitude and latitude, so the
                    // box of all corners equals the box of all nested points, and nested
                    // collections are handled by the recursion.
                    val coordinates: ArrayList<Point> = arrayListOf()
                    for (nestedGeometry: Geometry in geometry.geometries()) {
                        val nestedGeometryBounds = boundsOfGeometry(nestedGeometry)
                        val point1 = Point.fromLngLat(nestedGeometryBounds[0], nestedGeometryBounds[1])
                        val point2 = Point.fromLngLat(nestedGeometryBounds[2], nestedGeometryBounds[1])
                        val point3 = Point.fromLngLat(nestedGeometryBounds[2], nestedGeometryBounds[3])
                        val point4 = Point.fromLngLat(nestedGeometryBounds[0], nestedGeometryBounds[3])

                        coordinates.add(point1)
                        coordinates.add(point2)
                        coordinates.add(point3)
                        coordinates.add(point4)
                    }
                    // The corners pass through a MultiPoint and are then reduced like any other
                    // point list.
                    val allShapeCoords = MultiPoint.fromLngLats(coordinates)
                    return boundsOfPoints(ArrayList<Point>().apply { addAll(allShapeCoords.coordinates()) })
                }
                else -> {
                    // Any Geometry subtype not matched above ends here with a RuntimeException
                    // naming its class.
                    throw RuntimeException("Unknown geometry class: ${geometry.javaClass}")
                }
            }
        }

        /**
         * Helper method which takes in a list of [Point]'s and calculates the outer bounds of the shape.
         *
         * @param coordinates a list of [Point]'s that each represent one point on the range boundary
         * @return a [double[]] object containing the bounds (shown below)
         *
         * double[] bounds[0] = minX - West
         * double[] bounds[1] = minY - South
         * double[] bounds[2] = maxX - East
         * double[] bounds[3] = maxY - North
         */
        @JvmStatic
        fun boundsOfPoints(coordinates: ArrayList<Point>): DoubleArray {
            // Starting the minima at positive infinity and the maxima at negative infinity lets
            // the first point set all four entries; an empty list returns these starting values
            // unchanged, so west exceeds east. Example: points (10, 5) and (-3, 8) as (longitude,
            // latitude) give [-3.0, 5.0, 10.0, 8.0].
            val bounds = doubleArrayOf(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)
            for (point in coordinates) {
                // Longitude updates indices 0 and 2 and latitude updates indices 1 and 3; the four
                // checks are independent, so one point can set both a minimum and a maximum, as
                // the first point always does.
                if (bounds[0] > point.longitude()) {
                    bounds[0] = point.longitude()
                }
                if (bounds[1] > point.latitude()) {
                    bounds[1] = point.latitude()
                }
                if (bounds[2] < point.longitude()) {
                    bounds[2] = point.longitude()
                }
                if (bounds[3] < point.latitude()) {
                    bounds[3] = point.latitude()
                }
            }
            return bounds
        }

        /**
         * Returns the result of an already completed [future], retrying when interrupted
         * and restoring the interrupt flag afterwards.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: ListenableFuture<*>): Any? {
            // Only a finished future is accepted; a pending one is rejected with
            // IllegalStateException before get is ever called.
            if (!future.isDone) {
                throw IllegalStateException(StringFormats.format("Future was expected to be done: %s", future))
            }
            var isInterrupted = false
            try {
                // An InterruptedException does not end the loop: it is remembered and get is
                // retried until it returns a value or throws ExecutionException, which propagates
                // to the caller.
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        isInterrupted = true
                    }
                }
            } finally {
                // Runs on both the return path and the ExecutionException path, so a swallowed
                // interrupt is reported again by setting the current thread's interrupt flag.
                if (isInterrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Returns the [CoroutineDispatcher] stored in this context,
         * or [CoroutineDispatcher.Default] when there is none.
         */
        @JvmStatic
        public fun CoroutineContext.dispatcherOf(): CoroutineDispatcher =
            get(InsetsListener.dispatcherKey) as CoroutineDispatcher? ?: CoroutineDispatcher.Default

        /**
         * Updates the given [Hasher] with the given byte array and returns the digest,
         * the hash returned is still in binary format.
         */
        @JvmStatic
        fun digest(fn: Hasher, input: ByteArray): ByteArray {
            // The whole array is passed, from offset 0 for input.size bytes, before the digest is
            // requested.
            fn.update(input, 0, input.size)
            return fn.digest()
        }

        /**
         * Extension form of digest for a receiver array: the supplier is invoked on every call and
         * its result cast to Hasher, so a supplier returning anything else fails with
         * ClassCastException.
         */
        @JvmStatic
        fun ByteArray.digestWith(hashSupplier: NoArgFunction): ByteArray {
            return digest(hashSupplier.invoke() as Hasher, this)
        }

        /**
         * Returns the infinite duration with the sign of this value.
         */
        @JvmStatic
        fun Long.signedInfinity():Long{
            // Zero counts as non-negative, so 0L.signedInfinity() gives
            // Duration.INFINITE_POSITIVE, as does any positive value; only values below zero give
            // the negative one.
            return if (this < 0){
                Duration.INFINITE_NEGATIVE
            }else{
                Duration.INFINITE_POSITIVE
            }
        }

        /**
         * Reads an error body whose root tag is <Error>, or <ErrorResponse> whose next tag is
         * expected to be <Error>, and turns the Code, Message and RequestId it finds into a
         * ServiceError; fields that do not appear stay null.
         */
        @JvmStatic
        fun parseRestXmlError(payload: ByteArray): ServiceError {
            // Parsing the payload happens outside the try block, so failures here propagate, while
            // every failure after it becomes the fallbackError result.
            val errorRoot = payload.parseXmlPayload()
            return try {
                var code: String? = null
                var message: String? = null
                var requestId: String? = null
                if (errorRoot.name == "ErrorResponse" || errorRoot.name == "Error") {
                    // For <ErrorResponse> the fields are read from its next tag; if there is none,
                    // error throws and the catch produces the fallback.
                    val errorTag = when (errorRoot.name) {
                        "ErrorResponse" -> errorRoot.nextTag() ?: error("expected more tags after <ErrorResponse>")
                        else -> errorRoot
                    }

                    if (errorTag.name == "Error") {
                        while (true) {
                            val node = errorTag.nextTag() ?: break
                            // Both Message and message fill message, so when both appear the later
                            // one wins; other child tags are skipped, and each child is closed
                            // after it is handled.
                            when (node.name) {
                                "Code" -> code = node.getElementText()
                                "Message" -> message = node.getElementText()
                                "RequestId" -> requestId = node.getElementText()
                                "message" -> message = node.getElementText()
                                else -> "" // do nothing
                            }
                            node.close()
                        }
                    }

                    // When no RequestId was found inside <Error>, the remaining tags of the root
                    // are scanned for one, as in an <ErrorResponse> where it sits beside <Error>;
                    // the last one found is kept.
                    if (requestId == null) {
                        while (true) {
                            val node = errorRoot.nextTag() ?: break
                            if (node.name == "RequestId") {
                                requestId = node.getElementText()
                            }
                        }
                    }
                } else {
                    // Any other root tag throws here, and the catch below turns that into the
                    // fallback result as well.
                    error("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                }
                RestXmlErrorData(requestId, code, message)
            } catch (ex: Throwable) {
                // Catching Throwable covers the error calls above as well as failures from the XML
                // reader; both paths end in the same mapping to ServiceError.
                fallbackError("Unable to deserialize RestXml error", ex)
            }.let { errorData -> ServiceError(errorData.code, errorData.message, errorData.requestId) }
        }

        /**
         * Adds [duration] to [value], which is expressed in [unit], saturating at the infinite values.
         */
        @JvmStatic
        fun plusDuration(value: Long, duration: Long, unit: DurationUnit): Long {
            val durationInUnit = Duration.toLong(duration, unit)
            // This test holds for exactly two values: Long.MAX_VALUE, because MAX_VALUE - 1 or 1
            // is MAX_VALUE again, and Long.MIN_VALUE, because MIN_VALUE - 1 wraps to MAX_VALUE.
            // Such a value is returned unchanged, since infinity absorbs any finite addition.
            if (((value - 1L) or 1L) == Long.MAX_VALUE) {
                // Adding an infinite duration of the opposite sign has no result; the opposite
                // signs are detected when the sign bits of value and the converted duration
                // differ.
                if (Duration.isInfinite(duration) && (value xor durationInUnit) < 0L) {
                    throw IllegalArgumentException("Summing infinities of different signs")
                }
                return value
            }
            // Same two-value test on the converted duration: when conversion gives Long.MIN_VALUE
            // or Long.MAX_VALUE, the duration is split and the pieces are added by recursion.
            if (((durationInUnit - 1L) or 1L) == Long.MAX_VALUE) {
                // the duration does not fit in the unit, so it is added in two halves
                val half = if ((duration.toInt() and 1) == 0) {
                    DurationBuilders.durationOfNanos((duration shr 1) / 2)
                } else if (Duration.isInfinite(duration)) {
                    Duration.times(Integer.signum(2), duration)
                } else {
                    val millis = duration shr 1
                    val halfMillis = millis / 2
                    if (-4611686018426L <= halfMillis && halfMillis < 4611686018427L) {
                        DurationBuilders.durationOfNanos(halfMillis * 1_000_000L + (millis - halfMillis * 2) * 1_000_000L / 2)
                    } else {
                        DurationBuilders.durationOfMillis(halfMillis)
                    }
                }
                val halfInUnit = Duration.toLong(half, unit)
                // If the converted half is finite, value gets the half first and then duration
                // minus half, each through a recursive call, so each saturation check runs on a
                // smaller amount.
                return if (((halfInUnit - 1L) or 1L) != Long.MAX_VALUE) {
                    plusDuration(plusDuration(value, half, unit), Duration.plus(duration, Duration.unaryMinus(half)), unit)
                } else {
                    halfInUnit
                }
            }
            // Plain Long addition can wrap here; the next test catches that case.
            val result = value + durationInUnit
            // Overflow happened exactly when the result's sign differs from the signs of both
            // operands, which can only occur when the operands share a sign. Example: value =
            // Long.MAX_VALUE - 5 and durationInUnit = 10 wrap to a negative result, both xors are
            // negative, and Long.MAX_VALUE is returned because value is non-negative.
            if (((durationInUnit xor result) and (value xor result)) < 0L) {
                return if (value < 0L) Long.MIN_VALUE else Long.MAX_VALUE
            }
            return result
        }

        /**
         * Returns the difference of [value] and [other], both expressed in [unit], as a duration.
         */
        @JvmStatic
        fun minusDuration(value: Long, other: Long, unit: DurationUnit): Long {
            // The difference may wrap, so its sign bits are checked before it is used.
            val difference = value - other
            // Negative exactly when difference has other's sign but not value's, which only
            // happens when value and other have opposite signs and the subtraction overflowed; for
            // example, Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
            if (((difference xor value) and (difference xor other).inv()) < 0L) {
                val milliseconds = DurationUnit.MILLISECONDS
                // For units finer than milliseconds (DurationUnit orders NANOSECONDS and
                // MICROSECONDS before MILLISECONDS), both values are split into quotient and
                // remainder by the count returned for one millisecond. The two differences are
                // small enough not to overflow; they are converted separately and then summed.
                // Example with a count of 1_000_000: 2_500_000 minus -1_000_000 gives 3
                // milliseconds plus 500_000 units.
                if (unit < milliseconds) {
                    val unitsPerMillisecond = DurationConversions.convert(1L, milliseconds, unit)
                    val millisPart = value / unitsPerMillisecond - other / unitsPerMillisecond
                    val remainderPart = value % unitsPerMillisecond - other % unitsPerMillisecond
                    return Duration.plus(
                        DurationBuilders.toDuration(millisPart, milliseconds),
                        DurationBuilders.toDuration(remainderPart, unit)
                    )
                }
                // For milliseconds or coarser units the result is infinite. The wrapped difference
                // has the opposite sign of the true one, so its signed infinity is negated: in the
                // example above, Long.MIN_VALUE gives INFINITE_NEGATIVE, which is flipped to the
                // positive infinity.
                return Duration.unaryMinus(difference.signedInfinity())
            }
            // With no overflow, the exact difference is converted from unit.
            return DurationBuilders.toDuration(difference, unit)
        }

    }
}
