/*
 * Reads the whole request body into one string, line by line, and appends a newline after each
 * line. A read error is printed and the text gathered so far is returned. The reader is closed in
 * every case.
 */
package com.torlazo.hellobillretaillite.utils.httpserver

import javax.servlet.http.HttpServletRequest

class RequestReader(private val req: HttpServletRequest) {

    fun read(): String {
        val stringBuilder = StringBuilder()
        val reader = req.reader
        try {
            reader.forEachLine {
                stringBuilder.append(it)
                stringBuilder.append('\n')
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            reader.close()
        }

        return stringBuilder.toString()
    }
}
