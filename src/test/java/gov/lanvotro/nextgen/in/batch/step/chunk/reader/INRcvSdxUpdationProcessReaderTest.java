package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * SDXUPD from its start on its parameters in BATCH_FW_JOB_PARAM: the business object is a stub
 * that gives the reader no input file, so the step fails when the reader opens (the first line,
 * which sets the month, cannot be read), the job ends FAILED (exit code 2) and the composite writer
 * never opens the file filePath.
 */
public class INRcvSdxUpdationProcessReaderTest {

    @Test
    public void failsOpeningTheInputTheStubDoesNotGive() throws Exception {
        File output = new File("batch-files/sd/data/SDXUPD.SdxUpdationDat");
        output.delete();
        String lastRun = "SELECT MAX(E.JOB_EXECUTION_ID) FROM BATCH_JOB_EXECUTION E, BATCH_JOB_INSTANCE I"
                + " WHERE E.JOB_INSTANCE_ID = I.JOB_INSTANCE_ID AND I.JOB_NAME = 'SDXUPD'";
        String before = query(lastRun).get(0);

        assertEquals(2, run("SDXUPD"));

        // the steps of this run (none when the job did not start)
        List<String> steps = query("SELECT STEP_NAME, STATUS, EXIT_MESSAGE FROM BATCH_STEP_EXECUTION WHERE JOB_EXECUTION_ID ="
                + " (" + lastRun + ") AND JOB_EXECUTION_ID > ?", "null".equals(before) ? 0 : Long.parseLong(before));
        assertEquals(1, steps.size());
        assertTrue(steps.get(0), steps.get(0).startsWith("records|FAILED|"));
        assertTrue(steps.get(0), steps.get(0).contains("Caused by: java.lang.NullPointerException")
                && steps.get(0).contains("at gov.lanvotro.nextgen.in.batch.step.chunk.reader.INRcvSdxUpdationProcessReader.getFirstDay("));
        assertFalse(output.exists());
    }
}
