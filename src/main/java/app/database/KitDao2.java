package app.database;

import app.callback.CoroutineBridge;
import app.card.DatabaseTransactions;
import app.db.DbConnection;
import app.db.QueryStatement;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class KitDao2 implements KitDao2Contract {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public KitDao2(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 14);
        deleteAdapter = new DeleteQuery(this, database, 7);
    }

    /**
     * The query is handed to the callable and is not released here. Listing kit_table tells
     * observe which table's changes matter to this result.
     */
    public final CoroutineBridge getKits() {
        QueryStatement query = QueryStatement.acquire(0,
                "SELECT `kit_table`.`id` AS `id`, `kit_table`.`drawableRes` AS `drawableRes` FROM kit_table");
        String[] tableNames = {"kit_table"};
        QueryCallable callable = new QueryCallable(this, query, 0);
        return DatabaseTransactions.observe(database, tableNames, callable);
    }
}
