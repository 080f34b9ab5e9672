/*
 * Hands the fetch for the given data source to the repository's api.
 */
package app.fetch

import app.fetch.source.FetchDataSource

suspend fun fetch(
    repository: FetchRepository,
    fetchDataSource: FetchDataSource
) = repository.api.fetch(fetchDataSource)
