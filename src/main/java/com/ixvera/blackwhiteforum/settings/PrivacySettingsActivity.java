/*
 * Shows six privacy switches for the current user and keeps them in step with the server. onReload
 * fetches the stored flags, and setData keeps the returned model in configModel and draws each
 * icon from its flag. Each row tap flips one flag in that shared model and updates its icon at
 * once, then setState posts all six flags together. When that post fails, onStateFail loads from
 * the server again, so the icons and the model are replaced by the stored values. Flags are ints
 * where 1 means on and any other value is drawn as off.
 */
package com.ixvera.blackwhiteforum.settings;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.settings.bean.UserConfigModel;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityPrivacySettingsBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class PrivacySettingsActivity extends BaseStateActivity<ActivityPrivacySettingsBinding> {

    /**
     * Shared by every click handler and by setState. It is the object from the last successful
     * load, changed in place by taps and replaced on each successful reload.
     */
    private UserConfigModel configModel;
    @Override
    protected void initViewsAndEvents() {
        initTitle("隐私设置", Title.BLACK_TITLE);
        // The progress view stays until the load in onReload reports success or failure.
        showProgressView("");
        binding.llAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule: 1 becomes 0 and any other value becomes 1, so a stored 2 would
                // switch on. The icon and field change before the request, so the screen shows the
                // new state while it is being saved.
                if (configModel.isAge==1){
                    setImage(binding.ivAge,0);
                    configModel.isAge=0;
                }else {
                    setImage(binding.ivAge,1);
                    configModel.isAge=1;
                }
                // Posts the whole model, not only this flag, so the server gets the current value
                // of all six switches after each tap.
                setState();
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the age row, here on isAttention with the ivFollow icon.
                if (configModel.isAttention==1){
                    setImage(binding.ivFollow,0);
                    configModel.isAttention=0;
                }else {
                    setImage(binding.ivFollow,1);
                    configModel.isAttention=1;
                }
                setState();
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle, on isFans with the ivFans icon.
                if (configModel.isFans==1){
                    setImage(binding.ivFans,0);
                    configModel.isFans=0;
                }else {
                    setImage(binding.ivFans,1);
                    configModel.isFans=1;
                }
                setState();
            }
        });
        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle, on isSearchId with the ivId icon.
                if (configModel.isSearchId==1){
                    setImage(binding.ivId,0);
                    configModel.isSearchId=0;
                }else {
                    setImage(binding.ivId,1);
                    configModel.isSearchId=1;
                }
                setState();
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle, on isSearchCell with the ivPhone icon.
                if (configModel.isSearchCell==1){
                    setImage(binding.ivPhone,0);
                    configModel.isSearchCell=0;
                }else {
                    setImage(binding.ivPhone,1);
                    configModel.isSearchCell=1;
                }
                setState();
            }
        });
        binding.llNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle, on isSearchName with the ivNick icon.
                if (configModel.isSearchName==1){
                    setImage(binding.ivNick,0);
                    configModel.isSearchName=0;
                }else {
                    setImage(binding.ivNick,1);
                    configModel.isSearchName=1;
                }
                setState();
            }
        });
    }

    @Override
    public void onReload() {
        // Loads the stored flags. A failed load shows the message in the empty view, and a tap
        // there loads again.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/userExtend/getUserExtend"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<UserConfigModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserConfigModel> response) {
                        // Only a success response switches to content and stores the data. A
                        // non-success leaves any earlier configModel in place.
                        if (response.isSucc()){
                            showContentView();
                            setData(response.data);
                        } else {
                            showEmptyView(response.msg, R.mipmap.ic_logo);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showEmptyView(errorMsg, R.mipmap.ic_logo);
                    }
                });
    }

    private void setState() {
        // Sends all six flags as body parameters, each named after its model field. Requests from
        // quick taps run without waiting for each other.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/userExtend/updateUserExtend"))
                .addParam("isAge",configModel.isAge)
                .addParam("isFans",configModel.isFans)
                .addParam("isAttention",configModel.isAttention)
                .addParam("isSearchId",configModel.isSearchId)
                .addParam("isSearchCell",configModel.isSearchCell)
                .addParam("isSearchName",configModel.isSearchName)
                .build()
                .postBodyAsync(new ICallback<MyBaseResponse>() {
                    // The icon and model were already changed before this request. If the
                    // server does not store them, the user is told and the stored flags are
                    // loaded again.
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        // A request that arrives but answers with a non-success body is treated
                        // like a network failure.
                        if (!response.isSucc()){
                            onStateFail();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        onStateFail();
                    }
                });
    }

    /**
     * The reload replaces configModel with a new object and redraws every icon, which undoes the
     * local change. If that load also fails, the screen ends on the empty view.
     */
    private void onStateFail() {
        toast("设置失败");
        onReload();
    }

    private void setData(UserConfigModel configModel) {
        // Kept by reference, not copied, so later taps change this same object until the next
        // reload.
        this.configModel = configModel;
        setImage(binding.ivAge,configModel.isAge);
        setImage(binding.ivFans,configModel.isFans);
        setImage(binding.ivFollow,configModel.isAttention);
        setImage(binding.ivId,configModel.isSearchId);
        setImage(binding.ivPhone,configModel.isSearchCell);
        setImage(binding.ivNick,configModel.isSearchName);
    }

    private void setImage(ImageView imageView,int state){
        // Example: a state of 1 gives the open icon, and 0 or any other value gives the closed
        // one.
        imageView.setImageResource(state==1?R.mipmap.ic_switch_open:R.mipmap.ic_switch_close);
    }
}
