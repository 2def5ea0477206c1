/*
 * Turns the media list carried by a PictureSelector result Intent into UpdatePhotoInfo records
 * holding the path, size and MIME type. It stops at the first item whose size comes out as zero,
 * shows a toast and returns only the items read before that one.
 */
package com.ixvera.picture.utils;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImgUtils {

    public static ArrayList<UpdatePhotoInfo> parseData(Context context, Intent data) {
        ArrayList<UpdatePhotoInfo> localMedias = new ArrayList();
        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        if (result.size() != 0) {
            for (int j = 0; j < result.size(); j++) {
                LocalMedia localMedia = result.get(j);
                UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
                // 如果是压缩/原图/裁剪，则取它们的地址
                String path = localMedia.getAvailablePath();


                photoInfo.localPath = path;
                // The value from getFileSizeL is divided by 1024 and truncated to int, so 1500
                // gives 1 and 800 gives 0; a 0 here trips the damaged-image check below.
                photoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(context, photoInfo.localPath) / (1024));
                photoInfo.mediaType = localMedia.getMimeType();

                if (photoInfo.photoSize == 0) {
                    ToastUtils.show(context, "所选图片已损坏");
                    return localMedias;
                }
                localMedias.add(photoInfo);
            }
        }
        return localMedias;
    }

}
