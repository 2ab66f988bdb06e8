/*
 * Builds one merged file for a job run. merge derives a data directory from the target path and a
 * legacy directory from the legacy path; fetchFile picks the dated data files and the legacy files
 * named by job parameters; mergeLines concatenates their lines in list order; writeToFile
 * overwrites the target, and the line count is then reported through the file combiner. Job id,
 * as-of date and both directories live in instance fields that merge sets and later calls read, so
 * merge must run first on each instance. Failures are logged or stored as exception records
 * instead of escaping merge.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INMergeBO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class merges the data directory files of the as-of date
 * and the legacy files into one file
 */
@Named
public class InSVESMergeImpl implements INMergeBO {
	private static final Logger LOGGER = LoggerFactory.getLogger(InSVESMergeImpl.class);

	/**
	 * Set on each merge call and read later by recordException and fetchFile, so their values
	 * belong to the latest run on this instance.
	 */
	private String JOB_ID;
	private Timestamp asOfDate;
	private String dataDirectory;
	private String legacyDirectory;
	
	
	@Inject
	private NGBatchFileManagerBO fileManagerBO;

	/**
	 * Created directly with new rather than injected, so whatever it needs comes from its own
	 * construction.
	 */
	private NGBatchFileCombinerBatchlet ngFileCombinerBatchlet = new NGBatchFileCombinerBatchlet();

	/**
	 * This method merges the data and legacy files into the given file
	 * and updates the file status
	 */
	@Override
	public void merge(String filePath, String legacyFilePath, String jobId, Timestamp asOfDt, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary, NGBatchPropertyContext propertyContext) {

		// These must be set before fetchFile and recordException run, because both read them from
		// the fields.
		this.JOB_ID = jobId;
		this.asOfDate = asOfDt;

		// Keeps only the directory part and swaps every "merge" in it for "data", so a target like
		// /in/merge/out.txt yields /in/data. If the path fails these checks, the field keeps
		// whatever it held from an earlier call.
		if(null != filePath && filePath.length() > 10 && filePath.contains("/") && filePath.contains("merge")){
			this.dataDirectory = filePath.substring(0, filePath.lastIndexOf("/"));
			this.dataDirectory = this.dataDirectory.replace("merge", "data");
		}

		// The legacy directory is the part before the last slash, so /in/legacy/file.txt gives
		// /in/legacy.
		if(null != legacyFilePath && StringUtils.isNotEmpty(legacyFilePath)){
			this.legacyDirectory = (legacyFilePath.substring(0, legacyFilePath.lastIndexOf("/")));
		}

		try{
			// Selection uses the directories just derived, so it has to run after the two blocks
			// above.
			List<String> mergefilesList = fetchFile(propertyContext,jobContext);
			List<String> recordsToBeWritten = new ArrayList<String>();

			if(null != mergefilesList){
								
				recordsToBeWritten = mergeLines(filePath, mergefilesList, jobId, jobContext, stepContext, summary);

				// Writes only when there is a list. An exception thrown here lands in the catch
				// below, so the file status update is skipped.
				writeToFile(recordsToBeWritten, filePath);
			}

			// The status is updated with the number of lines written; if no files were fetched,
			// the count is zero.
			ngFileCombinerBatchlet.updateFileStatus(recordsToBeWritten.size(), jobContext, filePath);
		}

		catch(Exception e){   
			LOGGER.error("ERROR in updateFileStatus of InSVESMergeImpl" +e.getMessage());
		}
	}
	
	/**
     * This method fetches files from the data and legacy directories which match the file choosing criteria
     * 
     * @param propertyContext ,jobContext
     * @return List<String> as files for combine operation 
     * @throws GenericBatchException
     */
	private List<String> fetchFile(NGBatchPropertyContext propertyContext,JobContext jobContext) throws GenericBatchException{

		// Reads the parameters of the running execution itself, which supplies the run id and the
		// as-of value for status updates.
		Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(jobContext.getExecutionId()).getJobParameters();

		String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
		String asOfDateForUpdate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());

		// Data directory file names of the as-of date are fetched in this block
		File tempFolder = new File(this.dataDirectory);

		List<String> mergefilesList = new ArrayList<String>();

