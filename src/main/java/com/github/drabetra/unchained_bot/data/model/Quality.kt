package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of Stream's formats: the link for its "full" quality, which is required.
 */
@JsonClass(generateAdapter = true)
data class Quality(
    @Json(name = "full") val full: String
)
