// Stand-in for PictureSelector (com.luck.picture.lib): the picker's look; unused by the stand-in.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
}
