package com.zenbevex.languages.translate.standin

import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Starts stubs/server/server.py, the stand-in HTTPS server for translate.googleapis.com and
 * api.dictionaryapi.dev, on 127.0.0.1:443 once per test JVM and stops it at JVM exit;
 * its certificate and trust store are made by the build (stubs/server/make-cert.sh, target/standin).
 * Robolectric loads this class once per sandbox, so "already running" is checked through the port.
 */
object StandInServer {
    private const val HOST = "127.0.0.1"
    private const val PORT = 443

    @Synchronized
    fun ensureStarted() {
        if (listening()) return
        val root = File(System.getProperty("basedir") ?: System.getProperty("user.dir"))
        val certs = File(root, "target/standin")
        val server = File(root, "stubs/server")
        val log = File(certs, "server.log")
        val process = ProcessBuilder(
            "python3", File(server, "server.py").path, "--port", "$PORT", "--bind", HOST,
            "--cert", File(certs, "server.crt").path, "--key", File(certs, "server.key").path
        ).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            if (listening()) return
            if (!process.isAlive) error("stand-in server exited (${process.exitValue()}): ${log.readText()}")
            Thread.sleep(100)
        }
        process.destroy()
        error("stand-in server not listening on $HOST:$PORT after 15 s: ${log.readText()}")
    }

    private fun listening(): Boolean = try {
        Socket().use { it.connect(InetSocketAddress(HOST, PORT), 300); true }
    } catch (e: IOException) {
        false
    }
}
