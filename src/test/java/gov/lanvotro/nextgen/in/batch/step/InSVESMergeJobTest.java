/*
 * Checks that one run of IN-SVESMERGE builds its merge file for the as-of date from the SSA send
 * files of that day and the legacy file whose control row is R. It then checks that the legacy
 * file is marked P. Files of other dates are written too, so that their absence from the merge
 * file is part of the check.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.file;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * IN-SVESMERGE: the SSA send files of the as-of date and the legacy file waiting (control row R)
 * are merged into the merge file and the legacy file is marked processed; a send file of another
 * day and a legacy file already processed are left out.
 */
public class InSVESMergeJobTest {

    private static final String JOB = "IN-SVESMERGE";

    @Test
    public void mergesTheDaysSendFilesWithTheLegacyFile() throws Exception {
        // The two send files dated the as-of day, 06/14/2024, must both appear in the merge file.
        write(file("IN-SENDM-DLY", "DeathMatchDat", "06/14/2024"), "DEATH MATCH 1");
        write(file("IN-SPRSN-DLY", "PrisonerMatchDat", "06/14/2024"), "PRISONER MATCH 1");
        // This send file is dated the day before, so none of its lines may reach the merge file.
        write(file("IN-SBEND-DLY", "BendexDat", "06/13/2024"), "BENDEX OF THE DAY BEFORE");
        // There are legacy files of two dates, and only their control rows tell them apart: the
        // 06/13 row is R and the 06/12 row is P.
        write(file("legacy", JOB, "SvesSendLgy", "06/13/2024"), "LEGACY 1", "LEGACY 2");
        write(file("legacy", JOB, "SvesSendLgy", "06/12/2024"), "LEGACY SENT BEFORE");
        // Removing every control row of the job leaves the two rows inserted below as the only
        // ones it can read.
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        String legacy = "INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES (?, 'SvesSendLgy', 'SvesSendLgy', ?, 0, ?)";
        update(legacy, JOB, java.sql.Date.valueOf("2024-06-12"), "P");
        update(legacy, JOB, java.sql.Date.valueOf("2024-06-13"), "R");

        assertEquals(0, run(JOB, "06/14/2024"));

        List<String> merged = Files.readAllLines(file("merge", JOB, "SvesSendMrg", "06/14/2024").toPath());
        // The legacy lines follow the first two lines, in their own order; the order of the two
        // send files is not fixed, which is why the rest is checked after sorting.
        assertEquals("[LEGACY 1, LEGACY 2]", merged.subList(2, merged.size()).toString());
        Collections.sort(merged);
        // Exactly four lines are expected, so the day-before file and the 06/12 legacy file are
        // both left out.
        assertEquals("[DEATH MATCH 1, LEGACY 1, LEGACY 2, PRISONER MATCH 1]", merged.toString());
        assertEquals("[P]", rows("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?"
                + " AND LOGICAL_FILE_NAME = 'SvesSendLgy' AND AS_OF_DT = DATE '2024-06-13'", JOB).toString());
    }

    /**
     * Creates the parent directories first, because the batch-file directories need not exist yet.
     * Files.write then writes each line followed by a line separator and replaces any existing
     * content.
     */
    private static void write(File file, String... lines) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.asList(lines));
    }
}
