// Stand-in for PictureSelector (com.luck.picture.lib): gets a source path and the path made from it.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
