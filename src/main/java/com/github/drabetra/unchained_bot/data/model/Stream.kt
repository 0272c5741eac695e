/*
 * Holds one Quality entry for each of the four stream formats named by the JSON keys.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects a JSON object that lacks any key, since no property is nullable or
 * defaulted.
 */
@JsonClass(generateAdapter = true)
data class Stream(
    @Json(name = "apple") val apple: Quality,
    @Json(name = "dash") val dash: Quality,
    @Json(name = "liveMP4") val liveMP4: Quality,
    @Json(name = "h264WebM") val h264WebM: Quality
)
