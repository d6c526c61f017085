// Stand-in for SupportSQLiteStatement (type only).
package sqlite;

public interface CompiledStatement {
}
