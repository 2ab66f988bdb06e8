/*
 * Gathers the dated pieces of one incoming file into a single file at the path given by the job's
 * FILE_PATH parameter. process() trims that parameter to its base name, writes it back to the job
 * properties and reads the as-of date. combineFiles() then asks fetchFiles() for matching files in
 * the same folder, and fetchFiles() uses getdatesAfterLastRun() and the batch summary history to
 * limit the match to dates since the job's previous as-of date. The matches are copied byte for
 * byte into the base file in listing order, and the base file is removed when nothing matched or
 * nothing was written. Failures are stored as exception records and the step still reports
 * COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummaryCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FileNotFoundException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fields are set in process() and read by the helpers, so process() must fill them before
 * combineFiles() runs.
 */
public class BendexReceiveFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(BendexReceiveFileCombinerBatchlet.class);

	/**
	 * asOfDate
	 */
	private Timestamp asOfDt;

	/**
	 * inputFile
	 */
	private String inputFile;
	/**
	 * Job Execution Id
	 */
	private long jobExecId;
	/**
	 * JobName
	 */
	private String jobName;
	/**
	 * MMddyyyySDFormat
	 */
	private final SimpleDateFormat MMddyyyySDFormat = new SimpleDateFormat("MM-dd-yyyy");

	/**
	 * Boolean Value to check whether job is Re Run Or Primary Run
	 */
	private final boolean reRun = false;

	/**
	 * Combines the matching files of the input folder into the input file.
	 * 
	 * @throws IOException        the io exception
	 * @throws FrameworkException 
	 */
	private void combineFiles() throws IOException, FrameworkException, ApplicationException {

		List<String> files = fetchFiles();
		
		// With no matching pieces, any base file left from an earlier run is removed before
		// failing, so no earlier combined content stays at the path.
		if (files.size() < 1) {
			File file = new File(inputFile);
			if(file.exists()) {
				file.delete();
			}
			throw new FileNotFoundException("Files not found in the folder");
		}


		final Path outFile = Paths.get(inputFile);

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		// TRUNCATE_EXISTING empties an existing base file, so the result holds only this run's
		// pieces, appended in the order the folder listing returned them.
		try (FileChannel outChannel = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
				StandardOpenOption.TRUNCATE_EXISTING)) {
			int fileCount = files.size();
			for (int index = 0; index < fileCount; index++) {
				final Path inFile = Paths.get(files.get(index));
				try (FileChannel inChannel = FileChannel.open(inFile, StandardOpenOption.READ)) {
					long size = inChannel.size();
					long position = 0;
					// transferTo may move fewer bytes than requested, so the loop advances
					// position by the count returned until the whole input is copied.
					while (position < size) {
						position += inChannel.transferTo(position, size - position, outChannel);
					}
				}
			}
		}

		// If every piece was empty, the zero-length result is deleted, leaving the path absent
		// rather than empty.
		File file = new File(inputFile);
		if(file.exists() && file.length() == 0) {
			file.delete();
		}
	}
	
	/**
	 * Returns true when the first date is at or after the second, comparing epoch milliseconds;
	 * the inclusive test lets getdatesAfterLastRun keep the current as-of day in its list.
	 */
	public boolean dateAfter(Calendar aFirstDate,Calendar aSecondDate) {
	    long firstDt = aFirstDate.getTime().getTime();
	    long secondDt = aSecondDate.getTime().getTime();
	    if(firstDt>=secondDt) {
	        return true;
	    }
	   return false;
	}
	
	/**
	 * Fetches the files of the input file's folder that belong to the input file
	 * 
	 * @return Files in the given directory
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	private List<String> fetchFiles() throws FrameworkException, ApplicationException {

		List<String> filePaths = new ArrayList<String>();
		// Splits the base path at its last '/' into folder and base name; a file matches when its
		// name contains the base name followed by '-'.
		String filePath = inputFile.substring(0,inputFile.lastIndexOf("/"));
		String fileName = inputFile.substring(inputFile.lastIndexOf("/")+1);

		File tempFolder = new File(filePath);
		if(tempFolder.exists() &&  tempFolder.isDirectory()) {
			String[] filesList = tempFolder.list();
			List<String> fileDateList = getdatesAfterLastRun(); 
			for(String aFile : filesList) {
				if(!NGBatchJobUtil.isNotEmpty(aFile) || !aFile.contains(fileName+"-")) {
					continue;
				}
				// An empty date list (no usable history) takes every name-matching piece;
				// otherwise a piece is added once for each listed date that its name contains.
				if (fileDateList.isEmpty()) {
					String absolutePath = filePath + (File.separator) + aFile;

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(),
								getStepContext().getStepExecutionId());
					}
					filePaths.add(absolutePath);
				} else {
					for (String date : fileDateList) {
						if (!aFile.contains(date)) {
							continue;
						}
						String absolutePath = filePath + (File.separator) + aFile;
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(),
									getStepContext().getStepExecutionId());
						}
						filePaths.add(absolutePath);
					}
				}
			}
		}

		return filePaths;
	}

	/**
	 * Returns the dates after the last recorded as-of date of this job up to the
	 * current as-of date
	 * 
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	private List<String> getdatesAfterLastRun() throws FrameworkException, ApplicationException {
		List<String> dateList = new ArrayList<String>();
		FwBatchSummaryCollection fwBatchSummaryCollection = new FwBatchSummaryCollection();
		FwBatchSummaryCargo batchSummaryCargo = new FwBatchSummaryCargo();
		FwBatchSummaryCargo[] batchSummaryCargos;
		Calendar cal = Calendar.getInstance();
		batchSummaryCargo.setJobId(jobName);
		Object[] params = new Object[1];
		params[0] = batchSummaryCargo;
		Timestamp asOfDate=null;
		Calendar currentAsOfDt = Calendar.getInstance();
		currentAsOfDt.setTime(asOfDt);
		// Looks up the latest as-of date recorded for this job; when there is no record, the date
		// list stays empty.
		batchSummaryCargos =(FwBatchSummaryCargo[])fwBatchSummaryCollection.select("findMaxOfAsOfDateForJobId", params);
		if(null!=batchSummaryCargos && batchSummaryCargos.length>0) {
			asOfDate=batchSummaryCargos[0].getAsOfDt();
			if(null!=asOfDate) {
				cal.setTime(asOfDate);
				// When the latest record already is the current as-of date, the run before it is
				// found through the second-highest date; if there is none, an empty list is
				// returned.
				if (cal.equals(currentAsOfDt)) {
					fwBatchSummaryCollection.clear();
					batchSummaryCargos = (FwBatchSummaryCargo[]) fwBatchSummaryCollection
							.select("findSecondMaxAsOfDateForJobId", params);
					if (null == batchSummaryCargos || batchSummaryCargos.length == 0 || null == batchSummaryCargos[0].getAsOfDt()) {
						return dateList;
					}
					asOfDate = batchSummaryCargos[0].getAsOfDt();
					cal.setTime(asOfDate);
				}
				// Starts the day after the previous as-of date and adds one MM-dd-yyyy string per
				// day through the current as-of date inclusive; a previous date of day D and a
				// current date of D+3 yield D+1, D+2 and D+3.
				cal.add(Calendar.DATE, 1);
				while(dateAfter(currentAsOfDt,cal)) {
					dateList.add(MMddyyyySDFormat.format(cal.getTime()));
					cal.add(Calendar.DATE, 1);
				}
			}
		}
		return dateList;
	}

	public String process() throws GenericBatchException {
		String exCd = "";
		String exDesc = "";
		try {

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());

			jobName = getJobContext().getJobName();
			jobExecId = getJobContext().getExecutionId();
			inputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
			// Cuts the path at the first '-' found at least twelve characters past the last '/'.
			// For "/in/ABCDEFGHIJK-x-y" the slash is at 3, so the search starts at 15, which is
			// that dash, giving "/in/ABCDEFGHIJK"; paths with no dash there keep their full value.
			if(inputFile.lastIndexOf("/")!=-1 && inputFile.indexOf('-')!=-1) {
				int dashIndex = inputFile.indexOf('-', inputFile.lastIndexOf("/") + 12);
				if (dashIndex != -1) {
					inputFile = inputFile.substring(0, dashIndex);
				}
			} 
			// The trimmed path replaces FILE_PATH in the job properties, so later reads of that
			// property return the combined file's path.
			getJobContext().getProperties().put(NGBatchJobParameterType.FILE_PATH.getParameterName(), inputFile);
			asOfDt = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(inputFile, "The 'inputFile' parameter is null");

			combineFiles();
		} catch (IOException | FrameworkException | ApplicationException e) {
			// Failures are recorded with the IN-RBEND-WLY-5 code and description instead of being
			// rethrown, so the step returns COMPLETED either way.
			exCd = INUtility.getExceptionCode("IN-RBEND-WLY-5");
			exDesc=INUtility.getExceptionDescription("IN-RBEND-WLY-5");
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDt, 0, 0,
					BendexReceiveFileCombinerBatchlet.class.getName(), exCd, exDesc, "Error details : "+e.getMessage(),
					 jobName.replaceAll("-", ""),"BODY", 0,true);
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
