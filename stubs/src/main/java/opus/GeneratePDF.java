package opus;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the client of the document composition server (OPUS client library, not in the
 * project): posts the print file for the named design to the service address the caller passes,
 * writes the PDF it answers with into the PDF folder and returns {"0", pdf path}; on failure it
 * writes the error into the error folder and returns {"1", null}.
 */
public class GeneratePDF {

    public String[] ProcessRequest(String printFile, String epmFile, String pdfFilePath, String serviceUrl,
            String errorFilePath, long coReqSeq) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(serviceUrl + (serviceUrl.contains("?") ? "&" : "?")
                    + "epm=" + URLEncoder.encode(epmFile, "UTF-8")).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                out.write(printFile.getBytes(StandardCharsets.UTF_8));
            }
            File pdf = new File(pdfFilePath, coReqSeq + ".pdf");
            try (InputStream in = con.getInputStream()) {
                Files.write(pdf.toPath(), in.readAllBytes());
            }
            return new String[] { "0", pdf.getPath() };
        } catch (Exception e) {
            try {
                Files.write(new File(errorFilePath, coReqSeq + ".err").toPath(),
                        String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the error folder is unusable; the caller sees the failure in the result
            }
            return new String[] { "1", null };
        }
    }
}
