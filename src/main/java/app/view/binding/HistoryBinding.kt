package app.view.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Hand-built view binding of fragment_notifications (HeartRateTimelineFragment): the state filter
 * (layout with historyItem, the bottom chip bottomItem that shows and resets the filter), the
 * scroll view that pages in older weeks and the list of weeks.
 */
class HistoryBinding(
    @JvmField val layout: LinearLayout,
    @JvmField val bottomItem: TextView,
    @JvmField val historyItem: TextView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val recyclerView: RecyclerView
) {
    /** ActivityClickListener's name for bottomItem. */
    @JvmField
    val firstView: TextView = bottomItem

    /** ActivityClickListener's name for historyItem. */
    @JvmField
    val secondView: TextView = historyItem
}
