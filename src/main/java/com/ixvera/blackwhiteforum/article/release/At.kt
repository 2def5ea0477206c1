/*
 * Plain data holder pairing an optional display name with an integer type.
 */
package com.ixvera.blackwhiteforum.article.release

class At(
    val name: String? = null,/*姓名*/
    val type: Int,
) {

}
