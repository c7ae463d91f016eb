import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * The stand-in server where the standalone form looks for it: search.example, port 80.
 */
abstract class ServedScreen extends Screen {
	static HttpServer server;

	@BeforeAll
	static void serve() throws Exception {
		server = SearchServer.start(80, "stubs/collections.soif");
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}
}
