/*
 * Business logic for sanction recommendations. Its lookups run a named finder on a collection,
 * take the first returned row, and fall back to null or 0 when nothing matches. It also recomputes
 * and stores a sanction's status, and replaces a sanction's activity rows with a new set. It
 * creates an alert for the OPA worker only when no matching alert exists, and creates one of four
 * tasks from a map of parameters. The lookup and update methods wrap any failure in
 * GenericRunTimeException, while the task methods let exceptions propagate. The only instance
 * state is the four task id strings, which no method changes.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSanctionActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSanctionCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * WCSanctionRecommendationBO Logic
 */
public class WcSanctionRecommendationBO extends AbstractBO{
  /**
   * These four ids are the TaskId values used by goodCauseRecommendedTask,
   * goodCauseResultsRecommendedTask, goodCauseResultsNotRecommendedTask and
   * failureToComplyWorkProgramTask, in that order.
   */
  private String goodCauseRecoTaskID = "325";
  private String goodCauseResultsRecoTaskID = "337";
  private String goodCauseResultsNotRecoTaskID = "336";
  private String failureToComplyWrkPgmTaskID = "346";

  /**
   * @param indvID
   * @return String
   * @throws GenericRunTimeException
   */
  public String getWorcReferredToCode(long indvID)
          throws GenericRunTimeException {
    // The lookup criterion travels in a cargo given to the collection through setCargo, not in a
    // parameter array as in the other finders.
    DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
    String referredToCd = null;

    try {
      dcWorcReferralCargo.setIndvId(indvID);
      DcWorcReferralCollection dcWorcReferralCollection = new DcWorcReferralCollection();
      dcWorcReferralCollection.setCargo(dcWorcReferralCargo);
      DcWorcReferralCargo[] dcWorcReferralCargos = (DcWorcReferralCargo[])dcWorcReferralCollection.select("findByWoRCIndvId");

      // Only the first row's referred-to code is used, so the method returns null when the finder
      // returns null or an empty array.
      if (dcWorcReferralCargos != null && dcWorcReferralCargos.length > 0) {
        referredToCd = dcWorcReferralCargos[0].getReferredToCd();
      }
    } catch (Exception exception) {
      // Any failure from the cargo, the collection or the finder surfaces to callers as
      // GenericRunTimeException.
      throw new GenericRunTimeException(exception);
    }

    return referredToCd;
  }

  /**
   * @return Object containing Sanction Recommendation information
   * @param seqNum
   */
  public WcSanctionCargo getSanctionRecommendationRecord(long seqNum) throws GenericRunTimeException {
    // Stays null when no row matches seqNum, so callers must check for null before using the
    // result.
    WcSanctionCargo wcSanctionCargo = null;
    try {
      Object[] params = new Object[1];
      params[0] = seqNum;
      WcSanctionCollection wcSanctionCollection = new WcSanctionCollection();
      WcSanctionCargo[] wcSanctionCargos = (WcSanctionCargo[])wcSanctionCollection.select("findSanctionRecordForSeqNum", params);

      if (wcSanctionCargos != null && wcSanctionCargos.length > 0) {
        wcSanctionCargo = wcSanctionCargos[0];
      }
    } catch (Exception exception) {
      throw new GenericRunTimeException(exception);
    }
    return wcSanctionCargo;
  }

