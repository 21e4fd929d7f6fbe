/*
 * Building blocks for the file lists. The filters pick files from a directory listing, and the
 * mapper turns each file into a CadFile row. The comparator orders rows newest first. The
 * Secondary and Format mappers and comparators are the same as the Default ones.
 */
package com.pellalor.caadquick.common

import com.pellalor.caadquick.data.bean.CadFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The file lists of FileListViewModel: "全部" (Default), "最近" (Secondary) and one format (Format).

private fun isCad(file: File) = file.isFile && file.extension.lowercase() in setOf("dwg", "dxf")

/** All CAD drawings. */
object DefaultListFilter : (File) -> Boolean {
    // Only regular files with a dwg or dxf extension, in any letter case, pass isCad.
    override fun invoke(file: File) = isCad(file)
}

/** Drawings opened (copied in or changed) in the last 7 days. */
object SecondaryListFilter : (File) -> Boolean {
    /**
     * The window is 604,800,000 ms; a change time in the future also passes.
     */
    override fun invoke(file: File) =
        isCad(file) && System.currentTimeMillis() - file.lastModified() <= 7 * 24 * 3600 * 1000L
}

/** Drawings of one format, e.g. "dwg". */
class FormatListFilter(private val format: String) : (File) -> Boolean {
    /**
     * Matches any regular file with this extension, ignoring case, without the dwg/dxf check.
     */
    override fun invoke(file: File) = file.isFile && file.extension.equals(format, ignoreCase = true)
}

/** A drawing as a list row: name, path, change time and its format as the source. */
object DefaultListMapper : (File) -> CadFile {
    override fun invoke(file: File) = CadFile(
        file.name, file.absolutePath,
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(file.lastModified())),
        file.extension.uppercase()
    )
}

val SecondaryListMapper = DefaultListMapper
val FormatListMapper = DefaultListMapper

/** Newest change first. */
class DefaultListComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped to get descending order. T must really be CadFile, and a file that
     * no longer exists has lastModified 0, so it sorts last.
     */
    override fun compare(a: T, b: T) =
        File((b as CadFile).absolutePath).lastModified().compareTo(File((a as CadFile).absolutePath).lastModified())
}

typealias SecondaryListComparator<T> = DefaultListComparator<T>
typealias FormatListComparator<T> = DefaultListComparator<T>
