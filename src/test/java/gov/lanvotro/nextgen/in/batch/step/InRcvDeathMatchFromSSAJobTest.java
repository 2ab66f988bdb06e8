package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.file;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.onCase;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordInput;

import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-RCVDM-DLY: a death-match answer to a request of this system that passed SSA's edit is
 * stored with the individual of its SSN and the reported death date; an answer to another
 * system's request is left out and goes to the legacy split file (its control row counting it). A
 * death SSA reports of an individual with no death date on record is the worker's task 16 on the
 * individual's case, and one other than the death date on record task 187, whose text names the
 * individual.
 */
public class InRcvDeathMatchFromSSAJobTest {

    private static final String JOB = "IN-RCVDM-DLY";

    @Test
    public void storesTheAnswerToOwnRequest() throws Exception {
        medicaidIndividual(9291, 56091, 323456793, "DAHL", "ERIK");
        onCase(9291, 56091, "ERIK DAHL");
        medicaidIndividual(9292, 56092, 323456794, "DAHL", "ANNA");
        onCase(9292, 56092, null);
        update("UPDATE DC_INDV SET DEATH_DT = DATE '2024-02-01' WHERE INDV_ID = 9292");
        update("DELETE FROM IN_SVES_DEATH_MATCH WHERE SSN IN (323456793, 323456794, 723456793)");
        receivedFile(JOB, "DeathMatchRcvDat", "03/31/2024", "beanio-mapping/IN-RCVDM-DLY-MAPPING.xml",
                "deathMatchReceiveStream", record("323456793", "1IEDS03312024"), record("323456794", "1IEDS03312024"),
                record("723456793", "LEGCY03312024"));

        assertEquals(0, run(JOB, "03/31/2024", "splitReceiveBatch=true"));

        assertEquals("[323456793:9291:2024-03-15 00:00:00, 323456794:9292:2024-03-15 00:00:00]", rows("SELECT SSN,"
                + " INPUT_CLIENTID, DATE_OF_DEATH FROM IN_SVES_DEATH_MATCH WHERE SSN IN (323456793, 323456794, 723456793)"
                + " ORDER BY SSN").toString());
        assertEquals("[16:56091]", rows("SELECT TASK_ID, CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE CLIENT_ID = 9291").toString());
        assertEquals("[187:Case 56092: SSA reports for ANNA DAHL (individual 9292) a date of death other than the one on"
                + " record]", rows("SELECT TASK_ID, TASK_TEXT FROM TM_TASK_STATUS WHERE CLIENT_ID = 9292").toString());
        assertEquals("[E:1]", rows("SELECT STATUS_CD, RECORD_COUNT FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?"
                + " AND LOGICAL_FILE_NAME = 'DeathMatchLegacySpl'", JOB).toString());
        assertEquals("723456793", Files.readAllLines(file("split", JOB, "DeathMatchLegacySpl", "03/31/2024").toPath()).get(0)
                .substring(0, 9));
    }

    private static InRcvDeathMatchFromSSARecordInput record(String ssn, String welfareIdNumber) {
        InRcvDeathMatchFromSSARecordInput record = new InRcvDeathMatchFromSSARecordInput();
        record.setSsn(ssn);
        record.setLastName("DAHL");
        record.setCategoryofAssistance("F");
        record.setWelfareIdNumber(welfareIdNumber);
        record.setVerificationCd("X");
        record.setVerificationSsnData("03/15/2024");
        record.setRecordType("1");
        return record;
    }
}
