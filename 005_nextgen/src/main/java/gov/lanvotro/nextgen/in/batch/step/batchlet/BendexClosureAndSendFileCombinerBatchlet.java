/*
 * Merges a job's send file with its closure files into one file that keeps only the first line
 * seen for each nine-character SSN prefix. process reads the file path, job name and as-of date
 * from the job context into fields. combineFiles then calls fetchFiles to find matching files in
 * the output file's folder, writes the deduplicated lines back to the output path, and finally
 * calls deleteFiles to remove the inputs. fetchFiles must run before the output is opened, because
 * it renames the existing send file so the output path can be rewritten.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BendexClosureAndSendFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /**
     * The Constant LOGGER.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BendexClosureAndSendFileCombinerBatchlet.class);

    /**
     * SSN.
     */
    private final Set<String> addedSsn = new HashSet<>();

    /**
     * Combines the fetched files into the output file, writing only the first line for each SSN, then deletes them.
     * 
     * @param outputFile <code>String</code>
     * @throws IOException <code>IOException</code>
     */
    private void combineFiles(String outputFile) throws IOException {
        String[] files = fetchFiles(outputFile);

        // An empty match list fails the step, because process wraps this FileNotFoundException in
        // an NGBatchException.
        if (files.length < 1) {
            throw new FileNotFoundException("Intermediate Files not found in folder");
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + outputFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }
        // Append is false, so the output path is truncated; fetchFiles has already renamed the
        // send file that lived there to its intermediate name.
        try (BufferedWriter out = new BufferedWriter(new FileWriter(outputFile, false));) {

            // File.list gives no guaranteed order, so when two files share an SSN, which line
            // survives depends on that listing order.
            for (String file : files) {
                try (BufferedReader br = new BufferedReader(new FileReader(file));) {

                    String line = br.readLine();

                    while (null != line) {
                        // The first nine characters are the SSN key; a line shorter than that
                        // throws StringIndexOutOfBoundsException, which is not caught here.
                        String ssn = line.substring(0, 9);
                        // addedSsn is an instance field, so keys are shared across every file in
                        // this run; if the intermediate file and a closure file both start lines
                        // with the same nine digits, only the line read first is written.
                        if (!addedSsn.contains(ssn)) {
                            out.write(line);
                            out.newLine();
                            addedSsn.add(ssn);
                        }
                        line = br.readLine();
                    }

                }
            }
        }
        // Deletion runs only after the writer closes; if any read or write throws, the inputs,
        // including the renamed send file, stay on disk.
        deleteFiles(files);
    }

    /**
     * Deletes All Intermediate files.
     * 
     * @param files <code>String[]</code>
     */
    private void deleteFiles(String[] files) {
        for (String aFile : files) {
            if (aFile == null || aFile.isEmpty()) {
                continue;
            }
            File tempFile = new File(aFile);
            // A failed delete returns false and is neither logged nor reported.
            if (tempFile.delete() && LOGGER.isDebugEnabled()) {
                LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
            }

        }

    }

    /**
     * process fills these fields before combineFiles runs; fetchFiles reads jobName and asOfDate
     * from them.
     */
    private String tempDir;

    private String jobName;

    private long jobExecId;

    private String outputFile;

    private String restartId;

    private Timestamp asOfDate;

    /**
     * Fetches the File Paths based on File Name Pattern.
     * 
     * @return String[]
     */
    private String[] fetchFiles(String outputFile) {

        // The folder is everything before the last forward slash, so /out/bendex.dat gives /out.
        String outputFileTrimmed = outputFile.substring(0, outputFile.lastIndexOf("/"));

        List<String> filePaths = new ArrayList<>();
        File tempFolder = new File(outputFileTrimmed);
        File originalSendFinalName = new File(outputFile);
        File fileRenameToIntermediate = new File(outputFile + "intermediate");
        String[] filesList = tempFolder.list();

        for (String aFile : filesList) {
            String absolutePath = null;

            // A file matches when its name contains the job name and the as-of date in the
            // MM-dd-yyyy form that the file manager gives send file names.
            if (NGBatchJobUtil.isNotEmpty(aFile) && aFile.contains(jobName)
                    && aFile.contains(new SimpleDateFormat("MM-dd-yyyy").format(asOfDate))) {
                // With output /out/bendex.dat, a matching name without Closure renames
                // /out/bendex.dat to /out/bendex.datintermediate and adds that path, while a
                // matching Closure file X adds /out/X.
                if (!aFile.contains("Closure")) {
                    originalSendFinalName.renameTo(fileRenameToIntermediate);
                    absolutePath = outputFile + "intermediate";
                    filePaths.add(absolutePath);
                } else {
                    absolutePath = outputFileTrimmed + File.separator + aFile;
                    filePaths.add(absolutePath);
                }
            }
        }

        return filePaths.toArray(new String[filePaths.size()]);
    }

    /**
     * Process the Batch.
     * 
     * @return <code>String</code>
     * @throws NGBatchException <code>NGBatchException</code>
     */
    @Override
    public String process() throws NGBatchException {
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                        getStepContext().getStepExecutionId());
            }

            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                    getStepContext().getProperties());

            tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
            jobName = getJobContext().getJobName();
            jobExecId = getJobContext().getExecutionId();
            restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
            outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            // Validate.notNull throws IllegalArgumentException, which the IOException catch below
            // does not cover, so it leaves process unwrapped.
            Validate.notNull(tempDir, "The 'tempDir' parameter is null");
            Validate.notNull(jobName, "The 'jobName' parameter is null");
            Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
            Validate.notNull(outputFile, "The 'outputFile' parameter is null");

            combineFiles(outputFile);
        } catch (IOException e) {
            throw new NGBatchException(e.getLocalizedMessage(), e);
        }
        return BatchStatus.COMPLETED.toString();
    }

    /**
     * 
     * {@inheritDoc}
     * 
     */
    @Override
    public void stop() {
        // stop only logs; it does not interrupt a combine that is already running.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }
    }

}
