package mci;

import gov.nd.dhs.eligibility.services.common.client.web.ws.GetClientNumberRequest;
import gov.nd.dhs.eligibility.services.common.client.web.ws.GetClientNumberResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXB;
import javax.xml.ws.WebServiceException;

import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberRequest;
import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberResponse;

/**
 * Stands in for the client of the state's client index service (MCI ES100000, not in the
 * project): posts each request as XML to the address in system property mci.endpoint (this
 * machine by default) plus the operation name, and reads the answer from the reply.
 */
public class ES100000Client {

    public static final String ENDPOINT_PROPERTY = "mci.endpoint";

    public ReuseCaseNumberResponse reuseCaseNumber(ReuseCaseNumberRequest request) {
        return call("reuseCaseNumber", request, ReuseCaseNumberResponse.class);
    }

    public GetClientNumberResponse getClientNumber(GetClientNumberRequest request) {
        return call("getClientNumber", request, GetClientNumberResponse.class);
    }

    private <T> T call(String operation, Object request, Class<T> answerType) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:8090/mci") + "/" + operation;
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
            throw new WebServiceException("MCI " + operation + " call to " + endpoint + " failed", e);
        }
    }
}
