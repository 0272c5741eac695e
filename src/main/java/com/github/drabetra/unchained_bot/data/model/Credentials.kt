package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only device_code is required; the client and token fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Credentials(
    @Json(name = "device_code") val deviceCode: String,
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "client_secret") val clientSecret: String?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?
)
