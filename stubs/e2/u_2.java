// Stand-in for WorkManager's WorkSpecDao implementation: insert adapter and the tag / progress relation loaders.
package e2;

import java.util.ArrayList;

public final class u_2 {
    public final EntityInsertAdapter b;

    public u_2(EntityInsertAdapter insert) {
        this.b = insert;
    }

    /** Loads the progress of each work spec id in the map. */
    public void a(C1.a_2 connection, r.e_2 progressById) {
        for (String id : progressById.keySet()) {
            C1.c_2 statement = connection.T("SELECT progress FROM workprogress WHERE work_spec_id=?");
            try {
                statement.v(1, id);
                ArrayList<Object> list = progressById.get(id);
                while (statement.P()) {
                    list.add(x2.a_2.J(statement.getBlob(0)));
                }
            } finally {
                statement.close();
            }
        }
    }

    /** Loads the tags of each work spec id in the map. */
    public void b(C1.a_2 connection, r.e_2 tagsById) {
        for (String id : tagsById.keySet()) {
            C1.c_2 statement = connection.T("SELECT tag FROM worktag WHERE work_spec_id=?");
            try {
                statement.v(1, id);
                ArrayList<Object> list = tagsById.get(id);
                while (statement.P()) {
                    list.add(statement.I(0));
                }
            } finally {
                statement.close();
            }
        }
    }
}
