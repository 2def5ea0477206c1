/*
 * Centered popup that shows a given text and closes from its close icon; the text is fixed at
 * construction and placed into the layout once the popup creates its view.
 */
package com.ixvera.blackwhiteforum.fraction.dialog;

import android.content.Context;

import com.ixvera.blackwhiteforum.fraction.R;
import com.ixvera.blackwhiteforum.fraction.databinding.PopuRulesBinding;
import com.lxj.xpopup.core.CenterPopupView;

/** Centered popup showing a rules text (the level rules) with a close button. */
public class RulesPopup extends CenterPopupView {
    private final String content;

    public RulesPopup(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_rules;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the inflated popup body; a null content shows as empty text.
        PopuRulesBinding binding = PopuRulesBinding.bind(getPopupImplView());
        binding.tvContent.setText(content == null ? "" : content);
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
