package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.dataFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * IN-SBUYN-MLY, started as the launcher starts it: the composite writer gives the Part A file a
 * record for each unprocessed Part A send row and the Part B file one for each Part B row, each
 * file between its header and a trailer counting its records; the database writer marks the rows
 * of both parts processed, and a row of another part reaches none of them.
 */
public class InSndMlyBuyInCompositeWriterTest {

    private static final String JOB = "IN-SBUYN-MLY";

    @Test
    public void eachPartFileGetsTheRowsOfItsPart() throws Exception {
        update("DELETE FROM IN_BUYIN_SEND");
        String[] parts = { "S35", "350", "S99", "S35" };
        for (int i = 0; i < parts.length; i++) {
            update("INSERT INTO IN_BUYIN_SEND (TRANS_CD_SEQ_NUM, SEQUENCE_NUM, MEDICARE_PART, SSN, LAST_NAME,"
                    + " TRANSACTION_CD) VALUES (?, ?, ?, ?, 'DAHL', '61')", i + 1, i + 1, parts[i], 100000001L + i);
        }

        assertEquals(0, run(JOB, "03/31/2024"));

        List<String> partA = dataFile(JOB, "BuyInPartADat", "03/31/2024");
        assertEquals(4, partA.size());
        assertEquals("100000001", partA.get(1).substring(61, 70));
        assertEquals("100000004", partA.get(2).substring(61, 70));
        assertEquals("S35T", partA.get(3).substring(72, 76));
        assertTrue(partA.get(3).trim().endsWith(" 0000002"));
        List<String> partB = dataFile(JOB, "BuyInPartBDat", "03/31/2024");
        assertEquals(3, partB.size());
        assertEquals("100000002", partB.get(1).substring(61, 70));
        assertEquals("[1:Y:" + JOB + ", 2:Y:" + JOB + ", 3:null:null, 4:Y:" + JOB + "]", rows("SELECT TRANS_CD_SEQ_NUM,"
                + " PROCESS_SW, UPDATE_USER_ID FROM IN_BUYIN_SEND ORDER BY TRANS_CD_SEQ_NUM").toString());
    }
}
