/*
 * Runs the BiFSIssuanceMergeFiles job on two copied monthly issuance files and checks the merged
 * file and the FW_BATCH_FILE_CONTROL statuses. The input helper reloads the data, copies both part
 * files from test resources into the env's bi/data folder and deletes any earlier merged file. A
 * missing merged file after a run therefore shows that nothing was written. Refusals (another job
 * id, a missing input) exit 255.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gov.lanvotro.nextgen.common.CommonRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * The month's Food Stamp issuance files merged into one, with one trailer of their sums.
 */
public class BiFSIssuanceMergeFilesTest {

    /**
     * The batchController "env" property gives the root folder under which the job reads bi/data
     * and writes bi/merge.
     */
    private static final String ENV = FwPropertyLoader.getProperties("batchController").getProperty("env");
    /**
     * The file name is used exactly as spelled, because both the resource names and the job's
     * output name must match it.
     */
    private static final String NAME = "BIMontlhlyFSIssuanceFile1Dat-03-01-2021.run0";

    @Test
    public void mergesTheMonthsFiles() throws Exception {
        File merged = input();
        assertEquals(0, CommonRun.main(new File("."), BiFSIssuanceMergeFiles.class.getName(), "BI-FSI01-MRG"));
        // The merged file holds one header, then the three detail lines of both inputs, then one
        // trailer. That trailer counts three records and sums 12500 + 20000 + 7500 = 40000.
        assertEquals("H20210301FSISSUANCE PART 1\nD0000000331000123ANNA LUND      000012500\n"
                + "D0000000342000124ERIK BERG      000020000\nD0000000353000125SARA HOLM      000007500\n"
                + "TFSISSUANCE                     000003AMOUNT000040000           000003\n", CommonRun.read(merged));
        // Both control rows of the logical file, one per input, are expected to carry status M
        // after a successful merge.
        assertEquals("[M, M]", CommonRun.rows("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL"
                + " WHERE LOGICAL_FILE_NAME = 'BIMontlhlyFSIssuanceFile1Dat'").toString());
    }

    @Test
    public void otherJobIdIsRefused() throws Exception {
        File merged = input();
        // The job id BI-FSI03-MRG is refused with exit 255, and the merged file is not created.
        assertEquals(255, CommonRun.main(new File("."), BiFSIssuanceMergeFiles.class.getName(), "BI-FSI03-MRG"));
        assertFalse(merged.exists());
    }

    @Test
    public void missingInputFileStopsTheMerge() throws Exception {
        input();
        // Removes the second part file after input() has copied it, so only one of the two inputs
        // is present.
        new File(ENV + "/bi/data/BI-FSIS2-MLY." + NAME).delete();
        assertEquals(255, CommonRun.main(new File("."), BiFSIssuanceMergeFiles.class.getName(), "BI-FSI01-MRG"));
        // When an input is missing, both control rows stay at R instead of moving to M.
        assertEquals("[R, R]", CommonRun.rows("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL"
                + " WHERE LOGICAL_FILE_NAME = 'BIMontlhlyFSIssuanceFile1Dat'").toString());
    }

    /** The rows and the two files of the input; returns the merged file, removed. */
    private static File input() throws Exception {
        // Runs the data set for this job before the files are laid down.
        CommonRun.sql("BiFSIssuanceMergeFiles");
        // mkdirs creates the data folder on a fresh env so that the copy cannot fail on a missing
        // parent.
        new File(ENV + "/bi/data").mkdirs();
        for (String job : new String[] { "BI-FSIS1-MLY.", "BI-FSIS2-MLY." }) {
            // REPLACE_EXISTING lets a rerun overwrite files left by an earlier test.
            Files.copy(BiFSIssuanceMergeFilesTest.class.getResourceAsStream("/common/env/bi/data/" + job + NAME),
                    new File(ENV + "/bi/data/" + job + NAME).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File merged = new File(ENV + "/bi/merge/BI-FSI01-MRG.BIMontlhlyFSIssuanceFile1Mrg-03-01-2021.run0");
        // Deleting the output first means that exists() after a run tells whether that run wrote
        // it.
        merged.delete();
        return merged;
    }
}
