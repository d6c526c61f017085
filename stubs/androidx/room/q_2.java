// Stand-in for AndroidX Room's RoomSQLiteQuery (renamed): SQL text with its bound arguments.
package androidx.room;

public final class q_2 {
    public final String sql;
    public final String[] args;

    private q_2(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** acquire(sql, argCount) */
    public static q_2 b(int argCount, String sql) {
        return new q_2(argCount, sql);
    }

    /** bindLong, index from 1 */
    public void r(int index, long value) {
        args[index - 1] = Long.toString(value);
    }
}
