/*
 * Lists help questions by binding each QuestionBean's title into a single text view in the
 * item_helper_question row layout.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.QuestionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelperQuestionAdapter extends CommonQuickAdapter<QuestionBean>{
    public HelperQuestionAdapter() {
        super(R.layout.item_helper_question);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionBean questionBean) {
        baseViewHolder.setText(R.id.tv_question_name, questionBean.title);
    }
}
