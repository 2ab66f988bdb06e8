/*
 * Merges this job's temporary output files into one output file, keeping only the first line seen
 * for each nine-character key at the start of a line. process() reads the temp folder, job name,
 * execution id, restart id and output path from the job context and parameters. combineFiles()
 * then takes the list from fetchFiles(), writes the unique lines to the output and hands the same
 * list to deleteFiles(). An IOException is stored as a TECH002 exception record, and the step then
 * reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class BendexSendFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(BendexSendFileCombinerBatchlet.class);

	/**
	 * Keys already written, taken from the first nine characters of each line; the set lives on
	 * the instance and is never cleared.
	 */
	private final Set<String> addedSsn = new HashSet<String>();

	/**
	 * asOfDate
	 */
	private Timestamp asOfDt;

	/**
	 * Job Execution Id
	 */
	private long jobExecId;

	/**
	 * JobName
	 */
	private String jobName;

	/**
	 * outputFile
	 */
	private String outputFile;

	/**
	 * restartId
	 */
	private String restartId;
	/**
	 * tempDir
	 */
	private String tempDir;

	/**
	 * Combines files from temp dir to the output file.
	 * 
	 * @throws IOException the io exception
	 */
	private void combineFiles() throws FileNotFoundException, IOException {

		String[] files = fetchFiles();

		if (files.length < 1) {
			// With nothing to merge, this java.io exception is an IOException, so process()
			// records it; the output file is left untouched.
			throw new FileNotFoundException("Files not found in the temp folder");
		}

		final String outFile = outputFile;

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// FileWriter with append set to false truncates an existing output, so only lines from
		// this run remain.
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(outFile, false));) {

			for (String file : files) {

				try (final BufferedReader reader = new BufferedReader(new FileReader(file))) {

					for (String line = reader.readLine(); null != line; line = reader.readLine()) {
						// Each line must hold at least nine characters; the first nine form the
						// key, and a later line whose key was already written, in any file, is
						// dropped. Files are read in listing order, so that order decides which
						// duplicate is kept.
						String ssn = line.substring(0, 9);
						if (!addedSsn.contains(ssn)) {
							writer.write(line);
							writer.newLine();
							addedSsn.add(ssn);
						}
					}
				}
			}
		}
		// Temp files are deleted only after the writer has closed without error; a failure while
		// merging leaves them in place.
		deleteFiles(files);
	}

	/**
	 * Delete files from temp
	 * 
	 * @param files files to be deleted
	 */
	private void deleteFiles(String[] files) {
		for (String aFile : files) {
			if (aFile == null || aFile.isEmpty()) {
				continue;
			}

			File tempFile = new File(aFile);
			// A failed delete is silent; only successful deletes are logged.
			if (tempFile.delete() && LOGGER.isDebugEnabled()) {
				LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(),
						getStepContext().getStepExecutionId());
			}
		}
	}

	/**
	 * Fetches files from temp from given locations
	 * 
	 * @return temp files of this job execution or of the restarted execution
	 */
	private String[] fetchFiles() {

		List<String> filePaths = new ArrayList<String>();

		File tempFolder = new File(tempDir);
		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {
			if (!NGBatchJobUtil.isNotEmpty(aFile)) {
				continue;
			}
			// A temp file belongs to this run when its name contains jobName-execId_temp; when a
			// restart id is set, files named with jobName-restartId_temp from that earlier
			// execution are taken as well.
			if (aFile.contains(jobName + "-" + jobExecId + "_temp")
					|| (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp"))) {
				String absolutePath = tempDir + (File.separator) + aFile;
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(),
							getStepContext().getStepExecutionId());
				}
				filePaths.add(absolutePath);
			}
		}
		return filePaths.toArray(new String[filePaths.size()]);
	}

	public String process() throws GenericBatchException {

		try {

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());
			asOfDt = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			jobName = getJobContext().getJobName();
			jobExecId = getJobContext().getExecutionId();
			restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
			outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

			// Validate throws IllegalArgumentException, which the IOException handler below does
			// not catch.
			Validate.notNull(tempDir, "The 'tempDir' parameter is null");
			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(outputFile, "The 'outputFile' parameter is null");

			combineFiles();
		} catch (IOException e) {
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDt, 0, 0, BendexSendFileCombinerBatchlet.class.getName(),
					"TECH002", "Technical Exception Occurred", "Technical Exception Occurred",
					jobName.replaceAll("-", ""), "BODY", 0, true);
		}
		return BatchStatus.COMPLETED.toString();
	}

	public void stop() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}
}
