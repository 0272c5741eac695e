/*
 * Carries an OAuth-style token response, which Moshi maps from snake_case JSON keys onto camelCase
 * properties.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are required and non-null; expires_in must parse as an Int.
 */
@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "refresh_token") val refreshToken: String
)
