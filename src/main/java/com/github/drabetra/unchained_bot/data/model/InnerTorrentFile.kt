package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One file of a torrent; all four fields are required, and selected is 0 or 1.
 */
@JsonClass(generateAdapter = true)
data class InnerTorrentFile(
    @Json(name = "id") val id: Int,
    @Json(name = "path") val path: String,
    @Json(name = "bytes") val bytes: Long,
    @Json(name = "selected") val selected: Int
)
