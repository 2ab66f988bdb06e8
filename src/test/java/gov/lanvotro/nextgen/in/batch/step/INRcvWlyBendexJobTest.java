package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.onCase;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyBendexRecord;

import java.io.File;

import org.junit.Test;

/**
 * IN-RBEND-WLY: the received BENDEX records are counted; the record whose SSN belongs to an
 * individual receiving Medicaid becomes the individual's BENDEX row, the others (an unknown SSN,
 * an empty SSN) match no one. SSA's other first name of that individual is the worker's task 21 on
 * the individual's case; the deleted SSN of an individual who receives nothing, after the
 * conversion date, goes back to BENDEX as an IN053 trigger.
 */
public class INRcvWlyBendexJobTest {

    private static final String JOB = "IN-RBEND-WLY";

    @Test
    public void storesTheMatchedRecord() throws Exception {
        medicaidIndividual(9221, 56021, 323456782, "DAHL", "ERIK");
        onCase(9221, 56021, "ERIK DAHL");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 9222 OR SSN = 323456722");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, DOB_DT, INACTIVE_IND, FILE_CLEARANCE_SW, DELETE_SW)"
                + " VALUES (9222, 323456722, 'BERG', 'ANNA', DATE '1960-07-04', 'N', 'Y', 'N')");
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INDV_ID = 9222");
        update("DELETE FROM IN_BENDEX WHERE INDV_ID = 9221");
        update("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?", JOB);
        receivedFile(JOB, "BendexRcvDat", "03/31/2024", "beanio-mapping/IN-RBEND-WLY-MAPPING.xml",
                "bendexReceiveStream", record("323456782", "DAHL", "ERIC"), record("999887777", "NOBODY", "NO"),
                record("", "BLANK", "NO"), deleted(record("323456722", "BERG", "ANNA")));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9221:323456782:MATCHED]", rows("SELECT INDV_ID, SSN, BENDEX_COMMUNICATION_CD FROM IN_BENDEX"
                + " WHERE INDV_ID = 9221").toString());
        assertEquals("[Total number of records received from SSA :  : 4, Total number of matching records : 1]",
                rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? AND (SUMMARY LIKE '%received%'"
                        + " OR SUMMARY LIKE '%matching%') ORDER BY SUMMARY DESC", JOB).toString());
        assertEquals("[21:56021:SSA has another first name for ERIK DAHL (individual 9221)]", rows("SELECT TASK_ID,"
                + " CASE_APP_NUMBER, TASK_TEXT FROM TM_TASK_STATUS WHERE CLIENT_ID = 9221").toString());
        assertEquals("[SBEN:IN053:N]", rows("SELECT INTERFACE_NAME_CD, TRIGGER_CD, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INDV_ID = 9222").toString());
    }

    /** A second run on the same as-of date, with only that date summarized, runs as the first. */
    @Test
    public void runsAgainOnTheSameDate() throws Exception {
        update("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?", JOB);
        File received = null;
        try {
            for (int run = 0; run < 2; run++) {
                received = receivedFile(JOB, "BendexRcvDat", "04/30/2024", "beanio-mapping/IN-RBEND-WLY-MAPPING.xml",
                        "bendexReceiveStream", record("999887777", "NOBODY", "NO"), record("999887778", "NOBODY", "NA"));
                assertEquals(0, run(JOB, "04/30/2024"));
            }
        } finally {
            received.delete();
        }
    }

    private static INRcvDlyBendexRecord deleted(INRcvDlyBendexRecord record) {
        record.setCommunicationCode("DELETED");
        return record;
    }

    private static INRcvDlyBendexRecord record(String ssn, String lastName, String givenName) {
        INRcvDlyBendexRecord record = new INRcvDlyBendexRecord();
        record.setSsn(ssn);
        record.setLastName(lastName);
        record.setGivenName(givenName);
        record.setCommunicationCode("MATCHED");
        record.setPaymentStatusCode("CA");
        record.setDateOfBirth("07041960");
        return record;
    }
}
