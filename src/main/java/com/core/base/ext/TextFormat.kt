package com.core.base.ext

import java.math.BigDecimal
import java.util.Locale

object TextFormat {
    /** Seconds without trailing zeros: 3f gives "3", 3.5f gives "3.5". */
    fun formatSeconds(seconds: Float): String =
        BigDecimal(seconds.toString()).stripTrailingZeros().toPlainString()
}

/** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
fun formatDuration(millis: Number): String {
    // Negative input counts as 0 and partial seconds are dropped. For example, 3725999 ms gives
    // 3725 s, shown as "1:02:05".
    val total = millis.toLong().coerceAtLeast(0) / 1000
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/** The text to show, or null when there is nothing but blanks. */
fun String.toDisplayText(): String? = trim().takeIf { it.isNotEmpty() }

/** The address to hand to a player, or null when there is none. */
fun String.toPlayableUrl(): String? = trim().takeIf { it.isNotEmpty() }?.replace(" ", "%20")

/** A duration in milliseconds as a Long. */
fun Number.toMillis(): Long = toLong()
