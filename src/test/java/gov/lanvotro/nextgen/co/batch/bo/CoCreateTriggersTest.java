package gov.lanvotro.nextgen.co.batch.bo;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.Arrays;

import org.junit.Test;

/**
 * P-CO-39 from its main(): the program holds no trigger insert; a run takes the doc id, ends as
 * the day's first run (EN), and a second run of the day is refused.
 */
public class CoCreateTriggersTest {

    @Test
    public void runsOnceADayAndInsertsNothing() throws Exception {
        CoMainRun.asOf("CO-CRTRG-DLY", "03/31/2024");

        CoCreateTriggers.main(new String[] { "CO-CRTRG-DLY", "ndunn054" });
        try {
            CoCreateTriggers.main(new String[] { "CO-CRTRG-DLY", "ndunn054" });
            throw new AssertionError("a second run of the day went on");
        } catch (CoException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("already run successfuly for this date : 03-31-2024"));
        }

        assertEquals(Arrays.asList("0:EN", "1:ST"), rows("SELECT RUN_NUM, STATUS_CD FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = 'CO-CRTRG-DLY'"
                + " ORDER BY 1"));
    }
}
