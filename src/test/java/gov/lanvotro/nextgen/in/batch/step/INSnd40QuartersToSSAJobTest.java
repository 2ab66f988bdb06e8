/*
 * Each test seeds the shared test database through update, launches the job with run on the as-of
 * date 03/31/2024 with a partition count, and then checks the fixed-width file named by dataFile
 * together with the rows the job leaves. The first test gives two individuals one WTPQ trigger
 * each. The second gives two individuals the same SSN. Both tests delete the job's
 * FW_BATCH_FILE_CONTROL rows just before running, so rows left by earlier runs cannot change what
 * this run writes.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * IN-SNQTR-DLY: each open work-history trigger becomes a WTP request record carrying the
 * trigger's sequence number and a pending IN_SSA_EMP_HIST row; the triggers are marked sent.
 */
public class INSnd40QuartersToSSAJobTest {

    private static final String JOB = "IN-SNQTR-DLY";

    @Test
    public void sendsAWorkHistoryRequestPerTrigger() throws Exception {
        medicaidIndividual(9271, 56071, 323456771, "DAHL", "ERIK");
        medicaidIndividual(9272, 56072, 323456772, "EKBERG", "INGA");
        // Every WTPQ trigger is removed, not only this test's, so the job sees just the two seeded
        // here and the file size of 2 holds.
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'WTPQ'");
        update("DELETE FROM IN_SSA_EMP_HIST WHERE INPUT_SSN IN (323456771, 323456772)");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, SEQUENCE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (?, ?, ?, ?, 'WTPQ', 'WTP10', 'N', DATE '2024-03-30')";
        // The arguments fill KEY_SEQ_NUM, INDV_ID, CASE_NUM and SEQUENCE_NUM in that order;
        // SEQUENCE_NUM 77 and 78 reappear in the file and as TRIGGER_SEQ_ID.
        update(trigger, 927101, 9271, 56071, 77);
        update(trigger, 927201, 9272, 56072, 78);

        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        // With two partitions the records can come out in any order, which is why the lines are
        // sorted before they are compared.
        assertEquals(0, run(JOB, "03/31/2024", "numberOfPartitions=2"));

        List<String> file = dataFile(JOB, "FortyQuartersDat", "03/31/2024");
        // Sorting on the whole line puts the record that starts with SSN 323456771 first.
        Collections.sort(file);
        assertEquals(2, file.size());
        assertEquals("323456771", file.get(0).substring(0, 9));
        // Characters 68 to 86 hold the request text and end with the trigger's SEQUENCE_NUM 77.
        assertEquals("WTP1IEDS         77", file.get(0).substring(68, 87));
        assertEquals("[927101:Y, 927201:Y]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INTERFACE_NAME_CD = 'WTPQ' ORDER BY KEY_SEQ_NUM").toString());
        assertEquals("[323456771:77:P, 323456772:78:P]", rows("SELECT INPUT_SSN, TRIGGER_SEQ_ID, RESPONSE_CD"
                + " FROM IN_SSA_EMP_HIST WHERE INPUT_SSN IN (323456771, 323456772) ORDER BY INPUT_SSN").toString());
    }

    @Test
    public void endsTheTriggerOfASecondIndividualWithTheSameSsn() throws Exception {
        medicaidIndividual(9273, 56073, 323456773, "DAHL", "ERIK");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 9274");
        // Individual 9274 is given the same SSN 323456773 as 9273, so the two triggers ask for the
        // same work history.
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, DOB_DT, GENDER_CD, INACTIVE_IND, FILE_CLEARANCE_SW, DELETE_SW)"
                + " VALUES (9274, 323456773, 'DAHL', 'ERIK', DATE '1960-07-04', 'M', 'N', 'Y', 'N')");
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'WTPQ'");
        update("DELETE FROM IN_SSA_EMP_HIST WHERE INPUT_SSN = 323456773");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, SEQUENCE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (?, ?, 56073, ?, 'WTPQ', 'WTP10', 'N', DATE '2024-03-30')";
        update(trigger, 927301, 9273, 79);
        update(trigger, 927401, 9274, 80);

        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        assertEquals(0, run(JOB, "03/31/2024", "numberOfPartitions=1"));

        // Only one record is written for the shared SSN: 9273's trigger is sent (Y), 9274's is
        // marked X, and both get an END_DT.
        assertEquals(1, dataFile(JOB, "FortyQuartersDat", "03/31/2024").size());
        assertEquals("[927301:Y:ended, 927401:X:ended]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG, CASE WHEN END_DT IS NULL THEN 'open'"
                + " ELSE 'ended' END FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'WTPQ' ORDER BY KEY_SEQ_NUM").toString());
    }
}
