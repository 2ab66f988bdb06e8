/*
 * Keeps the batch framework's file bookkeeping: it resolves physical file names and as-of dates
 * from FW_BATCH_FILE, builds input and output file paths carrying run numbers, and maintains
 * FW_BATCH_FILE_CONTROL rows (insert in status B, status and count updates, delete) plus FTP run
 * control rows. getFileParameters is the main read path: it takes the job's FTP lookup rows, sends
 * receive rows through getInputFileName and send rows through getOutputFileName, and maps the
 * resulting paths to job parameter names. Run numbers come from run control when it holds the job,
 * otherwise from the control table through getFileRunNum. Most lookups first call
 * getPhysicalFileName, which falls back to the logical name. Calls share only the two helper
 * objects held in final fields and the controller's static operating system and environment
 * settings.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.bo.FwFileAssembler;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchRunControlBO;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpFileLookupCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpRunControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileControlCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFtpFileLookupCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFtpRunControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FileNotFoundException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.RecordNotExistsException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.framework.util.IContext;
import gov.lanvotro.nextgen.framework.util.IContexts;

import java.io.File;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class has functionality around Input and Data File Name management and its entries in File_Control Table.
 * 
 */
@Named
public class NGBatchFileManagerBOImpl implements NGBatchFileManagerBO {

  /**
   * Builds the input and output path strings from job id, file name, as-of date, environment and
   * run number; one instance is reused by every call on this object.
   */
  private final FwFileAssembler fwFileAssembler = new FwFileAssembler();
  /**
   * Source of run numbers whenever run control holds runs of the job for the date; getFileRunNum
   * and getOutputFileName ask it first.
   */
  private final NGBatchRunControlBO ngBatchRunControlBO = new NGBatchRunControlBOImpl();
  /**
   * The Java literal is a single backslash character; it is the path separator used when the
   * controller reports a Windows system.
   */
  private static final String DOUBLE_BACKWARD_SLASH = "\\";
  private static final char FORWARD_SLASH = '/';
  /**
   * The following literals are message fragments that are concatenated into exception and log
   * texts throughout the class.
   */
  private static final String strLiteralFwBatFileControl = " from FW_BATCH_FILE_CONTROL";
  private static final String strLiteralWindows = "WINDOWS";
  private static final String strLiteralasOfDate = " for asOfDate ";
  private static final String strLiteralNoEntryFwBatchFileControl = "No entry found in FW_BATCH_FILE_CONTROL for file: ";
  private static final String strLiteralSBW = " is still being written to.";
  private static final String strLiteralWarningFile = "WARNING: File ";
  private static final String strLiteralErrIFN = "Input File Name cannot be constructed";
  private static final String strLiteralFNR = "Error in getting the File Name or File Run Num";
  /**
   * These masks are handed to FwDataFormatter. The public methods pick between the year-first and
   * month-first masks by checking whether the third character from the end of the date string is
   * '-'.
   */
  private static final String strLiteralDtFormatmdy = "mm/dd/yyyy";
  private static final String strLiteralDateymd = "yyyy-mm-dd";
  private static final String strLiteralErr2 = "Error while getting File ";
  private static final String strLiteralErr1 = "Error while getting record from FW_BATCH_FILE_CONTROL";
  private static final String strLiteralSurrogateKey = "findBySurrogateKey";
  private static final String strLiteralDatemdy = "mm-dd-yyyy";
  /**
   * Appended to the folder of a send file to form the TEMP_DIR job parameter.
   */
  private static final String tempFolderName = "temp";

