// Stand-in for the search server: a small HTTP server on 127.0.0.1 that answers the collection list
// (GET /search?NS-search-page=contents&NS-rdm-output=YES) with the RDM body in a data file.
// Start: java -cp target/classes SearchServer PORT DATAFILE

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SearchServer {
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Search server on http://127.0.0.1:" + args[0] + "/search");
	}

	static HttpServer start(int port, String datafile) throws IOException {
		byte[] contents = Files.readAllBytes(Paths.get(datafile));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/search", exchange -> {
			boolean asked = String.valueOf(exchange.getRequestURI().getQuery()).contains("NS-search-page=contents");
			byte[] body = asked ? contents : "No such page".getBytes();
			exchange.sendResponseHeaders(asked ? 200 : 404, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
