/*
 * Bottom popup that lets the user pick one string from datas on a wheel. onCreate fills the wheel
 * and wires both buttons. Confirm reads the entry at the wheel's current index, passes it to
 * mCallBack.selectValue, then closes the popup. Cancel closes it without calling back.
 */
package com.ixvera.blackwhiteforum.article.release

import android.content.Context
import com.ixvera.blackwhiteforum.article.R
import com.ixvera.blackwhiteforum.article.databinding.DialogSelectClassifyBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.core.BottomPopupView

class SelectClassifyDialog(context: Context, val datas: List<String?>,var mCallBack: CallBack) : BottomPopupView(context) {

    interface CallBack {
        fun selectValue(value: String)
    }

    /**
     * Lazy, so the binding is only created from popupImplView once initData first runs inside
     * onCreate, after the popup's layout exists.
     */
    private val binding: DialogSelectClassifyBinding by lazy {
        DialogSelectClassifyBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_classify
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    private fun initData() {
        binding.options1.adapter = ArrayWheelAdapter(datas)
        // Not cyclic, so scrolling stops at the first and last entries instead of wrapping around.
        binding.options1.setCyclic(false)
        binding.tvConfirm.setOnClickListener {
            // The wheel's current index picks the matching datas entry. The cast holds because the
            // adapter is built from the list of names.
            val item=binding.options1.adapter.getItem(binding.options1.currentItem)as String
            mCallBack.selectValue(item)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
