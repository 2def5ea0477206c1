/*
 * Sends web page, image and text messages straight to WeChat through its open SDK, without going
 * through Umeng. One shared instance caches the IWXAPI it creates from the application context on
 * first use. Each send method builds a WXMediaMessage and, where an image is involved, a 150×150
 * JPEG thumbnail. It sets the transaction to a type prefix plus the current time. It sends to a
 * chat when sta is 0 and to the Timeline for any other value, for example 1 or -1. A web icon
 * given as a URL is downloaded on a new thread.
 */
package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.share.Constants;
import com.ixvera.share.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WXHelper {
  /**
   * Set on the first getWXApi call and reused by every send method afterwards.
   */
  private IWXAPI api;
  private Context mContext;
  /**
   * Thumbnails are scaled to this many pixels on each side regardless of aspect ratio, so a
   * 300×200 image is squashed to 150×150.
   */
  private static final int THUMB_SIZE = 150;
  /**
   * Created eagerly when the class loads, so shareInstance never returns null.
   */
  public static WXHelper wxHelper = new WXHelper();

  public static WXHelper shareInstance() {
    return wxHelper;
  }

  /**
   * Uses the application context so the cached API does not hold an Activity. The third
   * createWXAPI argument asks the SDK to check the app signature.
   */
  private IWXAPI getWXApi(Context context) {
    mContext = context.getApplicationContext();
    if (api == null) {
      api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
    }
    return api;
  }

  public void sendWebMessage(final Context context,String title, String content, final String url, String webUrl, final int sta) {
    api = getWXApi(context);

    WXWebpageObject webPage = new WXWebpageObject();
    webPage.webpageUrl = webUrl;

    final WXMediaMessage msg = new WXMediaMessage(webPage);
    msg.title = title;
    msg.description = content;

    // With no icon URL, the bundled logo is used and the request is sent synchronously on the
    // caller's thread.
    if (TextUtils.isEmpty(url)) {
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
      Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
      // The full-size bitmap is freed once the scaled copy exists, and bitmapBytes then recycles
      // the thumbnail itself.
      bitmap.recycle();
      msg.thumbData = bitmapBytes(thumb, true);
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = "webpage" + System.currentTimeMillis();
      req.message = msg;
      if (sta == 0) {
        req.scene = SendMessageToWX.Req.WXSceneSession;
      } else {
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
      }
      api.sendReq(req);
    } else {
      // 网络图标需在子线程中下载
      new Thread(() -> {
        // try-with-resources closes the stream before decoding is checked. A null decode is turned
        // into an IOException so that it reaches the same toast as a network failure.
        try {
          Bitmap bitmap;
          try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
          }
          if (bitmap == null) {
            throw new IOException("Icon could not be decoded");
          }
          Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
          bitmap.recycle();
          msg.thumbData = bitmapBytes(thumb, true);
          SendMessageToWX.Req req = new SendMessageToWX.Req();
          req.transaction = "webpage" + System.currentTimeMillis();
          req.message = msg;
          if (sta == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
          } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
          }
          api.sendReq(req);
        } catch (IOException e) {
          e.printStackTrace();
          // The toast is posted to the main looper because this catch runs on the download thread.
          new Handler(Looper.getMainLooper()).post(() ->
              ToastUtils.showCustom(context, context.getString(R.string.umeng_lib_share_failed), Toast.LENGTH_LONG));
        }
      }).start();
    }
  }

  /**
   * The caller's bitmap is recycled inside this method, so the caller must not draw or reuse it
   * after the call.
   */
  public void sendImgMessage(Context context, Bitmap bitmap, int sta) {
    api = getWXApi(context);
    WXImageObject imgObj = new WXImageObject(bitmap);
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imgObj;
    Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
    bitmap.recycle();
    msg.thumbData = bmpToByteArray(thumb, true);

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = "img" + System.currentTimeMillis();
    req.message = msg;

    if (sta == 0) {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    } else {
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
    }
    api.sendReq(req);
  }

  public void sendImgMessage(Context context, String path, int sta) {
    // A missing file shows a toast and returns before the API is created or any bitmap is decoded.
    if (!new File(path).exists()) {
      ToastUtils.showCustom(context, context.getString(R.string.umeng_lib_str_file_not_exit), Toast.LENGTH_LONG);
      return;
    }

    api = getWXApi(context);
    WXImageObject imgObj = new WXImageObject();
    imgObj.setImagePath(path);

    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imgObj;

    Bitmap bmp = BitmapFactory.decodeFile(path);
    Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
    bmp.recycle();
    msg.thumbData = bmpToByteArray(thumb, true);

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = "img" + System.currentTimeMillis();
    req.message = msg;

    if (sta == 0) {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    } else {
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
    }
    api.sendReq(req);
  }

  public void sendTextMessage(Context context, String title, int sta) {
    api = getWXApi(context);

    WXTextObject textObj = new WXTextObject();
    textObj.text = title;

    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = textObj;
    msg.description = title;
    msg.mediaTagName = "我是mediaTagName啊";

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = "text" + System.currentTimeMillis();
    req.message = msg;

    if (sta == 0) {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    } else {
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
    }
    api.sendReq(req);
  }

  /**
   * Encodes as JPEG, which keeps a photo's thumbnail small. Recycles bmp only when needRecycle is
   * true.
   */
  public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
    // Quality 100 is the highest JPEG setting, so the thumbnail is compressed as little as that
    // format allows.
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
    if (needRecycle) {
      bmp.recycle();
    }

    byte[] result = output.toByteArray();
    try {
      output.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  /**
   * Copies the top-left square whose side is the smaller of width and height, then JPEG-encodes
   * it. A 200×150 bitmap keeps columns 0 to 149 and drops the right 50. A 150×150 thumbnail from
   * this class is kept whole.
   */
  public byte[] bitmapBytes(final Bitmap bmp, final boolean needRecycle) {
    int w_h = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
    // RGB_565 has no alpha channel, so any transparency in the source is lost in the output.
    Bitmap output = Bitmap.createBitmap(w_h, w_h, Bitmap.Config.RGB_565);
    Canvas mCanvas = new Canvas(output);
    mCanvas.drawBitmap(bmp, new Rect(0, 0, w_h, w_h),
            new Rect(0, 0, w_h, w_h), null);

    // The source may be recycled only after it has been drawn onto the square copy.
    if (needRecycle) {
      bmp.recycle();
    }

    ByteArrayOutputStream output2 = new ByteArrayOutputStream();
    output.compress(Bitmap.CompressFormat.JPEG, 100, output2);
    // The intermediate square is freed once its JPEG bytes are in the stream.
    output.recycle();

    byte[] result = output2.toByteArray();
    try {
      output2.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }
}
