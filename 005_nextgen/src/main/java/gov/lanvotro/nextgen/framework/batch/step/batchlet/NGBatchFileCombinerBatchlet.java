package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The batchlet to combine temp files into one file. It collects the temporary files of the job from the temp
 * directory, combines them into the single final output file and then deletes the temp files.
 */
public class NGBatchFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchFileCombinerBatchlet.class);
    /**
     * The Job Name
     */
    private String jobName;
    /**
     * The Job Execution Id.
     */
    private long jobExecId;
    /**
     * The restart id.
     */
    private String restartId;
    /**
     * The localPath or tempDir.
     */
    private String tempDir;
    /**
     * The outputFile.
     */
    private String outputFile;
    /** The File Manager BO. */
    @Inject
    private NGBatchFileManagerBO fileManagerBO;

    /**
     * The process method.
     */
    @Override
    public String process() throws Exception {
        // Assigned only inside the try, so it is used only on the path where combining succeeded.
        long recordCnt;
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
            }

            NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

            // Extract the data from parameters passed into Job and set into instance variables.
            tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
            // Take the job name and execution id from the job context.
            jobName = getJobContext().getJobName();

            jobExecId = getJobContext().getExecutionId();

            // Extract the data from parameters passed into Job and set into instance variables.
            restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);

            // Extract the data from parameters passed into Job and set into instance variables.
            outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
            // When OUTPUT_FILE is not passed, FILE_PATH names the output file instead.
            outputFile =
                outputFile != null ? outputFile : (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

            // Validate.notNull throws IllegalArgumentException. The catch below logs and rethrows
            // it, so a missing parameter fails the step.
            Validate.notNull(tempDir, "The 'tempDir' parameter is null");
            Validate.notNull(jobName, "The 'jobName' parameter is null");
            Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
            Validate.notNull(outputFile, "The 'outputFile' parameter is null");

            // Combine the temp files into the output file.
            recordCnt = combineFiles();
            // For the job named IN-SNDPS-DLY, the file is combined but neither the file status
            // update nor the FTP message is sent.
            if (!"IN-SNDPS-DLY".equalsIgnoreCase(jobName)) {
                updateFileStatus(recordCnt);
            }
        } catch (Exception e) {
            //Catch exception set the log and rethrow it so the step fails
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
            throw e;
        }
        // Reports COMPLETED only when no exception was raised above.
        return BatchStatus.COMPLETED.toString();

    }

    /**
     * Reads the parameters from the job operator's execution record and marks the file with
     * "O"/'E' and the record count before the FTP message is sent.
     */
    public void updateFileStatus(long recordCount) throws Exception {
        Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();
        String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
        String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());
        String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
        String jobId = getJobContext().getJobName();
        fileManagerBO.updateFileStatus(jobId, "O", logicalFileName, 'E', asOfDate, recordCount, parallelRunId);
        fileManagerBO.sendMessageforFTP(jobId, logicalFileName, asOfDate, parallelRunId);
    }

    /**
     * Takes the logical file name from the path. For "/out/ABCDEFGHIJ.LOGICAL-20.dat" the first
     * '.' is at 15 and the '-' search starts at 4+12=16, which gives "LOGICAL". A '-' within 12
     * characters after the last '/' is skipped over.
     */
    public void updateFileStatus(long recordCount, JobContext jobContext, String filePath) throws Exception {
        Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(jobContext.getExecutionId()).getJobParameters();
        NGBatchFileManagerBOImpl fileManagerBOImpl = new NGBatchFileManagerBOImpl();
        String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
        String logicalFileName = filePath.substring(filePath.indexOf('.') + 1, filePath.indexOf('-', filePath.lastIndexOf("/") + 12));
        String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
        String jobId = jobContext.getJobName();
        fileManagerBOImpl.updateFileStatus(jobId, "O", logicalFileName, 'E', asOfDate, recordCount, parallelRunId);
        fileManagerBOImpl.sendMessageforFTP(jobId, logicalFileName, asOfDate, parallelRunId);
    }

    /**
     * The stop method.
     */
    @Override
    public void stop() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }

    /**
     * Combines the temp files from the temp folder into the output file.
     * 
     * @return the number of lines in the output file
     */
    private long combineFiles() throws NGBatchException, IOException {
        // fetch the files that are to be combined
        String[] files = fetchFiles();

        // Throws when no temp file matched. The output file is then neither written nor deleted,
        // and no status is updated.
        if (files.length < 1) {
            throw new NGBatchException("Files not found in the temp folder");
        }

        Path outFile = Paths.get(outputFile);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // create file handle for the output file
        File file = new File(outputFile);

        // delete file if exists already
        if (file.exists()) {
            // The output channel below is opened without TRUNCATE_EXISTING, so deleting first
            // keeps an older, longer file's bytes from staying past the new content. The result of
            // delete is ignored.
            file.delete();
        }

        //open the final output file for writing
        try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {

            // Files are appended in the order File.list returned them, and that order is not
            // guaranteed.
            for (int i = 0, fileCount = files.length; i < fileCount; ++i) {
                //open the input file
                Path inFile = Paths.get(files[i]);

                try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {

                    //read the input file and write to output file
                    for (long p = 0, l = in.size(); p < l;) {
                        // transferTo may move fewer bytes than asked, so the loop continues from
                        // the new position until the whole input is copied. The output position
                        // advances after each write, so the inputs follow one another.
                        p += in.transferTo(p, l - p, out);
                    }
                }
            }
        }
        // the record count stays 0 when the output file does not exist
        long recordCount = 0l;

        // count the records if the output file exists
        if (file.exists()) {
            recordCount = countLines(outputFile);
        }

        // post completion delete all the files that were combined
        deleteFiles(files);
        return recordCount;
    }

    /**
     * Method to get the job's temp files from the temp directory.
     * 
     * @return array of file paths
     */
    private String[] fetchFiles() {
        final List<String> filePaths = new ArrayList<>(); //NOSONAR
        final File tempFolder = new File(tempDir); //NOSONAR
        // Returns null when tempDir is not a readable directory. The loop then throws
        // NullPointerException, which process() logs.
        final String[] filesList = tempFolder.list(); //NOSONAR
        String absolutePath;

        for (final String aFile : filesList) {
            // Matches files of the current execution and, when a restart id is set, those left
            // under that earlier id, so a restarted run combines both.
            if (NGBatchJobUtil.isNotEmpty(aFile)
                && (aFile.contains(jobName + "-" + jobExecId + "_temp")
                    || (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp")))) {
                absolutePath = tempDir + File.separator + aFile;

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
                }
                filePaths.add(absolutePath);
            }
        }

        return filePaths.toArray(new String[filePaths.size()]);
    }

    /**
     * Method to delete all the combined files from temp
     * 
     * @param files to be deleted
     */
    private void deleteFiles(final String[] files) { //NOSONAR
        for (final String aFile : files) {
            if (aFile != null && !aFile.isEmpty()) {
                final File tempFile = new File(aFile); //NOSONAR
                // A temp file that cannot be deleted stays behind silently.
                if (tempFile.delete() && LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
                }
            }
        }
    }

    // Counts the newline characters; a non-empty file without any newline counts as one line.
    private static int countLines(String filename) throws IOException {
        // Counts '\n' bytes, so "a\nb\n" gives 2, "a\nb" gives 1, "abc" gives 1 and an empty file
        // gives 0.
        InputStream is = new BufferedInputStream(new FileInputStream(filename));
        try {
            byte[] c = new byte[1024];
            int count = 0;
            int readChars = 0;
            boolean empty = true;
            while ((readChars = is.read(c)) != -1) {
                empty = false;
                for (int i = 0; i < readChars; ++i) {
                    if (c[i] == '\n') {
                        ++count;
                    }
                }
            }
            return (count == 0 && !empty) ? 1 : count;
        } finally {
            is.close();
        }} //NOSONAR
}
