package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Merges the spaces file with an optional legacy file, keeping the first record seen for each SSN
 * (characters 7 to 15). It then rewrites the spaces file in place with a freshly counted trailer.
 */
@Named
public class InSndNDNHMergeImpl{

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndNDNHMergeImpl.class);
	private String JOB_ID;

	/**
	 * This method will populate the records in current file ( coming from spaces) to new 
	 * file and also append the legacy file received
	 * @param filePath
	 * @param legacyFile
	 * @param jobId
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 */
	public void merge(String filePath, String legacyFile, String jobId, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext){

		// Set before merging, since recordException reads it.
		JOB_ID = jobId;
		LOGGER.error("Spaces file"+filePath);
		LOGGER.error("Legacy file"+legacyFile);
		List<String> recordsToBeWritten = mergeLines(filePath, legacyFile, jobId, jobContext,
				stepContext, asOfDate);
		writeToFile(recordsToBeWritten, filePath);
	}

	/**
	 * Merge the lines of the spaces file and legacy file. Creates the trailer record too.
	 * 
	 * @param spacesFile
	 * @param legacyFile
	 * @param jobId
	 * @param jobContext
	 * @param stepContext
	 * @param asOfDate
	 * @return the merged lines
	 */

	public List<String> mergeLines(String spacesFile, String legacyFile, String jobId,
			JobContext jobContext, StepContext stepContext, Timestamp asOfDate) {
		LineIterator iterator = null;
		List<String> spacesLines = new ArrayList<>();
		Set<String> ssnSet = new HashSet<>();
		List<String> legacyLines = new ArrayList<>();
		try {
			INUtility iNUtility = new INUtility();
			//Get the records from spaces file
			iterator = new LineIterator(new FileReader(spacesFile));
			while (iterator.hasNext()) {
				String record = iterator.nextLine();
				LOGGER.error("Spaces line"+record);
				// A line shorter than 15 characters throws here. Any exception ends the merge: the
				// lines gathered so far are discarded, so merge leaves the file untouched.
				String ssn = record.substring(6, 15);
				if (ssnSet.add(ssn)) {
					spacesLines.add(record);
				}
			}
			if (spacesLines.size() > 0) {
				// Drops the last spaces line, taken as its trailer; a new trailer with the merged
				// count is added at the end.
				spacesLines.remove(spacesLines.size() - 1);
			}

			//Get the records from legacy file
			if (null != legacyFile && !"".equalsIgnoreCase(legacyFile)) {
				LineIterator.closeQuietly(iterator);
				iterator = new LineIterator(new FileReader(legacyFile));
				while (iterator.hasNext()) {
					legacyLines.add(iterator.nextLine());
				}
				//Remove header and trailer records from legacy if present
				if (legacyLines.size() > 1) {

					String headerCheck = legacyLines.get(0);
					// Legacy header and trailer are dropped only when spaces lines exist;
					// otherwise the legacy header is copied into the result below.
					if (headerCheck.length()>=6 && spacesLines.size() > 0 && headerCheck.substring(3, 6).equalsIgnoreCase("HDR")) {
						legacyLines.remove(0);
					}

					String trailerCheck = legacyLines.get(legacyLines.size() - 1);
					if (trailerCheck.length()>=6 && spacesLines.size() > 0 && trailerCheck.substring(3, 6).equalsIgnoreCase("TRL")) {
						legacyLines.remove(legacyLines.size() - 1);
					}

				}

				// append legacy file records to spaces records and remove duplicates
				if (legacyLines.size() > 0) {
					// HDR lines still present are copied as they are and TRL lines are skipped.
					// Every other line of at least 15 characters is kept only if its SSN was not
					// seen in the spaces file or in earlier legacy lines.
					for (String iteratorString : legacyLines) {
						if (iteratorString.length() >= 6
								&& iteratorString.substring(3, 6).equalsIgnoreCase("HDR")) {
							spacesLines.add(iteratorString);
						} else if (iteratorString.length() >= 15 && !iteratorString.substring(3, 6)
								.equalsIgnoreCase("TRL")) {
							String ssn = iteratorString.substring(6, 15);
							if (ssnSet.add(ssn)) {
								spacesLines.add(iteratorString);
							}
						}
					}
				}
			}
			//Remove a second spaces HDR record if present
			//Spaces creates the header and will be taken from there always
			if(spacesLines.size() > 1)
			{
				String possibleHeader = spacesLines.get(1);
				if(null!=possibleHeader && possibleHeader.length()>=10 && "SNPHDR3820".equalsIgnoreCase(possibleHeader.substring(0, 10)))
				{
					spacesLines.remove(1);
				}
			}
			//add trailer
			String recCountForTrailerWithSpaces = iNUtility.appendZeros(String.valueOf((spacesLines.size() + 1)),11);
			String trailerString = "SNPTRL" + recCountForTrailerWithSpaces + iNUtility.formatString(" ",183);
			spacesLines.add(trailerString);
		} catch (Exception e) {
			LOGGER.error("Error during merge operation", e.getMessage());
			recordException("Error during merge operation - > InSndNDNHMergeImpl", e.getMessage(), jobContext, stepContext, asOfDate);
			spacesLines.clear();
		} finally {
			LineIterator.closeQuietly(iterator);
		}

		return spacesLines;
	}

	/**
	 * Log Exceptions
	 * @param error
	 * @param detailedError
	 * @param jobContext		
	 * @param stepContext
	 * @param asOfDate
	 */
	void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext, Timestamp asOfDate){
		try {
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
					InSndNDNHMergeImpl.class.getSimpleName(), "", error, detailedError, JOB_ID,"BODY",0, true);
		} catch (GenericBatchException e) {
			LOGGER.error("ERROR in recordException of InSndNDNHMergeImpl" + e.getMessage());
		}
	}

	/**
	 * This method will write to the Edit lines back to the file from where it
	 * reads the inbound file.
	 * 
	 * @param recsToFile
	 * @param fileName
	 */
	private void writeToFile(List<String> recsToFile, String fileName) {
		// Only a list of two or more lines is written, so an empty or single-line result leaves
		// the file untouched. The file is truncated and rewritten with the platform line
		// separator, since no line ending is given.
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