  /**
   * @param wcSanctionCargo
   * @param userInfo
   * @param prevFlag
   * @throws GenericRunTimeException
   */
  public void updateSanctionRecord(WcSanctionCargo wcSanctionCargo, User userInfo,
                                   String prevFlag) throws GenericRunTimeException {
    try {
      WcSanctionCollection wcSanctionCollection = new WcSanctionCollection();

      // A status already set to "C" is kept as it is; any other status, including null, is
      // recomputed below.
      if (!"C".equals(wcSanctionCargo.getSanctionStatus())) {
        // Status becomes "C" only when both approval switches are 'Y' and prevFlag equals "false"
        // in any case. For example, OPA 'Y', WoRC 'Y' and prevFlag "FALSE" give "C", while
        // prevFlag "true" or null gives "P".
        if (wcSanctionCargo.getOpaApprovalSw() == 'Y' &&
            wcSanctionCargo.getWorcApprovalSw() == 'Y' &&
            "false".equalsIgnoreCase(prevFlag)) {
          wcSanctionCargo.setSanctionStatus("C");
        } else {
          wcSanctionCargo.setSanctionStatus("P");
        }
      }

      // The cargo is added to a fresh collection, and that collection is passed to its own update,
      // so only this one record is sent.
      wcSanctionCollection.add(wcSanctionCargo);
      wcSanctionCollection.update(wcSanctionCollection);
    } catch (Exception exception) {
      throw new GenericRunTimeException(exception);
    }
  }

/**
   * Replaces the stored sanction activities of the sanction with the given ones.
   * @param wcSanctionCargo
   * @param activityArray
   * @throws GenericRunTimeException
   */
  public void insertSanctionActivity(WcSanctionCargo wcSanctionCargo, 
                                     String[] activityArray ) throws GenericRunTimeException {
    try {
      WcSanctionActivityCollection wcSanctionActivityCollection = new WcSanctionActivityCollection();
      Object [] params = new Object[2];
      params[0] = wcSanctionCargo.getIndvId();
      params[1] = wcSanctionCargo.getSanctionSeqNum();
      // Existing activity rows are found by both the individual id and the sanction sequence
      // number taken from the sanction cargo.
      WcSanctionActivityCargo[] wcSanctionActivityCargos = (WcSanctionActivityCargo[])wcSanctionActivityCollection.select("findSanctionRecordForSeqNum",
         params );
      if ( wcSanctionActivityCargos != null && wcSanctionActivityCargos.length > 0 ) {
        // The found rows become the collection's results so that delete removes exactly those
        // rows.
        wcSanctionActivityCollection.setResults( wcSanctionActivityCargos );
        wcSanctionActivityCollection.delete( wcSanctionActivityCollection );
      }
      // The collection is emptied before the new cargos are added, so the selected rows are not
      // passed to insert alongside the new ones.
      wcSanctionActivityCollection.removeAll( wcSanctionActivityCollection );
      // With a null array, the old rows are still deleted and insert runs on an empty collection,
      // which leaves the sanction with no activities.
      if ( activityArray != null ) {
        // One row is built per code in array order, and duplicates are not filtered, so a repeated
        // code yields repeated rows.
        for ( int cnt=0; cnt< activityArray.length; cnt++) {
          WcSanctionActivityCargo wcSanctionActivityCargo = new WcSanctionActivityCargo();
          wcSanctionActivityCargo.setIndvId( wcSanctionCargo.getIndvId() );
          wcSanctionActivityCargo.setSanctionSeqNum( wcSanctionCargo.getSanctionSeqNum() );
          wcSanctionActivityCargo.setSanctionActivityCd( activityArray[cnt]);
          wcSanctionActivityCollection.add( wcSanctionActivityCargo );
        }
      }
      wcSanctionActivityCollection.insert( wcSanctionActivityCollection );
    } catch (Exception exception) {
      throw new GenericRunTimeException(exception);
    }
  }


  /**
   * @param indvID
   * @return long
   * @throws GenericRunTimeException
   */
  public long getLatestCaseManagerId(long indvID) throws GenericRunTimeException {
    // Returns 0 when the finder finds no assignment, so 0 stands for "no case manager".
    long caseManagerId = 0;

    try {
      WcAssignmentCollection wcAssignmentCollection = new WcAssignmentCollection();
      Object[] params = new Object[1];
      params[0] = indvID;

      // Only the first row of findLastCaseManagerId is read, so the finder's own ordering decides
      // which manager counts as latest.
      WcAssignmentCargo[] wcAssignmentCargos = (WcAssignmentCargo[])wcAssignmentCollection.select("findLastCaseManagerId",
                                                                                                  params);

      if (wcAssignmentCargos != null && wcAssignmentCargos.length > 0) {
        caseManagerId = wcAssignmentCargos[0].getCaseManagerId();
      }
    } catch (Exception exception) {
      throw new GenericRunTimeException(exception);
    }

    return caseManagerId;
  }

