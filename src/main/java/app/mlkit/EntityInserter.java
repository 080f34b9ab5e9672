/*
 * Abstract batch writer: subclasses bind one entity to a v5.i_2 statement, and insert/insertAll
 * run that statement once per entity.
 */
package app.mlkit;

import java.util.Iterator;
import java.util.List;

import r5.d0_2;

public abstract class EntityInserter extends n.d_2 {

    public EntityInserter(d0_2 database) {
        super(database);
        xb.c_2.B(database, "database");
    }

    public abstract void bind(v5.i_2 statement, Object entity);

    public abstract hf.a_2 createQuery(df.a_2 image);

    public void insert(Object obj) {
        v5.i_2 statement = c();
        try {
            bind(statement, obj);
            statement.x0();
        } finally {
            // Runs even when bind or x0 throws, so the statement obtained from c() is always
            // handed back to o().
            o(statement);
        }
    }

    public void insertAll(List entities) {
        xb.c_2.B(entities, "entities");
        // One statement is reused for every entity. An empty list executes nothing, but the
        // statement is still obtained and released.
        v5.i_2 statement = c();
        try {
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                statement.x0();
            }
        } finally {
            o(statement);
        }
    }
}
