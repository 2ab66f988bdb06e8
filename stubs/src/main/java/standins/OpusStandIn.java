package standins;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the document composition server (OPUS, not reachable here), at /opus as
 * opus.GeneratePDF posts the print file (the setting WSDL_PATH / WSDL_PATH_2 names it). It is a
 * plain renderer, not the designs: it answers a PDF that holds the design named in query
 * parameter epm as its heading and then the posted print text, line by line. An empty print file
 * answers HTTP 400.
 */
final class OpusStandIn {

    private OpusStandIn() {
    }

    static void register(HttpServer server) {
        server.createContext("/opus", exchange -> {
            try {
                String printFile = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (printFile.trim().length() == 0) {
                    XmlOverHttp.reply(exchange, 400, "text/plain", "empty print file".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String epm = "";
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : (query == null ? "" : query).split("&")) {
                    if (pair.startsWith("epm=")) {
                        epm = URLDecoder.decode(pair.substring(4), "UTF-8");
                    }
                }
                XmlOverHttp.reply(exchange, 200, "application/pdf", render(epm, printFile));
            } catch (Exception e) {
                XmlOverHttp.reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** A PDF holding the design name and the print text. */
    static byte[] render(String design, String printFile) throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, pdf);
        document.open();
        document.addTitle(design);
        document.add(new Paragraph("Design: " + design, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12)));
        Font text = FontFactory.getFont(FontFactory.COURIER, 9);
        for (String line : printFile.split("\r?\n")) {
            document.add(new Paragraph(line.length() == 0 ? " " : line, text));
        }
        document.close();
        return pdf.toByteArray();
    }
}
