/*
 * Stand-in for the host server: loads the data file, registers the plug-in's device change hook
 * with each project, and serves GraphQLEndpoint at /graphql behind the sign-in stand-in.
 * System properties: port (default 8080), data (default stubs/sample-data.json).
 */
package de.telranix.pasw.standin;

import de.telranix.graphql.backend.GraphQLEndpoint;
import de.telranix.graphql.backend.queryresult.DeviceListChangeHook;

import java.nio.file.Path;
import java.util.EnumSet;
import java.util.logging.Logger;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public final class HostLauncher {

    private static final Logger LOGGER = Logger.getLogger(HostLauncher.class.getName());

    private HostLauncher() {
    }

    public static void main(String[] args) throws Exception {
        final Server server = start(Integer.parseInt(System.getProperty("port", "8080")),
                Path.of(System.getProperty("data", "stubs/sample-data.json")));
        LOGGER.info(() -> "Serving /graphql on port " + port(server));
        server.join();
    }

    public static Server start(int port, Path dataFile) throws Exception {
        StandInData.load(dataFile);
        for (StandInProject project : StandInHost.projects()) {
            project.getDeviceManager().addHook(DeviceListChangeHook.oneInstancePerProject(project));
        }
        final ServletContextHandler context = new ServletContextHandler();
        context.addFilter(SignInFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        final ServletHolder endpoint = context.addServlet(GraphQLEndpoint.class, "/graphql");
        endpoint.setInitOrder(1);
        // as its @WebServlet says: no async support, so each request runs on its own signed-in thread
        endpoint.setAsyncSupported(false);
        final Server server = new Server(port);
        server.setHandler(context);
        server.start();
        return server;
    }

    public static int port(Server server) {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }
}
