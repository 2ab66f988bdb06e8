package standins;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stands in for the document composition server (OPUS, not reachable here), at /opus as
 * opus.GeneratePDF posts the print file (the setting WSDL_PATH / WSDL_PATH_2 names it). It is a
 * plain renderer, not the designs: it answers a PDF that holds the design named in query
 * parameter epm as its heading and then the posted print text, line by line. An empty print file
 * answers HTTP 400.
 * <p>
 * The same address takes the SOAP form that co.bo.MasterAssembler posts (Content-Type text/xml,
 * setting CO_WSDL_PATH less its ?WSDL): invokeCorrespondence with the notice XML base64 in
 * &lt;driver&gt;. It answers a PDF headed by the notice's root element, then each element of the
 * notice that holds text, as "name: text", base64 in &lt;fileOutput&gt; (a raw "&amp;" in the notice,
 * as the assembler leaves it, is read as itself); a request without a notice answers HTTP 500 with
 * a SOAP fault.
 */
final class OpusStandIn {

    private OpusStandIn() {
    }

    static void register(HttpServer server) {
        server.createContext("/opus", exchange -> {
            try {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.toLowerCase().startsWith("text/xml")) {
                    invokeCorrespondence(exchange, body);
                    return;
                }
                String printFile = new String(body, StandardCharsets.UTF_8);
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

    /** The SOAP form: the notice of &lt;driver&gt; rendered, its PDF base64 in &lt;fileOutput&gt;. */
    private static void invokeCorrespondence(HttpExchange exchange, byte[] body) throws Exception {
        String soap = "http://schemas.xmlsoap.org/soap/envelope/";
        String driver = "";
        try {
            NodeList drivers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body)).getElementsByTagName("driver");
            driver = drivers.getLength() == 0 ? "" : drivers.item(0).getTextContent().trim();
        } catch (Exception e) {
            driver = "";
        }
        if (driver.length() == 0) {
            XmlOverHttp.reply(exchange, 500, "text/xml; charset=utf-8", ("<soapenv:Envelope xmlns:soapenv=\"" + soap + "\"><soapenv:Body>"
                    + "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>no notice in driver</faultstring></soapenv:Fault>"
                    + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        // the assembler hands the notice on with a raw "&" in its text: read as itself
        String xml = new String(Base64.getMimeDecoder().decode(driver), StandardCharsets.UTF_8)
                .replaceAll("&(?!(amp|lt|gt|quot|apos|#[0-9]+|#x[0-9a-fA-F]+);)", "&amp;");
        org.w3c.dom.Element notice = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        StringBuilder text = new StringBuilder();
        texts(notice, text);
        String pdf = Base64.getEncoder().encodeToString(render(notice.getNodeName(), text.toString()));
        XmlOverHttp.reply(exchange, 200, "text/xml; charset=utf-8", ("<soapenv:Envelope xmlns:soapenv=\"" + soap + "\"><soapenv:Body>"
                + "<invokeCorrespondenceResponse><engineResponse><fileOutput>" + pdf + "</fileOutput></engineResponse>"
                + "</invokeCorrespondenceResponse></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
    }

    /** Each element under the given one that holds text, as "name: text", one a line. */
    private static void texts(Node element, StringBuilder text) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                if (child.getNodeValue().trim().length() > 0) {
                    text.append(element.getNodeName()).append(": ").append(child.getNodeValue().trim()).append('\n');
                }
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                texts(child, text);
            }
        }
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
