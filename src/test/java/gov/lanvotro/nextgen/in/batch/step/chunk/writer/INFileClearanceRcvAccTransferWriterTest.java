package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

import standins.StandInData;
import standins.StandIns;

/**
 * FILECLR from its start: an application whose applicants are cleared (one a current individual
 * with open eligibility, one a client of the client index) is registered under the case number the
 * reuse service gives (the case of its primary individual's client) and gets an eligibility
 * trigger; an application without an SSA-verified applicant, and one whose applicant the client
 * index does not know, go to the application inbox; each is then processed (status P), so the next
 * run hands none over again.
 */
public class INFileClearanceRcvAccTransferWriterTest {

    @Test
    public void registersTheClearedApplicationsAndSendsTheOthersToTheInbox() throws Exception {
        sql("DELETE FROM V_IN_APP_START_PROCESS WHERE APPLICATION_ID IN ('FC6801', 'FC6802', 'FC6803')");
        sql("INSERT INTO V_IN_APP_START_PROCESS (APPLICATION_ID, APP_STATUS, VRF_TYPE, SSA_VERIFIED_FLAG, SSN, DOB) VALUES"
                + " ('FC6801', 'N', 'SSN', 'Y', '680100001', DATE '1980-01-02'), ('FC6801', 'N', 'SSN', 'Y', '680100002', DATE '1985-03-04'),"
                + " ('FC6802', 'N', 'SSN', 'N', '680200001', DATE '1990-05-06'), ('FC6803', 'N', 'SSN', 'Y', '680300001', DATE '1970-09-10')");
        sql("DELETE FROM DC_INDV WHERE INDV_ID = 6801001");
        sql("INSERT INTO DC_INDV (INDV_ID, SSN) VALUES (6801001, 680100001)");
        sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = 6801001");
        sql("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (INDV_ID, CASE_NUM, ELIG_EFF_BEGIN_DT) VALUES (6801001, 6801, DATE '2020-01-01')");
        sql("DELETE FROM ED_ONLINE_TRIGGER WHERE CASE_NUM = 6801");
        for (String table : new String[] { "AR_APPLICATION_FOR_AID", "AR_APP_INDV", "T1001_APP_RQST", "T1004_APP_INDV" }) {
            sql("DELETE FROM " + table + " WHERE APP_NUM IN ('FC6801', 'FC6802', 'FC6803')");
        }
        StandIns standIns = InJobRun.standIns(false);
        System.setProperty("mci.endpoint", "http://127.0.0.1:" + System.getProperty("standins.http.port") + "/mci");
        try {
            StandInData.appendCsv("mci", "clients.csv", "6801001", "680100001", "19800102", "6801");
            StandInData.appendCsv("mci", "clients.csv", "6801002", "680100002", "19850304", "");
            assertEquals(0, InJobRun.start("FILECLR"));

            assertEquals(Arrays.asList("6801|AP"), rows("SELECT CASE_NUM, APPLICATION_STATUS_CD FROM AR_APPLICATION_FOR_AID"
                    + " WHERE APP_NUM = 'FC6801'"));
            assertEquals(Arrays.asList("6801|6801001|Y", "6801|6801002|N"), rows("SELECT CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW"
                    + " FROM AR_APP_INDV WHERE APP_NUM = 'FC6801' ORDER BY INDV_ID"));
            assertEquals(Arrays.asList("O"), rows("SELECT STATUS_IND FROM ED_ONLINE_TRIGGER WHERE CASE_NUM = 6801"));
            assertEquals(Arrays.asList("FC6802|N|680200001", "FC6803|N|680300001"), rows("SELECT R.APP_NUM, R.APP_STATUS_IND, I.SSN_NUM"
                    + " FROM T1001_APP_RQST R JOIN T1004_APP_INDV I ON I.APP_NUM = R.APP_NUM"
                    + " WHERE R.APP_NUM IN ('FC6801', 'FC6802', 'FC6803') ORDER BY R.APP_NUM"));
            assertEquals(Arrays.asList("FC6801|P", "FC6802|P", "FC6803|P"), rows("SELECT DISTINCT APPLICATION_ID, APP_STATUS"
                    + " FROM V_IN_APP_START_PROCESS WHERE APPLICATION_ID IN ('FC6801', 'FC6802', 'FC6803') ORDER BY 1"));

            // the next run finds no new application: none is registered or sent to the inbox again
            assertEquals(0, InJobRun.start("FILECLR"));
            assertEquals(Arrays.asList("1|2"), rows("SELECT (SELECT COUNT(*) FROM AR_APPLICATION_FOR_AID WHERE APP_NUM = 'FC6801'),"
                    + " (SELECT COUNT(*) FROM T1001_APP_RQST WHERE APP_NUM IN ('FC6802', 'FC6803')) FROM DUAL"));
        } finally {
            System.clearProperty("mci.endpoint");
            InJobRun.stop(standIns);
        }
    }
}
