package standins;

import java.io.File;
import java.io.StringWriter;
import java.util.Iterator;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LegacyData;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ObjectFactory;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.StatusType;

/**
 * Stands in for the legacy data service (LDS, reached through the integration service at setting
 * lds_mule_url; not reachable here): a SOAP 1.1 endpoint at /lds (WSDL at /lds?wsdl) for the
 * project's port type LegacyData. convertLegacyData answers from the legacy record of the case,
 * the data file lds/&lt;caseNumber&gt;.xml the run fills (a convertLegacyDataResponse document): the
 * programs of the record that the request asks for, the record's clients that the request names
 * (by client id, else SSN), each with status 0000 when it has none of its own, and a client the
 * record lacks with status 9001. The case's status is 0000, or 9999 when the case has no record.
 * Each request is kept in lds/requests.
 */
@WebService(endpointInterface = "us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LegacyData",
        targetNamespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", serviceName = "LegacyDataService",
        portName = "LegacyDataPort")
public class LdsStandIn implements LegacyData {

    private static final String NAMESPACE = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/";

    public ConvertLegacyDataResponse convertLegacyData(ConvertLegacyDataRequest request) {
        try {
            JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
            StringWriter xml = new StringWriter();
            context.createMarshaller().marshal(new JAXBElement<ConvertLegacyDataRequest>(new QName(NAMESPACE, "convertLegacyDataRequest"),
                    ConvertLegacyDataRequest.class, request), xml);
            StandInData.record("lds", "convertLegacyData-" + request.getCaseNumber(), xml.toString());

            String caseNumber = StandInData.text(request.getCaseNumber());
            File file = new File(StandInData.dir("lds"), caseNumber.replaceAll("[^0-9A-Za-z]", "") + ".xml");
            ConvertLegacyDataResponse answer;
            if (!file.isFile()) {
                answer = new ConvertLegacyDataResponse();
                answer.setCaseNumber(caseNumber);
                answer.getStatus().add(status("9999", "No legacy record of case " + caseNumber));
                return answer;
            }
            answer = context.createUnmarshaller().unmarshal(new StreamSource(file), ConvertLegacyDataResponse.class).getValue();
            answer.setCaseNumber(caseNumber);
            answer.getProgram().retainAll(request.getProgram());
            for (Iterator<ClientResponseType> it = answer.getClient().iterator(); it.hasNext();) {
                ClientResponseType client = it.next();
                if (asked(request, client) == null) {
                    it.remove();
                } else if (client.getStatus().isEmpty()) {
                    client.getStatus().add(status("0000", "Success"));
                }
            }
            for (ClientType asked : request.getClient()) {
                if (held(answer, asked) == null) {
                    ClientResponseType missing = new ClientResponseType();
                    missing.setClientID(asked.getClientID());
                    missing.setSsn(asked.getSsn());
                    missing.getStatus().add(status("9001", "Client not in the legacy case"));
                    answer.getClient().add(missing);
                }
            }
            answer.getStatus().clear();
            answer.getStatus().add(status("0000", "Success"));
            return answer;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ClientType asked(ConvertLegacyDataRequest request, ClientResponseType client) {
        for (ClientType asked : request.getClient()) {
            if (same(asked.getClientID(), asked.getSsn(), client.getClientID(), client.getSsn())) {
                return asked;
            }
        }
        return null;
    }

    private static ClientResponseType held(ConvertLegacyDataResponse answer, ClientType asked) {
        for (ClientResponseType client : answer.getClient()) {
            if (same(asked.getClientID(), asked.getSsn(), client.getClientID(), client.getSsn())) {
                return client;
            }
        }
        return null;
    }

    private static boolean same(String clientId, String ssn, String heldClientId, String heldSsn) {
        if (StandInData.text(clientId).length() > 0) {
            return StandInData.text(clientId).equals(StandInData.text(heldClientId));
        }
        return StandInData.text(ssn).length() > 0 && StandInData.text(ssn).equals(StandInData.text(heldSsn));
    }

    private static StatusType status(String code, String description) {
        StatusType status = new StatusType();
        status.setStatusCode(code);
        status.setStatusDescription(description);
        return status;
    }
}
