/*
 * Runs IN-SUSDT-DLY on three EPCD triggers for two individuals and checks the demographic TANF
 * request file and the trigger flags. ERIK (9351) is active on case 56351 with an approved TF
 * program, a mailing address and an enrolment row carrying his card account. INGA (9352) has a
 * trigger but no case, program or enrolment row.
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
 * IN-SUSDT-DLY: the TF230 and TF310 triggers of an EPC card holder approved for TANF become the
 * card's 0230 (name, case address) and 0310 (SSN, birth date) records between header and
 * trailer; the trigger of an individual not approved for TANF is marked 'X'.
 */
public class INSndUSBankTANFJobTest {

    private static final String JOB = "IN-SUSDT-DLY";

    @Test
    public void writesTheCardRecordsOfTheTanfPayee() throws Exception {
        // Every EPCD trigger is cleared, not only this test's, so the file holds only the records
        // asserted below.
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'EPCD'");
        update("DELETE FROM IN_EPC_ENROLLMENT_DATA WHERE INDV_PROVIDER_ID IN (9351, 9352)");
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (9351, 9352)");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN (9351, 9352)");
        update("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 56351");
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = 56351");
        String indv = "INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB_DT, CREATE_DT, INACTIVE_IND, DELETE_SW)"
                + " VALUES (?, ?, ?, 'DAHL', DATE '1960-07-04', DATE '2020-01-01', 'N', 'N')";
        // Both individuals share one statement and the birth date 1960-07-04, which the 0310
        // record carries as 19600704.
        update(indv, 9351, 323456751, "ERIK");
        update(indv, 9352, 323456752, "INGA");
        update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, EFF_BEGIN_DT)"
                + " VALUES (56351, 'TF', 'AP', 'S', DATE '2024-01-01')");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT)"
                + " VALUES (56351, 9351, 'Y', 'S', DATE '2024-01-01')");
        update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD,"
                + " ADDR_ZIP5, EFF_BEGIN_DT, HIST_NAV_IND, CREATE_DT) VALUES (56351, 1, 'MA', '5 ELM ST', 'MINOT', 'ND', '58701',"
                + " DATE '2024-01-01', 'S', DATE '2020-01-01')");
        // The 0230 record starts with "ET" and then this 16-digit account.
        update("INSERT INTO IN_EPC_ENROLLMENT_DATA (INDV_PROVIDER_ID, EPC_ACCOUNT_NUM, INDV_PROVIDER_FLAG)"
                + " VALUES (9351, '4000999912341234', 'I')");
        // Triggers start with PROCESS_FLAG 'N', dated the day before the as-of date.
        String trigger = "INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, INTERFACE_NAME_CD, TRIGGER_CD,"
                + " PROCESS_FLAG, BEGIN_DT, CREATE_DT) VALUES (?, ?, 'EPCD', ?, 'N', DATE '2024-03-30', DATE '2024-03-30')";
        update(trigger, 935101, 9351, "TF230");
        update(trigger, 935102, 9351, "TF310");
        update(trigger, 935201, 9352, "TF230");

        // Removes this job's file control rows left by an earlier run before starting it.
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        assertEquals(0, run(JOB, "03/31/2024"));

        List<String> file = dataFile(JOB, "INSndDlyUSBankDemoTANFReqDat", "03/31/2024");
        // Four lines: the header, ERIK's 0230 and 0310 records, and the trailer; INGA's trigger
        // adds no line.
        assertEquals(4, file.size());
        // "ET" + 16-digit account + space + "0230" = 2 + 16 + 1 + 4 = 23 characters.
        assertEquals("ET4000999912341234 0230", file.get(1).substring(0, 23));
        assertEquals("ERIK DAHL", file.get(1).substring(68, 94).trim());
        assertEquals("5 ELM ST", file.get(1).substring(94, 120).trim());
        // Columns 64 to 81 hold the 9-digit SSN followed by the 8-digit birth date.
        assertEquals("32345675119600704", file.get(2).substring(64, 81));
        // ERIK's two triggers end as processed 'Y', INGA's TF230 as 'X' because she is not
        // approved for TANF.
        assertEquals("[935101:Y, 935102:Y, 935201:X]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                + " WHERE INTERFACE_NAME_CD = 'EPCD' ORDER BY KEY_SEQ_NUM").toString());
    }
}
