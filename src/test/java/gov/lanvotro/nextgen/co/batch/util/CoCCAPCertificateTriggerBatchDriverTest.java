/*
 * Seeds three CCAP cases, runs the certificate trigger driver's main() for the monthly job as of
 * August 2019 and reads back the requests it created. The first case has payments in that month
 * and two children tied to one provider. The second case is open-ended but has no provider
 * association. The third was approved only in 2018. The single assertion joins history and
 * recipient rows to show exactly which requests were made.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoCCAPCertificateTriggerBatchDriver from its main(): a CCAP case approved for the month gets, for its associated provider, the
 * certificate's provider copy (NDCCAP063) and household copy (NDCCAP064); a case without a provider and
 * one approved only in an earlier year get none.
 */
public class CoCCAPCertificateTriggerBatchDriverTest {

    @Test
    public void approvedCasesGetTheCertificateCopies() throws Exception {
        // A shared IN clause, appended to each statement scoped by case.
        String cases = " IN (8637011, 8637021, 8637031)";
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
        update("DELETE FROM PM_PROVIDER_CHILD_ASSOC WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8637012, 8637022, 8637032)");
        // Recipients are deleted before history because the subquery finds them through the
        // history rows.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD, PAYMENT_BEG_DT,"
                + " PAYMENT_END_DT) VALUES (8637011, 1, 8637011, 'CD', 'A', 'N', 'AP', '2019-08-01', '2019-08-31'),"
                + " (8637021, 1, 8637021, 'CD', 'A', 'N', 'AP', '2019-07-01', NULL), (8637031, 1, 8637031, 'CD', 'A', 'N', 'AP', '2018-01-01', '2018-12-31')");
        // two children of the first case with one provider; the third case's provider
        update("INSERT INTO PM_PROVIDER_CHILD_ASSOC (CASE_NUM, PROVIDER_ID, CHILD_INDV_ID, ASSOCIATION_STATUS, HIST_NAV_IND, ASSIGN_BEG_DT,"
                + " PROVIDER_CHILD_ASSOC_ID) VALUES (8637011, 8637091, 8637013, 'AS', 'S', '2019-07-01', 8637011),"
                + " (8637011, 8637091, 8637014, 'AS', 'S', '2019-07-01', 8637012), (8637031, 8637093, 8637033, 'AS', 'S', '2018-01-01', 8637031)");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8637011, 8637012, '2010-01-01'),"
                + " (8637021, 8637022, '2010-01-01'), (8637031, 8637032, '2010-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8637012, 'EMA', 'FOX'), (8637022, 'FAY', 'GUY'), (8637032, 'GIL', 'HUE')");
        CoProgramRun.asOf("CO-CCAPC-MLY", "08/01/2019");

        // main() runs the whole job in this JVM and returns, since the assertion follows it.
        CoCCAPCertificateTriggerBatchDriver.main(new String[] { "CO-CCAPC-MLY" });

        // One provider with two children yields a single pair of requests. The provider copy has
        // request type S and CHIP_APP_NUM 8637011 and goes to a PM recipient. The household copy
        // has type C and no CHIP_APP_NUM, which reads as null, and goes to the CT recipient.
        assertEquals(Arrays.asList("8637011:NDCCAP063:S:8637011:PM", "8637011:NDCCAP064:C:null:CT"),
                rows("SELECT H.CASE_NUM, H.DOC_ID, H.REQUEST_TYPE_CD, H.CHIP_APP_NUM, R.RECIPIENT_TYPE FROM CO_REQUEST_HISTORY H,"
                        + " CO_REQUEST_RECIPIENTS R WHERE R.CO_REQ_SEQ = H.CO_REQ_SEQ AND H.CASE_NUM" + cases + " ORDER BY 1, 2"));
    }
}
