package ndverify;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXB;
import javax.xml.ws.WebServiceException;

/**
 * Stands in for the client of the state verification service (ND Verify eDRS search, not in the
 * project): posts the request as XML to the address in system property ndverify.endpoint (this
 * machine by default) and reads the answer from the reply.
 */
public class SearchMastereDRSService {

    public static final String ENDPOINT_PROPERTY = "ndverify.endpoint";

    public SearchMastereDRSResponse searcheDRS(SearchMastereDRSRequest request) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:8090/ndverify/searchMastereDRS");
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                JAXB.marshal(request, out);
            }
            try (InputStream in = con.getInputStream()) {
                return JAXB.unmarshal(in, SearchMastereDRSResponse.class);
            }
        } catch (Exception e) {
            throw new WebServiceException("ND Verify eDRS search call to " + endpoint + " failed", e);
        }
    }
}
