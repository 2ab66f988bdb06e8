/*
 * Selects review sample cases for every active sample request in a batch run. getPrograms loads
 * the requests and handles each one under its own savepoint. For each request it copies the size,
 * fiscal and date fields into instance fields, then calls exactly one area query method, chosen by
 * the most specific area the request sets. That method reads those fields and appends one
 * CRCaseMeasureCdCheckVO per matching eligibility row to the shared crCaseMsrVo list. CRRandomUtil
 * then draws the sample from that list, and the request's process switch is written back as 'P' or
 * 'E'. The remaining helpers build a correlated SQL clause from criteria program statuses, look up
 * county codes for a case, and compare income amounts.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CRCaseMeasureCdCheckVO;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrProgramStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.util.CRRandomUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Its fields are overwritten for each request inside getPrograms, so one instance works through
 * requests one after another and keeps the last request's values afterwards.
 */
public class CRSampleCaseBO {

  /**
   * Shared by every collection created here and passed to CRRandomUtil; abnormalExit closes it
   * before ending the process.
   */
  private java.sql.Connection conn = null;
  /**
   * Supplies savepoint, rollback, exception records and stop; only the three-argument constructor
   * sets it, and getPrograms and writeException call it directly.
   */
  private GenericBatchController batchController = null;
  /**
   * Sample id of the request getPrograms is handling, set through setSId before the area query
   * runs.
   */
  private long sId = 0;
  /**
   * Number of cases to draw for the current request; getPrograms compares it against the candidate
   * count to choose between sampling and marking 'E'.
   */
  private long smplSize = 0;
  private Map caseHmPg2 = new HashMap();
  private Map caseHmPg3 = new HashMap();
  private Map caseHmPg4 = new HashMap();
  private Map caseHmPg5 = new HashMap();
  private Map caseHmPg6 = new HashMap();
  /**
   * Date window of the current request; the area query methods pass the end date as parameter 2
   * and this begin date as parameter 3.
   */
  private java.sql.Timestamp recBeginDt;
  private java.sql.Timestamp recEndDt;
  /**
   * Copied onto every VO the area methods build, together with fiscalQuarterInd.
   */
  private long fiscalYear = 0;
  /**
   * Set to the number of requests the last getPrograms call loaded, including requests that later
   * fail.
   */
  public int countSampleRequest = 0;
  /**
   * Assigned, not summed, from countInsertCrCaseFindings, so after a run it holds the value for
   * the last request that was actually sampled.
   */
  public int countSampledRequset = 0;
  private char fiscalQuarterInd = ' ';
  /**
   * Accumulator of candidate VOs for the current request; getPrograms replaces it with a fresh
   * list after each request and in the per-request error path, so candidates never carry over.
   */
  private List crCaseMsrVo = new ArrayList();
  /**
   * Reference date handed to each CRRandomUtil that getPrograms creates.
   */
  private java.sql.Timestamp asOfDt = null;

  /**
   * Leaves conn and batchController null, so any method that queries or uses the controller needs
   * one of the other constructors.
   */
  public CRSampleCaseBO() {

  }

  /**
   * Sets only the connection; the query helpers can run, but getPrograms also needs the batch
   * controller that this constructor leaves null.
   */
  public CRSampleCaseBO(Connection aCon) {
    conn = aCon;
init();
  }

  /**
   * Constructor for the batch run: connection, controller for savepoints and exception records,
   * and the reference date used for random selection.
   */
  public CRSampleCaseBO(Connection aCon, GenericBatchController batchController, Timestamp aAsOfDt) {
    conn = aCon;
    this.batchController = batchController;
    asOfDt = aAsOfDt;
init();
  }

  /**
   * Called by both constructors that take a connection; it does nothing at present.
   */
  public void init() {

  }


  /**
   * Batch entry point; all work happens in getPrograms.
   */
  public void crSampleCases() throws GenericRunTimeException {

    getPrograms();

  }

