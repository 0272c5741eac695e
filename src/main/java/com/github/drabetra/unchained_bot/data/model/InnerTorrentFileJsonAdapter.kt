/*
 * Converts InnerTorrentFile to and from a JSON object with the keys id, path, bytes and selected.
 * fromJson walks the object key by key, matches each key against options, and reads its value
 * through the Int, String or Long adapter taken once from the Moshi instance. toJson writes the
 * same four keys, in that fixed order, with the same adapters. A present key with a null value
 * fails at once, and a required key still unset after endObject fails when the object is built.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [InnerTorrentFile].
 */
class InnerTorrentFileJsonAdapter(moshi: Moshi) : JsonAdapter<InnerTorrentFile>() {
  /**
   * selectName returns a key's index here (id 0, path 1, bytes 2, selected 3), or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "path", "bytes", "selected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  /**
   * Long, so sizes above the Int range, such as 5000000000, are read whole.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "bytes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InnerTorrentFile").append(')') }

  override fun fromJson(reader: JsonReader): InnerTorrentFile {
    var id: Int? = null
    var path: String? = null
    var bytes: Long? = null
    var selected: Int? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        2 -> bytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytes", "bytes",
            reader)
        3 -> selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InnerTorrentFile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        bytes = bytes ?: throw Util.missingProperty("bytes", "bytes", reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InnerTorrentFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("bytes")
    longAdapter.toJson(writer, value_.bytes)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
