/*
 * Servlet bound to /graphql that builds one executable GraphQL schema from devli.graphqls and a
 * set of resolvers, then hands every HTTP request to a kickstart GraphQLHttpServlet wrapping that
 * schema. The repositories are created once and shared by all resolvers. Before delegating, a
 * request first passes the one-time compatibility migration check and then a per-request locale
 * step. The delegate servlet and the migration flag are static, so all instances of this class
 * share them.
 */
package de.telranix.graphql.backend;

import de.telranix.graphql.backend.activedevicesinfo.ActiveDevicesInfoResolver;
import de.telranix.graphql.backend.columnref.ColumnRefRepository;
import de.telranix.graphql.backend.columnref.ColumnRefResolver;
import de.telranix.graphql.backend.compatibility.CompatibilityManager;
import de.telranix.graphql.backend.devicelist.DeviceListColumnRepository;
import de.telranix.graphql.backend.devicelist.DeviceListColumnResolver;
import de.telranix.graphql.backend.devicelist.DeviceListResolver;
import de.telranix.graphql.backend.devicelist.EnergyValueColumnInfoRepository;
import de.telranix.graphql.backend.favorite.FavoriteActivatedDevicesRepository;
import de.telranix.graphql.backend.favorite.FavoriteRepository;
import de.telranix.graphql.backend.favorite.FavoriteResolver;
import de.telranix.graphql.backend.favorite.FavoriteSelectionRepository;
import de.telranix.graphql.backend.favoriteinfo.FavoriteInfoResolver;
import de.telranix.graphql.backend.filter.FilterRepository;
import de.telranix.graphql.backend.filter.FilterResolver;
import de.telranix.graphql.backend.filterinfo.FilterInfoResolver;
import de.telranix.graphql.backend.folder.FolderRepository;
import de.telranix.graphql.backend.mutation.Mutation;
import de.telranix.graphql.backend.query.Query;
import de.telranix.graphql.backend.queryresult.QueryResultRepository;
import de.telranix.graphql.backend.queryresult.QueryResultResolver;
import de.telranix.graphql.backend.sorting.SortingRepository;
import de.telranix.graphql.backend.treenode.TreeNodeRepository;
import de.telranix.graphql.backend.treenode.TreeNodeResolver;
import de.telranix.pasw.device.core.api.storage.StorageException;

import graphql.kickstart.servlet.GraphQLHttpServlet;
import graphql.kickstart.tools.GraphQLResolver;
import graphql.kickstart.tools.SchemaParser;
import graphql.kickstart.tools.SchemaParserBuilder;
import graphql.schema.GraphQLSchema;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet(urlPatterns = { "/graphql" })
public class GraphQLEndpoint extends HttpServlet {

  private static final Logger LOGGER = Logger.getLogger(GraphQLEndpoint.class.getName());
  // Static, so one flag covers every instance of this servlet within the class loader. It also
  // serves as the lock object in service.
  private static final AtomicBoolean IS_MIGRATION_CHECKED = new AtomicBoolean(false);
  // Each constructor call replaces this shared delegate, so every instance serves requests with
  // the schema built most recently.
  private static GraphQLHttpServlet graphQLServlet;

  // A failed schema build is logged and fails the construction, so the servlet does not start.
  public GraphQLEndpoint() throws StorageException {
    try {
      graphQLServlet = GraphQLHttpServlet.with(buildSchema());
    } catch (final Exception ex) {
      LOGGER.log(Level.WARNING, ex, () -> "Error building schema!");
      throw new IllegalStateException("Error building schema!", ex);
    }
  }

