// Stand-in for PictureSelector (com.luck.picture.lib): crops a picked image. The stand-in picker does not crop, so
// nothing is asked of it.
package com.luck.picture.lib.engine;

public interface CropFileEngine {
}
