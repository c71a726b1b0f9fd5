/*
 * Checks that the invalidateQueryResultCache mutation empties
 * QueryResultRepository.QUERY_RESULT_CACHE.
 */
package de.telranix.graphql.backend.queryresult;

import static de.telranix.graphql.backend.HostServer.query;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.telranix.graphql.backend.HostServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * J10: cached tables.
 */
class QueryResultCacheTest {

  @BeforeAll
  static void startHost() throws Exception {
    HostServer.start("host-data.json");
  }

  @Test
  void invalidateQueryResultCacheDropsTheCachedTables() throws Exception {
    // Fetching a page is what fills the cache, which the next line checks.
    query("lea", "{ paginatedQueryResult(startPage: 0) { rowCount } }");
    assertFalse(QueryResultRepository.QUERY_RESULT_CACHE.asMap().isEmpty());
    assertTrue(query("lea", "mutation { invalidateQueryResultCache }").get("invalidateQueryResultCache").asBoolean());
    // The mutation returns true, and the cache's map view is empty afterwards.
    assertTrue(QueryResultRepository.QUERY_RESULT_CACHE.asMap().isEmpty());
  }
}
