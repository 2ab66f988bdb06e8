package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class provides all necessary services required for enabling 'DC Medical
 * Payments'page's summary, edit, delete, insert and dyna-table functionalities.
 */
public class DcMedicalPaymentBO extends AbstractBO implements Serializable {

  private Map request = null;
  private Map session = null;
  private Map context = null;
  private Map errors = null;

  public DcMedicalPaymentBO() {
  }

  public DcMedicalPaymentBO(Map request, Map session, Map aContext, Map errors) {
    this.request = request;
    this.session = session;
    this.context = aContext;
    this.errors = errors;
  }

  //Used in findRecordExists()
  StringBuffer places = new StringBuffer();

  /**
   * Fetches complete collection of records from the table
   */
  public DcMedicalPaymentsCargo[] preProcessSummary(
          VDcCaseIndvDetailsCollection caseIndvCollection)
          throws Exception {
    log(7,
            "*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
    DcMedicalPaymentsCollection collection = new DcMedicalPaymentsCollection();
    DcMedicalPaymentsCollection resultsCollection = new DcMedicalPaymentsCollection();
    //Used for storing the cargo into HashMap
    HashMap hshCargo = new HashMap();

    try {
      int size = caseIndvCollection.size();
      long[] individualsInCase = new long[size];
      String[] individualNamesInCase = new String[size];
      for (int i = 0; i < size; i++) {
        individualsInCase[i] = ((caseIndvCollection.getResults(i)).getT1IndvId());
      }

      Object[] methodArgs = new Object[1];
      methodArgs[0] = individualsInCase;

      DcMedicalPaymentsCargo[] medicalPaymentsResults = (DcMedicalPaymentsCargo[]) collection.select("findIndividualsInCase", methodArgs);

      // keep only the records belonging to individuals of the case
      for (int i = 0; i < medicalPaymentsResults.length; i++) {
        // Each payment record is added at most once, because the break stops at the first matching
        // individual even if an id repeats in the case. Records for individuals outside the case
        // are dropped.
        for (int j = 0; j < size; j++) {
          if (medicalPaymentsResults[i].getIndvId() == individualsInCase[j]) {
            resultsCollection.add(medicalPaymentsResults[i]);
            break;
          }

        }
      }
      // An empty match returns null rather than an empty array, and the request is left unchanged,
      // so callers must handle null.
      if (resultsCollection == null || resultsCollection.size() < 1) {
        return null;
      }
      request.put("Results_coll", resultsCollection);
      //to store the cargo array into HashMap as one Object.
      if (request.get("STORED_OBJECT") != null) {
        hshCargo = (HashMap) request.get("STORED_OBJECT");
        hshCargo.put("MEDICALPAYMENTS_COLLECTION", resultsCollection);
        request.put("STORED_OBJECT", hshCargo);
      } else {
        hshCargo.put("MEDICALPAYMENTS_COLLECTION", resultsCollection);
        request.put("STORED_OBJECT", hshCargo);
      }

      log(7,
              "*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");
      return resultsCollection.getResults();

    } catch (Exception e) {
      log(7,
              "***** Exception occurred in preprocessSummary of HealthCareCovBO *****"
              + e.getMessage());
      throw e;
    }
  }

  /**
   * To process Medical Payments Summary of ROD Structure
   */
  public void processSummary() throws Exception {
    log(7,
            "*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");
    DcMedicalPaymentsCargo cargo = new DcMedicalPaymentsCargo();
    DcMedicalPaymentsCollection collection = new DcMedicalPaymentsCollection();
    //Used for storing the cargo into HashMap
    HashMap hshCargo = new HashMap();

    //To find out the History Record
    Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

    // The key comes from the request strings cin, histSeq and dynaSeqNum. A missing or non-numeric
    // value makes Long.parseLong throw NumberFormatException, which is logged and rethrown.
    try {
      // set the primaryKeys
      cargo.setIndvId(Long.parseLong((String) request.get("cin")));
      cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
      cargo.setDynaSeqNum(Long.parseLong((String) request.get("dynaSeqNum")));

      collection.setCargo(cargo);
      // call the select() in Collection with findByPrimaryKey
      DcMedicalPaymentsCargo[] cargoArrayTemp = (DcMedicalPaymentsCargo[]) collection.select("findByPrimaryKey");
      // The void lookup runs only when VIEW_ALL_RECORDS_SW is TRUE and the current-record lookup
      // found nothing. A null flag counts as false.
      if (voidSw != null && voidSw == true) {
        if (cargoArrayTemp == null || (cargoArrayTemp != null && cargoArrayTemp.length < 1)) {
          // no current record found, look for the voided one
          cargoArrayTemp = (DcMedicalPaymentsCargo[]) collection.select("findByPrimaryKeyVoid");
        }
      }

      collection.setResults(cargoArrayTemp);
      //to store the cargo into HashMap as one Object.
      if (request.get("STORED_OBJECT") != null) {
        hshCargo = (HashMap) request.get("STORED_OBJECT");
        // This expects at least one row from the lookups above. The first row is the one kept
        // under MEDICALPAYMENTS_CARGO, which processUpdate reads back from STORED_OBJECT.
        hshCargo.put("MEDICALPAYMENTS_CARGO", cargoArrayTemp[0]);
        request.put("STORED_OBJECT", hshCargo);
      } else {
        hshCargo.put("MEDICALPAYMENTS_CARGO", cargoArrayTemp[0]);
        request.put("STORED_OBJECT", hshCargo);
      }
      request.put("Results_coll", collection);
      log(7,
              "*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");
    } catch (Exception e) {
      log(7,
              "***** Exception occurred in processSummary of MedicalPaymentBO *****"
              + e.getMessage());
      throw e;
    }
  }

  /**
   * Method inserts new medical payments records. Before making the insert,
   * makes sure that no record already exists for the individual. After the
   * insert, sends an alert and updates comments, profile and case data change.
   */
  public void processInsert(DcMedicalPaymentsCargo medicalPaymentsCargo,
          User userInfo, Map aMap)
          throws Exception {
    log(7,
            "*****<<<<<<<<<<Start of INSIDE Process Insert of DcHealthCareCovBO >>>>>>>>>>>> *****");

    // define local variables
    DcMedicalPaymentsCollection collection = new DcMedicalPaymentsCollection();


    try {
      // Creating object for calender
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      date.getTimestamp();
      Timestamp minTimeStamp = null;
      Timestamp maxTimeStamp = null;

      DcMedicalPaymentsCargo[] newDisCargo = null;
      String user = userInfo.getUserId();
      // The buffer is reset for each insert so the message placeholder built in findRecordExists
      // holds only this call's individual.
      places = new StringBuffer();
      // set the indvId and set CaseDetails update event in Hash map
      String indiv = (String) request.get("cin");
      medicalPaymentsCargo.setIndvId(Long.parseLong(indiv));
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", medicalPaymentsCargo);

      // set the cargo in Collection
      collection.setCargo(medicalPaymentsCargo);

      // to Find the Record already exists or not
      findRecordExists(collection);

      // The existence check on the header cargo must run before clear(), because findRecordExists
      // reads the individual from row 0 of this collection.
      collection.clear();
      
      // This uses the same table id and arguments as the error path and processUpdate, so rows
      // saved here match the ones restored on failure.
      DynaTableResultsProcessor dynaTableProcessor = 
        new DynaTableResultsProcessor("DCMYD", aMap, 1);
    
      dynaTableProcessor.saveDynaTableData(collection, 
          "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo" );
      
      // Get the dyna table data, track min start date and max end date, and set the individual id
      for (int i = 0; i < collection.size(); i++) {
        DcMedicalPaymentsCargo cargo = (DcMedicalPaymentsCargo) collection.get(i);

        // The first row seeds both bounds, even with null dates. A null on row 0 stays null for
        // the whole loop, because later rows only replace a non-null bound. With start dates Mar
        // 5, Jan 10 and Feb 1, min ends at Jan 10. With end dates Apr 30, null and Dec 31, max
        // ends at Dec 31.
        if (i == 0) {
          minTimeStamp = cargo.getStartDt();
          maxTimeStamp = cargo.getEndDt();
        }
        if (minTimeStamp != null && cargo.getStartDt() != null) {
          if (minTimeStamp.compareTo(cargo.getStartDt()) >= 0) {
            minTimeStamp = cargo.getStartDt();
          }
        }
        if (maxTimeStamp != null && cargo.getEndDt() != null) {
          if (maxTimeStamp.compareTo(cargo.getEndDt()) <= 0) {
            maxTimeStamp = cargo.getEndDt();
          }
        }
        // Every row gets the individual from the request before the second existence check, which
        // reads indvId from row 0.
        cargo.setIndvId(Long.parseLong(indiv));
      }
      request.put("MEDICALPAYMENTS_COLLECTION", collection);
      // With no dyna-table rows, the check and update are skipped. The alert, comments, profile
      // update and case data change still run, with null min and max dates.
      if (collection.size() > 0) {
        // findRecordExists reads getResults(0), so it may only be called on a non-empty
        // collection, hence the size guard.
        findRecordExists(collection);
        collection.update(collection);
      }
      
      // to send a alert about this adding
      DcCommonBO.sendAlert(((Long) request.get("CASE_NUMBER")),
              userInfo,
              (String) request.get("CASE_MODE"),
              (String) request.get("PARENT_PAGE_ID"));

      // Insert comments added in DC Case page
      if (!request.get("comments").equals("")) {
        // Comments are saved only when the request value is not an empty string.
        DcIndvCommentsBO.insertComments((String) request.get("comments"),
                user,
                (String) request.get("PARENT_PAGE_ID"),
                medicalPaymentsCargo.getIndvId() ,0L);                
      }

      // updating the ALSOP profile current list based on inserted record
        DcProfileUpdateBO.updateProfileForAdd(medicalPaymentsCargo.getIndvId(),
                (Long) request.get("CASE_NUMBER"),
                (String) request.get("PARENT_PAGE_ID"));
      
      // update the Case Entity data change table
      // with the min start date and max end date from the collection.
      DcCommonBO.updateCaseDataChange(request,
              minTimeStamp,
              maxTimeStamp,
              FwCalendar.getInstance().getDate().getTimestamp(),
              user);
      // to refresh the ALSOP due date  
      log(7, "Before calling ALSOP manager from INSERT disability");
      ALSOPManager alsopManager = new ALSOPManager();
      alsopManager.getReqDueDate(((Long) request.get("CASE_NUMBER")).longValue(), user);
      log(7, "Successfully called ALSOP manager from INSERT disability");
      
      log(7,
              "*****<<<<<<<<<<End of INSIDE Process Insert of DcHealthCareCovBO >>>>>>>>>>>> *****");
      log(7,
              "*****<<<<<<<<<<Start of INSIDE Process Insert of DcHealthCareCovBO >>>>>>>>>>>> *****");

    } catch (Exception e) {
    	 // incase of exception processing back to page gives error messages but should hold dyna table data
        collection =	(DcMedicalPaymentsCollection) request.get("MEDICALPAYMENTS_COLLECTION");
        // If the failure came after the rows were put in the request, they are loaded back into
        // the dyna table so the page shows them with the error. An earlier failure restores
        // nothing.
        DynaTableResultsProcessor dynaTableProcessor = 
            new DynaTableResultsProcessor("DCMYD", aMap, 1);
        if(collection != null && collection.size() > 0)
        dynaTableProcessor.setDataForDynaTable(collection);
        
        
      log(7,
              "***** Exception occurred in processInsert() of HealthCareCov BO*****"
              + e.getMessage());
      throw e;
    }
  }

  /**
   * To compare whehter the data is updated or not.
   */
  public boolean dataUpdated(DcMedicalPaymentsCargo newCargo) throws Exception {
    log(7, "New cargo " + newCargo);
    DcMedicalPaymentsCollection collection = new DcMedicalPaymentsCollection();
    try {
      // The clone serves as the lookup key, so the select does not work on the caller's cargo. The
      // result compares the new values against the first row found by primary key.
      DcMedicalPaymentsCargo cargo = (DcMedicalPaymentsCargo) newCargo.clone();
      collection.setCargo(cargo);

      // created a cargo array to pick the current record value
      DcMedicalPaymentsCargo[] cargoArray1 = (DcMedicalPaymentsCargo[]) collection.select("findByPrimaryKey");

      // to compare both the current and newly added/modified data
      // to find it is there any modification ocuured or not
      boolean updated = cargo.dataChanged(cargoArray1[0]);
      new DcCommonBO();
      log(7,
              "The Disability record is updated or not................ "
              + updated);
      return updated;
    } catch (Exception e) {
      log(7,
              "***** Exception occurred in dataUpdated() of Disability BO*****"
              + e.getMessage());
      throw e;
    }
  }

  /**
   * Method to update the values of the dyna table rows. Rows removed in the
   * dyna table are marked void. If any change is found, updates the table,
   * inserts comments, sends an alert and updates the case data change.
   */
  public boolean processUpdate(DcMedicalPaymentsCargo processCargo,
          User userInfo, Map aMap)
          throws Exception {
    log(7,
            "*****<<<<<<<<<<Start of INSIDE Process Update of DcHealthcareCovBO >>>>>>>>>>>> *****");
    log(7,
            "*****<<<<<<<<<<Start of INSIDE Process Update of DcHealthcareCovBO >>>>>>>>>>>> *****");
    try {
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      Timestamp minTimeStamp = null;
      Timestamp maxTimeStamp = null;
      String user = userInfo.getUserId();
      HashMap objectToStore = new HashMap();

      //preprocessUpdate stored object
      DcMedicalPaymentsCargo preProcessCargo = (DcMedicalPaymentsCargo) ((HashMap) request.get("STORED_OBJECT")).get("MEDICALPAYMENTS_CARGO");
      DcMedicalPaymentsCargo oldCargo = (DcMedicalPaymentsCargo) preProcessCargo.clone();

      String indiv = (String) request.get("cin");
      String dynaSeqNum = (String) request.get("dynaSeqNum");

      // read the stored object from the request
      if (request.get("STORED_OBJECT") != null) {
        objectToStore = (HashMap) request.get("STORED_OBJECT");

      }
      DcMedicalPaymentsCollection collection = new DcMedicalPaymentsCollection();
      DcMedicalPaymentsCollection deleteCollection = null;
      // When the stored map has no collection under this key, the dyna-table rows are saved into
      // an empty collection.
      if ((objectToStore != null) && (objectToStore.get("MEDICALPAYEMTS_COLL") != null)) {
    	  collection = (DcMedicalPaymentsCollection) objectToStore.get("MEDICALPAYEMTS_COLL");
          
     }
      
      DynaTableResultsProcessor dynaTableProcessor = 
          new DynaTableResultsProcessor("DCMYD", aMap, 1);
      
      dynaTableProcessor.saveDynaTableData(collection, 
          "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo"); 
      
      // Rows the user removed from the dyna table come back in the processor's delete collection.
      if(null != dynaTableProcessor.getDeleteCollection() && !dynaTableProcessor.getDeleteCollection().isEmpty()) {
    	  deleteCollection = (DcMedicalPaymentsCollection) dynaTableProcessor.getDeleteCollection();
    	  
      }
      
      if(null != collection && !collection.isEmpty()) {
      // set the update values on each row and mark the deleted rows void
    	  for (int i = 0; i < collection.size(); i++) {
        
        collection.getResults(i).setIndvId(Long.parseLong(indiv));
        collection.getResults(i).setUpdateUserId(user);
        collection.getResults(i).setUpdateDt(timeStamp);

        // The min and max bounds follow the same rule as in processInsert, taken over every row,
        // including rows marked void below.
        if (i == 0) {
          minTimeStamp = collection.getResults(i).getStartDt();
          maxTimeStamp = collection.getResults(i).getEndDt();
        }
        if (minTimeStamp != null && collection.getResults(i).getStartDt() != null) {
          if (minTimeStamp.compareTo(collection.getResults(i).getStartDt()) >= 0) {
            minTimeStamp = collection.getResults(i).getStartDt();
          }
        }
        if (maxTimeStamp != null && collection.getResults(i).getEndDt() != null) {
          if (maxTimeStamp.compareTo(collection.getResults(i).getEndDt()) <= 0) {
            maxTimeStamp = collection.getResults(i).getEndDt();
          }
        }
        
        if(null != deleteCollection 
        		&& deleteCollection.getResults() != null 
        		&& deleteCollection.getResults().length  > 0 )  {
      	  for(DcMedicalPaymentsCargo deleteCargo : deleteCollection.getResults()) {
      	  // A row whose key matches a removed row is kept in the collection and marked void with
      	  // 'Y', so the update writes it as voided instead of deleting it.
      	  if(collection.getResults(i).getKey().equals(deleteCargo.getKey())) {
      		  collection.getResults(i).setVoidSw('Y');
      		  
      	  }
        }
        }
        
      }      
      }       


      
      DcCommonBO commonBo = new DcCommonBO();
      DcMedicalPaymentsCargo oldOreProcessCargo = new DcMedicalPaymentsCargo();
      DcMedicalPaymentsCollection coll = new DcMedicalPaymentsCollection();
      boolean updated = commonBo.compareRecords(preProcessCargo, oldOreProcessCargo, coll, true);

      // The table is written only when compareRecords reports a change.
      if (updated) {
        collection.update(collection);        
      }
      // Comments, the alert and the case data change run when either compareRecords or dataChanged
      // reports a change.
      if (updated || preProcessCargo.dataChanged(oldOreProcessCargo)) {

        // Insert comments added in DC Case page
        if (!request.get("comments").equals("")) {
          DcIndvCommentsBO.insertComments((String) request.get("comments"),
                  user,
                  (String) request.get("PARENT_PAGE_ID"),
                  preProcessCargo.getIndvId() ,0L);
         
        }
        // to send a alert about change
        DcCommonBO.sendAlert(((Long) request.get("CASE_NUMBER")),
                userInfo,
                (String) request.get("CASE_MODE"),
                (String) request.get("PARENT_PAGE_ID"));

        // update the Case Entity data change table
        // with the min start date and max end date from the collection.
        DcCommonBO.updateCaseDataChange(request,
                minTimeStamp,
                maxTimeStamp,
                FwCalendar.getInstance().getDate().getTimestamp(),
                user);
      }
      log(7,
              "*****<<<<<<<<<<End of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");
      // The returned flag is the compareRecords result only.
      return updated;
    } catch (Exception e) {
      log(7,
              "***** Exception occurred in processUpdate of DisabilityBO *****"
              + e.getMessage());
      throw e;
    }
  }

  /**
   * Method deletes the selected record from the table
   */
  public void deleteRecords(User userInfo) throws Exception {
    log(7,
            "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");

//  define local variables
    DcMedicalPaymentsCargo deleteCargo = new DcMedicalPaymentsCargo();
    DcMedicalPaymentsCollection deleteCollection = new DcMedicalPaymentsCollection();
    String user = userInfo.getUserId();
    try {
      deleteCargo.setIndvId(Long.parseLong((String) request.get("cin")));
      deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")).longValue());
      deleteCargo.setDynaSeqNum(new Long((String) request.get("dynaSeqNum")).longValue());
      deleteCollection.setCargo(deleteCargo);
      // The delete expects the primary-key lookup to find a row. The first row found is the one
      // deleted.
      DcMedicalPaymentsCargo[] cargoArrayDel = (DcMedicalPaymentsCargo[]) deleteCollection.select("findByPrimaryKey");
      deleteCollection.setCargo(cargoArrayDel[0]);

      // method to delete the collection record
      deleteCollection.delete(deleteCollection);
      // to refresh the ALSOP due date  
      log(7, "Before calling ALSOP manager from delete disability");
      ALSOPManager alsopManager = new ALSOPManager();
      // The due date is refreshed after the delete. CASE_NUMBER must be a Long in the request.
      alsopManager.getReqDueDate(((Long) request.get("CASE_NUMBER")).longValue(), user);
      log(7, "Successfully called ALSOP manager from delete disability");

      log(7,
              "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
    } catch (Exception e) {
      log(7,
              "***** Exception occurred in delete() of DisabilityBO *****" + e.getMessage());
      throw e;
    }

  }

  /**
   * This method is to find the proper reocrd from the collection.
   */
  public DcMedicalPaymentsCargo getRecord(DcMedicalPaymentsCollection collection,
          String indvId, String histSeq,
          boolean dir) throws Exception,
          GenericRunTimeException {
    int size = collection.size();
    DcMedicalPaymentsCargo tempCargo = new DcMedicalPaymentsCargo();
    DcMedicalPaymentsCargo returnCargo = new DcMedicalPaymentsCargo();
    Long tempIndvId = new Long(indvId);
    Long tempHistSeq = new Long(histSeq);
    try {
      for (int i = 0; i < size; i++) {

        tempCargo = collection.getResults(i);
        // Rows are matched on individual id and history sequence. When dir is true the next row is
        // returned, otherwise the previous one.
        if (tempIndvId.longValue() == tempCargo.getIndvId()
                && tempHistSeq.longValue() == tempCargo.getHistorySeq()) {

          if (dir ==
                  true) {
            returnCargo = collection.getResults(i + 1);
            return returnCargo;
          } else {
            returnCargo = collection.getResults(i - 1);
            return returnCargo;
          }
        }
      }
      // With no match, a new empty cargo is returned rather than null.
      return returnCargo;
    } catch (Exception e) {
      log(7,
              "***** Exception occurred in getRecord() from Business Object*****"
              + e.getMessage());
      // Any failure, including a neighbour index outside the collection, is rethrown as
      // GenericRunTimeException.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * For looping until number of individuals in the case. writes the BO logic
   * for determining the number of individuals in a case
   */
  public DcMedicalPaymentsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

    DcMedicalPaymentsCargo[] cargoArraycnt = null;
    long[] caseIndvArray = null;
    Object[] methodArgs = null;
    DcMedicalPaymentsCollection medicalPaymentsCollection = null;
    int size = 0;

    try {
      log(7,
              "***** Begin process of getLoopCount() from DcDisabilityBO *****");

//   Getting collection of individuals for each case to process
      log(7,
              "***** The Size of  caseIndvCollection from getLoopCount() ===="
              + caseIndvCollection.size());
      size = caseIndvCollection.size();
      caseIndvArray = new long[size];
      for (int i = 0; i < size; i++) {
        caseIndvArray[i] = ((caseIndvCollection.getResults(i)).getT1IndvId());
      }
      log(7,
              "***** The Length of  caseIndvArray from getLoopCount() ===="
              + caseIndvArray.length);

      methodArgs = new Object[1];
      methodArgs[0] = caseIndvArray;

      // A case with no individuals skips the query and returns null.
      if ((caseIndvArray != null) && (caseIndvArray.length > 0)) {
        medicalPaymentsCollection = new DcMedicalPaymentsCollection();
        cargoArraycnt = (DcMedicalPaymentsCargo[]) medicalPaymentsCollection.select("findByNVIndividualsInCase", methodArgs);
        medicalPaymentsCollection.clear();
      }

      log(7,
              "***** The Length of  cargoArraycnt from getLoopCount() ===="
              + caseIndvArray.length);

      log(7,
              "***** End process of getLoopCount() from DcDisabilityBO *****");
      return cargoArraycnt;

    } catch (Exception te) {
      log(7,
              "***** Exception occurred in getLoopCount() from DcDisabilityBO *****"
              + te.getMessage());
      throw te;
    }

  }

  /**
   * To find whether record exists or not.
   */
  private void findRecordExists(DcMedicalPaymentsCollection collection)
          throws Exception {
    int healthLen = 0;
    int size = collection.size();
    String[] typesInCase = new String[size];
    long indivID = 0;
    //Get the individual Id from the collection Object
    indivID = collection.getResults(0).getIndvId();

    ArrayList temp = new ArrayList();
    temp.add(new Long(indivID));

    Object[] methodArgs = new Object[1];
    methodArgs[0] = temp;

    DcMedicalPaymentsCargo[] medicalpaymentsResults =
            (DcMedicalPaymentsCargo[]) collection.select("findRecordExists",
            methodArgs);
    // Any existing row for the individual raises a validation error with code 20742 and the
    // placeholder "Indiviudal # <id>". The buffer is appended here, never reset, so processInsert
    // resets it before each call.
    if (medicalpaymentsResults != null && medicalpaymentsResults.length > 0) {
      healthLen = medicalpaymentsResults.length;
      places.append("Indiviudal # ");
      places.append(medicalpaymentsResults[0].getIndvId());
      ArrayList errorList = new ArrayList();
      ArrayList placeHolders = new ArrayList();
      placeHolders.add(places.toString());
      errorList.add("20742");
      throw new GenericValidationException(errorList, placeHolders);

    }

  }

  /**
   * Fetches the records of an individual for the given dyna sequence number.
   */
  public DcMedicalPaymentsCollection processForEditDCHRSVoid(long indvID,
          long dynasSeqNum) throws Exception {
    try {
      DcMedicalPaymentsCollection medPayCollection = new DcMedicalPaymentsCollection();
      DcMedicalPaymentsCargo medPayCargo = new DcMedicalPaymentsCargo();
      medPayCargo.setIndvId(indvID);
      medPayCargo.setDynaSeqNum(dynasSeqNum);
      medPayCollection.setCargo(medPayCargo);
      // The select uses the cargo holding both the individual id and the dyna sequence number.
      DcMedicalPaymentsCargo[] medPayArray = (DcMedicalPaymentsCargo[]) medPayCollection.select("findByIndvId");
      medPayCollection.setResults(medPayArray);
      medPayCargo = null;
      medPayArray = null;
      return medPayCollection;
    } catch (Exception e) {
      Debug.println(
              "***** Exception occurred in processForEditDCPRS() from Business Object*****",
              e);
      throw e;

    }
  }
}
