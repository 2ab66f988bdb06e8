/*
 * Builds one output file for a batch step. It writes a header line, then appends each temp file
 * whose name carries this job's execution id or restart id, then writes a trailer that holds a
 * record count. process loads the job parameters into fields that fetchFiles and combineFiles then
 * read, so it must set them before combineFiles runs. After the output is written, its newline
 * count is handed to the file manager, which updates the file status and then sends the FTP
 * message. Temp files are deleted only after the output has been written and counted.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the logic for combining the temporary files into a single data file output file, framed by a
 * header and a trailer record.
 *
 */
public class INNDNHSndMonthlyBatchlet extends AbstractBatchStepComponent implements Batchlet {

    private static final Logger LOGGER = LoggerFactory.getLogger(INNDNHSndMonthlyBatchlet.class);
    /**
     * Counts '\n' bytes in the file and returns a nonempty file with no newline as 1. An empty
     * file returns 0, "a\nb" returns 1, and "a\nb\n" returns 2. A lone '\r' is not counted.
     */
    private static int countLines(String filename) throws IOException {
        InputStream is = new BufferedInputStream(new FileInputStream(filename));
        try {
            byte[] c = new byte[1024];
            int count = 0;
            int readChars = 0;
            boolean empty = true;
            // Reads in 1024-byte blocks, and readChars limits the scan to the bytes actually
            // filled in the last, shorter block.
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
            // The finally block closes the stream even when a read throws.
            is.close();
        }
    }
    /**
     * Used for the blank padding of the header and the zero padding of the trailer count.
     */
    INUtility inUtility = new INUtility();
    /**
     * The execution id of the current run, used to pick this run's temp files by name.
     */
    private long jobExecId;
    private String jobName;
    private String outputFile;
    /**
     * Execution id of an earlier run being restarted. When it is set, that run's temp files are
     * also combined.
     */
    private String restartId;
    private String tempDir;

    private Timestamp asOfDate;
    @Inject
    private NGBatchFileManagerBO fileManagerBO;
    /**
     * This will combine all the temporary files of this job into the output file and return its line count.
     *
     * @throws NGBatchException exception
     * @throws IOException      exception
     * @throws GenericBatchException exception
     */
    private long combineFiles(Timestamp asOfDate) throws NGBatchException, IOException, GenericBatchException {
        // Collects this run's and the restarted run's temp files. When none are found, the
        // exception below is thrown before the output file is opened, so an existing output file
        // is left untouched.
        String[] files = fetchFiles();
        LOGGER.error("Temp files"+files.length);
        if (files.length < 1) {
            throw new NGBatchException("Files not found in the temp folder");
        }

        Path outFile = Paths.get(outputFile);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }
        // The file is opened with TRUNCATE_EXISTING, so any existing content is discarded before
        // writing starts at offset 0.
        try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            String headerString="";
            try {
            	// The header is a fixed literal, followed by today's date (not the as-of date) as
            	// two-digit year, month and day, then blank padding from formatString, and it ends
            	// with a newline.
            	headerString="SNPHDR3820"+new SimpleDateFormat("yyMMdd").format(new Date())+inUtility.formatString(" ", 8)+inUtility.formatString(" ", 8)+inUtility.formatString(" ", 168)+"\n";
            }catch(Exception e) {
            	LOGGER.error("Error while creating header");
            	NGExceptionHandler.insertExceptionRecord(jobName, this.asOfDate, getJobContext().getExecutionId(),
                         getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "Error while creating header", e.getLocalizedMessage(),
                         e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);
            }
            // If building the header failed, headerString is still empty, so no bytes are written
            // ahead of the data.
            out.write(ByteBuffer.wrap(headerString.getBytes()));
            int recordCount=0;
            
