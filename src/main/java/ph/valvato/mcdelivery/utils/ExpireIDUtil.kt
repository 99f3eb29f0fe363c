package ph.valvato.mcdelivery.utils

import android.content.Context
import android.util.Log
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import java.util.concurrent.TimeUnit

/**
 * Keeps app open and close times and the SCPWD_EXPIRED flag in the "application_lifecycle"
 * preferences file. The validators only ever set the flag to true. setDefaultValue is the only
 * place that clears it.
 */
object ExpireIDUtil {
    private const val APPLICATION_LIFECYCLE = "application_lifecycle"
    private const val SCPWD_EXPIRED = "scpwd_expired"
    private const val ON_DESTROY = "on_destroy"
    private const val ON_CREATE = "on_create"
    /**
     * Compared against whole hours. toHours truncates, so a gap of 2 h 59 min does not count as
     * expired.
     */
    private const val HOURS_TO_EXPIRE = 3

    /**
     * Saves the closing time of the app to Shared Preferences.
     * @receiver The context of the application.
     */
    fun Context.saveClosingApp(){
        try{
            val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
            // apply() writes to disk in the background, but later reads from the same preferences
            // in this process see the value at once.
            with(sharedPref?.edit()) {
                this?.putLong(ON_DESTROY, System.currentTimeMillis())
                this?.apply()
            }
        }catch (e:Exception){
            Log.e("saveClosingApp", e.message.toString())
        }
    }

    /**
     * Saves the opening time of the app to Shared Preferences.
     * @receiver The context of the application.
     */
    fun Context.saveOpenApp(){
        try{
            val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
            with(sharedPref?.edit()) {
                this?.putLong(ON_CREATE, System.currentTimeMillis())
                this?.apply()
            }
        }catch (e:Exception){
            Log.e("saveOpenApp", e.message.toString())
        }
    }

    /**
     * Sets default values for various properties in Shared Preferences.
     * This function initializes default values for 'SCPWD_EXPIRED', 'ON_DESTROY', and 'ON_CREATE' if Shared Preferences exists.
     * @receiver The context of the application.
     */
    fun Context.setDefaultValue(){
        try{
            val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
            with(sharedPref?.edit()) {
                this?.putBoolean(SCPWD_EXPIRED, false)
                // 0L means "not recorded". The validators skip the check while either timestamp is
                // 0.
                this?.putLong(ON_DESTROY, 0L)
                this?.putLong(ON_CREATE, 0L)
                this?.apply()
            }
        }catch (e:Exception){
            Log.e("saveOpenApp", e.message.toString())
        }
    }

    /**
     * Validates whether the secondary ID has expired, if the list holds a non-primary ID.
     * @receiver The context of the application.
     * @param data The list of registered ID data.
     */
    fun Context.validateExpiredSecondaryId(data: ArrayList<SeniorPwdDiscountRegisteredDetailItem> ){
        try{
            if(data.isNotEmpty()){
                // An empty list, or one where every item is primary, returns without reading or
                // changing preferences.
                data.find { !it.isPrimary } ?: return

                val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
                val onCreate = sharedPref.getLong(ON_CREATE, 0L)
                val onDestroyed = sharedPref.getLong(ON_DESTROY, 0L)
        // Both timestamps must have been saved since the last setDefaultValue, or no expiry is
        // decided.
        if (onCreate != 0L && onDestroyed != 0L) {
            // Example: closed at 10:00 and opened at 13:30 gives 3 h, which sets the flag. If
            // ON_CREATE is older than ON_DESTROY, the difference is negative and never reaches the
            // threshold.
            val differenceMillis = onCreate - onDestroyed
            val hours = TimeUnit.MILLISECONDS.toHours(differenceMillis)
            if(hours >= HOURS_TO_EXPIRE){
                with(sharedPref.edit()) {
                    this?.putBoolean(SCPWD_EXPIRED, true)
                    this?.apply()
                }
            }
        }
    }
        }catch (e:Exception){
            Log.e("validateExpiredSecId", e.message.toString())
        }
    }

