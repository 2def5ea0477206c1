/*
 * Collects a bank card holder, bank name, card number and opening branch, and posts them to the
 * bind-bank-card endpoint. When the launching intent carries a BindModel whose bankIsBind is 1,
 * the four fields are prefilled from it. Tapping confirm checks the fields in form order, and
 * save() then reads the views again to build the request. A successful response shows the server
 * message and closes the screen.
 */
package com.ixvera.blackwhiteforum.wallet.bind;

import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.wallet.bind.model.BindModel;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityBindBankCardBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class BindBankCardActivity extends BaseStateActivity<ActivityBindBankCardBinding> {
    /**
     * Read from the "data" extra; it stays null when the extra is absent, and it is used only to
     * prefill the form.
     */
    private BindModel data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定银行卡", Title.BLACK_TITLE);

        data = (BindModel) getIntent().getSerializableExtra("data");

        // Prefilling happens only for an already bound card (flag 1); otherwise the fields keep
        // their layout defaults.
        if (data != null && data.bankIsBind == 1) {
            binding.etName.setText(data.bankCardHolder);
            binding.etBankName.setText(data.bankName);
            binding.etBankCard.setText(data.bankCardNo);
            binding.etOpeningBank.setText(data.bankOpen);
        }

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                String bankName = binding.etBankName.getText().toString();
                String bankCard = binding.etBankCard.getText().toString();
                String openBank = binding.etOpeningBank.getText().toString();

                // The checks stop at the first empty field, so only one toast appears, and that
                // field's hint text serves as the message.
                if (StringUtils.isEmpty(name)) {
                    toast(binding.etName.getHint().toString());
                    return;
                }

                if (StringUtils.isEmpty(bankName)) {
                    toast(binding.etBankName.getHint().toString());
                    return;
                }

                if (StringUtils.isEmpty(bankCard)) {
                    toast(binding.etBankCard.getHint().toString());
                    return;
                }

                if (StringUtils.isEmpty(openBank)) {
                    toast(binding.etOpeningBank.getHint().toString());
                    return;
                }

                // save() takes its values from the views rather than from these locals; both hold
                // the same text at this point.
                save();
            }
        });
    }

    private void save() {
        // The form maps to request parameters as follows: card number to cardNo, holder to holder,
        // bank name to name, branch to open.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/account/bindBankCard"))
                .addParam("cardNo", binding.etBankCard.getText().toString())
                .addParam("holder", binding.etName.getText().toString())
                .addParam("name", binding.etBankName.getText().toString())
                .addParam("open", binding.etOpeningBank.getText().toString())
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // Only a successful response shows its message and closes the screen; a
                        // failed one leaves the form open for another try.
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
