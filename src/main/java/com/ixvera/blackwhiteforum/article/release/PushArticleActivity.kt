/*
 * Lets a user compose and publish a forum post: the text, either up to nine images or one video
 * with a cover, a category, a grade, an optional location, mentioned friends and an anonymity
 * choice. On start it fires four independent requests whose results land in fields that the
 * pickers and the submit path read later. release() checks the input and fills the shared map,
 * then chains uploads: images one at a time, or the video then its cover. The last upload hands
 * the map to public_, and submit() then opens payment or a success dialog. coverType records which
 * media path is active.
 */
package com.ixvera.blackwhiteforum.article.release

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ProgressUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView
import com.ixvera.blackwhiteforum.ArticleRequestApi
import com.ixvera.blackwhiteforum.article.PayActivity
import com.ixvera.blackwhiteforum.article.R
import com.ixvera.blackwhiteforum.article.databinding.ActivityPushArticleBinding
import com.ixvera.blackwhiteforum.article.model.ImageFileModel
import com.ixvera.blackwhiteforum.article.model.InvitationTypeModel
import com.ixvera.blackwhiteforum.article.model.ReplyModel
import com.ixvera.blackwhiteforum.base.BaseActivity
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi
import com.ixvera.blackwhiteforum.base.bean.SelectLocationModel
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.ToastUtil

/**发布帖子*/
class PushArticleActivity : BaseActivity<ActivityPushArticleBinding>(), BGASortableNinePhotoLayout.Delegate {
    /**
     * Local paths from every image result (request 102). Only whether it is non-empty is read, to
     * switch the layout into image mode.
     */
    private val paths = ArrayList<String>()

    /**
     * Invitation types from loadData. The list stays null until that request succeeds, and until
     * then the category picker opens with no entries.
     */
    private var models: ArrayList<InvitationTypeModel>? = null
    /**
     * Grade list from loadReply. Its order matches the name list built for the level picker, so a
     * picked name maps back by index.
     */
    private var replyModels: ArrayList<ReplyModel>? = null
    /**
     * Location returned by the map screen (request 12345). While it is null, release adds no
     * address fields to the request.
     */
    private var poiItem: SelectLocationModel? = null
    /**
     * Request body built by release. It is a field because the upload callbacks add "images" and
     * "cover" to it asynchronously before public_ sends it.
     */
    private var map: HashMap<String, Any?>? = null
    /**
     * Set from loadOss only when that response reports success, and otherwise left null.
     */
    private var ossData: OssUploadUtils.OSSUploadDocumentsBean? = null
    /**
     * Comma-joined URLs of uploaded images, built up by upLoadImageFile and reset to "" by release
     * before each image submission. Two uploads give "u1,u2".
     */
    private var mImagePath: String = ""
    /**
     * Local path of the chosen cover (request 103). The delete buttons reset it to "", and release
     * then refuses a video post.
     */
    private var mCoverPath: String? = null
    /**
     * Local path of the chosen video (request 101). It is cleared by the video delete button.
     */
    private var mVideoPath: String? = null
    /**
     * Set by the yes/no toggles. It decides the isAnonymity/isOpen values in release and whether
     * submit routes to payment.
     */
    private var mAnonymity = false
    private var payMoney: String? = ""
    /**
     * -1 means no grade has been picked yet, and release refuses to submit in that state.
     */
    private var gradeId = -1
    /**
     * Category id set by the category picker. While it is null or empty, release stops with a
     * prompt.
     */
    private var typeId: String? = null
    /**
     * Lazy, so it is first built in initViewsAndEvents, once binding.recyclerViewAt exists.
     */
    private val mAdapter: AtAdapter by lazy { AtAdapter(binding.recyclerViewAt) }
    /**
     * Media mode: -1 means nothing is chosen, 1 means images in the nine-grid, and 2 means a video
     * plus cover. onActivityResult sets it and the delete handlers reset it to -1.
     */
    private var coverType = -1

