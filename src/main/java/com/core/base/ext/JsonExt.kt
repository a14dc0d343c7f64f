package com.core.base.ext

import com.squareup.moshi.Moshi

/**
 * One instance for the whole file, built with no added adapters.
 */
private val moshi: Moshi = Moshi.Builder().build()

/** Lists, maps, strings, numbers and booleans as JSON text. */
fun Any?.toJson(): String = moshi.adapter(Any::class.java).toJson(this)
