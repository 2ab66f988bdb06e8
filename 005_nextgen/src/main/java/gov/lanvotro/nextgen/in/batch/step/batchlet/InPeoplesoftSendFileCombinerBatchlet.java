/*
 * Joins the job's numbered data files (names ending Dat0 to Dat4) from the output file's folder
 * into one temporary file, then sorts and renumbers its records by program and writes them to the
 * configured output path. process() reads the job parameters into instance fields, derives the
 * folder and temporary path from the output path, and then calls combineFiles. combineFiles
 * concatenates the inputs, sorts lines into per-program TreeMaps keyed on fixed-column fields,
 * overwrites each invoice id from an instance counter, and writes the groups in a fixed order. It
 * then deletes the inputs and known HTML reports and records file status and an FTP message for
 * the output and each report path, so process must set the fields before combineFiles runs.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.impl.INSndDlyPeoplesoftBoImpl;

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
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**--------------------------------------------------------------------
 * Name: InPeoplesoftSendFileCombinerBatchlet.java
 * 
 * Description: Logic for IN Peoplesoft Send File Combiner Job 
 * 
 */

public class InPeoplesoftSendFileCombinerBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	/**
	 * These counters belong to this instance and are advanced in place, so each run starts
	 * numbering from 1.
	 */
	private String INVOICE_ID_COUNTER_CD_SSB  = "0000000001";

	/**
	 * Next SSP invoice id, ten digits. After its loop it is one past the number of SSP lines
	 * written, which the CCAP record count depends on.
	 */
	private String INVOICE_ID_COUNTER_CD_SSP  = "0000000001";
	
	/**
	 * Next invoice id, five digits, for lines containing ES3, written over columns 53 to 57.
	 */
	private String INVOICE_ID_COUNTER_FS = "00001";
	/**
	 * Next invoice id, five digits, for lines containing SS4, written over columns 53 to 57.
	 */
	private String INVOICE_ID_COUNTER_LI = "00001";
	/**
	 * Next invoice id, ten digits, for lines containing TNF, written over columns 31 to 40. Minus
	 * one, it becomes the TANF record count.
	 */
	private String INVOICE_ID_COUNTER_TF  = "0000000001";    
	/**
	 * Report paths read from REPORT_FILE through REPORT_FILE_5 in process. Each path gets its own
	 * status update, whose logical file name is cut out of the path string.
	 */
	private String CCAP_RPT_A = "";
	private String CCAP_RPT_D = "";
	private String CCAP_RPT_E = "";
	private String CCAP_RPT_F = "";
	private String CCAP_RPT_G = "";
	private String CCAP_RPT_H = "";
	/**
	 * Report path from REPORT_FILE_6, used for the TANF status update.
	 */
	private String TANF_RPT = "";
	private static final Logger LOGGER = LoggerFactory.getLogger(InPeoplesoftSendFileCombinerBatchlet.class);
	
	/**
	 * Run date from the job parameters, passed to every exception record.
	 */
	private Timestamp asOfDate;
	
	/**
	 * Used only by the one-argument updateFileStatus. The three-argument overload builds its own
	 * instance.
	 */
	@Inject
	private NGBatchFileManagerBO fileManagerBO;
	
	private long jobExecId;
	
	private String jobName;
	
	/**
	 * Final combined file. It also fixes tempDir and tempFile, which are derived from it.
	 */
	private String outputFile;
	
	/**
	 * Folder part of outputFile. Both the input data files and the HTML reports are looked up
	 * here.
	 */
	private String tempDir;
	
	/**
	 * Intermediate file in tempDir that holds the raw concatenation. It is deleted once read.
	 */
	private String tempFile;
	
	/**
	 * Counts newline bytes 1024 at a time. A non-empty file with no newline counts as 1, and an
	 * empty file as 0. For example, "a\nb\n" gives 2, "a" gives 1, and "a\nb" also gives 1,
	 * because the last line has no newline.
	 */
	private static int countLines(String filename) throws IOException {
        InputStream is = new BufferedInputStream(new FileInputStream(filename));
        try {
            byte[] buffer = new byte[1024];
            int count = 0;
            int readChars = 0;
            boolean empty = true;
            while ((readChars = is.read(buffer)) != -1) {
                empty = false;
                for (int i = 0; i < readChars; ++i) {
                    if (buffer[i] == '\n') {
                        ++count;
                    }
                }
            }
            count = (count == 0 && !empty) ? 1 : count;
            return count;
        } finally {
            is.close();
        }
    }
	
	/**
	 * Five characters at columns 53 to 57. This is both the sort key and the span replaced by the
	 * LIHEAP counter.
	 */
	private static String getFieldLiheap(String line) {

        return line.substring(53, 58);

    }
	
	/**
	 * Thirteen characters at columns 28 to 40. It is used only to sort LTC lines, which are never
	 * renumbered.
	 */
	private static String getFieldLtc(String line) {
		return line.substring(28, 41);
	}
	
	private static String getFieldSnap(String line) {

        return line.substring(53, 58);

    }
	
	/**
	 * Ten characters at columns 31 to 40, just after the three-character SSB marker at 28 to 30.
	 */
	private static String getFieldSSB(String line) {

        return line.substring(31, 41);

    }
	
	private static String getFieldSSP(String line) {

        return line.substring(31, 41);

    }
	
	/**
	 * Ten characters at columns 31 to 40, both key and renumbered span for TNF lines.
	 */
	private static String getFieldTanf(String line) {

        return line.substring(31, 41);

    }

    
    /**
     * Returns the line count of the written output file. Because TreeMap keys are unique, two
     * lines of one program with the same key field keep only the later one, so the output can have
     * fewer lines than the input. Errors in the report and status phase are recorded and
     * swallowed. IO and parsing errors propagate to process.
     */
    private long combineFiles(String jobName, JobContext jobContext, StepContext stepContext, NGBatchPropertyContext propertyContext)
        throws NGBatchException, IOException, GenericBatchException {

        // --------------------------------------------------------------------
        // Fetch the files to be combined
        // --------------------------------------------------------------------
        String[] files = fetchFiles();
       
        // With no inputs found, an empty temporary file is created, so the later steps still write
        // an empty output and count 0 records.
        if(files.length<1){
        	File newFile = new File(tempFile);
        	if (newFile.createNewFile())
        	{
        		if (LOGGER.isDebugEnabled()) {
        			LOGGER.debug("Empty File is created!");
        		}
        	}
        }
        // --------------------------------------------------------------------
        // Open a channel to output file
        // --------------------------------------------------------------------
        Path outFile = Paths.get(tempFile);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TO: " + outFile, getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // TRUNCATE_EXISTING drops any existing temp file's content before writing starts.
        FileChannel outChannel = FileChannel.open(outFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);

        try {

            long position;

            for (String file : files) {

                Path inFile = Paths.get(file);

                FileChannel inChannel = FileChannel.open(inFile, StandardOpenOption.READ);

                try {

                    long size = inChannel.size();

                    // transferTo may move fewer bytes than asked, so the loop advances position by
                    // the amount actually moved until the whole input is copied.
                    for (position = 0; position < size; position += inChannel.transferTo(position, size - position, outChannel));

                }

                finally {

                    if (inChannel != null) {
                        inChannel.close();
                    }

                }

            }

        }

        finally {

            if (outChannel != null) {
                outChannel.close();
            }

        }

        File file = new File(tempFile);
        long recordCount = 0;
        // These flags decide below whether the CCAP and TANF reports are generated (no matching
        // lines) or counts are sent for them.
        boolean ccapFlag=false,tanfFlag=false;
        INSndDlyPeoplesoftBoImpl inSndDlyPeoplesoftBoImpl = new INSndDlyPeoplesoftBoImpl();
       
        if (file.exists()) {
            FileReader fr = new FileReader(tempFile);
            BufferedReader bufferedReader = new BufferedReader(fr);
            StringBuffer sbSnap = new StringBuffer();
            StringBuffer sbTanf = new StringBuffer();
            StringBuffer sbLtc = new StringBuffer();
            StringBuffer sbLiheap = new StringBuffer();
            StringBuffer sbCcapSSB = new StringBuffer();
            StringBuffer sbCcapSSP = new StringBuffer();
            StringBuffer sbFinal = new StringBuffer();
            Map<String, String> mapTanf = new TreeMap<>();
            Map<String, String> mapSnap = new TreeMap<>();
            Map<String, String> mapLiheap = new TreeMap<>();
            Map<String, String> mapLtc = new TreeMap<>();
            Map<String, String> mapCCAPSSB = new TreeMap<>();
            Map<String, String> mapCCAPSSP = new TreeMap<>();
            String line;
            try {
            while ((line = bufferedReader.readLine()) != null) {

            	// The tests are not exclusive: one line can match several of the checks below and
            	// be stored in more than one map.
            	if (StringUtils.isNotBlank(line) && StringUtils.isNotEmpty(line)) {
            		if (line.contains("ES3")) {
            			mapSnap.put(getFieldSnap(line), line);
            		}
            		if (line.contains("SS4")) {
            			mapLiheap.put(getFieldLiheap(line), line);
            		}
            		if (line.contains("LTC")) {
            			// LTC lines containing STATE go straight into the buffer in read order, so
            			// they come before the sorted LTC lines added later.
            			if (line.contains("STATE")) {
            				sbLtc.append(line);
            				sbLtc.append("\n");
            			} else {
            				mapLtc.put(getFieldLtc(line), line);
            			}

            		}
            		// Every non-blank line must be at least 31 characters long. A shorter one
            		// makes this substring throw and ends the step as FAILED.
            		if ("SSB".equalsIgnoreCase(line.substring(28, 31))) {
            			mapCCAPSSB.put(getFieldSSB(line), line);
            			ccapFlag=true;
            		}
            		
            		if ("SSP".equalsIgnoreCase(line.substring(28, 31))) {
            			mapCCAPSSP.put(getFieldSSP(line), line);
            			ccapFlag=true;

            		}
            		if (line.contains("TNF")) {
            			mapTanf.put(getFieldTanf(line), line);
            			tanfFlag=true;
            		}

            	}

            }
            
            // Renumber the invoice ids of each program in key order
            for (Map.Entry<String, String> entry : mapTanf.entrySet()) {
                
                String val = entry.getValue();
                // Only the key field itself is replaced with the new invoice id.
                sbTanf.append(val.substring(0, 31) + INVOICE_ID_COUNTER_TF + val.substring(41));
                sbTanf.append("\n");
                // Example: "0000000001" parses to 1, becomes 2, and is formatted back to
                // "0000000002". The format only pads, so the width stays fixed up to 9999999999.
                int incr = Integer.parseInt(INVOICE_ID_COUNTER_TF) + 1;
                INVOICE_ID_COUNTER_TF = String.format("%010d", incr);
            }
           
            for (Map.Entry<String, String> entry : mapLiheap.entrySet()) {
                
                String val = entry.getValue();
                // Columns 53 to 57 are replaced with the five-digit LIHEAP counter. Past 99999 the
                // formatted id becomes six digits and the line grows by one character.
                sbLiheap.append(val.substring(0, 53) + INVOICE_ID_COUNTER_LI + val.substring(58));
                sbLiheap.append("\n");
                int incr = Integer.parseInt(INVOICE_ID_COUNTER_LI) + 1;
                INVOICE_ID_COUNTER_LI = String.format("%05d", incr);
            }
           
            for (Map.Entry<String, String> entry : mapSnap.entrySet()) {
                
                String val = entry.getValue();
                sbSnap.append(val.substring(0, 53) + INVOICE_ID_COUNTER_FS + val.substring(58));
                sbSnap.append("\n");
                int incr = Integer.parseInt(INVOICE_ID_COUNTER_FS) + 1;
                INVOICE_ID_COUNTER_FS = String.format("%05d", incr);
            }
            
            for (Map.Entry<String, String> entry : mapCCAPSSB.entrySet()) {
                
                String val = entry.getValue();
                sbCcapSSB.append(val.substring(0, 31) + INVOICE_ID_COUNTER_CD_SSB + val.substring(41));
                sbCcapSSB.append("\n");
                int incr = Integer.parseInt(INVOICE_ID_COUNTER_CD_SSB) + 1;
                INVOICE_ID_COUNTER_CD_SSB = String.format("%010d", incr);
            }
            
            
            for (Map.Entry<String, String> entry : mapCCAPSSP.entrySet()) {
                
                String val = entry.getValue();
                sbCcapSSP.append(val.substring(0, 31) + INVOICE_ID_COUNTER_CD_SSP + val.substring(41));
                sbCcapSSP.append("\n");
                int incr = Integer.parseInt(INVOICE_ID_COUNTER_CD_SSP) + 1;
                INVOICE_ID_COUNTER_CD_SSP = String.format("%010d", incr);
            }
            // LTC lines keep their original ids. They are only appended in key order after the
            // STATE lines.
            if (!mapLtc.isEmpty()) {

            	for (String val : mapLtc.values()) {

            		sbLtc.append(val);
            		sbLtc.append("\n");
            	}

            }
            // Output order is fixed: SNAP, TANF, LTC, LIHEAP, SSB, then SSP, whatever order the
            // input lines came in.
            sbFinal.append(sbSnap);
            sbFinal.append(sbTanf);
            sbFinal.append(sbLtc);
            sbFinal.append(sbLiheap);
            sbFinal.append(sbCcapSSB);
            sbFinal.append(sbCcapSSP);

            } finally {
            // The temporary file is deleted here even if reading fails, before anything is written
            // to outputFile.
            bufferedReader.close();
            file.delete();
            }
            // FileWriter without append replaces any existing content of outputFile.
            BufferedWriter writer = new BufferedWriter(new FileWriter(outputFile));
            writer.write(sbFinal.toString());
            writer.flush();
            writer.close();
            // Each written line ends in "\n", so this equals the number of records in the output.
            recordCount = countLines(outputFile);
        }
       // Deletes the temporary file again in case the earlier delete left it in place. tmpfile and
       // file name the same path.
       File tmpfile = new File(tempFile);
       if (tmpfile.exists())
       {
    	   file.delete();
       }
        // --------------------------------------------------------------------
        // Delete input files
        // --------------------------------------------------------------------
        deleteFiles(files);

	// Clears the HTML reports left in tempDir before any new reports are generated below.
	deleteHtmlFiles();
        
        // Any exception in this block is recorded as TECH2000 and not rethrown, so recordCount is
        // still returned and the step can complete.
        try {
        	// With no SSB or SSP lines, the CCAP reports are generated and every CCAP report path
        	// gets a count of 0. Otherwise only the counts are sent.
        	if(!ccapFlag) {
        		inSndDlyPeoplesoftBoImpl.generateReportsForCcap(jobName, jobContext, stepContext, propertyContext);
        		updateFileStatus(0,jobContext,CCAP_RPT_A);
        		updateFileStatus(0,jobContext,CCAP_RPT_D);
        		updateFileStatus(0,jobContext,CCAP_RPT_E);
        		updateFileStatus(0,jobContext,CCAP_RPT_F);
        		updateFileStatus(0,jobContext,CCAP_RPT_G);
        		updateFileStatus(0,jobContext,CCAP_RPT_H);
        	}else {
        	// After its loop each counter holds the next unused id, so 1 is taken from each. For
        	// example, 3 SSB lines leave "0000000004" and no SSP lines leave "0000000001", so
        	// 3 + 0 = 3 is sent.
        	long ccapRecords = Long.valueOf(INVOICE_ID_COUNTER_CD_SSB)+Long.valueOf(INVOICE_ID_COUNTER_CD_SSP)-2;
        	updateFileStatus(ccapRecords,jobContext,CCAP_RPT_A);
    		updateFileStatus(ccapRecords,jobContext,CCAP_RPT_D);
    		updateFileStatus(ccapRecords,jobContext,CCAP_RPT_E);
    		updateFileStatus(ccapRecords,jobContext,CCAP_RPT_F);
    		updateFileStatus(ccapRecords,jobContext,CCAP_RPT_G);
    		updateFileStatus(ccapRecords,jobContext,CCAP_RPT_H);
        	}
        	if(!tanfFlag) {
        		inSndDlyPeoplesoftBoImpl.generateReportsForTanf(jobName, jobContext, stepContext, propertyContext);
        		updateFileStatus(0,jobContext,TANF_RPT);
        	}else {
        		// The TANF counter ends one past the last id used. For example, 4 TNF lines leave
        		// "0000000005", and 4 is sent.
        		updateFileStatus(Long.valueOf(INVOICE_ID_COUNTER_TF)-1,jobContext,TANF_RPT);
        	}
		}catch(Exception ex) {
			NGExceptionHandler.insertExceptionRecord(this.jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000",
					ex.getLocalizedMessage(), ex.getMessage(), this.jobName.replace("-", ""), "BODY", 0, false);

		}
		
		return recordCount;

	}

    
    
    /**
     * Deletes each non-null, non-empty path. A failed delete is silent; only successes are logged
     * at debug level.
     */
    private void deleteFiles(String[] files) {

        for (String aFile : files) {

            if (aFile != null && !aFile.isEmpty()) {

                File tempFile = new File(aFile);

                if (tempFile.delete()) {

                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Deleted File - " + tempFile.getName(), getStepContext().getStepName(), getStepContext().getStepExecutionId());
                    }

                }

            }

        }

    }

	/**
	 * Deletes any file in tempDir matching, ignoring case, one of seven fixed report names. All
	 * other files are left alone.
	 */
	private void deleteHtmlFiles()
    {
        List<String> filePaths = new ArrayList<String>();

        File tempFolder = new File(tempDir);
        String[] filesList = tempFolder.list();

        for (String aFile : filesList)
        {
            if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.equalsIgnoreCase("InSndDlyPeoplesoftCcapAAReport.html") || aFile.equalsIgnoreCase("InSndDlyPeoplesoftCcapDDReport.html") || aFile.equalsIgnoreCase("InSndDlyPeoplesoftCcapEEReport.html") || aFile.equalsIgnoreCase("InSndDlyPeoplesoftCcapFFReport.html")
                    || aFile.equalsIgnoreCase("InSndDlyPeoplesoftCcapGGReport.html") || aFile.equalsIgnoreCase("InSndDlyPeoplesoftCcapHReport.html") || aFile.equalsIgnoreCase("InSndDlyPeoplesoftTanfReport.html")))
            {
                String absolutePath = tempDir + File.separator + aFile;

            if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(),
                                getStepContext().getStepExecutionId());
                    }

                    filePaths.add(absolutePath);
                }
            }

        String[] files = filePaths.toArray(new String[filePaths.size()]);
        deleteFiles(files);
    }

    
    
    /**
     * Returns the full paths of files in tempDir named jobName plus ".InSndPeoplesoftDat0" through
     * "Dat4", compared ignoring case. The order is whatever File.list returns, and that order sets
     * the concatenation order.
     */
    private String[] fetchFiles() {

        List<String> filePaths = new ArrayList<String>();

        File tempFolder = new File(tempDir);
        String[] filesList = tempFolder.list();

        for (String aFile : filesList) {

            if (NGBatchJobUtil.isNotEmpty(aFile) && (aFile.equalsIgnoreCase(jobName + ".InSndPeoplesoftDat0") || aFile.equalsIgnoreCase(jobName + ".InSndPeoplesoftDat1") || aFile.equalsIgnoreCase(jobName + ".InSndPeoplesoftDat2") || aFile.equalsIgnoreCase(jobName + ".InSndPeoplesoftDat3")
                    || aFile.equalsIgnoreCase(jobName + ".InSndPeoplesoftDat4"))) {

                    String absolutePath = tempDir + File.separator + aFile;

                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Combining File - " + absolutePath, getStepContext().getStepName(), getStepContext().getStepExecutionId());
                    }

                    filePaths.add(absolutePath);

            }

        }

        return filePaths.toArray(new String[filePaths.size()]);

    }
    

	/**
	 * Entry point of the batchlet. It loads parameters into fields, combines the files, then
	 * records status for the main output. Any exception is written as a TECH2000 record, and
	 * FAILED is returned instead of being rethrown.
	 */
	@Override
	public String process() throws GenericBatchException {

            try {
               
            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("NGBatchFileCombinerBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());

            }

            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

            tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
            jobName = getJobContext().getJobName();
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            jobExecId = getJobContext().getExecutionId();
            outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PEOPLESOFT_FILE_PATH);

            // The folder is the output path with its last "/"-separated segment removed. For
            // example, "/data/out/FILE.dat" gives tempDir "/data/out/" and tempFile "/data/out/"
            // plus jobName plus ".InSndPeoplesoftDatTemp".
            String[] dirParts = outputFile.split("/");            
            tempDir = outputFile.replaceAll(dirParts[dirParts.length-1],"");

            String[] fileParts = outputFile.split("/");           
            tempFile = outputFile.replaceAll(fileParts[fileParts.length-1], jobName + ".InSndPeoplesoftDatTemp");            
           

            // Validate throws IllegalArgumentException on null, which the catch below turns into a
            // FAILED result.
            Validate.notNull(tempDir, "The 'tempDir' parameter is null");
            Validate.notNull(jobName, "The 'jobName' parameter is null");
            Validate.notNull(jobExecId, "The 'jobExecId' parameter is null");
            Validate.notNull(outputFile, "The 'outputFile' parameter is null");

			CCAP_RPT_A = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
			CCAP_RPT_D = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);
			CCAP_RPT_E = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_2);
			CCAP_RPT_F = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_3);
			CCAP_RPT_G = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_4);
			CCAP_RPT_H = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_5);
			TANF_RPT = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_6);
			
            // Runs only after every field above is set, because combineFiles and its helpers read
            // tempDir, tempFile, outputFile and the report paths from the instance.
            long recordCnt = combineFiles(getJobContext().getJobName(), getJobContext(), getStepContext(), propertyContext);
            // Records the main output's status with the line count from combineFiles. Failures
            // inside are recorded there and do not fail the step.
            updateFileStatus(recordCnt);
            }
            catch (Exception e) {

    			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
    					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000",
    					e.getLocalizedMessage(), e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);
    			return BatchStatus.FAILED.toString();

    		}
            
        // COMPLETED is returned when nothing failed; the catch above records a failure and returns FAILED.
        return BatchStatus.COMPLETED.toString();

    }

    
    
    /**
     * Does nothing but log. The step has no stop check, so a running combine is not interrupted.
     */
    @Override
    public void stop() {

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("NGBatchFileCombinerBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }
    
    
    /**
     * Reads the run date, logical file name and parallel run id from this execution's job
     * parameters. It marks the file with "O" and 'E' through the injected business object, then
     * sends the FTP message. Any exception is recorded as TECH2000 and swallowed.
     */
    public void updateFileStatus(long recordCount) throws GenericBatchException {

        try {        	
            Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();
            String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());
            
            String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());
            String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
            String jobId = getJobContext().getJobName();
            fileManagerBO.updateFileStatus(jobId, "O", logicalFileName, 'E', asOfDate, recordCount, parallelRunId);
            fileManagerBO.sendMessageforFTP(jobId,logicalFileName, asOfDate, parallelRunId);
            
          
        }
        catch (Exception e) {

            NGExceptionHandler.insertExceptionRecord(jobName, this.asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(),
                    e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);

        }

    }
    
	/**
	 * Records status and sends an FTP message for one report path. Unlike the one-argument
	 * version, it throws its exceptions to the caller, and the logical file name comes from the
	 * path rather than the job parameters.
	 */
	public void updateFileStatus(long recordCount, JobContext jobContext, String filePath) throws Exception {
    	Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(jobContext.getExecutionId()).getJobParameters();
		   NGBatchFileManagerBOImpl fileManagerBOImpl = new NGBatchFileManagerBOImpl();
		    String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP
		            .getParameterName());
		    // The name runs from just after the first '.' in the whole path up to the first '-'
		    // found at or after the last "/" plus 12. For example,
		    // "/d/JOBNAME12345.LOGICAL-X.html" has "/" at 2, so the search starts at 14, finds '-'
		    // at 23, and the result is "LOGICAL". With no such '-', substring throws.
		    String logicalFileName = 
		            		(filePath.substring(filePath.indexOf('.')+1, filePath.indexOf('-',filePath.lastIndexOf("/")+12))) ;
		    String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
		    String jobId = jobContext.getJobName();
			fileManagerBOImpl.updateFileStatus(jobId, "O", logicalFileName, 'E', asOfDate,
					recordCount, parallelRunId);
			fileManagerBOImpl.sendMessageforFTP(jobId, logicalFileName, asOfDate, parallelRunId);
    }

    
}
