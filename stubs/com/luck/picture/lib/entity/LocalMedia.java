// Stand-in for PictureSelector (com.luck.picture.lib): one picked media file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Unlike the library, there are no setters for cut, compress and original paths or duration, so
 * they stay null or 0 and getAvailablePath gives only the sandbox copy or path.
 */
public class LocalMedia implements Serializable {
    private String path, realPath, sandboxPath, cutPath, compressPath, originalPath, mimeType;
    private long duration;
    private int chooseModel;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public boolean isToSandboxPath() {
        return sandboxPath != null && !sandboxPath.isEmpty();
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cutPath != null && !cutPath.isEmpty();
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null && !compressPath.isEmpty();
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isOriginal() {
        return originalPath != null && !originalPath.isEmpty();
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }

    /** The file to use: compressed, else cropped, else sandbox copy, else the path. */
    public String getAvailablePath() {
        return isCompressed() ? compressPath : isCut() ? cutPath : isToSandboxPath() ? sandboxPath : path;
    }
}
