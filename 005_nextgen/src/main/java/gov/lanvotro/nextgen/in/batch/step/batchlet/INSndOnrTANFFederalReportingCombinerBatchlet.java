/*
 * Merges the per-partition temp files of a batch job into two output files, then reshapes and
 * sorts them and records line counts. process reads paths and IDs from the job and step properties
 * into fields, and fetchFiles, combineFiles and the helpers read those fields afterwards, so
 * process must run first. combineFiles picks temp files by name, joins them with transferBytes,
 * deletes the temp parts, cuts each output into fixed-width lines with modifyFile, orders them
 * with sortFiles, and reports counts for the two outputs and six section files. Any exception is
 * written as an exception record, and the step still ends COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndOnrTANFFederalReportingCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * Six section file paths, taken from the OUTPUT_FILE through OUTPUT_FILE_5 parameters;
     * combineFiles only reports their line counts and never writes them.
     */
    private String section1File;
    private String section1FileForDHS;
    private String section2File;
    private String section2FileForDHS;
    private String section3File;
    private String section3FileForDHS;
    /**
     * Targets for the joined 998010 and 991410 temp parts, taken from OUTPUT_FILE_6 and
     * OUTPUT_FILE_7.
     */
    private String outputFile998010;
    private String outputFile991410;
    private String jobName;
    /**
     * Execution id of an earlier run when the job is restarted; when set, fetchFiles also picks up
     * temp files named with it.
     */
    private String restartId;
    private String tempDir;
    private long jobExecId;
    private Timestamp asOfDate;
    /**
     * sortFiles looks for these substrings in an output path to choose which summary counter gets
     * the record count; a path with neither updates no counter.
     */
    private static String FILE_NAME_991410 = "RE991410";
    private static String FILE_NAME_998010 = "RE998010";
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndOnrTANFFederalReportingCombinerBatchlet.class);

    /**
     * Cuts a line into consecutive chunks of partitionSize characters, and the last chunk may be
     * shorter: "ABCDEFG" with size 3 gives "ABC", "DEF", "G". An empty line gives no chunks, and
     * partitionSize must be positive for the loop to advance.
     */
    private static List<String> getParts(String inputLine, int partitionSize) {
        List<String> parts = new ArrayList<String>();
        int len = inputLine.length();
        for (int i = 0; i < len; i += partitionSize) {
            parts.add(inputLine.substring(i, Math.min(len, i + partitionSize)));
        }
        return parts;
    }

    /**
     * Rewrites a file in place so that each record is at most partitionSize characters: getParts
     * splits every input line and each chunk goes on its own '\n'-terminated line. A 636-character
     * line with size 318 becomes two lines, and blank lines disappear. The whole file is read into
     * memory before the FileWriter opens it, because opening the writer first would empty the file
     * being read.
     */
    private static void modifyFile(String file, int partitionSize) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        List<String> modifiedline = new ArrayList<String>();
        String line = "";
        while ((line = reader.readLine()) != null) {
            for (String part: getParts(line, partitionSize))
                modifiedline.add(part);
        }
        reader.close();
        FileWriter writer = new FileWriter(file);
        for (String newLines: modifiedline) {
            writer.write(newLines);
            writer.write('\n');
        }
        writer.close();
    }

    /**
     * Returns the characters in reverse order; sortFiles uses it on the way in and out so that
     * sorting compares lines from their last character backwards.
     */
    private static String reverseString(String inpString) {
        StringBuffer sb = new StringBuffer();
        sb.append(inpString);
        String reverse = sb.reverse() + "";
        sb = null;
        return reverse;
    }

    /**
     * Runs the whole merge for both record types. Each type needs at least one temp file;
     * otherwise NGBatchException is thrown and nothing is written. The summary object comes from
     * the job's transient user data and is put back there, so counts added by sortFiles stay with
     * the job.
     */
    private void combineFiles(JobContext jobContext, String outputFile998010, String outputFile991410) throws Exception {
        String[] files998010 = fetchFiles("998010");
        String[] files991410 = fetchFiles("991410");
        NGBatchJobSummaryVo summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
        if (files998010.length >= 1 && files991410.length >= 1) {
            //Output file names for next generation system
            Path outputFile998010path = Paths.get(outputFile998010);
            Path outputFile991410path = Paths.get(outputFile991410);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("TO: " + outputFile998010, getStepContext().getStepName(), getStepContext().getStepExecutionId());
                LOGGER.debug("TO: " + outputFile991410, getStepContext().getStepName(), getStepContext().getStepExecutionId());
            }
            // The parts are joined before they are deleted below, and any output that ends up
            // empty is removed so the later checks skip it.
            transferBytes(outputFile998010path, files998010);
            transferBytes(outputFile991410path, files991410);
            File file998010 = new File(outputFile998010);
            if (file998010.exists() && file998010.length() == 0) {
                file998010.delete();
            }
            File file991410 = new File(outputFile991410);
            if (file991410.exists() && file991410.length() == 0) {
                file991410.delete();
            }
            deleteFiles(files998010);
            deleteFiles(files991410);
            File fileCheck1 = new File(outputFile991410);
            File fileCheck2 = new File(outputFile998010);
            // This combiner instance is only used for its updateFileStatus method, which records
            // the counts.
            NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
            if (fileCheck1.exists() && (fileCheck1.length() != 0)) {
                // Before sorting, 991410 records are rewrapped to 318 characters and 998010
                // records to 29, so the counts passed on are counts of fixed-width lines.
                modifyFile(outputFile991410, 318);
                Long countOf991410 = sortFiles(outputFile991410, summaryVo);
                if (countOf991410 != null) {
                    batchlet.updateFileStatus(countOf991410, jobContext, outputFile991410);
                }
            }
            if (fileCheck2.exists() && (fileCheck2.length() != 0)) {
                modifyFile(outputFile998010, 29);
                Long countOf998010 = sortFiles(outputFile998010, summaryVo);
                if (countOf998010 != null) {
                    batchlet.updateFileStatus(countOf998010, jobContext, outputFile998010);
                }
            }
            // Section files get their count from countLines, not sortFiles; a missing or empty one
            // is skipped, and any failure is only logged.
            updateStatusForSectionFile(batchlet, jobContext, section1File);
            updateStatusForSectionFile(batchlet, jobContext, section1FileForDHS);
            updateStatusForSectionFile(batchlet, jobContext, section2File);
            updateStatusForSectionFile(batchlet, jobContext, section2FileForDHS);
            updateStatusForSectionFile(batchlet, jobContext, section3File);
            updateStatusForSectionFile(batchlet, jobContext, section3FileForDHS);
            getJobContext().setTransientUserData(summaryVo);
        } else {
            throw new NGBatchException("Files not found in the temp folder");
        }
    }

    /**
     * Records the newline count of one section file. Exceptions are caught here so that one bad
     * file does not stop the others from being recorded.
     */
    private void updateStatusForSectionFile(NGBatchFileCombinerBatchlet batchlet, JobContext jobContext, String fileName) {
        try {
            File fileCheck = new File(fileName);
            if (fileCheck.exists() && (fileCheck.length() != 0)) {
                batchlet.updateFileStatus(countLines(fileName), jobContext, fileName);
            }
        } catch (Exception e) {
            LOGGER.error("Error while updating status for file " + fileName + " in table FW_BATCH_FILE_CONTROL", e);
        }
    }

    /**
     * Deletes each non-empty path. A file that cannot be deleted is passed over without notice,
     * and only successful deletes are logged.
     */
    private void deleteFiles(String[] files) {
        for (String aFile: files) {
            if (aFile != null && !aFile.isEmpty()) {
                File tempFile = new File(aFile);
                if (tempFile.delete()) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(),
                            getStepContext().getStepExecutionId());
                    }
                }
            }
        }
    }

    /**
     * Lists the temp directory and returns the full paths of files whose names contain jobName +
     * type + "-" + execution id + "_temp", or the same pattern built with restartId. For job
     * "JOB", type "998010" and execution 42, a name such as "JOB998010-42_temp1" matches.
     * File.list gives no fixed order, so the joined output has no set order until sortFiles runs.
     */
    private String[] fetchFiles(String type) {
        List<String> filePaths = new ArrayList<String>();
        File tempFolder = new File(tempDir);
        String[] filesList = tempFolder.list();
        for (String aFile: filesList) {
            if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(jobName + type + "-" + jobExecId + "_temp")
                || (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + type + "-" + restartId + "_temp")))) {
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
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
            }
            // Parameters are stored in fields because the helper methods read them from there, not
            // from arguments.
            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
            //Get all the parameters
            tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
            jobName = getJobContext().getJobName();
            jobExecId = getJobContext().getExecutionId();
            restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
            section1File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
            section1FileForDHS = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_1);
            section2File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_2);
            section2FileForDHS = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_3);
            section3File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_4);
            section3FileForDHS = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_5);
            outputFile998010 = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_6);
            outputFile991410 = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_7);
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            //Validate all the parameters
            Validate.notNull(tempDir, "The 'tempDir' parameter is null");
            Validate.notNull(jobName, "The 'jobName' parameter is null");
            Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
            Validate.notNull(outputFile998010, "The 'outputFile' parameter is null");
            Validate.notNull(outputFile991410, "The 'outputFile' parameter is null");
            combineFiles(getJobContext(), outputFile998010, outputFile991410);
        } catch (Exception e) {
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
                getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
                INUtility.getExceptionCode("IN-TFACF-ONR-11"), INUtility.getExceptionDescription("IN-TFACF-ONR-11"), e.getMessage(),
                jobName.replace("-", ""), "BODY", 0, false);
        }
        return BatchStatus.COMPLETED.toString();
    }

    /**
     * Orders a file's lines and returns how many were written. Lines shorter than 6 characters are
     * dropped. Lines are grouped by their first six characters, and groups are written in
     * descending order of that key. Inside a group, lines are compared from the last character
     * backwards: "ABCDEFY0" and "ABCDEFX1" reverse to "0YFEDCBA" and "1XFEDCBA", so "ABCDEFY0"
     * comes first. Stored lines are trimmed, so surrounding whitespace is not written back.
     */
    private Long sortFiles(String file, NGBatchJobSummaryVo summaryVo) throws IOException {
        Long countOfRecordsWrittenToFile = 0L;
        BufferedReader reader = new BufferedReader(new FileReader(file));
        Map<String, List<String>> strMap = new TreeMap<String, List<String>>(Collections.reverseOrder());
        List<String> sortLines = new ArrayList<String>();
        String line = "";
        long noOfRecords = 0;
        while ((line = reader.readLine()) != null) {
            // This count goes to the summary and matches the number of lines that are kept and
            // written below.
            if (line.length() >= 6) {
                noOfRecords++;
            }
            sortLines.add(line);
        }
        //Record Count Summary
        if (file.contains(FILE_NAME_991410)) {
            summaryVo.updateCountMap("Total number of records written to RE991410 File", noOfRecords);
        } else if (file.contains(FILE_NAME_998010)) {
            summaryVo.updateCountMap("Total number of records written to RE998010 File", noOfRecords);
        }
        // The list is reversed before grouping, but every group is fully sorted afterwards, so the
        // reversal does not change the written order.
        Collections.reverse(sortLines);
        for (String eachLine: sortLines) {
            if (eachLine.length() > 0 && eachLine.length() >= 6 && strMap.get(eachLine.substring(0, 6)) == null) {
                List<String> tempList = new ArrayList<String>();
                tempList.add(reverseString(eachLine.trim()));
                strMap.put(eachLine.substring(0, 6), tempList);
            } else if (eachLine.length() > 0 && eachLine.length() >= 6) {
                strMap.get(eachLine.substring(0, 6)).add(reverseString(eachLine.trim()));
            }
        }
        reader.close();
        // The reader has already taken every line before this writer truncates the same file.
        FileWriter writer = new FileWriter(file);
        for (String eachLine: strMap.keySet()) {
            Collections.sort(strMap.get(eachLine));
            for (String finalLine: strMap.get(eachLine)) {
                writer.write(reverseString(finalLine));
                writer.write('\n');
                countOfRecordsWrittenToFile++;
            }
        }
        writer.close();
        return countOfRecordsWrittenToFile;
    }

    @Override
    public void stop() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }
    }

    /**
     * Creates or truncates the target, then appends each input file to it in the given order.
     * transferTo may move fewer bytes than asked for, so the inner loop repeats from the returned
     * position until the full input size is copied.
     */
    private void transferBytes(Path filepath, String[] files) throws IOException {
        try (
            final FileChannel out = FileChannel.open(filepath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            for (final String file: files) {
                Path inFile = Paths.get(file);
                try (
                    final FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
                    for (long l = in.size(), p = 0; p < l; ) {
                        p += in.transferTo(p, l - p, out);
                    }
                }
            }
        }
    }

    /**
     * Counts '\n' bytes, reading 1024 bytes at a time. An empty file gives 0, a non-empty file
     * without any newline gives 1, and "a\nb\n" gives 2.
     */
    private int countLines(String filename) throws IOException {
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
        }
    }
}