  /**
   * Processes every loaded request in order. A failure inside one request is rolled back to that
   * request's savepoint and logged, and the loop moves on. Only a failure outside the per-request
   * block stops the run with GenericRunTimeException.
   */
  public void getPrograms() throws GenericRunTimeException {
    //Gather all the trace ID's satisfying the conditions.
    //Call the getSample .

    CrSampleRequestCollection coll = new CrSampleRequestCollection(conn);
    CrSampleRequestCargo cRReqcargo = new CrSampleRequestCargo();
    CrSampleRequestCargo[] cRReqarray = null;
    String regionCd = " ";
    String countyCd = " ";

    long unitNum = 0;
    long officeNum = 0;
    long empId = 0;
    long criteriaId = 0;
    long sampleId = 0;

    try {
      // An empty cargo is set, so the named query findByBeginEndDtActSw receives no filter values
      // from this code.
      coll.setCargo(cRReqcargo);
      cRReqarray = (CrSampleRequestCargo[]) coll.select("findByBeginEndDtActSw");
      // Taken from the array length before the null test below, so it counts every request loaded.
      countSampleRequest = cRReqarray.length;

      if (cRReqarray != null && cRReqarray.length > 0) {

        int cRReqlen = cRReqarray.length;
 for(int i = 0;i < cRReqlen; i++) {
   try{

       // Set again at the start of each request, so a rollback undoes only the current request's
       // inserts and status update and keeps earlier requests' work.
       batchController.savepoint(conn, "CR_SAVE_POINT");
       Debug.println("sample "+cRReqarray[i].getSampleId()+"    criteria id "+cRReqarray[i].getCriteriaId());
        // Null codes become empty strings so the length tests below can decide whether a county or
        // region was given.
        if (cRReqarray[i].getRegionCd() != null) {
          regionCd = cRReqarray[i].getRegionCd();
        }
        else  regionCd = "";
        if (cRReqarray[i].getCountyCd() != null) {
          countyCd = cRReqarray[i].getCountyCd();
        }
        else  countyCd = "";

        // Numeric area fields count as present only when greater than zero; zero means not set.
        unitNum = cRReqarray[i].getUnitNum();
        officeNum = cRReqarray[i].getOfficeNum();
        empId = cRReqarray[i].getEmpId();
        criteriaId = cRReqarray[i].getCriteriaId();
        sampleId = cRReqarray[i].getSampleId();
        // These fields must be set before the area query runs, because the query methods read
        // smplSize, fiscalQuarterInd, fiscalYear and both record dates from the instance rather
        // than from parameters.
        smplSize = cRReqarray[i].getSampleSize();
        fiscalQuarterInd = cRReqarray[i].getFiscalQuarterInd();
        fiscalYear = cRReqarray[i].getFiscalYear();
        setRecBeginDt(cRReqarray[i].getBeginDt());
        setRecEndDt(cRReqarray[i].getEndDt());
        setSId(sampleId);
        // The most specific area wins: employee, then unit, office, county, region. For example,
        // empId 0, unitNum 0, officeNum 12 and county "05" goes to the office query. If no area is
        // set, no query runs, the list stays empty and the request is marked 'P'.
        if (empId > 0) {
          getCustomCaseProgramsByEmpId(regionCd,countyCd,unitNum,officeNum,empId,criteriaId,sampleId);
        }
        else if (unitNum > 0) {
           getCustomCaseProgramsByUnitNum(regionCd,countyCd,unitNum,officeNum,empId,criteriaId,sampleId);
        }
        else if(officeNum > 0){
          getCustomCaseProgramsByOffice(regionCd,countyCd,unitNum,officeNum,empId,criteriaId,sampleId);
        }
        else if(countyCd.length() > 0){
          getCustomCaseProgramsByCounty(regionCd,countyCd,unitNum,officeNum,empId,criteriaId,sampleId);
        }
        else if(regionCd.length() > 0 || officeNum > 0) {
         getCustomCaseProgramsByRegion(regionCd,countyCd,unitNum,officeNum,empId,criteriaId,sampleId);
        }
      //call the get sample for that request; 'E' marks a request with fewer cases than the sample size.
      List al = getCrCaseMsrVo();
      // Defaults to 'P'; it stays 'P' both when sampling ran and when no candidates were found.
      char p = 'P';
      if (al.size() > 0) {
        CRRandomUtil util = new CRRandomUtil(asOfDt);
        util.setArrList(al);
        util.setSize(smplSize);
        util.setConn(conn);
        // Sampling runs only when there are at least smplSize candidates. For example, 30
        // candidates against a sample size of 50 gives 'E', and CRRandomUtil inserts nothing.
        if (al.size() >= smplSize) {
          // pickRandomCasesSmpl runs before countInsertCrCaseFindings, and only the count's return
          // value is kept.
          util.pickRandomCasesSmpl();
         countSampledRequset = util.countInsertCrCaseFindings();
        }
        else {
         p= 'E';
        }
      }
       //set the vo back to null
      al = null;
      // al is null at this point, so the block always runs and the next request starts with a new,
      // empty crCaseMsrVo.
      crCaseMsrVo = null;
      if (al == null) {
       al = new ArrayList();
       crCaseMsrVo = new ArrayList();
      }
        CrSampleRequestCollection crSRCol = new CrSampleRequestCollection(conn);
        // Writes the outcome onto the same cargo row that was loaded and updates it through a
        // fresh collection, all inside the current savepoint.
        cRReqarray[i].setProcessSw(p);
        crSRCol.setCargo(cRReqarray[i]);
        crSRCol.update();
   }
   catch(Exception ee){
     // Drops any candidates gathered before the failure so they cannot leak into the next request.
     crCaseMsrVo = new ArrayList();
     logStackTrace(ee);
     // Undoes this request's writes back to the savepoint; the loop then continues with the next
     // request.
     batchController.rollback(conn, "CR_SAVE_POINT");
     Debug.println("Exception while CRSampleCaseBo:getPrograms "+ee.getMessage());
      // Records a "Warn" exception row; if writing it fails, writeException calls abnormalExit,
      // which ends the JVM.
      writeException("Error in CRSampleCaseBo:getPrograms", ee.getMessage());
    }
 }
      }

    }
    catch (Exception ex) {
     // Reached when the initial select fails or something outside the per-request block throws,
     // such as the rollback itself. Only the message is kept in the new exception.
     Debug.println("Exception CRSampleCaseBo:getPrograms CRSampleCaseBO: " + ex.getMessage());
     throw (new GenericRunTimeException("Error in CRSampleCaseBo:getPrograms :" + ex.getMessage()));
    }

  }

  /**
   * Number of requests the last getPrograms call loaded.
   */
  public int getCountSampleRequest() {
    return countSampleRequest;
  }

  /**
   * Count from the last request that reached countInsertCrCaseFindings.
   */
  public int getCountSampledRequset() {
    return countSampledRequset;
  }

