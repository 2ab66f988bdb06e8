/*
 * Seeds four CCAP provider rows with different history indicators and licence end dates, runs
 * DcTasksDly twice for the same date and checks the task rows for those providers. The second run
 * checks that a repeat adds nothing where the first already opened a task.
 */
package gov.lanvotro.nextgen.dc.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * DcTasksDly from the launcher: task 290 for each current CCAP provider whose licence ends within 30
 * days of the as-of date, read page after page by provider id; a provider with an open task gets no
 * second one.
 */
public class DcTasksDlyReaderTest {

    @Test
    public void providersWhoseLicenceExpiresSoonGetOneTaskEach() throws Exception {
        // The suffix serves both tables, because the task rows keep the provider id in
        // ADDITIONAL_PARAM.
        String providers = "BETWEEN 930101 AND 930104";
        update("DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID " + providers);
        update("DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '290' AND ADDITIONAL_PARAM " + providers);
        // Counted from 2024-03-31: 930101 ends in 15 days and 930102 in exactly 30, so both are
        // due. 930103 ends in 45 days and is not due. 930104 falls in the window but its row has
        // indicator H, and the expected rows show it is skipped, while S and P both count.
        update("INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, PROVIDER_NAME, HIST_NAV_IND, LIC_END_DATE) VALUES"
                + " (930101, 'Sunny Daycare', 'S', '2024-04-15'), (930102, 'Little Oaks', 'P', '2024-04-30'),"
                + " (930103, 'Later', 'S', '2024-05-15'), (930104, 'Old Row', 'H', '2024-04-10')");

        assertEquals(0, start("DcTasksDly", "03/31/2024", "pageSize=1", "numberOfPartitions=1"));
        // The second identical run must leave the task count unchanged.
        assertEquals(0, start("DcTasksDly", "03/31/2024", "pageSize=1", "numberOfPartitions=1"));

        // Each task text embeds the provider's name and id.
        List<String> expected = Arrays.asList(
                "930101:VMG:102629:NW:The child care licence of provider Sunny Daycare (provider ID 930101) expires within 30 days.",
                "930102:VMG:102629:NW:The child care licence of provider Little Oaks (provider ID 930102) expires within 30 days.");
        assertEquals(expected, rows("SELECT ADDITIONAL_PARAM, TASK_TYPE_CD, OFFICE_NUM, TASK_STATUS_CD, TASK_TEXT FROM TM_TASK_STATUS"
                + " WHERE TASK_ID = '290' AND ADDITIONAL_PARAM " + providers + " ORDER BY ADDITIONAL_PARAM"));
    }
}
