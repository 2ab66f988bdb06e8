/*
 * Merges every input file registered in the batch file control table for one logical name and
 * as-of date into a single merge file. The batch framework runs preProcess, which opens the
 * controller, the connection and the parameters, then process, which copies the data, then
 * postProcess. Only the first file's header is kept, and each file's detail lines are appended in
 * order. Each file's last line is held back as a trailer, and one trailer with summed totals is
 * written at the end. Each source row is marked 'M', and the merge file is marked 'R' with its
 * record count.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.batch.bo.BatchConnectionManager;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FileNotFoundException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class BiFSIssuanceMergeFiles extends FwAbstractBatch {
	private String fileControlJobid = "";
	/**
	 * Static, so that main, the lifecycle methods and getTrailer all share the one controller that
	 * preProcess gets.
	 */
	private static GenericBatchController tbc = null;
	private Connection connection = null; 
	private String asOfDate = null;

	private FwBatchFile mergeBatchFile = null;
	private BufferedWriter mergeWriter = null;

	/**
	 * Counts the header plus every detail line written; trailers are not counted.
	 */
	private int mergeCounter=0;
	private String inputFileName=null;
	private String mergeFileName=null;

	/**
	 * Set by process when at least one input file was found; openMergeFile aborts the job when it
	 * is false.
	 */
	private boolean readyToMerge=false;
	private int inputFilecount = 0;
	private FwBatchFileControlCargo inputFileControlCargo[]=null;

	private String environment =null; 
	private String logicalFilename=null;

	private static final String RUN = "run";
	private static final String HYPEN = "-";
	private String inpFolder;
  private StringBuffer sBFtpFilePath = new StringBuffer();
  private static FwCalendar calendar = FwCalendar.getInstance();
  private static final String DOUBLE_BACKWARD_SLASH = "\\";
  private static final char FORWARD_SLASH = '/';
	private static final char PERIOD = '.';
	private String localDirectory = null;
	private String absoluteFileName = null;
	private File file=null;
	private FileInputStream fis = null;
	private BufferedInputStream bis = null;
	private DataInputStream dis = null;
	private FwBatchFileControlCollection fwFileCollection = null;
	private String record=null;
	/**
	 * Stays 0 until the first header is copied, so every later file's header is read and dropped.
	 */
	private int countHead=0;
	/**
	 * Holds the last line of each input file, in file order, for getTrailer.
	 */
	private List trailers=null;
	/**
	 * Zero-based, end-exclusive trailer columns: record count 32–38 (6 digits), issuance amount
	 * 44–53 (9 digits), and a second copy of the record count at 64–70 (6 digits).
	 */
	private int recordCountStart=32;
	private int recordCountEnd=38;
	private int issuanceAmountStart=44;
	private int issuanceAmountEnd=53;
	private int nextRecordCountStart=64;
	private int nextRecordCountEnd=70;


	/**
	 * Entry point. 
	 * Expects exactly one argument, the job id (BI-FSI01-MRG or BI-FSI02-MRG). 
	 * 
	 */
	public static void main(String[] args) throws IssuanceException {
		// Stays 0 unless an exception is caught; MergeFiles itself never returns anything else.
		int retStatus = 0;
		try {
			BiFSIssuanceMergeFiles biFSIssuanceMerge = new BiFSIssuanceMergeFiles();
			if (args.length != 1){
				throw new IssuanceException("Pass the JobID as Argument to BiFSIssuanceMergeFiles");
			}
			jobId = args[0];
			// Only the two merge job ids are accepted; each one picks its own pair of input and
			// merge logical names in MergeFiles.
			if(!jobId.equals("BI-FSI01-MRG")&&!jobId.equals("BI-FSI02-MRG")){
				throw new IssuanceException("JobID Should be Either BI-FSI01-MRG/BI-FSI02-MRG ");
			}
			retStatus = biFSIssuanceMerge.MergeFiles();
		} catch (ArrayIndexOutOfBoundsException ae) {
			System.exit(-1);
		} catch (Exception e) {
			/* Unable to process for some reason, return -1 */
			retStatus = -1;
		}
		System.exit(retStatus);
	}
	public int MergeFiles() throws Exception {
		int exitStatus = 0;
		// Any job id other than BI-FSI01-MRG falls to file 2; main has already limited it to the
		// two valid ids.
		if (jobId.equals("BI-FSI01-MRG")) {
			inputFileName = "BIMontlhlyFSIssuanceFile1Dat";
			mergeFileName = "BIMontlhlyFSIssuanceFile1Mrg";
		} else {
			inputFileName = "BIMontlhlyFSIssuanceFile2Dat";
			mergeFileName = "BIMontlhlyFSIssuanceFile2Mrg";
		}
		/* start the main driver of the class which executes the preprocess, process and postprocess methods */
		try {
			super.start();
		} catch (Exception ex) {
			// Any failure from the batch lifecycle reaches main as an IssuanceException, and main
			// turns it into exit status -1.
			throw new IssuanceException("" + ex.getMessage());
		}
		return exitStatus;
	}

	/*
	 * Complete Method Start.
	 * 
	 */
	protected void complete() throws GenericBatchException {
		try {
			// Auto-commit is off (set in preProcess), so the status updates from process are only
			// saved here.
			connection.commit();
			connection.close();
			tbc.stop("EN");
		} catch (Exception e) {
			try {
				connection.close();
				tbc.stop("AB");
			} catch (Exception ex) {
				throw new GenericBatchException(ex.getMessage());
			}
			// Runs only when the commit or close failed and the abort cleanup itself succeeded.
			System.exit(-1);
		}
	}
	/*
	 * End of Complete Method.
	 */


	/*
	 * preProcess Method Start.
	 * 
	 */
	protected void preProcess() throws GenericBatchException {
		
		try {
			tbc = getBatchController();
			tbc.setJobId(jobId);
			connection = tbc.getConnection();
			// The per-file status updates must not be saved on their own; they wait for the commit
			// in complete.
			connection.setAutoCommit(false);
			String fullProgramName = this.getClass().getName();
			// Keeps only the simple class name, so "gov.lanvotro...BiFSIssuanceMergeFiles" becomes
			// "BiFSIssuanceMergeFiles".
			String programName = fullProgramName.substring(fullProgramName
					.lastIndexOf('.') + 1, fullProgramName.length());
			tbc.setOverWriteFlag(false);
			tbc.setProgramName(programName);
			getJobParameters();
		} catch (GenericBatchException e) {
			throw new GenericBatchException(
					"Error getting the connection from tbc. Message: "
							+ e.getMessage());
		} catch (SQLException e1) {
			throw new GenericBatchException("Error Setting AutoCommit False"
					+ e1.getMessage());
		} catch (Exception e2) {
			throw new GenericBatchException("Error while getting parameters"
					+ e2.getMessage());
		}
		// Read after the try, so it needs tbc to be set; it becomes the first element of each
		// input path.
		environment = tbc.getProperties().getProperty("env");
	}
	/*
	 * End of preProcess Method.
	 */


	/*
	 * Process Method Start.
	 * 
	 */
	protected void process() throws ApplicationException {
		try {
			// Needs asOfDate from preProcess; the rows are looked up by logical name and as-of
			// date.
			inputFileControlCargo = getFileCargos(inputFileName);
			inputFilecount = inputFileControlCargo.length;
			trailers=new ArrayList();
			if (inputFilecount > 0) {
				readyToMerge = true;
			}
		} catch (Exception ex) {
			throw new ApplicationException("" + ex.getMessage());
		}
		// Throws "No files to merge" when no rows were found, so the loop below only runs with an
		// open writer.
		openMergeFile();
		for (int i = 0; i < inputFilecount; i++) {
			// Rebuilt for each file, because append would otherwise add to the previous file's
			// path.
			sBFtpFilePath=null;
			sBFtpFilePath=new StringBuffer();
			fileControlJobid = inputFileControlCargo[i].getJobId();
			logicalFilename = inputFileControlCargo[i].getLogicalFileName();
			// The first ten characters of the timestamp text are yyyy-mm-dd; they are split on '-'
			// and rearranged to mm-dd-yyyy for the file name.
			String tempAsofdate = inputFileControlCargo[i].getAsOfDt().toString().substring(0,10);
			String runNumber = RUN + inputFileControlCargo[i].getRunNum();
			StringTokenizer st = new StringTokenizer(tempAsofdate, HYPEN);
			String year = st.nextToken();
			String month = st.nextToken();
			String date= st.nextToken();
			String asofdate = month + HYPEN + date + HYPEN +year;
			// The last three letters of the logical name choose the folder, e.g.
			// "BIMontlhlyFSIssuanceFile1Dat" ends in "Dat" and so maps to "data".
			String fileType = logicalFilename.substring(logicalFilename.length() - 3,logicalFilename.length());
			inpFolder=null;
			if(fileType.equals("Dat")){inpFolder="data";}
			else if(fileType.equals("Rpt")){inpFolder="report";}
			else if(fileType.equals("Srt")){inpFolder="sort";}
			else if(fileType.equals("Tmp")){inpFolder="temp";}
			else if(fileType.equals("Prt")){inpFolder="print";}
			else if(fileType.equals("Spl")){inpFolder="split";}
			else if(fileType.equals("Mrg")){inpFolder="merge";}
			else if(fileType.equals("Lgy")){inpFolder="legacy";}

			// The path is env/xx/folder/, where xx is the first two characters of the control
			// row's job id in lower case, e.g. "BI-FSI01-MRG" gives "bi"; the separator follows
			// the controller's operating system.
			if(GenericBatchController.operatingSystem.equalsIgnoreCase("WINDOWS")) {sBFtpFilePath.append(environment).append(DOUBLE_BACKWARD_SLASH).append(fileControlJobid.substring(0, 2).toLowerCase()).append(DOUBLE_BACKWARD_SLASH).append(inpFolder).append(DOUBLE_BACKWARD_SLASH);}
			else{sBFtpFilePath.append(environment).append(FORWARD_SLASH).append(fileControlJobid.substring(0, 2).toLowerCase()).append(FORWARD_SLASH).append(inpFolder).append(FORWARD_SLASH);}

			localDirectory = sBFtpFilePath.toString();
			// The full name is directory + jobId.logicalName-mm-dd-yyyy.runN.
			absoluteFileName = localDirectory+fileControlJobid+PERIOD+logicalFilename+HYPEN+asofdate+PERIOD+runNumber;
			file=new File(FwSecurityUtil.validatePath(absoluteFileName));
			try{
				fis=new FileInputStream(file);
				bis=new BufferedInputStream(fis);
				dis=new DataInputStream(bis);
				if(countHead==0) {
					record=dis.readLine(); // Process Header Record
					if(record==null){
						tbc.stop("AB");
						throw new ApplicationException("Header Requried: But Input File doesnt have Header");
					}
					mergeWriter.write(record);
					mergeWriter.newLine();
					countHead++;
					mergeCounter++;
				}
				else {
					record=dis.readLine();
				} // Skip Header Record
				// A line counts as the trailer when no bytes remain after it is read; all lines
				// before it are detail, so a file with only a header adds no trailer.
				while (dis.available()!= 0) // Process
				{
					record = dis.readLine();
					if (dis.available()== 0)
					{
						trailers.add(record);
					}
					else
					{
						mergeCounter++;
						mergeWriter.write(record);
						mergeWriter.newLine();
					}
				}
				fis.close();
				bis.close();
				dis.close();

			}catch (FileNotFoundException e) { 
				throw new ApplicationException("Input File Not Found " + absoluteFileName + " Message: " + e.getMessage());
			} catch (IOException e) {
				throw new ApplicationException("Error While Reading Input File " + absoluteFileName + " Message: " + e.getMessage());
			} finally {
				try {
					if (fis != null) {
						fis.close();
					}
				} catch (IOException e) {
				}
			}
			// Marks this control row as merged; the update uses the shared collection, which is
			// cleared first so that no cargo from an earlier select or update is reused.
			inputFileControlCargo[i].setStatusCd('M');
			if(fwFileCollection==null){fwFileCollection =new FwBatchFileControlCollection(connection);}
			try{
				fwFileCollection.clear();
				fwFileCollection.setCargo(inputFileControlCargo[i]);
				fwFileCollection.update();
			}catch(Exception e){
				throw new ApplicationException("Error While Updating FW_BATCH_FILE_CONTROL Table Message: " + e.getMessage());
			}
		}
		// The merge file is closed here only when a trailer exists; postProcess closes it again in
		// every case.
		if(trailers!=null&&trailers.size()>0){
			record=getTrailer(trailers);
		try{
			if(record!=null){
				mergeWriter.write(record);
				mergeWriter.newLine();
			}
		}catch(Exception e ){
			throw new ApplicationException("Error While Writing the Trailer to Merge File: " + e.getMessage());
		}
		closeAllFiles();
		}
	}
	/*
	 * End of Process Method.
	 */

	/*
	 * Builds one trailer from the first one, with record counts and amounts summed over all trailers.
	 */
	public String getTrailer(List trailerList) throws GenericBatchException{
		// Sums are kept as long values; the first trailer supplies every column that is not
		// replaced.
		long trailerRecordCount=0,trailerAmount=0;
		StringBuffer mergeTrailer = new StringBuffer(trailerList.get(0).toString());
		Iterator trailerIterate = trailerList.iterator();
		while(trailerIterate.hasNext()) {
			String trlr = (String) trailerIterate.next(); 
			// For example, counts "000120" and "000035" sum to 155, and amounts "000001000" and
			// "000000250" sum to 1250.
			try{trailerRecordCount = trailerRecordCount+ Long.parseLong(trlr.substring(recordCountStart,recordCountEnd));
			}catch(Exception ex){
				// A field that cannot be parsed logs a severe exception record through the
				// controller and then stops the merge.
				tbc.writeExceptionRecord("Sevr","Trailer Count",ex.getMessage(),true);
				throw new GenericBatchException("Error while computing Record Count in the Trailer " + ex.getMessage());
			}
			try{trailerAmount = trailerAmount+ Long.parseLong(trlr.substring(issuanceAmountStart,issuanceAmountEnd));
			}catch(Exception ex){
				tbc.writeExceptionRecord("Sevr","Trailer Amount",ex.getMessage(),true);
				throw new GenericBatchException("Error while computing Total Amount in the Trailer " + ex.getMessage());
			}
		}
		StringBuffer recordCount=new StringBuffer(new Long(trailerRecordCount).toString());
		int countLength=recordCountEnd-recordCountStart;
		// Left-pads with zeros to the field width, so 155 becomes "000155".
		if(recordCount.length()!=countLength){
			int length=countLength-recordCount.length();
			char[] appendChars=new char[length];
			for(int i=0;i<length;i++){
				appendChars[i]='0';
			}
			recordCount.insert(0,appendChars,0,length);
		}
		mergeTrailer.replace(recordCountStart,recordCountEnd,recordCount.toString());

		// 1250 is padded to nine digits as "000001250".
		StringBuffer sTrailerAmount=new StringBuffer(new Long(trailerAmount).toString());
		countLength=issuanceAmountEnd-issuanceAmountStart;
		if(sTrailerAmount.length()!=countLength){
			int length=countLength-sTrailerAmount.length();
			char[] appendChars=new char[length];
			for(int i=0;i<length;i++){
				appendChars[i]='0';
			}
			sTrailerAmount.insert(0,appendChars,0,length);
		}
		mergeTrailer.replace(issuanceAmountStart,issuanceAmountEnd,sTrailerAmount.toString());

		// The count is already six digits wide from the first padding, so the same text is written
		// into columns 64–70.
		countLength=nextRecordCountEnd-nextRecordCountStart;
		if(recordCount.length()!=countLength){
			int length=countLength-recordCount.length();
			char[] appendChars=new char[length];
			for(int i=0;i<length;i++){
				appendChars[i]='0';
			}
			recordCount.insert(0,appendChars,0,length);
		}
		mergeTrailer.replace(nextRecordCountStart,nextRecordCountEnd,recordCount.toString());
		return mergeTrailer.toString();
	}

	/**
	 * Get the parameters into the class variables
	 */
	private void getJobParameters() throws BiAbortJobException {
		FwBatchParameter params = null;
		try {
			params = tbc.getParameters();
			// Slashes become dashes, so a date given as mm/dd/yyyy matches the "mm-dd-yyyy"
			// pattern that getFileCargos passes to strDateToTimestamp.
			asOfDate = params.getAsOfDate().replace('/','-');
		} catch (Exception e) {
			throw new BiAbortJobException(
					"Error while retreiving parameters from framework : "
							+ e.getMessage());
		}
	}

	public FwBatchFileControlCargo[] getFileCargos(String fileName) throws ApplicationException, FrameworkException {
		FwBatchFileControlCargo[] fwFileCargos = null;
		FwBatchFileControlCargo params = new FwBatchFileControlCargo();
		Timestamp tAsOfDate = BiUtils.strDateToTimestamp(asOfDate, "mm-dd-yyyy");
		params.setLogicalFileName(fileName);
		params.setAsOfDt(tAsOfDate);
		// The collection is created once and reused by process for its status updates.
		if (fwFileCollection == null){
			fwFileCollection = new FwBatchFileControlCollection(connection);
		}
		fwFileCollection.setCargo(params);
		fwFileCargos = (FwBatchFileControlCargo[])fwFileCollection.select("findByFileAsOfDate");
		return fwFileCargos;
	}


	private void openMergeFile() throws GenericBatchException {
		if (readyToMerge) {
			try {
				mergeBatchFile = tbc.getOutputFileName(mergeFileName);
				// The cast assumes the controller's stream for the merge file is a BufferedWriter.
				mergeWriter = (BufferedWriter) mergeBatchFile.getBufferedStream();
			} catch (Exception e) {
				throw new GenericBatchException(
						"Error While Creating MergeFile " + mergeFileName
								+ " Message : " + e.getMessage());
			}
		} else if (!readyToMerge) {
			try {
				// With no input rows, the job closes the connection and ends with status "AB"
				// before it throws, so nothing is committed.
				connection.close();
			} catch (SQLException e) {
				throw new GenericBatchException(
						"Error While Closing Connection " + e.getMessage());
			}
			tbc.stop("AB");
			throw new GenericBatchException("No files to merge");
		}
	}

	/**
	 * Also called from postProcess after process() may already have closed the writer. Errors are
	 * rethrown, and the merged file is marked 'R' with the header-plus-detail count.
	 */
	private void closeAllFiles( ) {
		try {
			if (mergeWriter != null) {
				mergeWriter.close();
			}
			// For example, a header plus 10 and 5 detail lines from two files gives 16.
			mergeBatchFile.setDBRecordCount(mergeCounter);
			mergeBatchFile.setStatusCd('R');
		} catch (Exception ex) {
			throw new IllegalStateException("Error While Closing MergeFile " + mergeFileName + " Message : " + ex.getMessage());
		}
	}

	/**
	 * Uses the shared static calendar; any failure returns null instead of throwing.
	 */
	public static String getSystemTime() {
		try {
			FwDate date = calendar.getDate();
			return date.getFormattedTime();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Closes the merge file and records its count and status before the run is marked "EN".
	 */
	protected void postProcess() throws GenericBatchException {
		closeAllFiles();
		try {
			tbc.stop("EN");
		} catch (Exception e) {
			throw new GenericBatchException(
					"Error While Updating the status to EN in Run Control Table  " + e.getMessage());
		}
	}
	/**
	 * Gets a connection from the connection manager and not from tbc; any failure is wrapped in a
	 * GenericBatchException.
	 */
	public Connection getTIERSBatchControllerConnection() throws GenericBatchException {
		try {
			return BatchConnectionManager.getBatchConnectionManger().getBatchControllerConnection();
		} catch (Exception ex) {
			throw new GenericBatchException("Error in getting connection " + ex.getMessage());		
		}	
	}	
	/**
	 * Empty override: the job is stopped through tbc.stop in complete, openMergeFile and
	 * postProcess.
	 */
	protected void stop() throws GenericBatchException {
	}
}
