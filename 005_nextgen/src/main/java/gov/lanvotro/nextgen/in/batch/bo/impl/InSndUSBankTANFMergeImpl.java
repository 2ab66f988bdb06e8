package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will Merge the files into one final file.
 */

@Named
public class InSndUSBankTANFMergeImpl {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndUSBankTANFMergeImpl.class);
	/**
	 * legacyDirectory, asOfDate and jobId are set by merge and read by fetchFile and
	 * recordException, so merge must set them first.
	 */
	private String legacyDirectory;
	private Timestamp asOfDate;
	private String jobId;
	/**
	 * Compared without case. For this daily job the spaces trailer stays where it was, so legacy
	 * lines follow it, and no trailer is re-added.
	 */
	private static final String IN_SUSDC_DLY ="IN-SUSDC-DLY";
	
	// keep only the records whose ssn is not in the given ssn list
	private List<String> checkForDuplicates(List<String> ssnList, List<String> recordsToBeWritten) {
		List<String> processedRecords = new ArrayList<>();
		for (String record : recordsToBeWritten) {
			String ssn = record.substring(9, 28).trim();
			if (!ssnList.contains(ssn)) {
				processedRecords.add(record);
			}
		}
		return processedRecords;
	}

	// collect the distinct ssn values of the given records
	private List<String> createMap(List<String> input) {
		List<String> keySet = new ArrayList<>();
		for (String record : input) {
			String ssn = record.substring(9, 28).trim();
			if (!keySet.contains(ssn)) {
				keySet.add(ssn);
			}
		}
		return keySet;
	}

	/**
	 * Only forward slashes split the path. Any file in legacyDirectory whose name contains the
	 * last path segment is taken, and the last match in listing order wins; File.list gives no set
	 * order. With no match the bare segment is returned, not a path; with no directory set, an
	 * empty string.
	 */
	private String fetchFile(String legacyFilePath) {

		String legacyFile = "";
		// get the legacy file names in the folder
		if (null != legacyDirectory && StringUtils.isNotEmpty(legacyDirectory)) {
			String[] out = legacyFilePath.split("/");
			legacyFile = out[out.length - 1];

			File tempFolder = new File(legacyDirectory);
			if (tempFolder.list() != null) {
				String[] filesList = tempFolder.list();
				for (String aFile : filesList) {
					if (NGBatchJobUtil.isNotEmpty(aFile) && aFile.contains(legacyFile)) {
						legacyFile = legacyDirectory + "/" + aFile;
					}
				}
			}
		}

		return legacyFile;
	}

	/**
	 * This method will populate the records in current file ( coming from
	 * spaces) to new file and also append the legacy file received.
	 * 
	 * @param filePath
	 *            filePath
	 * @param legacyFilePath
	 *            legacyFilePath
	 */
	public void merge(String filePath, String legacyFilePath, String jobId, Timestamp asOfDate,JobContext jobContext, StepContext stepContext) {

		this.jobId=jobId;
		this.asOfDate=asOfDate;

		// extract path
		if (null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)) {
			// A legacyFilePath without a slash makes substring throw here.
			legacyDirectory = legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/"));
		}

		String legacyFileName = fetchFile(legacyFilePath);
		// Without a legacy file the spaces file is left as it is.
		if (legacyFileName == null || legacyFileName.equalsIgnoreCase("")) {
			return;
		}
		List<String> recordsToBeWritten = mergeLines(filePath, legacyFileName, jobId, jobContext, stepContext);
		writeToFile(recordsToBeWritten, filePath);
	}

	/**
	 * This method will merge the lines of the spaces file and legacy file.
	 * The trailer record of the spaces file is kept as the last record.
	 * 
	 * @param spacesFile
	 *            spacesFile
	 * @param legacyFile
	 *            legacyFile
	 * @param jobId
	 *            jobId
	 * @param jobContext
	 *            jobContext
	 * @param stepContext
	 *            stepContext
	 * @return List<String>
	 */

	public List<String> mergeLines(String spacesFile, String legacyFile, String jobId, JobContext jobContext,
			StepContext stepContext) {
		LineIterator iterator = null;
		List<String> spacesLines = new ArrayList<>();
		List<String> legacyLines = new ArrayList<>();
		List<String> legacyFilteredLines;
		String trailer ="";

		try {
			// Get the records from spaces file
			iterator = new LineIterator(new FileReader(spacesFile));
			while (iterator.hasNext()) {
				spacesLines.add(iterator.nextLine());
			}
			LineIterator.closeQuietly(iterator);
			
			/**
			 * For the daily job the spaces records are kept as they are;
			 * for the other jobs the spaces trailer is moved to the end
			 */
			trailer=spacesLines.get((spacesLines.size()-1));
			if(!jobId.equalsIgnoreCase(IN_SUSDC_DLY))
			{
				// For other jobs the trailer is taken out so it can be re-added after the legacy
				// lines. It is re-added unchanged, so any count it holds does not include them.
				spacesLines.remove(spacesLines.size() - 1);
			}
			
			// grab all the ssn from spaces file
			List<String> ssnList = createMap(spacesLines);

			// Get the records from legacy file remove header and trailer
			iterator = new LineIterator(new FileReader(legacyFile));

			while (iterator.hasNext()) {
				legacyLines.add(iterator.nextLine());
			}
			// Remove header and trailer records from legacy if present
			if (legacyLines.size() > 1) {

				// The first and last legacy lines are dropped without checking their record type;
				// a single-line legacy file is kept whole.
				legacyLines.remove(0);

				legacyLines.remove(legacyLines.size() - 1);

			}

			// if there are any common records in legacy and spaces file get
			// only the one's left in legacy file
			legacyFilteredLines = checkForDuplicates(ssnList, legacyLines);
			spacesLines.addAll(legacyFilteredLines);
		} catch (IllegalArgumentException | FileNotFoundException e) {
			LOGGER.error("Error during merge operation", e.getMessage());
			recordException("Error during merge operation - > InSndUSBankTANFMergeImpl", e.getMessage(), jobContext,
					stepContext);
		} finally {
			// In finally, so even after a caught error the returned list still ends with the
			// trailer.
			if (!jobId.equalsIgnoreCase(IN_SUSDC_DLY)) {
				spacesLines.add(trailer);
			}
			LineIterator.closeQuietly(iterator);
		}

		return spacesLines;
	}

	/**
	 * This method will be used to Log Exceptions.
	 * 
	 * @param error
	 *            error
	 * @param detailedError
	 *            detailedError
	 * @param jobContext
	 *            jobContext
	 * @param stepContext
	 *            stepContext
	 */
	void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {
		try {
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), InSndUSBankTANFMergeImpl.class.getSimpleName(), "", error,
					detailedError, jobId, "BODY", 0, true);
		} catch (GenericBatchException e) {
			LOGGER.error("ERROR in recordException of InSndUSBankTANFMergeImpl" + e.getMessage());
		}
	}

	
	/**
	 * This method will write to the Edit lines back to the file from where it
	 * reads the inbound file, replacing its content.
	 * 
	 * @param recsToFile
	 *            recsToFile
	 * @param fileName
	 *            filename
	 */
	

	private void writeToFile(List<String> recsToFile, String fileName) {

		// Only a list of two or more lines is written; otherwise the file is left untouched. The
		// file is truncated and rewritten with the platform line separator.
		if (recsToFile != null && recsToFile.size() > 1) {
			FileOutputStream fileOutputStream = null;
			File f = new File(fileName);
			try {
				fileOutputStream = new FileOutputStream(f);
				IOUtils.writeLines(recsToFile, null, fileOutputStream);
			} catch (Exception e) {
				throw new RuntimeException(f.getAbsolutePath(), e);
			} finally {
				IOUtils.closeQuietly(fileOutputStream);
			}
		} // end of outer if block
	}// end of writeToFile

}
