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
        val value = adapter.fromJson(json.replaceFirst("{", """{"unknown":{"a":[1,null]},"""))!!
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
    fun requiredKeyAbsentOrNullFailsNamingIt() {
        listOf(
            Triple(Credentials::class.java, """{"client_id":"CI"}""", "device_code"),
            Triple(Credentials::class.java, """{"device_code":null}""", "device_code"),
            Triple(Secrets::class.java, """{"client_id":"CI"}""", "client_secret"),
            Triple(Secrets::class.java, """{"client_id":null,"client_secret":"CS"}""", "client_id"),
            Triple(UploadedTorrent::class.java, """{"id":"ABC"}""", "uri"),
            Triple(UploadedTorrent::class.java, """{"id":null,"uri":"U"}""", "id"),
        ).forEach { (type, json, key) ->
            val e = assertThrows<JsonDataException>(json) { moshi.adapter(type).fromJson(json) }
            assertTrue(e.message!!.contains("'$key'"), e.message)
        }
    }

    @Test
    fun credentialsWithOnlyDeviceCodeReadsOthersAsNull() {
        val credentials = moshi.adapter(Credentials::class.java).fromJson("""{"device_code":"DC"}""")
        assertEquals(Credentials("DC", null, null, null, null), credentials)
    }
}
