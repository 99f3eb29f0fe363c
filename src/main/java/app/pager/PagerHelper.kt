/*
 * Packs several unrelated roles into one class. The constructor picks a mode and decides what the
 * untyped slots first, second and third hold, and each method casts those slots to the types its
 * role expects. The roles are: grouping items into a map of collections through three Mappers; a
 * completable observer that disposes a DisposableSet and forwards only the first terminal event; a
 * dots-indicator adapter over a ViewPager (mode 5) or a ViewPager2; a Graph callback that adds a
 * user id to a Bundle; and image decoding and header probing from a rewindable stream (mode 10) or
 * a file descriptor. A method only works on an instance whose slots were filled for its role, and
 * otherwise it throws at the casts.
 */
package app.pager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.ImageHeaderParser
import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import dots.DotsIndicatorState
import dots.DotsPagerAdapter
import dots.ViewPager2Callback
import dots.ViewPagerListener
import encoding.EncodingTarget
import functions.Mapper
import functions.PairConsumer
import graph.GraphMeCallback
import headers.HeaderParser
import imaging.HeaderParserUtils
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import options.OptionSet
import org.json.JSONException
import org.json.JSONObject
import pool.Parser
import rewind.DescriptorRewinder
import rewind.StreamRewinder
import rx.DisposableSet
import app.utils.AppUtils
import validation.Checks

/** Holds up to three values whose meaning depends on [mode]. */
class PagerHelper : PairConsumer, CompletableObserver, DotsPagerAdapter, GraphMeCallback {

    /**
     * Fixed at construction. Any value other than 5 takes the ViewPager2 branch in the pager
     * methods, and any value other than 10 takes the descriptor branch in the image methods, so
     * the mode must match what the slots actually hold.
     */
    val mode: Int
    /**
     * The content depends on the constructor. It holds the StreamRewinder in mode 10, the Parser
     * in mode 11, the registered page listener in pager use, the name in mode 2, and the
     * DisposableSet or Bundle in the generic form.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * For a stream-backed image, Checks rejects a null parser or list before the StreamRewinder is
     * built. The slot layout here (rewinder, parser, list) is what the mode 10 branches read.
     */
    constructor(stream: InputStream?, list: List<*>?, parser: Parser?) {
        mode = 10
        Checks.checkNotNull(parser, "Argument must not be null")
        second = parser
        Checks.checkNotNull(list, "Argument must not be null")
        third = list
        first = StreamRewinder(stream, parser)
    }

    /**
     * The descriptor-backed layout differs from mode 10: the parser is in first, the list in
     * second and the rewinder in third. The non-10 branches of the image methods read the slots in
     * this order.
     */
    constructor(descriptor: ParcelFileDescriptor?, list: List<*>?, parser: Parser?) {
        mode = 11
        Checks.checkNotNull(parser, "Argument must not be null")
        first = parser
        Checks.checkNotNull(list, "Argument must not be null")
        second = list
        third = DescriptorRewinder(descriptor)
    }

