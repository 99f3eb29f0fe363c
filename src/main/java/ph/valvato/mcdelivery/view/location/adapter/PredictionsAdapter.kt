/*
 * Keeps its own list of suggestions. setData swaps the whole list and redraws every row. Each bind
 * fills the row's data binding and sets a click listener for the place bound at that moment.
 */
package ph.valvato.mcdelivery.view.location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ph.valvato.mcdelivery.databinding.PredictionsRowLayoutBinding

/**
 * Lists the place suggestions of the map search; a tapped row hands its place id and full address
 * to the handler.
 */
class PredictionsAdapter(
    private val handler: Handler
) : RecyclerView.Adapter<PredictionsAdapter.ViewHolder>() {

    interface Handler {
        fun setPlaceId(placeId: String, fullAddress: String)
    }

    private val predictions = ArrayList<Places>()

    fun setData(places: List<Places>) {
        // The caller's list is copied into this adapter's own list, so clearing or changing it
        // afterwards does not change the rows shown.
        predictions.clear()
        predictions.addAll(places)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PredictionsRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = predictions[position]
        holder.binding.prediction = place
        // The binding is applied at once rather than on the next frame, so a recycled row does not
        // briefly show its previous place.
        holder.binding.executePendingBindings()
        // The listener is set again on every bind, so a recycled row always reports the place it
        // currently shows.
        holder.binding.root.setOnClickListener {
            handler.setPlaceId(place.placeId, place.fullAddress)
        }
    }

    override fun getItemCount(): Int = predictions.size

    class ViewHolder(val binding: PredictionsRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
