/*
 * Shows a centered XPopup dialog announcing a newer app version, with the version string and its
 * change notes, an update button, and two close controls. The static show method builds the popup,
 * wires its update callback to AppUpdateUtil's updater, and displays it through XPopup. When
 * XPopup initialises the content, initPopupContent fills the text and attaches the click handlers.
 * The layout it loads is the same popu_updata layout whose ids it looks up.
 */
package com.ixvera.blackwhiteforum.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.settings.util.AppUpdateUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class UpdataPopup extends CenterPopupView {

    /**
     * Version text, shown after the latest-version label.
     */
    private final String name;
    /**
     * Change notes, shown on the second line after the update-content label.
     */
    private final String content;

    public UpdataPopup(@NonNull Context context, String name, String content) {
        super(context);
        this.name = name;
        this.content = content;
    }

    /**
     * Stays null until setUpdataListener is called, and while it is null a tap on the update
     * button does nothing.
     */
    private UpdataListener updataListener;

    /** Shows the popup for a newer version over the activity; its update button starts AppUpdateUtil's updater. */
    public static void show(Activity activity, String version, String content) {
        UpdataPopup updataPopup = new UpdataPopup(activity, version, content);
        updataPopup.setUpdataListener(new UpdataPopup.UpdataListener() {
            @Override
            public void updata() {
                AppUpdateUtil.getInstance().createUpdater(activity);
            }
        });
        new XPopup.Builder(activity).asCustom(updataPopup).show();
    }

    public void setUpdataListener(UpdataListener updataListener) {
        this.updataListener = updataListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_content = findViewById(R.id.tv_content);
        // Builds two lines, the version label plus name and then the content label plus content,
        // joined with a newline.
        tv_content.setText("最新版本:" + name + "\n" + "更新内容:" + content);
        findViewById(R.id.tv_update).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the listener decides what updating means; the popup itself stays open after
                // this tap.
                if (updataListener != null)
                    updataListener.updata();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close label and the close icon both just dismiss, so either one closes the
                // popup without starting an update.
                UpdataPopup.this.dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdataPopup.this.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup body, so the ids used in initPopupContent must
        // exist in popu_updata.
        return R.layout.popu_updata;
    }

    @Override
    public boolean isShown() {
        return true;
    }

    public interface UpdataListener {
        void updata();
    }
}
