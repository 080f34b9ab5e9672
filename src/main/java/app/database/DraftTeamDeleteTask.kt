package app.database

import java.util.concurrent.Callable

// Written for the first commit: task 12 of app/webkit/CallableTask.java (a file of library glue out
// of the build), which HomeStateRefreshJob runs in a transaction on the draft team DAO (LegendDao):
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
