package standins;

import com.sun.net.httpserver.HttpServer;

import java.util.Date;
import java.util.List;

import levelofcare.FESLevelOfCareRequest;
import levelofcare.FESLevelOfCareResponse;
import levelofcare.LevelOfCareClient;
import levelofcare.LevelOfCareDetails;
import levelofcare.LevelOfCareServiceResponse;

/**
 * Stands in for the level-of-care service (FES, not reachable here), at /fes/levelOfCare as
 * levelofcare.LevelOfCareClient posts it. It answers from the data file levelofcare/loc.csv that
 * the run fills, one level of care a row: clientId,locCode,startDate,stopDate (dates MM/dd/yyyy
 * or yyyy-MM-dd, a blank stop is open). For each client asked about, the rows of that client
 * that overlap the period asked about are its levels of care, status 0000; a client with no row
 * answers status 8888 and no levels of care.
 */
final class LevelOfCareStandIn {

    private LevelOfCareStandIn() {
    }

    static void register(HttpServer server) {
        XmlOverHttp.serve(server, "/fes/levelOfCare", LevelOfCareClient.Requests.class, LevelOfCareStandIn::answer);
    }

    static FESLevelOfCareResponse answer(LevelOfCareClient.Requests requests) throws Exception {
        FESLevelOfCareResponse answer = new FESLevelOfCareResponse();
        List<String[]> rows = StandInData.readCsv("levelofcare", "loc.csv");
        for (FESLevelOfCareRequest request : requests.requests) {
            String clientId = StandInData.text(request.getClientID());
            LevelOfCareServiceResponse client = new LevelOfCareServiceResponse();
            boolean known = false;
            for (String[] row : rows) {
                if (!clientId.equals(StandInData.cell(row, 0))) {
                    continue;
                }
                known = true;
                Date start = StandInData.date(StandInData.cell(row, 2));
                Date stop = StandInData.date(StandInData.cell(row, 3));
                if (StandInData.overlaps(start, stop, request.getLocStartDate(), request.getLocEndDate())) {
                    LevelOfCareDetails details = new LevelOfCareDetails();
                    details.setLocCode(StandInData.cell(row, 1));
                    details.setLocStartDate(start);
                    details.setLocStopDate(stop);
                    client.getLevelOfCare().add(details);
                }
            }
            client.setStatusCode(known ? "0000" : "8888");
            answer.getLocResponseForClientId().put(clientId, client);
        }
        return answer;
    }
}
