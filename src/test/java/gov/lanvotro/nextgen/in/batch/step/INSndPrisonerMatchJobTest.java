/*
 * The single test seeds two individuals, one of them with SSN 0, and three SPRN triggers with
 * different begin dates. It then runs the job with two partitions after clearing the job's file
 * control rows, and checks the one request record and the flag on each trigger.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * IN-SPRSN-DLY: the open prisoner-match triggers of the as-of date become one SSA request record
 * per adult with SSN, name and birth date; a trigger of an individual without SSN is marked 'X',
 * and a trigger that begins after the as-of date stays open.
 */
public class INSndPrisonerMatchJobTest {

    private static final String JOB = "IN-SPRSN-DLY";

    @Test
    public void sendsARequestPerAdultAndMarksTheTriggers() throws Exception {
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (9101, 9102)");
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'SPRN'");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, MID_NAME, DOB_DT, GENDER_CD)"
                + " VALUES (9101, 123456789, 'ANDERSON', 'MARY', 'LOU', DATE '1980-05-17', 'F')");
        // Individual 9102 is stored with SSN 0; the X on its trigger shows the job treats this as
        // having no SSN.
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, DOB_DT, GENDER_CD)"
                + " VALUES (9102, 0, 'CARLSON', 'AMY', DATE '1990-03-03', 'F')");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (?, ?, 55001, 'SPRN', 'DMI81', 'N', ?)";
        // The begin dates 03-30 and 03-31 fall on or before the as-of date 03/31/2024, while 04-02
        // falls after it and must be left alone.
        update(trigger, 910101, 9101, java.sql.Date.valueOf("2024-03-30"));
        update(trigger, 910201, 9102, java.sql.Date.valueOf("2024-03-31"));
        update(trigger, 910102, 9101, java.sql.Date.valueOf("2024-04-02"));

        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        assertEquals(0, run(JOB, "03/31/2024", "numberOfPartitions=2"));

        List<String> file = dataFile(JOB, "PrisonerMatchDat", "03/31/2024");
        assertEquals(1, file.size());
        // The trimmed record holds the SSN, ANDERSON, the middle initial L with MARY, birth date
        // 05171980 and the as-of date written as 03312024.
        assertEquals("123456789            ANDERSON           LMARY        05171980FPP035  1IEDS0331202435BB5EN",
                file.get(0).trim());
        // 910102 stays N because it begins on 2024-04-02, after the as-of date; 910201 is X for
        // the individual with SSN 0.
        assertEquals("[910101:Y, 910102:N, 910201:X]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INDV_ID IN (9101, 9102) ORDER BY KEY_SEQ_NUM").toString());
    }
}
