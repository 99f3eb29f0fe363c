/*
 * Collects settings that install then hands to com.chuckerteam.chucker.api.a_2, with a new
 * ToolbarClickListener when config is null and a kind-0 TaskDispatcher whose file is the context's
 * files directory; set properties before install.
 */
package interceptor

import android.content.Context

public class ChuckerBuilder(public val context: Context) {
    public var config: ToolbarClickListener? = null

    public var collectBodies: Boolean = false

    public var maxContentLength: Long = 250_000L

    public var ignoredUrls: Set<String> = emptySet()

    public fun install() {
        val configProvider = config ?: ToolbarClickListener(context)
        val alertsProvider = TaskDispatcher(this, 0)
        com.chuckerteam.chucker.api.a_2(context, configProvider, maxContentLength, alertsProvider, collectBodies, ignoredUrls)
    }
}
