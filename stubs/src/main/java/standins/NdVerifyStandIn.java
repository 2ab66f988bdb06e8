package standins;

import com.sun.net.httpserver.HttpServer;

import java.io.StringWriter;

import javax.xml.bind.JAXB;

import ndverify.SearchMastereDRSRequest;
import ndverify.SearchMastereDRSResponse;

/**
 * Stands in for the state verification hub's eDRS search (ND Verify, not reachable here), at
 * /ndverify/searchMastereDRS as ndverify.SearchMastereDRSService posts it. The hub searches the
 * disqualification registry, which here is the one the eDRS stand-in keeps (EdrsStandIn): the
 * answer is SUCCESS when the registry holds a disqualification of the person (by SSN, else by
 * first and last name and birth date), NOT_FOUND when it holds none, and INVALID_REQUEST when
 * the request names neither an SSN nor a full name with birth date. Each search is kept in
 * ndverify/requests with the number of disqualifications found.
 */
final class NdVerifyStandIn {

    private NdVerifyStandIn() {
    }

    static void register(HttpServer server) {
        XmlOverHttp.serve(server, "/ndverify/searchMastereDRS", SearchMastereDRSRequest.class, NdVerifyStandIn::search);
    }

    static SearchMastereDRSResponse search(SearchMastereDRSRequest request) throws Exception {
        SearchMastereDRSResponse answer = new SearchMastereDRSResponse();
        String ssn = StandInData.text(request.getSsn()).replaceAll("[^0-9]", "").replaceAll("^0+$", "");
        boolean byName = StandInData.text(request.getFirstName()).length() > 0 && StandInData.text(request.getLastName()).length() > 0
                && StandInData.text(request.getBirthDate()).length() > 0;
        int found = 0;
        if (ssn.length() == 0 && !byName) {
            answer.setResponseCode("INVALID_REQUEST");
        } else {
            found = EdrsStandIn.find(ssn, request.getFirstName(), request.getLastName(), request.getBirthDate()).size();
            answer.setResponseCode(found > 0 ? "SUCCESS" : "NOT_FOUND");
        }
        StringWriter xml = new StringWriter();
        JAXB.marshal(request, xml);
        StandInData.record("ndverify", "searchMastereDRS-" + found + "-found", xml.toString());
        return answer;
    }
}
