/*
 * RecyclerView decoration that draws a header view above the first item of each section, using
 * SectionCallback to decide where sections start and what text to show. getItemOffsets reserves
 * space above those items equal to the measured header height. onDrawOver then draws the same
 * header into that space. Headers are inflated from headerLayout() and measured to the parent
 * width before use. Subclasses can override the layout and text view id.
 */
package com.dortavio.lifeguard.components.recycle

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.R

import kotlin.math.max

open class RecyclerSectionItemDecoration(
        private val sticky: Boolean,
        private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    /**
     * Looked up by adapter position in getOrInitViewHolder and read back when a position is
     * present.
     */
    private val headers = mutableMapOf<Int, ViewHolder>()

    /**
     * Only items that start a section get a top offset, so other items keep their normal spacing.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)

        if (sectionCallback.isSection(pos)) {
            getOrInitViewHolder(parent, pos)?.let {
                outRect.top = it.view.height
            }
        }
    }

    /**
     * Visits only the attached children, so headers are drawn just for sections whose first item
     * is on screen.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue

            val pos = parent.getChildAdapterPosition(child)

            // -1 is RecyclerView.NO_POSITION, e.g. a child being removed; such a child is
            // skipped.
            if (pos == RecyclerView.NO_POSITION) continue

            if (sectionCallback.isSection(pos)) {
                getOrInitViewHolder(parent, pos)?.let {
                    val view = it.view
                    drawHeader(c, child, view)
                }
            }
        }
    }

    /**
     * The canvas is saved and restored so the translation does not leak into later drawing. The
     * header's top is placed at child.top minus the header height, so its bottom meets the item.
     */
    private fun drawHeader(canvas: Canvas, child: View, headerView: View) {
        canvas.save()

        if (sticky) {
            // Example: with child.top 20 and a header 60 high, sticky mode draws at 0, keeping the
            // header fully visible. Non-sticky mode draws at -40, partly above the list.
            canvas.translate(0f, max(0, child.top - headerView.height).toFloat())
        } else {
            canvas.translate(0f, (child.top - headerView.height).toFloat())
        }

        headerView.draw(canvas)
        canvas.restore()
    }

    /**
     * Returns null for positions that are not section starts. Otherwise it either re-measures a
     * stored holder, or inflates a header, sets its text from the callback and measures it.
     */
    private fun getOrInitViewHolder(parent: RecyclerView, position: Int): ViewHolder? {
        if (!sectionCallback.isSection(position)) {
            return null
        }
        return if (headers.contains(position)) {
            headers[position]?.let {
                measureLayoutSize(it.view, parent)
                it
            }
        } else {
            val view = inflateHeaderView(parent)
            view.findViewById<TextView>(headerTextId())?.text = sectionCallback.getSectionHeader(position)
            measureLayoutSize(view, parent)
            ViewHolder(view)
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
                .inflate(headerLayout(), parent, false)
    }

    /**
     * Width is exactly the parent width and height is unspecified, so the header wraps its
     * content. Both are adjusted for the parent's padding and the view's layout params. Laying it
     * out at (0, 0) gives it bounds, which it must have before draw and height give usable values.
     */
    private fun measureLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    protected open fun headerLayout() = R.layout.group_header_view
    protected open fun headerTextId() = R.id.txtHeader

    /**
     * isSection is asked for every position being offset or drawn. getSectionHeader is asked only
     * for positions where isSection returned true.
     */
    interface SectionCallback {
        fun getSectionHeader(position: Int): CharSequence?
        fun isSection(position: Int): Boolean
    }

    private class ViewHolder(val view: View)
}
