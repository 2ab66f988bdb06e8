package tecs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXB;
import javax.xml.ws.WebServiceException;

/**
 * Stands in for the client of the legacy eligibility system (TECS, not in the project): posts the
 * request as XML to the address in system property tecs.endpoint (this machine by default) and
 * reads the answer from the reply.
 */
public class ProgramEligibilityOutboundService {

    public static final String ENDPOINT_PROPERTY = "tecs.endpoint";

    public ProgramEligibilityResponse checkStateProgramEligibility(ProgramEligibilityRequest request) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:8090/tecs/programEligibility");
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                JAXB.marshal(request, out);
            }
            try (InputStream in = con.getInputStream()) {
                return JAXB.unmarshal(in, ProgramEligibilityResponse.class);
            }
        } catch (Exception e) {
            throw new WebServiceException("TECS program eligibility call to " + endpoint + " failed", e);
        }
    }
}
