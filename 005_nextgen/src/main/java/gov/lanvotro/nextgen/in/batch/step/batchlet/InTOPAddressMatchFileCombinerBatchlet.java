/*
 * Concatenates a batch job's per-execution temporary files into one output file, then does the
 * same for matching files in the legacy directory into the output path with ".csv" appended. Each
 * group of inputs is deleted once its output is written. process loads the job parameters into the
 * instance fields, checks them, and runs the two combine steps in that order. Each combine step
 * lists its directory through a fetch method, streams every match into the target with channel
 * transfers, and then hands the list to deleteFiles.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InTOPAddressMatchFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(InTOPAddressMatchFileCombinerBatchlet.class);

	/**
	 * Filled from the job and step contexts on each process call; the fetch and combine helpers
	 * read these fields, so they depend on process having set them first.
	 */
	private String jobName;
	private long jobExecId;
	private String restartId;
	private String tempDir;
	private String outputFile;
	private String legacyPath;

	@Override
	public String process() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
		legacyPath =  (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		jobName = getJobContext().getJobName();
		jobExecId = getJobContext().getExecutionId();
		restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
		outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

		Validate.notNull(tempDir, "The 'tempDir' parameter is null");
		Validate.notNull(jobName, "The 'jobName' parameter is null");
		Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
		Validate.notNull(outputFile, "The 'outputFile' parameter is null");

		// Order matters: combineCSVFiles runs only if combineFiles matched at least one file,
		// because an empty match throws; if the CSV step then fails, the first output already
		// exists and its temp inputs are gone.
		combineFiles();
		combineCSVFiles();

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

	private void combineFiles() throws NGBatchException, IOException {
		String[] files = fetchFiles();

		if (files.length < 1) {
			throw new NGBatchException("Files not found in the temp folder");
		}

		Path outFile = Paths.get(outputFile);
		if (LOGGER.isDebugEnabled()) LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());

		// TRUNCATE_EXISTING makes a rerun overwrite earlier output instead of appending to it;
		// inputs are written back to back in fetch order, which follows File.list and has no
		// guaranteed order.
		try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
			for (String aFile : files) {
				Path inFile = Paths.get(aFile);
				try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
					// transferTo may move fewer bytes than requested, so the loop advances by the
					// returned count until it reaches the size taken at open; if a 10,000-byte
					// file moves 8,192 and then 1,808 bytes, position goes 0, 8192, 10000.
					for (long position = 0, size = in.size(); position < size;) {
						position += in.transferTo(position, size - position, out);
					}
				}
			}
		}

		// Reached only when every input was copied without an exception, so a failed copy leaves
		// all inputs in place.
		deleteFiles(files);
	}

	private void combineCSVFiles() throws NGBatchException, IOException {
		String[] files = fetchCSVFiles();

		if (files.length < 1) {
			throw new NGBatchException("Files not found in the temp folder");
		}

		// Same combining as combineFiles but into a sibling path, e.g. /out/match.dat becomes
		// /out/match.dat.csv.
		Path outFile = Paths.get(outputFile+".csv");
		if (LOGGER.isDebugEnabled()) LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());

		try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
			for (String aFile : files) {
				Path inFile = Paths.get(aFile);
				try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
					for (long position = 0, size = in.size(); position < size;) {
						position += in.transferTo(position, size - position, out);
					}
				}
			}
		}

		deleteFiles(files);
	}

	private String[] fetchFiles() {
		List<String> filePaths = new ArrayList<>();

		File tempFolder = new File(tempDir);

		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {

			// Substring match on <jobName>-<id>_temp for the execution id, or the restart id when
			// one is set: with job J, execution 42 and restart 17, both J-42_temp_1 and
			// J-17_temp_2 qualify, and text around the tag is allowed.
			if (NGBatchJobUtil.isNotEmpty(aFile) &&
					(aFile.contains(jobName + "-" + jobExecId + "_temp")
							|| (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp")) ) ) {
				String absolutePath = tempDir + File.separator + aFile;
				if (LOGGER.isDebugEnabled()) LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
				filePaths.add(absolutePath);
			}
		}
		return filePaths.toArray(new String[filePaths.size()]);
	}

	private String[] fetchCSVFiles() {
		List<String> filePaths = new ArrayList<>();

		// Same filter as fetchFiles, applied to the legacy directory instead of tempDir.
		File tempFolder = new File(legacyPath);

		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {

			if (NGBatchJobUtil.isNotEmpty(aFile) &&
					(aFile.contains(jobName + "-" + jobExecId + "_temp")
							|| (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp")) ) ) {
				String absolutePath = legacyPath + File.separator + aFile;
				if (LOGGER.isDebugEnabled()) LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
				filePaths.add(absolutePath);
			}
		}
		return filePaths.toArray(new String[filePaths.size()]);
	}

	private void deleteFiles(String[] files) {
		for (String aFile : files) {
			if (aFile != null && !aFile.isEmpty()) {
				File tempFile = new File(aFile);
				// A file that cannot be deleted is passed over without error; only successful
				// deletions are logged.
				if (tempFile.delete()) {
					if (LOGGER.isDebugEnabled()) LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
				}
			}
		}
	}
}
