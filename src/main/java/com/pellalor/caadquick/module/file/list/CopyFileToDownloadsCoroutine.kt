/*
 * Resolves a same-named target in the public Downloads directory and rejects a source that is
 * missing or not a regular file. It then makes sure the target's parent directory exists and
 * streams the source bytes through StreamFileWriter. A source that cannot be opened yields false
 * instead of throwing.
 */
package com.pellalor.caadquick.module.file.list

import android.os.Environment
import fileio.StreamFileWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

// Copies the file into the public Downloads folder; true when it is there afterwards
suspend fun copyFileToDownloads(sourceFile: File): Boolean {
    val destName = sourceFile.name
    val destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val destFile = File("${destPath.absolutePath}/${destName}")

    // File equality compares paths, so a source already at the target path is refused rather than
    // written onto itself.
    if (sourceFile == destFile) {
        return false
    }

    if (!sourceFile.exists() || !sourceFile.isFile) {
        return false
    }
    // Only the name is matched, so any file of that name already in Downloads counts as success
    // and is left untouched.
    if (destFile.exists()) {
        return true
    }

    val parentFile = destFile.parentFile
    if (parentFile == null || !(if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs())) {
        return false
    }

    return try {
        StreamFileWriter.write(destFile, FileInputStream(sourceFile))
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        false
    }
}
