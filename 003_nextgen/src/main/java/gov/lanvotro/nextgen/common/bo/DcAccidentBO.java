/*
 * Holds the business logic for accident records and their insurance detail rows, sitting between
 * request maps and the DcAccidentCollection and DcAccidentDetailsCollection persistence calls. A
 * save runs through processEndLUW: it stamps and validates the accident cargo with checkForNulls,
 * writes it, and then insertAccidentDetailsAtEoLUW applies the delete, update and insert
 * collections held in the insurance map, recording case data changes through DcCommonBO along the
 * way. Reads go the other way: findRecord and retrieveRecordToEdit load an accident with its
 * details and address book entries, and setDynaformatData renders them as pipe-delimited screen
 * rows, while getInsuranceArray parses the comma-separated columns the screen posts back. The
 * summary and history lookups also rewrite the caller's case-individual collection so its entries
 * line up with the returned accidents. The only shared state is the places buffer that validation
 * fills.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAccidentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAccidentDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Has one mutable field, places, so an instance carries state from one validation call to the
 * next. Every other method works only on its arguments and on the persistence collections it
 * creates.
 */
public class DcAccidentBO implements Serializable {

  /**
   * Collects a ",Label" entry for each required field found empty by the checkIfFilled overloads.
   * No method here resets it, so entries build up over the life of the instance, and checkForNulls
   * fails whenever it is non-empty.
   */
  private StringBuffer places = new StringBuffer();

  public DcAccidentBO() throws Exception {

    // DO NOTHING
  }

  /**
   * Saves the accident held in STORED_OBJECT. For an edit (EDIT_FLAG true) it may record a case
   * data change and then writes the accident and its details. For an add it always records a case
   * data change, writes the accident and details, and updates the individual's profile. Either way
   * it then stores any comment and writes the cargo and insurance list back into STORED_OBJECT.
   */
  public void processEndLUW(Map request, User userInfo, Map insuranceMap) throws Exception {

    Debug.println("beginning of method in DcAccidentBO addUpdateRecord");

    String comments = (String)request.get("comments");
    String parentPageId = (String)request.get("PARENT_PAGE_ID");
    Long caseNum = (Long)request.get("CASE_NUMBER");
    // STORED_OBJECT must be present and must hold DCAAD_CARGO, because the try block reads the
    // accident cargo from this map without a null check.
    HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
    String user = userInfo.getUserId();
    Debug.println("user " + user);
    DcAccidentCollection accidentCollection = new DcAccidentCollection();
    Boolean editFlag = (Boolean)request.get("EDIT_FLAG");
    ArrayList insuranceArray = new ArrayList();
    boolean childFlag = true;
    // Stays an empty list when STORED_OBJECT has no DCAAI_CARGO entry, so the write-back at the
    // end always stores a list under that key.
    if(request.get("STORED_OBJECT") != null && ((HashMap)request.get("STORED_OBJECT")).get("DCAAI_CARGO") != null) {
      insuranceArray = (ArrayList)((HashMap)request.get("STORED_OBJECT")).get("DCAAI_CARGO");
    }

    try {
      // Getting the current date
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp updateDate = date.getTimestamp();
      // Stamping the update date, the user and the timely switch before validation means these
      // audit fields are set even when checkForNulls rejects the cargo and throws.
      DcAccidentCargo accidentCargo = (DcAccidentCargo)storedObject.get("DCAAD_CARGO");

      DcAccidentCargo oldAccidentCargo = new DcAccidentCargo();
      DcCommonBO commonBo = new DcCommonBO();
      accidentCargo.setUpdateDt(updateDate);
      accidentCargo.setUpdateUserId(user);
      // The timely switch is derived from the report and discovery dates.
      // insertAccidentDetailsAtEoLUW and getInsuranceArray derive it the same way for each detail
      // row, so parent and children agree.
      accidentCargo.setTimelySw(DcCommonBO.getTimelySwitch(accidentCargo.getReportDt(), accidentCargo.getDiscoveryDt()));

      // Validating the mandatory fields
      checkForNulls(accidentCargo);
      // The collection wraps only this one cargo; update(accidentCollection) below writes that
      // single record.
      accidentCollection.setCargo(accidentCargo);

      if(editFlag != null && editFlag) {


        DcAccidentCollection coll = new DcAccidentCollection();
        // Compares the submitted cargo with a newly constructed DcAccidentCargo through
        // DcCommonBO.compareRecords. A case data change is recorded only when that call returns
        // true.
        boolean parentFlag = commonBo.compareRecords(accidentCargo, oldAccidentCargo, coll, true);
        Debug.println("*****PARENT FLAG*****" + parentFlag);
        if(parentFlag) {
          Debug.println("childFlag " + childFlag);
          //Modify for case data change
          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", accidentCargo);
          DcCommonBO.updateCaseDataChange(request, accidentCargo.getEffBeginDt(), accidentCargo.getEffEndDt(), accidentCargo.getReportDt(), user);

        }
        accidentCollection.update(accidentCollection);
        // The returned flag is true only when the detail update collection held at least one row;
        // deletes and inserts never set it.
        childFlag = insertAccidentDetailsAtEoLUW(request, insuranceMap, user, accidentCargo);

      } else {
        //Modify for case data change
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", accidentCargo);
        DcCommonBO.updateCaseDataChange(request, accidentCargo.getEffBeginDt(), accidentCargo.getEffEndDt(), accidentCargo.getReportDt(), user);
        // On an add the case data change is recorded before the accident is written, and the
        // details are written after it so they can take its accident sequence number.
        accidentCollection.update(accidentCollection);
        Debug.println("accidentCargo " + accidentCargo);
        insertAccidentDetailsAtEoLUW(request, insuranceMap, user, accidentCargo);
        // Only the add path updates the profile; edits leave it untouched.
        DcProfileUpdateBO.updateProfileForAdd(accidentCargo.getIndvId(), caseNum, parentPageId);
      }

      // comments must be non-null, since equals is called on it directly. An empty string skips
      // the insert.
      if(!comments.equals("")) {
        DcIndvCommentsBO.insertComments(comments, user, parentPageId, accidentCargo.getIndvId(), accidentCargo.getAccidentSeqNum());
      }

      // STORED_OBJECT is read again so the write-back goes to whatever map the request holds after
      // the calls above; the map read at the start is used only when the key is now missing.
      if(request.get("STORED_OBJECT") != null) {
        storedObject = (HashMap)request.get("STORED_OBJECT");
      }

      // Writing both entries back keeps the edited accident and the insurance list that arrived
      // with the request available in STORED_OBJECT for the next page.
      storedObject.put("DCAAI_CARGO", insuranceArray);
      storedObject.put("DCAAD_CARGO", accidentCargo);
      request.put("STORED_OBJECT", storedObject);
    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO - addUpdateRecord" + e);
      // The exception is logged and rethrown unchanged, so callers see the original validation or
      // persistence failure.
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO addUpdateRecord");
    }
  }

