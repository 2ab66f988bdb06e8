/*
 * Holds the working state of one mass update run. It loads mass change trigger rows for an as-of
 * date into the shared array mct, regroups them by case number and by parallel run, counts cases,
 * and writes report lines. Callers pass a writer through initialize(BufferedWriter) so that report
 * writes take effect. They then call initialize or initializeMassChangeTrigger to fill mct and
 * hmParallelResult. The grouping and lookup methods read mct after that, and they throw
 * NullPointerException if it was never set.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MUDetail {
  
  /**
   * Batch controller; initializeMassChangeTrigger calls getJobId on it, so that method needs one
   * of the constructors that take a controller.
   */
  GenericBatchController tbc = null;

  /**
   * While this is null, writeToFile returns without writing anything.
   */
  BufferedWriter writer = null;
  
  ILog logger = null;

  /**
   * Counters raised by one at a time through addCount, addSuccessCount and addError;
   * casesToBeProcessed is set only by initializeMassChangeTrigger.
   */
  int    caseCount         = 0;
  int    caseSuccessCount  = 0;
  int casesToBeProcessed =0;
  int    errorCount        = 0;

  Timestamp asOfDate           = null; // asofDate

  /**
   * Trigger rows of the most recent selection; every grouping method below reads it, and each
   * initialize call replaces it.
   */
  EdMassChangeTriggerCargo[] mct = null; // tiggerCodes

  /**
   * Latest error text per EDG id; a repeated id overwrites the earlier text.
   */
  Map edgException = new HashMap();
  String      runMode        = null;
  String      jobID          = null;

  /**
   * Holds at most one entry, because setTriggerDtls replaces the whole map on each call.
   */
  private HashMap hmTriggerDtls = null;

  /**
   * Both maps stay null until their populate method runs, so the matching getter throws
   * NullPointerException before that.
   */
  private Map hmCombCaseSeqNum;
  private Map hmNextCombCaseSeqNum;
  
  /**
   * Keyed by parallel run number (run index plus one) and never cleared by this class, so entries
   * from an earlier initialize call remain.
   */
  private Map hmParallelResult = new HashMap();
  /**
   * Maps a case number to its trigger codes; getTriggerCodes appends to existing arrays, so
   * calling it twice on the same rows repeats each code.
   */
  private Map hmTriggerResult = new HashMap();

  // To Get the Comb Case Seq Num of each case from the trigger cargos
  public void populateCombCaseSeqNumHM() {
    int iLength = mct.length;
    hmCombCaseSeqNum = new HashMap();
    for (int i = 0; i < iLength; i++) {
      // Keeps the first nonzero combined sequence number seen for each case and ignores later rows
      // of that case; a case whose rows all carry zero gets no entry. Rows (100, 0), (100, 4),
      // (100, 9) map 100 to 4.
      if (mct[i].getCombinedCaseSeqNum() != 0
          && !hmCombCaseSeqNum.containsKey(new Long(mct[i].getCaseNum()))) {
        hmCombCaseSeqNum.put(new Long(mct[i].getCaseNum()), new Long(mct[i]
          .getCombinedCaseSeqNum()));
      }
    }

  }

  /**
   * Every constructor fetches the logger from the service factory; either initialize method can
   * later overwrite asOfDate.
   */
  public MUDetail() {
    logger = FwServiceFactory.getInstance().create(ILog.class);
  }

  public MUDetail(Timestamp asOfDate) throws Exception {
    this.asOfDate = asOfDate;
    this.logger = FwServiceFactory.getInstance().create(ILog.class); 
  }
  

  /**
   * Constructor .
   * 
   * @param atbc
   *          GenericBatchController batch controller
   * @param asOfDate
   *          Timestamp As of date is a timestamp or null
   */  
  
  public MUDetail(GenericBatchController atbc, Timestamp asOfDate) throws Exception {	  
	  
    this.asOfDate = asOfDate;
    this.tbc = atbc;
    this.logger = FwServiceFactory.getInstance().create(ILog.class);  
  }
  
  /**
   * Constructor .
   * 
   * @param atbc
   *          GenericBatchController batch controller
   */
  
  public MUDetail(GenericBatchController atbc) {
	
	    this.tbc = atbc;	    
	    this.logger = FwServiceFactory.getInstance().create(ILog.class);

  }

  /**
   * @desc: to add the each case and if successful to have their counts
   */

  public void addCount() {
    caseCount++;
  }

  public void addSuccessCount() {
    caseSuccessCount++;
  }

  public void addError() {
    errorCount++;
  }

  /**
   * @desc to get the summary details(Total Cases Processed,Total Successfuly
   *       cases,Total Error Cases)
   */

  public int getCasesProcessed() {

    return caseCount;
  }

  public int getSuccessfulCases() {
    return caseSuccessCount;
  }

  public int getErrorCount() {
    return errorCount;
  }
  
  
  /**
   * Stays zero unless initializeMassChangeTrigger finds rows.
   */
  public int getCasesToBeProcessed() { 
	    return casesToBeProcessed;
	  }

  
  public Map getHmParallelResult() {
    return hmParallelResult;
  }
  
  /**
   * Replaces the map that the initialize methods add to and test for emptiness.
   */
  public void setHmParallelResult(Map hmParallelResult) {
    this.hmParallelResult = hmParallelResult;
  }
  
  public Map getHmTriggerResult() {
    return hmTriggerResult;
  }
  
  public void setHmTriggerResult(Map hmTriggerResult) {
    this.hmTriggerResult = hmTriggerResult;
  }
  

  /*************************************************************************************
   * @desc to create explanation for the error, write it to the report and
   *       store it against the EDG id
   *************************************************************************************/

  public void setEdgException(long edgID, Exception e)
    throws ApplicationException {
    String err = null;
    boolean fatal = true;
    String exceptionCode = "";
    String exceptionSummary = "";
    // ApplicationException is tested before the null check; instanceof is false for null, so a
    // null e still reaches the second branch. MUErrorHandler supplies the text, and a level of LOW
    // clears fatal.
    if (e instanceof ApplicationException) {
      ApplicationException ae = (ApplicationException)e;
      err = MUErrorHandler.getExceptionDetails(ae);
      if (MUErrorHandler.getExceptionLevel(ae).equals("LOW")) {
        fatal = false;
      }
      exceptionCode = "Sevr";
    } else if (e == null) {
      err = "Null Pointer";
      exceptionCode = "Fatl";

    } else if (e instanceof FrameworkException) {
      String msg = e.getMessage();
      exceptionCode = "Sevr";
      if (msg == null) {
        msg = "NULL";

        err = "E003 Framework Exception :" + msg;
      }
      else {
        err = "E003 Framework Exception :" + msg;

      }
    }

    else {
      // Any other exception contributes only its message, or NULL when it has none.
      err = e.getMessage() != null ? e.getMessage() : "NULL";

      exceptionCode = "Warn";

    }

    // The id is left-aligned in a 10-character field, followed by a dash and then err
    // right-aligned in a field 14 wider than err itself; a 20-character message is given width 34.
    String strErr = MUOutputFormatter.getLeftAlign(String.valueOf(edgID), 10)
      + "-"
      + MUOutputFormatter.getRightAlign(err, err.length() + 14);
    exceptionSummary = MUOutputFormatter.getLeftAlign(String.valueOf(edgID), 10);    

    // The line is written before the map is updated, so if writing throws ApplicationException,
    // the id is not recorded in edgException.
    writeToFile(strErr);

    edgException.put(new Long(edgID), err);
  }

  public Map getEdgException() {
    return edgException;
  }

  /**
   * Initialize TriggerCodes Cargo Details
   */

  public boolean initialize(Connection con, Timestamp asOfDate,
    String aPgmSpecific, String parallelRunId) throws Exception {
    this.asOfDate = asOfDate;
    String sPgmParm = null;
    sPgmParm = aPgmSpecific;
    EdMassChangeTriggerCollection mctCollection = new EdMassChangeTriggerCollection(
      con);
    // The SP and MU parameters each fetch all rows with a single finder and store them as run 1
    // (index 0 plus one). getCargos returns null for no rows, which leaves hmParallelResult
    // unchanged and mct null.
    if (sPgmParm != null && sPgmParm.equals("SP")) {
    
      Object[] objList = new Object[2];
      objList[0] = asOfDate;
      objList[1] = sPgmParm;
      mct = (EdMassChangeTriggerCargo[])getCargos(mctCollection,
        "findBySPSchdRunDt", objList);
      if (mct != null) {
        getParallelTriggerCodes(0);
      }
    }
    else if (sPgmParm != null && sPgmParm.equals("MU")) {
      Object[] objList = new Object[2];
      objList[0] = asOfDate;
      objList[1] = sPgmParm;
      mct = (EdMassChangeTriggerCargo[])getCargos(mctCollection,
        "findByMUSchdRunDt", objList);
      if (mct != null) {
        getParallelTriggerCodes(0);
      }
    }
    else {
      // Start of logic For processing the parallelRunId.
      int parallelRunIdObj = 1;
      // Any other parameter, including null, treats parallelRunId as the number of parallel runs;
      // a null or non-numeric value is logged and rethrown as GenericBatchException.
      try {
        parallelRunIdObj = Integer.parseInt(parallelRunId);
      }
      catch (Exception e) {
        logger.log("massupdate", 7,
          "Error while parsing parallelRunIdStr in initialize method");

        throw new GenericBatchException(
          "Error while parsing parallelRunIdStr in initialize method \n"
            + e.getMessage(), e);
      }
      // Select the cases of each parallel run and store the result per run.
      Object[] objLst = new Object[3];
      objLst[0] = asOfDate;
      // Every query gets the highest run index (count minus one) and the current index. For
      // parallelRunId "3" the queries use (asOfDate, 2, 0), (asOfDate, 2, 1) and (asOfDate, 2, 2),
      // stored under keys 1, 2 and 3.
      objLst[1] = new Integer(parallelRunIdObj - 1);
      for (int cnt = 0; cnt < parallelRunIdObj; cnt++) {
        objLst[2] = new Integer(cnt);
        // mct is replaced on each pass, so after the loop it holds only the last run's rows, and
        // those are what later grouping calls see.
        mct = null;
        mct = (EdMassChangeTriggerCargo[])mctCollection.select(
          "findBySchdRunDtNonCv", objLst);
        if (mct != null && mct.length > 0) {
          getParallelTriggerCodes(cnt);
        }
      }
    }
    // Emptiness is checked on the whole map, so entries left by an earlier call also count as
    // cases found.
    if (hmParallelResult.isEmpty()) {
      writeToFile("No Cases to Run Mass Update");
      return false;
    }
    else
      return true;
  }

  /**
   * Initialize TriggerCodes Cargo Details
   */

  public boolean initializeMassChangeTrigger(Connection con, Timestamp asOfDate,
    String aPgmSpecific, String parallelRunId) throws Exception {
    this.asOfDate = asOfDate;
    String sPgmParm = null;
    sPgmParm = aPgmSpecific;
    
    StgEdMassChangeCollection stgMctCollection = new StgEdMassChangeCollection(
    		con);
    
    // Start of logic For processing the parallelRunId.
    int parallelRunIdObj = 1;
    int parallelRunAddCount = 1;  
    
    try {
      parallelRunIdObj = Integer.parseInt(parallelRunId);
    }
    catch (Exception e) {
      logger.log("massupdate", 7,
        "Error while parsing parallelRunIdStr in initialize method");

      throw new GenericBatchException(
        "Error while parsing parallelRunIdStr in initialize method \n"
          + e.getMessage(), e);
    }
    
    // Both parameters after the date are the parsed run count; the job id MU-EDBCR-DLY switches to
    // a different finder.
    Object[] objLst = new Object[3];
    objLst[0] = asOfDate;
    objLst[1] = parallelRunIdObj;
    objLst[2] = parallelRunIdObj;        
    
	StgEdMassChangeCargo[] stgEdMassChangeCargoArr = null;
	if("MU-EDBCR-DLY".equals(tbc.getJobId())){
		stgEdMassChangeCargoArr = (StgEdMassChangeCargo[]) stgMctCollection
		.select("findbySchdRunDtForSsr", objLst);
	}else{
		stgEdMassChangeCargoArr = (StgEdMassChangeCargo[]) stgMctCollection
			.select("findbySchdRunDt", objLst);
	}

    // Staging rows are copied into trigger cargos so that the shared grouping methods can read
    // them.
    mct = pouplateMassChangeCargos(stgEdMassChangeCargoArr);
    if (mct != null && mct.length > 0) {
      // Fills hmTriggerResult and stores the grouped rows under key 2, since
      // getParallelTriggerCodes adds one to the 1 passed.
      getTriggerCodes();
      getParallelTriggerCodes(parallelRunAddCount);
    }
    if (hmParallelResult.isEmpty()) { 
      writeToFile("No Cases to Run Mass Update");
      return false;
    }
    else {      
      // Counts trigger rows, not distinct cases, so three rows for two cases give 3. The zero
      // check catches the case where hmParallelResult holds entries from an earlier call but this
      // selection found nothing.
      casesToBeProcessed = mct.length;
      if(casesToBeProcessed == 0){
        writeToFile("No Cases to Run Mass Update");
        return false;
      }
      else
        return true;
    }
  }

  /**
   * Copies the staging mass change cargos into trigger cargos.
   */
  private EdMassChangeTriggerCargo[] pouplateMassChangeCargos(
    StgEdMassChangeCargo[] stgEdMassChangeCargoArr) throws Exception {
    EdMassChangeTriggerCargo[] edMassChangeTriggerCargos = null;
    int indexCount = 0;

    try {
      // The output array matches the input in length and order; a null input throws inside the try
      // and comes back wrapped in a plain Exception after logging.
      edMassChangeTriggerCargos = new EdMassChangeTriggerCargo[stgEdMassChangeCargoArr.length];
      for (StgEdMassChangeCargo stgEdMassChangeCargo : stgEdMassChangeCargoArr) {
        EdMassChangeTriggerCargo edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
        edMassChangeTriggerCargo.setArchiveDt(stgEdMassChangeCargo
          .getArchiveDt());
        edMassChangeTriggerCargo.setBeginDt(stgEdMassChangeCargo.getBeginDt());
        edMassChangeTriggerCargo.setCaseNum(stgEdMassChangeCargo.getCaseNum());
        edMassChangeTriggerCargo.setCaseProcessOrder(stgEdMassChangeCargo
          .getCaseProcessOrder());
        // Null exception text fields become empty strings, while char fields are copied with their
        // value unchanged, including '\0'.
        edMassChangeTriggerCargo
          .setCashExceptionDetails(stgEdMassChangeCargo
            .getCashExceptionDetails() != null ? stgEdMassChangeCargo
            .getCashExceptionDetails() : "");
        edMassChangeTriggerCargo.setCdcExceptionDetails(stgEdMassChangeCargo
          .getCdcExceptionDetails() != null ? stgEdMassChangeCargo
          .getCdcExceptionDetails() : "");
        edMassChangeTriggerCargo.setExceptionDetails(stgEdMassChangeCargo
          .getExceptionDetails() != null ? stgEdMassChangeCargo
          .getExceptionDetails() : "");
        edMassChangeTriggerCargo
          .setExceptionProcessedSw(stgEdMassChangeCargo
            .getExceptionProcessedSw() != '\0' ? stgEdMassChangeCargo
            .getExceptionProcessedSw() : '\0');
        edMassChangeTriggerCargo.setExceptionRsnCd(stgEdMassChangeCargo
          .getExceptionRsnCd() != null ? stgEdMassChangeCargo
          .getExceptionRsnCd() : "");
        edMassChangeTriggerCargo.setFapExceptionDetails(stgEdMassChangeCargo
          .getFapExceptionDetails() != null ? stgEdMassChangeCargo
          .getFapExceptionDetails() : "");
        edMassChangeTriggerCargo.setMaExceptionDetails(stgEdMassChangeCargo
          .getMaExceptionDetails() != null ? stgEdMassChangeCargo
          .getMaExceptionDetails() : "");
        edMassChangeTriggerCargo.setMuEdgBeginDt(stgEdMassChangeCargo
          .getMuEdgBeginDt());
        edMassChangeTriggerCargo.setMuStatusInd(stgEdMassChangeCargo
          .getMuStatusInd() != '\0' ? stgEdMassChangeCargo.getMuStatusInd() : '\0');
        edMassChangeTriggerCargo.setSchdRunDt(stgEdMassChangeCargo
          .getSchdRunDt());
        edMassChangeTriggerCargo.setTriggerCd(stgEdMassChangeCargo
          .getTriggerCd());
        edMassChangeTriggerCargo.setCreateDt(stgEdMassChangeCargo
          .getCreateDt());
        edMassChangeTriggerCargo.setArchiveDt(stgEdMassChangeCargo
          .getArchiveDt());
        edMassChangeTriggerCargo.setCreateUserId(stgEdMassChangeCargo
          .getCreateUserId());
        edMassChangeTriggerCargos[indexCount] = edMassChangeTriggerCargo;
        indexCount++;
     
      }
      
      
      return edMassChangeTriggerCargos;

    }
    catch (Exception e) {
      logger.log("massupdate", 7,
        "Error while populating the record into ED_MASS_CHANGE_CARGO" + "  ->"
          + e.getMessage());
      throw new Exception(e);
    }
  }

  /**
   * Initializes the BufferedWriter
   */

  public boolean initialize(BufferedWriter aBWriter) throws Exception {
    // Always returns true; report writes before this call are skipped.
    this.writer = aBWriter;
    return true;
  }

  /**
   * Returns the cargos selected by the given finder, or null if there are none.
   */
  private Object[] getCargos(AbstractCollection coll, String findby,
    Object[] objLst) throws Exception {
    // Casts the finder result to AbstractCargo[]; an empty result becomes null, so callers can
    // test with a single null check.
    Object cargos = coll.select(findby, objLst);
    AbstractCargo[] acargos = (AbstractCargo[])cargos;
    if (acargos.length == 0) {
      return null;
    }
    return acargos;
  }

  /**
   * Returns Trigger codes for CasenNum.
   */
  public Map getTriggerCodes() {
    int iLength = mct.length;

    // Codes are kept in row order per case, so rows (100, A), (200, B), (100, C) give 100 -> [A,
    // C] and 200 -> [B]. Each append copies the old array into a new one, and the method returns
    // the shared field itself.
    for (int i = 0; i < iLength; i++) {
      Long tempCaseNum = new Long(mct[i].getCaseNum());
      if (!hmTriggerResult.containsKey(tempCaseNum)) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(mct[i].getTriggerCd());
        hmTriggerResult.put(tempCaseNum, (String[])arrayList.toArray(new String[arrayList
          .size()]));
      }
      else {
        ArrayList arrayList = new ArrayList();
        String[] arrTemp = (String[])hmTriggerResult.get(tempCaseNum);
        for (int j = 0; j < arrTemp.length; j++)
          arrayList.add(arrTemp[j]);
        arrayList.add(mct[i].getTriggerCd());
        hmTriggerResult.remove(tempCaseNum);
        hmTriggerResult.put(tempCaseNum, (String[])arrayList
          .toArray(new String[arrayList.size()]));
      }
    }
    return hmTriggerResult;
  }

  /**
   * returns the Case Numbers
   */
  public ArrayList getCases() {
    int iLength = mct.length;

    ArrayList arrayList = new ArrayList();
    for (int i = 0; i < iLength; i++) {
      Long tempCaseNum = new Long(mct[i].getCaseNum());
      // Collects distinct case numbers in first-seen order; contains scans the list, so the cost
      // grows with the square of the number of distinct cases.
      if (!arrayList.contains(tempCaseNum)) {
        arrayList.add(tempCaseNum);
      }

    }
    return arrayList;
  }

  /**
   * Returns Map of CaseNUm, EdgBeginDt.
   */

  public Map getEdgDates() throws EDRulesException, EDBCException {
    Map hmResult = new HashMap();
    int iLength = mct.length;
    for (int i = 0; i < iLength; i++) {
      Long tempCaseNum = new Long(mct[i].getCaseNum());
      Timestamp edgDate = mct[i].getMuEdgBeginDt();
      // The first row of a case seeds its date, even when that date is null. A later non-null date
      // replaces a null one, and replaces a non-null one only when dateLTDateInTimestamp(new,
      // stored) is true. A case whose rows all lack a date maps to null.
      if (!hmResult.containsKey(tempCaseNum)) {
        hmResult.put(tempCaseNum, edgDate);
      }
      else {
        Timestamp muEdgDate = (Timestamp)hmResult.get(tempCaseNum);
        if (muEdgDate == null) {
          if (edgDate != null) {
            hmResult.remove(tempCaseNum);
            hmResult.put(tempCaseNum, edgDate);
          }
        }
        else {
          if (edgDate != null
            && EdDateComparisons.dateLTDateInTimestamp(edgDate, muEdgDate)) {
            hmResult.remove(tempCaseNum);
            hmResult.put(tempCaseNum, edgDate);
          }
        }
      }
    }
    return hmResult;
  }

  public Map getTriggerCargos() {
    // Builds a fresh map on each call, grouping whole cargos per case in row order, the same way
    // getTriggerCodes groups codes.
    Map hmResult = new HashMap(mct.length);
    Long tempCaseNum = null;
    int iLength = mct.length;
    for (int i = 0; i < iLength; i++) {
      tempCaseNum = null;
      tempCaseNum = new Long(mct[i].getCaseNum());
      if (!hmResult.containsKey(tempCaseNum)) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(mct[i]);
        hmResult
          .put(tempCaseNum, (EdMassChangeTriggerCargo[])arrayList
            .toArray(new EdMassChangeTriggerCargo[arrayList.size()]));
      }
      else {
        ArrayList arrayList = new ArrayList();
        EdMassChangeTriggerCargo[] arrTemp = (EdMassChangeTriggerCargo[])hmResult
          .get(tempCaseNum);
        for (int j = 0; j < arrTemp.length; j++)
          arrayList.add(arrTemp[j]);
        arrayList.add(mct[i]);
        hmResult.remove(tempCaseNum);
        hmResult
          .put(tempCaseNum, (EdMassChangeTriggerCargo[])arrayList
            .toArray(new EdMassChangeTriggerCargo[arrayList.size()]));
      }
    }
    return hmResult;
  }

  public Map getParallelTriggerCodes(int parallelRunId) {
    // The key is the run index plus one; an existing key is overwritten with the current grouping
    // of mct.
    hmParallelResult.put(new Integer(parallelRunId + 1), getTriggerCargos());
    return hmParallelResult;
  }
  
  /**
   * Returns the CombCaseSeqNum.
   * 
   * @return hmCombCaseSeqNum the value of CombCaseSeqNum for new Case Num.
   */
  public Object getCombCaseSeqNum(Long caseNum) {
    // Returns null for a case that has no entry.
    return hmCombCaseSeqNum.get(caseNum);
  }
  
  /**
   * Returns the NextCombCaseSeqNum.
   * 
   * @return hmNextCombCaseSeqNum the value of CombCaseSeqNum for new Case Num.
   */
  public Object getNextCombCaseSeqNum(Long caseNum) {
    return hmNextCombCaseSeqNum.get(caseNum);
  }
  
  public Timestamp getMuEdgBeginDt(Map dataMap, Long caseNum) {
    int iLength = dataMap.size();
    Timestamp edgDate = null;
    // The loop repeats the same lookup and stops after the first pass. The result is the mapped
    // value when caseNum is a key, and null for a missing key or an empty map.
    for (int i = 0; i < iLength; i++) {
      if (dataMap.containsKey(caseNum)) {
        edgDate = (Timestamp)dataMap.get(caseNum);
        break;
      }
    }

    return edgDate;
  }
  
  /**
   * Sets the Run Mode.
   */
  public void setRunMode(String aRunMode) {
    runMode = aRunMode;
  }

  /**
   * Sets JobID
   */

  public void setJobID(String aJobID) {
    jobID = aJobID;
  }

  protected String getJobID() {
    return jobID;
  }

  /**
   * Writes the given contents on a new line of the report, if a writer is set.
   * 
   * @param sContents
   *          Line to be written
   * 
   */

  protected void writeToFile(String sContents) throws ApplicationException {

    if (writer == null) {
      return;
    }
    try {
      // Each entry is preceded by a newline and flushed at once; an IOException is logged and
      // rethrown as ApplicationException.
      writer.write('\n' + sContents);
      writer.flush();

    }
    catch (IOException e) {
    	logger.log("massupdate", 1, e.getMessage());
      throw new ApplicationException("Could not create extract report ", e);
    }
  }

  /**
   * Returns the Logger
   */

  public ILog getLogger() {
    return this.logger;
  }

  /**
   * To Set the triggerDetails.
   */
  public void setTriggerDtls(Long lCaseNum, String sCaseDtls)
    throws ApplicationException {
    hmTriggerDtls = new HashMap();
    hmTriggerDtls.put(lCaseNum, sCaseDtls);
  }

  /**
   * Gets the TriggerDetails.
   * 
   * @return hmTriggerDtls containing Trigger Details.
   */
  public HashMap getTriggerDtls() {
    return hmTriggerDtls;
  }
  
  //Populate the Next CombCaseSeqNum of each case from the trigger cargos
  public void populateNextCombCaseSeqNumHM() {
    int iLength = mct.length;
    hmNextCombCaseSeqNum = new HashMap();    
    for (int i = 0; i < iLength; i++) {
      // For each row with a nonzero combined sequence number, records for its case the combined
      // sequence number of the next row belonging to another case. The last row gets nothing, and
      // only the first value found per case is kept.
      if (mct[i].getCombinedCaseSeqNum() != 0 ) {        
        if (i + 1 < iLength && mct[i + 1] != null) {          
          if (mct[i + 1].getCaseNum() == mct[i].getCaseNum()) {
            // When the next row is the same case, the loop scans ahead to the first row of another
            // case. For rows (100, 5), (100, 5), (200, 7), row 0's scan reaches row 2 and maps 100
            // to 7. Row 1 finds 100 already mapped, and row 2 has no successor, so 200 stays
            // unmapped.
            for (int j = i + 1; j < iLength; j++) {
              if (mct[j] != null
                  && mct[i].getCaseNum() != mct[j].getCaseNum()
                  && !hmNextCombCaseSeqNum.containsKey(new Long(mct[i]
                      .getCaseNum()))) {
                hmNextCombCaseSeqNum.put(new Long(mct[i].getCaseNum()),
                    new Long(mct[j].getCombinedCaseSeqNum()));
                break;
              }
            }
          }
          else if (!hmNextCombCaseSeqNum.containsKey(new Long(mct[i]
            .getCaseNum()))) {
            hmNextCombCaseSeqNum.put(new Long(mct[i].getCaseNum()), new Long(
              mct[i + 1].getCombinedCaseSeqNum()));
          }
        }
      }
    }
  }
}
