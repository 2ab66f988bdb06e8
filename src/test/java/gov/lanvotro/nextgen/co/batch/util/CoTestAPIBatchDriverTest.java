package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * CoTestAPIBatchDriver from its main(): the trigger described by the argument (case, flag, doc id, doc type,
 * individual, program, employee, misc parameters, EDG, benefit, office, EDG trace; ~ for none) is
 * inserted as a pending batch request of the case, addressed to its head of household.
 */
public class CoTestAPIBatchDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void theDescribedTriggerIsInserted() throws Exception {
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3313201)");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3313201");
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 3313201");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 3313202");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3313201, 3313202)");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3313202, 'EVE', 'FOX')");
        CoMainRun.asOf("123456", "03/31/2024");

        CoTestAPIBatchDriver.main(new String[] { "3313201:C:NDUNN054:N:~:FS:~:331325:~:~:~:~" });

        assertEquals(Arrays.asList("NDUNN054:B:331325:FS:3313201|EVE FOX -3313202:CT"), rows("SELECT DOC_ID, PENDING_TRIG_SW, MISC_PARMS,"
                + " PROGRAM_CD, RECIPIENT_DATA, RECIPIENT_TYPE FROM CO_REQUEST_HISTORY H JOIN CO_REQUEST_RECIPIENTS R"
                + " ON R.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM = 3313201"));
    }

    /** A trigger whose individual is not a number inserts nothing and fails the run. */
    @Test
    public void aMalformedTriggerFailsTheRun() throws Exception {
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3313203");
        CoMainRun.asOf("123456", "03/31/2024");

        try {
            CoTestAPIBatchDriver.main(new String[] { "3313203:C:NDUNN054:N:X1:FS:~:331326:~:~:~:~" });
            fail("the individual is not a number");
        } catch (CoException e) {
            assertEquals(Arrays.asList("AB"), rows("SELECT STATUS_CD FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = '123456'"));
        }
        assertEquals(Arrays.asList(), rows("SELECT DOC_ID FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3313203"));
    }
}
