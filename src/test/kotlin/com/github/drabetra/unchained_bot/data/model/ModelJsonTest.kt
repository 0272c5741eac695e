/*
 * Checks that the JSON models read and write with the API's key names. Most cases go through
 * roundTrip, which reads a compact JSON string with an extra unknown key and compares the written
 * output to the original text, so key order, spacing and skipped fields all matter. The other
 * cases check that a missing or null required key fails with an error naming it, and that absent
 * optional keys read as null.
 */
package com.github.drabetra.unchained_bot.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelJsonTest {
    private val moshi = Moshi.Builder().build()

    /** Reads [json] with one unknown key added, and checks that writing the value back gives [json]. */
    private fun <T> roundTrip(type: Class<T>, json: String): T {
        val adapter = moshi.adapter(type)
        // The inserted value nests an object, an array and a null, so a successful read shows that
        // the whole unknown value is skipped; replaceFirst here matches the first brace literally.
        val value = adapter.fromJson(json.replaceFirst("{", """{"unknown":{"a":[1,null]},"""))!!
        // Passes only if the keys are written in the same order as in the input, with no spaces.
        assertEquals(json, adapter.toJson(value))
        return value
    }

    @Test
    fun credentials() {
        val json = """{"device_code":"DC","client_id":"CI","client_secret":"CS","access_token":"AT","refresh_token":"RT"}"""
        assertEquals(Credentials("DC", "CI", "CS", "AT", "RT"), roundTrip(Credentials::class.java, json))
    }

    @Test
    fun secrets() {
        assertEquals(Secrets("CI", "CS"), roundTrip(Secrets::class.java, """{"client_id":"CI","client_secret":"CS"}"""))
    }

    @Test
    fun uploadedTorrent() {
        val json = """{"id":"ABC","uri":"https://example.org/torrent/ABC"}"""
        assertEquals(UploadedTorrent("ABC", "https://example.org/torrent/ABC"), roundTrip(UploadedTorrent::class.java, json))
    }

    @Test
    fun token() {
        val json = """{"access_token":"AT","expires_in":3600,"token_type":"Bearer","refresh_token":"RT"}"""
        assertEquals(Token("AT", 3600, "Bearer", "RT"), roundTrip(Token::class.java, json))
    }

    @Test
    fun stream() {
        val json = """{"apple":{"full":"A"},"dash":{"full":"D"},"liveMP4":{"full":"L"},"h264WebM":{"full":"H"}}"""
        assertEquals(Stream(Quality("A"), Quality("D"), Quality("L"), Quality("H")), roundTrip(Stream::class.java, json))
    }

    @Test
    fun torrentItemWithoutSeeders() {
        // bytes is 5000000000, past the Int range, so the Long fields must hold it.
        val json = """{"id":"T1","filename":"a.mkv","original_filename":"A.mkv","hash":"h","bytes":5000000000,""" +
            """"original_bytes":6000000000,"host":"example.org","split":2000,"progress":100,"status":"downloaded",""" +
            """"added":"2026-12-01T10:00:00.000Z","files":[{"id":1,"path":"/a.mkv","bytes":5000000000,"selected":1},""" +
            """{"id":2,"path":"/a.nfo","bytes":12,"selected":0}],"links":["https://example.org/d/1","https://example.org/d/2"],""" +
            """"ended":"2026-12-01T11:00:00.000Z","speed":0}"""
        val files = listOf(InnerTorrentFile(1, "/a.mkv", 5000000000, 1), InnerTorrentFile(2, "/a.nfo", 12, 0))
        val links = listOf("https://example.org/d/1", "https://example.org/d/2")
        // seeders is absent from json and expected as null; because the written text must equal
        // json, a null field must be left out on write.
        val expected = TorrentItem("T1", "a.mkv", "A.mkv", "h", 5000000000, 6000000000, "example.org", 2000, 100,
            "downloaded", "2026-12-01T10:00:00.000Z", files, links, "2026-12-01T11:00:00.000Z", 0, null)
        assertEquals(expected, roundTrip(TorrentItem::class.java, json))
    }

    @Test
    fun requiredKeyAbsentOrNullFailsNamingIt() {
        // Each triple is a model, an input and the JSON key its error must name; both an absent
        // key and an explicit null are covered.
        listOf(
            Triple(Credentials::class.java, """{"client_id":"CI"}""", "device_code"),
            Triple(Credentials::class.java, """{"device_code":null}""", "device_code"),
            Triple(Secrets::class.java, """{"client_id":"CI"}""", "client_secret"),
            Triple(Secrets::class.java, """{"client_id":null,"client_secret":"CS"}""", "client_id"),
            Triple(UploadedTorrent::class.java, """{"id":"ABC"}""", "uri"),
            Triple(UploadedTorrent::class.java, """{"id":null,"uri":"U"}""", "id"),
            Triple(Token::class.java, """{"access_token":"AT","expires_in":null}""", "expires_in"),
            Triple(InnerTorrentFile::class.java, """{"id":1,"path":"/a","bytes":null,"selected":1}""", "bytes"),
        ).forEach { (type, json, key) ->
            val e = assertThrows<JsonDataException>(json) { moshi.adapter(type).fromJson(json) }
            assertTrue(e.message!!.contains(key), e.message)
        }
    }

    @Test
    fun credentialsWithOnlyDeviceCodeReadsOthersAsNull() {
        // Absent optional keys read as null rather than failing.
        val credentials = moshi.adapter(Credentials::class.java).fromJson("""{"device_code":"DC"}""")
        assertEquals(Credentials("DC", null, null, null, null), credentials)
    }
}
