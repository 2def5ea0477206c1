/*
 * Lets the user file a report against the item whose type and id arrive in the launch intent. The
 * user picks one reason from a list fetched from the server, types the report text, and can attach
 * up to four images or one video. initViewsAndEvents calls initType, which sets up both grids and
 * starts the reason fetch. Picker results land in onActivityResult, which rebuilds `list` from
 * `image` and `video`. Submitting runs report, then imageUplad (one file per request, building
 * `ids`), then uploadVideo or goReport. Those four fields are shared state that every step reads
 * or rewrites.
 */
package com.ixvera.blackwhiteforum.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.blackwhiteforum.settings.adapter.ReportPhotoAdapter;
import com.ixvera.blackwhiteforum.settings.bean.FeedbackTypeBean;
import com.ixvera.blackwhiteforum.settings.bean.FileBean;
import com.ixvera.blackwhiteforum.settings.bean.ReportPhotoModel;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityReportBinding;
import com.ixvera.blackwhiteforum.settings.viewp.SelectPhotoPopu;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReoprtActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Read from the "type" extra, or -1 when the extra is absent; it is sent both to the reason
     * query and with the report.
     */
    private int type;
    private FeedbackTypeAdapter mTypeAdapter;
    private ReportPhotoAdapter reportPhotoAdapter;
    /**
     * Rows shown by reportPhotoAdapter: image rows (type 1) first, then the video row (type 2),
     * then at most one add-tile row (type 0, empty url) that opens the picker.
     */
    private List<ReportPhotoModel> list = new ArrayList<>();
    /**
     * Latest image picker result; onActivityResult replaces it wholesale, and a row delete removes
     * from it by the same index as in `list`.
     */
    List<ReportPhotoModel> image = new ArrayList<>();
    /**
     * Holds at most one video, because the video picker allows a single selection.
     */
    List<ReportPhotoModel> video = new ArrayList<>();
    private String sourceId;
    private List<String> paths;
    /**
     * Comma-separated ids returned by the image uploads; report resets it before each upload
     * chain.
     */
    String ids = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewsAndEvents() {
        // getIntExtra returns the -1 default when the caller passed no "type".
        type = getIntent().getIntExtra("type", -1);
        sourceId = getIntent().getStringExtra("id");
        initTitle(getString(R.string.str_report));
        binding.includeTitle.rightTitle.setVisibility(View.GONE);
        initType();
        // Only the counter is updated on each edit, for example 57 characters shows "57/200"; no
        // length limit is enforced here.
        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvContentSize.setText(editable.toString().length() + "/200");
            }
        });
        binding.rlvType.setNestedScrollingEnabled(false);
        // Only the submit button is registered; onClickEvent filters clicks by its id.
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_submit) {
            report();
        }
    }

    /**
     * Checks the reason and content, builds the request map and shows a progress dialog. It then
     * either uploads attachments first or posts the report directly, and the progress dialog is
     * hidden by whichever callback ends the chain.
     */
    private void report() {
        String content = binding.edtContent.getText().toString().trim();
        String phone = binding.edtPhone.getText().toString().trim();
        String type_name = "";
        // If several items were marked, the last selected one wins. The click handler keeps only
        // one item selected, and the first item is preselected when the reasons load.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                type_name = "" + mTypeAdapter.getItem(i).getName();
            }
        }
        if (type_name.isEmpty()) {
            toast(getString(R.string.str_Please_select_the_reason_for_reporting));
            return;
        }
        // The content is trimmed first, so text made only of whitespace is rejected like empty
        // text.
        if (StringUtils.isEmpty(content)) {
            toast(getString(R.string.str_Please_enter_the_report_content));
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("content", content);
        param.put("type", type);
        param.put("source_id", sourceId);
        param.put("type_name", type_name);
        ProgressUtil.showProgress(mActivity, "");
        // Only image rows (type 1) are collected, in display order. The add tile and the video row
        // are skipped, and the video is handled later by uploadVideo.
        if (!list.isEmpty()) {
            List<ReportPhotoModel> data = reportPhotoAdapter.getData();
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).type == 1) {
                    pathList.add(data.get(i).url);
                }
            }
            // Reset so that a second submit does not append new ids to those from an earlier
            // attempt.
            ids = "";
            imageUplad(pathList, param);
        } else {
            goReport(param);
        }
    }


    private void initType() {
        // Reasons are laid out three per row, and their selection state lives in the
        // FeedbackTypeBean items themselves.
        binding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        binding.rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setType(4);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every item and then marks the tapped one, which keeps the choice single.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                FeedbackTypeBean item = (FeedbackTypeBean) adapter.getData().get(position);
                item.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        reportPhotoAdapter = new ReportPhotoAdapter();
        binding.recyclerView.setAdapter(reportPhotoAdapter);
        // Seeds the grid with only the add tile; its empty url is what marks it as the tile that
        // opens the picker.
        list.add(new ReportPhotoModel(0, ""));
        reportPhotoAdapter.setList(list);
        reportPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ReportPhotoModel item = (ReportPhotoModel) reportPhotoAdapter.getData().get(position);
                // An empty url means the add tile was tapped, so a popup offers video or image
                // selection instead of a preview.
                if (StringUtils.isEmpty(item.url)) {
                    SelectPhotoPopu selectPhotoPopu = new SelectPhotoPopu(mActivity);
                    selectPhotoPopu.setOnReportListener(new SelectPhotoPopu.OnReportListener() {
                        @Override
                        public void photo() {
                            // Single video of at most 180 seconds; the result comes back under
                            // request code 111.
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setRecordVideoMaxSecond(180)
                                    .setSelectMaxDurationSecond(180)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(false)
                                    .isGif(false)
                                    .forResult(111);
                        }

                        @Override
                        public void take() {
                            // Up to four images, each cropped square; the result comes back under
                            // request code 110.
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(4)
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .isDisplayCamera(false)
                                    .isGif(false)
                                    .forResult(110);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .asCustom(selectPhotoPopu)
                            .show();
                } else {
                    // Builds a preview list of every image row. Images always come before the
                    // video in `list`, so the adapter index i is also the index in imageInfo: with
                    // rows [A, B, video], tapping B gives selectIndex 1. If two rows share a url,
                    // the later index is used.
                    if (item.type == 1) {
                        List<ImageInfo> imageInfo = new ArrayList<>();
                        int selectIndex = 0;
                        for (int i = 0; i < reportPhotoAdapter.getData().size(); i++) {
                            ImageInfo info = new ImageInfo();
                            ReportPhotoModel photoModel = (ReportPhotoModel) reportPhotoAdapter.getData().get(i);
                            if (photoModel.type == 1) {
                                if (item.url.equals(photoModel.url)) {
                                    selectIndex = i;
                                }
                                info.setBigImageUrl(photoModel.url);
                                imageInfo.add(info);
                            }
                        }
                        Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                        bundle.putInt("CURRENT_ITEM", selectIndex);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Bundle intent = new Bundle();
                        intent.putString("path", video.get(0).url);
                    }
                }
            }
        });
        // The row's child control deletes it. An image row is also removed from `image` at the
        // same position, which matches because images lead the list; a video row empties `video`.
        reportPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (list.get(position).type == 1) {
                    image.remove(position);
                } else {
                    video.clear();
                }
                list.remove(position);
                // Puts the add tile back if no row of type 0 is left. For example, 4 images plus a
                // video have no tile; deleting one image leaves 4 rows, and a tile is appended to
                // make 5.
                boolean isExist = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).type == 0) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    list.add(new ReportPhotoModel(0, ""));
                }
                reportPhotoAdapter.setList(list);
            }
        });

        // Called last, because the async callback writes into mTypeAdapter, which must exist by
        // then.
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local `list` hides the field, which is why the rebuild below uses `this.list`.
        ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                image.clear();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getAvailablePath();
                    // Uses the available path when FileUtil reports a non-zero size for it, and
                    // falls back to the media's real path otherwise.
                    if (FileUtil.getInstance().getFileSizeL(mActivity, path) != 0) {
                        image.add(new ReportPhotoModel(1, path));
                    } else {
                        image.add(new ReportPhotoModel(1, list.get(i).getRealPath()));
                    }
                }
            } else if (requestCode == 111) {
                video.clear();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getAvailablePath();
                    if (FileUtil.getInstance().getFileSizeL(mActivity, path) != 0) {
                        video.add(new ReportPhotoModel(2, path));
                    } else {
                        video.add(new ReportPhotoModel(2, list.get(i).getRealPath()));
                    }
                }
            }
            // Rebuilt from both sources, so picking images keeps an earlier video and picking a
            // video keeps earlier images.
            this.list.clear();
            this.list.addAll(image);
            this.list.addAll(video);
            // The add tile is appended only under five rows: 3 images give 4 rows including the
            // tile, while 4 images plus 1 video fill all five.
            if (this.list.size() < 5) {
                this.list.add(new ReportPhotoModel(0, ""));
            }
            reportPhotoAdapter.setList(this.list);
        }
    }

    /**
     * 反馈类别
     */
    public void getFeedbackType() {
        // Posts the report type and adds the returned reasons to the grid. A failure only shows
        // the server message.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/report/queryReportReason"))
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                        if (data != null && data.data != null && !data.data.isEmpty()) {
                            // Preselects the first reason so that a report can be submitted
                            // without tapping a reason.
                            data.data.get(0).setSelect(true);
                            mTypeAdapter.addNewData(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }

                });
    }

    /**
     * Uploads the paths one at a time by recursion, consuming paths from the front of the list it
     * is given (report's pathList). Paths starting with "http" are skipped without adding an id.
     * Each successful upload appends its id, with a comma unless it was the last path: [local1,
     * local2] gives "12," and then "12,34". When no paths remain, "images" is set and the chain
     * moves on to the video or to the report.
     */
    public void imageUplad(final List<String> paths, Map<String, Object> param1) {
        if (paths.isEmpty()) {
            param1.put("images", ids);
            if (video.isEmpty()) {
                goReport(param1);
            } else {
                uploadVideo(param1);
            }
            return;
        }
        String url = paths.get(0);
        if (url.startsWith("http")) {
            paths.remove(0);
            imageUplad(paths, param1);
            return;
        }
        final List<String> images = new ArrayList<>();
        images.add(paths.get(0));
        HashMap<String, List<String>> maps = new HashMap<>();
        maps.put("file", images);
        // Sends one file under the multipart key "file"; the next upload starts only from this
        // callback, so the uploads never run in parallel.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/62ddf0e4eadde"))
                .upLoadImages(maps)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<List<FileBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<FileBean>> data) {
                        if (data.data != null) {
                            // Only the first returned FileBean is used for the id.
                            int id = data.data.get(0).getId();
                            String url = data.data.get(0).getPath();
                            paths.remove(0);
                            if (paths.isEmpty()) {
                                ids += id;
                                param1.put("images", ids);
                                if (video.isEmpty()) {
                                    goReport(param1);
                                } else {
                                    uploadVideo(param1);
                                }
                            } else {
                                ids += id + ",";
                                imageUplad(paths, param1);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed upload stops the chain and hides the progress dialog, so no
                        // report is posted.
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    public void uploadVideo(Map<String, Object> param) {
        // Expects `video` to hold one entry; imageUplad calls this only when `video` is not empty.
        String path = video.get(0).url;
        // A path already starting with "http" is sent as the "video" value, and the report is
        // posted without uploading.
        if (path.startsWith("http")) {
            param.put("video", path);
            goReport(param);
        } else {
            final List<String> images = new ArrayList<>();
            images.add(path);
            Map<String, List<String>> params = new HashMap<>();
            params.put("file", images);
        }
    }

    /**
     * Posts the whole parameter map. Both outcomes hide the progress dialog that report showed.
     * Success shows a toast and closes the screen; a refusal shows the server message and keeps
     * the form open.
     */
    private void goReport(Map<String, Object> param) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/report/report"))
                .addParams(param)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            if (data.isSucc()) {
                                toast(getString(R.string.str_Successfully_reported_we_will_complete_the_processing_within_hours));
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
    @Override
    protected void getIntentData(Intent intent) {

    }

}
