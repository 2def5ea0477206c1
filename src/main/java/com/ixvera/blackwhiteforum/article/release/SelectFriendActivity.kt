/*
 * Screen that loads the user's friends and returns the ones the user ticks. loadFriend fills
 * SelectFriendAdapter from the myFriend request. Tapping a row's root flips that friend's isSelect
 * and redraws the list. The right title button joins the selected nicknames and ids with commas
 * and finishes with RESULT_OK, passing them as the "data" and "ids" extras. With nothing selected
 * it shows a toast and the screen stays open.
 */
package com.ixvera.blackwhiteforum.article.release

import android.app.Activity
import android.content.Intent
import com.ixvera.base.utils.StringUtils
import com.ixvera.blackwhiteforum.ArticleRequestApi
import com.ixvera.blackwhiteforum.article.R
import com.ixvera.blackwhiteforum.article.databinding.ActivitySelectFriendBinding
import com.ixvera.blackwhiteforum.base.BaseActivity
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback

class SelectFriendActivity : BaseActivity<ActivitySelectFriendBinding>() {

    /**
     * Lazy, so the adapter is created and attached to binding.rvContent on first use inside
     * initViewsAndEvents.
     */
    private val mAdapter   by lazy{
        SelectFriendAdapter(binding.rvContent)
    }

    override fun initViewsAndEvents() {

        initTitle("好友")
        initRightTextTitle("确定")
        setRightTextOnClick {
            val stringList = mutableListOf<String>()
            val stringIdList = mutableListOf<String>()
            mAdapter.data .forEach { bean->
                if (bean.isSelect) {
                    // Names and ids are added in the same pass, so the i-th entry of both joined
                    // strings belongs to the same friend.
                    stringList.add(bean.nickName!!)
                    stringIdList.add(bean.id!!)
                }
            }
            //好友名字
            val s= StringBuffer()
            // A comma is written only before entries after the first, e.g. names A and B give
            // "A,B" and a single name C gives "C".
            stringList.forEachIndexed {index,value->
                s.append(if (index == 0) "" else ",")
                s.append(value)
            }
            //好友ids
            val S= StringBuffer()
            stringIdList.forEachIndexed {index,value->
                S.append(if (index == 0) "" else ",")
                S.append(value)
            }

            // Only the joined ids are checked. With no selected friend the string is empty, so the
            // result is not sent.
            if (StringUtils.isEmpty(S.toString())) {
                toast("请选择好友")
                return@setRightTextOnClick
            }

            val intent = Intent()
            intent.putExtra("data",s.toString())
            intent.putExtra("ids",S.toString())
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        // The whole list is scanned, but only the row at the clicked position has its isSelect
        // flipped. Tapping it again deselects it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data .forEachIndexed { index, model ->
                if(index==position){
                    model.isSelect = !model.isSelect
                }
            }
            // Every row is rebound, so each tick icon is redrawn from its current isSelect.
            mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount)
        }

        loadFriend()
    }

    private fun loadFriend() {
        ProRequest.get(mActivity)
            .setUrl(ArticleRequestApi.getUrl("/api/v1/userExtend/myFriend"))
            .addParam("type",2)
            .build()
            .getAsync(object : ICallback<MyBasePageListResponse<FriendModel>> {
                override fun onSuccess(response: MyBasePageListResponse<FriendModel>?) {
                    // Rows are shown only for a successful response. onFail does nothing, so the
                    // list stays as it was.
                    if (response != null && response.isSucc(true)) {
                        mAdapter.setList(response.data.rows)
                        mAdapter.setEmptyView(R.layout.layout_information_view_no_data)
                        if (response.data.rows.isEmpty()){
                            // With no friends there is nothing to confirm, so the right title text
                            // is cleared.
                            initRightTextTitle("")
                        }
                    }
                }

                override fun onFail(errCode: Int, msg: String) {

                }

            })
    }
}
