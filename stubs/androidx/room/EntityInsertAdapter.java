// Stand-in for Room's EntityInsertAdapter: prepares the insert statement, binds the entity's column values, runs it.
package androidx.room;

import java.util.function.Function;

public final class EntityInsertAdapter<T> {
    private final String query;
    private final Function<T, Object[]> columns;

    public EntityInsertAdapter(String query, Function<T, Object[]> columns) {
        this.query = query;
        this.columns = columns;
    }

    public void insert(C1.a_2 connection, T entity) {
        C1.c_2 statement = connection.T(query);
        try {
            Object[] values = columns.apply(entity);
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof String) {
                    statement.v(i + 1, (String) values[i]);
                } else if (values[i] instanceof byte[]) {
                    statement.d(i + 1, (byte[]) values[i]);
                } else if (values[i] instanceof Boolean) {
                    statement.c(i + 1, (Boolean) values[i] ? 1 : 0);
                } else {
                    // Here null throws and doubles truncate to long; Room's generated code binds
                    // them with bindNull and bindDouble.
                    statement.c(i + 1, ((Number) values[i]).longValue());
                }
            }
            statement.P();
        } finally {
            statement.close();
        }
    }
}
