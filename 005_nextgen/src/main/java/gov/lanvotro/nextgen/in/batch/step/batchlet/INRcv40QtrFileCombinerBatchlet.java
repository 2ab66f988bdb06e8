/*
 * Concatenates each temp file named for this job's execution id or restart id into the path given
 * by the input-path parameter, then deletes those temp files. There is no header or trailer.
 * process fills the shared fields first, then combineFiles uses fetchFiles to choose the files and
 * deleteFiles to remove them. Any failure is written as an exception record and rethrown as
 * IllegalStateException, which stops process from returning COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the logic for combining the temporary files into a single data file output file.
 *
 */
public class INRcv40QtrFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(INRcv40QtrFileCombinerBatchlet.class);

    /**
     * Current execution id, one half of the temp-file name match.
     */
    private long jobExecId;
    private String jobName;
    private String outputFile;
    /**
     * Id of an earlier run. When it is not empty, temp files written under that id are combined as
     * well.
     */
    private String restartId;
    private String tempDir;

    private Timestamp asOfDate;

    /**
     * This will combine all the temporary files of this job into a file.
     *
     * @throws NGBatchException exception
     * @throws IOException      exception
     */
    private void combineFiles() throws NGBatchException, IOException {
        String[] files = fetchFiles();
        // With no matching files, this throws before the output is opened, so any existing file at
        // the path is kept.
        if (files.length < 1) {
            throw new NGBatchException("Files not found in the temp folder");
        }

        Path outFile = Paths.get(outputFile);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // The file is opened with TRUNCATE_EXISTING, so content from an earlier run is discarded.
        try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                StandardOpenOption.TRUNCATE_EXISTING)) {

            for (String file : files) {
                Path inFile = Paths.get(file);
                try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
                    long size = in.size();

                    // transferTo can move fewer bytes than requested, so the loop adds the bytes
                    // actually moved to p and repeats until it reaches size.
                    for (long p = 0; p < size; p += in.transferTo(p, size - p, out)) {
                        /*do nothing*/
                    }
                }
            }
        }

        // Runs only after every copy has succeeded. If a copy throws, the temp files stay for a
        // restart.
        deleteFiles(files);
    }

    private void deleteFiles(String[] files) {
        for (String aFile : files) {
            if (aFile != null && !aFile.isEmpty()) {
                File tempFile = new File(aFile);
                // The result of delete() is ignored, so a file that cannot be removed is left
                // without any notice.
                tempFile.delete();
            }
        }
    }

    private String[] fetchFiles() {
        List<String> filePaths = new ArrayList<>();
        File tempFolder = new File(tempDir);
        String[] filesList = tempFolder.list();
        for (String aFile : filesList) {
            // A name matches when it contains "<jobName>-<jobExecId>_temp". For job "IN-Q" and
            // execution 7, that is "IN-Q-7_temp".
            if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(jobName + "-" + jobExecId + "_temp") ||
                    NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp"))) {
                String absolutePath = tempDir + File.separator + aFile;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(),
                            getStepContext().getStepExecutionId());
                }
                filePaths.add(absolutePath);
            }
        }
        return filePaths.toArray(new String[filePaths.size()]);
    }

    @Override
    public String process() throws GenericBatchException {
        NGBatchPropertyContext propertyContext;
        try {

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
                        getStepContext().getStepName(), getStepContext().getStepExecutionId());
            }

            propertyContext = NGBatchJobUtil.retrievePropertyContext(
                    getJobContext().getProperties(), getStepContext().getProperties());
            tempDir = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
            jobName = getJobContext().getJobName();
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            jobExecId = getJobContext().getExecutionId();
            restartId=(String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
            // The output path is taken from the INPUT_PATH parameter, so the combined file is
            // written where that parameter points.
            outputFile = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.INPUT_PATH);

            Validate.notNull(tempDir, "The 'tempDir' parameter is null");
            Validate.notNull(jobName, "The 'jobName' parameter is null");
            Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
            Validate.notNull(outputFile, "The 'outputFile' parameter is null");
            combineFiles();
        } catch (Exception e) {
            // The job name is checked for null before replace so that building the exception
            // record cannot itself throw.
            String name = getJobContext().getJobName();
            NGExceptionHandler.insertExceptionRecord(name, asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(),
                    e.getMessage(), name == null ? null : name.replace("-", ""), "BODY", 0, false);
            // Rethrowing after the record is written ends the step with the original exception as
            // the cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
        return BatchStatus.COMPLETED.toString();

    }

    @Override
    public void stop() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }

}
