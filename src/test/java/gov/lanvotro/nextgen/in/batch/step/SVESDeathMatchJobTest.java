package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-SENDM-DLY: the open death-match trigger of an individual with SSN, name and birth date
 * becomes an SVES request record; the trigger of an individual without birth date, or of one whose
 * record cannot be built (an SSN of ten digits), is marked 'X'.
 */
public class SVESDeathMatchJobTest {

    private static final String JOB = "IN-SENDM-DLY";

    @Test
    public void sendsARequestForTheCompleteIndividual() throws Exception {
        medicaidIndividual(9281, 56081, 323456791, "DAHL", "ERIK");
        medicaidIndividual(9282, 56082, 323456792, "EKBERG", "INGA");
        medicaidIndividual(9283, 56083, 3234567931L, "NORD", "ELSA");
        update("UPDATE DC_INDV SET DOB = '07/04/1960' WHERE INDV_ID IN (9281, 9283)");
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'SDTM'");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (?, ?, 56081, 'SDTM', 'DMI80', 'N', DATE '2024-03-30')";
        update(trigger, 928101, 9281);
        update(trigger, 928201, 9282);
        update(trigger, 928301, 9283);

        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[323456791            DAHL                ERIK        07041960M  035F 1IEDS0331202435BB5EN]",
                dataFile(JOB, "DeathMatchDat", "03/31/2024").toString().replaceAll(" +]", "]"));
        assertEquals("[928101:Y, 928201:X, 928301:X]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INTERFACE_NAME_CD = 'SDTM' ORDER BY KEY_SEQ_NUM").toString());
    }
}
