/*
 * Each call runs the dao's shared delete statement once and always releases it. The task opens no
 * transaction itself, so it relies on its caller for one.
 */
package app.database

import java.util.concurrent.Callable

// Task 12, which HomeStateRefreshJob runs in a transaction on the draft team DAO (LegendDao):
// its delete statement, "DELETE FROM draft_team_table".
class DraftTeamDeleteTask(task: Int, private val dao: LegendDao) : Callable<Unit> {
    override fun call() {
        val statement = dao.deleteAdapter.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            dao.deleteAdapter.release(statement)
        }
    }
}
