package gov.lanvotro.nextgen.wrapper.events;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXB;
import javax.xml.ws.WebServiceException;

/**
 * Stands in for the client of the state's event service (not in the project), to which the MMIS
 * referral batch posts its MMIS_MemberRequest events: posts the request as XML to the address in
 * system property events.endpoint (this machine by default) and reads the answer from the reply.
 */
public class EventService {

	public static final String ENDPOINT_PROPERTY = "events.endpoint";

	public CreateEventResponseWrapper createEvent(CreateEventRequestWrapper request) {
		String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:8090/events") + "/createEvent";
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
			try (OutputStream out = con.getOutputStream()) {
				JAXB.marshal(request, out);
			}
			try (InputStream in = con.getInputStream()) {
				return JAXB.unmarshal(in, CreateEventResponseWrapper.class);
			}
		} catch (Exception e) {
			throw new WebServiceException("Event service call to " + endpoint + " failed", e);
		}
	}
}