		// list() returns null when the path is missing or is not a directory, and in that case the
		// data files are simply skipped.
		if (tempFolder.list() != null){

			String[] filesList =  tempFolder.list();
			String asOfDateforSend="";
			
			SimpleDateFormat toValue = new SimpleDateFormat("MM-dd-yyyy");
			SimpleDateFormat fromValue = new SimpleDateFormat("yyyy-MM-dd");
			
			try {
				// Timestamp.toString starts with year-month-day, which the yyyy-MM-dd pattern
				// parses while ignoring the time part. The date is then rewritten as
				// month-day-year, the form that data file names carry.
				asOfDateforSend = toValue.format(fromValue.parse(this.asOfDate.toString()));
			} 
			catch (ParseException e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}

			for(String aFile:filesList){

				// A data file is taken only if its name holds one of the five job prefixes and
				// also the ten-character month-day-year string.
				if(NGBatchJobUtil.isNotEmpty(aFile.toString()) && (aFile.toString().contains("IN-SNQTR") || aFile.toString().contains("IN-SENDM") ||
						                                           aFile.toString().contains("IN-SPRSN") || aFile.toString().contains("IN-SBEND") ||
						                                           aFile.toString().contains("IN-SENVR-DLY")) && 
						                                           aFile.toString().contains(asOfDateforSend.substring(0, 10).trim())) {

					String tempFile = this.dataDirectory + "/" +aFile;

					mergefilesList.add(tempFile);
				}
			}
		}

		// This block fetches the legacy file names
		
		if(null != this.legacyDirectory && StringUtils.isNotEmpty(this.legacyDirectory)){

		// Legacy file 		
		String legacyFile = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

		// A second copy of the parameter is read so the full path stays available for the status
		// key after legacyFile is cut down to its name.
		String legacyFileForUpdate = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

		File f = new File(legacyFile);

		if(StringUtils.isNotEmpty(legacyFile.trim()) && f.exists()){

			// The status key runs from just after the first dot to just before the third hyphen.
			// For /in/legacy/P.IN-ABC-DLY-001.txt the dot follows P and the third hyphen follows
			// DLY, which gives IN-ABC-DLY.
			int legacyPath1Index = nthOccurrence(legacyFileForUpdate, '-', 3);
			legacyFileForUpdate = legacyFileForUpdate.substring(legacyFileForUpdate.indexOf('.')+1,legacyPath1Index);

			fileManagerBO.updateFileStatus(jobContext.getJobName(),"I",legacyFileForUpdate,'E',asOfDateForUpdate,0L,parallelRunId);

		}

		// Keep only the file name from the path
		String[] out=legacyFile.split("/");
		// Only the last path segment is kept, because the directory scan below matches names by
		// substring.
		legacyFile =  out[out.length-1];

		// Legacy file 1 
		String legacyFile1 = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_1);

