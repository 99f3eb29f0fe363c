/*
 * Data-binding adapters that fill a TextView from a Places item: setAddress shows primary and
 * setCity shows secondary.
 */
package ph.valvato.mcdelivery.view.location.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("setAddress")
fun TextView.setAddress(
    prediction: Places
) {
    text = prediction.primary
}

@BindingAdapter("setCity")
fun TextView.setCity(
    prediction: Places
) {
    text = prediction.secondary
}
