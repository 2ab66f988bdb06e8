package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InAgencyJobRun.pad;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;
import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-RUSBC-DLY from its start: of the US Bank responses, return code 1 goes to the success report,
 * the others to the reject report and to a task on the case of the individual with the SSN; a
 * record shorter than the enrolment record it answers is left out.
 */
public class InUSBankEPCEnrollmentWriterBatchletTest {

    @Test
    public void reportsAcceptedAndRejectedEnrolmentsAndRaisesATaskPerReject() throws Exception {
        InAgencyJobRun.caseOf(8260001L, 9260001L, 444556666L, "BOB", "JONES", null);
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '301'");
        File file = InAgencyJobRun.received("IN-RUSBC-DLY", "UsBankEpcCcapRcvDat",
                response("0001", "ACCEPTED", "111223333", "ANNA SMITH", 1092),
                response("0042", "INVALID ADDRESS", "444556666", "BOB JONES", 1092),
                response("0042", "INVALID ADDRESS", "777889999", "SHORT", 500));

        assertEquals(0, InAgencyJobRun.start("IN-RUSBC-DLY"));

        String accepted = new String(Files.readAllBytes(new File(file.getParentFile(), "SS1885AA.html").toPath()));
        String rejected = new String(Files.readAllBytes(new File(file.getParentFile(), "SS1885BB.html").toPath()));
        assertTrue(accepted, accepted.contains("111223333") && !accepted.contains("444556666"));
        assertTrue(rejected, rejected.contains("444556666") && rejected.contains("INVALID ADDRESS") && !rejected.contains("777889999"));
        assertEquals("[8260001|9260001|NW]", rows("SELECT CASE_APP_NUMBER, CLIENT_ID, TASK_STATUS_CD FROM TM_TASK_STATUS"
                + " WHERE TASK_ID = '301'").toString());
        assertTrue(InJobRun.summary("IN-RUSBC-DLY").contains("Total number of records received by SPACES : 2"));
    }

    /** A response: code, message, card and account numbers, then the enrolment record sent. */
    private static String response(String code, String message, String ssn, String name, int sentLength) {
        String sent = pad("00001" + "0100", 90) + pad(name, 301) + ssn + pad("", 81) + pad("P" + ssn, 30);
        return pad(code, 4) + pad(message, 40) + pad("4000123412341234", 19) + pad("CUST1", 15) + "091000022"
                + pad("EPC001", 6) + pad("0000000" + ssn, 24) + pad(sent, sentLength);
    }
}
