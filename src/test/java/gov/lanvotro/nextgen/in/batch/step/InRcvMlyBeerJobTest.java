/*
 * Two tests of IN-RBEER-MLY. The first sends three records: two for Medicaid individuals active on
 * their cases and one for an SSN with no individual. It checks that all three are stored, that
 * only 9241's earnings raise task 24, and that the run counts two matching records. The second
 * sends a record with a blank state SSN and one for an SSN the test sets up no individual for, and
 * expects both stored and counted as errors. Each test reads the summary of the job's latest run.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.onCase;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBeerBeanIORecord;

import org.junit.Test;

/**
 * IN-RBEER-MLY: every BEER record is stored with its reporting year and type; only the record of a
 * known individual counts as matching. Earnings SSA reports beyond the tolerance over those on
 * record are the worker's task 24 on the individual's case; a smaller difference raises none.
 */
public class InRcvMlyBeerJobTest {

    private static final String JOB = "IN-RBEER-MLY";

    @Test
    public void storesEachRecordAndMatchesTheKnownIndividual() throws Exception {
        medicaidIndividual(9241, 56041, 323456784, "DAHL", "ERIK");
        onCase(9241, 56041, "ERIK DAHL");
        medicaidIndividual(9242, 56042, 323456724, "DAHL", "ANNA");
        onCase(9242, 56042, "ANNA DAHL");
        // Deleting any individual with SSN 999887774 keeps that record unmatched.
        update("DELETE FROM DC_INDV WHERE SSN = 999887774");
        update("DELETE FROM IN_BEER WHERE SSA_SSN IN (323456784, 323456724, 999887774)");
        // Compensation 000005000 instead of the default 001200000 keeps ANNA's difference small,
        // so she must get no task.
        InRcvMlyBeerBeanIORecord small = record("323456724");
        small.setSsaCompensation("000005000");
        receivedFile(JOB, "BeerRcvDat", "03/31/2024", "beanio-mapping/IN-RBEER-MLY-MAPPING.xml", "beerReceiveStream",
                record("323456784"), record("999887774"), small);

        assertEquals(0, run(JOB, "03/31/2024"));

        // The two-digit year "23" is stored as 2023, and all three records are stored, matched or
        // not.
        assertEquals("[323456724:2023:OO, 323456784:2023:OO, 999887774:2023:OO]", rows("SELECT SSA_SSN, SSA_YEAR_OF_REPORTING,"
                + " SSA_REPORTING_TYPE FROM IN_BEER WHERE SSA_SSN IN (323456784, 323456724, 999887774) ORDER BY SSA_SSN").toString());
        assertEquals("[24:56041:9241]", rows("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS"
                + " WHERE CLIENT_ID IN (9241, 9242)").toString());
        // The two matching records are 9241's and 9242's; ordering by RUN_NUM descending with
        // LIMIT 1 picks this run's summary line.
        assertEquals("[Total number of matching records : 2]", rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY"
                + " WHERE JOB_ID = ? AND SUMMARY LIKE '%matching%' ORDER BY RUN_NUM DESC LIMIT 1", JOB).toString());
    }

    @Test
    public void storesTheRecordWithoutStateSsnAsNotFound() throws Exception {
        update("DELETE FROM IN_BEER WHERE SSA_SSN IN (323456785, 323456786)");
        InRcvMlyBeerBeanIORecord blank = record("323456785");
        // The blank state SSN is stored as 0, and the other record keeps its SSN 323456786.
        blank.setStateInputSsn("");
        InRcvMlyBeerBeanIORecord unknown = record("323456786");
        receivedFile(JOB, "BeerRcvDat", "04/30/2024", "beanio-mapping/IN-RBEER-MLY-MAPPING.xml", "beerReceiveStream",
                blank, unknown);

        assertEquals(0, run(JOB, "04/30/2024"));

        assertEquals("[323456785:0, 323456786:323456786]", rows("SELECT SSA_SSN, STATE_SSN FROM IN_BEER"
                + " WHERE SSA_SSN IN (323456785, 323456786) ORDER BY SSA_SSN").toString());
        assertEquals("[Total number of errors : 2]", rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY"
                + " WHERE JOB_ID = ? AND SUMMARY LIKE '%errors%' ORDER BY RUN_NUM DESC LIMIT 1", JOB).toString());
    }

    /**
     * The defaults are reporting type OO, year 23, compensation 001200000 and the same SSN as both
     * state input and reply.
     */
    private static InRcvMlyBeerBeanIORecord record(String ssn) {
        InRcvMlyBeerBeanIORecord record = new InRcvMlyBeerBeanIORecord();
        record.setStateInputSsn(ssn);
        record.setReplySsaSsn(ssn);
        record.setSurname("DAHL");
        record.setSsaReportingType("OO");
        record.setSsaReportingYear("23");
        record.setSsaCompensation("001200000");
        return record;
    }
}
