/*
 * Serves both a feedback form and a report form, chosen by the type extra. -1 gives feedback with
 * a link to the record screen, and any other value gives the report form, with the report wording
 * applied for 1 or 2. The type grid loads its options from a feedback or a report endpoint and
 * keeps one of them selected. On submit, the selected type and the trimmed content are checked and
 * a progress dialog is shown. Any selected images are then uploaded one by one through imageUplad,
 * which gathers their urls into ids, before goFeedback or goReport posts the form.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.FileUploadModel;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.blackwhiteforum.settings.bean.FeedbackTypeBean;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityFeedbackBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Mode from the intent. -1, which is also the value when the extra is missing, means feedback.
     * Any other value means report and is also sent as the report type.
     */
    private int type;
    private List<String> list;
    /**
     * Copy of the selector's image list, rebuilt after each activity result. The upload chain
     * works on its own list parameter, which shadows this field.
     */
    private List<String> paths;
    /**
     * Comma-joined image urls built by imageUplad. It is reset before each upload chain, so a
     * repeated submit does not append to the urls of an earlier attempt.
     */
    String ids = "";
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * Id extra from the intent, sent as userId with a report.
     */
    private String id_2;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewsAndEvents() {
        type = getIntent().getIntExtra("type", -1);
        id_2 = getIntent().getStringExtra("id");
        if (type == -1) {
            initTitle(getString(R.string.str_Feedback));
            initRightTextTitle(getString(R.string.str_Feedback_record));
            binding.llReply.setVisibility(View.VISIBLE);
            binding.tvContentSize.setVisibility(View.VISIBLE);
        } else if (type == 1 || type == 2) {
            binding.tvTips.setVisibility(View.GONE);
            initTitle("举报详情");
            binding.tvFeedTitle.setText("请选择举报问题的类型");
            binding.tvContent.setText("举报内容");
            binding.edtContent.setHint("请输入举报内容");
            binding.tvContentSize.setVisibility(View.GONE);
            binding.llReply.setVisibility(View.GONE);
            binding.tvSubmit.setText("举报");
        }
        // Must come after type is read, because initType passes it to the adapter and uses it to
        // choose the options endpoint.
        initType();
        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length against 300. For example, 12 characters give "12/300". The
                // count is only displayed, not enforced here.
                binding.tvContentSize.setText(s.toString().length() + "/300");
            }
        });
        binding.rlvType.setNestedScrollingEnabled(false);
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setRequestCode(101);

        binding.tvSubmit.setOnClickListener(this);
        binding.includeTitle.rightTitle.setOnClickListener(this);

    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    public void onClickEvent(View view) {
        int viewId = view.getId();
        // The same button submits in both modes; type decides which form is sent.
        if (viewId == R.id.tv_submit) {
            if (type == -1) {
                submit();
            } else {
                report();
            }
        } else if (viewId == R.id.right_title) {
            routeActivity("/settings/feedback_record");
        }
    }


    //举报
    private void report() {
        String content = binding.edtContent.getText().toString().trim();
        binding.edtPhone.getText().toString().trim();

        String reason = "";
        // Takes the value of the selected item. The click handler clears all other items, so at
        // most one matches. With nothing selected, reason stays empty and the method stops here
        // with a toast.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            FeedbackTypeBean item = mTypeAdapter.getItem(i);
            if (item.isSelect()) {
                reason = "" + mTypeAdapter.getItem(i).value;
            }
        }
        if (reason.isEmpty()) {
            toast(getString(R.string.str_Please_select_the_reason_for_reporting));
            return;
        }

        if (StringUtils.isEmpty(content)) {
            // Type 5 gets the problem-description prompt instead of the report-content one.
            if (type == 5) {
                toast(getString(R.string.str_Please_enter_description_of_the_problem));
            } else {
                toast(getString(R.string.str_Please_enter_the_report_content));
            }
            return;
        }
        //上传图片
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("reason", reason);
        // userId is null when the intent carried no id extra.
        map.put("type", type);
        map.put("userId", id_2);
        // The progress dialog stays up through image uploads. It is hidden when an upload stops
        // the chain or when goReport or goFeedback completes.
        ProgressUtil.showProgress(mActivity, "");
        // With images, the form is posted at the end of the upload chain; without them, it is
        // posted at once.
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = binding.ivSelect.getSelectsImageList();
            try {
                ids = "";
                imageUplad(list, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goReport(map);
        }

    }

    private void submit() {
        String content = binding.edtContent.getText().toString().trim();
        binding.edtPhone.getText().toString().trim();

        String typeV = "";
        // Same single-selection lookup as in report. The type is sent as the item's value turned
        // into a string.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            FeedbackTypeBean item = mTypeAdapter.getItem(i);
            if (item.isSelect()) {
                typeV = "" + mTypeAdapter.getItem(i).value;
            }
        }
        if (typeV.isEmpty()) {
            toast(getString(R.string.str_Please_select_feedback_type));
            return;
        }

        if (StringUtils.isEmpty(content)) {
            toast(getString(R.string.str_Please_enter_feedback_content));
            return;
        }
        //上传图片
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("type", typeV);
        ProgressUtil.showProgress(mActivity, "");
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = binding.ivSelect.getSelectsImageList();
            try {
                ids = "";
                imageUplad(list, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goFeedback(map);
        }
    }

    private void initType() {
        // Type options are laid out in three columns.
        binding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        binding.rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setType(type);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every item before selecting the tapped one, so the grid works as a single
                // choice. A full refresh is used because any cell may have changed.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                FeedbackTypeBean item = (FeedbackTypeBean) adapter.getData().get(position);
                item.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        getFeedbackType();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the selector first so its list is current, then copies that list
        // into paths.
        Iterator<String> it = binding.ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (it.hasNext()) {
            if (it.hasNext()) {
                String value = it.next();
                paths.add(value);
            }
        }
    }

    /**
     * 获取反馈类型
     */
    public void getFeedbackType() {
        // Feedback mode asks the feedback endpoint for types. Any other type asks for report
        // reasons filtered by type. A non-empty reply has its first item preselected, so submit
        // works without a tap. A failure leaves the grid empty, and submit then stops at the type
        // check.
        if (type == -1) {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/v1/feedback/queryFeedbackType"))
                    .build()
                    .getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                            if (data != null && data.data != null && !data.data.isEmpty()) {
                                data.data.get(0).setSelect(true);
                                mTypeAdapter.addNewData(data.data);
                            }
                        }
                        @Override
                        public void onFail(int code, String msg) {
                        }
                    });
        } else {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/v1/report/queryReportReason"))
                    .addParam("type", type)
                    .build()
                    .getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                            if (data != null && data.data != null && !data.data.isEmpty()) {
                                data.data.get(0).setSelect(true);
                                mTypeAdapter.addNewData(data.data);
                            }
                        }
                        @Override
                        public void onFail(int code, String msg) {
                        }
                    });
        }
    }


    /**
     * 上传图片
     */
    public void imageUplad(final List<String> paths, final Map<String, Object> map) {
        // End of the chain: ids is complete and goes out as image with the form for the current
        // mode.
        if (paths.isEmpty()) {
            if (type == -1) {
                map.put("image", ids);
                goFeedback(map);
            } else {
                map.put("image", ids);
                goReport(map);
            }

            return;
        }
        // Entries are taken from the head of the list and removed once handled, so each recursive
        // call deals with the next one. This changes the list passed in.
        String path = paths.get(0);
        // Entries already starting with "http" are added to ids as they are, without an upload.
        if (path.startsWith("http")) {
            paths.remove(0);
            // A comma follows only while entries remain. For an entry A starting with http,
            // followed by a local file B uploaded to url U, ids grows from "A," to "A,U".
            ids += paths.isEmpty() ? path : path + ",";
            imageUplad(paths, map);
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(paths.get(0));
        // Each upload sends a single file under the form key file.
        HashMap<String, List<String>> upLoadImages = new HashMap<>();
        upLoadImages.put("file", list);
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(upLoadImages)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A reply without data stops the chain. Only the progress is hidden, no
                        // message is shown and the entry stays at the head of the list.
                        if (data.data != null) {
                            String url = data.data.url;
                            paths.remove(0);
                            // Same comma rule as for http entries: the last url is added without a
                            // comma and the form is sent; otherwise the next upload starts.
                            if (paths.isEmpty()) {
                                ids += url;
                                if (type == -1) {
                                    map.put("image", ids);
                                    goFeedback(map);
                                } else {
                                    map.put("image", ids);
                                    goReport(map);
                                }
                            } else {
                                ids += url + ",";
                                imageUplad(paths, map);
                            }
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed upload ends the whole chain and nothing is posted. Urls already
                        // gathered stay in ids until the next submit resets it.
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    //举报
    private void goReport(Map<String, Object> map) {
        // Every map entry is sent as a request parameter.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/report/report"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Progress is hidden on any reply. Success opens the result screen with
                        // type 1 and closes this one, while a refused report shows the server
                        // message and keeps the form open.
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            if (data.isSucc()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                routeActivity("/mine/successf", bundle);
                                finish();
                            } else {
                                showToast(data.msg);

                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    public void goFeedback(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/feedback/addFeedback"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Unlike goReport, the server message is shown for both outcomes, and only
                        // success closes the screen.
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            showToast(data.msg);
                            if (data.isSucc()) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }
}
