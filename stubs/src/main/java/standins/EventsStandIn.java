package standins;

import com.sun.net.httpserver.HttpServer;

import gov.lanvotro.nextgen.wrapper.events.CreateEventRequestWrapper;
import gov.lanvotro.nextgen.wrapper.events.CreateEventResponseWrapper;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXB;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Stands in for the state's event service (not reachable here), at /events/createEvent as
 * gov.lanvotro.nextgen.wrapper.events.EventService posts it. It keeps each event it accepts in
 * events/requests/NNNNNN-&lt;eventType&gt;.xml (the whole request: system, creator, type and
 * content), where a run reads them back, and answers 0000 / SUCCESS. An event without system id,
 * type or content answers 1000, one whose content is not well-formed XML answers 2000; neither is
 * kept.
 */
final class EventsStandIn {

    private EventsStandIn() {
    }

    static void register(HttpServer server) {
        XmlOverHttp.serve(server, "/events/createEvent", CreateEventRequestWrapper.class, EventsStandIn::createEvent);
    }

    static CreateEventResponseWrapper createEvent(CreateEventRequestWrapper request) throws Exception {
        CreateEventResponseWrapper answer = new CreateEventResponseWrapper();
        if (StandInData.text(request.getSystemId()).length() == 0 || StandInData.text(request.getEventType()).length() == 0
                || StandInData.text(request.getEventContent()).length() == 0) {
            answer.setStatusCode("1000");
            answer.setStatusDescription("systemId, eventType and eventContent are required");
            return answer;
        }
        try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(request.getEventContent())));
        } catch (Exception e) {
            answer.setStatusCode("2000");
            answer.setStatusDescription("eventContent is not well-formed XML: " + e.getMessage());
            return answer;
        }
        StringWriter xml = new StringWriter();
        JAXB.marshal(request, xml);
        StandInData.record("events", request.getEventType(), xml.toString());
        answer.setStatusCode("0000");
        answer.setStatusDescription("SUCCESS");
        return answer;
    }
}
