/*
 * Concatenates the partition temp files of the current job execution, plus those left under a
 * restart id, into the single legacy output file, then deletes the temp files. process reads the
 * job parameters into fields, validates them and calls combineFiles. combineFiles gets the
 * matching paths from fetchFiles, copies each file's bytes in turn into the output, and only then
 * passes the same paths to deleteFiles. Any exception becomes an exception record, and the step
 * still reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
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
 * This Batchlet implementation combines multiple UFO temp files. Partitions of the job create multiple temp files and
 * this batchlet combines all the temporary files into one single file and deletes all temporary files.
 */
public class INRcvMlyIRSUFOFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvMlyIRSUFOFileCombinerBatchlet.class);

	/**
	 * Used only when writing the exception record in process; it is still null there if the
	 * failure happened before it was read.
	 */
	private Timestamp asOfDate;
	private long jobExecId;
	private String jobName;
	private String legacyFile;
	/**
	 * Optional execution id of an earlier run; when present, temp files named for that run are
	 * combined as well.
	 */
	private String restartId;
	private String tempDir;

	/**
	 * Combines files
	 * 
	 * @throws NGBatchException
	 * @throws IOException
	 */
	private void combineFiles() throws NGBatchException, IOException {

		// An empty match list fails the step here, before the output file is opened, so the legacy
		// file is not truncated and nothing is deleted.
		String[] files = fetchFiles();
		if (files.length < 1) {

			throw new NGBatchException("Files not found in the temp folder");
		}

		Path outFile = Paths.get(legacyFile);

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("TO: " + outFile, getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}

		// TRUNCATE_EXISTING replaces any earlier content of the legacy file rather than appending
		// to it.
		try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE,
				StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {

			// Files are appended in the order fetchFiles returned them, which is the order
			// File.list gave the names; an IOException leaves this block before deleteFiles, so
			// temp files are removed only after every copy finished.
			for (String file : files) {

				try (FileChannel in = FileChannel.open(Paths.get(file), StandardOpenOption.READ)) {

					// transferTo may copy fewer bytes than requested, so loop until the whole file is copied
					for (long p = 0, l = in.size(); p < l;)
						p += in.transferTo(p, l - p, out);
				}
			}
		}

		// Deleting engine generated temporary files
		deleteFiles(files);
	}

	/**
	 * Deletes files
	 * 
	 * @param files
	 */
	private void deleteFiles(String[] files) {

		for (String aFile : files) {

			// Skips null or empty entries; the boolean returned by delete is not checked, so a
			// file that cannot be removed stays in the temp directory.
			if (aFile != null && !aFile.isEmpty()) {
				File tempFile = new File(aFile);
				tempFile.delete();
			}
		}
	}

	/**
	 * Fetches temperory files created by the job
	 * 
	 * @return String[]
	 */
	private String[] fetchFiles() {

		List<String> filePaths = new ArrayList<>();

		File tempFolder = new File(tempDir);
		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {

			// Matches by substring, e.g. job "INRcvMly" with execution id 42 selects any name
			// containing "INRcvMly-42_temp"; with restartId "40", names containing
			// "INRcvMly-40_temp" match too.
			if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(jobName + "-" + jobExecId + "_temp") || (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp")))) {

				// File.list returns bare names, so the directory parameter is prefixed to form a
				// path usable by the copy and delete steps.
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

	/**
	 * Implementation of <code>process</code> method in <code>Batchlet</code>
	 * interface. This method starts the process of combining files
	 * 
	 * @return BatchStatus.COMPLETED.toString();
	 */
	@Override
	public String process() throws GenericBatchException

	{
		String exCd = null;
		String exDesc = null;
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

			// Job and step properties are merged into one context, from which the typed parameters
			// below are read.
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext()
					.getProperties(), getStepContext().getProperties());
			tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			jobName = getJobContext().getJobName();
			jobExecId = getJobContext().getExecutionId();

			restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
			legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// These checks run after all reads; a null throws IllegalArgumentException, which the
			// catch below records like any other error.
			Validate.notNull(tempDir, "The 'tempDir' parameter is null");
			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(legacyFile, "The 'legacyFile' parameter is null");
			// Must run after the fields above are set, because fetchFiles and combineFiles read
			// tempDir, jobName, jobExecId, restartId and legacyFile from them.
			combineFiles();
		} catch (Exception e) {
			// Every failure, whether no files, a null parameter or an I/O error, is recorded under
			// the same message key.
			exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-1");
			exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-1");

			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), exCd, exDesc,
					e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);

		}
		// COMPLETED is returned even after a recorded failure, so the job flow does not branch on
		// errors in this step.
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Implementation of <code>stop</code> method in <code>Batchlet</code>
	 * interface. This method is used to stop the business logic execution.
	 */
	@Override
	public void stop() {

		// stop only logs; it does not interrupt a copy in progress.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

	}
}
