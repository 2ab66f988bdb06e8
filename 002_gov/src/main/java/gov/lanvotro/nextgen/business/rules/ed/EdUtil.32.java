package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EdUtil implements IEdUtil
{

  private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss:SSS");

  /*
   * Military check. Returns true if any one of the rules below is met for the EDM range:
   *
   * a.	The Individual Date of Death is not NULL for any of the listed members.
   * b.	Per HH Status, Intends to Return = N and In Household = N for any of the listed members.
   */
  private boolean militaryCheck(Connection conn, long caseNum, EgDataHandler egDataHandler)
      throws ApplicationException, FrameworkException, SQLException
  {
    boolean militaryCheck = false;
    EligDetail[] arrEligDetailInput = null;
    try {
      // The EDM range spans every elig detail from the handler. Both lookups below use the same
      // minimum and maximum.
      arrEligDetailInput = (EligDetail[])egDataHandler.getEligDetail();
      Timestamp tsMaxEDM = detMaxEDM(arrEligDetailInput);
      Timestamp tsMinEDM = detMinEDM(arrEligDetailInput);
      DcIndvCargo[] dcIndvCargo = getDcIndvCargo(caseNum,tsMaxEDM,tsMinEDM,conn);

      DcIndvHhStatusCargo[] dcIndvHhStatusCargo = getDcIndvHhStatusCargo(caseNum,tsMaxEDM,tsMinEDM,conn);

      // A death date on any returned member is enough. The remaining members are not checked.
      if (dcIndvCargo!=null && dcIndvCargo.length>0)
      {
        for (int i=0; i<dcIndvCargo.length; i++) {

          if (dcIndvCargo[i].getDeathDt()!= null) {
            //if death date is not null mark as ineligible
            militaryCheck = true;
            break;
          }
        }
      }
      // The household-status rows are only examined when no death date was found. Both switches
      // must be 'N' on the same row to count.
      if (!militaryCheck) {
        //attempt this if the flag is not already true.
        if (dcIndvHhStatusCargo!=null && dcIndvHhStatusCargo.length>0)
        {
          for (int j=0; j<dcIndvHhStatusCargo.length; j++) {
            if (dcIndvHhStatusCargo[j].getIntendsToReturnSw() == 'N' &&
                dcIndvHhStatusCargo[j].getInHouseholdSw() == 'N') {
              //if intends to return sw is 'N' and indv in hh sw is 'N' then mark as ineligible
              militaryCheck = true;
              break;
            }
          }
        }
      }
    }
    catch (EDBCException e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getErrorProfile());
    }
    catch (DataException e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getErrorProfile());
    }
    catch (Exception e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getMessage());
    }
    return militaryCheck;
  }

  public DcIndvCargo[] getDcIndvCargo(long casenum, Timestamp tsMaxEDM, Timestamp tsMinEDM, Connection conn)
      throws DataException
  {
    // Creating Method Variable
    DcIndvCargo[] result = null;
    DcIndvCollection dcIndvColl = null;
    Long lCaseNum = null;
    lCaseNum = new Long(casenum);
    // The finder's parameters are positional. They must stay in the order maximum EDM, minimum
    // EDM, case number.
    Object[] list = new Object[3];
    try {
      list[0] = tsMaxEDM;
      list[1] = tsMinEDM;
      list[2] = lCaseNum;
      dcIndvColl = new DcIndvCollection(conn);
      result = (DcIndvCargo[])dcIndvColl.select("findByIndvForMilIncome", list);
    }
    catch (Exception e)
    {
      throw new DataException(3, "EdUtil",
                              "getDcIndvCargo : Error reading DcIndvCargo", e);
    }
    return result;
  }


  public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo(long casenum, Timestamp tsMaxEDM, Timestamp tsMinEDM, Connection conn)
      throws DataException
  {
    // Creating Method Variable
    DcIndvHhStatusCargo[] result = null;
    DcIndvHhStatusCollection dcIndvHhStatusColl = null;
    Long lCaseNum = null;
    lCaseNum = new Long(casenum);
    // The same positional order as in getDcIndvCargo applies here: maximum EDM, minimum EDM, case
    // number.
    Object[] list = new Object[3];

    try {
      list[0] = tsMaxEDM;
      list[1] = tsMinEDM;
      list[2] = lCaseNum;
      dcIndvHhStatusColl = new DcIndvHhStatusCollection(conn);
      result = (DcIndvHhStatusCargo[])dcIndvHhStatusColl.select("findByIndvForMilIncome", list);
    }
    catch (Exception e)
    {
      throw new DataException(3, "EdUtil",
                              "getDcIndvHhStatusCargo : Error reading DcIndvHhStatusCargo", e);
    }
    return result;
  }

  /*
   * Checks that case addresses cover the EDM range: the earliest record must begin on or before the
   * minimum EDM, the records must be continuous, and the latest record must be open-ended or end on or
   * after the maximum EDM.
   */
  private boolean isValidCaseAddressExists(long aLCaseNum, Timestamp tsMinEDM, Timestamp tsMaxEDM, Connection conn)
      throws GenericValidationException, EDBCException
  {
    // The search cargo carries the case and the EDM range. The finder reads them as its date
    // window.
    DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
    addrCargo.setCaseNum(aLCaseNum);
    addrCargo.setEffBeginDt(tsMinEDM);
    addrCargo.setEffEndDt(tsMaxEDM);

    DcCaseAddressesCollection addrColl = null;
    if (conn!= null) {
      addrColl = new DcCaseAddressesCollection(conn);
    }
    else {
      addrColl = new DcCaseAddressesCollection();
    }
    addrColl.setCargo(addrCargo);
    DcCaseAddressesCargo[] returnAddrArray = null;
    try {
      returnAddrArray = (DcCaseAddressesCargo[])addrColl.select("findByCaseDateRange");
    }
    catch (Exception e)
    {
      throw new DataException(3, "EdUtil",
                              "validateCaseAddresses : Error reading DcIndvHhStatusCargo", e);
    }

    if (returnAddrArray != null && returnAddrArray.length > 0) {
      int returnAddrArrayLen = returnAddrArray.length;
      Debug.println("returnAddrArrayLen from isValidCaseAddressExists is:" + returnAddrArrayLen + ":");

      boolean earliestRecordExists = false, latestRecordExists = false, continuousRecordsExist = true;
      Timestamp minDate = null, maxDate = null;

      // The loop relies on the rows arriving in ascending begin-date order. The first row anchors
      // the range; each later row either extends the covered span in maxDate or breaks it.
      for (int i = 0; i < returnAddrArrayLen; i++) {

        if (i == 0) {

          //we're assuming we retrieved ordered by EFF_BEGIN_DT asc
          minDate = returnAddrArray[i].getEffBeginDt();
          //we're looking for an eff_begin_dt before or equal to min
          if (DateComparisons.dateLTEQDateInTimestamp(minDate, tsMinEDM)) {
            earliestRecordExists = true;
          }
          else {
            earliestRecordExists = false;
            break;
          }

          //check if we're also latest
          if (returnAddrArray[i].getEffEndDt() == null) {
            latestRecordExists = true;
            continuousRecordsExist = true;
            break;
          }
          else {
            maxDate = returnAddrArray[i].getEffEndDt();
            if (maxDate.equals(tsMaxEDM) ||maxDate.after(tsMaxEDM)) {
              latestRecordExists = true;
              continuousRecordsExist = true;
              break;
            }
          }
        }
        else {
          //now we have to make sure we have continuous eff_beg_dt and eff_end_dt
          //from one record to another record. The general idea is that
          //if there are a bunch of fragmented records, then we should try to connect
          //the ones that are continuous before trying to identify the latest record.

          //make sure the begin of this cargo is after the last max
          if (returnAddrArray[i].getEffBeginDt().after(maxDate)) {
            //see if it's continuous
            if (DateComparisons.getDaysBetween(maxDate, returnAddrArray[i].getEffBeginDt()) > 1) {
              continuousRecordsExist = false;
              break;
            }
            //it's continuous so check if this cargo is the last one
            if (returnAddrArray[i].getEffEndDt() == null) {
              latestRecordExists = true;
              continuousRecordsExist = true;
              break;
            }
            else {
              //compare max date in cargo with next max date
              if (returnAddrArray[i].getEffEndDt().after(maxDate)) {
                maxDate = returnAddrArray[i].getEffEndDt();
              }
              //maxDate is >= tsMaxEDM so it's the latest
              if ( (null != maxDate && null != tsMaxEDM) &&
                  (maxDate.equals(tsMaxEDM) || maxDate.after(tsMaxEDM))) {
                latestRecordExists = true;
                continuousRecordsExist = true;
                break;
              }
            }
          }
          else {
            //again we're assuming that the records are ordered
            if (returnAddrArray[i].getEffEndDt() == null) {
              latestRecordExists = true;
              continuousRecordsExist = true;
              break;
            }
            else {
              //compare max date in cargo with next max date
              if (returnAddrArray[i].getEffEndDt().after(maxDate)) {
                maxDate = returnAddrArray[i].getEffEndDt();
              }
              //maxDate is >= tsMaxEDM so it's the latest
              if ( (null != maxDate && null != tsMaxEDM) &&
                  (maxDate.equals(tsMaxEDM) || maxDate.after(tsMaxEDM))) {
                latestRecordExists = true;
                continuousRecordsExist = true;
                break;
              }
            }
          }
        }
      }
      //we've gone through the whole loop, so now we need to check our findings
      //if all 3 booleans are true, then we are good!
      if (earliestRecordExists && latestRecordExists && continuousRecordsExist) {
        Debug.println(
            "Return true from isValidCaseAddressExists since there is an earliest & latest record from " +
            "DC_CASE_ADDRESSES with open end date!!");
        return true;
      }
      Debug.println("Return false from isValidCaseAddressExists since either earliest or latest " +
                    "record from DC_CASE_ADDRESSES is missing!!");
      return false;
    }
    else {
      Debug.println("Return false from isValidCaseAddressExists since there are no " +
                    "records from DC_CASE_ADDRESSES!!");
      return false;
    }

  }

  /*
   * Looks up the pending hearing overrides; the entries are not evaluated, so this always returns false.
   */
  private boolean isHearingPending(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws
      EDBCException
  {

    boolean hearingPending = false;

    HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = (HeRestoreBenefitsCargo[])aEgDataHandler.
        getPendingHearingOverrides();

    if (heRestoreBenefitsCargo != null && heRestoreBenefitsCargo.length > 0) {

      int heRestoreBenefitsCargoLen = heRestoreBenefitsCargo.length;

      for (int i = 0; i < heRestoreBenefitsCargoLen; i++) {}
    }

    return hearingPending;
  }

  /*This method is used to get the FailureReasonCodes for a specific Trace ID.*/
  private String[] getFailureReasonCd(long traceId, EdEligNoticeReasonsCargo[] arrEdNotice)
  {
    // Returns null, not an empty array, when there are no notices or none match the trace id. Rows
    // with a null failure code are skipped, and matches keep their input order.
    String[] failureReasonCd = null;
    int arrEdNoticeLength = 0;
    if (arrEdNotice != null && arrEdNotice.length > 0) {
      arrEdNoticeLength = arrEdNotice.length;
      ArrayList failureReasonCdList = new ArrayList();
      for (int i = 0; i < arrEdNoticeLength; i++) {
        if (arrEdNotice[i].getEdgTraceId() == traceId && arrEdNotice[i].getFailureReasonCode()!= null) {
          failureReasonCdList.add(arrEdNotice[i].getFailureReasonCode());
        }
      }
      if (failureReasonCdList != null && failureReasonCdList.size()>0) {
        int failureReasonCdListSize = failureReasonCdList.size();
        failureReasonCd = new String[failureReasonCdListSize];
        for(int k=0 ; k<failureReasonCdListSize ; k++) {
          failureReasonCd[k] = (String)failureReasonCdList.get(k);
        }
      }
    }
    return failureReasonCd;
  }


  /*This method triggers a reminder alert for each child (Group Indicator = C) in the current EDM
   * when the financial eligibility result is FL.
   * */
  public void triggerMiChildTaskReminder(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler
      aEgDataHandler, String userId, Connection conn)
      throws GenericValidationException, Exception
  {

    // Only an FL result raises reminders. Any other result code leaves existing alerts untouched.
    if (aEdEligibilityCargo != null && aEdEligibilityCargo.getFinEligRsltCd().equals("FL")) {
      EligDetail eligDetailCurrEdm = aEgDataHandler.getEligDetailUnAuthCurrEDM();

      if (eligDetailCurrEdm != null && eligDetailCurrEdm.getEdIndvEligibilityCargo() != null &&
          eligDetailCurrEdm.getEdIndvEligibilityCargo().length > 0) {

        EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoCurrEDM = (EdIndvEligibilityCargo[])eligDetailCurrEdm.
            getEdIndvEligibilityCargo();
        int iLength = arrEdIndvEligibilityCargoCurrEDM.length;
        for (int i = 0; i < iLength; i++) {

          // Only rows with group indicator 'C' get a reminder. Each such child is handled on its
          // own, with its indv id as the alert text.
          if (arrEdIndvEligibilityCargoCurrEDM[i].getGroupInd() == 'C') {
            //Child
            long alertId = 2023;
            long caseNum = aEdEligibilityCargo.getCaseNum();
            long indvId = arrEdIndvEligibilityCargoCurrEDM[i].getIndvId();
            String alertType = "ED";

            AlEmployeeAlertCargo alEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alEmployeeAlertCargo.setCaseNum(aEdEligibilityCargo.getCaseNum());
            alEmployeeAlertCargo.setProcessedDt(aEdEligibilityCargo.getEdbcRunDt());
            alEmployeeAlertCargo.setAlertType(alertType);
            alEmployeeAlertCargo.setAlertId(alertId);
            alEmployeeAlertCargo.setAlertText(String.valueOf(indvId));

            // Delete existing alerts with this case, alert id, type and processed date
            AlEmployeeAlertCollection alEmployeeAlertCollectionSearch;

            if (conn != null) {
              alEmployeeAlertCollectionSearch = new AlEmployeeAlertCollection(conn);
            }
            else {
              alEmployeeAlertCollectionSearch = new AlEmployeeAlertCollection();
            }
            alEmployeeAlertCollectionSearch.setCargo(alEmployeeAlertCargo);
            AlEmployeeAlertCargo[] alEmployeeAlertCargosDel = (AlEmployeeAlertCargo[])
                alEmployeeAlertCollectionSearch.select(
                "findByCaseAlertIdTypeProcessDt");

            if (alEmployeeAlertCargosDel != null && alEmployeeAlertCargosDel.length > 0) {
              AlEmployeeAlertCollection alEmployeeAlertCollectionDel;
              if (conn != null) {
                alEmployeeAlertCollectionDel = new AlEmployeeAlertCollection(conn);
              }
              else {
                alEmployeeAlertCollectionDel = new AlEmployeeAlertCollection();
              }
              alEmployeeAlertCollectionDel.setResults(alEmployeeAlertCargosDel);
              alEmployeeAlertCollectionDel.delete();
            }

            AlEmployeeAlertCollection alEmployeeAlertCollection;
            if (conn != null) {
              alEmployeeAlertCollection = new AlEmployeeAlertCollection(conn);
            }
            else {
              alEmployeeAlertCollection = new AlEmployeeAlertCollection();
            }

            alEmployeeAlertCollection.setCargo(alEmployeeAlertCargo);
            AlEmployeeAlertCargo[] alEmployeeAlertCargos = (AlEmployeeAlertCargo[])
                alEmployeeAlertCollection.
                select("findByCaseAlertIdTypeTextProcessDt");

            // A new alert is raised only when no alert carrying this child's id as text remains
            // for that run date.
            if (alEmployeeAlertCargos == null || alEmployeeAlertCargos.length <= 0) {
              generateAlert(aEdEligibilityCargo, String.valueOf(alertId), alertType, indvId, caseNum, userId, conn);
            }

          }
        }

      }

    }
  }

  /**
   * Generates an alert through the alert manager. Input for generating the
   * alert includes the EMP_ID, ALERT_ID, ALERT_TYPE, alert text, current date, userId and processed date.
   * @param aEdEligibilityCargo
   * @param alertId - alert to be generated
   * @param alertType - alert type
   * @param indvId - indv id of child which is used as alert text
   * @param caseNum - case Num of the existing case for which alert needs to be added
   * @param userId - userId
   * @param aConn
   * @throws Exception if no employee is found for the case
   */
  private void generateAlert(EdEligibilityCargo aEdEligibilityCargo, String alertId, String alertType,
                             long indvId, long caseNum, String userId, Connection aConn) throws Exception
  {
    AlIAlerts _alGen = AlAlertManager.getInstance();
    Map paramsMap = new HashMap();
    Timestamp currDate = DateComparisons.getLocalesTimestamp();

    DIOverrideBO diOverrideBO;
    if (aConn != null) {
      diOverrideBO = new DIOverrideBO(aConn);
    }
    else {
      diOverrideBO = new DIOverrideBO();
    }
    long empId = diOverrideBO.getCaseEmpId(caseNum, currDate);

    // A zero employee id means no worker is assigned to the case on the current date. The
    // exception stops the loop in the caller, so later children get no alert.
    if (empId == 0) {
      throw new Exception("Employee not found for case - " + caseNum);
    }
    paramsMap.put("EMP_ID", new Long(empId));
    paramsMap.put("ALERT_ID", Long.valueOf(alertId));
    // CREATE_DT and CURRENT_DATE are read by separate clock calls, so they can differ by a
    // millisecond.
    paramsMap.put("CREATE_DT", new Timestamp(System.currentTimeMillis()));
    paramsMap.put("CURRENT_DATE", new Timestamp(System.currentTimeMillis()));

    paramsMap.put("CREATE_USER", userId);
    paramsMap.put("ALERT_TYPE", alertType);
    paramsMap.put("ADDITIONAL_ALERT_TEXT", String.valueOf(indvId));
    paramsMap.put("CASE_NUM", new Long(caseNum));
    paramsMap.put("PROCESSED_DATE", aEdEligibilityCargo.getEdbcRunDt());
    // The connection is passed as given, including null, so the alert manager works in the same
    // transaction context as the caller.
    paramsMap.put("CONNECTION", aConn);
    _alGen.generateAlert(paramsMap);
  }

  /*Sets the benefit amount to 0 for TP71 groups with status DN or TN and EDBC action code 13 or 12.
   */
  private void adjustBenefitAmountForSTFS(EligDetail[] eligDetailEDG)
  {
    if (eligDetailEDG != null) {
      int length = eligDetailEDG.length;
      EdEligibilityCargo eligCargo = null;
      for (int i = 0; i < length; i++) {
        if (eligDetailEDG[i] != null) {
          // Only the first eligibility cargo of each detail is examined. Every non-null detail is
          // expected to hold at least one.
          eligCargo = eligDetailEDG[i].getEdEligibilityCargo()[0];
          // All codes are compared ignoring case. A TP71 group with status DN or TN and action 12
          // or 13 ends with a benefit amount of 0.0.
          if (eligCargo != null && "TP71".equalsIgnoreCase(eligCargo.getTypeOfAssistanceCd())
              && ("DN".equalsIgnoreCase(eligCargo.getCgStatusCd())
                  || "TN".equalsIgnoreCase(eligCargo.getCgStatusCd()))
              && ("13".equalsIgnoreCase(eligCargo.getEdbcActionCd())
                  || "12".equalsIgnoreCase(eligCargo.getEdbcActionCd()))) {
            eligCargo.setBenefitAmt(0.0);
          }
        }
      }
    }

  }
  /**
   * Fills the caller's map and returns that same map. Each row's override code selects the label
   * its new value is stored under; for example, code 12 stores under Remaining Deductible Amount.
   * Codes not listed are ignored.
   */
  private Map populateOverrideFields(Map overrideFields,EdEdgOverrideDetailsCollection edgOverrideDetailsCollection)throws Exception{
    if(edgOverrideDetailsCollection != null && edgOverrideDetailsCollection.getResultsSize()>0){
      int size = edgOverrideDetailsCollection.getResultsSize();
      //map each override detail to its override field
      for (int i = 0; i < size; i++) {
        EdEdgOverrideDetailsCargo fieldCargo = edgOverrideDetailsCollection.getResults(i);
        String overrideCd = fieldCargo.getOvrdCd();
        String overrideFieldNewVal = fieldCargo.getOvrdFldNewVal();
        // A new formatter for each row keeps this parse apart from the shared static one.
        // SimpleDateFormat holds state while parsing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //set the override fields with overrideCd
        if (overrideCd.equals("3")) {
          overrideFields.put("Benefit Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("5")) {
          overrideFields.put("EDG Status", overrideFieldNewVal);
        }
        else if (overrideCd.equals("12")) {
          overrideFields.put("Remaining Deductible Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("13")) {
          // Code 13 is the only value converted. It must be in yyyy-MM-dd form, and a value that
          // does not parse throws ParseException out of this method.
          java.util.Date date = sdf.parse(overrideFieldNewVal);
          overrideFields.put("Deductible Met Date", new Timestamp(date.getTime()));
        }
        else if (overrideCd.equals("14")) {
          overrideFields.put("TMAP Premium Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("15")) {
          overrideFields.put("FTW Premium Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("16")) {
          overrideFields.put("Patient Pay Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("29")) {
          overrideFields.put("Group Funding Source", overrideFieldNewVal);
        }
        else if (overrideCd.equals("31")) {
          overrideFields.put("Type Of Assistance", overrideFieldNewVal);
        }
        else if (overrideCd.equals("37")) {
          overrideFields.put("Funding Source", overrideFieldNewVal);
        }
        else if (overrideCd.equals("38")) {
          overrideFields.put("EFIP Indicator", overrideFieldNewVal);
        }
        else if (overrideCd.equals("44")) {
          overrideFields.put("Post TANF Employment Indicator", overrideFieldNewVal);
        }
      }
    }
    return overrideFields;
  }
}
