// Stand-in for an HTTP disk cache (renamed) holding its journal-error flag.
package httpcache

class JournalCache { @JvmField var hasJournalErrors = false }