  // Repositories that take no arguments are created first, because TreeNodeRepository,
  // DeviceListColumnRepository, EnergyValueColumnInfoRepository and QueryResultRepository receive
  // earlier ones as constructor arguments. Reordering these lines would pass uninitialised locals
  // and fail to compile. Each repository object is then handed to several resolvers, so all of
  // them work through the same instances.
  private static GraphQLSchema buildSchema() throws StorageException {
    final ColumnRefRepository columnRefRepository = new ColumnRefRepository();
    final FavoriteRepository favoriteRepository = new FavoriteRepository();
    final FilterRepository filterRepository = new FilterRepository();
    final SortingRepository sortingRepository = new SortingRepository();
    final FolderRepository folderRepository = new FolderRepository();
    final FavoriteSelectionRepository favoriteSelectionRepository = new FavoriteSelectionRepository();
    final FavoriteActivatedDevicesRepository favoriteActivatedDevicesRepository = new FavoriteActivatedDevicesRepository();
    final TreeNodeRepository treeNodeRepository = new TreeNodeRepository(favoriteRepository, folderRepository);
    final DeviceListColumnRepository deviceListColumnRepository = new DeviceListColumnRepository(
        columnRefRepository, filterRepository, sortingRepository, favoriteSelectionRepository);
    final EnergyValueColumnInfoRepository energyValueColumnInfoRepository = new EnergyValueColumnInfoRepository(
        favoriteRepository, columnRefRepository, deviceListColumnRepository, favoriteActivatedDevicesRepository);
    final QueryResultRepository queryResultRepository = new QueryResultRepository(columnRefRepository,
        deviceListColumnRepository, favoriteActivatedDevicesRepository);

    // Kickstart matches each field in the schema file to a resolver method or property by name.
    // Adding a field to devli.graphqls therefore needs a matching method on one of these
    // resolvers, or building the executable schema fails.
    final SchemaParserBuilder schemaParser = SchemaParser.newParser()
        .file("devli.graphqls")
        .resolvers(new GraphQLResolver[] {
            new Query(columnRefRepository, deviceListColumnRepository, favoriteRepository,
                filterRepository, queryResultRepository, sortingRepository,
                folderRepository, favoriteSelectionRepository, favoriteActivatedDevicesRepository,
                energyValueColumnInfoRepository),
            new FilterInfoResolver(deviceListColumnRepository, columnRefRepository),
            new FavoriteResolver(columnRefRepository, filterRepository, sortingRepository, folderRepository),
            new FavoriteInfoResolver(folderRepository),
            new ColumnRefResolver(),
            new FilterResolver(),
            new QueryResultResolver(sortingRepository, favoriteActivatedDevicesRepository, columnRefRepository),
            new DeviceListColumnResolver(columnRefRepository),
            new TreeNodeResolver(treeNodeRepository, folderRepository),
            new ActiveDevicesInfoResolver(favoriteActivatedDevicesRepository),
            new DeviceListResolver(favoriteRepository, deviceListColumnRepository),
            new Mutation(favoriteRepository, filterRepository, columnRefRepository, sortingRepository,
                folderRepository, favoriteSelectionRepository,
                treeNodeRepository, deviceListColumnRepository, favoriteActivatedDevicesRepository, queryResultRepository) });
    // Any failure here propagates to the constructor, which logs it and rethrows it as
    // IllegalStateException.
    return schemaParser.build().makeExecutableSchema();
  }

  // Overriding service rather than doGet or doPost makes every HTTP method pass the migration
  // check and the locale step before delegation.
  @Override
  protected void service(final HttpServletRequest httpServletRequest, final HttpServletResponse httpServletResponse) throws ServletException, IOException {
    // compareAndSet lets only the first request run the migration; requests that arrive at the
    // same time wait for it on the lock. The flag is set before the migration runs, so a migration
    // that throws is not retried.
    synchronized (IS_MIGRATION_CHECKED) {
      if (IS_MIGRATION_CHECKED.compareAndSet(false, true)) {
        CompatibilityManager.performCompatMigration();
      }
    }
    // A new setter is created for each request, and it runs before delegation so that it sees the
    // request before any resolver executes.
    new NbBundleLocaleSetter().filter(httpServletRequest);
    graphQLServlet.service(httpServletRequest, httpServletResponse);
  }

}
