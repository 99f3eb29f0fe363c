/*
 * Reveals buttons under a RecyclerView row as it is swiped left. The callback allows left swipes
 * only and no drag. onSwiped records which row is open and builds its buttons. onChildDraw paints
 * those buttons under the sliding row and stops the slide at their width. A touch listener set in
 * init sends the next finger lift to the buttons and then closes the row. swipedPosition and
 * buttonsBuffer are the state these paths share, and a button can only be hit after it has been
 * drawn, since it keeps the rectangle it was last drawn in.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left uncovers the buttons that instantiateUnderlayButton gives for it; a
 * tap on a button runs its listener with the row position, and any tap closes the row again.
 */
abstract class SwipeHelper(
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT) {

    /**
     * Adapter position of the open row, or -1 while none is open; onSwipeTouch ignores touches
     * while it is -1.
     */
    private var swipedPosition = -1
    /**
     * Buttons per adapter position, built by onSwiped or lazily by onChildDraw; getSwipeThreshold
     * reads it, so a row has its real threshold only once its buttons exist.
     */
    private val buttonsBuffer: MutableMap<Int, List<UnderlayButton>> = mutableMapOf()

    init {
        // The listener replaces any touch listener already set on this RecyclerView, and it always
        // returns false so scrolling and the swipe gesture still get every event.
        recyclerView.setOnTouchListener(@SuppressLint("ClickableViewAccessibility") { _, event ->
            onSwipeTouch(event)
        })
    }

    private fun onSwipeTouch(event: MotionEvent): Boolean {
        if (swipedPosition < 0) return false
        val position = swipedPosition
        // Only the lift counts, and it counts wherever it lands: the buttons run their listener
        // only if it is inside them, but the row closes in every case.
        if (event.action == MotionEvent.ACTION_UP) {
            buttonsBuffer[position]?.forEach { it.handle(event, position) }
            // The open position is cleared before the redraw so that a later touch does not go to
            // the buttons of a row that is now closed.
            swipedPosition = -1
            recyclerView.adapter?.notifyItemChanged(position)
        }
        return false
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // Swiping a second row closes the first one: the old position is redrawn before
        // swipedPosition moves to the new one.
        if (swipedPosition != position && swipedPosition >= 0) {
            recyclerView.adapter?.notifyItemChanged(swipedPosition)
        }
        swipedPosition = position
        // Buttons are built again on every swipe, so a row's titles and listeners follow
        // instantiateUnderlayButton for its current position.
        buttonsBuffer[position] = instantiateUnderlayButton(position)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val buttons = buttonsBuffer[viewHolder.bindingAdapterPosition] ?: return 0.5f
        // The row counts as swiped once it moves the buttons' width as a fraction of the row's
        // width; for example, buttons 250 px wide on a 1000 px row give 0.25. Without buttons the
        // threshold is half the row.
        return SwipeHelperKt.intrinsicWidth(buttons) / viewHolder.itemView.width
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var maxDX = dX
        val itemView = viewHolder.itemView
        // Only left swipes of a row still in the adapter get buttons; a position of -1 (no
        // position) is skipped.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position >= 0) {
            val buttons = buttonsBuffer.getOrPut(position) { instantiateUnderlayButton(position) }
            if (buttons.isNotEmpty()) {
                // The slide is capped at the buttons' total width. For example, with a total of
                // 250 and dX -400, maxDX is -250, so the row stops with the buttons fully shown.
                maxDX = maxOf(-SwipeHelperKt.intrinsicWidth(buttons), dX)
                var right = itemView.right.toFloat()
                buttons.forEach { button ->
                    val width = button.intrinsicWidth / SwipeHelperKt.intrinsicWidth(buttons) * -maxDX
                    button.draw(c, RectF(right - width, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
                    right -= width
                }
            }
        }
        // The capped offset is passed on, so the row itself is translated no further than the
        // buttons reach.
        super.onChildDraw(c, recyclerView, viewHolder, maxDX, dY, actionState, isCurrentlyActive)
    }

    interface UnderlayButtonClickListener {
        fun onClick(position: Int?)
    }

    /**
     * A coloured button with a title, drawn behind a swiped row.
     */
    class UnderlayButton(
        context: Context,
        private val title: String,
        textSize: Float,
        @ColorRes colorRes: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        /**
         * The colour resource is resolved once, when the button is built.
         */
        private val color = ContextCompat.getColor(context, colorRes)
        private val paint = Paint().apply {
            // textSize is in sp and is scaled to pixels with the display's scaledDensity.
            this.textSize = textSize * context.resources.displayMetrics.scaledDensity
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        /**
         * Stays null until the first draw, so handle does nothing for a button that has not been
         * painted yet.
         */
        private var clickableRegion: RectF? = null

        val intrinsicWidth: Float = Rect().let { bounds ->
            paint.getTextBounds(title, 0, title.length, bounds)
            // Text width plus HORIZONTAL_PADDING on each side; for example, a title 80 px wide
            // gives 180.
            bounds.width() + 2 * HORIZONTAL_PADDING
        }

        fun draw(canvas: Canvas, rect: RectF) {
            paint.color = color
            canvas.drawRect(rect, paint)
            paint.color = Color.WHITE
            // Shifting by half of descent plus ascent puts the text's visual middle on the
            // rectangle's centre, instead of its baseline.
            canvas.drawText(title, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            // The last drawn rectangle becomes the tap target, in the same coordinates the
            // RecyclerView's touch events use.
            clickableRegion = rect
        }

        fun handle(event: MotionEvent, position: Int) {
            if (clickableRegion?.contains(event.x, event.y) == true) {
                clickListener.onClick(position)
            }
        }

        private companion object {
            /**
             * Pixels, not scaled by density.
             */
            const val HORIZONTAL_PADDING = 50f
        }
    }
}
