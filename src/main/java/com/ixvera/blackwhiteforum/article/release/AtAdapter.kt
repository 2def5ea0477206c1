/*
 * Shows a list of At entries as chips in a RecyclerView. Building the adapter attaches it to the
 * given view and installs a flexbox layout, so entries flow left to right and wrap onto new rows.
 * Each bound row shows the entry's name, or the fallback text 好友 when the name is null or empty.
 */
package com.ixvera.blackwhiteforum.article.release

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.blackwhiteforum.article.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class AtAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<At>(R.layout.item_at) {
    init {
        // The adapter is attached to the view before the layout manager is built from the
        // adapter's context.
        mRecyclerView?.adapter = this
        val manager = FlexboxLayoutManager(context)
        manager.setFlexWrap(FlexWrap.WRAP)
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setAlignItems(AlignItems.STRETCH)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        // With no item animator, list updates redraw in place without change animations.
        this.mRecyclerView?.itemAnimator = null
        this.mRecyclerView?.isNestedScrollingEnabled = false
        this.mRecyclerView?.layoutManager = manager
        // Clicks on each item's root view go to the adapter's child-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: At) {
        holder.getView<View>(R.id.tv_title)

        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) "好友" else item.name)
    }
}