    /**
     * Validates whether the secondary ID has expired, if the list holds a non-primary ID. Uses real time.
     * @receiver The context of the application.
     * @param data The list of registered ID data.
     */
    fun Context.validateExpiredSecondaryIdNow(data: ArrayList<SeniorPwdDiscountRegisteredDetailItem> ){
        try{
            if(data.isNotEmpty()){
                data.find { !it.isPrimary } ?: return

                val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
                // The current time stands in for ON_CREATE, so the gap is measured even before
                // saveOpenApp runs for this launch.
                val onCreate = System.currentTimeMillis()
                val onDestroyed = sharedPref.getLong(ON_DESTROY, 0L)
                if (onCreate != 0L && onDestroyed != 0L) {
                    val differenceMillis = onCreate - onDestroyed
                    val hours = TimeUnit.MILLISECONDS.toHours(differenceMillis)
                    if(hours >= HOURS_TO_EXPIRE){
                        with(sharedPref.edit()) {
                            this?.putBoolean(SCPWD_EXPIRED, true)
                            this?.apply()
                        }
                    }
                }
            }
        }catch (e:Exception){
            Log.e("validateExpiredSecId", e.message.toString())
        }
    }

    /**
     * Validates whether the secondary ID has expired, if the list holds a non-primary ID. Uses real time.
     * @receiver The context of the application.
     * @param data The list of registered ID data.
     */
    fun Context.validateExpiredSecondaryIdNowTesting(data: ArrayList<SeniorPwdDiscountRegisteredDetailItem> ){
        try{
            // This threshold is 10 minutes in place of the 3-hour HOURS_TO_EXPIRE.
            val MINUTES = 10L
            if(data.isNotEmpty()){
                data.find { !it.isPrimary } ?: return

                val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
                val onCreate = System.currentTimeMillis()
                val onDestroyed = sharedPref.getLong(ON_DESTROY, 0L)
                if (onCreate != 0L && onDestroyed != 0L) {
                    val differenceMillis = onCreate - onDestroyed
                    // toMinutes truncates. Example: 9 min 59 s gives 9, which does not set the
                    // flag.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(differenceMillis)
                    if(minutes >= MINUTES){
                        with(sharedPref.edit()) {
                            this?.putBoolean(SCPWD_EXPIRED, true)
                            this?.apply()
                        }
                    }
                }
            }
        }catch (e:Exception){
            Log.e("validateExpiredSecId", e.message.toString())
        }
    }

    /**
     * For testing use only
     * Validates whether the secondary ID has expired, if the list holds a non-primary ID.
     * @receiver The context of the application.
     * @param data The list of registered ID data.
     */
    fun Context.validateExpiredSecondaryIdTesting(data: ArrayList<SeniorPwdDiscountRegisteredDetailItem> ){
        try{
            val MINUTES = 10L
            if(data.isNotEmpty()){
                data.find { !it.isPrimary } ?: return

                val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
                val onCreate = sharedPref.getLong(ON_CREATE, 0L)
                val onDestroyed = sharedPref.getLong(ON_DESTROY, 0L)
                if (onCreate != 0L && onDestroyed != 0L) {
                    val differenceMillis = onCreate - onDestroyed
                    val minutes = TimeUnit.MILLISECONDS.toMinutes((differenceMillis))
                    if(minutes >= MINUTES){
                        with(sharedPref.edit()) {
                            this?.putBoolean(SCPWD_EXPIRED, true)
                            this?.apply()
                        }
                    }
                }
            }
        }catch (e:Exception){
            Log.e("validateExpiredSecId", e.message.toString())
        }
    }

    /**
     * Gets the app closing time from shared preferences.
     * @receiver The context used to access the shared preferences.
     * @return The app closing time in milliseconds.
     */
    fun Context.getClosingAppTime(): Long{
        // Returns 0L if the close time was never saved, after setDefaultValue, or when reading
        // fails.
        return try{
            val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
            sharedPref.getLong(ON_DESTROY, 0L)
        }catch (e:Exception){
            Log.e("saveOpenApp", e.message.toString())
            0L
        }
    }

    /**
     * Checks if secondary IDs have expired.
     * @receiver The context used to access shared preferences.
     * @return True if secondary IDs have expired, false otherwise.
     */
    fun Context.hasSecondaryIdsExpired():Boolean{
        // Returns false if no validator has set the flag, after setDefaultValue, or when reading
        // fails.
        return try{
            val sharedPref = getSharedPreferences(APPLICATION_LIFECYCLE, Context.MODE_PRIVATE)
            sharedPref.getBoolean(SCPWD_EXPIRED, false)
        }catch (e:Exception){
            Log.e("saveOpenApp", e.message.toString())
            false
        }
    }
}
