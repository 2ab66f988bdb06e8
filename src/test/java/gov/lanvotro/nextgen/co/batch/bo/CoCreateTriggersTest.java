package gov.lanvotro.nextgen.co.batch.bo;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * CoCreateTriggers through the steps of its main() (the doc id, CoMainRun.runProgram): the program holds no
 * trigger insert; a run takes the doc id and ends as the day's first run (EN). (A second run of the
 * day is refused and leaves its run open until its JVM ends, so it is not run in the test JVM.)
 */
public class CoCreateTriggersTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void theDaysFirstRunEnds() throws Exception {
        CoMainRun.asOf("CO-CRTRG-DLY", "03/31/2024");
        Field docId = CoCreateTriggers.class.getDeclaredField("docID");
        docId.setAccessible(true);
        docId.set(null, "ndunn054");

        CoMainRun.runProgram(new CoCreateTriggers(), "CO-CRTRG-DLY", "triggerCorrespondence");

        assertEquals(Arrays.asList("0:EN"), rows("SELECT RUN_NUM, STATUS_CD FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = 'CO-CRTRG-DLY'"));
    }
}