    /**
     * Stores the slots exactly as given. The caller fixes the role through the objects passed and
     * the mode, for example an AtomicBoolean in second for the observer role or three Mappers for
     * accept.
     */
    constructor(first: Any?, second: Any?, mode: Int, third: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Third holds the group, which is later cast to ViewPager when mode is 5 and to ViewPager2
     * otherwise. First stays null until addOnPageChangeListener stores a listener.
     */
    constructor(indicator: com.tbuonomo.viewpagerdotsindicator.a_2?, group: ViewGroup?, mode: Int) {
        this.mode = mode
        second = indicator
        third = group
    }

    constructor() {
        mode = 8
    }

    constructor(key: com.bumptech.glide.load.engine.c?, target: EncodingTarget?, options: OptionSet?) {
        mode = 9
        third = key
        second = target
        first = options
    }

    /**
     * Second and third start as the same Node. Because toString begins at second's next, this head
     * node is never printed.
     */
    constructor(name: String?) {
        mode = 2
        third = Node(9)
        second = third
        first = name
    }

    /**
     * Gathers every subscription so that the first terminal event can dispose all of them at once.
     */
    override fun onSubscribe(disposable: Disposable) {
        (first as DisposableSet).add(disposable)
    }

    /**
     * Returns true only when a pager exists, it has an adapter and the adapter reports zero items.
     * A null pager or a missing adapter gives false.
     */
    override fun isEmpty(): Boolean {
        return when (mode) {
            5 -> {
                val pager = third as ViewPager?
                return (pager != null && pager.getAdapter() != null && pager.getAdapter()!!.count == 0)
            }
            else -> {
                val pager = third as ViewPager2?
                return (pager != null && pager.getAdapter() != null && pager.getAdapter()!!.itemCount == 0)
            }
        }
    }

    private fun clearState() {}

    /**
     * The AtomicBoolean in second lets exactly one terminal event through. Whichever of onError or
     * onComplete flips it first disposes the set and notifies the observer in third. Later errors
     * go to AppUtils.reportUncaughtError instead of being dropped.
     */
    override fun onError(error: Throwable) {
        if ((second as AtomicBoolean).compareAndSet(false, true)) {
            (first as DisposableSet).dispose()
            (third as CompletableObserver).onError(error)
        } else {
            AppUtils.reportUncaughtError(error)
        }
    }

    /**
     * Third maps the item to its key, first creates a collection the first time a key appears, and
     * second maps the item to the stored value. For example, with length as the key, identity as
     * the value and items "ab" then "cd", the map becomes {2=[ab, cd]} and the collection is
     * created only once.
     */
    override fun accept(target: Any?, item: Any?) {
        val map: MutableMap<Any?, MutableCollection<Any?>?> = target as MutableMap<Any?, MutableCollection<Any?>?>

        val key = (third as Mapper).apply(item)
        var collection = map.get(key)
        if (collection == null) {
            collection = (first as Mapper).apply(key) as MutableCollection<Any?>?
            map.put(key, collection)
        }
        collection!!.add((second as Mapper).apply(item))
    }

    override fun toString(): String {
        return when (mode) {
            // Example: name "Opts" with node values 1 and an int array {3, 4} gives "Opts{1, [3,
            // 4]}".
            2 -> {
                val sb = StringBuilder(32)
                sb.append(first as String?)
                sb.append('{')
                var node = (second as Node).next as Node?
                var prefix = ""
                while (node != null) {
                    val value = node.value
                    sb.append(prefix)
                    // The prefix is empty before the first value and ", " before each later one,
                    // so no separator trails the output.
                    prefix = ", "
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the array in a one-element array makes deepToString print
                        // nested contents: {3, 4} becomes "[[3, 4]]". The next line trims the
                        // outer brackets to get "[3, 4]".
                        val s = Arrays.deepToString(arrayOf<Any>(value))
                        sb.append(s, 1, s.length - 1)
                    } else {
                        sb.append(value)
                    }
                    node = node.next as Node?
                }
                sb.append('}').toString()
            }
            else -> super.toString()
        }
    }

    override fun setCurrentItem(item: Int) {
        when (mode) {
            // The true argument asks the pager to scroll smoothly to the page.
            5 -> (third as ViewPager).setCurrentItem(item, true)
            else -> (third as ViewPager2).setCurrentItem(item, true)
        }
    }

    /**
     * Reports 0 when the pager has no adapter.
     */
    override fun getCount(): Int {
        return when (mode) {
            5 -> {
                val adapter = (third as ViewPager).adapter
                adapter?.count ?: 0
            }
            else -> {
                val adapter = (third as ViewPager2).adapter
                adapter?.itemCount ?: 0
            }
        }
    }

    /**
     * Unregisters the exact instance that addOnPageChangeListener stored in first. It does nothing
     * if no listener was added. First is not cleared afterwards.
     */
    override fun removeOnPageChangeListener() {
        when (mode) {
            5 -> {
                val listener = first as ViewPagerListener?
                if (listener != null) {
                    (third as ViewPager).removeOnPageChangeListener(listener)
                }
            }
            else -> {
                val callback = first as ViewPager2Callback?
                if (callback != null) {
                    (third as ViewPager2).unregisterOnPageChangeCallback(callback)
                }
            }
        }
    }

    /**
     * Reads the item count through the pager's adapter and treats any count above zero as not
     * empty.
     */
    override fun isNotEmpty(): Boolean {
        when (mode) {
            5 -> {
                val pager = third as ViewPager?
                return pager!!.getAdapter()!!.count > 0
            }
            else ->  {
                val pager = third as ViewPager2?
                val size = pager!!.adapter!!.itemCount
                return size > 0
            }
        }
    }

    override fun getCurrentItem(): Int {
        return when (mode) {
            5 -> (third as ViewPager).currentItem
            else -> (third as ViewPager2).currentItem
        }
    }

    /**
     * Wraps the state in the listener type that matches the pager and keeps it in first, so that
     * removeOnPageChangeListener can unregister the same object.
     */
    override fun addOnPageChangeListener(helper: DotsIndicatorState) {
        when (mode) {
            5 -> {
                val listener = ViewPagerListener(helper)
                first = listener
                (third as ViewPager).addOnPageChangeListener(listener)
            }
            else -> {
                val pagerListener = ViewPager2Callback(helper)
                first = pagerListener
                (third as ViewPager2).registerOnPageChangeCallback(pagerListener)
            }
        }
    }

    /**
     * First is the Bundle, second the handler and third the login request. The "id" from the
     * response is stored under the user-id key, then the request and bundle go to the handler. A
     * null response stores a null id.
     */
    override fun onSuccess(jsonObject: JSONObject?) {
        val parameters: Bundle = first as Bundle
        val handler: GetTokenLoginMethodHandler = second as GetTokenLoginMethodHandler
        try {
            parameters.putString("com.facebook.platform.extra.USER_ID", jsonObject?.getString("id"))
            handler.s(third as LoginClient.Request?, parameters)
        } catch (e: JSONException) {
            // A JSONException, such as a missing "id", is passed with "Caught exception" and its
            // message through the same handler route that onFailure uses.
            handler.k().j(com.facebook.login.h_2.b(LoginClient.Result.l, handler.k().j, "Caught exception", e.message))
        }
    }

