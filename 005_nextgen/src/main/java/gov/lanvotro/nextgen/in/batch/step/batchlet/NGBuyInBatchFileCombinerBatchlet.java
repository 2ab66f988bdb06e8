/*
 * For part A and then part B, builds one output file from the temp files an earlier export step
 * left in the temp directory. It writes a dated header, copies the temp files' bytes unchanged,
 * and appends a trailer. The trailer carries that part's record count from the summary VO in the
 * transient user data. It then reports the file's line count through the framework combiner and
 * deletes the temp files. If a legacy file exists, it splices the legacy records in before the
 * trailer and rewrites the trailer count. process() must set the instance fields first, because
 * fetchFiles builds its name pattern from them.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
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
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a Batchlet implementation which combines the exported Medicare Part A and Part B
 * temp files into the final output files, adding header and trailer and merging legacy records.
 */
public class NGBuyInBatchFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

    private final static Logger LOGGER = LoggerFactory.getLogger(NGBuyInBatchFileCombinerBatchlet.class);


    /**
     * jobName, jobExecId and restartId together identify this run's temp files by name.
     */
    private String jobName;
    private long jobExecId;
    private String restartId;

    private String tempDir;
    private String outputFile;
    /**
     * Code written into the header and trailer at positions 72–74 for part A, with the next
     * constant used for part B.
     */
    private static final String MEDICARE_PARTA = "S35";
    private static final String MEDICARE_PARTB = "350";
    

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#process()
     */
    @Override
    public String process() throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }

        // Get the temporary directory which has temporarily generated files during exporting records
        final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());
        tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
        jobName = getJobContext().getJobName();
        jobExecId = getJobContext().getExecutionId();
        // Get out put file full path
        restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
        // outputFile is only checked for null; the per-part paths below are the ones actually
        // written.
        outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
        String filePathA = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
        String filePathB = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_1);
        String legacyPathA = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
        String legacyPathB = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE_1);
        String temp="";
        // Validate all non-null values
        Validate.notNull(tempDir, "The 'tempDir' parameter is null");
        Validate.notNull(jobName, "The 'jobName' parameter is null");
        Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
        Validate.notNull(outputFile, "The 'outputFile' parameter is null");
        Validate.notNull(filePathA, "The 'filePathA' parameter is null");
        Validate.notNull(filePathB, "The 'filePathB' parameter is null");
        // When part A's legacy path contains that marker, the two legacy paths are swapped, so
        // that file is merged into part B's output and part B's legacy path goes to part A.
        if(legacyPathA != null && legacyPathA.contains("INSndDlyCMSBuyInReqVerBLgy")) {
        	 temp = legacyPathB;
        	legacyPathB = legacyPathA;
        	legacyPathA = temp;
        }
        // Part A is fully combined, and its temp files deleted, before part B starts; an exception
        // in A means B is never built.
        combineFiles("A", filePathA, getJobContext(),legacyPathA);
        combineFiles("B", filePathB, getJobContext(),legacyPathB);
        return BatchStatus.COMPLETED.toString();

    }

    @Override
    public void stop() throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }
    }

    /**
     * This method used to combine the exported files from previous step
     *
     * @param medicarePart
     * @param outFilePath
     * @param jobContext
     * @param legacyPath
     */
	private void combineFiles(String medicarePart, String outFilePath, JobContext jobContext, String legacyPath) throws Exception {

        // The order of File.list is not specified, so the temp files are concatenated in whatever
        // order the directory listing returns.
        String[] files = fetchFiles(medicarePart);
        if (files.length < 1) {
            throw new NGBatchException("Files not found in the temp folder");
        }

        Path outFile = Paths.get(outFilePath);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // The existing file is deleted first because CREATE+WRITE without TRUNCATE_EXISTING would
        // leave stale bytes past the new end.
        File file = new File(outFilePath);
        if (file.exists()) {
            file.delete();
        }
        try (FileChannel out = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {
            String header = getHeader(medicarePart);
            out.write(ByteBuffer.wrap(header.getBytes()));
            // The header is followed by the platform line separator, while temp file contents are
            // copied byte for byte and the trailer gets no separator after it.
            out.write(ByteBuffer.wrap(System.getProperty("line.separator").toString().getBytes()));
            for (final String fetchedFile : files) {
                Path inFile = Paths.get(fetchedFile);
                try (FileChannel in = FileChannel.open(inFile, StandardOpenOption.READ)) {
                    // transferTo may move fewer bytes than asked, so the position advances by each
                    // return value until the whole file is copied.
                    for (long p = 0, l = in.size(); p < l;) {
                        p += in.transferTo(p, l - p, out);
                    }
                }
            }
            NGBatchJobSummaryVo ngBatchJobSummaryVo = fetchSummary();
            Map<String,Long> countMap = ngBatchJobSummaryVo.getCountDetailMap();
            // The key must match exactly, including the trailing space, for example "Total number
            // of records sent to CMS for Part A "; a missing key gives a trailer count of 0.
            Long totalRecords = countMap.get("Total number of records sent to CMS for Part " + medicarePart + " ");
            int recordCount = totalRecords != null ? totalRecords.intValue() : 0;
            String trailer = getTrailer(medicarePart,recordCount);
            out.write(ByteBuffer.wrap(trailer.getBytes()));
        }
        long recordCount=0L;
        if (file.exists()) {
            // Adds one for the trailer, which has no newline. For example, a header, three
            // newline-terminated records and the trailer hold four '\n' bytes, giving 5.
            recordCount = countLines(outFilePath) +1;
        }
        // The temp files are deleted only after the output is complete; a failure earlier leaves
        // them for a rerun under the restart id.
        deleteFiles(files);

        NGBatchFileCombinerBatchlet nGBatchFileCombinerBatchlet = new NGBatchFileCombinerBatchlet();
        // Failures in the status update are logged and swallowed, so the legacy merge still runs.
        // The count reported there excludes any legacy records merged after it.
        try {
            //staging starts
            nGBatchFileCombinerBatchlet.updateFileStatus(recordCount,jobContext,outFilePath);
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception",4,e);
        }
        //staging ends
        if (legacyPath != null) {
        	 File legacyFile = new File(legacyPath);
             if (legacyFile.exists()) {
            	 merge(legacyPath,outFilePath);
             }
        }
	}

    private String[] fetchFiles(String medicarePart) {

        final List<String> filePaths = new ArrayList<>();

        final File tempFolder = new File(tempDir);

        // File.list returns null when tempDir is not a readable directory.
        final String[] filesList = tempFolder.list();
        for (final String aFile : filesList) {
            // A match is a substring check. For example, part "A", job "JOB" and execution 42
            // match any name containing "AJOB-42_temp", and restart id 37 also matches
            // "AJOB-37_temp".
            if ((NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(medicarePart + jobName + "-" + jobExecId + "_temp")
                    || (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(medicarePart + jobName + "-" + restartId + "_temp"))))) {
                String absolutePath = tempDir + File.separator + aFile;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
                }
                filePaths.add(absolutePath);
            }
        }
        return filePaths.toArray(new String[filePaths.size()]);
    }

    private void deleteFiles(String[] files) {
        for (final String aFile : files) {
            if ((aFile != null) && !aFile.isEmpty()) {
                final File tempFile = new File(aFile);
                // A temp file that cannot be deleted is silently left in place.
                if (tempFile.delete()) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
                    }
                }
            }
        }
    }
    
    /**
     * This method is used to generate the header string for the final output file
     *
     */
    private String getHeader(String medicarePart) {
    	// Layout: "TEST " plus the yyyyMMdd run date padded to 67 fills indices 0–71, and the part
    	// code fills 72–74. That puts 'H' at index 75, the position mergeLines tests, padded to
    	// 120 characters.
    	final StringBuilder headerText = new StringBuilder("TEST ");
    	final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    	headerText.append(String.format("%-67s",sdf.format(FwCalendar.getInstance().getDate().getTimestamp())));
    	headerText.append((medicarePart.equals("A") ? MEDICARE_PARTA : MEDICARE_PARTB)).append(String.format("%-45s","H"));
    	return headerText.toString();
    }
    
    /**
     * This method is used to generate the trailer string for the final output file
     *
     */
    private String getTrailer(String medicarePart,int recordCount) throws Exception {
    	INUtility iNUtility = new INUtility();
    	final StringBuilder trailerText = new StringBuilder();
    	// 72 spaces and the part code fill indices 0–74, putting 'T' at index 75. With the date
    	// padded to 7, the count from appendZeros starts at index 88, the range mergeLines later
    	// replaces with substring(88, 95).
    	trailerText.append(String.format("%-72s","")).append(medicarePart.equals("A") ? MEDICARE_PARTA : MEDICARE_PARTB).append(String.format("%-6s","T"));
    	Calendar now = Calendar.getInstance();
    	now.setTime(FwCalendar.getInstance().getDate().getTimestamp());
    	// Calendar is lenient, so adding two months rolls the year; a November run date yields
    	// January of the following year.
    	now.set(Calendar.MONTH, now.get(Calendar.MONTH)+2);
    	final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
    	trailerText.append(String.format("%-7s",sdf.format(new Timestamp(now.getTime().getTime())))).append(String.format("%-32s", iNUtility.appendZeros(String.valueOf(recordCount), 7)));
    	return trailerText.toString();
    }
    
    /**
     * Fetches the Job summary details from transient object - batch summary VO and updates them
     * 
     * @return summaryVo
     */
    private NGBatchJobSummaryVo fetchSummary(){

        // Returns null when no summary VO was stored; otherwise it fills in the very object held
        // in the job context.
        NGBatchJobSummaryVo summaryVo =null;
        if(null!=getJobContext().getTransientUserData()){
            summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
            initSummaryVo(summaryVo);
        }
        return summaryVo;
    }

    /**
     * To set all the job details to Summary VO
     * 
     * @param summaryVo
     */
    private NGBatchJobSummaryVo initSummaryVo(NGBatchJobSummaryVo summaryVo){
        summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
        summaryVo.setJobName(getJobContext().getJobName());
        summaryVo.setProgramName(getJobContext().getJobName());
        summaryVo.setTitle(getJobContext().getProperties().getProperty("SUMMARY_TITLE"));
        summaryVo.setRunNumber(getJobContext().getExecutionId());

        return summaryVo;
    }
    
    /**
     * Counts '\n' bytes. A non-empty file with no newline counts as 1, and an empty file as 0.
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
            return (count == 0 && !empty) ? 1 : count;
        } finally {
            is.close();
        }
    }
    
    /**
     * Merges the legacy file records into the given output file
     */
    public void merge(String legacyFile, String filePath) {
    	// Neither a null nor an empty legacy path rewrites the output.
    	if(legacyFile != null && !legacyFile.equalsIgnoreCase("")) {
        /* Merges the 2 files into one */
    	List<String> recordsToBeWritten = mergeLines(filePath, legacyFile);
        
        /**** COMMITTING UPDATED FILE DETAILS  ***/
        writeToFile(recordsToBeWritten, filePath);
    	}
    }
    
    /**
     * Reads both files, merges the lines and returns List of String
     */
	public List<String> mergeLines(String spacesFile, String legacyFile) {
    
    LineIterator iterator = null;
    List<String> spacesLines = new ArrayList<String>();
    List<String> legacyLines = new ArrayList<String>();
    String trailerString = "";
    String recCountForTrailerWithSpaces = "";
    INUtility iNUtility = new INUtility();
    try {
    iterator = new LineIterator(new java.io.FileReader(spacesFile));
    while (iterator.hasNext()) {
       String record = iterator.nextLine();
       spacesLines.add(record);
    }
    if(spacesLines.size()>0) {
    // The last line of the combined output is taken as its trailer and held back so the legacy
    // records land before it.
    trailerString = spacesLines.get(spacesLines.size()-1); //saving one trailer string
    spacesLines.remove(spacesLines.size()-1);	/* Removing trailer from spaces files */  
    }
    iterator = new LineIterator(new java.io.FileReader(legacyFile));
    while (iterator.hasNext()) {
       String iteratorString = iterator.nextLine();
       legacyLines.add(iteratorString);
    }
    // Header and trailer are stripped only if the legacy file has at least two lines, output lines
    // exist, and the line has 'H' or 'T' at index 75. That is the same position getHeader and
    // getTrailer use.
    if(legacyLines.size() > 1) {
	    String headerCheck = legacyLines.get(0);
	    if(headerCheck.length() > 75 && spacesLines.size()>0){ /*To avoid header and trailer from legacy file */
	    	if(headerCheck.charAt(75) == 'H') {
	    		legacyLines.remove(0); /* Removing header from actual file */
	    	}    	
	    }
	    String trailerCheck = legacyLines.get(legacyLines.size()-1);
	    if(trailerCheck.length() > 75 && spacesLines.size()>0) {
	    	if(trailerCheck.charAt(75) == 'T') {
	    		legacyLines.remove(legacyLines.size()-1); /* Removing trailer from actual file */
	    	}    
	    }
	    }
    if(legacyLines.size()>0) {
    	for(String iteratorString : legacyLines) { /* Adding records from old legacy file to new files */
    		spacesLines.add(iteratorString);
    	}
    } 
	/* Setting NEW total record count in trailer record */
    recCountForTrailerWithSpaces = iNUtility.appendZeros(String.valueOf((spacesLines.size() - 1)), 7);
    trailerString = trailerString.replace(trailerString.substring(88, 95),recCountForTrailerWithSpaces); /* Replacing original trailer count to new file trailer count */
    spacesLines.add(trailerString); /* Adding updated trailer string to the spaces file */
    } catch(Exception e) {
    	// On error the lines gathered so far are still returned, and merge writes them over the
    	// output file.
    	LOGGER.error("Error during merge operation", e.getMessage());
    } finally {
	   LineIterator.closeQuietly(iterator);
    }
     return spacesLines;
	}
    
    
    /**
     * Takes records list and writes into file
     */
    private void writeToFile(List<String> recsToFile, String fileName) {
        // A list of one line or none leaves the file untouched. Otherwise FileOutputStream
        // truncates it, and a null line ending makes IOUtils use the platform separator, so the
        // rewritten trailer ends with a newline.
        if(recsToFile != null && recsToFile.size() > 1)
        {
            FileOutputStream fileOutputStream=null;
            File f = new File(fileName);
            try 
            {
                fileOutputStream = new FileOutputStream(f);
                IOUtils.writeLines(recsToFile, null,fileOutputStream);
            }
            catch (Exception e)
            {
                // Write failures surface as an unchecked exception whose message is the file's
                // absolute path.
                throw new RuntimeException(f.getAbsolutePath(),e);
            }
            finally
            {
                IOUtils.closeQuietly(fileOutputStream);
            }
            
        }
    }
    
}
