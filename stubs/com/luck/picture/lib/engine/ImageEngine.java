// Stand-in for PictureSelector (com.luck.picture.lib): loads thumbnails in the picker's grid. The stand-in picker has
// no grid, so nothing is asked of it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
