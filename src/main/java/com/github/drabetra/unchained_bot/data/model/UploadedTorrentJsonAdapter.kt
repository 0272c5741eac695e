/*
 * Converts UploadedTorrent to and from a JSON object with Moshi by the same read-then-build path.
 * Keys are matched by index against the options table, both values are required non-null strings
 * read with one shared adapter, and the object is built only after it closes.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [UploadedTorrent].
 *
 * This adapter is generated, do not modify it.
 *
 */
class UploadedTorrentJsonAdapter(moshi: Moshi) : JsonAdapter<UploadedTorrent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(UploadedTorrent)": 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UploadedTorrent").append(')') }

  override fun fromJson(reader: JsonReader): UploadedTorrent {
    var id: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id or uri fails at once; an absent one fails below after endObject, and extra
        // keys are skipped.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadedTorrent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  /**
   * Writes exactly the two keys, in table order.
   */
  override fun toJson(writer: JsonWriter, value_: UploadedTorrent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