  /**
   * @param caseManagerId
   * @return long
   * @throws GenericRunTimeException
   */
  public long getSupervisorIdForCaseManager(long caseManagerId)
          throws GenericRunTimeException {
    // Returns 0 when no unit row exists for the case manager.
    long supervisorId = 0;

    try {
      MoUnitsCollection moUnitsCollection = new MoUnitsCollection();
      Object[] params = new Object[1];
      params[0] = caseManagerId;

      MoUnitsCargo[] moEmployeesCargos = (MoUnitsCargo[])moUnitsCollection.select("findSupForCaseManager",
                                                             params);
      // The collection is cleared after the select; the supervisor id is still read from the array
      // captured before that.
      moUnitsCollection.removeAll(moUnitsCollection);
      if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
        supervisorId = moEmployeesCargos[0].getSupEmpId();
      }
    } catch (Exception exception) {
      throw new GenericRunTimeException(exception);
    }

    return supervisorId;
  }

  /** This method obtains the count of the previous sanctions of the individual
   * from the database.
   * @param indvID the individual id as a long.
   * @return long It returns the count of previous sanctions.
   * @throws GenericRunTimeException
   */
  public long getPreviousSanctions(long indvID) throws GenericRunTimeException{
    // A new cargo is the default, so with no rows the method returns the count held by a freshly
    // built cargo instead of failing on null.
    WcSanctionCargo wcSanctionCargo= new WcSanctionCargo();

    try {
      Object[] params = new Object[1];
      params[0] = indvID;
      WcSanctionCollection wcSanctionCollection = new WcSanctionCollection();
      WcSanctionCargo[] wcSanctionCargos = (WcSanctionCargo[])wcSanctionCollection.select("findPreviousSanctionsForIndv",
         params);

      if (wcSanctionCargos != null && wcSanctionCargos.length > 0) {
        wcSanctionCargo = wcSanctionCargos[0];
      }
    } catch(Exception exception) {
      throw new GenericRunTimeException(exception);
    }

    // The count is read from a field of the first returned row, not from the number of rows
    // returned.
    return wcSanctionCargo.getNoOfPreviousSanction();
  }

  /**
   * @param wcSanctionCargo
   * @param casenum
   * @param userInfo
   * @param alertID
   * @throws EJBException
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   */
  public void generateAlertOPAWorker(WcSanctionCargo wcSanctionCargo, long casenum,
                                     User userInfo, long alertID) throws
          EJBException, GenericValidationException, GenericRunTimeException,
          Exception {
    AlEmployeeAlertCollection alEmployeeAlertCollection = new AlEmployeeAlertCollection();
          // The duplicate check keys on the individual id and the alert id, not on the case
          // number.
          Object[] alertParams = {wcSanctionCargo.getIndvId(), alertID};
          AlEmployeeAlertCargo[] alEmployeeAlertCargos = (AlEmployeeAlertCargo[])alEmployeeAlertCollection.select("findAlertsByIndvIdAlertId",
                                                                          alertParams);
            // An alert is created only when the finder returns an empty array; both an existing
            // alert and a null result skip creation entirely.
            if (alEmployeeAlertCargos != null && alEmployeeAlertCargos.length == 0) {
    //Create an alert and store it.
    GregorianCalendar cal2 = new GregorianCalendar();
    // The framework calendar's current timestamp is copied through a GregorianCalendar into the
    // java.sql.Timestamp stored as CURRENT_DATE.
    cal2.setTime(FwCalendar.getInstance().getDate().getTimestamp());
    Timestamp alertDate = new Timestamp(cal2.getTime().getTime());

    // This getInstance call's result is discarded and does not affect alertDate.
    FwCalendar.getInstance();

    AlIAlerts alertObject = null;

    alertObject = AlAlertManager.getInstance();
    java.util.HashMap hshParams = new java.util.HashMap();
    WoRCBO woRCBO = new WoRCBO();
    // The alert is addressed to the OPA worker that WoRCBO resolves for the case number.
    long empid = woRCBO.getOPAWorker(casenum);
    // The name stays empty when no individual row is found, so the alert placeholders can carry an
    // empty name.
    String indvName = "";


    DcIndvCollection dcIndvCollection = new DcIndvCollection();
    Object params[] = { wcSanctionCargo.getIndvId() };
    DcIndvCargo[] dcIndvCargos = (DcIndvCargo[])dcIndvCollection.select("findByIndvId", params);
    // The name is built as first name, one space, then last name, from the first matching row.
    if ( dcIndvCargos != null && dcIndvCargos.length > 0 )
        indvName =  dcIndvCargos[0].getFirstName() + " " + dcIndvCargos[0].getLastName();

    // These keys form the input map that AlAlertManager.generateAlert reads.
    hshParams.put("CASE_NUM", casenum);
    hshParams.put("INDV_ID", wcSanctionCargo.getIndvId());
    hshParams.put("ALERT_ID", alertID);
    hshParams.put("CREATE_USER", userInfo.getUserId());
    hshParams.put("EMP_ID", empid);
    hshParams.put("CURRENT_DATE", alertDate);
    java.util.ArrayList placeValue = new ArrayList();

    // The placeholder list depends on the alert id: 1209 gets the name only, 1201 gets the name
    // and then the individual id, and any other id gets an empty list.
    if (alertID == 1209) {
      placeValue.add(indvName);
    } else if (alertID == 1201) {
      placeValue.add(indvName);
      placeValue.add(Long.valueOf(wcSanctionCargo.getIndvId()));
    }

    hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
    Debug.println("before calling generateAlert for caseNum : " +  wcSanctionCargo.getIndvId());
    try {
      // Only the message of a failure from generateAlert is kept in the new
      // GenericRunTimeException; the original exception is not attached as its cause.
      alertObject.generateAlert(hshParams);
    } catch (Exception e) {
      Debug.println(
          "Exception while generating Alert '" + alertID +
          "' in WCSanctionRecommendationEJBBean");
      throw new GenericRunTimeException(
          "Exception while generating Alert in WCSanctionRecommendationEJBBean:" +
          e.getMessage());
    }

    // Reached only after generateAlert returns normally inside the branch where no alert existed.
    Debug.println(":alert " + alertID + " generated successfully");
            }
  }

