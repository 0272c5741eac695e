package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nullable fields are optional; every other field is required.
 */
@JsonClass(generateAdapter = true)
data class TorrentItem(
    @Json(name = "id") val id: String,
    @Json(name = "filename") val filename: String,
    @Json(name = "original_filename") val originalFilename: String?,
    @Json(name = "hash") val hash: String,
    @Json(name = "bytes") val bytes: Long,
    @Json(name = "original_bytes") val originalBytes: Long?,
    @Json(name = "host") val host: String,
    @Json(name = "split") val split: Int,
    @Json(name = "progress") val progress: Int,
    @Json(name = "status") val status: String,
    @Json(name = "added") val added: String,
    @Json(name = "files") val files: List<InnerTorrentFile>?,
    @Json(name = "links") val links: List<String>,
    @Json(name = "ended") val ended: String?,
    @Json(name = "speed") val speed: Int?,
    @Json(name = "seeders") val seeders: Int?
)
