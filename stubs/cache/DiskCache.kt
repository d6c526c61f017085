// Stand-in for a disk LRU cache (renamed) holding its journal-error flag.
package cache

class DiskCache { @JvmField var hasJournalErrors = false }
