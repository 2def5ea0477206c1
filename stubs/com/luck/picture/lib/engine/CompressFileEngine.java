// Stand-in for PictureSelector (com.luck.picture.lib): compresses picked images. The stand-in picker does not
// compress, so nothing is asked of it.
package com.luck.picture.lib.engine;

public interface CompressFileEngine {
}