            for (String file : files) {
                Path inFile = Paths.get(file);
                // Counts line terminators by skipping through the whole file before it is copied.
                // A last line with no terminator adds nothing, so a temp file "A\nB\n" adds 2.
                LineNumberReader  lnr = new LineNumberReader(new FileReader(new File(inFile.toString())));
                lnr.skip(Long.MAX_VALUE);
                recordCount+=lnr.getLineNumber();
                lnr.close();
            	
            	try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
                    long size = in.size();

                    // transferTo may move fewer bytes than asked, so p advances by the bytes
                    // actually moved until the whole file is copied. Each write advances out's
                    // position, so the files land one after another.
                    for (long p = 0; p < size; p += in.transferTo(p, size - p, out)) {
                        /*do nothing*/
                    }
                }
            }
            // header and trailer records
            recordCount+=2;
            // For example, temp files with 3 and 4 lines give 7 + 2 = 9, which appendZeros then
            // pads to width 11.
            String recCountForTrailerStr=String.valueOf(recordCount);
            String recCountForTrailerWithSpaces="";
            String trailer="";
            try {
            recCountForTrailerWithSpaces= inUtility.appendZeros(recCountForTrailerStr, 11);
             trailer= "SNPTRL"+recCountForTrailerWithSpaces+inUtility.formatString(" ", 183);	
            }catch(Exception e) {
            	LOGGER.error("Error while creating trailer");
            	NGExceptionHandler.insertExceptionRecord(jobName, this.asOfDate, getJobContext().getExecutionId(),
                        getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "Error while creating trailer", e.getLocalizedMessage(),
                        e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);
            }
            
            // The trailer ends without a newline, so it is the last bytes of the file.
            out.write(ByteBuffer.wrap(trailer.getBytes()));
        }
        long recordCount = 0;
        File file = new File(outputFile);
        if (!file.exists() || file.length() != 0) {
        	 // The value returned is taken from the finished file by countLines, not from
        	 // recordCount above. The header's newline counts, and the trailer adds nothing. A
        	 // header plus 7 newline-terminated data lines plus the trailer returns 8.
        	 recordCount = countLines(outputFile);
        }
        // Deletion comes last, so a failure earlier in this method leaves the temp files in place
        // for a restart to pick up.
        deleteFiles(files);
        return recordCount;
    }

    private void deleteFiles(String[] files) {
        for (String aFile : files) {
            if (aFile != null && !aFile.isEmpty()) {
                File tempFile = new File(aFile);
                // The non-short-circuit & makes delete() run whether or not debug logging is on.
                if (tempFile.delete() & LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(),
                            getStepContext().getStepExecutionId());
                }
            }
        }
    }

    private String[] fetchFiles() {
        List<String> filePaths = new ArrayList<>();
        File tempFolder = new File(tempDir);
        String[] filesList = tempFolder.list();
        // Matches by substring. A job named "IN-X" with execution id 42 takes any name containing
        // "IN-X-42_temp". Files are combined in the order File.list returns them, and that order
        // is not specified as sorted.
        for (String aFile : filesList) {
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
                 LOGGER.debug("INNDNHSndMonthlyBatchlet - process(): step name: {}, step execution id: {}",
                         getStepContext().getStepName(), getStepContext().getStepExecutionId());
             }

             propertyContext = NGBatchJobUtil.retrievePropertyContext(
                     getJobContext().getProperties(), getStepContext().getProperties());
             // Each field is read from the merged job and step property context. The fields must
             // be set here before combineFiles runs.
             tempDir = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
             jobName = getJobContext().getJobName();
             asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
             jobExecId = getJobContext().getExecutionId();
             outputFile = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
             restartId=(String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
             
             Validate.notNull(tempDir, "The 'tempDir' parameter is null");
             Validate.notNull(jobName, "The 'jobName' parameter is null");
             Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
             Validate.notNull(outputFile, "The 'outputFile' parameter is null");
             // The count is taken after combining, so the status update receives the final file's
             // line count.
             long recordCount=combineFiles(asOfDate);
             updateFileStatus(recordCount);  
        }catch (Exception e) {
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(),
                    e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }
        return BatchStatus.COMPLETED.toString();

    }

    @Override
    public void stop() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INNDNHSndMonthlyBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }

    private void updateFileStatus(long recordCount) throws Exception {

        Properties jobParams = BatchRuntime.getJobOperator()
                                           .getJobExecution(this.getJobContext().getExecutionId())
                                           .getJobParameters();

        String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
        String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());
        String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
        String jobId = this.getJobContext().getJobName();
        // The as-of date, logical file name and parallel run id come as strings from the
        // execution's stored job parameters, not from the typed property context. The status
        // update is made before the FTP message is sent.
        fileManagerBO.updateFileStatus(jobId, "O", logicalFileName, 'E', asOfDate, recordCount, parallelRunId);
        fileManagerBO.sendMessageforFTP(jobId,logicalFileName,asOfDate,parallelRunId);
    }
}
