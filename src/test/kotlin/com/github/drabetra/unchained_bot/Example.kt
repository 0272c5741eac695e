package com.github.drabetra.unchained_bot

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlin.system.exitProcess

/**
 * Reads one JSON object from standard input as the model that args[0] names (Credentials, Secrets,
 * Token, Stream, TorrentItem or UploadedTorrent), then prints the object and the JSON written back.
 */
fun main(args: Array<String>) {
    // args[0] must be a bare class name in the model package. Without it, the lookup or the index
    // throws before any input is read.
    val type = Class.forName("com.github.drabetra.unchained_bot.data.model.${args[0]}")
    val adapter = Moshi.Builder().build().adapter<Any>(type)
    val value = try {
        adapter.fromJson(System.`in`.bufferedReader().readText())
    } catch (e: JsonDataException) {
        // Only data errors exit with 1. Malformed JSON raises a different exception that is not
        // caught here.
        System.err.println(e.message)
        exitProcess(1)
    }
    println(value)
    println(adapter.toJson(value))
}
