package event

/** Tells the file lists to reload (a file was renamed or deleted). */
class FileListRefreshEvent

/** The same refresh event under the name the delete action posts. */
typealias CacheDataKey = FileListRefreshEvent
