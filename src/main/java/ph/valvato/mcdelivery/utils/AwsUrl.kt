package ph.valvato.mcdelivery.utils

import android.content.Context

/**
 * The style the map views load: the AWS Location Service style descriptor of the app's map.
 */
fun getAwsUrl(context: Context? = null): String =
    "https://maps.geo.ap-southeast-1.amazonaws.com/maps/v0/maps/delivery-map/style-descriptor"
