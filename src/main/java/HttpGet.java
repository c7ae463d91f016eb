/*
 * Runs one GET in the constructor, sending each "Name: value" line of extra as a request header,
 * and keeps the status and body text for the getters.
 */
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Performs a GET on construction. extra holds header lines ("Name: value") to send with it.
 */
public class HttpGet {
	int status;
	String body = "";

	public HttpGet(String url, String extra) throws IOException {
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		for (String line : extra.split("\r?\n")) {
			int colon = line.indexOf(':');
			if (colon > 0)
				connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
		}
		status = connection.getResponseCode();
		// Statuses of 400 and up read the error stream; when that stream is null the body stays
		// empty.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		if (in != null)
			body = new String(in.readAllBytes(), "UTF-8");
	}

	public int getResponseStatus() {
		return status;
	}

	public String getResponseBody() {
		return body;
	}
}
