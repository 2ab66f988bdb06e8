package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyBendexRecord;

import org.junit.Test;

/**
 * IN-RBEND-WLY: the received BENDEX records are counted; the record whose SSN belongs to an
 * individual receiving Medicaid becomes the individual's BENDEX row, the others (an unknown SSN,
 * an empty SSN) match no one.
 */
public class INRcvWlyBendexJobTest {

    private static final String JOB = "IN-RBEND-WLY";

    @Test
    public void storesTheMatchedRecord() throws Exception {
        medicaidIndividual(9221, 56021, 323456782, "DAHL", "ERIK");
        update("DELETE FROM IN_BENDEX WHERE INDV_ID = 9221");
        update("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?", JOB);
        receivedFile(JOB, "BendexRcvDat", "03/31/2024", "beanio-mapping/IN-RBEND-WLY-MAPPING.xml",
                "bendexReceiveStream", record("323456782", "DAHL", "ERIK"), record("999887777", "NOBODY", "NO"),
                record("", "BLANK", "NO"));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9221:323456782:MATCHED]", rows("SELECT INDV_ID, SSN, BENDEX_COMMUNICATION_CD FROM IN_BENDEX"
                + " WHERE INDV_ID = 9221").toString());
        assertEquals("[Total number of records received from SSA :  : 3, Total number of matching records : 1]",
                rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? AND (SUMMARY LIKE '%received%'"
                        + " OR SUMMARY LIKE '%matching%') ORDER BY SUMMARY DESC", JOB).toString());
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
