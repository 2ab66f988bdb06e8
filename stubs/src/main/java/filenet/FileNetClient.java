package filenet;

import filenet.bean.DocumentInfoReturn;
import filenet.bean.DocumentRequest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXB;
import javax.xml.ws.WebServiceException;

import us.nd.state.itd.apps.itd.filenet.ws.v2.AddDocumentDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.DocumentInfoDT;

/**
 * Stands in for the client of the document store (FileNet client library, not in the project):
 * posts each request as XML to the address in system property filenet.endpoint (this machine by
 * default) plus the operation name, and reads the answer from the reply.
 */
public class FileNetClient {

    public static final String ENDPOINT_PROPERTY = "filenet.endpoint";

    public DocumentInfoReturn retrieve(DocumentRequest request) {
        return call("retrieve", request, DocumentInfoReturn.class);
    }

    public DocumentInfoDT addDocument(AddDocumentDT request) {
        return call("addDocument", request, DocumentInfoDT.class);
    }

    private <T> T call(String operation, Object request, Class<T> answerType) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:8090/filenet") + "/" + operation;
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