/**
   * @param wcSanctionCargo
   * @param caseNum
   * @throws Exception
   */
  public void goodCauseRecommendedTask(WcSanctionCargo wcSanctionCargo,
                                       long caseNum) throws Exception {
    // Each task method follows the same pattern: it builds a parameter map and placeholder list
    // and hands them to the task manager, and every exception, including those from the name
    // lookup, reaches the caller unwrapped.
    TmITasks taskMgr = TmTaskManager.getInstance();
    java.util.Map parms = new HashMap();
    WoRCBO wrcBO = new WoRCBO();
    java.util.List placeHolderVal = new ArrayList() ;
    // Placeholder order is the individual's name first and then the individual id as a Long.
    placeHolderVal.add( wrcBO.getIndividualName(wcSanctionCargo.getIndvId() ) );
    placeHolderVal.add( Long.valueOf( wcSanctionCargo.getIndvId() ) );
    parms.put("TaskId", goodCauseRecoTaskID);
    parms.put("CaseAppNumber", caseNum);
    parms.put("IndvId", wcSanctionCargo.getIndvId());
    parms.put("PlaceHolders", placeHolderVal);
    // Task creation depends entirely on the parameter map; this method neither returns nor checks
    // anything from createTasks.
    taskMgr.createTasks(parms);
   }

