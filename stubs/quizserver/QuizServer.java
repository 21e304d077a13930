/*
 * Stand-in for the quiz server, which is not rebuilt here: a small HTTP server on this machine's
 * loopback that answers GET /questions?maxqid=N with the lines of a question file (rqid, category,
 * question, answer, tab-separated) whose rqid is larger than N.
 */
package quizserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class QuizServer {

	/** Starts serving the file on the port (0: any free one); the server's address tells which. */
	public static HttpServer start(int port, Path questions) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/questions", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			int maxqid = query != null && query.startsWith("maxqid=") ? Integer.parseInt(query.substring(7)) : 0;
			StringBuilder body = new StringBuilder();
			for (String line : Files.readAllLines(questions, StandardCharsets.UTF_8)) {
				if (!line.isEmpty() && Integer.parseInt(line.substring(0, line.indexOf('\t'))) > maxqid)
					body.append(line).append('\n');
			}
			byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/tab-separated-values; charset=utf-8");
			exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}
}
