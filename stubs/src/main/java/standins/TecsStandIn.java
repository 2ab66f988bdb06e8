package standins;

import com.sun.net.httpserver.HttpServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tecs.EligibilityDate;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;

/**
 * Stands in for the legacy eligibility system's program eligibility service (TECS, not reachable
 * here), at /tecs/programEligibility as tecs.ProgramEligibilityOutboundService posts it. It answers
 * from the data file tecs/eligibility.csv that the run fills, one legacy eligibility span a row:
 * clientId,ssn,program,startDate,endDate,sourceDescription (dates MM/dd/yyyy or yyyy-MM-dd, a
 * blank end is open). The rows of the person asked about (by client id, else by SSN) that overlap
 * the period asked about are the answer's dates (TANF rows also its TANF spans), and per program
 * the first day of each month of the period maps to Y when a span of that program covers it, else
 * N. A person with no row answers 8888 (not known to the legacy system); a request naming
 * neither client id nor SSN answers 7313.
 */
final class TecsStandIn {

    private TecsStandIn() {
    }

    static void register(HttpServer server) {
        XmlOverHttp.serve(server, "/tecs/programEligibility", ProgramEligibilityRequest.class, TecsStandIn::answer);
    }

    static ProgramEligibilityResponse answer(ProgramEligibilityRequest request) throws Exception {
        ProgramEligibilityResponse answer = new ProgramEligibilityResponse();
        String clientId = StandInData.text(request.getClientId());
        String ssn = StandInData.text(request.getSsn());
        if (clientId.length() == 0 && ssn.length() == 0) {
            answer.setResponseCode("7313");
            answer.setResponseDescription("SSN or Client ID Required");
            return answer;
        }
        List<String[]> spans = new ArrayList<String[]>();
        for (String[] row : StandInData.readCsv("tecs", "eligibility.csv")) {
            if (clientId.length() > 0 ? clientId.equals(StandInData.cell(row, 0)) : ssn.equals(StandInData.cell(row, 1))) {
                spans.add(row);
            }
        }
        if (spans.isEmpty()) {
            answer.setResponseCode("8888");
            answer.setResponseDescription("Client not found in the legacy system");
            return answer;
        }
        SimpleDateFormat monthKey = new SimpleDateFormat("MM/dd/yyyy");
        Map<String, Map<String, String>> programMap = new HashMap<String, Map<String, String>>();
        for (String[] row : spans) {
            Date start = StandInData.date(StandInData.cell(row, 3));
            Date end = StandInData.date(StandInData.cell(row, 4));
            if (!StandInData.overlaps(start, end, request.getStartDt(), request.getEndDt())) {
                continue;
            }
            EligibilityDate date = new EligibilityDate();
            date.setStartDt(start);
            date.setEndDt(end);
            date.setSourceDescription(StandInData.cell(row, 5));
            answer.getDates().add(date);
            String program = StandInData.cell(row, 2);
            if ("TANF".equalsIgnoreCase(program)) {
                answer.getTanfSpan().add(date);
            }
            Map<String, String> months = programMap.get(program);
            if (months == null) {
                months = new HashMap<String, String>();
                programMap.put(program, months);
            }
            for (Date month : months(request.getStartDt() != null ? request.getStartDt() : start,
                    request.getEndDt() != null ? request.getEndDt() : (end != null ? end : new Date()))) {
                boolean covered = StandInData.overlaps(month, month, start, end);
                String key = monthKey.format(month);
                if (covered || !months.containsKey(key)) {
                    months.put(key, covered ? "Y" : "N");
                }
            }
        }
        answer.setProgramMap(programMap);
        answer.setValidForOtherProgram(!programMap.isEmpty());
        answer.setResponseCode("0000");
        answer.setResponseDescription(answer.getDates().size() + " eligibility span(s) found");
        return answer;
    }

    /** The first day of each month from the month of from to the month of to (at most 240). */
    private static List<Date> months(Date from, Date to) {
        List<Date> months = new ArrayList<Date>();
        if (from == null || to == null) {
            return months;
        }
        Calendar month = Calendar.getInstance();
        month.setTime(from);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        while (!month.getTime().after(to) && months.size() < 240) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        return months;
    }
}
