package standins;

import com.sun.net.httpserver.HttpServer;

import gov.nd.dhs.eligibility.services.common.client.web.ws.GetClientNumberRequest;
import gov.nd.dhs.eligibility.services.common.client.web.ws.GetClientNumberResponse;

import org.json.JSONObject;

import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberRequest;
import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberResponse;

/**
 * Stands in for the state's master client index (MCI ES100000 and its crosswalk, not reachable
 * here): at /mci/{getClientNumber, reuseCaseNumber} as mci.ES100000Client posts them, and as the
 * "mci" function of the integration service (see MuleStandIn). It answers from data files the
 * run fills:
 * <ul>
 * <li>mci/clients.csv, one client a row: clientNumber,ssn,dateOfBirth(yyyyMMdd),caseNumber.
 * getClientNumber answers the client of the SSN and birth date (status 0), else status 1.
 * reuseCaseNumber answers the case number of the primary individual's client row; a client with
 * no case number there gets the next free number (from 900000001, counter mci/case.seq), which is
 * kept in mci/clients.csv and so re-used next time.</li>
 * <li>mci/crosswalk.csv, one id a row: sourceSystem,sourceId,targetSystem,targetId. The crosswalk
 * search answers the target id of the individual as known to the source system, "" when there is
 * none.</li>
 * </ul>
 */
final class MciStandIn {

    private static final String SERVICE = "mci";

    private MciStandIn() {
    }

    static void register(HttpServer server) {
        XmlOverHttp.serve(server, "/mci/getClientNumber", GetClientNumberRequest.class, MciStandIn::getClientNumber);
        XmlOverHttp.serve(server, "/mci/reuseCaseNumber", ReuseCaseNumberRequest.class, MciStandIn::reuseCaseNumber);
    }

    static GetClientNumberResponse getClientNumber(GetClientNumberRequest request) throws Exception {
        GetClientNumberResponse answer = new GetClientNumberResponse();
        answer.setStatusCode(1);
        for (String[] row : StandInData.readCsv(SERVICE, "clients.csv")) {
            if (number(StandInData.cell(row, 1)) == request.getSsn() && number(StandInData.cell(row, 2)) == request.getDateOfBirth()) {
                answer.setStatusCode(0);
                answer.setClientNumber(Integer.valueOf((int) number(StandInData.cell(row, 0))));
                break;
            }
        }
        return answer;
    }

    static synchronized ReuseCaseNumberResponse reuseCaseNumber(ReuseCaseNumberRequest request) throws Exception {
        ReuseCaseNumberResponse answer = new ReuseCaseNumberResponse();
        String client = null;
        if (request.getPerson() != null) {
            for (ReuseCaseNumberRequest.Person.PersonIndividual individual : request.getPerson().getPersonIndividual()) {
                if (client == null || "Y".equalsIgnoreCase(individual.getPrimaryIndividual())) {
                    client = StandInData.text(individual.getClientNumber());
                }
            }
        }
        if (client == null || client.length() == 0) {
            return answer;
        }
        for (String[] row : StandInData.readCsv(SERVICE, "clients.csv")) {
            if (client.equals(StandInData.cell(row, 0)) && StandInData.cell(row, 3).length() > 0) {
                answer.setCaseNumber(StandInData.cell(row, 3));
                return answer;
            }
        }
        String caseNumber = String.valueOf(StandInData.next(SERVICE, "case", 900000001L));
        StandInData.appendCsv(SERVICE, "clients.csv", client, "", "", caseNumber);
        answer.setCaseNumber(caseNumber);
        return answer;
    }

    /** The crosswalk search of the integration service: the JSON person sent, the target id answered. */
    static String crosswalk(String requestObj) throws Exception {
        JSONObject person = new JSONObject(requestObj);
        String source = person.optString("sourceSystem");
        String sourceId = person.optString("sourceId");
        String target = person.optString("targetSystem");
        for (String[] row : StandInData.readCsv(SERVICE, "crosswalk.csv")) {
            if (source.equals(StandInData.cell(row, 0)) && sourceId.equals(StandInData.cell(row, 1))
                    && target.equals(StandInData.cell(row, 2))) {
                return StandInData.cell(row, 3);
            }
        }
        return "";
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
