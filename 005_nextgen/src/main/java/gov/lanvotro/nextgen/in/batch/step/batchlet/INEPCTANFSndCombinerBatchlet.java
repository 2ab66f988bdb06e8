/*
 * Concatenates every temp file whose name carries this job's execution id, or the restart id, into
 * one work file beside the output file. It then rewrites that file as the final flat file, with a
 * fixed-width header and trailer around its non-blank lines. process() loads the job parameters
 * into the instance fields, derives the work-file path and calls combineFiles(), which uses
 * fetchFiles() for the inputs, countLines() for the record count and deleteFiles() for cleanup.
 * The count is then passed to the framework combiner to record file status. Any exception becomes
 * an exception record, and the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Module : IN Data Exchange Batch. Purpose : To append all the temp files and
 * append header and trailer and create final flat file. Description : This
 * class will combine all the multiple temp files and create a final flat file.
 **/

public class INEPCTANFSndCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** LOGGER */
	private static final Logger LOGGER = LoggerFactory.getLogger(INEPCTANFSndCombinerBatchlet.class);
	/**
	 * Read from job parameters in process() and used only to stamp the exception record when the
	 * step fails.
	 */
	Timestamp asOfDate;
	@Inject
	private NGBatchFileManagerBO fileManagerBO;

	// -------------------------------------------------------------------------
	/* instance variables */
	private long jobExecId;
	private String jobName;
	private String outputFile;
	/**
	 * Id of a prior execution; when present, temp files written under that id are combined as
	 * well.
	 */
	private String restartId;

	/**
	 * Directory scanned by fetchFiles() for the partition temp files.
	 */
	private String tempDir;
	/**
	 * Intermediate work file: the concatenated temp files land here and are read back to build the
	 * output, and the file is deleted afterwards.
	 */
	private String tempFile;

	/**
	 * Creates a new instance of this class.
	 */
	public INEPCTANFSndCombinerBatchlet() {
	}

	/**
	 * Counts newline bytes in 1 KB reads, so a last line without a trailing newline is not
	 * counted, except that a non-empty file with no newline at all counts as 1. For example,
	 * "a\nb" gives 1, "a" gives 1 and an empty file gives 0.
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
	private long combineFiles() throws NGBatchException, IOException {

    	// Lines in the concatenated file, blank ones included, since the count is taken before the
    	// blank-line filter below.
    	long recordCounter=0;
		// Get the list of files in the temp directory
		String[] files = fetchFiles();
		// Check if the temp folder has any files with the job name or else Throw
		// exception and exit
		if (files.length < 1) {
			// An empty match list aborts the step here; process() catches this and records it.
			throw new NGBatchException("Files not found in the temp folder");
		}

		// The work file is opened below with TRUNCATE_EXISTING, so content from an earlier run
		// does not end up in the output.
		Path tempFilePath = Paths.get(tempFile);

		if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + tempFilePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		// Set up for combine operation
		try (FileChannel outChannel = FileChannel.open(tempFilePath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {

			// Loop through the file and combine them
			for (String file : files) {
				// Path of each files
				Path fileToCombine = Paths.get(file);

				try (FileChannel inChannel = FileChannel.open(fileToCombine, StandardOpenOption.READ);) {

					long bytesToWrite = inChannel.size();
					long position = 0;

					// transferTo may move fewer bytes than requested, so the loop advances
					// position until the whole input file has been copied.
					while (position < bytesToWrite) {
						position += inChannel.transferTo(position, bytesToWrite - position, outChannel);
					}
				}

			}
		}

		File f = new File(tempFile);
		              
        if(f.exists()) {
             recordCounter = countLines(tempFile); 
        }		
		
        if(f.exists()) {

          // Header and Trailer Logic
			
      String line;
                // The whole cleaned body is held in memory before anything is written to
                // outputFile.
                FileReader filereader =new FileReader(tempFile);
                BufferedReader br = new BufferedReader(filereader);

                //File Header
                String headerDate=getJobContext().getProperties().getProperty("headerDate");
                String headerTime=getJobContext().getProperties().getProperty("headerTime");
                String headerRecCount="0000";
                // Header layout: "0000" left-aligned in 28 columns, then headerDate and
                // headerTime, the whole padded to 1091 columns plus one space, giving 1092
                // characters when date and time fit in 1063.
                headerRecCount=String.format("%-28s", headerRecCount );
                headerRecCount=headerRecCount+headerDate+headerTime;
                headerRecCount=String.format("%-1091s", headerRecCount );
                headerRecCount=headerRecCount+" ";

                //File Trailer
                String trailerRecCount="9999";
                // The trailer uses the same layout, with "9999" in place of "0000".
                trailerRecCount=String.format("%-28s", trailerRecCount );
                trailerRecCount=trailerRecCount+headerDate+headerTime;
                trailerRecCount=String.format("%-1091s", trailerRecCount );
                trailerRecCount=trailerRecCount+" ";

                StringBuffer sBuffHeader = new StringBuffer(headerRecCount);
                StringBuffer sBuffTrailer = new StringBuffer(trailerRecCount); 
                
                StringBuffer dataContent=new StringBuffer();
                StringBuffer fileContent=new StringBuffer();
                
                while((line=br.readLine())!=null) {
                    
                    // Blank and whitespace-only lines are dropped, and each kept line is
                    // re-terminated with a single \n whatever its original line ending.
                    if(StringUtils.isNotBlank(line)&&StringUtils.isNotEmpty(line)) {
                        dataContent.append(line);
                        // Line Breaker
                        dataContent.append("\n");
                    }
                    
                }

                // Output order is header, newline, data lines each ending in \n, then the trailer
                // with no newline after it.
                fileContent.append(sBuffHeader);
                // Line Breaker
                fileContent.append("\n");
                fileContent.append(dataContent);
                fileContent.append(sBuffTrailer);
                br.close();
            //Writing Back into File
                BufferedWriter writer=new BufferedWriter(new FileWriter(outputFile));
                writer.write(fileContent.toString());
                writer.flush();
                writer.close();
        }
		
		File tFile=new File(tempFile);
		              
        // The work file is removed once the output is written; tFile and f name the same path.
        if(tFile.exists()) {
            f.delete();
        }
		
		
		// Source temp files are deleted only after the combine succeeds; an earlier exception
		// leaves them in place.
		deleteFiles(files);
		
		return recordCounter;
	}

	private void deleteFiles(String[] files) {
		for (String aFile : files) {
			if (aFile != null && !aFile.isEmpty()) {
				File tempFile = new File(aFile);

				// The non-short-circuit & makes delete() run whatever the log level; a failed
				// delete is skipped without notice.
				if (tempFile.delete() & LOGGER.isDebugEnabled()) {
					LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
				}
			}

		}
	}

	private String[] fetchFiles() {
		List<String> filePaths = new ArrayList<>();
		File tempFolder = new File(tempDir);
		String[] filesList = tempFolder.list();

		for (String aFile : filesList) {
			// Names match by substring. For example, job "IN-X" with execution 42 matches anything
			// containing "IN-X-42_temp", and with a restart id of 40, "IN-X-40_temp" matches too.
			if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.contains(jobName + "-" + jobExecId + "_temp")
					|| (NGBatchJobUtil.isNotEmpty(restartId) && aFile.contains(jobName + "-" + restartId + "_temp")))) {
				String absolutePath = tempDir + File.separator + aFile;

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
				}

				// Files are concatenated in the order File.list() returns them, which it does not
				// guarantee to be any particular order.
				filePaths.add(absolutePath);
			}
		}

		return filePaths.toArray(new String[filePaths.size()]);
	}

	// -------------------------------------------------------------------------

	/**
	 * Callback method that is invoked when the processing for this batch is
	 * complete.
	 * 
	 * @return the batch exit status.
	 * 
	 * @throws GenericBatchException
	 */
	@Override
	public String process() throws GenericBatchException {
	    
      
		
	    try { 
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("INEPCTANFSndCombinerBatchlet - process(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

			// Retrieve the job and step parameters
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			jobName = getJobContext().getJobName();
			jobExecId = getJobContext().getExecutionId();
			outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_1);
			restartId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.RESTART_ID);
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// Temp file sits beside the output file
			String[] tmpFile= null;
			tmpFile=outputFile.split("/");
			// The work-file path is the output file's directory plus a fixed name, e.g.
			// "/data/out/X.dat" gives "/data/out/IN-SUSBE-DLY.InSndUsBankEPCDatTemp". With no '/',
			// only the fixed name remains, so it resolves against the working directory.
			tempFile =outputFile.substring(0, outputFile.lastIndexOf('/') + 1) + "IN-SUSBE-DLY.InSndUsBankEPCDatTemp"; 
			
			Validate.notNull(tempDir, "The 'tempDir' parameter is null");
			Validate.notNull(jobName, "The 'jobName' parameter is null");
			Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
			Validate.notNull(outputFile, "The 'outputFile' parameter is null");

			long recordCount = combineFiles();

			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			// The record count from the combine is passed on so the framework can record the
			// output file's status.
			batchlet.updateFileStatus(recordCount, getJobContext(), outputFile);

		} catch (Exception e) {
            // Every exception, including a failed Validate check, is recorded under code TECH2000
            // and swallowed, so the step still returns COMPLETED.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName() , asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(),
                    e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }

		// Returning COMPLETED
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INEPCTANFSndCombinerBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

}
