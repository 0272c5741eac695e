/*
 * Converts Credentials to and from a JSON object with snake_case keys, using Moshi's String
 * adapters for each value. Reading matches each key against a fixed option list by index, so
 * device_code is required while the other four fields may be absent or null. Writing emits all
 * five keys in a fixed order.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {
    /**
     * The option indices 0 to 4 are the branch numbers in fromJson, so reordering these names
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_code", "client_id",
            "client_secret", "access_token", "refresh_token")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "deviceCode")
    /**
     * Nullability is enforced only in fromJson: a null from this adapter is kept, while a null
     * from stringAdapter throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clientId")


    override fun toString(): String = "GeneratedJsonAdapter(Credentials)"

    override fun fromJson(reader: JsonReader): Credentials {
        var deviceCode: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for device_code fails here; a missing key fails later, when the
                // object is built.
                0 -> deviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCode", "device_code", reader)
                1 -> clientId = nullableStringAdapter.fromJson(reader)
                2 -> clientSecret = nullableStringAdapter.fromJson(reader)
                3 -> accessToken = nullableStringAdapter.fromJson(reader)
                4 -> refreshToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Credentials(
                deviceCode = deviceCode ?: throw Util.missingProperty("deviceCode", "device_code", reader),
                clientId = clientId,
                clientSecret = clientSecret,
                accessToken = accessToken,
                refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: Credentials?) {
        // A null Credentials is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_code")
        stringAdapter.toJson(writer, value_.deviceCode)
        writer.name("client_id")
        // How a null field appears in the output depends on the writer's null-serialization
        // setting.
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("client_secret")
        nullableStringAdapter.toJson(writer, value_.clientSecret)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
