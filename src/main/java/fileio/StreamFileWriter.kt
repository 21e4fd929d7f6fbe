/*
 * Writes a stream to a file and reports success as a boolean, not an exception.
 */
package fileio

import java.io.File
import java.io.IOException
import java.io.InputStream

object StreamFileWriter {
    /** Copies [input] into [file] and closes it; false (and no partial file) on an IO error. */
    fun write(file: File, input: InputStream): Boolean = try {
        // Both streams close through use, even when copying throws. The output file is created or
        // truncated before copying starts.
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        true
    } catch (e: IOException) {
        // Removes whatever was written before the failure. Only IOException is caught here.
        file.delete()
        false
    }
}
