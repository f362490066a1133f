// Stand-in for androidx.sqlite's SimpleSQLiteQuery: a query with its arguments given at once.
package androidx.sqlite.db;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] args;

    public SimpleSQLiteQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args == null ? new Object[0] : args;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        bind(statement, args);
    }

    /** Binds each argument by its type, from index 1. */
    public static void bind(SupportSQLiteProgram statement, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, (Boolean) arg ? 1 : 0);
            } else {
                // Float and Double arrive here as text, as does any other type; SimpleSQLiteQuery
                // binds floats and doubles as doubles and throws on unsupported types.
                statement.bindString(index, arg.toString());
            }
        }
    }
}
