// Stand-in for Room's EntityInsertAdapter: prepares the insert statement, binds the entity, runs it.
package e2;

public abstract class EntityInsertAdapter {
    protected abstract String createQuery();

    protected abstract void bind(C1.c_2 statement, Object entity);

    public final void c(C1.a_2 connection, Object entity) {
        C1.c_2 statement = connection.T(createQuery());
        try {
            bind(statement, entity);
            statement.P();
        } finally {
            statement.close();
        }
    }
}