/**
   * @param wcSanctionCargo
   * @param caseNum
   * @throws Exception
   */
  public void goodCauseResultsRecommendedTask(WcSanctionCargo wcSanctionCargo,
                                              long caseNum) throws Exception {
    TmITasks taskMgr = TmTaskManager.getInstance();
    WoRCBO wrcBO = new WoRCBO();
    java.util.Map parms = new HashMap();
    java.util.List placeHolderVal = new ArrayList() ;
    placeHolderVal.add( wrcBO.getIndividualName(wcSanctionCargo.getIndvId() ) );
    placeHolderVal.add( Long.valueOf( wcSanctionCargo.getIndvId() ) );
    // This task adds a third placeholder, the impose-sanction switch boxed as a Character, after
    // the name and id.
    placeHolderVal.add( Character.valueOf( wcSanctionCargo.getImposeSanctionSw() ) );
    parms.put("TaskId", goodCauseResultsRecoTaskID);
    parms.put("CaseAppNumber", caseNum);
    parms.put("IndvId", wcSanctionCargo.getIndvId());
    // The impose-sanction switch is also stored under the key "Y", whatever its value.
    parms.put("Y", wcSanctionCargo.getImposeSanctionSw());
    parms.put("PlaceHolders", placeHolderVal);
    taskMgr.createTasks(parms);
  }

/**
   * @param wcSanctionCargo
   * @param caseNum
   * @throws Exception
   */
  public void goodCauseResultsNotRecommendedTask(WcSanctionCargo
                                                 wcSanctionCargo,
                                                 long caseNum) throws
          Exception {
    TmITasks taskMgr = TmTaskManager.getInstance();
    WoRCBO wrcBO = new WoRCBO();
    java.util.Map parms = new HashMap();
    java.util.List placeHolderVal = new ArrayList() ;
    placeHolderVal.add( wrcBO.getIndividualName(wcSanctionCargo.getIndvId() ) );
    placeHolderVal.add( Long.valueOf( wcSanctionCargo.getIndvId() ) );
   parms.put("TaskId", goodCauseResultsNotRecoTaskID);
    parms.put("CaseAppNumber", caseNum);
    parms.put("IndvId", wcSanctionCargo.getIndvId());
    // Here the same switch is stored under the key "N", not "Y", and it is not added to the
    // placeholders.
    parms.put("N", wcSanctionCargo.getImposeSanctionSw());
    parms.put("PlaceHolders", placeHolderVal);
    taskMgr.createTasks(parms);
  }

/**
   * @param wcSanctionCargo
   * @param caseNum
   * @throws Exception
   */
  public void failureToComplyWorkProgramTask(WcSanctionCargo wcSanctionCargo,
                                             long caseNum) throws Exception {
    TmITasks taskMgr = TmTaskManager.getInstance();
    java.util.Map parms = new HashMap();
    WoRCBO wrcBO = new WoRCBO();
    java.util.List placeHolderVal = new ArrayList() ;
    placeHolderVal.add( wrcBO.getIndividualName(wcSanctionCargo.getIndvId() ) );
    placeHolderVal.add( Long.valueOf( wcSanctionCargo.getIndvId() ) );
   parms.put("TaskId", failureToComplyWrkPgmTaskID);
    parms.put("CaseAppNumber", caseNum);
    parms.put("IndvId", wcSanctionCargo.getIndvId());
    // As in goodCauseResultsRecommendedTask, the switch goes under the key "Y", but the
    // placeholders hold only the name and the id.
    parms.put("Y", wcSanctionCargo.getImposeSanctionSw());
    parms.put("PlaceHolders", placeHolderVal);
    taskMgr.createTasks(parms);
  }



}
