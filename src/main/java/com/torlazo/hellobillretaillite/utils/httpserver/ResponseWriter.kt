/*
 * Writes either text or a file's raw bytes to a servlet response. print uses the character writer
 * and printFile uses the byte stream. A servlet response permits only one of these, so a request
 * should use just one of the two methods.
 */
package com.torlazo.hellobillretaillite.utils.httpserver

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import javax.servlet.http.HttpServletResponse

class ResponseWriter(private var resp: HttpServletResponse) {

    fun print(text: String) {
        try {
            val printer = resp.writer
            printer.print(text)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    fun printFile(Filename: String) {
        try {
            val downloadFile = File(Filename)
            // The content length comes from the file size before any bytes are sent. A missing
            // file gives length 0, and FileInputStream then throws FileNotFoundException, which is
            // caught and printed.
            resp.setContentLength(downloadFile.length().toInt())
            val inStream = FileInputStream(downloadFile)
            val outStream = resp.outputStream

            // set content attributes for the response
            resp.contentType = "application/octet-stream"

            // reads the file's bytes and writes them to the response stream
            val buffer = ByteArray(1024)
            var bytesRead = 0
            try {
                // Copies the file in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte file is sent as writes of 1024, 1024 and 452 bytes.
                while (inStream.read(buffer).also { bytesRead = it } != -1) {
                    outStream.write(buffer, 0, bytesRead)
                }
            } finally {
                inStream.close()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
}
