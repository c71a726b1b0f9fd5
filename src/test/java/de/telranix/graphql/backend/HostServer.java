/*
 * Starts one embedded Jetty host per JVM and posts GraphQL queries to it as a named user. start
 * must run before query or send, because both build their requests against the static endpoint
 * that start sets. A later start call does nothing, even with another data file, so the first file
 * stays in use for the whole JVM. send wraps the query text in a JSON body and returns the parsed
 * answer. query also turns any "errors" member into an AssertionError and returns only "data".
 */
package de.telranix.graphql.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.telranix.pasw.standin.HostLauncher;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import org.eclipse.jetty.server.Server;

/**
 * Starts the host wiring of the launcher once per test JVM (Surefire forks one per test class) and
 * sends GraphQL requests to /graphql as a named user.
 */
public final class HostServer {

  private static final ObjectMapper MAPPER = new ObjectMapper();
  private static final HttpClient CLIENT = HttpClient.newHttpClient();
  /**
   * Stays null until start succeeds; it is only written inside the synchronized start.
   */
  private static URI endpoint;

  private HostServer() {
  }

  public static synchronized void start(String dataFile) throws Exception {
    if (endpoint == null) {
      // The data file is looked up at the classpath root. getResource returns null for a missing
      // file, so toURI then throws NullPointerException.
      final URI data = HostServer.class.getResource("/" + dataFile).toURI();
      // Port 0 is passed in, and the port actually used is then read back from the returned
      // server.
      final Server server = HostLauncher.start(0, Path.of(data));
      endpoint = new URI("http://localhost:" + HostLauncher.port(server) + "/graphql");
    }
  }

  /**
   * The "data" of the answer; fails on any GraphQL error.
   */
  public static JsonNode query(String user, String query) throws Exception {
    final JsonNode answer = send(user, query);
    if (answer.has("errors")) {
      throw new AssertionError("GraphQL errors: " + answer.get("errors"));
    }
    return answer.get("data");
  }

  public static JsonNode send(String user, String query) throws Exception {
    final String body = MAPPER.writeValueAsString(MAPPER.createObjectNode().put("query", query));
    final HttpRequest request = HttpRequest.newBuilder(endpoint)
        .header("Content-Type", "application/json")
        .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":").getBytes(StandardCharsets.UTF_8)))
        .POST(HttpRequest.BodyPublishers.ofString(body)).build();
    // The HTTP status is not checked, so a body that is not JSON surfaces as a Jackson parse
    // exception.
    return MAPPER.readTree(CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body());
  }
}
