/*
 * The grid is its own delegate. The add cell opens PictureSelector's image gallery for only as
 * many photos as free slots remain. The hosting page must pass its result on to onActivityResult,
 * which adds the photos only for this view's request code and an OK result. A photo tap copies the
 * local paths into ImageInfo objects and starts ImagePreviewActivity at that position. The delete
 * mark removes the photo at once.
 */
package com.ixvera.picture.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;

/**
 * A photo grid that picks its own photos: the add cell opens the gallery with the request code,
 * the page hands the result to onActivityResult, a tap previews and the mark deletes.
 */
public class CustomSelectImageView extends BGASortableNinePhotoLayout implements BGASortableNinePhotoLayout.Delegate {
    private boolean camera = true;
    /**
     * onActivityResult matches on this code alone, so two grids on one page need different codes.
     */
    private int requestCode = 101;

    public CustomSelectImageView(Context context) {
        this(context, null);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor's refresh ran before this call. That is harmless, since listeners
        // look up the delegate only when clicked.
        setDelegate(this);
    }

    /** Whether the gallery offers the camera. */
    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Adds the picked photos when the result is this view's and OK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other codes and cancelled picks are ignored. A null intent parses to an empty list, and
        // addMoreData still caps the total at nine.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) addMoreData(parseData(getContext(), data));
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. If the chain ends at a context
     * that is not an Activity, the cast throws ClassCastException.
     */
    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<UpdatePhotoInfo> models) {
        // The gallery is started from the activity, so the result arrives there and not here.
        // Holding 6 photos, it allows 3. The add cell exists only below MAX, so at least 1 is
        // allowed.
        PictureSelector.create(activity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(MAX - models.size())
                .isDisplayCamera(camera)
                .forResult(requestCode);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models) {
        // Removes at once, with no confirmation; removeItem rebuilds the cells.
        removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models) {
        // The preview gets its own list of paths, built anew on each tap.
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (UpdatePhotoInfo p : models) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(p.localPath);
            list.add(info);
        }
        Bundle bundle = new Bundle();
        // These keys must equal ImagePreviewActivity's private constants, or the preview opens
        // empty at position 0.
        bundle.putSerializable("IMAGE_INFO", list);
        bundle.putInt("CURRENT_ITEM", position);
        getContext().startActivity(new Intent(getContext(), ImagePreviewActivity.class).putExtras(bundle));
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<UpdatePhotoInfo> models) {
    }
}
