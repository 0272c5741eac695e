/*
 * Converts TorrentItem to and from a JSON object with Moshi. fromJson walks the object once. It
 * matches each key against the options table by index, reads the value with the adapter for that
 * field's type, and keeps it in a local. Once the object closes, it builds the TorrentItem and
 * fails if any required field never arrived. toJson writes the fields back under the same
 * snake_case keys in table order. The per-type adapters are resolved from the Moshi instance once,
 * when the adapter is constructed, and are shared across fields.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [TorrentItem].
 *
 * This adapter is generated, do not modify it.
 *
 */
class TorrentItemJsonAdapter(moshi: Moshi) : JsonAdapter<TorrentItem>() {
  /**
   * Key order here is the contract with fromJson: selectName returns the position in this list, so
   * index 0 is "id" and 15 is "seeders". Inserting or reordering a name without renumbering the
   * when branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "filename",
      "original_filename", "hash", "bytes", "original_bytes", "host", "split", "progress", "status",
      "added", "files", "links", "ended", "speed", "seeders")

  /**
   * One adapter serves every non-null String field, not just id; the last argument is only the
   * name Moshi puts in its error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "originalFilename")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "bytes")

  /**
   * Long::class.java is the primitive long, while javaObjectType picks boxed java.lang.Long, whose
   * Moshi adapter accepts JSON null; this is what lets original_bytes be null while bytes cannot.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "originalBytes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "split")

  /**
   * files may be absent or null, and both give a null list; an empty JSON array gives an empty
   * list instead.
   */
  private val nullableListOfInnerTorrentFileAdapter: JsonAdapter<List<InnerTorrentFile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InnerTorrentFile::class.java),
      emptySet(), "files")

  /**
   * links, by contrast, is required: absent or null fails, while [] is accepted as an empty list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "links")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "speed")

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(TorrentItem)": 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TorrentItem").append(')') }

  override fun fromJson(reader: JsonReader): TorrentItem {
    // Every local starts null, so after the loop null means the key never appeared or, for
    // optional fields, appeared as null; a repeated key overwrites the earlier value.
    var id: String? = null
    var filename: String? = null
    var originalFilename: String? = null
    var hash: String? = null
    var bytes: Long? = null
    var originalBytes: Long? = null
    var host: String? = null
    var split: Int? = null
    var progress: Int? = null
    var status: String? = null
    var added: String? = null
    var files: List<InnerTorrentFile>? = null
    var links: List<String>? = null
    var ended: String? = null
    var speed: Int? = null
    var seeders: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field sent as JSON null fails here, inside the loop, with unexpectedNull; one
        // that is absent fails later with missingProperty, so the two errors tell the cases apart.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        // Optional fields use the nullable adapter and keep whatever it returns, so an explicit
        // null and an absent key end up the same.
        2 -> originalFilename = nullableStringAdapter.fromJson(reader)
        3 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        4 -> bytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytes", "bytes",
            reader)
        5 -> originalBytes = nullableLongAdapter.fromJson(reader)
        6 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
            reader)
        7 -> split = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("split", "split",
            reader)
        8 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        9 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        10 -> added = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("added", "added",
            reader)
        11 -> files = nullableListOfInnerTorrentFileAdapter.fromJson(reader)
        12 -> links = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
            "links", reader)
        13 -> ended = nullableStringAdapter.fromJson(reader)
        14 -> speed = nullableIntAdapter.fromJson(reader)
        15 -> seeders = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on
          // this field's value.
          reader.skipValue()
        }
      }
    }
    // endObject requires the closing brace next, so the required-field checks below run only on a
    // fully read object.
    reader.endObject()
    // Required fields are checked in argument order, so when several are missing the error names
    // the first of them, e.g. filename before hash.
    return TorrentItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        originalFilename = originalFilename,
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        bytes = bytes ?: throw Util.missingProperty("bytes", "bytes", reader),
        originalBytes = originalBytes,
        host = host ?: throw Util.missingProperty("host", "host", reader),
        split = split ?: throw Util.missingProperty("split", "split", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        added = added ?: throw Util.missingProperty("added", "added", reader),
        files = files,
        links = links ?: throw Util.missingProperty("links", "links", reader),
        ended = ended,
        speed = speed,
        seeders = seeders
    )
  }

  override fun toJson(writer: JsonWriter, value_: TorrentItem?) {
    if (value_ == null) {
      // The check comes before beginObject, so a null item leaves the writer untouched.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    // Keys are written in their snake_case wire form, matching the options table, not the Kotlin
    // property names.
    writer.name("original_filename")
    // For a null optional value the nullable adapter writes JSON null; whether the key then
    // appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.originalFilename)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("bytes")
    longAdapter.toJson(writer, value_.bytes)
    writer.name("original_bytes")
    nullableLongAdapter.toJson(writer, value_.originalBytes)
    writer.name("host")
    stringAdapter.toJson(writer, value_.host)
    writer.name("split")
    intAdapter.toJson(writer, value_.split)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("added")
    stringAdapter.toJson(writer, value_.added)
    writer.name("files")
    nullableListOfInnerTorrentFileAdapter.toJson(writer, value_.files)
    writer.name("links")
    listOfStringAdapter.toJson(writer, value_.links)
    writer.name("ended")
    nullableStringAdapter.toJson(writer, value_.ended)
    writer.name("speed")
    nullableIntAdapter.toJson(writer, value_.speed)
    writer.name("seeders")
    nullableIntAdapter.toJson(writer, value_.seeders)
    // Only the sixteen known keys are written, so unknown fields skipped in fromJson are lost on a
    // round trip.
    writer.endObject()
  }
}
