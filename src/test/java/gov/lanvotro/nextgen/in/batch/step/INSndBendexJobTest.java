package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-SBEND-DLY: a BENDEX trigger of an individual who receives Medicaid becomes a BDA request
 * (send file record and request row); the trigger of an individual without eligibility is marked
 * 'X'.
 */
public class INSndBendexJobTest {

    private static final String JOB = "IN-SBEND-DLY";

    @Test
    public void sendsABdaRequestForTheActiveIndividual() throws Exception {
        for (String table : new String[] { "DC_INDV", "IN_TRIGGER_TABLE", "IN_BENDEX_REQ_DATA", "ED_INDV_ELIGIBILITY",
                "DC_CASE_PROGRAM_INDV" }) {
            update("DELETE FROM " + table + " WHERE INDV_ID IN (9211, 9212)");
        }
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 56011");
        update("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 56011");
        String indv = "INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, FIRST_NAME, DOB_DT, GENDER_CD, INACTIVE_IND,"
                + " FILE_CLEARANCE_SW) VALUES (?, ?, ?, 'ERIK', DATE '1960-07-04', 'M', 'N', 'Y')";
        update(indv, 9211, 323456781, "DAHL");
        update(indv, 9212, 423456781, "EKBERG");
        update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, PROGRAM_CD, DELETE_SW, CURRENT_ELIG_IND, CG_STATUS_CD)"
                + " VALUES (560111, 56011, 'MA', 'N', 'A', 'AP')");
        update("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (560111, 56011, 9211, 'EA', 'Y')");
        update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, PRIOR_MEDICAID_CD)"
                + " VALUES (56011, 'MA', 'AP', 'S', 'P0')");
        update("INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, PROG_CD, INDV_ID, PRIOR_MEDICAID_CD, HIST_NAV_IND)"
                + " VALUES (56011, 'MA', 9211, 'P0', 'S')");
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, SEQUENCE_NUM, INTERFACE_NAME_CD,"
                + " TRIGGER_CD, PROCESS_FLAG, BEGIN_DT) VALUES (?, ?, 56011, 1, 'SBEN', 'DMI80', 'N', DATE '2024-03-30')";
        update(trigger, 921101, 9211);
        update(trigger, 921201, 9212);

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[323456781            DAHL                ERIK        07041960ME 035IBDA                        35BB5EN]",
                dataFile(JOB, "BendexDat", "03/31/2024").toString().replaceAll(" +]", "]"));
        assertEquals("[921101:Y, 921201:X]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INDV_ID IN (9211, 9212) ORDER BY KEY_SEQ_NUM").toString());
        assertEquals("[9211:BDA]", rows("SELECT INDV_ID, STATE_COMM_CD FROM IN_BENDEX_REQ_DATA"
                + " WHERE INDV_ID IN (9211, 9212)").toString());
    }
}
