package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.exception.FwAbortJobException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Splits the input file of a job into its split files. The job's functional parameters
 * (FW_PARAMETER_FILE_CONTROL) name the logical input file first and then the logical split
 * files; the input's records are dealt out in order, in runs of equal size (the first files take
 * one more when they do not divide evenly), one run per split file. The split is one run of the
 * job with its own run control and file control records.
 */
public class FWSplit {

    private final String jobId;

    public FWSplit(String aJobId) {
        this.jobId = aJobId;
    }

    /**
     * Runs the split; any failure ends the run as aborted.
     */
    public void startSplit() throws FwAbortJobException {
        GenericBatchController controller = null;
        try {
            controller = new GenericBatchController();
            controller.setJobId(jobId);
            controller.setProgramName(getClass().getSimpleName());
            Vector parameters = controller.getParameters().getFunctionalParameter();
            if (parameters == null || parameters.size() < 2) {
                throw new FwAbortJobException("Job " + jobId + " names no input file and split files in its parameters");
            }
            controller.start();
            List<String> records = new ArrayList<String>();
            BufferedReader reader = (BufferedReader) controller.getInputFileName((String) parameters.get(0)).getBufferedStream();
            try {
                String record;
                while ((record = reader.readLine()) != null) {
                    records.add(record);
                }
            } finally {
                reader.close();
            }
            int files = parameters.size() - 1;
            int from = 0;
            for (int i = 0; i < files; i++) {
                int to = from + records.size() / files + (i < records.size() % files ? 1 : 0);
                String logicalFileName = (String) parameters.get(i + 1);
                BufferedWriter writer = (BufferedWriter) controller.getOutputFileName(logicalFileName).getBufferedStream();
                for (String record : records.subList(from, to)) {
                    writer.write(record);
                    writer.newLine();
                }
                writer.flush();
                controller.setOutputFileRecordCount(logicalFileName, controller.getAsOfDate(), to - from, 1);
                from = to;
            }
            controller.stop("EN");
        } catch (GenericBatchException | IOException | RuntimeException e) {
            abort(controller, e);
        }
    }

    private void abort(GenericBatchController aController, Exception aCause) throws FwAbortJobException {
        if (aController != null) {
            try {
                aController.stop("AB");
            } catch (GenericBatchException e) {
                Debug.println("FWSplit: run of " + jobId + " not marked aborted: " + e.getMessage());
            }
        }
        if (aCause instanceof FwAbortJobException) {
            throw (FwAbortJobException) aCause;
        }
        throw new FwAbortJobException("Split of " + jobId + " failed: " + aCause.getMessage(), aCause);
    }
}