		String legacyFile1ForUpdate = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_1);

		f = new File(legacyFile1);

		if(StringUtils.isNotEmpty(legacyFile1.trim()) && f.exists()){

			int legacyPath1Index = nthOccurrence(legacyFile1ForUpdate, '-', 3);
			legacyFile1ForUpdate = legacyFile1ForUpdate.substring(legacyFile1ForUpdate.indexOf('.')+1,legacyPath1Index);

			fileManagerBO.updateFileStatus(jobContext.getJobName(),"I",legacyFile1ForUpdate,'E',asOfDateForUpdate,0L,parallelRunId);

		}

		// Keep only the file name from the path
		out=legacyFile1.split("/");
		legacyFile1 =  out[out.length-1];

		// Legacy file 2
		String legacyFile2 = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_2);

		String legacyFile2ForUpdate = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_2);

		f = new File(legacyFile2);

		if(StringUtils.isNotEmpty(legacyFile2.trim()) && f.exists()){

			int legacyPath1Index = nthOccurrence(legacyFile2ForUpdate, '-', 3);
			legacyFile2ForUpdate = legacyFile2ForUpdate.substring(legacyFile2ForUpdate.indexOf('.')+1,legacyPath1Index);

			fileManagerBO.updateFileStatus(jobContext.getJobName(),"I",legacyFile2ForUpdate,'E',asOfDateForUpdate,0L,parallelRunId);

		}

		// Keep only the file name from the path
		out=legacyFile2.split("/");
		legacyFile2 =  out[out.length-1];

		// Legacy file 3
		String legacyFile3 = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_3);

		String legacyFile3ForUpdate = (String)propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_3);

		f = new File(legacyFile3);

		if(StringUtils.isNotEmpty(legacyFile3.trim()) && f.exists()){

			int legacyPath1Index = nthOccurrence(legacyFile3ForUpdate, '-', 3);
			legacyFile3ForUpdate = legacyFile3ForUpdate.substring(legacyFile3ForUpdate.indexOf('.')+1,legacyPath1Index);

			fileManagerBO.updateFileStatus(jobContext.getJobName(),"I",legacyFile3ForUpdate,'E',asOfDateForUpdate,0L,parallelRunId);

		}

		// Keep only the file name from the path
		out=legacyFile3.split("/");
		legacyFile3 =  out[out.length-1];

		// The four trimmed names are matched against the legacy directory listing, and any name
		// that is empty is skipped.
		File tempFolderLgy = new File(this.legacyDirectory);

		if (tempFolderLgy.list() != null){
			String[] filesList =  tempFolderLgy.list();
			for(String aFile:filesList){
				// A file is taken if its name contains any of the non-empty legacy names, and it
				// is added once even when several of them match.
				if(NGBatchJobUtil.isNotEmpty(aFile.toString()) && ((StringUtils.isNotEmpty(legacyFile) && aFile.toString().contains(legacyFile)) || (StringUtils.isNotEmpty(legacyFile1) && aFile.toString().contains(legacyFile1)) || (StringUtils.isNotEmpty(legacyFile2) && aFile.toString().contains(legacyFile2)) || (StringUtils.isNotEmpty(legacyFile3) && aFile.toString().contains(legacyFile3)))){
					String tempFile = this.legacyDirectory + "/" +aFile;
					mergefilesList.add(tempFile);
				}
			}
		}
		}
		return mergefilesList;		
	}
	
	/**
	 * This method reads all lines of the given files into one list
	 * 
	 * @param spacesFile,mergeFilesList,jobId,jobContext,stepContext,summary
	 * @return mergedList 
	 */
		public List<String> mergeLines(String spacesFile, final List<String> mergeFilesList, String jobId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summary) {

    	LineIterator iterator = null;
    	List<String> mergedList = new ArrayList<String>();
	        
	        for(String tempList:mergeFilesList){
	        	try{        	
	        	// Each file is read to its end before the next one, so the merged list keeps the
	        	// file order from fetchFile and the line order within each file.
	        	iterator = new LineIterator(new FileReader(tempList));
	        	
		            while (iterator.hasNext()) {
		                String nextLine = iterator.nextLine();
		                mergedList.add(nextLine);
		            }
	        }catch (IllegalArgumentException e) {
            	// A file that cannot be opened is logged and recorded, and merging goes on with
            	// the remaining files.
            	LOGGER.error("Error during merge operation", e.getMessage());
            	recordException("Error during merge operation - > InSVESMergeImpl", e.getMessage(), jobContext, stepContext);
			} catch (FileNotFoundException e) {
            	LOGGER.error("Error during merge operation", e.getMessage());
            	recordException("Error during merge operation - > InSVESMergeImpl", e.getMessage(), jobContext, stepContext);
			} finally {
				// Runs after every file, so each reader is closed whether or not reading
				// succeeded.
				LineIterator.closeQuietly(iterator);
			}
	}  

    	return mergedList;
}
		
		/**
	     * This method records inserts exception record(s)
	     * 
	     * @param error
	     * @param detailedError
	     * @param jobContext
	     * @param stepContext
	     * @return void
	     */
    void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext)
    {
        try
        {
            // Uses the job id and as-of date stored by merge, so a call before merge has run would
            // record null values.
            NGExceptionHandler.insertExceptionRecord(this.JOB_ID,
                this.asOfDate, jobContext.getExecutionId(),
                stepContext.getStepExecutionId(), InSVESMergeImpl.class
                    .getSimpleName(), "", error, detailedError, JOB_ID, "BODY",
                0, true);
        }
        catch (GenericBatchException e)
        {
            LOGGER.error("ERROR in recordException of InSVESMergeImpl" +e.getMessage());
        }
    }
    
    /**
	 * This method writes the merged records to the given file
	 * 
	 * @param recsToFile & fileName
	 * @return void
	 */
	private void writeToFile(List<String> recsToFile, String fileName) {
		// FileOutputStream without an append flag truncates any existing file, so the target ends
		// up holding only the merged lines.
		if (null != recsToFile) {
			FileOutputStream fileOutputStream = null;
			File f = new File(fileName);
			try {
				fileOutputStream = new FileOutputStream(f);
				// Passing a null line ending makes IOUtils end each line with the platform's line
				// separator.
				IOUtils.writeLines(recsToFile, null, fileOutputStream);
			} catch (Exception e) {
				// The absolute path becomes the exception message, which shows which target could
				// not be written.
				throw new RuntimeException(f.getAbsolutePath(), e);
			} finally {
				IOUtils.closeQuietly(fileOutputStream);
			}
		}
	}
	
	/**
	 * Returns the index of the given occurrence of a character, or -1 if there is none
	 *
	 */
	public static int nthOccurrence(String input, char val, int occurrence) {
    	
        // Occurrences count from 1 and the search starts at index 0, so for "a-b-c-d" with '-' and
        // 3 the result is 5.
        return nthOccurrence(input, 0, val, 0, occurrence);
    }

    public static int nthOccurrence(String input, int from, char val,
        int curr, int expected)
    {
        // Each recursive step resumes just past the previous hit. When matches run out it returns
        // -1, and this also happens when expected is zero or less.
        int index = input.indexOf(val, from);
        if (index == -1) return -1;
        return (curr + 1 == expected) ? index : nthOccurrence(input, index + 1,
            val, curr + 1, expected);
    }
}
