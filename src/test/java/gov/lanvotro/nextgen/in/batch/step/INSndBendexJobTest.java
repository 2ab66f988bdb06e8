/*
 * The single test seeds individual 9211 through medicaidIndividual and inserts 9212 directly, so
 * only 9211 has eligibility. It then gives each individual an SBEN trigger, runs the job once and
 * checks the send file, the trigger flags and the request rows.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-SBEND-DLY: a BENDEX trigger of an individual who receives Medicaid becomes a BDA request
 * (send file record and request row); the trigger of an individual without eligibility is marked
 * 'X'. Triggers share KEY_SEQ_NUM 0 and are told apart by their own SEQUENCE_NUM.
 */
public class INSndBendexJobTest {

    private static final String JOB = "IN-SBEND-DLY";

    @Test
    public void sendsABdaRequestForTheActiveIndividual() throws Exception {
        medicaidIndividual(9211, 56011, 323456781, "DAHL", "ERIK");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 9212");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, DOB_DT, GENDER_CD, INACTIVE_IND,"
                + " FILE_CLEARANCE_SW) VALUES (9212, 423456781, 'EKBERG', 'INGA', DATE '1955-02-11', 'F', 'N', 'Y')");
        update("DELETE FROM IN_BENDEX_REQ_DATA WHERE INDV_ID IN (9211, 9212)");
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'SBEN'");
        // Both triggers are inserted with the same KEY_SEQ_NUM 0 and case 56011; only INDV_ID
        // differs between the two inserts.
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (0, ?, 56011, 'SBEN', 'DMI80', 'N', DATE '2024-03-30')";
        update(trigger, 9211);
        update(trigger, 9212);

        assertEquals(0, run(JOB, "03/31/2024"));

        // The replaceAll removes the record's trailing blanks before the list's closing bracket,
        // so the fixed-width padding need not be spelled out; the SSN, DAHL, ERIK and birth date
        // 07041960 are those of individual 9211.
        assertEquals("[323456781            DAHL                ERIK        07041960ME 035IBDA                        35BB5EN]",
                dataFile(JOB, "BendexDat", "03/31/2024").toString().replaceAll(" +]", "]"));
        assertEquals("[9211:Y, 9212:X]", rows("SELECT INDV_ID, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INTERFACE_NAME_CD = 'SBEN' ORDER BY INDV_ID").toString());
        // Only 9211 gets a request row; the X-marked trigger of 9212 leaves no row.
        assertEquals("[9211:BDA]", rows("SELECT INDV_ID, STATE_COMM_CD FROM IN_BENDEX_REQ_DATA"
                + " WHERE INDV_ID IN (9211, 9212)").toString());
    }
}
