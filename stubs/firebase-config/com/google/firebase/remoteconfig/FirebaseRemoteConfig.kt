// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the members
// SplashActivity calls. Values come from the backend stand-in, GET {backend.url}remote-config (a JSON
// object of string to string); without the backend.url property there are no values. Unknown keys
// read as "" / false, as the real one does without defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    @Volatile private var fetched: Map<String, String>? = null
    @Volatile private var fetchedAt = 0L
    @Volatile private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches (unless the last fetch is younger than the minimum interval) and activates; true when the values changed. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val now = System.currentTimeMillis()
        if (fetched == null || now - fetchedAt >= settings.minimumFetchIntervalInSeconds * 1000) {
            fetched = download()
            fetchedAt = now
        }
        val changed = fetched != active
        active = fetched!!
        changed
    }

    private fun download(): Map<String, String> {
        val base = System.getProperty("backend.url") ?: return emptyMap()
        val json = JSONObject(URL(base.removeSuffix("/") + "/remote-config").readText())
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(active[key])

    fun getBoolean(key: String) = FirebaseRemoteConfigValue.TRUE.contains(active[key]?.lowercase())

    companion object {
        private val INSTANCE = FirebaseRemoteConfig()
        @JvmStatic fun getInstance() = INSTANCE
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 12 * 3600L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/** A value as fetched; null when the key is unknown. */
class FirebaseRemoteConfigValue(private val value: String?) {
    fun asString() = value ?: ""

    fun asBoolean(): Boolean = when (value?.lowercase()) {
        null, in FALSE -> false
        in TRUE -> true
        else -> throw IllegalArgumentException("[Value: $value] cannot be interpreted as a boolean.")
    }

    internal companion object {
        val TRUE = setOf("1", "true", "t", "yes", "y", "on")
        val FALSE = setOf("", "0", "false", "f", "no", "n", "off")
    }
}
