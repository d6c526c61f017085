// Stand-in for a renamed atomic counter holder (DataStore actor's remaining-messages count).
package l4

class i { @JvmField val b = java.util.concurrent.atomic.AtomicInteger(0) }
