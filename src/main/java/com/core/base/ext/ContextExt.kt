package com.core.base.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Loads the image at url through Coil; null when it can't be loaded. */
suspend fun Context.loadBitmap(url: String?): Bitmap? {
    // Software bitmaps only: a hardware bitmap can't have its pixels read or be drawn on a
    // software Canvas.
    val request = ImageRequest.Builder(this).data(url).allowHardware(false).build()
    val result = Coil.imageLoader(this).execute(request)
    return ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
}
