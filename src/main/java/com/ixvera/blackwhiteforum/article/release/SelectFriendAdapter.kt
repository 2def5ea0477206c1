/*
 * Renders each FriendModel as a row in a vertical list. Each row shows a selection tick, the
 * nickname, a level icon and an avatar. The constructor attaches the adapter to the given
 * RecyclerView and installs a vertical linear layout. Clicks on a row's root go to the child-click
 * listener, where SelectFriendActivity toggles isSelect and redraws the list.
 */
package com.ixvera.blackwhiteforum.article.release

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.widget.CircleImageView
import com.ixvera.blackwhiteforum.article.R
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectFriendAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<FriendModel>(R.layout.item_select_friend) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        // With no item animator, the full-range refresh after each toggle redraws rows without
        // change animations.
        this.mRecyclerView?.itemAnimator = null
        this.mRecyclerView?.isNestedScrollingEnabled = false
        this.mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.root)
    }
    override fun convert(holder: BaseViewHolder, item: FriendModel) {
        // The selected state is set on every bind, because recycled views would otherwise keep
        // another friend's tick.
        holder.getView<AppCompatImageView>(R.id.iv_select).isSelected=item.isSelect
        holder.setText(R.id.tv_title,item.nickName)
        // Only grade ids "1" to "5" set a level icon. Any other value clears the level icon.
        when(item.gradeId){
            "1"-> holder.setImageResource(R.id.tv_level, R.mipmap.ic_lv1)
            "2"-> holder.setImageResource(R.id.tv_level, R.mipmap.ic_lv2)
            "3"-> holder.setImageResource(R.id.tv_level, R.mipmap.ic_lv3)
            "4"-> holder.setImageResource(R.id.tv_level, R.mipmap.ic_lv4)
            "5"-> holder.setImageResource(R.id.tv_level, R.mipmap.ic_lv5)
            else-> holder.setImageResource(R.id.tv_level, 0)
        }
        val header = holder.getView<CircleImageView>(R.id.iv_header)
        // The avatar path is turned into a URL by BaseRequestApi.getImageUrl. The logo shows while
        // the image loads and stays if loading fails.
        Glide.with(header)
            .load(BaseRequestApi.getImageUrl(item.avatar))
            .placeholder(R.mipmap.ic_logo)
            .error(R.mipmap.ic_logo)
            .into(header)

    }

}
