package us.nd.state.itd.apps.itd.filenet.ws.v2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXB;
import javax.xml.ws.WebServiceException;

/**
 * Stands in for the service of the document store's web service client (FileNet document service
 * v2, not in the project): its port posts each request as XML to the service address plus the
 * operation name and reads the answer from the reply.
 */
public class FileNetWebServices2Service {

    private final URL url;

    public FileNetWebServices2Service(URL url) {
        this.url = url;
    }

    public FileNetWebServices2Delegate getFileNetWebServices2Port() {
        return new FileNetWebServices2Delegate() {
            public DocumentInfoDT getDocumentContentByDocId(GetContentDT request) {
                return call("getDocumentContentByDocId", request, DocumentInfoDT.class);
            }

            public String updateDocumentPropertiesByDocId(UpdateDocumentPropertiesDT request) {
                return call("updateDocumentPropertiesByDocId", request, UpdateDocumentPropertiesByDocIdResponse.class).getReturn();
            }
        };
    }

    private <T> T call(String operation, Object request, Class<T> answerType) {
        String endpoint = url.toString() + "/" + operation;
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                JAXB.marshal(request, out);
            }
            try (InputStream in = con.getInputStream()) {
                return JAXB.unmarshal(in, answerType);
            }
        } catch (Exception e) {
            throw new WebServiceException("FileNet " + operation + " call to " + endpoint + " failed", e);
        }
    }
}
