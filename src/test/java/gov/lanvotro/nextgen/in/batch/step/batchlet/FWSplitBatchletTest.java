/*
 * Checks that SPLRD, started directly, reads its parameter row and copies the lines of the named
 * input file into that row's two split files. The first two lines go to the first split file and
 * the third to the second. File names carry today's date because the input control row is dated
 * CURDATE().
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * SPLRD from its start: the input file that its parameter row names is dealt out to the two split
 * files of the row, in order.
 */
public class FWSplitBatchletTest {

    @Test
    public void splitsTheInputFileIntoTheSplitFiles() throws Exception {
        // This is the same MM-dd-yyyy date that appears in the batch file names.
        String day = new SimpleDateFormat("MM-dd-yyyy").format(new Date());
        // The name is the job, the logical file name, the date and run1, which matches RUN_NUM 1
        // in the control row inserted below.
        File input = new File("target/batch-files/in/data/IN-SPLTT-DLY.SplitTestIn-" + day + ".run1");
        input.getParentFile().mkdirs();
        Files.write(input.toPath(), Arrays.asList("rec1", "rec2", "rec3"));
        sql("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'SPLRD'");
        // The parameters are joined with tildes: first the input's logical name, then the two
        // split files' names.
        sql("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS)"
                + " VALUES ('SPLRD', DATE '2000-01-01', '~SplitTestIn~SplitTest1Spl~SplitTest2Spl')");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE LOGICAL_FILE_NAME LIKE 'SplitTest%'");
        // The input is registered as ready (R) for today, so that SPLRD finds this file.
        sql("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES ('IN-SPLTT-DLY', 'SplitTestIn', 'SplitTestIn', CURDATE(), 1, 'R')");
        try {
            assertEquals(0, InJobRun.start("SPLRD"));

            assertEquals(Arrays.asList("rec1", "rec2"), Files.readAllLines(split("SPLRD.SplitTest1Spl-" + day).toPath()));
            assertEquals(Arrays.asList("rec3"), Files.readAllLines(split("SPLRD.SplitTest2Spl-" + day).toPath()));
        } finally {
            input.delete();
            for (File f : new File("target/batch-files/sp/split").listFiles((d, n) -> n.startsWith("SPLRD.SplitTest"))) {
                f.delete();
            }
        }
    }

    /** The split file of the name written by the last run (the run number ends its name). */
    private static File split(String name) {
        // Keeps the newest of the files whose names start with the given name followed by ".run".
        // Because the comparison is >=, a tie goes to the file listed later. The result is null
        // when no file matches.
        File last = null;
        for (File f : new File("target/batch-files/sp/split").listFiles((d, n) -> n.startsWith(name + ".run"))) {
            if (last == null || f.lastModified() >= last.lastModified()) {
                last = f;
            }
        }
        return last;
    }
}