  /**
   * Region variant of the area query. It loads the criteria's program status rows and builds the
   * NOT EXISTS clause from them. It then pages through findByCRRegionCd and appends one VO per
   * eligibility row to crCaseMsrVo. A criteria with no status rows adds nothing. Any failure comes
   * back as GenericRunTimeException, which getPrograms' per-request catch handles.
   */
  private void getCustomCaseProgramsByRegion(String regionCd,String countyCd,long unitNum,long officeNum, long empId,long criteriaId,long sampleId) throws Exception {

    CrProgramStatusCargo crProgCargo = new CrProgramStatusCargo();
    CrProgramStatusCollection crProgCol = new CrProgramStatusCollection(conn);
    crProgCargo.setCriteriaId(criteriaId);

    crProgCol.setCargo(crProgCargo);

    java.util.ArrayList paramAl = new java.util.ArrayList();

    java.lang.Object[] objInParams = new java.lang.Object[5];

    try {

      // Status rows for the request's criteria; they supply both parameter 0 and the generated
      // clause.
      CrProgramStatusCargo[] cargos = (CrProgramStatusCargo[])crProgCol.select("findbyCriteriaId");

      if (cargos != null && cargos.length > 0) {

        for (int k = 0; k < cargos.length; k++) {
          paramAl.add(cargos[k]);
        }

        // The named query reads its inputs by position: status list, area value, record end date,
        // record begin date, then the SQL fragment at index 4.
        objInParams[0] = (java.lang.Object) paramAl;
        objInParams[1] = (java.lang.Object) regionCd;
        objInParams[2] = (java.lang.Object) getRecEndDt();
        objInParams[3] = (java.lang.Object) getRecBeginDt();
        // Built only when there is at least one status row, which getNonExistsSQL needs to produce
        // valid SQL.
        String sql = getNonExistsSQL(paramAl);
        objInParams[4] = (java.lang.Object) sql;

        EdEligibilityCollection edCol = new EdEligibilityCollection(conn);
        EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])edCol.select("findByCRRegionCd", objInParams);

        // The loop test sees the length of the page already handled. After an empty page it makes
        // one more pass that adds nothing and calls next once more, then stops. It also stops as
        // soon as next returns null.
        int lnt = edCargos.length;
        while (edCargos != null && lnt > 0) {
            lnt = edCargos.length;
            for (int m = 0; m < edCargos.length; m++) {
              long edgNum = (edCargos[m].getEdgNum());
              long caseNum = (edCargos[m].getCaseNum());
              long edgTraceId = (edCargos[m].getEdgTraceId());
              String progcd = (edCargos[m].getProgramCd());
              // One VO per eligibility row, so a case with several matching rows appears several
              // times in the candidate list.
              CRCaseMeasureCdCheckVO vo = new CRCaseMeasureCdCheckVO();
              vo.setCriteriaId(criteriaId);
              vo.setSampleId(sampleId);
              vo.setCaseNum(caseNum);
              vo.setProgCd(progcd);
              vo.setEdgNum(edgNum);
              vo.setEdgTraceId(edgTraceId);
              vo.setFiscalQuarterInd(fiscalQuarterInd);
              vo.setFiscalYear(fiscalYear);
              crCaseMsrVo.add(vo);
            }

          // Fetches the next page of the same named query; the collection keeps the paging state
          // between select and next.
          edCargos = (EdEligibilityCargo[])edCol.next("findByCRRegionCd");
        }
      }
    }
    catch (Exception ex) {
      Debug.println("Exception while CRSampleCaseBO:getCustomCaseProgramsByRegion " + ex.getMessage());
      throw (new GenericRunTimeException(
          "CRSampleCaseBO: getCustomCaseProgramsByRegion: " +
          ex.getMessage()));

    }

  }

    /**
     * Same flow as the region variant, filtered by county code through findByCRCounty, with the
     * county string as parameter 1.
     */
    private void getCustomCaseProgramsByCounty(String regionCd,String countyCd,long unitNum,long officeNum, long empId,long criteriaId,long sampleId) throws Exception {

    CrProgramStatusCargo crProgCargo = new CrProgramStatusCargo();
    CrProgramStatusCollection crProgCol = new CrProgramStatusCollection(conn);
    crProgCargo.setCriteriaId(criteriaId);

    crProgCol.setCargo(crProgCargo);

    java.util.ArrayList paramAl = new java.util.ArrayList();

    java.lang.Object[] objInParams = new java.lang.Object[5];

    try {

      CrProgramStatusCargo[] cargos = (CrProgramStatusCargo[])crProgCol.select("findbyCriteriaId");

      if (cargos != null && cargos.length > 0) {

        for (int k = 0; k < cargos.length; k++) {
          paramAl.add(cargos[k]);
        }

        objInParams[0] = (java.lang.Object) paramAl;
        objInParams[1] = (java.lang.Object) countyCd;
        objInParams[2] = (java.lang.Object) getRecEndDt();
        objInParams[3] = (java.lang.Object) getRecBeginDt();
        String sql = getNonExistsSQL(paramAl);
        objInParams[4] = (java.lang.Object) sql;

        EdEligibilityCollection edCol = new EdEligibilityCollection(conn);
        // Candidate rows for the county; the status list, both dates and the clause fill the other
        // positions.
        EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])edCol.select("findByCRCounty", objInParams);

        int lnt = edCargos.length;
        while (edCargos != null && lnt > 0) {
            lnt = edCargos.length;
            for (int m = 0; m < edCargos.length; m++) {
              long edgNum = (edCargos[m].getEdgNum());
              long caseNum = (edCargos[m].getCaseNum());
              long edgTraceId = (edCargos[m].getEdgTraceId());
              String progcd = (edCargos[m].getProgramCd());
              CRCaseMeasureCdCheckVO vo = new CRCaseMeasureCdCheckVO();
              vo.setCriteriaId(criteriaId);
              vo.setSampleId(sampleId);
              vo.setCaseNum(caseNum);
              vo.setProgCd(progcd);
              vo.setEdgNum(edgNum);
              vo.setEdgTraceId(edgTraceId);
              vo.setFiscalQuarterInd(fiscalQuarterInd);
              vo.setFiscalYear(fiscalYear);
              crCaseMsrVo.add(vo);
            }

          // Paging ends by the same rule as the region variant: one extra pass after an empty
          // page, or a null page.
          edCargos = (EdEligibilityCargo[])edCol.next("findByCRCounty");
        }
      }
    }
    catch (Exception ex) {
      Debug.println("Exception while CRSampleCaseBO:getCustomCaseProgramsByCounty " + ex.getMessage());
      throw (new GenericRunTimeException("CRSampleCaseBO: getCustomCaseProgramsByCounty : " +
          ex.getMessage()));
    }

  }

    /**
     * Same flow as the region variant, filtered by office number through findByCROfficeNum.
     */
    private void getCustomCaseProgramsByOffice(String regionCd,String countyCd,long unitNum,long officeNum, long empId,long criteriaId,long sampleId) throws Exception {

    CrProgramStatusCargo crProgCargo = new CrProgramStatusCargo();
    CrProgramStatusCollection crProgCol = new CrProgramStatusCollection(conn);
    crProgCargo.setCriteriaId(criteriaId);

    crProgCol.setCargo(crProgCargo);

    java.util.ArrayList paramAl = new java.util.ArrayList();

    java.lang.Object[] objInParams = new java.lang.Object[5];

    try {

      CrProgramStatusCargo[] cargos = (CrProgramStatusCargo[])crProgCol.select("findbyCriteriaId");

      if (cargos != null && cargos.length > 0) {

        for (int k = 0; k < cargos.length; k++) {
          paramAl.add(cargos[k]);
        }

        objInParams[0] = (java.lang.Object) paramAl;
        // The office number is boxed as a Long because the parameter array holds objects.
        objInParams[1] = (java.lang.Object) new Long(officeNum);
        objInParams[2] = (java.lang.Object) getRecEndDt();
        objInParams[3] = (java.lang.Object) getRecBeginDt();
        String sql = getNonExistsSQL(paramAl);
        objInParams[4] = (java.lang.Object) sql;

        EdEligibilityCollection edCol = new EdEligibilityCollection(conn);
        EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])edCol.select("findByCROfficeNum", objInParams);

        int lnt = edCargos.length;
        while (edCargos != null && lnt > 0) {
            lnt = edCargos.length;
            for (int m = 0; m < edCargos.length; m++) {
              long edgNum = (edCargos[m].getEdgNum());
              long caseNum = (edCargos[m].getCaseNum());
              long edgTraceId = (edCargos[m].getEdgTraceId());
              String progcd = (edCargos[m].getProgramCd());
              CRCaseMeasureCdCheckVO vo = new CRCaseMeasureCdCheckVO();
              vo.setCriteriaId(criteriaId);
              vo.setSampleId(sampleId);
              vo.setCaseNum(caseNum);
              vo.setProgCd(progcd);
              vo.setEdgNum(edgNum);
              vo.setEdgTraceId(edgTraceId);
              vo.setFiscalQuarterInd(fiscalQuarterInd);
              vo.setFiscalYear(fiscalYear);
              crCaseMsrVo.add(vo);
            }

          // Pages through findByCROfficeNum until an empty or null page, as in the region variant.
          edCargos = (EdEligibilityCargo[])edCol.next("findByCROfficeNum");
        }
      }
    }
    catch (Exception ex) {
      Debug.println("Exception while CRSampleCaseBO:getCustomCaseProgramsByOffice " + ex.getMessage());
      throw (new GenericRunTimeException("CRSampleCaseBO: getCustomCaseProgramsByOffice : " +
          ex.getMessage()));
    }

  }

    /**
     * Same flow as the region variant, filtered by unit number through findByCRUnitNum;
     * getPrograms chooses it when no employee is set but a unit is.
     */
    private void getCustomCaseProgramsByUnitNum(String regionCd,String countyCd,long unitNum,long officeNum, long empId,long criteriaId,long sampleId) throws Exception {

    CrProgramStatusCargo crProgCargo = new CrProgramStatusCargo();
    CrProgramStatusCollection crProgCol = new CrProgramStatusCollection(conn);
    crProgCargo.setCriteriaId(criteriaId);

    crProgCol.setCargo(crProgCargo);

    java.util.ArrayList paramAl = new java.util.ArrayList();

    java.lang.Object[] objInParams = new java.lang.Object[5];

    try {

      CrProgramStatusCargo[] cargos = (CrProgramStatusCargo[])crProgCol.select("findbyCriteriaId");

      if (cargos != null && cargos.length > 0) {

        for (int k = 0; k < cargos.length; k++) {
          paramAl.add(cargos[k]);
        }

        objInParams[0] = (java.lang.Object) paramAl;
        // The unit number is passed boxed at position 1; the other positions match the other area
        // queries.
        objInParams[1] = (java.lang.Object) new Long(unitNum);
        objInParams[2] = (java.lang.Object) getRecEndDt();
        objInParams[3] = (java.lang.Object) getRecBeginDt();

        String sql = getNonExistsSQL(paramAl);
        objInParams[4] = (java.lang.Object) sql;

        EdEligibilityCollection edCol = new EdEligibilityCollection(conn);

        EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])edCol.select("findByCRUnitNum", objInParams);

        int lnt = edCargos.length;
        while (edCargos != null && lnt > 0) {
            lnt = edCargos.length;
            for (int m = 0; m < edCargos.length; m++) {
              long edgNum = (edCargos[m].getEdgNum());
              long caseNum = (edCargos[m].getCaseNum());
              long edgTraceId = (edCargos[m].getEdgTraceId());
              String progcd = (edCargos[m].getProgramCd());
              CRCaseMeasureCdCheckVO vo = new CRCaseMeasureCdCheckVO();
              vo.setCriteriaId(criteriaId);
              vo.setSampleId(sampleId);
              vo.setCaseNum(caseNum);
              vo.setProgCd(progcd);
              vo.setEdgNum(edgNum);
              vo.setEdgTraceId(edgTraceId);
              vo.setFiscalQuarterInd(fiscalQuarterInd);
              vo.setFiscalYear(fiscalYear);
              crCaseMsrVo.add(vo);
            }

          // Pages through findByCRUnitNum until an empty or null page.
          edCargos = (EdEligibilityCargo[])edCol.next("findByCRUnitNum");
        }
      }
    }
    catch (Exception ex) {
      Debug.println("Exception while CRSampleCaseBO:getCustomCaseProgramsByUnitNum " + ex.getMessage());
      throw (new GenericRunTimeException("CRSampleCaseBO: getCustomCaseProgramsByUnitNum : " +
          ex.getMessage()));

    }
  }


 /**
  * Same flow as the region variant, filtered by employee id through findByCREmpId; this is the
  * most specific area and getPrograms checks it first.
  */
 private void getCustomCaseProgramsByEmpId(String regionCd,String countyCd,long unitNum,long officeNum, long empId,long criteriaId,long sampleId) throws Exception {

    CrProgramStatusCargo crProgCargo = new CrProgramStatusCargo();
    CrProgramStatusCollection crProgCol = new CrProgramStatusCollection(conn);
    crProgCargo.setCriteriaId(criteriaId);

    crProgCol.setCargo(crProgCargo);

    java.util.ArrayList paramAl = new java.util.ArrayList();

    java.lang.Object[] objInParams = new java.lang.Object[5];

    try {

      CrProgramStatusCargo[] cargos = (CrProgramStatusCargo[])crProgCol.select("findbyCriteriaId");

      if (cargos != null && cargos.length > 0) {

        for (int k = 0; k < cargos.length; k++) {
          paramAl.add(cargos[k]);
        }

        objInParams[0] = (java.lang.Object) paramAl;
        // The employee id goes into position 1 as a Long.
        objInParams[1] = (java.lang.Object) new Long(empId);
        objInParams[2] = (java.lang.Object) getRecEndDt();
        objInParams[3] = (java.lang.Object) getRecBeginDt();
        String sql = getNonExistsSQL(paramAl);
        objInParams[4] = (java.lang.Object) sql;

        EdEligibilityCollection edCol = new EdEligibilityCollection(conn);
        EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])edCol.select("findByCREmpId", objInParams);

        int lnt = edCargos.length;

        while (edCargos != null && lnt > 0) {

            lnt = edCargos.length;
            for (int m = 0; m < edCargos.length; m++) {
              long edgNum = (edCargos[m].getEdgNum());
              long caseNum = (edCargos[m].getCaseNum());
              long edgTraceId = (edCargos[m].getEdgTraceId());
              String progcd = (edCargos[m].getProgramCd());
              CRCaseMeasureCdCheckVO vo = new CRCaseMeasureCdCheckVO();
              vo.setCriteriaId(criteriaId);
              vo.setSampleId(sampleId);
              vo.setCaseNum(caseNum);
              vo.setProgCd(progcd);
              vo.setEdgNum(edgNum);
              vo.setEdgTraceId(edgTraceId);
              vo.setFiscalQuarterInd(fiscalQuarterInd);
              vo.setFiscalYear(fiscalYear);
              crCaseMsrVo.add(vo);
            }

          // Pages through findByCREmpId until an empty or null page.
          edCargos = (EdEligibilityCargo[])edCol.next("findByCREmpId");
        }
      }
    }
    catch (Exception ex) {
      Debug.println("Exception while CRSampleCaseBO:getCustomCaseProgramsByEmpId " + ex.getMessage());
      throw (new GenericRunTimeException("CRSampleCaseBO: getCustomCaseProgramsByEmpId : " +
          ex.getMessage()));
    }
  }

  /**
   * Builds an Oracle clause (DUAL, MINUS): AND NOT EXISTS((required tuples) MINUS (the case's
   * matching ED_ELIGIBILITY tuples)). The clause holds only when every required tuple is found for
   * the case. Each status row adds tuples of (program, assistance type, status, current
   * indicator). Status AL expands to (PE,P), (AP,A), (DN,A) and (TN,A); PE gives (PE,P); any other
   * status s gives (s,A). Every status code must be non-null, and the list must not be empty.
   */
  public String getNonExistsSQL(List crCargos) throws Exception {

    int lnt = crCargos.size();

    StringBuffer sb = new StringBuffer("");
    sb.append(" AND NOT EXISTS ( (");

    for (int m = 0; m < lnt; m++) {

      CrProgramStatusCargo crProgCargo = (CrProgramStatusCargo) crCargos.get(m);
      // The first row is written without a leading UNION and every later row with one, so the
      // literal set is a valid chain of selects. For example, one AL row for program FS, type X
      // gives four SELECT ... FROM DUAL rows joined by three UNIONs.
      if (m == 0) {

        if ( crProgCargo.getProgramStatusCd().equals("PE") || crProgCargo.getProgramStatusCd().equals("AL")) {

          if ( crProgCargo.getProgramStatusCd().equals("AL")) {

            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'PE', 'P' FROM DUAL");

            sb.append("  UNION ");
            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'AP', 'A' FROM DUAL");

            sb.append("  UNION ");
            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'DN', 'A' FROM DUAL");

            sb.append("  UNION ");
            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'TN', 'A' FROM DUAL");

          }
          else {

           sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'P' FROM DUAL");
          }
        }
        else if ( !crProgCargo.getProgramStatusCd().equals("PE") && !crProgCargo.getProgramStatusCd().equals("AL")) {
         sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'A' FROM DUAL");
       }
      }
      else if ( crProgCargo.getProgramStatusCd().equals("PE") || crProgCargo.getProgramStatusCd().equals("AL")) {

          if ( crProgCargo.getProgramStatusCd().equals("AL")) {

          sb.append(" UNION SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'PE', 'P' FROM DUAL");
          sb.append("  UNION ");
          sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'AP', 'A' FROM DUAL");

          sb.append("  UNION ");
          sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'DN', 'A' FROM DUAL");
          sb.append("  UNION ");
          sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'TN', 'A' FROM DUAL");
        }
       else {
          sb.append(" UNION SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'P' FROM DUAL");
       }
      }
      else if ( (!crProgCargo.getProgramStatusCd().equals("PE") && !crProgCargo.getProgramStatusCd().equals("AL"))) {
        sb.append(" UNION SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'A' FROM DUAL");

      }
    }

    // Subtracts the tuples the case actually has; what is left is the set of required tuples the
    // case lacks.
    sb.append(" ) MINUS ");
    sb.append(" SELECT D.PROGRAM_CD, D.TYPE_OF_ASSISTANCE_CD, D.CG_STATUS_CD,  D.CURRENT_ELIG_IND ");
    sb.append(" FROM ED_ELIGIBILITY D ");
    // Correlated to alias C, so the query this fragment is appended to must expose the case table
    // under that alias.
    sb.append(" WHERE D.CASE_NUM = C.CASE_NUM ");
    sb.append(" AND (D.PROGRAM_CD, D.TYPE_OF_ASSISTANCE_CD, D.CG_STATUS_CD,  D.CURRENT_ELIG_IND) IN ( ");

    // Rebuilds the same tuple list to limit the subtracted rows to the required combinations; it
    // must stay in step with the first loop.
    for (int m = 0; m < lnt; m++) {
      CrProgramStatusCargo crProgCargo = (CrProgramStatusCargo) crCargos.get(m);

      if (m == 0) {

        if ( crProgCargo.getProgramStatusCd().equals("PE") || crProgCargo.getProgramStatusCd().equals("AL")) {

          if ( crProgCargo.getProgramStatusCd().equals("AL")) {

            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'PE', 'P' FROM DUAL");

            sb.append("  UNION ");
            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'AP', 'A' FROM DUAL");

            sb.append("  UNION ");
            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'DN', 'A' FROM DUAL");

            sb.append("  UNION ");
            sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'TN', 'A' FROM DUAL");

          }
          else {

           sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'P' FROM DUAL");
          }
        }
        else if ( !crProgCargo.getProgramStatusCd().equals("PE") && !crProgCargo.getProgramStatusCd().equals("AL")) {
         sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'A' FROM DUAL");
          }
      }
      else if ( crProgCargo.getProgramStatusCd().equals("PE") || crProgCargo.getProgramStatusCd().equals("AL")) {

          if ( crProgCargo.getProgramStatusCd().equals("AL")) {

          sb.append(" UNION SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'PE', 'P' FROM DUAL");
          sb.append("  UNION ");
          sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'AP', 'A' FROM DUAL");

          sb.append("  UNION ");
          sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'DN', 'A' FROM DUAL");
          sb.append("  UNION ");
          sb.append(" SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', 'TN', 'A' FROM DUAL");
          }
       else {
          sb.append(" UNION SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'P' FROM DUAL");
       }
      }
      else if ( (!crProgCargo.getProgramStatusCd().equals("PE") && !crProgCargo.getProgramStatusCd().equals("AL"))) {
        sb.append(" UNION SELECT '" + crProgCargo.getProgramCd() + "', '" + crProgCargo.getTypeOfAssistanceCd() + "', '" + crProgCargo.getProgramStatusCd() + "', 'A' FROM DUAL");

      }
    }

    sb.append(" ) ");

    // Only non-deleted rows whose payment period covers the bound date count, and an open end date
    // counts as covering. The two placeholders are bound by the query this text is appended to.
    sb.append(" AND D.DELETE_SW = 'N' ");
    sb.append(" AND D.PAYMENT_BEG_DT <= ? ");
    sb.append(" AND (D.PAYMENT_END_DT >= ? OR D.PAYMENT_END_DT IS NULL  )) ");

    return sb.toString();
  }

  /**
   * Loads status rows for one criteria and program and appends one VO per row to the shared list.
   * Unlike the area methods, these VOs carry no trace id and no fiscal fields.
   */
  public void getProgramCds(String programTypeCd,long criteriaId,long sampleId, long caseNum,  long edgNum) throws GenericRunTimeException {

    CrProgramStatusCargo[] crProgramStatusArray = null;
    CrProgramStatusCargo crProgramStatusCargo = new CrProgramStatusCargo();
    CrProgramStatusCargo crProgramStatusCargooutput = new CrProgramStatusCargo();
    CrProgramStatusCollection crProgramStatusCollection = new CrProgramStatusCollection(conn);
    int crPgmStslen = 0;
    try {
      crProgramStatusCargo.setCriteriaId(criteriaId);
      crProgramStatusCargo.setProgramCd(programTypeCd);
      crProgramStatusCollection.setCargo(crProgramStatusCargo);
      // The filter uses both the criteria id and the program code set on the cargo.
      crProgramStatusArray = (CrProgramStatusCargo[]) crProgramStatusCollection.select("findbyCriteriaIdProgramCd");
      if (crProgramStatusArray != null && crProgramStatusArray.length > 0) {
        crPgmStslen = crProgramStatusArray.length;
        for (int i = 0; i < crPgmStslen; i++) {
          crProgramStatusCargooutput = crProgramStatusArray[i];
          // The parameters are overwritten with each row's values before being copied onto the VO.
          criteriaId = crProgramStatusCargooutput.getCriteriaId();
          programTypeCd = crProgramStatusCargooutput.getProgramCd();
          CRCaseMeasureCdCheckVO vo = new CRCaseMeasureCdCheckVO();
          vo.setCriteriaId(criteriaId);
          vo.setSampleId(sampleId);
          vo.setCaseNum(caseNum);
          vo.setEdgNum(edgNum);
          vo.setProgCd(programTypeCd);
          crCaseMsrVo.add(vo);

        }
      }
    }
    catch (Exception ex) {
      Debug.println("Exception while CRSampleCaseBO:getProgramCds " + ex.getMessage());
      throw (new GenericRunTimeException("CRSampleCaseBO: getProgramCds : " +
          ex.getMessage()));

    }

  }

  /**
   * Finds TF elig detail rows for the case and edg in the current calendar month and reads the
   * budget for each row's trace id, from the FS or MA budget table by progTypCd. The first budget
   * found is compared with checkConditionAmt. progTypCd and cond must be non-null, and any other
   * program type falls through to false.
   */
  private boolean checkCaseIndvIncome(long caseNum, long edgNum,String progTypCd,String progMsrCd,String cond,double amt) throws GenericRunTimeException
  {
        // Month bounds come from today's date through FwCalendar, not from the request's record
        // dates.
        java.sql.Timestamp firstDayOfMonth = gov.lanvotro.nextgen.common.util.ALSOPUtil.getFirstDayOfMonth(FwCalendar.getInstance().getDate().getTimestamp());
        java.sql.Timestamp lastDayOfMonth  = gov.lanvotro.nextgen.common.util.ALSOPUtil.getLastDayOfMonth(FwCalendar.getInstance().getDate().getTimestamp());

       VRpEligDetailsCollection eligDetailsCollection = new  VRpEligDetailsCollection(conn);
       VRpEligDetailsCargo    eligDetailsCargo = new VRpEligDetailsCargo();
       eligDetailsCargo.setT1CaseNum(caseNum);
       eligDetailsCargo.setEdgNum(edgNum);
       eligDetailsCargo.setRecBeginDt(firstDayOfMonth);
       eligDetailsCargo.setRecEndDt(lastDayOfMonth);
       eligDetailsCargo.setProgramCd("TF");
       eligDetailsCollection.setCargo(eligDetailsCargo);
       try{
        VRpEligDetailsCargo[] eligDetailsCargo1 = (VRpEligDetailsCargo[]) eligDetailsCollection.select("findByCaseNumEdgNumBeginDtProgTyp");
       if(eligDetailsCargo1 != null && eligDetailsCargo1.length > 0){
          for(int k = 0 ; k < eligDetailsCargo1.length; k++ ){
              long edgTrcId = (eligDetailsCargo1[k].getT1EdgTraceId());
                if (progTypCd.equals("FS")) {

                  EdEligFsBudgetCollection edEligFsCol = new EdEligFsBudgetCollection(conn);
                  EdEligFsBudgetCargo edEligCargo = new EdEligFsBudgetCargo();
                  edEligCargo.setCaseNum(caseNum);
                  edEligCargo.setEdgTraceId(edgTrcId);
                  edEligFsCol.setCargo(edEligCargo);
                  EdEligFsBudgetCargo[] edCargos = (EdEligFsBudgetCargo[]) edEligFsCol.select(
                     "findByIndvId");
                  if (edCargos != null && edCargos.length > 0) {
                      // Returns on the first detail row that has a budget; later rows are not
                      // checked.
                      return checkConditionAmt(cond,amt,edCargos[0].getAdjGrsIncAmt());
                  }

                }
                else if (progTypCd.equals("MA")) {

                  EdEligFmaBudgetCollection edEligFsCol = new EdEligFmaBudgetCollection(conn);
                  EdEligFmaBudgetCargo edEligCargo = new EdEligFmaBudgetCargo();
                  edEligCargo.setCaseNum(caseNum);
                  edEligCargo.setEdgTraceId(edgTrcId);
                  edEligFsCol.setCargo(edEligCargo);
                  EdEligFmaBudgetCargo[] edCargos = (EdEligFmaBudgetCargo[]) edEligFsCol.select("findByCaseNumEdgTraceId");
                  if (edCargos != null && edCargos.length > 0) {
                      // The MA path compares the adjusted income amount from the FMA budget row.
                      return checkConditionAmt(cond,amt,edCargos[0].getAdjIncAmt());
                  }

                }
          }
       }else{
          return false;
       }
       }
       catch (ApplicationException e) {
       Debug.println("Exception while CRSampleCaseBO:checkCaseIndvIncome " + e.getMessage());
       throw (new GenericRunTimeException(
           "CRSampleCaseBO: checkCaseIndvIncome : " +
           e.getMessage()));
     }
     catch (FrameworkException e) {
       Debug.println("Exception while CRSampleCaseBO:checkCaseIndvIncome " + e.getMessage());
       throw (new GenericRunTimeException(
           "CRSampleCaseBO: checkCaseIndvIncome : " +
           e.getMessage()));
     }
     // Reached when detail rows exist but none has a budget, or the program type is neither FS nor
     // MA.
     return false;
    }

    private boolean checkCaseIndvAssets() throws GenericRunTimeException
    {
     return false;
    }

    private boolean checkCaseIndvExpenses() throws GenericRunTimeException
    {
     return false;
    }


