/*
 * A plain pair made of a relative file path and an image path.
 */
package com.pellalor.caadquick.data.bean

data class HomeBanner(
    var fileRelativePath: String,
    var imagePath: String
)
