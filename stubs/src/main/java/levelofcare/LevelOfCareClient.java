package levelofcare;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.ws.WebServiceException;

/**
 * Stands in for the client of the level-of-care service (FES, not in the project): posts the
 * requests as XML to the address in system property levelofcare.endpoint (this machine by
 * default) and reads the answer from the reply.
 */
public class LevelOfCareClient {

    public static final String ENDPOINT_PROPERTY = "levelofcare.endpoint";

    /** The requests of one call, as sent. */
    @XmlRootElement(name = "fesLevelOfCareRequests")
    public static class Requests {
        @XmlElement(name = "request")
        public List<FESLevelOfCareRequest> requests = new ArrayList<FESLevelOfCareRequest>();
    }

    public FESLevelOfCareResponse getLocFromFESForMultipleClient(List<FESLevelOfCareRequest> requests) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:8090/fes/levelOfCare");
        Requests body = new Requests();
        body.requests.addAll(requests);
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                JAXB.marshal(body, out);
            }
            try (InputStream in = con.getInputStream()) {
                return JAXB.unmarshal(in, FESLevelOfCareResponse.class);
            }
        } catch (Exception e) {
            throw new WebServiceException("FES level of care call to " + endpoint + " failed", e);
        }
    }
}
