/*
 * Reads and writes Quality as a JSON object whose only key is full, using the String adapter taken
 * from Moshi; other keys are skipped on read and never written.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Quality].
 */
class QualityJsonAdapter(moshi: Moshi) : JsonAdapter<Quality>() {
  private val options: JsonReader.Options = JsonReader.Options.of("full")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "full")

  /**
   * The capacity 29 is the label's exact length: 21 characters for the prefix, 7 for Quality and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Quality").append(')') }

  override fun fromJson(reader: JsonReader): Quality {
    var full: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> full = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full", "full", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An object without full, such as {}, gets here with full still null and fails naming full.
    reader.endObject()
    return Quality(
        full = full ?: throw Util.missingProperty("full", "full", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Quality?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full")
    stringAdapter.toJson(writer, value_.full)
    writer.endObject()
  }
}
