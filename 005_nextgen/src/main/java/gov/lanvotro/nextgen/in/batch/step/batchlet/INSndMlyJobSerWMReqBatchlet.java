/*
 * Merges the split temp files of a monthly job into one flat output file whose header carries a
 * record count taken from the RECORDS_COUNT job property, then marks the file's status and
 * requests its transfer. process loads the job parameters into fields. combineFiles writes the
 * header, appends the temp files' bytes, counts the output's lines and deletes the temp files.
 * updateFileStatus passes that count to the injected file manager. A write failure is recorded
 * under IN-SNDWM-MLY-3 and rethrown, recorded again under IN-SNDWM-MLY-4 by process, and the step
 * returns COMPLETED either way.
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
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.JobExecution;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet class to combine the temp split files into a single monthly
 * output flat file with a record count header.
 */
public class INSndMlyJobSerWMReqBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqBatchlet.class);
	private static final String SETUP_DATE_FORMAT = "MMddyy";
	private static final String SPACE = " ";
	private static final String ZERO_STRING = "0";
	/**
	 * Set in process and used when exception records are written; combineFiles reads its own copy
	 * of the date.
	 */
	private  Timestamp asOfDate;

	/**
	 * Supplied by injection; updateFileStatus uses it to record the output file's status and send
	 * the transfer message.
	 */
	@Inject
	private NGBatchFileManagerBO fileManagerBO;

	/**
	 * Counts newline bytes: a file with bytes but no newline gives 1, an empty file gives 0, and a
	 * final line without a newline is not counted.
	 */
	private static int countLines(String filename) throws IOException {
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
			if (count == 0 && !empty) {
				return 1;
			}
			return count;
		} finally {
			is.close();
		}
	}
	
	/**
	 * Formats the count field of the header.
	 */
	private final INUtility INUTILITY = new INUtility();

	/**
	 * Filled by process; fetchFiles builds its file name patterns from jobName, jobExecId and
	 * restartId.
	 */
	private  long jobExecId;
	private  String jobName;
	private String outputFile;
	private String restartId;
	private  String tempDir;

	/**
	 * Method combines the split files into a single file
	 * 
	 * @return number of lines in the combined file
	 * @throws Exception
	 */
	private long combineFiles() throws NumberFormatException, Exception {
		// Fetch the list of files to combine
		
		String[] files = fetchFiles();
		// Stays 0 when RECORDS_COUNT is absent, so the header then reports a zero count.
		Long recfromFile= 0L;
		String exCd = null;
		String exDesc = null;

		// This throw sits outside the try below, so with no temp files only process records it,
		// under IN-SNDWM-MLY-4, and an existing output file is kept.
		if (files.length < 1) {
			throw new NGBatchException("Files not found in the temp folder");
		}

		Path outFile = Paths.get(outputFile);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TO: " + outFile, getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
		File file = new File(outputFile);
		// The old file is deleted because CREATE with WRITE does not truncate, which would leave
		// stale bytes past the new end.
		if(file.exists()){
		 file.delete();
		}

		try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE);) {

			StringBuilder buffer = new StringBuilder();
        	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        	// This local shadows the asOfDate field.
        	Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        	String formattedDate =  new SimpleDateFormat(SETUP_DATE_FORMAT).format(asOfDate);	
        		// Header: "0", the as-of date as MMddyy, the count from formatNumber with width 6,
        		// 27 spaces, then the platform line separator.
        		buffer.append(ZERO_STRING);		
        		buffer.append(formattedDate);	
        		// The header count comes from this property, not from the temp files: a value of
        		// 125 is passed as formatNumber(125, 6). A non-numeric value throws
        		// NumberFormatException, which the catch below records under IN-SNDWM-MLY-3.
        		if(null != getJobContext().getProperties().getProperty("RECORDS_COUNT")) {
		            recfromFile =  Long.parseLong(getJobContext().getProperties().getProperty("RECORDS_COUNT"));
		         }
		        buffer.append(INUTILITY.formatNumber(recfromFile, 6));
		        for(int i=0;i<27;i++) {
		        buffer.append(SPACE);
			}
		        buffer.append(System.getProperty("line.separator"));	            	       
		        out.write(ByteBuffer.wrap(buffer.toString().getBytes()));
		        
			for (String filePath : files) {
				Path inFile = Paths.get(filePath);
				
				try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
					// transferTo may copy less than asked, so the loop advances the position until
					// the whole file is appended after the header.
					for (long p = 0, l = in.size(); p < l;) {
						p += in.transferTo(p, l - p, out);
					}
				}
			}
			
		} catch (Exception e) {
			// Write failures are recorded under IN-SNDWM-MLY-3 and rethrown. Counting and temp
			// deletion below are skipped.
			LOGGER.error(e.getMessage());
			// The as-of date is read again because the local in the try is out of scope here.
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(),
					getStepContext().getProperties());
			Timestamp asOfDate = (Timestamp)propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			exCd = INUtility.getExceptionCode("IN-SNDWM-MLY-3");
		    exDesc = INUtility.getExceptionDescription("IN-SNDWM-MLY-3");
	        NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
											            INSndMlyJobSerWMReqBatchlet.class.getSimpleName(),
											            exCd,
											            exDesc, e.getMessage(), getJobContext().getJobName().replaceAll("-", ""),
														"BODY", 0, true);
			// Rethrowing skips the line count and temp deletion, so the temp files remain, and
			// process then writes a second record.
			throw e;
		 
		}
		long recordCount = 0L;
        // This count includes the header line: temp files of 3 and 2 newline-terminated lines give
        // 6, independent of the header value taken from RECORDS_COUNT.
        recordCount= countLines(outputFile);
		// Delete the temp split files post combination
		deleteFiles(files);

		return recordCount;
	}

	/**
	 * Deletes all the temp files from the temp folder after combining.
	 * 
	 * @param files the temp files to delete
	 */
	private void deleteFiles(String[] files) {

		for (String aFile : files) {
			if (aFile != null && !aFile.isEmpty()) {
				File tempFile = new File(aFile);
				if (tempFile.delete()) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Deleted File - " + tempFile.getName(),
								getStepContext().getStepName(),
								getStepContext().getStepExecutionId());
					}
				}
			}
		}
	}

	/**
	 * Method to fetch the list of files in the temp folder to combine
	 * 
	 * @return List of File Paths to be combined.
	 */
	private String[] fetchFiles() {

		ArrayList<String> filePaths = new ArrayList<>();

		File tempFolder = new File(tempDir);

		// tempDir must name an existing directory for list to return the names to scan.
		String[] filesList = tempFolder.list();

		// Keeps names containing jobName-jobExecId_temp, or jobName-restartId_temp when a restart
		// id is set; for a job named X with execution 42 the pattern is X-42_temp. The order is
		// that of File.list, which is not sorted here.
		for (String aFile : filesList) {
			if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(jobName + "-" + jobExecId + "_temp") ||
					(NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName+"-"+restartId+"_temp")) )) {
				String absolutePath = tempDir + File.separator + aFile;
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Combining File - " + absolutePath,
							getStepContext().getStepName(),
							getStepContext().getStepExecutionId());
				}
				filePaths.add(absolutePath);
			}
		}

		return filePaths.toArray(new String[filePaths.size()]);
	}

	@Override
	public String process() throws GenericBatchException {
		String exCd = null;
		String exDesc = null;
		try {

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"SSPFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(),
					getStepContext().getProperties());
			tempDir = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			jobName = getJobContext().getJobName();
			jobExecId = getJobContext().getExecutionId();
			outputFile = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			restartId = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
			// The as-of date field is set before validation, so exception records written later
			// can carry it.
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			Validate.notNull(tempDir, "The 'tempDir' parameter is null");
			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(outputFile, "The 'outputFile' parameter is null");
			long recordCnt = combineFiles();
			
			// updateFileStatus catches its own failures and records them under IN-SNDWM-MLY-4, so
			// they do not reach the catch below.
			updateFileStatus(recordCnt);

		} catch (Exception e) {
			// Exceptions from setup or combining land here and are not rethrown; the step still
			// returns COMPLETED.
			exCd = INUtility.getExceptionCode("IN-SNDWM-MLY-4");
		    exDesc = INUtility.getExceptionDescription("IN-SNDWM-MLY-4");
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate,
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(),
					exCd,
					exDesc, e.getMessage(), jobName.replace("-", ""),"BODY", 0, false);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
		// stop only logs and does not interrupt a copy in progress.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyJobSerWMReqBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

	private void updateFileStatus(long arecordCount) throws GenericBatchException {
		try {
			// Parameters are read through the job operator as strings, so this local asOfDate is
			// the string form, not the Timestamp field.
			JobExecution jobExecution = BatchRuntime.getJobOperator()
			.getJobExecution(getJobContext().getExecutionId());
			
			Properties jobParams = jobExecution.getJobParameters();
			
			String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
			String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());
			String parallelRunId =jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
			String jobId = getJobContext().getJobName();
			// The FTP message is sent only after the status update returns, because an exception
			// from that update jumps to the catch.
			fileManagerBO.updateFileStatus(jobId, "O", logicalFileName,
                    'E', asOfDate, arecordCount, parallelRunId);
			fileManagerBO.sendMessageforFTP(jobId,logicalFileName,asOfDate,parallelRunId);
			
		} catch (Exception e) {
			String exCd = null;
			String exDesc = null;
			// A failed lookup of the code and description is only logged, and they stay null in
			// the record.
			try {
				exCd = INUtility.getExceptionCode("IN-SNDWM-MLY-4");
				exDesc = INUtility.getExceptionDescription("IN-SNDWM-MLY-4");
			} catch (Exception e1) {
				LOGGER.debug("Error while fetching reference table values for IN-SNDWM-MLY-2");
			}
			// The record uses the jobName and asOfDate fields set by process.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), exCd, exDesc, e.getMessage(),
					jobName.replace("-", ""), "BODY", 0, false);
		}
	}
}
