package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBeerBeanIORecord;

import org.junit.Test;

/**
 * IN-RBEER-MLY: every BEER record is stored with its reporting year and type; only the record of a
 * known individual counts as matching.
 */
public class InRcvMlyBeerJobTest {

    private static final String JOB = "IN-RBEER-MLY";

    @Test
    public void storesEachRecordAndMatchesTheKnownIndividual() throws Exception {
        medicaidIndividual(9241, 56041, 323456784, "DAHL", "ERIK");
        update("DELETE FROM DC_INDV WHERE SSN = 999887774");
        update("DELETE FROM IN_BEER WHERE SSA_SSN IN (323456784, 999887774)");
        receivedFile(JOB, "BeerRcvDat", "03/31/2024", "beanio-mapping/IN-RBEER-MLY-MAPPING.xml", "beerReceiveStream",
                record("323456784"), record("999887774"));

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[323456784:2023:OO, 999887774:2023:OO]", rows("SELECT SSA_SSN, SSA_YEAR_OF_REPORTING,"
                + " SSA_REPORTING_TYPE FROM IN_BEER WHERE SSA_SSN IN (323456784, 999887774) ORDER BY SSA_SSN").toString());
        assertEquals("[Total number of matching records : 1]", rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY"
                + " WHERE JOB_ID = ? AND SUMMARY LIKE '%matching%' ORDER BY RUN_NUM DESC LIMIT 1", JOB).toString());
    }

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