  /**
   * This function deletes the selected accident record
   *
   * @param request
   * @param caseIndvCollection
   * @param userInfo
   * @throws Exception
   */
  public void deleteRecord(Map request, VDcCaseIndvDetailsCollection caseIndvCollection, User userInfo) throws Exception {
    Debug.println("beginning of method in DcAccidentBO deleteRecord");
    DcAccidentCargo[] accidentResults = null;
    // Reads the key parts from the request as strings. findRecord parses them, so each must be a
    // valid long.
    String indvId = (String)request.get("cin");
    String historySeq = (String)request.get("historySeq");
    String accidentSeqNum = (String)request.get("accidentSeqNum");
    String parentPageId = (String)request.get("PARENT_PAGE_ID");
    Long caseNum = (Long)request.get("CASE_NUMBER");
    DcAccidentCollection accidentCollection = new DcAccidentCollection();
    String user = userInfo.getUserId();

    try {
      // historySeq must be non-empty. Otherwise findRecord returns null and indexing the first
      // result fails.
      accidentResults = findRecord(indvId, historySeq, accidentSeqNum);
      accidentCollection.setCargo(accidentResults[0]);
      accidentCollection.delete(accidentCollection);
      // The profile update and the case data change both use the record loaded before deletion,
      // since the deleted row can no longer be read back.
      DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, accidentResults[0].getIndvId(), caseNum, parentPageId);

      //case data change
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", accidentResults[0]);
      DcCommonBO.updateCaseDataChange(request, accidentResults[0].getEffBeginDt(), accidentResults[0].getEffEndDt(), accidentResults[0].getReportDt(), user);

    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO deleteRecord" + e);
      accidentResults = null;
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO deleteRecord");
    }
  }

  /**
   * Loads the accident by key, its insurance detail rows, and the address book entry of each
   * detail's company. It returns them under DCAAD_CARGO (the accident), DCAAI_CARGO (the screen
   * rows built by setDynaformatData) and DCABD_CARGO (the address book entries, one per detail in
   * the same order).
   */
  public Map retrieveRecordToEdit(String indvId, String historySeq, String accidentSeqNum) throws Exception {
    Debug.println("beginning of method in DcAccidentBO preProcessDetails");
    DcAccidentCargo[] accidentResults = null;
    DcAddressBookCollection addBookColl = new DcAddressBookCollection();
    DcAddressBookCargo addBookCargo = null;
    DcAddressBookCollection addBookResults = new DcAddressBookCollection();
    List insuranceArray = new ArrayList();
    DcAddressBookCargo[] addBookCargos = null;
    int size = 0;
    try {
      accidentResults = findRecord(indvId, historySeq, accidentSeqNum);
      DcAccidentDetailsCollection insuranceColl = new DcAccidentDetailsCollection();
      DcAccidentDetailsCargo insuranceCargo = new DcAccidentDetailsCargo();
      // The individual id is copied from the loaded accident only when historySeq is given. In
      // that case findRecord has run its query and accidentResults is non-null.
      if(historySeq != null) {
        insuranceCargo.setIndvId(accidentResults[0].getIndvId());
      }
      // The accident sequence number is parsed only when present; a null leaves the filter field
      // at its default.
      if(accidentSeqNum != null) {
        insuranceCargo.setAccidentSeqNum(Long.parseLong(accidentSeqNum));
      }
      insuranceColl.setCargo(insuranceCargo);
      // insuranceCargos drives the loop below. Each address book result is stored at the same
      // index as its detail, which setDynaformatData relies on.
      DcAccidentDetailsCargo[] insuranceCargos = (DcAccidentDetailsCargo[])insuranceColl.select("findByIndvIdIncSeqNum");

      DcAddressBookCargo[] addBookCargoResults = new DcAddressBookCargo[insuranceCargos.length];
      size = insuranceCargos.length;

      for(int i = 0; i < size; i++) {
        addBookCargo = new DcAddressBookCargo();
        addBookCargo.setCompanyId(insuranceCargos[i].getCompanyId());
        addBookColl.setCargo(addBookCargo);
        addBookCargos = (DcAddressBookCargo[])addBookColl.select("findByCompanyID");
        // When the company id has an address book match, the first match is used. Otherwise the
        // query cargo itself is stored, carrying only that company id, so the array never holds a
        // null.
        if(addBookCargos.length > 0) {
          addBookCargoResults[i] = addBookCargos[0];
        } else {
          addBookCargoResults[i] = addBookCargo;
        }
      }

      // Rows are built before the address book results are wrapped; both use the same parallel
      // arrays.
      insuranceArray = setDynaformatData(accidentResults[0], insuranceCargos, addBookCargoResults);
      addBookResults.setResults(addBookCargoResults);
      HashMap returnObject = new HashMap();
      returnObject.put("DCAAD_CARGO", accidentResults[0]);
      returnObject.put("DCAAI_CARGO", insuranceArray);
      returnObject.put("DCABD_CARGO", addBookResults);
      return returnObject;
    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO preProcessDetails" + e);
      accidentResults = null;
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO preProcessDetails");
    }
  }

  /**
   * Looks up one accident by history sequence, accident sequence number and individual id. It
   * returns the array from the findByPrimaryKey select, or null when historySeq is null or empty,
   * because no query runs then.
   */
  public DcAccidentCargo[] findRecord(String indvId, String historySeq, String accidentSeqNum) throws Exception {
    Debug.println("beginning of method in DcAccidentBO findRecord");
    DcAccidentCargo[] accidentResults = null;
    DcAccidentCargo accidentCargo = new DcAccidentCargo();
    DcAccidentCollection accidentCollection = new DcAccidentCollection();
    try {

      // All three strings are parsed with Long.parseLong, so a non-numeric accidentSeqNum or
      // indvId throws NumberFormatException, which is logged and rethrown.
      if(historySeq != null && !historySeq.equals("")) {
        accidentCargo.setHistorySeq(Long.parseLong(historySeq));
        accidentCargo.setAccidentSeqNum(Long.parseLong(accidentSeqNum));
        accidentCargo.setIndvId(Long.parseLong(indvId));
        accidentCollection.setCargo(accidentCargo);
        accidentResults = (DcAccidentCargo[])accidentCollection.select("findByPrimaryKey");
      }
    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO findRecord" + e);
      accidentResults = null;
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO findRecord");
    }
    return accidentResults;
  }

  /**
   * This function generates a summary data to display in the grid
   *
   * @param caseIndvColl
   * @throws Exception
   */
  public DcAccidentCollection getSummaryData(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
    Debug.println("beginning of method in DcAccidentBO getSummaryData");
    DcAccidentCargo[] accidentResults = null;
    VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
    long[] individualsInCase = null;
    String[] individualNamesInCase = null;
    Object methodArgs[] = null;
    DcAccidentCollection accidentCollection = new DcAccidentCollection();
    DcAccidentCollection accidentResultsColl = new DcAccidentCollection();
    int cargoSize = 0;
    try {
      // Collects the individual ids of the case in collection order; findIndividualsInCase
      // receives the whole long array as its single argument.
      int size = caseIndvColl.size();
      individualsInCase = new long[size];
      individualNamesInCase = new String[size];
      for(int i = 0; i < size; i++) {
        individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
        individualNamesInCase[i] = caseIndvColl.getResults(i).getFirstName() + " " +
            caseIndvColl.getResults(i).getLastName();
      }
      methodArgs = new Object[1];
      methodArgs[0] = individualsInCase;

      // Returns the accident rows of every individual in the case, possibly several per
      // individual.
      accidentResults = (DcAccidentCargo[])accidentCollection.select("findIndividualsInCase", methodArgs);

      caseIndvCargoArray = new VDcCaseIndvDetailsCargo[accidentResults.length];
      cargoSize = accidentResults.length;
      // Builds a case-individual array parallel to the accident rows: entry i is the individual
      // whose id matches accident i. For example, two accidents for individual 5 and one for
      // individual 7 give [5's row, 5's row, 7's row]. An accident with no matching individual
      // leaves a null entry.
      for(int i = 0; i < cargoSize; i++) {
        for(int j = 0; j < size; j++) {
          if(accidentResults[i].getIndvId() == caseIndvColl.getResults(j).getT1IndvId()) {
            caseIndvCargoArray[i] = caseIndvColl.getResults(j);
            break;
          }
        }
      }
      // On success the caller's caseIndvColl is replaced with the parallel array, so the grid can
      // read individual i alongside accident i. On no rows, null is returned and caseIndvColl
      // keeps its original contents.
      if(accidentResults != null && accidentResults.length != 0) {
        caseIndvColl.setResults(caseIndvCargoArray);
        accidentResultsColl.setResults(accidentResults);
        return accidentResultsColl;
      } else {
        return null;
      }

    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO getSummaryData" + e);
      caseIndvCargoArray = null;
      individualsInCase = null;
      individualNamesInCase = null;
      methodArgs = null;
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO getSummaryData");
    }
  }

  /**
   * This function takes the cargo and validates the mandatory fields
   *
   * @param accidentCargo
   * @throws Exception
   */
  public void checkForNulls(DcAccidentCargo accidentCargo) throws Exception {
    Debug.println("beginning of method in DcAccidentBO processDetails() ");
    long[] longFields = new long[1];
    String[] longStrings = new String[1];

    Object[] objectFields = new Object[5];
    String[] objectStrings = new String[5];

    // An individual id of 0 counts as missing; the five object fields count as missing only when
    // null.
    longFields[0] = accidentCargo.getIndvId();
    longStrings[0] = "Name";
    objectFields[0] = accidentCargo.getEffBeginDt();
    objectStrings[0] = "Effective Begin Date";
    objectFields[1] = accidentCargo.getReportDt();
    objectStrings[1] = "Report Date";
    objectFields[2] = accidentCargo.getDiscoveryDt();
    objectStrings[2] = "Discovery Date";
    objectFields[3] = accidentCargo.getFirstName();
    objectStrings[3] = "First Name";
    objectFields[4] = accidentCargo.getLastName();
    objectStrings[4] = "Last Name";

    // Each call appends a ",Label" to places for every empty field. For example, a null report
    // date and a null last name add ",Report Date,Last Name".
    checkIfFilled(longFields, longStrings);
    checkIfFilled(objectFields, objectStrings);

    // The whole places text becomes the single placeholder of error 20500. Because places is never
    // cleared, an earlier failure on the same instance still triggers this throw.
    if(places.length() > 0) {
      ArrayList errorList = new ArrayList();
      ArrayList placeHolders = new ArrayList();
      placeHolders.add(places.toString());
      errorList.add("20500");
      throw new GenericValidationException(errorList, placeHolders);
    }
    Debug.println("end of method in DcAccidentBO processDetails() ");
  }

  /**
   * This function retrieves the history records of the individuals in the case
   *
   * @param fromDt
   * @param toDt
   * @param voidsw
   * @param caseNum
   * @param caseIndvCollection
   * @throws Exception
   */
  public DcAccidentCollection getHistoryData(Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    Debug.println("beginning of method in DcAccidentBO getHistoryData");
    try {

      VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
      ArrayList temp = new ArrayList();
      DcAccidentCollection collection = new DcAccidentCollection();

      int size = caseIndvCollection.size();
      long[] indivArray = new long[size];
      int cargoSize = 0;
      DcAccidentCollection coll = new DcAccidentCollection();

      for(int i = 0; i < size; i++) {
        indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
      }

      // The finder takes one argument: a list holding the id array, the from date, the to date and
      // the void switch, in that order.
      temp.add(indivArray);
      temp.add(fromDt);
      temp.add(toDt);
      temp.add(voidsw);
      Object[] methodArgs = new Object[1];
      methodArgs[0] = temp;
      // Unlike getSummaryData, an empty result is returned as an empty collection, and
      // caseIndvCollection is still replaced with the resulting zero-length array.
      DcAccidentCargo[] cargoArray = (DcAccidentCargo[])collection.select("findByHistory", methodArgs);

      caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
      cargoSize = cargoArray.length;
      for(int i = 0; i < cargoSize; i++) {
        for(int j = 0; j < size; j++) {
          if(cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
            caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
            break;
          }
        }
      }
      // caseIndvCollection is rewritten in place to parallel cargoArray, entry i matching accident
      // i, with null where no individual matches.
      caseIndvCollection.setResults(caseIndvCargoArray);
      coll.setResults(cargoArray);
      return coll;

    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO getHistoryData" + e);
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO getHistoryData");
    }

  }

  /**
   * This function builds up an array list with the insurance details available in the screen
   *
   * @param aRequest
   * @param accidentCargo
   * @param userInfo
   * @throws Exception
   */

  public List getInsuranceArray(Map aRequest, DcAccidentCargo accidentCargo, User userInfo) throws Exception {
    String archiveDate = new String();
    String user = userInfo.getUserId();
    int size = 0;
    DcAccidentDetailsCollection insuranceColl = new DcAccidentDetailsCollection();
    ArrayList insuranceArray = new ArrayList();
    try {
      Debug.println("beginning of method in DcAccidentBOprocessDCAAI ");

      String relInsuranceSw = (String)aRequest.get("relInsuranceSwArray");
      String companyId = (String)aRequest.get("companyIdArray");
      String groupNum = (String)aRequest.get("groupNumArray");
      String claimNum = (String)aRequest.get("claimNumArray");
      String policyNum = (String)aRequest.get("policyNumArray");
      String settlementSw = (String)aRequest.get("settlementSwArray");
      String amtReceived = (String)aRequest.get("amtReceivedArray");
      String dateReceived = (String)aRequest.get("dateReceivedArray");
      String historySeq = (String)aRequest.get("historySeqArray");
      String voidSw = (String)aRequest.get("voidSwArray");
      String insuranceSeqNum = (String)aRequest.get("seqNumArray");
      String transId = (String)aRequest.get("transIdArray");
      String rowId = (String)aRequest.get("rowIdArray");
      String archiveDt = (String)aRequest.get("archiveDtIdArray");
      String dateReceivedValue = null;
      StringBuffer dateReceivedBuffer = new StringBuffer();

      Debug.println("values =  " + historySeq);
      Debug.println("values =  " + rowId);
      // Each request value is a comma-separated column, one token per detail row. StringTokenizer
      // skips empty tokens, so every row needs a non-empty token in each column for the indexes to
      // stay aligned.
      List arrayRelInsuranceSw = getArrayListFromString(relInsuranceSw);
      List arrayCompanyId = getArrayListFromString(companyId);
      List arrayGroupNum = getArrayListFromString(groupNum);
      List arrayClaimNum = getArrayListFromString(claimNum);
      List arrayPolicyNum = getArrayListFromString(policyNum);
      List arraySettlementSw = getArrayListFromString(settlementSw);
      List arrayAmtReceived = getArrayListFromString(amtReceived);
      List arrayDateReceived = getArrayListFromString(dateReceived);
      List arrayHistorySeq = getArrayListFromString(historySeq);
      List arrayVoidSw = getArrayListFromString(voidSw);
      List arrayInsuranceSeqNum = getArrayListFromString(insuranceSeqNum);
      List arrayTransId = getArrayListFromString(transId);
      List arrayRowId = getArrayListFromString(rowId);
      List arrayArchiveDt = getArrayListFromString(archiveDt);
      Debug.println("values =  " + arrayTransId);
      Debug.println("values =  " + arrayArchiveDt);
      Debug.println("values =  " + arrayRowId);
      // The row count comes from the related-insurance column. The columns read without a size
      // check (settlement, history, void, sequence, transaction, row id and archive date) must
      // have at least this many tokens.
      DcAccidentDetailsCargo[] insuranceCargos = new DcAccidentDetailsCargo[arrayRelInsuranceSw.size()];
      //getting the size
      size = insuranceCargos.length;

      for(int i = 0; i < size; i++) {
        insuranceCargos[i] = new DcAccidentDetailsCargo();
        //Setting Foring key
        insuranceCargos[i].setIndvId(accidentCargo.getIndvId());
        //setting fields from parent accident cargo
        insuranceCargos[i].setDiscoveryDt(accidentCargo.getDiscoveryDt());
        insuranceCargos[i].setReportDt(accidentCargo.getReportDt());
        insuranceCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(accidentCargo.getReportDt(), accidentCargo.getDiscoveryDt()));

        insuranceCargos[i].setUpdateUserId(user);
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDate = date.getTimestamp();
        insuranceCargos[i].setUpdateDt(updateDate);

        // Switch columns keep only the first character of each token.
        insuranceCargos[i].setRelatedInsuranceSw(((String)arrayRelInsuranceSw.get(i)).charAt(0));

        // Optional columns are applied only when the column has tokens and this row's token is not
        // blank. Numeric ones are parsed with new Long or new Double, so a non-numeric token
        // throws.
        if(arrayCompanyId.size() > 0 && !arrayCompanyId.get(i).toString().trim().equals("")) {
          insuranceCargos[i].setCompanyId((new Long((String)arrayCompanyId.get(i))).longValue());
        }
        if(arrayGroupNum.size() > 0 && !arrayGroupNum.get(i).toString().trim().equals("")) {
          insuranceCargos[i].setGroupNumber((new Long((String)arrayGroupNum.get(i))).longValue());
        }

        if(arrayClaimNum.size() > 0 && !arrayClaimNum.get(i).toString().trim().equals("")) {
          insuranceCargos[i].setInsuranceClaimNum((String)arrayClaimNum.get(i));
        }

        if(arrayPolicyNum.size() > 0 && !arrayPolicyNum.get(i).toString().trim().equals("")) {
          insuranceCargos[i].setPolicyNumber((String)arrayPolicyNum.get(i));
        }

        insuranceCargos[i].setSettelmentSw(((String)arraySettlementSw.get(i)).charAt(0));

        if(arrayAmtReceived.size() > 0 && !arrayAmtReceived.get(i).toString().trim().equals("")) {
          insuranceCargos[i].setReceivedAmt((new Double((String)arrayAmtReceived.get(i))).doubleValue());
        }

        if(arrayDateReceived.size() > 0 && !arrayDateReceived.get(i).toString().trim().equals("")) {
          Debug.println("str " + dateReceivedValue);
          dateReceivedValue = (String)arrayDateReceived.get(i);
          dateReceivedBuffer.setLength(0);
          // Timestamp.valueOf accepts only yyyy-[m]m-[d]d followed by a time, so the posted date
          // must use that year-month-day form. The appended midnight time completes it.
          dateReceivedBuffer.append(dateReceivedValue + " 00:00:00.000000000");
          Debug.println("str1 " + dateReceivedBuffer.toString());
          insuranceCargos[i].setSettelmentRcvdDt(Timestamp.valueOf(dateReceivedBuffer.toString()));
        }
        Debug.println("values =  " + arrayTransId.get(i));
        Debug.println("values =  " + arrayRowId.get(i));
        // History sequence, row sequence and transaction id are mandatory for every row and are
        // parsed as longs.
        insuranceCargos[i].setHistorySeq((new Long((String)arrayHistorySeq.get(i))).longValue());
        insuranceCargos[i].setVoidSw(((String)arrayVoidSw.get(i)).trim().charAt(0));
        insuranceCargos[i].setAccidentDetailSeqNum((new Long((String)arrayInsuranceSeqNum.get(i))).longValue());

        insuranceCargos[i].setUniqueTransId((new Long((String)arrayTransId.get(i))).longValue());
        insuranceCargos[i].setRowid((String)arrayRowId.get(i));


        // The literal tokens NoDate and null mean no archive date. Any other token must already be
        // in the full yyyy-mm-dd hh:mm:ss form that Timestamp.valueOf accepts.
        archiveDate = (String)arrayArchiveDt.get(i);
        if(!(archiveDate).equals("NoDate") && !(archiveDate).equals("null") && !(archiveDate == null)) {
          insuranceCargos[i].setArchiveDt(Timestamp.valueOf(archiveDate));
        }
      }

      insuranceColl.setResults(insuranceCargos);
      insuranceArray.addAll(insuranceColl);

    } catch(Exception e) {
      Debug.println("Exception in method in DcAccidentBO processDCAAI" + e);
      throw e;
    } finally {
      Debug.println("end of method in DcAccidentBO processDCAAI");
    }
    return insuranceArray;
  }

  /**
   * This method deletes, updates and inserts the accident detail records held in the insurance map
   *
   * @param request
   * @param insuranceMap
   * @param user
   * @param accidentCargo
   * @return
   * @throws Exception
   */
  public boolean insertAccidentDetailsAtEoLUW(Map request, Map insuranceMap, String user, DcAccidentCargo accidentCargo) throws Exception {
    Debug.println("beginning of method in DcAccidentBO insertAccidentDetailsAtEoLUW");

    boolean dataChange = false;
    DcAccidentDetailsCollection insertColl = null;
    DcAccidentDetailsCollection updateColl = null;
    DcAccidentDetailsCollection deleteColl = null;
    DcAccidentDetailsCargo[] insertCargos = null;
    DcAccidentDetailsCargo[] updateCargos = null;
    try {
      try {

        // Deletes run first, then updates, then inserts. A case data change is recorded before the
        // deletes only when the delete collection is non-empty, and the delete call itself still
        // runs for an empty collection.
        if(insuranceMap != null && insuranceMap.get("DELETECOLL") != null) {
          deleteColl = (DcAccidentDetailsCollection)insuranceMap.get("DELETECOLL");
          if(deleteColl != null && deleteColl.size() > 0) {
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", accidentCargo);
            DcCommonBO.updateCaseDataChange(request, accidentCargo.getEffBeginDt(), accidentCargo.getEffEndDt(), accidentCargo.getReportDt(), user);
          }
          deleteColl.delete(deleteColl);
        }

        DcAccidentDetailsCollection updateCollTemp = new DcAccidentDetailsCollection();
        DcAccidentDetailsCargo updateCargoTemp = null;

        // insuranceMap must be non-null from here on, because the update and insert lookups do not
        // check it.
        if(insuranceMap.get("UPDATECOLL") != null) {
          updateColl = (DcAccidentDetailsCollection)insuranceMap.get("UPDATECOLL");
          updateCargos = updateColl.getResults();

          for(int i = 0; i < updateCargos.length; i++) {
            //setting values from parent cargo
            updateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(accidentCargo.getReportDt(), accidentCargo.getDiscoveryDt()));
            updateCargos[i].setUpdateUserId(user);
            // Both the update and create user ids are set to the current user on each updated row.
            updateCargos[i].setCreateUserId(user);
            Debug.println("updateCargoTemp " + updateCargoTemp);

          }
          updateColl.clear();
          updateColl.setResults(updateCargos);
          // Only this branch sets the return flag, so the result reports whether any existing
          // detail row was updated.
          if(updateCargos.length > 0) {
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", accidentCargo);
            DcCommonBO.updateCaseDataChange(request, accidentCargo.getEffBeginDt(), accidentCargo.getEffEndDt(), accidentCargo.getReportDt(), user);
            dataChange = true;
          }
          // The update is issued through a separate empty collection, with updateColl passed as
          // the rows to write.
          updateCollTemp.update(updateColl);
        }
        if(insuranceMap.get("INSERTCOLL") != null) {
          insertColl = (DcAccidentDetailsCollection)insuranceMap.get("INSERTCOLL");
          insertCargos = insertColl.getResults();

          for(int i = 0; i < insertCargos.length; i++) {
            //setting values from parent cargo
            Debug.println("insertCargos " + insertCargos[i]);
            Debug.println("accidentCargo " + accidentCargo);
            insertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(accidentCargo.getReportDt(), accidentCargo.getDiscoveryDt()));
            //setting accident seq num
            insertCargos[i].setAccidentSeqNum(accidentCargo.getAccidentSeqNum());
            Debug.println("user " + user);
            insertCargos[i].setUpdateUserId(user);

          }
          insertColl.clear();
          insertColl.setResults(insertCargos);
          // The case data change is recorded only when there are rows to insert; the insert call
          // runs either way.
          if(insertColl != null && insertColl.size() > 0) {
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", accidentCargo);
            DcCommonBO.updateCaseDataChange(request, accidentCargo.getEffBeginDt(), accidentCargo.getEffEndDt(), accidentCargo.getReportDt(), user);
          }
          insertColl.insert(insertColl);
        }
      } catch(Exception e) {
        Debug.println("Exception in method in DcAccidentBO insertAccidentDetailsAtEoLUW" + e);
        throw e;
      }
    } finally {
      Debug.println("end of method in DcAccidentBO insertAccidentDetailsAtEoLUW");
    }
    return dataChange;
  }

  /**
   * Treats the char value 0 as unfilled and appends ",label" to places for it. charStrings must be
   * at least as long as charFields.
   */
  public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
    int size = charFields.length;
    for(int i = 0; i < size; i++) {
      if(charFields[i] == 0) {
        places.append("," + charStrings[i]);
      }
    }
  }

  /**
   * Treats 0 as unfilled; a valid id of zero therefore also counts as missing.
   */
  public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
    int size = longFields.length;
    for(int i = 0; i < size; i++) {
      if(longFields[i] == 0) {
        places.append("," + longStrings[i]);
      }
    }
  }

  /**
   * Treats 0.0 as unfilled, so a real amount of zero is reported as missing.
   */
  public void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception {
    int size = doubleFields.length;
    for(int i = 0; i < size; i++) {
      if(doubleFields[i] == 0) {
        places.append("," + doubleStrings[i]);
      }
    }
  }

  /**
   * Treats only null as unfilled; an empty string passes.
   */
  public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
    int size = objectFields.length;
    for(int i = 0; i < size; i++) {
      if(objectFields[i] == null) {
        places.append("," + objectStrings[i]);
      }
    }
  }

  /**
   * Splits on commas and drops empty pieces, so "1,,2" gives two entries, not three.
   */
  private List getArrayListFromString(String values) {
    Debug.println("beginning of method in DcAccidentBO getArrayListFromString");
    ArrayList arraylist = new ArrayList();
    StringTokenizer strToken = new StringTokenizer(values, ",");
    while(strToken.hasMoreTokens()) {
      arraylist.add(strToken.nextToken());
    }
    return arraylist;
  }

  /*
  @return DcAccidentCargo[]
  @param VDcCaseIndvDetailsCollection
  description:Returns the accident records of the individuals in the case
  */
  public DcAccidentCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
    Debug.println("beginning of method in DcAccidentBO getLoopCountWithIndvList");
    DcAccidentCargo[] cargoArr = null;
    DcAccidentCollection coll = null;
    long[] indvIdList = null;
    Object methodArgs[] = null;
    int size = 0;
    try {

      // Returns null when the collection is null or empty, without querying.
      if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

        indvIdList = new long[caseIndvColl.getResultsSize()];

        size = indvIdList.length;
        for(int v = 0; v < size; v++) {
          indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
        }

        if(indvIdList != null && indvIdList.length > 0) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new DcAccidentCollection();
          cargoArr = (DcAccidentCargo[])coll.select("findIndividualsInCase", methodArgs);
          // cargoArr already holds the selected array, so clearing the collection afterwards
          // leaves the result intact.
          coll.clear();
        }

      }

    } catch(Exception ex) {
      Debug.println("Exception in method in DcAccidentBO getLoopCountWithIndvList" + ex);
      throw ex;
    } finally {
      Debug.println("end of method in DcAccidentBO getLoopCountWithIndvList");
      coll = null;
      indvIdList = null;
      methodArgs = null;
    }
    return cargoArr;

  }

  /**
   * Loads the stored accident with newCargo's key and reports a change when dataChanged says so or
   * when either effective date differs according to DcCommonBO. A stored row must exist, because
   * the first result is indexed directly.
   */
  public boolean parentDataUpdated(DcAccidentCargo newCargo) throws Exception {
    boolean parentFlag = false;
    boolean beginDtFlag = false;
    boolean endDtFlag = false;
    DcCommonBO commonBO = new DcCommonBO();

    DcAccidentCollection collection = new DcAccidentCollection();
    try {
      // The clone is taken before newCargo is handed to the collection as the lookup key, and the
      // comparison uses the clone.
      DcAccidentCargo cargo = (DcAccidentCargo)newCargo.clone();
      collection.setCargo(newCargo);
      DcAccidentCargo[] cargoArray = (DcAccidentCargo[])collection.select("findByPrimaryKey");
      parentFlag = cargo.dataChanged(cargoArray[0]);

      beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
      Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@" + beginDtFlag);

      endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
      Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);

      // A date change forces the flag true even when dataChanged found no difference.
      if(beginDtFlag || endDtFlag) {
        parentFlag = true;
      }
       Debug.println("Print the Data Change Parent Flag @@@@@@@@@@@@" + parentFlag);



    } catch(Exception ex) {
      Debug.println("Exception in method in DcAccidentBO getLoopCountWithIndvList" + ex);
      throw ex;
    }


    return parentFlag;
  }


  /**
   * Loads the stored detail row by newCargo's key and returns dataChanged from a clone of newCargo
   * compared with that row. A stored row must exist.
   */
  public boolean childDataUpdated(DcAccidentDetailsCargo newCargo) throws Exception {
    boolean childFlag = false;
    DcAccidentDetailsCollection collection = new DcAccidentDetailsCollection();
    try {
      DcAccidentDetailsCargo cargo = (DcAccidentDetailsCargo)newCargo.clone();
      collection.setCargo(newCargo);
      DcAccidentDetailsCargo[] cargoArray = (DcAccidentDetailsCargo[])collection.select("findByPrimaryKey");
      childFlag = cargo.dataChanged(cargoArray[0]);
       Debug.println("Print the Data Change Child Flag @@@@@@@@@@@@" + childFlag);



    } catch(Exception ex) {
      Debug.println("Exception in method in DcAccidentBO getLoopCountWithIndvList" + ex);
      throw ex;
    }

    return childFlag;
  }

  /**
   * Steps to the adjacent accident record by effective begin date, for vcrOption Vcr_Next or
   * Vcr_Previous. It throws GenericValidationException with code 20504 (next) or 20503 (previous)
   * when there is none.
   */
  public DcAccidentCargo[] getPreviousNextRecord(String vcrOption, Map request, DcAccidentCargo accidentCargo) throws Exception {
    DcAccidentCargo[] accidentCargos = null;
    DcAccidentCollection accidentCollection = new DcAccidentCollection();
    Object methodArgs[] = new Object[1];
    ArrayList effdates = new ArrayList();
    Timestamp effBeg = null;
    try {

      Debug.println("***** Begin of DcAccidentBO -  getPreviousNextRecord *****");
      // Both ids must be numeric strings. The insuranceSeqNum request value is used as the
      // accident sequence number in the finder arguments.
      Long indivID = new Long((String)request.get("SELECTED_INDV_ID"));
      Long accidentSeqNum = new Long((String)request.get("insuranceSeqNum"));
      effBeg = accidentCargo.getEffBeginDt();
      Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
      Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
      Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

      effdates.add(indivID);
      effdates.add(accidentSeqNum);
      effdates.add(effBeg);
      effdates.add(voidSw);

      methodArgs[0] = effdates;

      // The date-range finders get the same four arguments plus the from and to dates. Next
      // switches to the range finder when either date is set; previous switches only when fromDate
      // is set, so toDate may be null there.
      if(vcrOption.equals("Vcr_Next")) {
        if(fromDate == null && toDate == null) {
          accidentCargos = (DcAccidentCargo[])accidentCollection.select("findByNextRecord", methodArgs);
        } else {
          effdates.add(fromDate);
          effdates.add(toDate);
          accidentCargos = (DcAccidentCargo[])accidentCollection.select("findByNextDate", methodArgs);
        }
      } else if(vcrOption.equals("Vcr_Previous")) {
        if(fromDate == null) {
          accidentCargos = (DcAccidentCargo[])accidentCollection.select("findByPreviousRecord", methodArgs);
        } else {
          effdates.add(fromDate);
          effdates.add(toDate);
          accidentCargos = (DcAccidentCargo[])accidentCollection.select("findByPreviousDate", methodArgs);
        }
      }
      // Any other vcrOption runs no query, so it reaches this branch and throws with an empty
      // error list.
      if(accidentCargos == null || accidentCargos.length < 1) {
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        if(vcrOption.equals("Vcr_Previous")) {
          errorList.add("20503");
        } else if(vcrOption.equals("Vcr_Next")) {
          errorList.add("20504");
        }
        throw new GenericValidationException(errorList, tempPlaces);

      }
    } catch(Exception e) {
      Debug.println("***** Exception occurred in while getting the previous/next record *****", e);
      throw e;
    } finally {
      Debug.println("***** End of DcAccidentBO -  getPreviousNextRecord *****");
    }
    return accidentCargos;

  }

  /**
   * Reloads the detail rows for the selected accident through retrieveRecordToEdit and stores them
   * under DCAAI_CARGO and DYNATABLE_OBJECT in STORED_OBJECT, and under DYNATABLE_OBJECT in the
   * request. STORED_OBJECT must already be present in the request.
   */
  public void getChildRecords(Map request) throws Exception {
    ArrayList insuranceArray = new ArrayList();
    try {
      Debug.println("***** Begin of DcAccidentBO -  getChildRecords *****");
      String cinNo = (String)request.get("SELECTED_INDV_ID");
      String his = (String)request.get("historySeqNum");
      String seqNo = (String)request.get("insuranceSeqNum");
      Map cargos = retrieveRecordToEdit(cinNo, his, seqNo);
      // These are the pipe-delimited row strings from setDynaformatData, not detail cargos.
      insuranceArray = (ArrayList)cargos.get("DCAAI_CARGO");
      HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
      storedObject.put("DCAAI_CARGO", insuranceArray);
      storedObject.put("DYNATABLE_OBJECT", insuranceArray);
      request.put("DYNATABLE_OBJECT", insuranceArray);
      request.put("STORED_OBJECT", storedObject);

    } catch(Exception e) {
      Debug.println("***** Exception occurred in getChildRecords *****", e);
      throw e;
    } finally {
      Debug.println("***** End of DcAccidentBO -  getChildRecords *****");
    }


  }

  /**
   * This function builds the dynaform rows from the accident, detail and address book cargos
   *
   * @param accidentCargo
   * @param insuranceResults
   * @param addBookResults
   * @throws Exception
   */

  private List setDynaformatData(DcAccidentCargo accidentCargo, DcAccidentDetailsCargo[] insuranceResults, DcAddressBookCargo[] addBookResults) throws Exception {
    ArrayList dynaLd = new ArrayList();
    StringBuffer sbfLoad = null;


    String companyId = "";
    String relInsuranceSw = "";
    String claimNumber = "";
    String groupNumber = "";
    String policyNumber = "";
    String beginDateTemp = "";
    String endDateTemp = "";
    String reportDateTemp = "";
    String discoveryDateTemp = "";
    String settlementSw = "";
    String amtReceived = "";
    String dateReceived = "";
    String beginDateFormat = "";
    String endDateFormat = "";
    String reportDateFormat = "";
    String dateReceivedFormat = "";
    String city = "";
    String coName = "";
    String discoveryDateFormat = "";
    String dwellingType = "";
    String streetName2 = "";
    String addressLine2 = "";
    String direction = "";
    String streetNumber = "";
    String fraction = "";
    String strType = "";
    String aptNumber = "";
    String state = "";
    String zipCode4 = "";
    String zipCode5 = "";

    // Builds one string per detail row. insuranceResults and addBookResults are parallel arrays,
    // so addBookResults must be at least as long.
    for(int i = 0; i < insuranceResults.length; i++) {
      sbfLoad = new StringBuffer();
      // Optional values are reset for each row so a blank field does not inherit the previous
      // row's value.
      relInsuranceSw = companyId = groupNumber = claimNumber = policyNumber = settlementSw = amtReceived = "";
      sbfLoad.append("TABACT=L|");
      sbfLoad.append("SELECTED_INDV_ID=" + insuranceResults[i].getIndvId() + "|");
      // Setting the begin date
      if(accidentCargo.getEffBeginDt() != null) {
        // MM/dd/yyyy puts the month at 0-2, the day at 3-5 and the year at 6-10, which the
        // substring calls below rely on. The begin, report and discovery dates must be non-null,
        // since the empty default string cannot be cut that way.
        beginDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(accidentCargo.getEffBeginDt());
        beginDateTemp = new String(beginDateFormat);
      }
      sbfLoad.append("montheffectiveBeginDate=" + beginDateTemp.substring(0, 2) + "|");
      sbfLoad.append("dateeffectiveBeginDate=" + beginDateTemp.substring(3, 5) + "|");
      sbfLoad.append("yeareffectiveBeginDate=" + beginDateTemp.substring(6, 10) + "|");
      // Setting the end date

      if(accidentCargo.getEffEndDt() != null) {
        endDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(accidentCargo.getEffEndDt());
        endDateTemp = new String(endDateFormat);
        sbfLoad.append("monthendDate=" + endDateTemp.substring(0, 2) + "|");
        sbfLoad.append("dateendDate=" + endDateTemp.substring(3, 5) + "|");
        sbfLoad.append("yearendDate=" + endDateTemp.substring(6, 10) + "|");
      } else {
        // A missing end date still emits the three keys with empty values, so the screen always
        // receives every field.
        sbfLoad.append("monthendDate=" + "|");
        sbfLoad.append("dateendDate=" + "|");
        sbfLoad.append("yearendDate=" + "|");
      }

      // Setting the Report date
      if(accidentCargo.getReportDt() != null) {
        reportDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(accidentCargo.getReportDt());
        reportDateTemp = new String(reportDateFormat);
      }
      sbfLoad.append("monthreportDate=" + reportDateTemp.substring(0, 2) + "|");
      sbfLoad.append("datereportDate=" + reportDateTemp.substring(3, 5) + "|");
      sbfLoad.append("yearreportDate=" + reportDateTemp.substring(6, 10) + "|");
      // Setting the discovery date
      if(accidentCargo.getDiscoveryDt() != null) {
        discoveryDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(accidentCargo.getDiscoveryDt());
        discoveryDateTemp = new String(discoveryDateFormat);
      }
      sbfLoad.append("monthdiscoveryDate=" + discoveryDateTemp.substring(0, 2) + "|");
      sbfLoad.append("datediscoveryDate=" + discoveryDateTemp.substring(3, 5) + "|");
      sbfLoad.append("yeardiscoveryDate=" + discoveryDateTemp.substring(6, 10) + "|");

      sbfLoad.append("accidentSeqNum=" + insuranceResults[i].getAccidentSeqNum() + "|");
      sbfLoad.append("insuranceSeqNum=" + insuranceResults[i].getAccidentDetailSeqNum() + "|");
      sbfLoad.append("historySeqNum=" + insuranceResults[i].getHistorySeq() + "|");
      // A zero char, zero number or null string is written as an empty value rather than 0 or
      // null.
      if(insuranceResults[i].getRelatedInsuranceSw() != 0) {
        relInsuranceSw = String.valueOf(insuranceResults[i].getRelatedInsuranceSw());
      }
      sbfLoad.append("payAccRelExpenses=" + relInsuranceSw + "|");
      if(insuranceResults[i].getCompanyId() != 0) {
        companyId = String.valueOf(insuranceResults[i].getCompanyId());
      }
      sbfLoad.append("companyId=" + companyId + "|");
      if(insuranceResults[i].getGroupNumber() != 0) {
        groupNumber = String.valueOf(insuranceResults[i].getGroupNumber());
      }
      sbfLoad.append("groupNum=" + groupNumber + "|");
      if(insuranceResults[i].getInsuranceClaimNum() != null) {
        claimNumber = insuranceResults[i].getInsuranceClaimNum();
      }
      sbfLoad.append("claimNumber=" + claimNumber + "|");
      if(insuranceResults[i].getPolicyNumber() != null) {
        policyNumber = insuranceResults[i].getPolicyNumber();
      }
      sbfLoad.append("policyNum=" + policyNumber + "|");
      if(insuranceResults[i].getSettelmentSw() != 0) {
        settlementSw = String.valueOf(insuranceResults[i].getSettelmentSw());
      }
      sbfLoad.append("settled=" + settlementSw + "|");
      // Amounts go through String.valueOf(double), so a whole amount appears with a trailing .0.
      if(insuranceResults[i].getReceivedAmt() != 0) {
        amtReceived = String.valueOf(insuranceResults[i].getReceivedAmt());
      }
      sbfLoad.append("amtReceived=" + amtReceived + "|");
      // Setting the Settlement Received Date
      Debug.println("getSettelmentRcvdDt " + insuranceResults[i].getSettelmentRcvdDt());
      // The settlement date follows the same month, day and year split as the accident dates, with
      // empty values when absent.
      if(insuranceResults[i].getSettelmentRcvdDt() != null) {
        dateReceivedFormat = new SimpleDateFormat("MM/dd/yyyy").format(insuranceResults[i].getSettelmentRcvdDt());
        dateReceived = new String(dateReceivedFormat);
        sbfLoad.append("monthdateSettlementReceived=" + dateReceived.substring(0, 2) + "|");
        sbfLoad.append("datedateSettlementReceived=" + dateReceived.substring(3, 5) + "|");
        sbfLoad.append("yeardateSettlementReceived=" + dateReceived.substring(6, 10) + "|");
      } else {
        sbfLoad.append("monthdateSettlementReceived=" + "|");
        sbfLoad.append("datedateSettlementReceived=" + "|");
        sbfLoad.append("yeardateSettlementReceived=" + "|");
      }
      // Setting the create date and user
      sbfLoad.append("createDt=" + insuranceResults[i].getCreateDt() + "|");
      // Create date and user are concatenated directly, so a null shows as the text null.
      sbfLoad.append("createUserId=" + insuranceResults[i].getCreateUserId() + "|");

      // address book details

      coName = addBookResults[i].getCoName() == null? "": addBookResults[i].getCoName();
      // The company name is always emitted, even when no address book record was found.
      sbfLoad.append("insCompanyName=" + coName + "|");

      // The address fields are added only for a positive company id. A fallback entry from
      // retrieveRecordToEdit carries the detail's own company id, so it can pass this test too and
      // then emits empty values.
      if(addBookResults[i].getCompanyId() > 0) {

        city = addBookResults[i].getAddrCity() == null? "": addBookResults[i].getAddrCity();
        sbfLoad.append("city=" + city + "|");
        dwellingType = addBookResults[i].getAddrDwellingTypeCd() == null? "": addBookResults[i].getAddrDwellingTypeCd();
        sbfLoad.append("dwellingType=" + dwellingType + "|");
        streetName2 = addBookResults[i].getAddrStNm() == null? "": addBookResults[i].getAddrStNm();
        sbfLoad.append("streetName2=" + streetName2 + "|");
        addressLine2 = addBookResults[i].getAddrLine() == null? "": addBookResults[i].getAddrLine();
        sbfLoad.append("addressLine2=" + addressLine2 + "|");
        direction = addBookResults[i].getAddrStDirCd() == null? "": addBookResults[i].getAddrStDirCd();
        sbfLoad.append("direction=" + direction + "|");
        streetNumber = addBookResults[i].getAddrStNum() == null? "": addBookResults[i].getAddrStNum();
        sbfLoad.append("streetNumber=" + streetNumber + "|");
        fraction = addBookResults[i].getAddrStNumFrac() == null? "": addBookResults[i].getAddrStNumFrac();
        sbfLoad.append("fraction=" + fraction + "|");
        strType = addBookResults[i].getAddrStTypeCd() == null? "": addBookResults[i].getAddrStTypeCd();
        sbfLoad.append("strType=" + strType + "|");
        aptNumber = addBookResults[i].getAddrAptNum() == null? "": addBookResults[i].getAddrAptNum();
        sbfLoad.append("aptNumber=" + aptNumber + "|");
        state = addBookResults[i].getAddrStateCd() == null? "": addBookResults[i].getAddrStateCd();
        sbfLoad.append("state=" + state + "|");
        zipCode4 = addBookResults[i].getAddrZip4() == null? "": addBookResults[i].getAddrZip4();
        sbfLoad.append("zipCode4=" + zipCode4 + "|");
        zipCode5 = addBookResults[i].getAddrZip5() == null? "": addBookResults[i].getAddrZip5();
        sbfLoad.append("zipCode5=" + zipCode5 + "|");

      }
      // Each row starts with TABACT=L and every key=value pair ends with a pipe, including the
      // last.
      dynaLd.add(sbfLoad.toString());
    }
    return dynaLd;
  }
}