    override fun onFailure(exception: FacebookException?) {
        val handler: GetTokenLoginMethodHandler = second as GetTokenLoginMethodHandler
        handler.k().j(com.facebook.login.h_2.b(LoginClient.Result.l, handler.k().j, "Caught exception", exception?.message))
    }

    /**
     * Uses the same once-only guard as onError. A completion after the flag is already set is
     * ignored.
     */
    override fun onComplete() {
        if ((second as AtomicBoolean).compareAndSet(false, true)) {
            (first as DisposableSet).dispose()
            (third as CompletableObserver).onComplete()
        }
    }

    /**
     * Mode 10 decodes from the buffered stream. Other modes rewind the descriptor and decode
     * straight from it, so repeated decodes and header probes each start at the beginning.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (mode) {
            10 -> {
                val stream = (first as StreamRewinder).bufferedStream
                // Returns the stream to its mark, so bytes read by earlier header probes do not
                // shift where decoding starts.
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (third as DescriptorRewinder).rewind().fileDescriptor,
                null, options
            )
        }
    }

    @Throws(IOException::class)
    fun getOrientation(): Int {

        when (mode) {
            10 -> {
                val stream = (first as StreamRewinder).bufferedStream
                stream.reset()
                val parser: Parser = second as Parser
                return HeaderParserUtils.getOrientation(
                    stream, third as List<*>,
                    parser
                )
            }
            else -> {
                val rewinder = third as DescriptorRewinder
                val parser: Parser = first as Parser
                val imageHeaderParsers: List<*> = second as List<*>

                val size = imageHeaderParsers.size
                for (i in 0 until size) {
                    val imageHeaderParser = imageHeaderParsers[i] as HeaderParser?
                    var bufferedStream: com.bumptech.glide.load.resource.bitmap.a_2? = null
                    val orientation = try {
                        bufferedStream = com.bumptech.glide.load.resource.bitmap.a_2(
                            FileInputStream(
                                rewinder.rewind()
                                    .fileDescriptor
                            ), parser
                        )
                        imageHeaderParser!!.getOrientation(bufferedStream, parser)
                    } catch (e: Throwable) {
                        // On any failure the stream is closed, ignoring errors from close. The
                        // descriptor is rewound so it stays usable, and then the original error is
                        // rethrown.
                        if (bufferedStream != null) {
                            try {
                                bufferedStream.close()
                            } catch (e2: IOException) {
                                // Do nothing.
                            }
                        }
                        rewinder.rewind()
                        throw e
                    }
                    try {
                        bufferedStream?.close()
                    } catch (e: IOException) {
                        // Do nothing.
                    }
                    // Rewinding after every parser lets the next parser, and any later decode,
                    // read from the start of the file.
                    rewinder.rewind()

                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }


    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType? {
        when (mode) {
            10 -> {
                val stream = (first as StreamRewinder).bufferedStream
                stream.reset()
                val parser: Parser = second as Parser
                return HeaderParserUtils.getType(
                    stream, third as List<*>,
                    parser
                )
            }
            else -> {
                val rewinder = third as DescriptorRewinder
                val parser: Parser = first  as Parser
                val imageHeaderParsers: List<*> = second as List<*>

                val size = imageHeaderParsers.size
                for (i in 0 until size) {
                    val imageHeaderParser = imageHeaderParsers[i] as HeaderParser?
                    var bufferedStream: com.bumptech.glide.load.resource.bitmap.a_2? = null
                    val type = try {
                        val fileInputStream = FileInputStream(
                            rewinder.rewind()
                                .fileDescriptor
                        )
                        bufferedStream = com.bumptech.glide.load.resource.bitmap.a_2(fileInputStream, parser)
                        imageHeaderParser!!.getType(bufferedStream)
                    } catch (e: Throwable) {
                        if (bufferedStream != null) {
                            try {
                                bufferedStream.close()
                            } catch (e2: IOException) {
                                // Do nothing.
                            }
                        }
                        rewinder.rewind()
                        throw e
                    }
                    try {
                        bufferedStream?.close()
                    } catch (e: IOException) {
                        // Do nothing.
                    }
                    rewinder.rewind()

                    if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Only mode 10 acts. The assignment runs while holding the stream's own monitor, so it cannot
     * interleave with other code that locks the same stream.
     */
    fun updateLength() {
       when (mode) {
           10 -> {
               val bufferedStream = (first as StreamRewinder).bufferedStream
               synchronized(bufferedStream) { bufferedStream.f = bufferedStream.d.size }
               return
           }
           else -> return
       }
    }

}
