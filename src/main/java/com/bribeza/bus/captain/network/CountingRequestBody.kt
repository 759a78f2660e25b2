/*
 * Wraps a RequestBody so an upload reports its progress. writeTo sends the delegate's bytes
 * through an inner CountingSink, which adds up each chunk it passes on. After each chunk the sink
 * gives the Listener the running total and the outer body's contentLength.
 */
package com.bribeza.bus.captain.network

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class CountingRequestBody(private val delegate: RequestBody, private val listener: Listener) : RequestBody() {

    override fun contentLength(): Long {
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        val bufferedSink = Okio.buffer(countingSink)
        delegate.writeTo(bufferedSink)
        // Without this flush, bytes still held in the Okio buffer would not reach the counting
        // sink, and the last progress report would be missing.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        /**
         * writeTo makes a new sink for each write, so a body written a second time counts again
         * from zero.
         */
        private var bytesWritten: Long = 0

        @Throws(IOException::class)

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // contentLength() asks the delegate again on every chunk.
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }
}