  private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchFileManagerBOImpl.class);

  /*
   * (non-Javadoc)
   * @see
   * gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO#cleanUpTempFiles(java.lang.String, java.lang.String)
   */
  @Override
  public void cleanUpTempFiles(String jobId, String tempDir) {
    // With no temp directory given, nothing is listed or deleted.
    if (null != tempDir && StringUtils.isNotEmpty(tempDir)) {
      File tempFolder = new File(tempDir);
      // List all the files in the temp folder into filesList array
      String[] filesList = tempFolder.list();
      LOGGER.info("Deleting files from previous run");
      // list() gives null when the folder does not exist
      if (filesList != null) {
        // A file is removed only when its name contains the job id followed by '-' and also
        // contains "_temp"; for job AB12 the name AB12-x_temp.dat matches, while AB12_temp.dat
        // does not because the '-' is missing.
        for (String aFile : filesList) {
          if (NGBatchJobUtil.isNotEmpty(aFile)) {
            if (aFile.contains(jobId + '-') && aFile.contains("_temp")) {

              String absolutePath = tempDir + File.separator + aFile;
              if (absolutePath != null && !absolutePath.isEmpty()) {
                File tempFile = new File(absolutePath);
                // A delete that fails, for example on a non-empty subfolder, is passed over
                // silently; only successful deletes are logged.
                if (tempFile.delete()) {
                  LOGGER.info("Deleted File - " + tempFile.getName());
                }
              }
            }
          }
        }
      }
    }
  }


  /*
   * (non-Javadoc)
   * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO#deleteFileControlRecord(java.lang.String,
   * java.lang.String, java.lang.String, java.lang.String)
   */
  @Override
  public void deleteFileControlRecord(String aJobId, String aLogicalFileName, String aAsOfDate,
      String aParallelRunId) throws GenericBatchException {
    // The collection API works on arrays of cargos, so a single record is wrapped in a one-element
    // array.
    FwBatchFileControlCargo[] cargos = new FwBatchFileControlCargo[1];
    cargos[0] = new FwBatchFileControlCargo();

    Timestamp tAsofDate = null;
    // A yyyy-mm-dd string has '-' three places from the end, while mm/dd/yyyy has a digit there,
    // which decides the mask. A null string or one shorter than three characters throws before any
    // database work.
    if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDateymd);
    }
    else {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
    }

    // getFileRunNum runs outside the try, so its exceptions reach the caller unwrapped.
    int aRunNo = getFileRunNum(aJobId, aLogicalFileName, tAsofDate, aParallelRunId, false);

    FwBatchFileControlCollection fwbfcCollection = null;

    try {
      // Resolved inside the try, so a failure here reaches the caller wrapped with the delete
      // error text.
      String fileName = getPhysicalFileName(aJobId, aLogicalFileName);
      cargos[0].setJobId(aJobId);
      cargos[0].setLogicalFileName(aLogicalFileName);
      cargos[0].setAsOfDt(tAsofDate);
      cargos[0].setFileName(fileName);
      // The run number comes from getFileRunNum with aNewFile false, so the delete targets the run
      // that already exists, not the next one.
      cargos[0].setRunNum(aRunNo);

      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileControlCollection();
        fwbfcCollection.setEJBSupported(false);
      }
      fwbfcCollection.setResults(cargos);
      // The row is picked by job, logical name, as-of date, physical name and run number. Any
      // failure is rethrown as GenericBatchException carrying only the original message.
      fwbfcCollection.delete();

    }
    catch (Exception ex) {
      throw new GenericBatchException("Error while deleting FILE_CONTROL. " + ex.getMessage());
    }
  }


  
  /**
   * Converts a date string from one mask to another.
   */
  private String formatDate(String aDateToFormat, String aFromDateMask, String aToDateMask) throws GenericBatchException {
    try {
      // Any failure of the formatter, such as a string that does not fit the source mask, surfaces
      // as GenericBatchException.
      return FwDataFormatter.formatDate(null, aDateToFormat, aFromDateMask, aToDateMask);
    }
    catch (Exception ex) {
      throw new GenericBatchException("Error in formatting Date: " + ex.getMessage());
    }
  }

  /**
   * Returns the highest run number of the file, raised by one unless that run is still being written.
   */
  int getAdjustedMaximumRunNo(String aJobId, String aLogicalFileName, Timestamp aAsOfDate, String aParallelRunId)
      throws GenericBatchException {
    FwBatchFileControlCargo[] retCargos = null;
    FwBatchFileControlCargo[] cargos = new FwBatchFileControlCargo[1];
    cargos[0] = new FwBatchFileControlCargo();

    // Stays 0 when the control table has no record for the job, date and physical file name.
    int runNum = 0;
    FwBatchFileControlCollection fwbfcCollection = new FwBatchFileControlCollection();

    try {
      // The search cargo carries job, as-of date and physical file name but no logical name.
      String fileName = getPhysicalFileName(aJobId, aLogicalFileName);
      cargos[0].setJobId(aJobId);
      cargos[0].setAsOfDt(aAsOfDate);
      cargos[0].setFileName(fileName);

      fwbfcCollection.setEJBSupported(false);
      retCargos =
          (FwBatchFileControlCargo[]) fwbfcCollection.select("findByMaxRunNum", cargos);

      // Example: a last run of 2 in status S gives 3, while a last run of 2 in status B gives 2,
      // so a file still being written keeps its run number.
      if (retCargos == null || retCargos.length == 0 || null == retCargos[0]) {
        runNum = 0;
      }
      else {
        // The record's run number is narrowed to int.
        runNum = Long.valueOf(retCargos[0].getRunNum()).intValue();
        if ('B' != retCargos[0].getStatusCd()){
        	runNum++;
        }
      }
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while getting max run number from FILE_CONTROL." + e.getMessage());
    }
    return runNum;
  }

  /**
   * The run of the job's file on the as-of date: the job's current run in run control; a job whose runs run control
   * does not hold (the launcher's jobs) takes the runs of the day of the file in FW_BATCH_FILE_CONTROL: its last run,
   * or for a new file the next one (the last run again while it is still being written, status B), run 0 the first.
   */
  private int getFileRunNum(String aJobId, String aLogicalFileName, Timestamp aAsOfDate, String aParallelRunId,
      boolean aNewFile) throws GenericBatchException {
    // When run control holds the job for this date, its current run wins and aNewFile is ignored.
    if (ngBatchRunControlBO.getMaximumRunNo(aJobId, aAsOfDate) != -1) {
      return ngBatchRunControlBO.getCurrentRunNum(aJobId, aAsOfDate, aParallelRunId);
    }
    // Otherwise the highest control record for job, date and physical file name decides the run.
    FwBatchFileControlCargo[] cargos = new FwBatchFileControlCargo[] { new FwBatchFileControlCargo() };
    cargos[0].setJobId(aJobId);
    cargos[0].setAsOfDt(aAsOfDate);
    cargos[0].setFileName(getPhysicalFileName(aJobId, aLogicalFileName));
    try {
      FwBatchFileControlCargo[] runs =
          (FwBatchFileControlCargo[]) new FwBatchFileControlCollection().select("findByMaxRunNum", cargos);
      // With no record yet, both a new and an existing file get run 0.
      if (runs == null || runs.length == 0) {
        return 0;
      }
      // Example: last run 3 in status S gives 4 for a new file and 3 for an existing one; last run
      // 3 in status B gives 3 in both cases.
      return (int) runs[0].getRunNum() + (aNewFile && 'B' != runs[0].getStatusCd() ? 1 : 0);
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while getting the run number from FILE_CONTROL." + e.getMessage());
    }
  }

  /**
   * This method returns the base path of the folder that has the desired file
   * 
   * @param filePath
   * @return basePath
   */
  private String getBasePath(String filePath) {
    String basePath = null;
    if (null != filePath) {
      // The separator follows the controller's static operatingSystem setting, and the result
      // keeps the trailing separator: /e/ab/data/AB1.x gives /e/ab/data/. A path without that
      // separator makes substring throw StringIndexOutOfBoundsException, and a null path gives
      // null.
      if (GenericBatchController.operatingSystem.equalsIgnoreCase(strLiteralWindows)) {
        basePath = filePath.substring(0, filePath.lastIndexOf(DOUBLE_BACKWARD_SLASH));
        basePath = basePath + DOUBLE_BACKWARD_SLASH;
      }
      else {
        basePath = filePath.substring(0, filePath.lastIndexOf(FORWARD_SLASH));
        basePath = basePath + FORWARD_SLASH;
      }
    }
    return basePath;
  }

  /**
   * Gets the file id.
   * 
   * @return the file id
   * @throws GenericBatchException
   *         the generic batch exception
   */
  private long getFileId() throws GenericBatchException {
    FwBatchFtpRunControlCargo[] params = new FwBatchFtpRunControlCargo[1];

    // The cargo passed to the query is left empty; the value returned is whatever the findByFileId
    // query yields first.
    params[0] = new FwBatchFtpRunControlCargo();
    

    FwBatchFtpRunControlCollection fwbftprCollection = null;
    FwBatchFtpRunControlCargo[] retCargos = null;

    try {
      if (fwbftprCollection == null) {
        fwbftprCollection = new FwBatchFtpRunControlCollection();
        fwbftprCollection.setEJBSupported(false);
      }

      retCargos =
          (FwBatchFtpRunControlCargo[]) fwbftprCollection.select("findByFileId", params);
      // A null or empty result makes this indexing throw, which reaches the caller as
      // GenericBatchException.
      return retCargos[0].getFileId();
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while getting FileID Information from FW_BATCH_FILE. " + e.getMessage());
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO#getFileParameters(java.lang.String,
   * java.lang.String, java.lang.String)
   */
  @Override
  public Map<Object, Object> getFileParameters(String ajobId, String aAsOfDate,
      String aParallelRunId) {

    // Keys are parameter names from NGBatchJobParameterType; the map is built up row by row below.
    Map<Object, Object> fileParameters = new HashMap<>();
    FwBatchFtpFileLookupCollection fwBatchFtpFileLookupCollection = null;
    FwBatchFtpFileLookupCargo fwBatchFtpFileLookupCargo = null;
    FwBatchFtpFileLookupCargo[] retFwBatchFtpFileLookupCargo = null;
    FwBatchFile batFile = null;
    // These flags let only the first qualifying row set FILE_PATH and REPORT_FILE_PATH.
    // LEGACY_FILE and TEMP_DIR have no flag, so a later row overwrites them.
    boolean filePathFlag = true, reportFilePathFlag = true;

    try {

      fwBatchFtpFileLookupCollection = new FwBatchFtpFileLookupCollection();
      fwBatchFtpFileLookupCargo = new FwBatchFtpFileLookupCargo();
      fwBatchFtpFileLookupCargo.setJobId(ajobId);
      fwBatchFtpFileLookupCollection.setCargo(fwBatchFtpFileLookupCargo);
      // Lookup rows come back in the order set by the findByFileJobIdAsc query.
      retFwBatchFtpFileLookupCargo =
          (FwBatchFtpFileLookupCargo[]) fwBatchFtpFileLookupCollection.select("findByFileJobIdAsc");
    }
    catch (ApplicationException | FrameworkException e) {
      LOGGER.info("No entry found in FW_BATCH_FTP_FILE_LOOKUP for Job: {}", ajobId);
      // A failed lookup returns null rather than an empty map, so callers have to handle null.
      return null;
    }

    try {

      if (retFwBatchFtpFileLookupCargo != null && retFwBatchFtpFileLookupCargo.length != 0) {

        for (FwBatchFtpFileLookupCargo fwBatchFtpLookUpCargoVar : retFwBatchFtpFileLookupCargo) {
          // Kept pointing at the current row so the catch below can log which target file failed.
          fwBatchFtpFileLookupCargo = fwBatchFtpLookUpCargoVar;
          
          // File type R marks a receive file, resolved from existing control records; type S marks
          // a send file, whose name is built for the next run.
          if (fwBatchFtpLookUpCargoVar.getFileType() == 'R') {

            // For targets ending in Lgy the latest control record of that logical name is checked
            // first; no record, or a record in status P, leaves batFile null, so the row adds no
            // parameter.
            if (fwBatchFtpLookUpCargoVar.getTargetFileName().endsWith("Lgy")) {
              // if target file name ends with Lagacy then that means this is Input File

              Object obj[] = new Object[1];
              FwBatchFileControlCargo fwCargo = new FwBatchFileControlCargo();
              fwCargo.setLogicalFileName(fwBatchFtpLookUpCargoVar.getTargetFileName());
              obj[0] = fwCargo;
              FwBatchFileControlCollection fwbfcCollection = new FwBatchFileControlCollection();
              FwBatchFileControlCargo[] retCargos =
                  (FwBatchFileControlCargo[]) fwbfcCollection.select("findByLatestFile",
                      obj);

              if ((retCargos == null) || (retCargos.length == 0)) {
                batFile = null;
              }
              else if (retCargos[0].getStatusCd() == 'P') {
                batFile = null;
              }
              else {
                // getInputFileName throws when no usable record exists; that ends the whole loop
                // at the GenericBatchException catch below.
                batFile = getInputFileName(ajobId, fwBatchFtpLookUpCargoVar.getTargetFileName());
              }

            }
            else {
              batFile = getInputFileName(ajobId, fwBatchFtpLookUpCargoVar.getTargetFileName());
            }

          }
          else if (fwBatchFtpLookUpCargoVar.getFileType() == 'S') {

            // target file is Send file here.
            batFile =
                getOutputFileName(ajobId, fwBatchFtpLookUpCargoVar.getFileName(), aAsOfDate,
                    aParallelRunId);
            // we get the base path of the actual data file and append folder name to it so we can
            // provide it to the job
            if (batFile != null) {
              // Example: an output path /e/ab/data/AB1.Dat gives TEMP_DIR /e/ab/data/temp, because
              // the base path already ends with the separator.
              fileParameters.put(NGBatchJobParameterType.TEMP_DIR.getParameterName(),
                  getBasePath(batFile.getPhysicalFileName()) + tempFolderName);
            }

          }
          // build parameters from input file
          // this following if-else ladder is making assumptions that the file names have naming
          // convention and we will be using the harddocded part of it to decide which params to
          // include in File Params.
          if (batFile != null) {
            // Rows are sorted by name suffix and every branch needs a non-empty file name. Legacy
            // when the target ends in Lgy or the name ends in Spl; data or merge names fill
            // FILE_PATH once; Rpt fills REPORT_FILE_PATH once; any other suffix fills FILE_PATH
            // only while it is still free. Example: rows AB1Dat then AB1Xyz give FILE_PATH from
            // AB1Dat only.
            if (!FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())
                && (fwBatchFtpLookUpCargoVar.getTargetFileName().endsWith("Lgy") || fwBatchFtpLookUpCargoVar.getFileName().endsWith("Spl"))) {
              fileParameters.put(NGBatchJobParameterType.LEGACY_FILE.getParameterName(),
                  batFile.getPhysicalFileName());
              fileParameters.put(NGBatchJobParameterType.LEGACY_LOGICAL_FILE_NAME.getParameterName(),
                  batFile.getLogicalFileName());
              // Logs the chosen legacy path.
              LOGGER.error("fileParameters" + fileParameters.get(NGBatchJobParameterType.LEGACY_FILE.getParameterName()));
            }
            else if (!FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())
                && (fwBatchFtpLookUpCargoVar.getFileName().endsWith("Dat") || fwBatchFtpLookUpCargoVar.getFileName().endsWith("Mrg"))
                && filePathFlag) {

              fileParameters.put(NGBatchJobParameterType.FILE_PATH.getParameterName(),
                  batFile.getPhysicalFileName());
              fileParameters.put(
                  NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName(),
                  batFile.getLogicalFileName());
              filePathFlag = false; 
            }
            else if (!FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())
                && fwBatchFtpLookUpCargoVar.getFileName().endsWith("Rpt") && reportFilePathFlag) {

              fileParameters.put(NGBatchJobParameterType.REPORT_FILE_PATH.getParameterName(),
                  batFile.getPhysicalFileName());
              reportFilePathFlag = false;
            }
            else if (filePathFlag && !FwUtil.isNothing(fwBatchFtpLookUpCargoVar.getFileName())
                && !fwBatchFtpLookUpCargoVar.getFileName().endsWith("Dat")
                && !fwBatchFtpLookUpCargoVar.getFileName().endsWith("Mrg")
                && !fwBatchFtpLookUpCargoVar.getFileName().endsWith("Rpt")) {
              fileParameters.put(NGBatchJobParameterType.FILE_PATH.getParameterName(),
                  batFile.getPhysicalFileName());
              fileParameters.put(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName(),
                  batFile.getLogicalFileName());
              filePathFlag = false;
            }
          }
        }
      }

    }
    catch (GenericBatchException e) {
      // Stops processing the remaining rows. Parameters gathered so far are kept, and FILE_PATH is
      // overwritten with the text FileNotFoundException so the job can detect the missing input.
      LOGGER.error("No entry found in FW_BATCH_FILE_CONTROL for file: {}.  Job Name : {}. Exception : {}",
          fwBatchFtpFileLookupCargo.getTargetFileName(), ajobId, e.getMessage());
      fileParameters.put(NGBatchJobParameterType.FILE_PATH.getParameterName(),
          "FileNotFoundException");
    }
    catch (ApplicationException e) {
      // Other application or framework errors are only logged, and the partly filled map is still
      // returned.
      FwLogger4J.getInstance().log("exception", 4, e);
    }
    catch (FrameworkException e) {
      FwLogger4J.getInstance().log("exception", 4, e);
    }

    return fileParameters;
  }

  /**
   * Builds the input file for the latest usable run of the given logical file.
   */
  public FwBatchFile getInputFileName(String jobId, String aLogicalFileName)
      throws GenericBatchException {
    int irunNum = 0;
    String sJobId = null;
    String sAsOfDate = null;
    String sinputFileName = null;
    String sFileName = null;

    FwBatchFile batFile = new FwBatchFile();

    // The environment from the controller singleton is passed to the assembler as part of the
    // path.
    String env = GenericBatchController.getInstance().getEnv();

    FwBatchFileControlCargo fwbatFileCargo = null;
    try {
      fwbatFileCargo = getMaxRunNumOfMaxAsOfDate(jobId, aLogicalFileName);

      if (fwbatFileCargo == null) throw new FileNotFoundException(strLiteralNoEntryFwBatchFileControl + aLogicalFileName);

      // Run number and job id are taken from the chosen control record, not from the arguments.
      irunNum = (int) fwbatFileCargo.getRunNum();
      sJobId = fwbatFileCargo.getJobId();
      // Timestamp.toString starts with yyyy-mm-dd, so the first ten characters are the date, which
      // is then rewritten in the mm-dd-yyyy mask used in file names. updateFileStatus relies on
      // that form when it parses the date back.
      sAsOfDate = fwbatFileCargo.getAsOfDt().toString();
      sAsOfDate = formatDate(sAsOfDate.substring(0, 10), strLiteralDateymd, strLiteralDatemdy);
      sFileName = fwbatFileCargo.getFileName();

      // A file still in status B only triggers a warning; its name is still returned.
      if ('B' == fwbatFileCargo.getStatusCd()) {

        Debug.println(strLiteralWarningFile + aLogicalFileName + strLiteralasOfDate + sAsOfDate + strLiteralSBW);
      }

      // A control record without a physical name falls back to the logical name when the path is
      // built.
      if (sFileName == null) {
        sinputFileName = fwFileAssembler.getInputFileName(sJobId, aLogicalFileName, sAsOfDate, env, irunNum);
      }
      else {
        sinputFileName = fwFileAssembler.getInputFileName(sJobId, sFileName, sAsOfDate, env, irunNum);
      }

      if (sinputFileName == null) throw new FileNotFoundException(strLiteralErrIFN);

      batFile.setRunNum(irunNum);
      batFile.setJobId(sJobId);
      batFile.setAsOfDt(sAsOfDate);
      batFile.setPhysicalFileName(sinputFileName);
      batFile.setLogicalFileName(aLogicalFileName);
      return batFile;
    }
    catch (Exception ex) {
      // Every failure, including the not-found cases above, reaches the caller as
      // GenericBatchException with this prefix.
      throw new GenericBatchException(
          "Error in executing getMaxRunNumOfMaxAsOfDate while getting the Input File Name:  " + ex.getMessage());
    }
  }

  /**
   * Finds the job's file control record of the highest run of the latest as of date; when that run is
   * already received or held, the job's oldest record in status R is used instead.
   */
  private FwBatchFileControlCargo getMaxRunNumOfMaxAsOfDate(String jobId, String aLogicalFileName)
      throws GenericBatchException, SQLException, RecordNotExistsException {
    FwBatchFileControlCargo[] retCargos = null;
    FwBatchFileControlCargo[] params = new FwBatchFileControlCargo[1];
    params[0] = new FwBatchFileControlCargo();
    
    FwBatchFileControlCollection fwbfcCollection = null;
    // Resolved outside the try, so its exception propagates unwrapped.
    String fileName = getPhysicalFileName(jobId, aLogicalFileName);

    try {
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileControlCollection();
        fwbfcCollection.setEJBSupported(false);
      }
      params[0].setJobId(jobId);
      params[0].setLogicalFileName(aLogicalFileName);
      params[0].setFileName(fileName);

      // First query: the highest run of the latest as-of date for the job, logical name and
      // physical name.
      retCargos =
          (FwBatchFileControlCargo[]) fwbfcCollection.select("findByMaxRunNumOfMaxAsOfDate",
              params);

      if (retCargos == null || retCargos.length == 0) {
        throw new FileNotFoundException(strLiteralErr2 + aLogicalFileName + strLiteralFwBatFileControl);
      }

      // File that will be expected if this is a send, so I am not interested in searching more.
      if ('P' == retCargos[0].getStatusCd()) {
        throw new FileNotFoundException(
            " Receive file " + aLogicalFileName + " not found, because max run num of max as of date status is P");
      }
      else if ('R' == retCargos[0].getStatusCd() || 'P' == retCargos[0].getStatusCd()
          || 'H' == retCargos[0].getStatusCd()) {

        // The same search cargo is reused with status R added for the second query.
        params[0].setStatusCd('R');

        retCargos =
            (FwBatchFileControlCargo[]) fwbfcCollection.select("findByMinRunNumOfMinAsOfDate",
                params);

        if (retCargos == null || retCargos.length == 0) {
          throw new FileNotFoundException(strLiteralErr2 + aLogicalFileName + strLiteralFwBatFileControl);
        }
      }

      // The as-of date comes from FW_BATCH_FILE when a current row exists there; only the returned
      // object is changed, not the stored record.
      Timestamp asOfDate = getPhysicalAsOfDt(jobId, aLogicalFileName);
      if (asOfDate != null) {
        retCargos[0].setAsOfDt(asOfDate);
      }
    }
    catch (FileNotFoundException fnfEx) {
      // Not-found errors are passed on as they are, while all other errors are wrapped.
      throw fnfEx;
    }
    catch (Exception e) {
      throw new GenericBatchException(
          "Error while getting file " + aLogicalFileName + strLiteralFwBatFileControl + e.getMessage());
    }

    try {
      if (retCargos == null || retCargos.length == 0)
        throw new FileNotFoundException(strLiteralErr2 + aLogicalFileName + strLiteralFwBatFileControl);
      return retCargos[0];
    }
    catch (Exception ex) {
      throw new GenericBatchException(
          "Error while getting file " + aLogicalFileName + strLiteralFwBatFileControl + ex.getMessage());
    }
  }

  /**
   * Builds the output file for the next run of the job on the given as of date.
   */
  private FwBatchFile getOutputFileName(String jobId, String aLogicalFileName, String aAsOfDate,
      String aParallelRunId) throws GenericBatchException {
    FwBatchFile batFile = new FwBatchFile();
    String soutputFileName = null;
    String sFileName = null;
    int runNum = 0;
    Timestamp tAsofDate = null;
    // Unlike the lowercase masks in the constants, these patterns use MM for the month. Both
    // formatters are local, so concurrent calls share no formatter state.
    SimpleDateFormat toUser = new SimpleDateFormat("MM-dd-yyyy");
    SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");

    String asofDateforSend = "";

    try {
      // The incoming date is parsed here in yyyy-MM-dd or MM/dd/yyyy form. On a parse failure the error is
      // only logged, and the date part of the file name stays empty.
      asofDateforSend = toUser.format((aAsOfDate.charAt(aAsOfDate.length() - 3) == '-' ? fromUser
          : new SimpleDateFormat("MM/dd/yyyy")).parse(aAsOfDate));
    }
    catch (ParseException e1) {
      FwLogger4J.getInstance().log("exception", 4, e1);
    }

    // The Timestamp form of the date is what the run control and control table queries take.
    if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDateymd);
    }
    else {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
    }
    String env = GenericBatchController.getInstance().getEnv();

    // ask max run num to run control

    try {
      // A non-empty parallel run id switches to the parallel variant of the run control maximum.
      if (isParallelRunProgram(aParallelRunId)) {
        runNum = (int) ngBatchRunControlBO.getMaximumRunNoParallelJob(jobId, tAsofDate);
      }
      else {
        runNum = (int) ngBatchRunControlBO.getMaximumRunNo(jobId, tAsofDate);
      }
      // -1 from run control means run control holds no run of this job for the date, so the run
      // follows the runs of the day of the file. Otherwise the next number is used, e.g. a maximum
      // of 2 gives run 3.
      if (runNum == -1) {
        runNum = getFileRunNum(jobId, aLogicalFileName, tAsofDate, aParallelRunId, true);
      }
      else {
        runNum++;
      }
    }
    catch (Exception e) {
      LOGGER.error("Error while getting max run number from file control table." + e.getMessage());
      // Any failure here returns null instead of throwing, so getFileParameters quietly skips the
      // send row.
      return null;
    }

    try {
      // Returns the logical name when FW_BATCH_FILE has no current row, so null here only comes
      // from a row whose file name is null.
      sFileName = getPhysicalFileName(jobId, aLogicalFileName);

      if (sFileName == null) {

        soutputFileName =
            fwFileAssembler.getOutputFileNames(jobId, aLogicalFileName, false, runNum, asofDateforSend, env);
      }
      else {
        String fileType = null;
        // The last three letters of the logical name pick the branch. A logical name shorter than
        // three characters throws here and ends up as the generic error below.
        fileType = aLogicalFileName.substring(aLogicalFileName.length() - 3, aLogicalFileName.length());

        // Known suffixes are built by the assembler from the physical name.
        if (fileType.equals("Dat") || fileType.equals("Rpt") || fileType.equals("Srt") || fileType.equals("Prt")
            || fileType.equals("Spl") || fileType.equals("Lgy") || fileType.equals("Mrg") || fileType.equals("Tmp")) {
          soutputFileName =
              fwFileAssembler.getOutputFileNames(jobId, sFileName, false, runNum, asofDateforSend, env);
        }
        else {

          if (GenericBatchController.operatingSystem.equalsIgnoreCase("WINDOWS")) {
            soutputFileName =
                env + DOUBLE_BACKWARD_SLASH + jobId.substring(0, 2).toLowerCase() + DOUBLE_BACKWARD_SLASH + "data"
                    + DOUBLE_BACKWARD_SLASH;
          }
          else {
            soutputFileName =
                env + FORWARD_SLASH + jobId.substring(0, 2).toLowerCase() + FORWARD_SLASH + "data" + FORWARD_SLASH;
          }
          // Other names are built directly as env/xx/data/jobId.logical-date.runN, where xx is the
          // job id's first two letters in lowercase. Example: env E, job AB12, logical Extract,
          // run 3 gives E/ab/data/AB12.Extract-<mm-dd-yyyy>.run3.
          soutputFileName =
              soutputFileName + jobId + "." + aLogicalFileName + "-" + asofDateforSend + ".run" + runNum;
        }
      }
    } catch (Exception ex){
    	// The original exception text is dropped; only the fixed message reaches the caller.
    	throw new GenericBatchException(strLiteralFNR);
    }
  

    batFile.setRunNum(runNum);
    batFile.setJobId(jobId);
    // Stores the caller's date string as given, while input files store the mm-dd-yyyy form.
    batFile.setAsOfDt(aAsOfDate);
    batFile.setPhysicalFileName(soutputFileName);
    batFile.setLogicalFileName(aLogicalFileName);
    return batFile;
  }

  /**
   * Takes a jobId and a logical file name and gives back an AsOfDt from FW_BATCH_FILE. It is most useful when this
   * program is called for getting Input File Names.
   * 
   * @param aJobId
   *          the a job id
   * @param aLogicalFileName
   *          the a logical file name
   * @return the physical as of dt, or null when there is no entry
   * @throws GenericBatchException
   *         the generic batch exception
   */
  private Timestamp getPhysicalAsOfDt(String aJobId, String aLogicalFileName) throws GenericBatchException {
    FwBatchFileCargo[] retCargos = null;
    FwBatchFileCargo[] params = new FwBatchFileCargo[1];
    params[0] = new FwBatchFileCargo();
    
    FwBatchFileCollection fwbfcCollection = null;

    try {
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileCollection();
        fwbfcCollection.setEJBSupported(false);
      }

      params[0].setJobId(aJobId);
      params[0].setLogicalFileName(aLogicalFileName);
      // The findByKeyforAsOfDt query gets the job, the logical name and the current time in both
      // date fields; only the first row's AsOfDt is used.
      params[0].setAsOfDtEffectiveDt(FwDataFormatter.now());
      params[0].setAsOfDtExpirationDt(FwDataFormatter.now());
      
      
      retCargos = (FwBatchFileCargo[]) fwbfcCollection.select("findByKeyforAsOfDt", params);

      if (retCargos == null || retCargos.length == 0) {
        return null;
      }

      return retCargos[0].getAsOfDt();
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while finding AsOfDt from FW_BATCH_FILE. " + e.getMessage());
    }
  }

  /**
   * Takes JobId &amp; Logical File Name as input and returns a Physical File Name from FW_BATCH_FILE table.
   * 
   * @param aJobId
   *          the a job id
   * @param aLogicalFileName
   *          the a logical file name
   * @return the physical file name
   * @throws GenericBatchException
   *         the generic batch exception
   */
  private String getPhysicalFileName(String aJobId, String aLogicalFileName) throws GenericBatchException {
    FwBatchFileCargo[] retCargos = null;
    FwBatchFileCargo[] params = new FwBatchFileCargo[1];
    params[0] = new FwBatchFileCargo();
    
    FwBatchFileCollection fwbfcCollection = null;

    try {
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileCollection();
        fwbfcCollection.setEJBSupported(false);
      }

      params[0].setJobId(aJobId);
      params[0].setLogicalFileName(aLogicalFileName);
      params[0].setAsOfDtEffectiveDt(FwDataFormatter.now());
      params[0].setAsOfDtExpirationDt(FwDataFormatter.now());
      retCargos = (FwBatchFileCargo[]) fwbfcCollection.select("findByKey", params);

      // When no row is in effect, the logical name itself is used as the physical name, so lookups
      // keyed on file name still have a value.
      if (retCargos == null || retCargos.length == 0) {
        return aLogicalFileName;
      }

      return retCargos[0].getFileName();
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while finding File Name from FW_BATCH_FILE. " + e.getMessage());
    }

  }

  /**
   * Gets the user id.
   * 
   * @return the user id
   */
  private String getUserId() {
    // The user id comes from the context of the current session, as obtained through the service
    // factory.
    IContexts contexts = FwServiceFactory.getInstance().create(IContexts.class);
    IContext context = contexts.getContext(contexts.getSession());
    String userId = context.getUserId();
    return userId;
  }

  /*
   * (non-Javadoc)
   * @see
   * gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO#insertFileControlRecord(java.lang.String,
   * java.lang.String, java.lang.String, java.lang.String)
   */
  @Override
  public boolean insertFileControlRecord(String aJobId, String aLogicalFileName, String aAsOfDate, String aParallelRunId)
      throws GenericBatchException {

    FwBatchFileControlCargo[] cargos = new FwBatchFileControlCargo[1];
    cargos[0] = new FwBatchFileControlCargo();
    Timestamp tAsofDate = null;

    if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDateymd);
    }
    else {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
    }

    // Asks for a new file's run: the next run, or the same run while the last one is still in
    // status B.
    int aRunNo = getFileRunNum(aJobId, aLogicalFileName, tAsofDate, aParallelRunId, true);
   
    FwBatchFileControlCollection fwbfcCollection = null;

    try {
      String fileName = getPhysicalFileName(aJobId, aLogicalFileName);
      cargos[0].setJobId(aJobId);
      cargos[0].setLogicalFileName(aLogicalFileName);
      cargos[0].setAsOfDt(tAsofDate);
      cargos[0].setFileName(fileName);
      cargos[0].setRunNum(aRunNo);
      cargos[0].setFileCreationDt(FwDataFormatter.now());
      cargos[0].setCreateDt(FwDataFormatter.now());
      cargos[0].setCreateUserId(getUserId());
      // Status B marks the file as being written; getFileRunNum and getAdjustedMaximumRunNo then
      // reuse this run number instead of moving past it.
      cargos[0].setStatusCd('B');
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileControlCollection();
        fwbfcCollection.setEJBSupported(false);
      }
      fwbfcCollection.setResults(cargos);
      // The record count is not set on insert; it is reset to 0 only on the fallback path below.
      fwbfcCollection.insert();
    }
    catch (Exception e) {
      // When the insert fails for any reason, the record with the same key is looked up and its
      // count reset to 0. If that record is missing too, or this fallback fails, the error reaches
      // the caller; otherwise the method returns true.
      try {
        if (!updateFileControlRecordCount(aJobId, aLogicalFileName, tAsofDate, aRunNo, 0L, getUserId())) {
          throw new GenericBatchException(e.getMessage());
        }
      }
      catch (Exception ex) {
        throw new GenericBatchException("Error while inserting/updating FILE_CONTROL. " + ex.getMessage());
      }
    }
    return true;
  }

  /**
   * Inserts the FTP run control.
   * 
   * @param aJobId
   *          the a job id
   * @param aAsOfDt
   *          the a as of dt
   * @param aFileName
   *          the a file name
   * @param aLogicalFileName
   *          the a logical file name
   * @param aTargetFileName
   *          the a target file name
   * @param aRunNum
   *          the a run num
   * @param aFileId
   *          the a file id
   * @param aCreateUpdateUserId
   *          the a create update user id
   * @throws GenericBatchException
   *         the generic batch exception
   */
  private void insertFTPRunControl(String aJobId, Timestamp aAsOfDt, String aFileName, String aLogicalFileName,
      String aTargetFileName, int aRunNum, long aFileId, String aCreateUpdateUserId) throws GenericBatchException {

    FwBatchFtpRunControlCargo[] params = new FwBatchFtpRunControlCargo[1];

    params[0] = new FwBatchFtpRunControlCargo();

    
    FwBatchFtpRunControlCollection fwbftprCollection = null;

    try {
      if (fwbftprCollection == null) {
        fwbftprCollection = new FwBatchFtpRunControlCollection();
        fwbftprCollection.setEJBSupported(false);
      }

      // Each call adds a new FTP run control row in status ST, with the target name only when one
      // is given.
      params[0].setCreateDt(FwDataFormatter.now());
      params[0].setCreateUserId(aCreateUpdateUserId);
      params[0].setFileName(aFileName);
      params[0].setFileStatusCd("ST");

      if (aTargetFileName != null) {
        params[0].setTargetFileName(aTargetFileName);
      }

      // Clearing first keeps rows left from earlier use of the collection out of the insert.
      fwbftprCollection.clear();
      fwbftprCollection.setResults(params);
      fwbftprCollection.insert();
      // The id passed in is replaced by the id read back after the insert.
      aFileId = getFileId();

      // The control record of this run then gets the file id and moves to status S.
      updateFileControlFileId(aJobId, aLogicalFileName, aFileName, aAsOfDt, aRunNum, aFileId, aCreateUpdateUserId);
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while Inserting into from FW_FTP_RUN_CONTROL. " + e.getMessage());
    }
  }

  /**
   * A run belongs to a parallel job when a parallel run id is given.
   */
  private boolean isParallelRunProgram(String parallelRunId) {
    boolean parallelRun = false;

    // Only null or the empty string count as non-parallel; a blank id such as " " counts as
    // parallel.
    if (null == parallelRunId || parallelRunId.isEmpty()) {

      parallelRun = false;
    }
    else {
      parallelRun = true;
    }

    return parallelRun;
  }

  /*
   * (non-Javadoc)
   * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO#sendMessageforFTP(java.lang.String,
   * java.lang.String, java.lang.String, java.lang.String)
   */
  @Override
  public void sendMessageforFTP(String aJobId, String aLogicalFileName, String aAsOfDate, String aParallelRunId)
      throws GenericBatchException {

    FwBatchFileCargo[] retCargos = null;
    FwBatchFileCargo[] params = new FwBatchFileCargo[1];
    params[0] = new FwBatchFileCargo();

    FwBatchFileCollection fwbfcCollection = null;
    long fileId = 0;

    Timestamp tAsofDate = null;

    // Same mask choice as the other public methods, based on the third character from the end.
    if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDateymd);
    }
    else {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
    }

    try {
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileCollection();
        fwbfcCollection.setEJBSupported(false);
      }

      params[0].setJobId(aJobId);
      params[0].setAsOfDtEffectiveDt(FwDataFormatter.now());
      params[0].setAsOfDtExpirationDt(FwDataFormatter.now());

      // Fetches the job's FW_BATCH_FILE rows in effect now; with none, the method returns without
      // doing anything.
      retCargos = (FwBatchFileCargo[]) fwbfcCollection.select("findByJobforFTP", params);

      if (retCargos == null || retCargos.length == 0) return;

      int tempLength = retCargos.length;

      for (int i = 0; i < tempLength; i++) {

        // Uses the existing-file run, so the FTP entry points at the run already written.
        int runNum = getFileRunNum(aJobId, aLogicalFileName, tAsofDate, aParallelRunId, false);

        // Only rows whose logical name matches the requested one, ignoring case, are sent. Each
        // match adds one FTP run control row; fileId starts at 0 and insertFTPRunControl replaces
        // it with the id it reads back.
        if (retCargos[i].getLogicalFileName() != null
            && retCargos[i].getLogicalFileName().equalsIgnoreCase(aLogicalFileName)) {

          insertFTPRunControl(retCargos[i].getJobId(), tAsofDate, retCargos[i].getFileName(),
              retCargos[i].getLogicalFileName(), retCargos[i].getLogicalFileName(), runNum, fileId, getUserId());
        }
      }
    }
    catch (Exception e) {
      throw new GenericBatchException(
          "Error while finding FTP File Information from FW_BATCH_FILE. " + e.getMessage());
    }

  }

  /**
   * Stores the FTP file id on the file control record and marks it as sent.
   */
  private void updateFileControlFileId(String aJobId, String aLogicalFileName, String aFileName, Timestamp aAsOfDate,
      int aRunNum, long aFileId, String aCreateUpdateUserId) throws GenericBatchException {

    FwBatchFileControlCargo[] retCargos = null;
    FwBatchFileControlCargo[] params = new FwBatchFileControlCargo[1];
    params[0] = new FwBatchFileControlCargo();
    FwBatchFileControlCollection fwbfcCollection = null;

    try {
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileControlCollection();
        fwbfcCollection.setEJBSupported(false);
      }

      params[0].setJobId(aJobId);
      params[0].setLogicalFileName(aLogicalFileName);
      params[0].setFileName(aFileName);
      params[0].setAsOfDt(aAsOfDate);
      params[0].setRunNum(aRunNum);

      // The record is located by job, logical name, physical name, as-of date and run number; a
      // failed query becomes RecordNotExistsException.
      retCargos =
          (FwBatchFileControlCargo[]) fwbfcCollection.select(strLiteralSurrogateKey, params);
    }
    catch (Exception e) {
      throw new RecordNotExistsException(strLiteralErr1 + e.getMessage());
    }

    try {
      // Without a matching record nothing is updated and no error is raised.
      if (retCargos == null || retCargos.length == 0) return;

      retCargos[0].setFileId(aFileId);
      retCargos[0].setStatusCd('S');
      retCargos[0].setUpdateDt(FwDataFormatter.now());
      retCargos[0].setUpdateUserId(aCreateUpdateUserId);
      fwbfcCollection.clear();
      fwbfcCollection.setResults(retCargos);
      fwbfcCollection.update();
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while updating file Controller's File Id. " + e.getMessage());
    }
  }

  /**
   * Updates the file record count.
   * 
   * @param aJobId
   *          the a job id
   * @param aLogicalFileName
   *          the a logical file name
   * @param aAsOfDate
   *          the a as of date
   * @param aRunNo
   *          the a run no
   * @param aRecordCount
   *          the a record count
   * @param aCreateUpdateUserId
   *          the a create update user id
   * @return true, if successful
   * @throws GenericBatchException
   *         the generic batch exception
   */
  private boolean updateFileControlRecordCount(String aJobId, String aLogicalFileName, Timestamp aAsOfDate, int aRunNo,
      long aRecordCount, String aCreateUpdateUserId) throws GenericBatchException {

    FwBatchFileControlCargo[] retCargos = null;
    FwBatchFileControlCargo[] params = new FwBatchFileControlCargo[1];
    params[0] = new FwBatchFileControlCargo();
    
    FwBatchFileControlCollection fwbfcCollection = null;

    try {
      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileControlCollection();
        fwbfcCollection.setEJBSupported(false);
      }

      params[0].setJobId(aJobId);
      params[0].setLogicalFileName(aLogicalFileName);
      params[0].setAsOfDt(aAsOfDate);
      params[0].setRunNum(aRunNo);
      // The physical name lookup sits inside the try, so its failure is also reported as
      // RecordNotExistsException.
      params[0].setFileName(getPhysicalFileName(aJobId, aLogicalFileName));

      retCargos =
          (FwBatchFileControlCargo[]) fwbfcCollection.select(strLiteralSurrogateKey, params);
    }
    catch (Exception e) {
      throw new RecordNotExistsException(strLiteralErr1 + e.getMessage());
    }

    try {
      // A missing record returns false without any update.
      if (retCargos == null || retCargos.length == 0) return false;
      // The count is overwritten with the given value; insertFileControlRecord passes 0.
      retCargos[0].setRecordCount(aRecordCount);
      retCargos[0].setUpdateDt(FwDataFormatter.now());
      retCargos[0].setUpdateUserId(aCreateUpdateUserId);
      fwbfcCollection.clear();
      fwbfcCollection.setResults(retCargos);
      fwbfcCollection.update();
    }
    catch (Exception e) {
      throw new GenericBatchException("Error while updating file Controller's Record Count. " + e.getMessage());
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO#updateFileStatus(java.lang.String,
   * java.lang.String, java.lang.String, char, java.lang.String, long, java.lang.String)
   */
  @Override
  public void updateFileStatus(String ajobId, String aInputOutputIndicator, String logicalFileName, char aStatus,
      String aAsOfDate, long arecordCount, String aParallelRunId) throws GenericBatchException {
    Timestamp tAsofDate = null;
    FwBatchFileControlCargo[] retCargos = null;
    FwBatchFileControlCollection fwbfcCollection = null;
    FwBatchFile batFile = new FwBatchFile();
    int runNum = 0;

    // For input files the run number and job id come from the job's latest usable control record of
    // the logical file. For output files they come from the current run of this job.
    if (aInputOutputIndicator.equals("I")) {
      // For input files the caller's as-of date is ignored. The date, run and job id come from the
      // record chosen by getInputFileName, and its not-found error reaches the caller.
      batFile = getInputFileName(ajobId, logicalFileName);
      runNum = batFile.getRunNum();
      // The stored date is in mm-dd-yyyy form, which has '-' five places from the end; otherwise
      // the mm/dd/yyyy mask is used.
      if (batFile.getAsOfDt().charAt(batFile.getAsOfDt().length() - 5) == '-') {
        tAsofDate = FwDataFormatter.strDateToTimestamp(batFile.getAsOfDt(), strLiteralDatemdy);
      }
      else {
        tAsofDate = FwDataFormatter.strDateToTimestamp(batFile.getAsOfDt(), strLiteralDtFormatmdy);
      }
    }
    else if (aAsOfDate.charAt(aAsOfDate.length() - 3) == '-') {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDateymd);
    }
    else {
      tAsofDate = FwDataFormatter.strDateToTimestamp(aAsOfDate, strLiteralDtFormatmdy);
    }

    if (!aInputOutputIndicator.equals("I")) {
      // Output files use the run that already exists for the job and date.
      runNum = getFileRunNum(ajobId, logicalFileName, tAsofDate, aParallelRunId, false);
    }
    
    // The requested status is held on batFile so the branches below can read it.
    batFile.setStatusCd(aStatus);
    FwBatchFileControlCargo[] params = new FwBatchFileControlCargo[1];
    params[0] = new FwBatchFileControlCargo();

    try {

      if (fwbfcCollection == null) {
        fwbfcCollection = new FwBatchFileControlCollection();
        fwbfcCollection.setEJBSupported(false);
      }

      // For input files the record's own job id is used, while the physical name below is still
      // resolved with the caller's job id.
      if (aInputOutputIndicator.equals("I")) {
        params[0].setJobId(batFile.getJobId());
      }
      else {
        params[0].setJobId(ajobId);
      }

      params[0].setLogicalFileName(logicalFileName);
      params[0].setAsOfDt(tAsofDate);
      params[0].setFileName(getPhysicalFileName(ajobId, logicalFileName));
      params[0].setRunNum(runNum);
      retCargos =
          (FwBatchFileControlCargo[]) fwbfcCollection.select(strLiteralSurrogateKey, params);
    }
    catch (Exception e) {
      throw new RecordNotExistsException(strLiteralErr1 + e.getMessage());
    }

    try {
      if (retCargos != null && retCargos.length != 0) {

        if (aInputOutputIndicator.equals("O") || aInputOutputIndicator.equals("I")
            && ('R' == retCargos[0].getStatusCd()) || ('E' == retCargos[0].getStatusCd())) {

          if (aInputOutputIndicator.equals("I")) {
                        
            // Input mapping: R stays R, E and any unknown request give P, and A gives H. Example:
            // a request of A on a received file stores H.
            if (batFile.getStatusCd() == 'R')
              retCargos[0].setStatusCd('R');
            else if (batFile.getStatusCd() == 'E')
              retCargos[0].setStatusCd('P');
            else if (batFile.getStatusCd() == 'A')
              retCargos[0].setStatusCd('H'); 
            else
              retCargos[0].setStatusCd('P');
          }
          else {
            // An output record already in status S keeps S whatever status is requested.
            if (retCargos[0].getStatusCd() == 'S') {

              batFile.setStatusCd(retCargos[0].getStatusCd());
            }
            // R, H, A and S are stored as given; any other request, for example B, stores E.
            if ((batFile.getStatusCd() == 'R') || (batFile.getStatusCd() == 'H') || (batFile.getStatusCd() == 'A') || (batFile.getStatusCd() == 'S')) {
              retCargos[0].setStatusCd(batFile.getStatusCd());
            }
            else {
              retCargos[0].setStatusCd('E');
            }
          }
          // A count of zero or less leaves the stored count as it was.
          if (arecordCount > 0) retCargos[0].setRecordCount(arecordCount);

          retCargos[0].setUpdateDt(FwDataFormatter.now());
          retCargos[0].setUpdateUserId(getUserId());

          fwbfcCollection.clear();
          fwbfcCollection.setResults(retCargos);
          fwbfcCollection.update();
        }
      }
    }
    catch (Exception e) {
      // Any failure during the update is reported with the stop-time error text.
      throw new GenericBatchException("Error while updating FW_BATCH_FILE_CONTROL record during stop. " + e.getMessage());
    }
  }

}
