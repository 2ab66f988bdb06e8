package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IN-SEDRS-DLY: an IPV10 disqualification whose case address has no county code (the eDRS
 * location code) is not sent: the trigger stays open, no IN_EDRS_SEND row is kept and the run
 * counts a failed IPV10 request, the registry not being called.
 */
public class INSndEDRSJobTest {

    private static final String JOB = "IN-SEDRS-DLY";

    @Test
    public void keepsTheTriggerOfADisqualificationWithoutLocation() throws Exception {
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'EDRS'");
        update("DELETE FROM IN_EDRS_SEND WHERE INDV_ID = 9611");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 9611");
        update("DELETE FROM DC_INDV_IPV_SANCTIONS WHERE INDV_ID = 9611");
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = 56611");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB, GENDER_CD)"
                + " VALUES (9611, 623456711, 'TOR', 'LUND', '07/04/1960', 'M')");
        update("INSERT INTO DC_INDV_IPV_SANCTIONS (INDV_IPV_SANCTIONS_SEQ_NUM, INDV_ID, CASE_NUM, IPV_REASONS_CD, REFERRAL_DT,"
                + " SANCTION_START_DT, SANCTION_END_DT) VALUES (961101, 9611, 56611, 'CTS', DATE '2024-02-15',"
                + " DATE '2024-04-01', DATE '2025-03-31')");
        update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, EFF_BEGIN_DT,"
                + " HIST_NAV_IND) VALUES (56611, 1, 'PA', '1 LAKE RD', 'MINOT', DATE '2024-01-01', 'S')");
        update("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, SEQUENCE_NUM, INTERFACE_NAME_CD, TRIGGER_CD,"
                + " PROCESS_FLAG, BEGIN_DT, CREATE_DT) VALUES (961101, 9611, 56611, 1, 'EDRS', 'IPV10', 'N',"
                + " DATE '2024-03-30', DATE '2024-03-30')");

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[N]", rows("SELECT PROCESS_FLAG FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM = 961101").toString());
        assertEquals("[0]", rows("SELECT COUNT(*) FROM IN_EDRS_SEND WHERE INDV_ID = 9611").toString());
        assertEquals("[IPV10 Webservice call was not made as mandatory fields were missing]", rows("SELECT"
                + " EXCEPTION_SUMMARY FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = ? AND RUN_NUM ="
                + " (SELECT MAX(RUN_NUM) FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = ?)", JOB, JOB).toString());
        assertEquals("[Total number of IPV10 failure response : 1]", rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY"
                + " WHERE JOB_ID = ? AND SUMMARY LIKE 'Total number of IPV10 failure%' AND RUN_NUM ="
                + " (SELECT MAX(RUN_NUM) FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?)", JOB, JOB).toString());
    }
}
