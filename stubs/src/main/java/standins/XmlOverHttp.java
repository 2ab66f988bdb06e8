package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXB;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves one operation of a stand-in service the way the clients in stubs/ call it (part of the
 * stand-ins of the outside services, see StandIns): the request is posted as the XML of its
 * JAXB type, the answer goes back as the XML of the answer's type. A failure answers HTTP 500
 * with its message.
 */
final class XmlOverHttp {

    private static final Logger LOGGER = LoggerFactory.getLogger(XmlOverHttp.class);

    /** What an operation answers to the request it was handed. */
    interface Operation<Q> {
        Object answer(Q request) throws Exception;
    }

    private XmlOverHttp() {
    }

    static <Q> void serve(HttpServer server, String path, final Class<Q> requestType, final Operation<Q> operation) {
        server.createContext(path, exchange -> {
            try {
                if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                    reply(exchange, 405, "text/plain", "POST the request XML".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Q request = JAXB.unmarshal(exchange.getRequestBody(), requestType);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                JAXB.marshal(operation.answer(request), body);
                reply(exchange, 200, "application/xml; charset=UTF-8", body.toByteArray());
            } catch (Exception e) {
                LOGGER.error("Stand-in {} failed", path, e);
                reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
