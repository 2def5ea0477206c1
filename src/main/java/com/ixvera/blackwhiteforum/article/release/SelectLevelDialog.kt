/*
 * Bottom popup for picking one string from datas on a wheel that is not cyclic. onCreate fills the
 * wheel and wires the buttons. Confirm passes the entry at the wheel's current index to
 * mCallBack.selectValue and dismisses. Cancel only dismisses.
 */
package com.ixvera.blackwhiteforum.article.release

import android.content.Context
import com.ixvera.blackwhiteforum.article.R
import com.ixvera.blackwhiteforum.article.databinding.DialogSelectLevelBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.core.BottomPopupView

class SelectLevelDialog(context: Context, val datas: List<String>,var mCallBack: CallBack) : BottomPopupView(context) {

    interface CallBack {
        fun selectValue(value: String)
    }

    /**
     * Lazy, so the binding is only created from popupImplView once the layout exists in onCreate.
     */
    private val binding: DialogSelectLevelBinding by lazy {
        DialogSelectLevelBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_level
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    private fun initData() {
        binding.options1.adapter = ArrayWheelAdapter(datas)
        binding.options1.setCyclic(false)
        binding.tvConfirm.setOnClickListener {
            // The adapter is built from datas, a list of non-null strings, so the cast holds for
            // the selected entry.
            val item=binding.options1.adapter.getItem(binding.options1.currentItem)as String
            mCallBack.selectValue(item)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