protected void insertSampleEdg(CRRandomUtil crRU,String typ) throws GenericRunTimeException {

  }

  protected void callInsert(Set hsArea, CRRandomUtil crRU,String typ,int a) throws GenericRunTimeException {

  }

  private String getThreeDgt(String revNum) throws GenericRunTimeException{
      return null;
  }

   /**
    * Follows case, then office number from the case's first row, then that office's "PA" address,
    * then its county code. It returns null when no address row exists, and looks up office 0 when
    * the case is not found.
    */
   protected String getServiceCountyCodeByCase(long caseNum)throws GenericRunTimeException {

             String cntyCd = null;
             gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection dcCol = new gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection();
             gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection moOffAddCol = new gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection(conn) ;
             gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo dcCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo() ;
             dcCargo.setCaseNum(caseNum);
             dcCol.setCargo(dcCargo);
             try{
             long offNum = 0;
             gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] cargos = (gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[]) dcCol.select("findByCaseNum");
             if(cargos != null && cargos.length > 0){
                offNum = cargos[0].getOfficeNum();
             }
             gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo moOACargo = new gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo();
             moOACargo.setOfficeNum(offNum);
             // Only addresses of type "PA" are considered, and the first returned row is used.
             moOACargo.setAddressTypeCd("PA");

             moOffAddCol.setCargo(moOACargo);
             gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo[] offACargos =(gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo[]) moOffAddCol.select("findByOfficeAddressType");
             if(offACargos != null && offACargos.length > 0){
                cntyCd = offACargos[0].getAddrCountyCd();
             }
             return cntyCd;
             }
             catch(ApplicationException e){
              Debug.println("Exception while CRSampleCaseBO:getServiceCountyCodeByCase " + e.getMessage());
              throw (new GenericRunTimeException(
                  "CRSampleCaseBO: getServiceCountyCodeByCase : " +
                  e.getMessage()));
             }
              catch(FrameworkException e){
              Debug.println("Exception while CRSampleCaseBO:getServiceCountyCodeByCase " + e.getMessage());
              throw (new GenericRunTimeException(
                  "CRSampleCaseBO: getServiceCountyCodeByCase : " +
                  e.getMessage()));
             }

  }

  /**
   * Despite the name, returns a county code: the county of the case office's "PA" address,
   * left-padded to two characters when the office row exists, trimmed, and "" when no address
   * county is found.
   */
  public String getServiceOfficeNumByCase(long caseNum)throws GenericRunTimeException {

           long offNum = 0;
           String cntyDist = "";
           gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection dcCol = new gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection(conn);
           gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection moOffAddCol = new gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection(conn) ;
           gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection moOffCol = new gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection(conn) ;

           gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo dcCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo() ;
           dcCargo.setCaseNum(caseNum);
           dcCol.setCargo(dcCargo);
           try{

              gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] cargos = (gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[]) dcCol.select("findByCaseNum");
              if(cargos != null && cargos.length > 0){
                 offNum = cargos[0].getOfficeNum();
              }

              gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo moOACargo = new gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo();
              moOACargo.setOfficeNum(offNum);
              moOACargo.setAddressTypeCd("PA");

              moOffAddCol.setCargo(moOACargo);
              gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo[] offACargos =(gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo[]) moOffAddCol.select("findByOfficeAddressType");
              if(offACargos != null && offACargos.length > 0){
                if(offACargos[0].getAddrCountyCd() != null){
                 cntyDist = offACargos[0].getAddrCountyCd();
               }
              }

             Object[] obj = new Object[1];
             obj[0] =new Long(offNum);
             gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo[] moCargos = (gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo[]) moOffCol.select("findByOfficeNum",obj);
             if(moCargos != null && moCargos.length > 0){
                 // Adds a single zero: "5" becomes "05" and "" becomes "0"; codes of two or more
                 // characters stay as they are.
                 if(cntyDist.length() < 2){
                    cntyDist = "0"+cntyDist;
                 }
              }
        }
        catch(ApplicationException e){
            Debug.println("Exception while CRSampleCaseBO:getServiceOfficeNumByCase " + e.getMessage());
            throw (new GenericRunTimeException(
                "CRSampleCaseBO: getServiceOfficeNumByCase : " +
                e.getMessage()));
           }
            catch(FrameworkException e){
            Debug.println("Exception while CRSampleCaseBO:getServiceOfficeNumByCase " + e.getMessage());
            throw (new GenericRunTimeException(
                "CRSampleCaseBO: getServiceOfficeNumByCase : " +
                e.getMessage()));
           }

            // Trimming happens after padding, so a padded value keeps its leading zero.
            return cntyDist.trim();
  }

  /**
   * Returns the county code on the first case address row, or null when the case has none; every
   * exception, checked or not, is rethrown as GenericRunTimeException.
   */
  public String getResidenceCountyCodeByCase(long caseNum)throws GenericRunTimeException {
            String cntyCd = null;
            gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection dcCACol = new gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection(conn) ;
            gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo cargo =  new gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo() ;
            cargo.setCaseNum(caseNum);

            try{
            dcCACol.setCargo(cargo);
            gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo[] cargos = (gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo[]) dcCACol.select("findByCaseNumber");
            if(cargos != null && cargos.length > 0){
               cntyCd = cargos[0].getAddrCountyCd();
            }
            return cntyCd;
          }
          catch(ApplicationException e){
            Debug.println("Exception while CRSampleCaseBO:getResidenceCountyCodeByCase " + e.getMessage());
            throw (new GenericRunTimeException(
                "CRSampleCaseBO: getResidenceCountyCodeByCase : " +
                e.getMessage()));
           }
            catch(FrameworkException e){
            Debug.println("Exception while CRSampleCaseBO:getResidenceCountyCodeByCase " + e.getMessage());
            throw (new GenericRunTimeException(
                "CRSampleCaseBO: getResidenceCountyCodeByCase : " +
                e.getMessage()));
           }
           catch(Exception e){
            Debug.println("Exception while CRSampleCaseBO:getResidenceCountyCodeByCase " + e.getMessage());
            throw (new GenericRunTimeException(
                "CRSampleCaseBO: getResidenceCountyCodeByCase : " +
                e.getMessage()));
           }


  }

  /**
   * Compares the condition amount on the left with the budget amount on the right. For example,
   * cond "GT", amt 500 and benAmt 450 give true. ET uses exact double equality, and an
   * unrecognized code gives false.
   */
  private boolean checkConditionAmt(String cond,double amt,double benAmt){

    if(cond.equals("GT")){
      if(amt > benAmt){
        return true;
      }
      return false;
    }else if(cond.equals("LT")){
      if(amt < benAmt){
        return true;
      }
      return false;
    }else if(cond.equals("ET")){
      if(amt == benAmt){
        return true;
      }
      return false;
    }else if(cond.equals("LE")){
      if(amt <= benAmt){
        return true;
      }
      return false;
    }else if(cond.equals("GE")){
     if(amt >= benAmt){
        return true;
     }
      return false;
    }
      return false;

 }


  /**
   * Returns the live list rather than a copy; getPrograms passes this same object to CRRandomUtil
   * before replacing it.
   */
  public List getCrCaseMsrVo() {
    return crCaseMsrVo;
  }

  public void setCrCaseMsrVo(List crCaseMsrVo) {
    this.crCaseMsrVo = crCaseMsrVo;
  }


   /**
    * Sample id of the request getPrograms most recently started.
    */
   public long getSId() {
     return sId;
   }
  public void setSId(long id) {
     sId = id;
   }

   /**
    * Sample size of the current or last processed request.
    */
   public long getSmplSize() {
     return smplSize;
   }

   public void setSmplSize(long smplSize) {
     this.smplSize = smplSize;
   }

   /**
    * Read by the area query methods as parameter 3 of their named queries.
    */
   public Timestamp getRecBeginDt() {
        return recBeginDt;
    }

    public void setRecBeginDt(Timestamp recBeginDt) {
        this.recBeginDt = recBeginDt;
    }

    /**
     * Read by the area query methods as parameter 2, ahead of the begin date.
     */
    public Timestamp getRecEndDt() {
        return recEndDt;
    }

    public void setRecEndDt(Timestamp recEndDt) {
        this.recEndDt = recEndDt;
    }

    public Map getCaseHmPg2() {
       return caseHmPg2;
    }

    public void setCaseHmPg2(Map caseHmPg2) {
       this.caseHmPg2 = caseHmPg2;
    }

    public Map getCaseHmPg3() {
       return caseHmPg3;
    }

    public void setCaseHmPg3(Map caseHmPg3) {
        this.caseHmPg3 = caseHmPg3;
    }

    public Map getCaseHmPg4() {
        return caseHmPg4;
    }

    public void setCaseHmPg4(Map caseHmPg4) {
        this.caseHmPg4 = caseHmPg4;
    }

    public Map getCaseHmPg5() {
        return caseHmPg5;
    }

    public void setCaseHmPg5(Map caseHmPg5) {
        this.caseHmPg5 = caseHmPg5;
    }

    public Map getCaseHmPg6() {
        return caseHmPg6;
    }

    public void setCaseHmPg6(Map caseHmPg6) {
        this.caseHmPg6 = caseHmPg6;
    }

   /**
    * Writes a non-fatal "Warn" record with section "BODY". If the controller cannot write it, the
    * job is ended through abnormalExit instead of continuing.
    */
   private void writeException(String aSummary, String aMsg) {
       try {
               batchController.writeExceptionRecord("Warn",
                                                           aSummary,
                                                           aMsg,
                                                           "BODY",
                                                           false);
        } catch (Exception excep) {
          abnormalExit(excep);
        }

   }

   /**
    * Prints the trace, stops the controller with "AB" and closes the connection, ignoring cleanup
    * failures. It then always calls System.exit(-1), so it never returns to the caller.
    */
   public void abnormalExit(Exception ex) {

        try {

          ex.printStackTrace();

            batchController.stop("AB");

            conn.close();

        }catch (Exception ex1) {
            ex1.printStackTrace();

        }
        System.exit(-1);

  }



       /**
        * Renders the full stack trace to a string so it goes to the Debug log rather than standard
        * error; a failure while closing the StringWriter is ignored.
        */
       protected void logStackTrace(Exception ex) {

      StringWriter writer = new StringWriter();
      PrintWriter printWriter = new PrintWriter(writer);

      ex.printStackTrace(printWriter);
      Debug.println(writer.toString());
      printWriter.close();

      try {
        writer.close();
      }
      catch (IOException ioe) {
      }

    }



}
