package com.moloco.sdk.acm.db

/** The metrics DAO over database [a]. */
class f_2(@JvmField val a: MetricsDb_Impl) {
    /** Reads every stored event and deletes them all. */
    fun takeAll(): List<b_2> {
        val events = ArrayList<b_2>()
        a.getDatabase().rawQuery("SELECT id, name, timestamp, type, value, tags FROM metrics ORDER BY id", null).use { c ->
            while (c.moveToNext()) {
                events.add(b_2(c.getLong(0), c.getString(1), c.getLong(2), MetricType.valueOf(c.getString(3)),
                    if (c.isNull(4)) null else c.getDouble(4), c.getString(5).split(',').filter { it.isNotEmpty() }))
            }
        }
        a.getDatabase().delete("metrics", null, null)
        return events
    }
}
