/*
 * Shows selectable languages with a check mark next to the chosen one. curPos holds the selected
 * position. It is set both during binding and by setSelectLanguage, so the previous choice can be
 * cleared before a new one is marked.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.LanguageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {
    /**
     * -1 means no selected language has been bound or set yet.
     */
    public int curPos = -1;
    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LanguageBean languageBean) {
        baseViewHolder.setText(R.id.tv_language_name, languageBean.name);
        if(languageBean.isSelect){
            curPos = getItemPosition(languageBean);
            baseViewHolder.setVisible(R.id.iv_language_select, true);
        } else {
            // Unselected rows hide the check mark with gone instead of invisible.
            baseViewHolder.setGone(R.id.iv_language_select, true);
        }

    }

    //设置当前选中的语言
    public void setSelectLanguage(int pos){
        // The old choice is cleared only when curPos is a valid position. pos itself must be a
        // valid index into getData().
        if(curPos >= 0){
            getData().get(curPos).isSelect = false;
        }

        getData().get(pos).isSelect = true;
        curPos = pos;
        notifyDataSetChanged();
    }
}