    /**
     * Seeds the mention list with one "add" entry (type 0) and a matching empty id, so that
     * adapter positions and idsList indexes start aligned. It then defaults anonymity to "no" and
     * starts the four loads.
     */
    override fun initViewsAndEvents() {

        // Routes the nine-grid add, delete, tap and reorder callbacks to this activity's Delegate
        // overrides.
        binding.ivSelect.setDelegate(this)

        binding.ivYes.isSelected = false
        binding.ivNo.isSelected = true
        val mutableListOf = mutableListOf<At>()
        // Its first entry is an empty string that pairs with the "add" item. release skips empty
        // ids, so this entry is never sent.
        idsList = ArrayList<String>()
        mutableListOf.add(At("好友", 0))
        idsList?.add("")
        mAdapter.addNewData(mutableListOf as List<At>?)
        clicks()
        loadData()
        loadReply()
        loadPay()
        loadOss()

        // When the input can scroll in either direction, the parent is told not to intercept
        // touches, so the field scrolls instead of the page. Interception is allowed again on
        // ACTION_UP.
        binding.etTitle.setOnTouchListener { v, event ->
            if (binding.etTitle.canScrollVertically(1) || binding.etTitle.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the EditText's own handling, such as cursor
            // placement and focus.
            false
        }
    }

    /**
     * Ids of mentioned friends, index-aligned with the adapter items. New ids are inserted at the
     * front and removed by adapter position.
     */
    private var idsList: ArrayList<String>? = null

    /**
     * Fetches the anonymous-posting price. A failed or unsuccessful response leaves payMoney
     * unchanged.
     */
    private fun loadPay() {
        ProRequest.get(mActivity)
            .setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/anonymityPosted"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<String?>> {
                override fun onSuccess(data: MyBaseResponse<String?>?) {
                    if (data != null && data.isSucc(true)) {
                        payMoney = data.data
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {

                }
            })
    }

    /**
     * Fetches the invitation types. Only the rows of the paged response are kept.
     */
    private fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationType/list"))
            .build()
            .getAsync(object : ICallback<MyBasePageListResponse<InvitationTypeModel>?> {
                override fun onSuccess(data: MyBasePageListResponse<InvitationTypeModel>?) {
                    if (data != null && data.isSucc(true)) {
                        // When rows is null, the cast yields null and models stays null.
                        models = data.data?.rows as ArrayList<InvitationTypeModel>?
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {

                }
            })
    }

    /**
     * Fetches the grade list used by the level picker.
     */
    private fun loadReply() {
        ProRequest.get(mActivity)
            .setUrl(ArticleRequestApi.getUrl("/api/v1/grade/gradeList"))
            .build()
            .getAsync(object : ICallback<MyBaseListResponse<ReplyModel>?> {
                override fun onSuccess(data: MyBaseListResponse<ReplyModel>?) {
                    if (data != null && data.isSucc(true)) {
                        // When data is null, replyModels becomes null and the level picker shows
                        // an empty list.
                        replyModels = data.data as ArrayList<ReplyModel>?
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {

                }
            })
    }

    /**
     * Requests the signature config for the "oss" group. Unlike the other loads, its callback
     * takes a non-null response and checks the isSucc property.
     */
    private fun loadOss() {
        ProRequest.get(mActivity)
            .setUrl(ArticleRequestApi.getUrl("/api/v1/config/getStsSignature"))
            .addParam("configGroup", "oss")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<OssUploadUtils.OSSUploadDocumentsBean?>> {
                override fun onSuccess(data: MyBaseResponse<OssUploadUtils.OSSUploadDocumentsBean?>) {
                    if (data.isSucc) {
                        ossData = data.data
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {

                }
            })
    }

    /**
     * Registers the activity as the click listener for each control. The dispatch by view id
     * happens in onClickEvent.
     */
    private fun clicks() {
        binding.ivSelectImg.setOnClickListener(this)
        binding.ivSelectVideo.setOnClickListener(this)
        binding.ivUploadCover.setOnClickListener(this)
        binding.ivUploadVideo.setOnClickListener(this)
        binding.llLocation.setOnClickListener(this)
        binding.tvClassifyValue.setOnClickListener(this)
        binding.tvLevelValue.setOnClickListener(this)
        binding.ivYes.setOnClickListener(this)
        binding.ivNo.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.flBack.setOnClickListener(this)
        binding.ivUploadCoverDelete.setOnClickListener(this)
        binding.ivUploadVideoDelete.setOnClickListener(this)
        // Each item's type decides the action: 0 opens the friend picker with request code 109,
        // and 1 removes that mention.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val at = adapter.getItem(position) as At
            when (at.type) {
                // 添加
                0 -> {
                    startActivityForResult(
                        Intent(
                            this,
                            SelectFriendActivity::class.java
                        ), 109
                    )
                }
                // 删除
                1 -> {
                    mAdapter.remove(at)
                    // Removes the id at the same position as the removed item, which relies on the
                    // adapter and idsList staying index-aligned.
                    idsList?.removeAt(position)
                }
            }
        }
    }

    /**
     * Request codes map to onActivityResult branches: 101 for video, 102 for grid images and 103
     * for the cover image.
     */
    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            R.id.iv_select_img -> {
                reqPermissions(false, 102)
            }
            R.id.iv_select_video -> {
                reqPermissions(true, 101)
            }
            // Tapping the video thumbnail reopens the video picker with the same code, so a new
            // pick replaces mVideoPath.
            R.id.iv_upload_video -> {
                reqPermissions(true, 101)
            }
            R.id.iv_upload_cover -> {
                reqPermissions(false, 103)
            }
            // 位置
            R.id.ll_location -> {
                // With location permission already granted, it goes straight to the map picker.
                // Otherwise an explanatory dialog comes first, and the system request follows only
                // if the user agrees.
                if (XXPermissions.isGranted(
                        mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                ) {
                    //已经拥有定位权限
                    routeActivityForResult(mActivity, "/map/select", 12345)
                } else {
                    twoButtonDialog().show("提示", "发布帖子需要获取位置信息,使用定位权限,是否允许?",
                        "拒绝", "同意", object : IDialogListener {
                            // Refusing only closes the dialog, and no permission request is made.
                            override fun leftClick() {

                            }

                            override fun rightClick() {
                                XXPermissions.with(mActivity)
                                    .permission(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(
                                            permissions: MutableList<String>,
                                            all: Boolean
                                        ) {
                                            routeActivityForResult(
                                                mActivity,
                                                "/map/select",
                                                12345
                                            )
                                        }

                                        override fun onDenied(
                                            permissions: MutableList<String>,
                                            never: Boolean
                                        ) {
                                            // A plain denial does nothing. Only a permanent denial
                                            // shows a toast and opens the system permission
                                            // settings.
                                            if (never) {
                                                ToastUtil.toastShortMessage("被永久拒绝授权，请手动授予权限")
                                                XXPermissions.startPermissionActivity(
                                                    mActivity,
                                                    permissions
                                                )
                                            }
                                        }
                                    })
                            }
                        })
                }
            }
            // 分类
            R.id.tv_classify_value -> {
                // Names are collected in the same order as models, so indexOf on the chosen name
                // finds its model. With duplicate names, indexOf returns the first match: picking
                // "B" from ["A","B"] gives index 1 and models[1].id.
                val list = ArrayList<String?>()
                models?.let { it ->
                    for (ml in it) {
                        list.add(ml.name)
                    }
                }
                XPopup.Builder(this).asCustom(SelectClassifyDialog(this, list, object :
                    SelectClassifyDialog.CallBack {
                    override fun selectValue(value: String) {
                        binding.tvClassifyValue.text = value
                        typeId = models?.get(list.indexOf(value))?.id
                    }

                })).show()
            }
            // 等级
            R.id.tv_level_value -> {
                val list = ArrayList<String?>()
                replyModels?.let { it ->
                    for (rl in it) {
                        list.add(rl.name)
                    }
                }
                XPopup.Builder(this).asCustom(SelectClassifyDialog(this, list, object :
                    SelectClassifyDialog.CallBack {
                    override fun selectValue(value: String) {
                        binding.tvLevelValue.text = value
                        // Same lookup as for categories. The !! throws if the matched grade has a
                        // null id.
                        gradeId = replyModels?.get(list.indexOf(value))?.id!!
                    }

                })).show()
            }
            // 是否匿名
            R.id.iv_yes -> {
                // The two toggles are kept mutually exclusive through isSelected.
                binding.ivYes.isSelected = true
                binding.ivNo.isSelected = false
                mAnonymity = true
            }
            R.id.iv_no -> {
                binding.ivYes.isSelected = false
                binding.ivNo.isSelected = true
                mAnonymity = false
            }
            // 发布
            R.id.tv_submit -> {
                release()
            }
            R.id.fl_back -> {
                finish()
            }
            // Puts the placeholder image back and clears the path, so release asks for a cover
            // again.
            R.id.iv_upload_cover_delete -> {
                binding.ivUploadCover.setImageResource(R.mipmap.icon_upload_cover)
                mCoverPath = ""
            }
            // 删除视频
            R.id.iv_upload_video_delete -> {
                // Returns the screen to the no-media state: the paths are cleared, the image and
                // video buttons show again, and coverType goes back to -1.
                binding.ivUploadCover.visibility = View.GONE
                mCoverPath = ""
                mVideoPath = ""
                binding.ivSelectImg.visibility = View.VISIBLE
                binding.ivSelectVideo.visibility = View.VISIBLE
                binding.ivUploadVideo.visibility = View.GONE
                binding.ivUploadVideoLogo.visibility = View.GONE
                binding.tvPhotoTitle.text = "最多上传9张图片或上传1个视频(视频最高可上传15秒)"
                coverType = -1
            }
        }
    }

    /**
     * Both branches request the same two permissions. The first skips the explanatory dialog
     * because the permissions are already granted, and the picker opens only when every requested
     * permission is granted.
     */
    private fun reqPermissions(video: Boolean, requestCode: Int) {
        if (XXPermissions.isGranted(
                mActivity,
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            )
        ) {
            //已经拥有摄像头与读写权限
            XXPermissions.with(mActivity)
                .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is true only when every requested permission was granted, so a
                        // partial grant does not open the picker.
                        if (all) {
                            showImgSelect(video, requestCode)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            // The settings screen is opened on whichever activity is currently on
                            // top.
                            toast("被永久拒绝授权，请手动授予权限")
                            XXPermissions.startPermissionActivity(
                                ActivityUtils.getTopActivity(),
                                permissions
                            )
                        }
                    }
                })
        } else {
            // Explains why the permissions are needed before asking. "Refuse" does nothing, and
            // "agree" runs the same request as above.
            twoButtonDialog().show("提示",
                "发布帖子需要图片/视频,使用储存权限和摄像头权限,是否允许?",
                "拒绝",
                "同意", object : IDialogListener {
                    override fun leftClick() {
                    }

                    override fun rightClick() {
                        XXPermissions.with(mActivity)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    if (all) {
                                        showImgSelect(video, requestCode)
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予权限")
                                        XXPermissions.startPermissionActivity(
                                            ActivityUtils.getTopActivity(),
                                            permissions
                                        )
                                    }
                                }
                            })
                    }
                })
        }
    }

    /**
     * Validates in a fixed order: content, media, grade, then category. Each failure toasts and
     * returns before the submit button is disabled, so the user can correct the input and tap
     * again.
     */
    private fun release() {
        val map = HashMap<String, Any?>()
        // Stored before any upload starts, because the upload callbacks write into this.map.
        this.map = map
        // The title comes from tvTitle, while the content comes from etTitle, which is the only
        // field checked for emptiness.
        map["title"] = binding.tvTitle.text.toString()
        if (StringUtils.isEmpty(binding.etTitle.text.toString())) {
            // The field's hint text is shown as the error message.
            toast("${binding.etTitle.hint}")
            return
        }
        map["content"] = binding.etTitle.text.toString()
        if (coverType == -1) {
            toast("请选择图片或者视频")
            return
        } else if (coverType == 1) {
            if (binding.ivSelect.selectsImageList.isEmpty()) {
                toast("请选择图片")
                return
            }
        } else if (coverType == 2) {
            if (StringUtils.isEmpty(mCoverPath)) {
                toast("请选择封面")
                return
            }
            if (StringUtils.isEmpty(mVideoPath)) {
                toast("请选择视频")
                return
            }
        }

        if (gradeId == -1) {
            toast("请选择帖子等级")
            return
        } else {
            map["gradeId"] = gradeId
        }
        if (StringUtils.isEmpty(typeId)) {
            toast("请选择分类")
            return
        } else {
            map["typeId"] = typeId
        }

        // isAnonymity and isOpen are always opposite: anonymous gives 1/0 and public gives 0/1.
        if (mAnonymity) {
            map["isAnonymity"] = 1
            map["isOpen"] = 0
        } else {
            map["isAnonymity"] = 0
            map["isOpen"] = 1
        }

        poiItem?.let {
            map["address"] = it.address
            map["addressLat"] = it.addressLat
            map["addressLng"] = it.addressLng
            map["areaName"] = it.areaName
            map["cityName"] = it.cityName
            map["provinceName"] = it.provinceName
        }

        // Joins the non-empty ids with commas, adding a comma before each non-empty id except the
        // one at index 0. For example, ["7","9",""] becomes "7,9", and only the placeholder gives
        // "".
        val buffer = StringBuffer()
        idsList?.let {
            idsList?.forEachIndexed { index, s ->
                if (!StringUtils.isEmpty(s)) {
                    if (index != 0) {
                        buffer.append(",")
                    } else {
                        buffer.append("")
                    }
                    buffer.append(s)
                }
            }
        }
        map["friends"] = buffer.toString()
        map["coverType"] = coverType
        // Disabled until the chain finishes. Every failure path re-enables it, and so does
        // submit().
        binding.tvSubmit.isEnabled = false
        if (coverType == 1) {
            ProgressUtil.showProgress(mActivity, "")
            mImagePath = ""
            // upLoadImageFile removes each uploaded path from the list it is given as it goes.
            upLoadImageFile(binding.ivSelect.selectsImageList as ArrayList<String>)
        } else {
            ProgressUtil.showProgress(mActivity, "")
            // Only coverType 2 reaches this branch, because -1 returned earlier.
            upLoadVideoFile()
        }
    }

    /**
     * Uploads images one at a time through recursion, so URLs join in list order. For [a,b]: a
     * uploads and mImagePath becomes "ua,"; b uploads and it becomes "ua,ub"; the now empty list
     * puts "images" into the map and calls public_.
     */
    private fun upLoadImageFile(images: ArrayList<String>) {
        if (images.isEmpty()) {
            map?.put("images", mImagePath)
            map?.let { public_(it) }
            return
        }
        // Always the head of the list, because the previous success removed the path before it.
        val path = images[0]
        val list = ArrayList<String>()
        list.add(path)
        val params: MutableMap<String, List<String>> = HashMap()
        params["file"] = list
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
            .upLoadImages(params)
            .build()
            .uploadFiles(object : ICallback<MyBaseResponse<ImageFileModel>> {
                override fun onSuccess(data: MyBaseResponse<ImageFileModel>) {
                    if (data.isSucc) {
                        mImagePath += data.data.url
                        images.remove(path)
                        // The comma is added only while paths remain, so the string never ends
                        // with one.
                        if (images.isNotEmpty()) {
                            mImagePath += ","
                        }
                        upLoadImageFile(images)
                    } else {
                        // A rejected upload stops the chain. The later paths are not sent, and
                        // release resets mImagePath on the next attempt.
                        ProgressUtil.hideProgress()
                        binding.tvSubmit.isEnabled = true
                        toast("上传失败")
                    }
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    binding.tvSubmit.isEnabled = true
                    ProgressUtil.hideProgress()
                }
            })
    }

    /**
     * First step of the video chain: video, then cover, then public_. The video URL is stored
     * under "images".
     */
    private fun upLoadVideoFile() {
        val list = ArrayList<String>()
        // A null path sends an empty file list.
        mVideoPath?.let { list.add(it) }
        val params: MutableMap<String, List<String>> = HashMap()
        params["file"] = list
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
            .upLoadImages(params)
            .build()
            .uploadFiles(object : ICallback<MyBaseResponse<ImageFileModel>> {
                override fun onSuccess(data: MyBaseResponse<ImageFileModel>) {
                    if (data.isSucc) {
                        map?.put("images", data.data.url)
                        upLoadCoverFile()
                    } else {
                        ProgressUtil.hideProgress()
                        binding.tvSubmit.isEnabled = true
                        toast("上传失败")
                    }
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    binding.tvSubmit.isEnabled = true
                    ProgressUtil.hideProgress()
                }
            })
    }

    /**
     * Second step of the video chain. On success it stores the cover URL and publishes the map.
     */
    private fun upLoadCoverFile() {
        val list = ArrayList<String>()
        mCoverPath?.let { list.add(it) }
        val params: MutableMap<String, List<String>> = HashMap()
        params["file"] = list
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
            .upLoadImages(params)
            .build()
            .uploadFiles(object : ICallback<MyBaseResponse<ImageFileModel>> {
                override fun onSuccess(data: MyBaseResponse<ImageFileModel>) {
                    if (data.isSucc) {
                        map?.put("cover", data.data.url)
                        map?.let { public_(it) }
                    } else {
                        ProgressUtil.hideProgress()
                        binding.tvSubmit.isEnabled = true
                        toast("上传失败")
                    }
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    ProgressUtil.hideProgress()
                    binding.tvSubmit.isEnabled = true
                }
            })
    }

    /**
     * Sends the completed post. The progress dialog is hidden once the request ends. On any failure the
     * submit button becomes usable again.
     */
    fun public_(params: HashMap<String, Any?>) {
        // Sends the map as the POST body. The success string is passed to submit, which uses it as
        // the id handed to payment.
        ProRequest.get(mActivity)
            .setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/release"))
            .addParams(params)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<String>?> {
                override fun onSuccess(data: MyBaseResponse<String>?) {
                    ProgressUtil.hideProgress()
                    if (data != null && data.isSucc(true)) {
                        submit(data.data)
                    } else {
                        binding.tvSubmit.isEnabled = true
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ProgressUtil.hideProgress()
                    binding.tvSubmit.isEnabled = true
                }
            })
    }

    /**
     * The grid's "add" tile opens the image picker with request code 102 directly, with no
     * permission check on this path.
     */
    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?, position: Int,
        models: ArrayList<UpdatePhotoInfo?>?
    ) {
        showImgSelect(false, 102)
    }

    /**
     * When the last image is removed, the layout goes back to the no-media state and coverType
     * returns to -1, so release asks for media again.
     */
    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?, position: Int, model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo?>?
    ) {
        binding.ivSelect.removeItem(position)
        if (binding.ivSelect.selectsImageList.isEmpty()) {
            binding.groupSelectUpload.visibility = View.GONE
            binding.ivSelect.visibility = View.GONE
            binding.groupUploadVideo.visibility = View.GONE
            binding.ivUploadCover.visibility = View.GONE
            binding.ivSelectImg.visibility = View.VISIBLE
            binding.ivSelectVideo.visibility = View.VISIBLE
            binding.ivUploadVideo.visibility = View.GONE
            binding.tvPhotoTitle.text = "最多上传9张图片或上传1个视频(视频最高可上传15秒)"
            coverType = -1
        }
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?, position: Int, model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo?>?
    ) {
        // Wraps each local path as a preview item and opens the preview at the tapped position.
        val list = ArrayList<ImageInfo>()
        binding.ivSelect.data.forEachIndexed() { index, updatePhotoInfo ->
            ImageInfo().apply {
                bigImageUrl = updatePhotoInfo.localPath
            }.also {
                list.add(it)
            }
        }
        val intent = Intent(this@PushArticleActivity, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", list)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Reordering is not handled here. Upload order is whatever selectsImageList holds when the
     * post is submitted.
     */
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int, toPosition: Int, models: ArrayList<UpdatePhotoInfo?>?
    ) {

    }

    /**
     * Stops if the grid already holds an item whose mediaType contains "video". Otherwise it opens
     * one of three pickers: video with one item of at most 15 seconds, grid images, or a single
     * cover image.
     */
    fun showImgSelect(video: Boolean, requestCode: Int) {
        var flag = false
        binding.ivSelect.data?.let { it ->
            for (item in it) {
                val mediaType = item.mediaType
                if (mediaType.contains("video")) {
                    flag = true
                }
            }
        }
        if (flag) {
            ToastUtils.show(mActivity, "只能上传一个视频")
            return
        }
        if (video) {
            PictureSelector.create(this@PushArticleActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setSandboxFileEngine(object : UriToFileTransformEngine {
                    // Copies each picked file into the app sandbox and reports the mapping from
                    // source path to copy through the callback.
                    override fun onUriToFileAsyncTransform(
                        context: Context?,
                        srcPath: String?,
                        mineType: String?,
                        call: OnKeyValueResultCallbackListener?
                    ) {
                        call?.onCallback(
                            srcPath,
                            SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                        )
                    }
                })
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setSelectMaxDurationSecond(15)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewZoomEffect(true)
                .setCompressEngine(PictureSelectorImageView.ImageCompressEngine())
                .forResult(requestCode)
        } else {
            // With video false, code 102 means grid images and any other code (103) means the
            // cover.
            if (requestCode == 102) {
                PictureSelector.create(this@PushArticleActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSandboxFileEngine(object : UriToFileTransformEngine {
                        override fun onUriToFileAsyncTransform(
                            context: Context?,
                            srcPath: String?,
                            mineType: String?,
                            call: OnKeyValueResultCallbackListener?
                        ) {
                            call?.onCallback(
                                srcPath,
                                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                            )
                        }
                    })
                    .setMaxSelectNum(9 - binding.ivSelect.data.size)
                    .isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine())
                    .setImageSpanCount(3)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewZoomEffect(true)
                    .setCompressEngine(PictureSelectorImageView.ImageCompressEngine())
                    .isGif(false)
                    .forResult(requestCode)
            } else {
                PictureSelector.create(this@PushArticleActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSandboxFileEngine(object : UriToFileTransformEngine {
                        override fun onUriToFileAsyncTransform(
                            context: Context?,
                            srcPath: String?,
                            mineType: String?,
                            call: OnKeyValueResultCallbackListener?
                        ) {
                            call?.onCallback(
                                srcPath,
                                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                            )
                        }
                    })
                    .setMaxSelectNum(1)
                    .isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine())
                    .setImageSpanCount(3)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isPreviewZoomEffect(true)
                    .setCompressEngine(PictureSelectorImageView.ImageCompressEngine())
                    .isGif(false)
                    .forResult(requestCode)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Only the first parsed item is used. If it is missing, nothing changes.
                val data = binding.ivSelect.parseData(this, data)
                val url = data?.getOrNull(0)?.localPath
                url?.let {
                    mVideoPath = url
                    ImageLoader.loadNetImage(this, url, binding.ivUploadVideo)
                    binding.ivUploadVideoDelete.visibility = View.VISIBLE
                    binding.ivUploadVideoLogo.visibility = View.VISIBLE
                    binding.groupSelectUpload.visibility = View.GONE
                    binding.ivSelect.visibility = View.GONE
                    binding.groupUploadVideo.visibility = View.VISIBLE
                    binding.ivUploadCover.visibility = View.VISIBLE
                    binding.tvPhotoTitle.text = "图片和视频不可以同时编辑"
                    // Switching into video mode hides the image grid and shows the cover slot.
                    coverType = 2
                }
            } else if (requestCode == 103) {
                val data = binding.ivSelect.parseData(this, data)
                // Despite its name, this holds the chosen cover image path.
                val videoPath = data?.getOrNull(0)?.localPath
                videoPath?.let {
                    mCoverPath = it
                    ImageLoader.loadNetImage(this, it, binding.ivUploadCover)
                    binding.ivUploadCoverDelete.visibility = View.VISIBLE
                }
            } else if (requestCode == 102) {
                val list = binding.ivSelect.parseData(this@PushArticleActivity, data)
                // Appends to the images already in the grid rather than replacing them.
                binding.ivSelect.addMoreData(list)
                list.forEach {
                    paths.add(it.localPath)
                }
                // paths only grows, so once any image has been picked this branch always switches
                // to image mode.
                if (paths.isNotEmpty()) {
                    binding.groupSelectUpload.visibility = View.GONE
                    binding.groupUploadVideo.visibility = View.GONE
                    binding.ivSelect.visibility = View.VISIBLE
                    binding.ivUploadCover.visibility = View.GONE
                    binding.tvPhotoTitle.text = "图片和视频不可以同时编辑"
                    coverType = 1
                }
            } else if (requestCode == 109) {
                // Each name is inserted at position 0 as type 1, so the names come before the
                // "add" item in reverse order. "a,b" gives [b, a, add].
                data?.getStringExtra("data")?.let { stringExtra ->
                    stringExtra.split(",").forEach {
                        mAdapter.addData(0, At(it, 1))
                    }
                    mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                }
                data?.getStringExtra("ids")?.let { stringExtra ->
                    stringExtra.split(",").forEach {
                        // Ids are also inserted at index 0, so "1,2" gives [2, 1, ""]. This stays
                        // aligned with the names only when both extras list the same count in the
                        // same order.
                        idsList?.add(0, it)
                    }
                }
            } else if (requestCode == 12345) {
                // Stores the selection for release and shows its address. A missing extra clears
                // both.
                poiItem = data?.getParcelableExtra<SelectLocationModel>("poiItem")
                binding.tvAddLocation.text = poiItem?.address
            }
        }
    }

    /**
     * Called only after a successful publish. It re-enables submit, then sends anonymous posts to
     * payment with the returned id, type 3 and the price, and shows a confirmation dialog for
     * public posts.
     */
    private fun submit(txt: String) {
        binding.tvSubmit.isEnabled = true
        if (mAnonymity) {
            val bundle = Bundle()
            bundle.putString("id", txt)
            bundle.putInt("type", 3)
            payMoney?.let { bundle.putDouble("money", it.toDouble()) }
            openActivity(PayActivity::class.java, bundle)
            finish()
        } else {
            // The left button has an empty label and does nothing. Only the right button closes
            // the screen.
            twoButtonDialog().show("发布成功", "可以在“我的发布”查看发布的内容", "", "好的",
                object : IDialogListener {
                    override fun leftClick() {

                    }

                    override fun rightClick() {
                        finish()
                    }
                })
        }
    }
}
