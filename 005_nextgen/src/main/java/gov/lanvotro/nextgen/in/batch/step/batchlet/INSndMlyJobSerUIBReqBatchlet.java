/*
 * Merges the split temp files of a monthly batch job into one flat output file behind a one-line
 * header, then reports the result. process reads the temp directory, as-of date, output path and
 * restart id from the job parameters into fields, and combineFiles and its helpers then read those
 * fields. combineFiles lists the matching temp files, counts their lines for the job summary,
 * writes the header, appends each file's bytes, counts the lines of the output and deletes the
 * temp files. Any failure becomes an exception record under IN-SNDUI-MLY-2, and the step still
 * returns COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet class to combine the temp split files into a single monthly
 * output flat file.
 */
public class INSndMlyJobSerUIBReqBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerUIBReqBatchlet.class);

	private final INUtility inUtil = new INUtility();
	/**
	 * These fields are filled by process before combineFiles runs, and the helpers read them
	 * instead of taking arguments, so calling the helpers earlier finds null or zero.
	 */
	private Timestamp asOfDate;
	private long jobExecId;
	private String jobName;
	private String outputFile;
	private String restartId;
	private String tempDir;

	private static final String SETUP_DATE_FORMAT = "MMddyy";
	private static final String SPACE = " ";
	private static final String ZERO_STRING = "0";

	/**
	 * Counts '\n' bytes in 1024-byte reads. A file with bytes but no newline counts as 1 and an
	 * empty file as 0. A last line without a newline is not counted, so "a\nb" gives 1 while
	 * "a\nb\n" gives 2.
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
	 * Method combines the split files into a single file
	 * 
	 * @return number of lines in the combined file
	 * @throws IOException
	 */
	private long combineFiles() throws IOException {
		// Fetch the list of files to combine

		String[] files = fetchFiles();
		NGBatchJobSummaryVo ngBatchJobSummaryVo = null;
		long recordCount = 0L;
		StringBuilder buffer = new StringBuilder();
		// Default header, used when there is no headerString property: "0", the as-of date as
		// MMddyy, six zeros and one space (14 characters), then the platform line separator.
		buffer.append(ZERO_STRING);
		String formattedDate =  new SimpleDateFormat(SETUP_DATE_FORMAT).format(asOfDate);	
		buffer.append(formattedDate);		
		buffer.append(ZERO_STRING + ZERO_STRING + ZERO_STRING + ZERO_STRING + ZERO_STRING + ZERO_STRING);
		buffer.append(SPACE);
		buffer.append(System.getProperty("line.separator"));
		// The check comes before the delete below, so when no temp files match, an existing output
		// file is left as it was.
		if (files.length < 1) {
			throw new FileNotFoundException("Files not found in the temp folder");
		}
		Path outFile = Paths.get(outputFile);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TO: " + outFile, getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
		File file = new File(outputFile);
		// Deleting first matters because the channel is opened with CREATE and WRITE but not
		// TRUNCATE_EXISTING, so a longer old file would otherwise keep its trailing bytes.
		if(file.exists()){
		 file.delete();
		}
		try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE);) {
			long recCnt = 0L;
			// The temp files are counted before anything is written; two files of 3 and 2
			// newline-terminated lines give a recCnt of 5.
			for (String filePath : files) {
				recCnt = recCnt + countLines(filePath);
			}
			// The summary comes from the job's transient user data, which must already hold an
			// NGBatchJobSummaryVo for the count to be stored.
			ngBatchJobSummaryVo = fetchSummary();
			Map<String, Long> countMap = ngBatchJobSummaryVo.getCountDetailMap();
			countMap.put("Number of Records Written", recCnt);
			// A headerString property replaces the default header, and getHeader puts recCnt into
			// it; the default header keeps its zero count.
			if(getJobContext().getProperties().getProperty("headerString") != null){
			out.write(ByteBuffer.wrap(getHeader(getJobContext().getProperties().getProperty("headerString"), recCnt).getBytes()));
			}
			else{
				out.write(ByteBuffer.wrap(buffer.toString().getBytes()));
			}
			for (String filePath : files) {
				Path inFile = Paths.get(filePath);
				try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
					// transferTo can move fewer bytes than asked, so the loop repeats from the new
					// position until the whole file is copied. Each call appends at the output
					// channel's current position, so the files follow one another in listed order.
					for (long p = 0, l = in.size(); p < l;) {
						p += in.transferTo(p, l - p, out);
					}
				}
			}
		} catch (Exception e) {
			// Failures while writing are logged and rethrown, so the temp files are kept and the
			// output is not counted.
			LOGGER.debug("Exception in Combine Files::" + e);
			throw new IOException("Exception in Combine Files", e);
		}
        // This count includes the header line: with the default header and temp files of 3 and 2
        // newline-terminated lines, it is 6 while the summary holds 5. The temp files are deleted
        // only after this count succeeds.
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

		// A failed delete is ignored; only successful deletes are logged.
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

		// tempDir must name an existing directory for list to return the names to scan.
		File tempFolder = new File(tempDir);

		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {
			// Names must contain jobName-executionId_temp, or jobName-restartId_temp when a
			// restart id is set, so a restarted run also picks up split files written under the
			// earlier execution. For a job named X with execution 42 the pattern is X-42_temp. The
			// order is that of File.list, which is not sorted here.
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
		try {

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"INSndMlyJobSerUIBReqBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(),
					getStepContext().getProperties());
			tempDir = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			asOfDate = (Timestamp)propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobName = getJobContext().getJobName();
			jobExecId = getJobContext().getExecutionId();
			outputFile = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			restartId = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);

			// These checks turn a missing parameter into an exception before any file work;
			// asOfDate and restartId are not checked.
			Validate.notNull(tempDir, "The 'tempDir' parameter is null");
			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(outputFile, "The 'outputFile' parameter is null");
			long recordCnt = combineFiles();
			// The file status update is delegated to the framework combiner batchlet, using the
			// count from combineFiles and the output path.
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			batchlet.updateFileStatus(recordCnt , getJobContext(), outputFile); 	

		} catch (Exception e) {
			// Exceptions from setup, combining and the status update all end here as an exception
			// record and are not rethrown.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate,
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-SNDUI-MLY-2"),
					e.getLocalizedMessage(),
					INUtility.getExceptionCode("IN-SNDUI-MLY-2")
					+ " " + e.getMessage(), jobName.replace("-", ""),"BODY", 0, false);
		}
		// COMPLETED is returned on both paths, so a failure shows only in the exception record,
		// not in the step status.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// stop only logs and does not interrupt a copy in progress.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyJobSerUIBReqBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

	// Replaces the count field (positions 7-13) of the header with the record count
	private String getHeader(String header, long count) throws Exception{
		// substring(7, 13) takes the six characters at indexes 7 to 12 and throws when the header
		// is shorter than 13. Only that position is replaced.
		return header.substring(0, 7) + inUtil.formatNumber(count, 6) + header.substring(13);
	}
	
	/**
	 * Returns the summary held in the job's transient user data after filling its header fields,
	 * or null when none is held.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = null;
		if (null != this.getJobContext().getTransientUserData()) {
			summaryVo = (NGBatchJobSummaryVo) this.getJobContext().getTransientUserData();
			initSummaryVo(summaryVo);
        }
		return summaryVo;
	}

	/**
	 * Initialize the SummaryVO
	 * @param summaryVo the summary to initialize
	 * @return the initialized summary
	 */
	private NGBatchJobSummaryVo initSummaryVo(NGBatchJobSummaryVo summaryVo) {
		// The object held by the job context is changed in place. The job name serves as both job
		// and program name, and the execution id serves as the run number.
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));    		
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setTitle(getJobContext().getProperties().getProperty("SUMMARY_TITLE"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());    		
		return summaryVo;
	}
}
