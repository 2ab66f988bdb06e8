/*
 * Maintains dependent care deduction records, the payment rows under them and the shared household
 * expense rows that tie payments of several individuals together, through collection objects whose
 * named select, insert, update and delete calls reach the store. State passes between calls
 * through the request map given to the constructor. Most methods read or write a HashMap stored
 * under STORED_OBJECT, whose keys (DET_CARGO, PAY_CARGO, PAY_CARGO_EDIT, dependentCareArray,
 * DEPENDENT_HOUSEHOLD, DEPENDENT_CARE_HOUSEHOLD) carry the header record and its rows from one
 * step to the next. Other methods flatten records into pipe-separated dyna table strings, average
 * payments to one monthly figure, and derive worksheet and payment dates from the effective begin
 * date and the frequency code.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHouseholdIncExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * log, setMessages, getUserInfo and initializeDynaTableCollection are called below without being
 * defined here, so they come from AbstractSessionBase; every log call in this class passes level
 * 7.
 */
public class DcDependentCareBO extends AbstractSessionBase implements Serializable {
  /**
   * The request map is the working store for nearly every method. Inputs such as cin, seqNum,
   * CASE_NUMBER and PARENT_PAGE_ID are read from it, and results such as STORED_OBJECT,
   * Results_coll, dynaTableLoadData and LUW_DATA_CHANGED_SW are written back to it. Because it is
   * the caller's map rather than a copy, the caller sees every write.
   */
  private Map request = null;
  private Map session = null;
  private Map context = null;
  private Map errors = null;
  /**
   * Keys under which validateCSCDDate records three things: the last payment date, whether the
   * worksheet may be edited, and whether the effective begin date fell before the worksheet start.
   */
  private final String LAST_PAYMENT_DATE = "LAST_PAYMENT_DATE";
  private final String WORKSHEET_EDITABLE = "WORKSHEET_EDITABLE";
  private final String CSCD_BEFORE = "CSCD_BEFORE";
  /**
   * calendar, date and timeStamp are taken once, when the instance is built. Every audit stamp
   * written through timeStamp therefore carries the construction time rather than the moment of
   * the write. initializeDependentCareDeductions and updateMultiplePayments take a fresh timestamp
   * instead.
   */
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  Timestamp timeStamp = date.getTimestamp();
  /**
   * Holds the Individual_List captured at construction. DcCaseIndvBO.getIndvCargo looks up the
   * acting individual in it before income/expense tasks are created. Other methods read
   * Individual_List from the request directly.
   */
  private VDcCaseIndvDetailsCollection indvDetailsColl = null;

  /**
   * Leaves request and indvDetailsColl null. An instance built this way works only with methods
   * that never touch them, such as the calculateAverageIncome overloads, the checkIfFilled
   * overloads and the date helpers.
   */
  public DcDependentCareBO() {
	  
  }

  /**
   * Keeps references to the caller's maps. request must be non-null because Individual_List is
   * read from it at once. The cast fails if that entry holds another type; an absent entry leaves
   * indvDetailsColl null.
   */
  public DcDependentCareBO(Map request, Map session, Map aContext, Map errors) {
    this.request = request;
    this.session = session;
    this.context = aContext;
    this.errors = errors;
    this.indvDetailsColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    
  }


  /**
   * Shared buffer for the checkIfFilled overloads. Each unfilled field adds a comma and its label,
   * so the text starts with a comma. It belongs to the instance and nothing in this class clears
   * it, so labels added by one mandatoryFieldsValidation call remain for the next call on the same
   * instance.
   */
  StringBuffer places = new StringBuffer();

  /**
   * Loads every deduction for the individuals in Individual_List, fills in display names and feeds
   * the dyna table DCDDS. For the non-empty case, aMap must hold a requestScope map. When there
   * are no rows, it records message 20502 and sets empty dyna table records. In that case it also
   * clears the profile entry for the page, but only when both PARENT_PAGE_ID and CASE_NUMBER are
   * present.
   */
  public void preProcessSummary(Map aMap) throws Exception {
	  try {
		    DcDependCareDeductionsCollection collection = new DcDependCareDeductionsCollection();
		    DcDependCareDeductionsCollection resultsCollection = new DcDependCareDeductionsCollection();
		    DcDependCareDeductionsCargo[] dependentCareResults = null;
		    Object methodArgs[] = null;
		    Long caseNumber = null;
		    String parentPageId = (String) request.get("PARENT_PAGE_ID");

		    // CASE_NUMBER stays null when absent, and a null value later skips the profile update
		    // on an empty result.
		    if (request.get("CASE_NUMBER") != null) {
		      caseNumber = (Long) request.get("CASE_NUMBER");
		    }

		    VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		    int size = caseIndvCollection.size();
		    // Parallel arrays: position j holds one individual's id and that individual's name, so
		    // a match on the id at j gives the name at j.
		    long[] individualsInCase = new long[size];
		    String[] individualNamesInCase = new String[size];

		    for (int i = 0; i < size; i++) {
		      individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
		      individualNamesInCase[i] = caseIndvCollection.getResults(i).getName();
		    }

		    methodArgs = new Object[1];
		    methodArgs[0] = individualsInCase;
		    // findIndividualsInCase takes the whole id array as its single argument and returns
		    // the deductions of all those individuals at once.
		    dependentCareResults = (DcDependCareDeductionsCargo[]) collection.select("findIndividualsInCase", methodArgs);

		    String name1 = "";
		    StringBuffer name3 = new StringBuffer();
		    for (int i = 0; i < dependentCareResults.length; i++) {
		      // Both names are reset for every record. A record whose individual is not in the
		      // case list therefore gets a blank name rather than the previous record's name.
		      name1 = "";
		      name3 = new StringBuffer();

		      for (int j = 0; j < size; j++) {
		        if (dependentCareResults[i].getIndvId() == individualsInCase[j]) {
		          name1 = individualNamesInCase[j];

		          break;
		        }
		      }

		      // When a paid-for individual id is set, the dependent is named from the case list;
		      // an id that is not in the list leaves the name blank. Without an id, the free-text
		      // dependent name on the record is used. With neither, the name is blank.
		      if (dependentCareResults[i].getPaidForIndvId() != null) {
		    	  for (int j = 0; j < size; j++) {
				        if (dependentCareResults[i].getPaidForIndvId().longValue() == individualsInCase[j]) {
				        	 name3 = new StringBuffer();
				             name3.append(individualNamesInCase[j]);
				             break;
				        }
				 }
		      } else if (dependentCareResults[i].getDependentName() != null) {
		        name3 = new StringBuffer(dependentCareResults[i].getDependentName());
		      }

		      dependentCareResults[i].setName(name1);
		      dependentCareResults[i].setPaidForName(name3.toString());
		      resultsCollection.add(dependentCareResults[i]);
		    }

		    int resultsCollectionSize = resultsCollection.size();

		    // An empty result means none of the case's individuals has a dependent care deduction.
		    if (resultsCollectionSize == 0) {
		      if (parentPageId != null && caseNumber != null) {
		        DcProfileUpdateBO.updateCaseProfileForDelete(caseNumber, parentPageId);
		      }

		      ArrayList messageCode = new ArrayList();
		      messageCode.add("20502");
		      this.setMessages(messageCode, request);

		      DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DCDDS", aMap, 1);
		      resultsProcessor.setEmptyRecordsForDynaTable();
		    } else {
		      // Results_coll is written twice: once into the requestScope map taken from aMap and
		      // once into the request map held by this object.
		      Map request1 = (Map) aMap.get("requestScope");
		      request1.put("Results_coll", resultsCollection);
		      request.put("Results_coll", resultsCollection);

		      DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DCDDS", aMap, 1);
		      resultsProcessor.setDataForDynaTable(resultsCollection);
		    }
	  } 
	  catch(Exception e){
		  // The exception is logged and then rethrown unchanged, so callers still see the original
		  // failure. The same pattern closes most methods in this class.
		  log(7, "Exception in DcDependentCareBO.preProcessSummary() - " + e.getMessage());
		  throw e;
	  }
  }

  /**
   * Loads one deduction by the keys cin, histSeq and seqNum from the request, together with its
   * payments. When the deduction applies to the household, it also loads the household rows, every
   * payment that shares them, and those payments' deductions. The results replace STORED_OBJECT
   * with a new map, so entries stored there by earlier steps are dropped.
   */
  public void processSummary() throws Exception {
	  try {
		    int i;
		    Object methodArgs[] = new Object[1];
		    DcDependCareDeductionsCargo cargo = new DcDependCareDeductionsCargo();
		    DcDependCareDeductionsCollection collection = new DcDependCareDeductionsCollection();
		    DcDependCarePaymentsCargo payCargo = new DcDependCarePaymentsCargo();
		    DcDependCarePaymentsCargo[] cargoPaymentArray = null;
		    DcDependCarePaymentsCollection payCollection = new DcDependCarePaymentsCollection();
		    DcHouseholdIncExpCargo[] hhCargoArray = null;
		    DcHouseholdIncExpCollection hhCollection = new DcHouseholdIncExpCollection();
		    DcHouseholdIncExpCollection tempHhCollection = new DcHouseholdIncExpCollection();
		    HashMap hshCargo = new HashMap();
		    int initSize = 0;
		    // When VIEW_ALL_RECORDS_SW is true, a voided record can be shown. The void query runs
		    // only if the normal primary key query finds nothing.
		    Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		    DcDependCarePaymentsCollection tempPayCollection = new DcDependCarePaymentsCollection();

		    // The keys arrive as strings. A missing or non-numeric value throws here, before any
		    // query runs.
		    cargo.setIndvId(new Long((String) request.get("cin")));
		    cargo.setHistorySeq(new Long((String) request.get("histSeq")));
		    cargo.setSequenceNum(new Long((String) request.get("seqNum")));
		    collection.setCargo(cargo);

		    DcDependCareDeductionsCargo[] cargoArraySum = null;

		    if ((voidSw != null) && voidSw) {
		      cargoArraySum = (DcDependCareDeductionsCargo[]) collection.select("findByPrimaryKey");

		      if ((cargoArraySum == null) || (cargoArraySum.length < 1)) {
		        cargoArraySum = (DcDependCareDeductionsCargo[]) collection.select("findByPrimaryKeyVoid");
		      }
		    } else {
		      cargoArraySum = (DcDependCareDeductionsCargo[]) collection.select("findByPrimaryKey");
		    }

		    collection.setResults(cargoArraySum);

		    // Payments are matched on individual and sequence number only; the history sequence is
		    // not part of the criteria.
		    payCargo.setIndvId(new Long((String) request.get("cin")));
		    payCargo.setSequenceNum(new Long((String) request.get("seqNum")));
		    payCollection.setCargo(payCargo);

		    // creates a Array of cargos
		    cargoPaymentArray = (DcDependCarePaymentsCargo[]) payCollection.select("findByPaymentIndvId");
		    payCollection.setResults(cargoPaymentArray);

		    // Only the first row of the key lookup is used. An empty lookup fails here with an
		    // array index error, so the record must exist.
		    if (cargoArraySum[0].getApplicableToHouseholdSw() == 'Y') {
		      initSize = payCollection.size();

		      if (initSize > 0) {
		        // Each payment points at a household expense row through its household sequence
		        // number. These numbers drive the three lookups that follow.
		        long[] hhSeqNum = new long[initSize];

		        for (i = 0; i < initSize; i++) {
		          hhSeqNum[i] = payCollection.getResults(i).getIndvHouseholdSeqNum();
		        }

		        methodArgs = new Object[1];
		        methodArgs[0] = hhSeqNum;
		        log(7,
		          "Household sequence has " + initSize + "records..");

		        // Household rows for all the collected sequence numbers. They are kept in
		        // tempHhCollection for the stored map.
		        hhCargoArray = (DcHouseholdIncExpCargo[]) hhCollection.select("findByHouseholdSeqNum",
		            methodArgs);
		        tempHhCollection.setResults(hhCargoArray);
		        initSize = tempHhCollection.size();

		        if (initSize > 0) {
		          for (i = 0; i < initSize; i++) {
		            log(7,
		              "Household cargo.." +
		              tempHhCollection.getResults(i));
		          }

		          methodArgs = new Object[1];
		          methodArgs[0] = hhSeqNum;

		          DcDependCarePaymentsCargo[] dependentCareResults = null;
		          // The same household sequence numbers, now run against payments, find every
		          // individual's payment that shares a household row, not only the payments of
		          // this deduction.
		          dependentCareResults = (DcDependCarePaymentsCargo[]) payCollection.select("findByHouseholdSeqNum",
		              methodArgs);
		          tempPayCollection.setResults(dependentCareResults);
		          initSize = tempPayCollection.size();

		          if (initSize > 0) {
		            long[] seqNum = new long[initSize];

		            for (i = 0; i < initSize; i++) {
		              seqNum[i] = tempPayCollection.getResults(i)
		                                           .getSequenceNum();
		            }

		            methodArgs = new Object[1];
		            methodArgs[0] = seqNum;

		            DcDependCareDeductionsCargo[] dependentCareDedResults = null;
		            // Deductions for the sequence numbers of those shared payments. collection is
		            // then rebuilt around these results, so the key cargo set earlier no longer
		            // applies to it.
		            dependentCareDedResults = (DcDependCareDeductionsCargo[]) collection.select("findBySequenceNum",
		                methodArgs);
		            collection = new DcDependCareDeductionsCollection();
		            collection.setResults(dependentCareDedResults);
		            initSize = collection.size();

		            if (initSize > 0) {
		              for (i = 0; i < initSize; i++) {
		                log(7,
		                  "Deduction cargo.." +
		                  collection.getResults(i));
		              }

		              // TOTAL_NUM counts the deductions that share the household payments; for
		              // example, it is 3 when three individuals each hold a deduction tied to the
		              // same household rows. These three keys are set only on this path.
		              hshCargo.put("TOTAL_NUM", new Long(initSize));
		              hshCargo.put("DEPENDENT_HOUSEHOLD",
		                collection);
		              hshCargo.put("DEPENDENT_CARE_HOUSEHOLD",
		                tempHhCollection);
		            }
		          }
		        }
		      }
		    }

		    // PAY_CARGO_EDIT and DET_CARGO are set on every path that completes, household or not,
		    // so later steps can rely on them.
		    hshCargo.put("PAY_CARGO_EDIT", payCollection);

		    hshCargo.put("DET_CARGO", cargoArraySum[0]);
		    log(7,
		      "DcDependentCareBO.processSummary()--" + cargoArraySum[0]);
		    request.put("STORED_OBJECT", hshCargo);
	  }
	  	catch(Exception e){
	  	  log(7, "Exception in DcDependentCareBO.processSummary() - " + e.getMessage());
	  	  throw e;
	  	}    
  }

  /**
   * Finds the payments of the given deduction, using the deduction's worksheet start date as the
   * payment date criterion. It stores them as PAY_CARGO_EDIT in a new STORED_OBJECT map, which
   * drops any earlier entries, and returns the same collection. The collection is empty when no
   * rows come back.
   */
  public DcDependCarePaymentsCollection historyForChild(
    DcDependCareDeductionsCargo cargo) throws Exception {
	  DcDependCarePaymentsCargo payCargo = null;
	    DcDependCarePaymentsCollection payCollection = null;
	    DcDependCarePaymentsCargo[] cargoPaymentArray = null;
	    HashMap hshCargo = new HashMap();

	    try {
	      payCargo = new DcDependCarePaymentsCargo();
	      payCollection = new DcDependCarePaymentsCollection();
	      payCargo.setIndvId(cargo.getIndvId());
	      payCargo.setSequenceNum(cargo.getSequenceNum());
	      payCargo.setPaymentDt(cargo.getWorksheetStartDt());
	      payCollection.setCargo(payCargo);
	      cargoPaymentArray = (DcDependCarePaymentsCargo[]) payCollection.select("findByIndvIdIncSeqNum");
	      // The collection is cleared after the select, so only the returned array, set back below
	      // when it is non-empty, fills it.
	      payCollection.clear();
	      log(7,
	        "***** The Length of  cargoArray from historyForChild() ====" +
	        cargoPaymentArray.length);

	      if ((cargoPaymentArray != null) && (cargoPaymentArray.length > 0)) {
	        payCollection.setResults(cargoPaymentArray);
	      }

	      log(7,
	        "***** End Process Of historyForChild() from DcDependentCareBO *****");
	      hshCargo.put("PAY_CARGO_EDIT", payCollection);
	      request.put("STORED_OBJECT", hshCargo);
	    } catch (Exception te) {
	    	log(7, "Exception in DcDependentCareBO.historyForChild() - " + te.getMessage());
	    	throw te;
	    }

	    return payCollection;    
  }

  /**
   * Exposes the stored header record as Results_item for display. Nothing is written when
   * STORED_OBJECT or its DET_CARGO is absent. A STORED_OBJECT that is not a HashMap makes the cast
   * throw.
   */
  public void setDCDDDRequestInformation()
    throws Exception {
	  DcDependCareDeductionsCargo detCargo = new DcDependCareDeductionsCargo();

	    try {
	      if ((request.get("STORED_OBJECT") != null) &&
	          (((HashMap) request.get("STORED_OBJECT")).get("DET_CARGO") != null)) {
	        detCargo = (DcDependCareDeductionsCargo) ((HashMap) request.get(
	              "STORED_OBJECT")).get("DET_CARGO");
	        request.put("Results_item", detCargo);
	      }
	    } catch (Exception te) {
	    	log(7, "Exception in DcDependentCareBO.setDCDDDRequestInformation() - " + te.getMessage());
	    	throw te;
	    }
  }

  /**
   * Copies DET_CARGO to Results_item and PAY_CARGO to Results_coll, each only when stored (PAY_CARGO
   * only when it holds one collection).
   */
  public void setDCDDERequestInformation()
    throws Exception {
	  DcDependCareDeductionsCargo detCargo = new DcDependCareDeductionsCargo();
	    DcDependCarePaymentsCollection payCollection = null;

	    try {
	      if ((request.get("STORED_OBJECT") != null) &&
	          (((HashMap) request.get("STORED_OBJECT")).get("DET_CARGO") != null)) {
	        detCargo = (DcDependCareDeductionsCargo) ((HashMap) request.get(
	              "STORED_OBJECT")).get("DET_CARGO");
	        request.put("Results_item", detCargo);
	      }

	      // instanceof is false for null, so this one test covers both an absent PAY_CARGO and one
	      // of another type.
	      if ((request.get("STORED_OBJECT") != null) &&
	          (((HashMap) request.get("STORED_OBJECT")).get("PAY_CARGO") instanceof DcDependCarePaymentsCollection)) {
	        payCollection = (DcDependCarePaymentsCollection) ((HashMap) request.get(
	              "STORED_OBJECT")).get("PAY_CARGO");
	        request.put("Results_coll", payCollection);
	      }
	    } catch (Exception te) {
	    	log(7, "Exception in DcDependentCareBO.setDCDDERequestInformation() - " + te.getMessage());
	    	throw te;
	    }    
  }

  /**
   * Stamps each payment in payCollection with the stored header's individual, sequence number,
   * timely switch, verification date and audit fields, and checks each payment date against the
   * effective range. It then updates all of them in one call and creates income/expense tasks.
   * Returns true when at least one payment was processed. STORED_OBJECT must hold DET_CARGO.
   */
  public boolean processDependentCare(String user,
    DcDependCarePaymentsCollection payCollection) throws Exception {
	  boolean changedFlag = false;
	  DcDependCarePaymentsCollection depCareInsertColl = new DcDependCarePaymentsCollection();
	    DcDependCarePaymentsCollection depCareUpdateColl = new DcDependCarePaymentsCollection();
	    DcDependCarePaymentsCollection depCareDeleteColl = new DcDependCarePaymentsCollection();
	    DcDependCarePaymentsCargo[] depCareInsertCargos = null;
	    DcDependCarePaymentsCargo[] depCareUpdateCargos = null;
	    DcDependCarePaymentsCargo[] depCareDeleteCargos = null;
	    DcDependCareDeductionsCargo detFirstCargo = null;
	    String[] messageParts = new String[2];
	    DcDependCareDeductionsCargo oldCargo = null;  
	    DcDependCareDeductionsCollection coll = null; 
	    DcCommonBO commonBo	= new DcCommonBO();
	    boolean caseDataChangedFlag = false;
	  try {
	    DcDependCareDeductionsCargo detCargo = new DcDependCareDeductionsCargo();
	    HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
	    detCargo = (DcDependCareDeductionsCargo) storedObject.get("DET_CARGO");
	    log(7, "processDependentCare.." + detCargo);

	    // Looked up before any write, so that task creation at the end has the acting individual's
	    // details.
	    VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(detCargo.getIndvId(), indvDetailsColl);
	    
	    // The range check uses the begin date of the individual's first record, found by
	    // findByFirstRecord, and the end date of the current record. When no first record exists,
	    // the current record supplies both dates.
	    detFirstCargo = getFirstDependentCareRecord(detCargo);

	    if (detFirstCargo != null) {
	      // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f, so characters 5-7, 8-10 and 0-4 are
	      // the month, day and year. They are rearranged into MM/DD/YYYY for the error message.
	      String dateValue = detFirstCargo.getEffBeginDt().toString().substring(5, 7) +
	        "/" + detFirstCargo.getEffBeginDt().toString().substring(8, 10) + "/" +
	        detFirstCargo.getEffBeginDt().toString().substring(0, 4);

	      messageParts[0] = "Effective Begin Date - " + dateValue +
	        ", of First Record ";
	      messageParts[1] = "Today's Date plus 60 days";
	      // Only the in-memory copy of the first record gets the current end date; it is not
	      // written back here.
	      detFirstCargo.setEffEndDt(detCargo.getEffEndDt());
	    } else {
	      detFirstCargo = detCargo;
	    }

	    if ((payCollection != null) && (payCollection != null)) {
	      depCareUpdateCargos = payCollection.getResults();

		  oldCargo = new DcDependCareDeductionsCargo();
		  coll = new DcDependCareDeductionsCollection();
		  // The header is compared with a new, empty cargo and an empty collection. When
		  // compareRecords reports a difference, a case data change is recorded after the loop.
		  caseDataChangedFlag = commonBo.compareRecords(detCargo,oldCargo,coll,true);
		  
	      for (int i = 0; i < depCareUpdateCargos.length; i++) {
	        changedFlag = true;
	        depCareUpdateCargos[i].setIndvId(detCargo.getIndvId());
	        depCareUpdateCargos[i].setSequenceNum(detCargo.getSequenceNum());
	        log(7,"processDependentCare::timelySw"+detCargo.getTimelySw());
	        depCareUpdateCargos[i].setTimelySw(detCargo.getTimelySw());
	        depCareUpdateCargos[i].setVoidSw('N');
	        depCareUpdateCargos[i].setUpdateUserId(user);
	        depCareUpdateCargos[i].setUpdateDt(timeStamp);
	        depCareUpdateCargos[i].setVerfReceivedDt(detCargo.getVerfReceivedDt());

	        // A payment date outside the range throws validation error 20746 before the update
	        // below runs. One bad row therefore stops every row in this call from being written.
	        checkDateIntegrity(detFirstCargo, depCareUpdateCargos[i],
	          messageParts);
	      }
	      
	      // The header is put under UPDATE_DC_CASE_DATA_CHANGE_CARGO before updateCaseDataChange
	      // runs; the same key is set before each updateCaseDataChange call in this class.
	      if(caseDataChangedFlag){
	    	  request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", detCargo);
              DcCommonBO.updateCaseDataChange(request,detCargo.getEffBeginDt(),detCargo.getEffEndDt(),
                      detCargo.getReportDt(), user);
	      }

	      depCareUpdateColl.setResults(depCareUpdateCargos);
	      // update receives the collection itself as its argument, the pattern used by most writes
	      // in this class.
	      depCareUpdateColl.update(depCareUpdateColl);
	      
	      DcCommonBO.createIncomeExpenseTaskForCollection(depCareUpdateColl, indvDetailsCargo);
	    }

	    log(7, "End of method in processDependentCare ");
	  } catch (Exception te) {
	    log(7, "Exception in DcDependentCareBO.processDependentCare() - " + te.getMessage());
	    throw te;
	  }

	  return changedFlag;    
  }

  /**
   * Completes a header cargo from request parameters and the caller's user id, derives its timely
   * switch, and stores it as DET_CARGO in STORED_OBJECT. Other entries of an existing map are
   * kept.
   */
  public void partlyFilledDCDDDCargo(DcDependCareDeductionsCargo initCargo, String user)
    throws Exception {
	  HashMap hshCargo = new HashMap();
	    DcDependCareDeductionsCargo storedCargo = new DcDependCareDeductionsCargo();
	    String depIndv = "";
	    String prvIndv = "";
	    HashMap objectToStore = new HashMap();

	    try {
	      if (request.get("STORED_OBJECT") != null) {
	        objectToStore = (HashMap) request.get("STORED_OBJECT");
	      }

	      if ((objectToStore != null) &&
	          (objectToStore.get("DET_CARGO") != null)) {
	        storedCargo = (DcDependCareDeductionsCargo) objectToStore.get("DET_CARGO");
	      }

	      if (request.get("personIncurringExpense") != null) {
	        // A non-numeric parameter throws NumberFormatException here; an absent one leaves the
	        // cargo's individual unchanged.
	        initCargo.setIndvId(new Long((String) request.get(
	              "personIncurringExpense")));
	      }

	      log(7, "dependentInHousehold&&&&&&what will be here?&&&&&&&");
	      depIndv = (String) request.get("depCare");

	      log(7,
	        "&&&&&&&&&&indv out of household&&&&&&&" + depIndv);

	      // An empty depCare value or "0" clears the paid-for individual. For example, 0 stores
	      // null rather than zero, which countInHousehold and the dyna table code later unbox.
	      if ((depIndv != null) && !depIndv.equals("") && !depIndv.equals("0")) {
	        initCargo.setPaidForIndvId(new Long((String) request.get(
	              "depCare")).longValue());
	      } else {
	        initCargo.setPaidForIndvId(null);
	      }

	      prvIndv = (String) request.get("providerInHousehold");

	      log(7,
	        "&&&&&&&&&&indv out of household&&&&&&&" + depIndv);

	      // An absent or empty provider selection stores 0 rather than null, unlike the dependent
	      // above.
	      if ((prvIndv != null) && !prvIndv.equals("")) {
	        initCargo.setPaidForProviderIndvId(new Long((String) request.get(
	              "providerInHousehold")));
	      } else {
	        initCargo.setPaidForProviderIndvId(0L);
	      }
      

	    initCargo.setUpdateUserId(user);
	    initCargo.setUpdateDt(timeStamp);
	    
	    // The switch is derived from the report and discovery dates already present on initCargo;
	    // persistPaymentAmountDetails derives the payments' switch from the same pair.
	    initCargo.setTimelySw(DcCommonBO.getTimelySwitch(initCargo.getReportDt(),initCargo.getDiscoveryDt()));
	    log(7,"partlyFilledDCDDDCargo::timelySw"+initCargo.getTimelySw());

	    // Reusing the existing map keeps entries such as dependentCareArray from earlier steps. A
	    // new map is made only when none is stored.
	    if (request.get("STORED_OBJECT") != null) {
	      hshCargo = (HashMap) request.get("STORED_OBJECT");
	      hshCargo.put("DET_CARGO", initCargo);
	      request.put("STORED_OBJECT", hshCargo);
	    } else {
	      hshCargo.put("DET_CARGO", initCargo);
	      request.put("STORED_OBJECT", hshCargo);
	    }	  
	    
	    }
	    catch(Exception e){
	    	log(7, "Exception in DcDependentCareBO.partlyFilledDCDDDCargo() - " + e.getMessage());
	    	throw e;
	    }
	    
  }

  /**
   * Reads the payment dyna table DCDDEDependCareDeductions into payment collections and stores the
   * resulting array under PAY_CARGO. This happens only when STORED_OBJECT already holds
   * DEPENDENT_CARE_DYNATABLE_OBJECT.
   */
  public void partlyFilledDCDDECargo(Map aMap, String user)
    throws Exception {
    
    HashMap hshCargo = null;
    Object dObj = null;
    String[] joArray = null;
    ArrayList joAl = null;
    int size = 0;

    if ((request.get("STORED_OBJECT") != null) &&
        (((HashMap) request.get("STORED_OBJECT")).get(
          "DEPENDENT_CARE_DYNATABLE_OBJECT") != null)) {
      dObj = ((HashMap) request.get("STORED_OBJECT")).get(
          "DEPENDENT_CARE_DYNATABLE_OBJECT");

      // A list of strings is copied into a String[]. After this, dObj serves only as the presence
      // test below.
      if (dObj instanceof ArrayList) {
        joAl = (ArrayList) dObj;
        size = joAl.size();
        joArray = new String[size];

        for (int i = 0; i < size; i++) {
          joArray[i] = (String) joAl.get(i);
        }

        dObj = joArray;
      }
    }

    if (dObj != null) {
      try {
        
        DcDependCarePaymentsCollection[] dependentCareArray = null;
        // initializeDynaTableCollection builds cargo and collection objects from the named
        // classes. The cast expects it to return an array of payment collections.
        dependentCareArray = (DcDependCarePaymentsCollection[]) initializeDynaTableCollection(aMap,
        "DCDDEDependCareDeductions",
        "gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo",
        "gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection");
                
        hshCargo = (HashMap) request.get("STORED_OBJECT");       
        hshCargo.put("PAY_CARGO", dependentCareArray);
        request.put("STORED_OBJECT", hshCargo);
      } catch (Exception te) {
      	log(7, "Exception in DcDependentCareBO.partlyFilledDCDDECargo() - " + te.getMessage());
      	throw te;
      }
    }
  }

  /**
   * Inserts or updates the header deduction, runs the follow-up work for new or changed records
   * (profile update, alert, case data change), saves optional comments and sets
   * LUW_DATA_CHANGED_SW. STORED_OBJECT must already exist, and its DET_CARGO is replaced by the
   * saved header. EDIT_FLAG from the request helps decide between update and insert.
   */
  public void processInsertUpdate(Map aMap, String user,
    DcDependCareDeductionsCargo detCargo) throws Exception {
    
	  try{
	      DcDependCareDeductionsCollection detCollection = new DcDependCareDeductionsCollection();
		    DcDependCarePaymentsCargo[] payCargo = null;
		    DcDependCarePaymentsCargo[] payCargoArrayEdit = null;
		    HashMap hshCargo = null;
	        boolean parentFlag = false;		    
		    boolean childFlag = false;
		    boolean addFlag = false;
		    Boolean edit = null; 
	 
		    	hshCargo = (HashMap) request.get("STORED_OBJECT");
		   edit = (Boolean) request.get("EDIT_FLAG");

		    Object storedPayments = hshCargo.get("dependentCareArray");
		    // If dependentCareArray is absent or holds a value of another type, payCollection is
		    // null and the averaging is skipped.
		    DcDependCarePaymentsCollection payCollection = (storedPayments instanceof DcDependCarePaymentsCollection) ? (DcDependCarePaymentsCollection) storedPayments : null;
		    VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(detCargo.getIndvId(), indvDetailsColl);
		    
		    // average monthly expense of the entered payments (logged only)
		    if (payCollection != null) {
                                     
		      ArrayList paymentArrayList = new ArrayList();
		      ArrayList averageArrayList = new ArrayList();
		      double averageExpenseAmount = 0.0;
		      DcDependCarePaymentsCargo[] depCarePaymentCargos = null;
		      
		      for(int i=0;i<4;i++){
		        paymentArrayList.addAll(payCollection);
		      }
		      
		        // Three copies of the payments multiply both the summed monthly amount and the
		        // count by three, so the average equals that of a single copy. For example, MO
		        // payments of 100 and 50 give 450/6 = 75, the same as 150/2.
		        for(int i=1;i<4;i++){
		        	averageArrayList.addAll(payCollection);
		        }		  
		        if(averageArrayList!=null){
		            averageExpenseAmount = calculateAverageIncome(averageArrayList);
		            log(7,
		      	      "processInsertUpdate  --gross monthly amount.." +averageExpenseAmount);
		        }
		    }
		    
		    // A null EDIT_FLAG is treated as false throughout this method.
		    if(edit != null? edit.booleanValue():false){
		    	detCargo.setUpdateUserId(user);
		    	detCargo.setUpdateDt(timeStamp);
		    }
		    detCollection.setCargo(detCargo);
		    // parentFlag marks an edit of an active record whose stored version differs in data or
		    // effective dates. It later triggers an alert and a LUW_DATA_CHANGED_SW of Y.
		    if ((detCargo.getVoidSw() == 'N') && (edit != null? edit.booleanValue():false) && parentDataUpdated(detCargo)) {

		      parentFlag = true;
		      log(7,
		    	      "--------------parentFlag-----------------------"+parentFlag);
		    }
		    // '\0' is the default of an unset char field. A header whose void switch or history
		    // navigation indicator was never set therefore counts as a new record.
		    if ((detCargo.getVoidSw() == '\0') ||
		        (detCargo.getHistNavInd() == '\0')) {
		      addFlag = true;
		    }else{
		    	addFlag = false;
		    }
		 	    
		    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", detCargo);

		    // A header whose applicableToHouseholdSw is N is neither inserted nor updated here,
		    // yet the steps below still run for it. Any other value writes the header.
		    if (detCargo.getApplicableToHouseholdSw() != 'N') {
		    	// A non-zero history sequence is handled like an edit, so the header is updated
		    	// even without EDIT_FLAG. Otherwise it is inserted.
		    	if (((edit != null? edit.booleanValue():false)) ||(detCargo.getHistorySeq()!=0)) {
		          DcCommonBO.updateCaseDataChange(request,
		              detCargo.getEffBeginDt(), detCargo.getEffEndDt(), detCargo.getReportDt(),
		              user);     		          
		        detCollection.update(detCollection);		
		      }  else{
		    	  detCollection.insert(detCollection);
		      } 
		    }
		    	//Create Task for Individual changes
		    	DcCommonBO.createIncomeExpenseTaskForCollection(detCollection, indvDetailsCargo);
		     log(7, "Parent record updated");
		      // DET_CARGO briefly holds the first result of the written collection; it is replaced
		      // again before the method ends.
		      hshCargo.put("DET_CARGO",detCollection.getResults(0));
			  request.put("STORED_OBJECT", hshCargo);
		   
		      
		      // A new record gets a profile entry, an alert and, when an effective begin date is
		      // set, a case data change. Failures in these calls are not caught locally, so they
		      // reach the outer handler and are rethrown.
		      if(addFlag){
		    	    log(7,
				    	      "=========add Flag set to TRUE===========");
		    		DcProfileUpdateBO.updateProfileForAdd(
			                detCargo.getIndvId(),(Long)request.get("CASE_NUMBER"),
			                (String)request.get("PARENT_PAGE_ID"));
			    	DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), getUserInfo(request), 
			                (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
			     if(detCargo!=null  && detCargo.getEffBeginDt()!=null){   
			    	DcCommonBO.updateCaseDataChange(request,
			               detCargo.getEffBeginDt(), detCargo.getEffEndDt(), detCargo.getReportDt(), user);
		     }   
		    	}
			          	      
		    //addFlag = true for newly added records,so datachanged_sw should be 'Y'
		     if(addFlag){
		    	
		    	request.put("LUW_DATA_CHANGED_SW","Y");
		    }
		   
		    detCargo = detCollection.getCargo();
	
		
		    // An alert failure on this path is logged and ignored, so the header written above
		    // still stands.
		    if (parentFlag || childFlag) {
		    	log(7,
		      	      "=========DATA CHANGED WHILE UPDATING SO GENERATE ALERT AND CASE DATA CHANGES===========");
		    	// Send Alert
			try{   	
		    	  DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), getUserInfo(request), 
		      (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
			}catch(Exception e){
		    	log(7, "DcDependentCareBO=ADD/UPDATE=>DcCommonBO.sendAlert() FAILED"+e.getMessage());
		    }      
		    }
		   	      
		    // Comments
		    try{
		    	// Comments are inserted only when the request value is non-empty. A missing
		    	// comments entry throws inside this try, and like any other failure here it is
		    	// logged and the method carries on.
		    	if(!request.get("comments").equals(""))
		    	{
		    	DcIndvCommentsBO.insertComments((String)request.get("comments"),user,
		     			(String)request.get("PARENT_PAGE_ID"),detCargo.getIndvId(), 0L);
		    	}
		    } catch (Exception e) {
		    	log(7, "DcDependentCareBO=DELETE=>DcIndvCommentsBO.insertComments() FAILED"+e.getMessage());
		    }
		    //for setting the Luw_Data_Changed_sw depending on whether any of the fields has been modified or not.
		    if(!parentFlag && !childFlag && !addFlag){
		    	request.put("LUW_DATA_CHANGED_SW","N");
		    }else{
		    	request.put("LUW_DATA_CHANGED_SW","Y");
		    }
		    hshCargo.put("DET_CARGO", detCargo);
		    log(7,
		      "DcDependentCareBO-processInsertUpdate()-detCargo : " + detCargo);
		    request.put("STORED_OBJECT", hshCargo);
		   
	    
	  } catch (Exception e) {
		  log(7, "Exception in DcDependentCareBO.processInsertUpdate() - " + e.getMessage());
		  throw e;
	  }
  }

  /**
   * Applies only to a household deduction (switch Y) with entered payments. It voids the household
   * rows the payments point at, resets their totals, and builds new household rows whose totals
   * are scaled by the number of sharing deductions. It writes those rows and copies their
   * household sequence numbers back into the payments. Inputs come from STORED_OBJECT
   * (DEPENDENT_CARE_HOUSEHOLD, DEPENDENT_HOUSEHOLD, dependentCareArray), and DET_CARGO, the new
   * household rows and the payments are written back.
   */
  public void initializeOneOrMany(String user,
    DcDependCareDeductionsCargo detCargo) throws Exception {
	  DcDependCarePaymentsCollection payCollection = null;
	    DcDependCareDeductionsCollection hhColl = null;
	    HashMap hshCargoMap = null;
	  try {
	    // CASE_NUMBER must be present; its value is stamped on each new household row.
	    long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();    
	    Object[] methodArgs = new Object[1];
	    char manyValues = 'N';
	    long totalNum = 0;
	    long noOfIndInHousehold = 0;
	    long noOfIndOutOfHousehold = 0;
	    long[] inHouse = new long[2];
	    long[] hhSeqNum = new long[1];
	    int hhSize = 0;
	    int sizeForUpdate = 0;
	    DcHouseholdIncExpCargo hhCargo = null;
	    DcHouseholdIncExpCollection hhCollection = null;
	    DcDependCarePaymentsCargo[] payCargoArrayEdit = null;
	    DcDependCarePaymentsCollection payInsertCollection = new DcDependCarePaymentsCollection();
	    DcDependCarePaymentsCollection payUpdateCollection = new DcDependCarePaymentsCollection();
	    DcDependCarePaymentsCollection payDeleteCollection = new DcDependCarePaymentsCollection();
	    DcDependCarePaymentsCargo[] payCargo = null;
	    DcHouseholdIncExpCargo[] hhCargoArr = null;
	    int paymentSize = 0;
	    int initSize = 0;
	    double paymentAmt = 0.0;
	    long hhSeq = 0;
	    double averageExpenseAmount = 0.0;
	    double totalPayment = 0.0;
	    ArrayList paymentArrayList = new ArrayList();

	    manyValues = detCargo.getApplicableToHouseholdSw();

	    log(7,
	      "Applicable to many individuals.." + manyValues);

	    
	    if ((manyValues == 'N') && (detCargo.getPaidForIndvId() > 0)) {
	      noOfIndInHousehold = 1;
	    } else if ((manyValues == 'N') &&
	        (detCargo.getPaidForIndvId().longValue() == 0)) {
	      noOfIndOutOfHousehold = 1;
	    }

	    hshCargoMap = (HashMap) request.get("STORED_OBJECT");

	    if (hshCargoMap != null) {
	      hhCollection = (DcHouseholdIncExpCollection) hshCargoMap.get(
	          "DEPENDENT_CARE_HOUSEHOLD");

	      if ((hhCollection != null) && (hhCollection.size() > 0)) {
	        hhSize = hhCollection.size();
	        for (int p = 0; p < hhSize; p++) {
	          log(7, 
	            "Household existing Cargos." + p + " " +
	            hhCollection.getResults(p));

	          hhSeq = hhCollection.getResults(p).getHouseholdSeqNum();

	          log(7,
	            "Household sequence number.." + hhSeq);
	        }
	      }

	      hhColl = (DcDependCareDeductionsCollection) hshCargoMap.get(
	          "DEPENDENT_HOUSEHOLD");

	      if (hhColl != null) {
	        sizeForUpdate = hhColl.size();
	      }
	       if ((hhColl != null) && (sizeForUpdate > 0)) {
	    	  log(7,
	  	      "total count.." +hhColl.size());
	         // countInHousehold splits the sharing deductions by whether a paid-for individual is
	         // set. totalNum is the sum of both counts, so it equals the number of deductions; for
	         // example, [2, 1] gives 3.
	         inHouse = countInHousehold(hhColl);
	    	 totalNum = inHouse[0] + inHouse[1];
	      }

	      log(7, "number of indiv " + totalNum);

	      // The cast requires dependentCareArray to hold a single payments collection at this
	      // point.
	      payCollection = (DcDependCarePaymentsCollection) hshCargoMap.get(
	          "dependentCareArray");

	      if ((payCollection != null) && (payCollection.size() > 0)) {
	        initSize = payCollection.size();

	        if (initSize > 0) {
	          // Adding the collection initSize times repeats each payment the same number of
	          // times, which leaves the average unchanged; the value is only logged.
	          for (int i = 0; i < initSize; i++) {
	            paymentArrayList.addAll(payCollection);
	          }

	          if (paymentArrayList != null) {
	            averageExpenseAmount = calculateAverageIncome(paymentArrayList);
	          }
	        }

	        log(7,
	          "initializeOneOrMany-before processDependentCare after payment change" +
	          averageExpenseAmount);
	      }
	    }

	    // Everything below runs only for household deductions with at least one entered payment.
	    // initSize is reused inside the loops, but this test has already been evaluated.
	    if ((manyValues == 'Y') && (initSize > 0)) {
	      // The delete, update and insert variables all refer to the same payments collection, so
	      // the three passes below walk the same rows in order: void, update, insert.
	      payDeleteCollection = payCollection;
	      paymentSize = payDeleteCollection.size();

	      DcHouseholdIncExpCargo[] hhResults = null;

	      if (paymentSize > 0) {
	        hhCollection = new DcHouseholdIncExpCollection();

	        for (int i = 0; i < paymentSize; i++) {
	          // A one-element array is refilled for each payment, so each query sees only the
	          // current payment's household sequence number.
	          hhSeqNum[0] = payDeleteCollection.getResults(i)
	                                           .getIndvHouseholdSeqNum();
	          log(7,
	            "seq num for delete.." + hhSeqNum[0]);

	          methodArgs = new Object[1];
	          methodArgs[0] = hhSeqNum;
	          hhResults = (DcHouseholdIncExpCargo[]) hhCollection.select("findByHouseholdSeqNum",
	              methodArgs);
	          hhCollection.setResults(hhResults);
	          initSize = hhCollection.size();
	          log(7,
	            "seq num for delete.." + hhSeqNum[0] + "count.." +
	            initSize);

	          for (int p = 0; p < initSize; p++) {
	            // The rows are marked void and stamped before delete is called, and delete
	            // receives the marked rows.
	            hhResults[p].setVoidSw('Y');
	            hhResults[p].setUpdateUserId(user);
	            hhResults[p].setUpdateDt(timeStamp);

	            log(7,
	              "Household cargo..PAYMENT DELETE" + totalPayment);
	          }

	          hhCollection.setResults(hhResults);
	          hhCollection.delete(hhCollection);
	        }

	        log(7,
	          "initializeOneOrMany -- DELETE-- out of loop");
	      }

	      payUpdateCollection = payCollection;
	      paymentSize = payUpdateCollection.size();

	      if (paymentSize > 0) {
	        hhCollection = new DcHouseholdIncExpCollection();

	        for (int i = 0; i < paymentSize; i++) {
	          // Each household total is the payment amount times the number of sharing deductions;
	          // for example, 40 with 3 deductions gives 120.
	          paymentAmt = (payUpdateCollection.getResults(i)
	                                           .getPaymentAmt() * totalNum);
	          hhSeqNum[0] = payUpdateCollection.getResults(i)
	                                           .getIndvHouseholdSeqNum();
	          methodArgs = new Object[1];
	          methodArgs[0] = hhSeqNum;
	          log(7,
	            "seq num for update.." + hhSeqNum[0]);

	          hhResults = (DcHouseholdIncExpCargo[]) hhCollection.select("findByHouseholdSeqNum",
	              methodArgs);
	          hhCollection.setResults(hhResults);
	          initSize = hhCollection.size();

	          for (int p = 0; p < initSize; p++) {
	            hhResults[p].setTotalPaymentExpenseAmt(paymentAmt);
	            hhResults[p].setUpdateUserId(user);
	            hhResults[p].setUpdateDt(timeStamp);

	            log(7,
	              "Household cargo..update" +
	              hhCollection.getResults(p));
	          }

	          hhCollection.setResults(hhResults);
	          hhCollection.update(hhCollection);
	        }
	      }

	      payInsertCollection = payCollection;
	      paymentSize = payInsertCollection.size();

	      if (paymentSize > 0) {
	        log(7,
	          "Number of payment/household records for insert.." + paymentSize);
	        // One new household row is built per payment. It carries the in-household and
	        // out-of-household counts from countInHousehold and uses the header's care type as the
	        // expense type. With no DEPENDENT_HOUSEHOLD rows, totalNum and both counts stay 0, so
	        // every total is 0.
	        hhCargoArr = new DcHouseholdIncExpCargo[paymentSize];
	        hhCollection = new DcHouseholdIncExpCollection();

	        for (int i = 0; i < paymentSize; i++) {
	          hhCargo = new DcHouseholdIncExpCargo();
	          paymentAmt = (payInsertCollection.getResults(i)
	                                           .getPaymentAmt() * totalNum);

	          hhCargo.setTotalPaymentExpenseAmt(paymentAmt);
	          hhCargo.setNumOfIndvInHousehold(inHouse[0]);
	          hhCargo.setIncExpType(detCargo.getDependentCareTypeCd());
	          hhCargo.setCaseNum(caseNum);
	          hhCargo.setNumOfIndvOutHousehold(inHouse[1]);
	          hhCargo.setCreateDt(timeStamp);
	          hhCargo.setCreateUserId(user);
	          hhCargoArr[i] = hhCargo;
	          log(7,
	            "household record for insert..No:" + i + " " +
	            hhCargo.getTotalPaymentExpenseAmt());
	        }

	        hhCollection.setResults(hhCargoArr);
	        hhSize = hhCollection.size();

	        if ((hhCollection != null) && (hhSize > 0)) {
	          // The new rows are written through update. The household sequence numbers read back
	          // below come from the same cargo objects after that call.
	          hhCollection.update(hhCollection);
	          log(7, "updated household information..count" + hhSize);

	          for (int p = 0; p < hhSize; p++) {
	            log(7, 
	              "Household inserted Cargos." + p + " " +
	              hhCollection.getResults(p));

	            hhSeq = hhCollection.getResults(p).getHouseholdSeqNum();

	            log(7,
	              "Household sequence number.." + hhSeq);

	            // Positions match because the household array was built in payment order. A
	            // sequence number of 0 or less leaves the payment unchanged.
	            if (hhSeq > 0) {
	              payInsertCollection.getResults(p).setIndvHouseholdSeqNum(hhSeq);
	            }

	            log(7,
	              " payments cargo.." + payInsertCollection.getResults(p));
	          }
	        }
	      }

	      hshCargoMap.put("DET_CARGO", detCargo);
	      hshCargoMap.put("DEPENDENT_CARE_HOUSEHOLD", hhCollection);
	      payCollection = payInsertCollection;
	      hshCargoMap.put("dependentCareArray", payCollection);
	    }
	    // When no STORED_OBJECT was present, null is put back, since the household work above
	    // needs the map and is skipped without it.
	    request.put("STORED_OBJECT", hshCargoMap);
	  } catch (Exception te) {
		  log(7, "Exception in DcDependentCareBO.processInsertUpdate() - " + te.getMessage());
		  throw te;
	  }
  }

  /**
   * Converts each included payment (include switch Y) to a monthly amount by its frequency code,
   * ignoring case, and returns the mean of those amounts. Excluded rows and unrecognised codes are
   * skipped and not counted. With nothing counted, it returns 0 rather than dividing by zero.
   * Every element must be a payments cargo, and an included one with a null frequency code throws.
   */
  public double calculateAverageIncome(List paymentsList) {
    log(7,
      "Start of calculate Average income for Dependent Care");

    int paymentsNo = 0;
    int size = paymentsList.size();
    double averagePayment = 0.0;
    double totalPayment = 0.0;

	      log(7, "calculateAverageIncome--Size for average income " +
	        size);

	      for (int i = 0; i < size; i++) {
	        if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentIncludeSw() == 'Y') {
	          if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	               .equalsIgnoreCase("WE")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt() * (4.30D));
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("BW")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt() * (2.15D));
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("SM")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt() * (2.0D));
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("MO")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              ((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt();
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("SA")) {
	            //semi-annual
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt() / (6.0D));
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("AN")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt() / (12.0D));
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("OT")) {
	            //other
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              ((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt();
	          } else if (((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentFrequencyCd()
	                      .equalsIgnoreCase("II")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment +
	              ((DcDependCarePaymentsCargo) paymentsList.get(i)).getPaymentAmt();
	          }

	        }
	      }

	      log(7,
	        "Total PAyment for average income " + totalPayment);
	      log(7,
	        "No of payments for average income " + paymentsNo);

    // This test covers both the empty list and the case where every payment is excluded.
    if (paymentsNo != 0) {
      averagePayment = (totalPayment / paymentsNo);
    }
    log(7, "End of DcDependentCareBO.calculateAverageIncome()");

    return averagePayment;
  }
 
  /**
   * Adds a label for each char field that still holds the char value zero, which an unset field
   * has. charStrings must be at least as long as charFields.
   */
  public void checkIfFilled(char[] charFields, String[] charStrings)
    throws Exception {
    for (int i = 0; i < charFields.length; i++) {
      if (charFields[i] == 0) {
        //not filled in
        places.append("," + charStrings[i]);
      }
    }
  }

  /**
   * A long of zero counts as unfilled, so an individual id of 0 is reported as missing.
   */
  public void checkIfFilled(long[] longFields, String[] longStrings)
    throws Exception {
    for (int i = 0; i < longFields.length; i++) {
      if (longFields[i] == 0l) {
        //not filled in
        places.append("," + longStrings[i]);
      }
    }
  }

  /**
   * Only null counts as unfilled here; an empty string passes.
   */
  public void checkIfFilled(Object[] objectFields, String[] objectStrings)
    throws Exception {
    for (int i = 0; i < objectFields.length; i++) {
      if (objectFields[i] == null) {
        //not filled in
        places.append("," + objectStrings[i]);
      }
    }
  }

  /**
   * Checks whether the mandatory fields are all filled out
   * @param dependCargo
   * @throws GenericValidationException
   */
  public void mandatoryFieldsValidation(
    DcDependCareDeductionsCargo dependCargo)
    throws GenericValidationException, Exception {
    long[] longFields = new long[1];
    String[] longStrings = new String[1];
    Object[] objectFields = new Object[2];
    String[] objectStrings = new String[2];

    // Only three fields are checked: the individual id, the care type code and the essential
    // employment or school code.
    longFields[0] = dependCargo.getIndvId();
    objectFields[0] = dependCargo.getDependentCareTypeCd();
    objectFields[1] = dependCargo.getPaymentEssEmpSchoolCd();

    longStrings[0] = "Name";

    objectStrings[0] = "Dependent care type code";
    objectStrings[1] = "Payment essential employment school";
    
    try{

    this.checkIfFilled(longFields, longStrings);
    this.checkIfFilled(objectFields, objectStrings);

    // A non-empty buffer throws code 20500 with the whole label text as one placeholder. For
    // example, an id of 0 and a null type code give ",Name,Dependent care type code". The throw is
    // caught below, logged and rethrown unchanged.
    if (places.length() > 0) {
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        placeHolders.add(places.toString());
        errorList.add("20500");
        throw new GenericValidationException(errorList, placeHolders);
    }
    }
catch(Exception e){
	log(7, "Exception in DcDependentCareBO.mandatoryFieldsValidation() - " + e.getMessage());
	throw e;
}
  }

  /**
   * Finds the deductions of the listed individuals between fromDt and toDt, with voidsw passed
   * through to the query. It names each row the same way preProcessSummary does and returns a
   * collection holding those rows.
   */
  public DcDependCareDeductionsCollection getHistoryData(
    VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt,
    Boolean voidsw, Long caseNum) throws Exception {
	  int size = collect.size();
	    long[] indivArray = new long[size];
	    DcDependCareDeductionsCollection collection = null;
	    DcDependCareDeductionsCollection resultsCollection = new DcDependCareDeductionsCollection();
	    try {
	      VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	      int size1 = caseIndvCollection.size();
	      long[] individualsInCase = new long[size1];
	      String[] individualNamesInCase = new String[size1];

	      for (int i = 0; i < size; i++) {
	        indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
	        individualNamesInCase[i] = caseIndvCollection.getResults(i).getName();
	      }

	      // findByHistory takes one list argument holding, in this order, the id array, fromDt,
	      // toDt and voidsw.
	      ArrayList temp = new ArrayList();
	      temp.add(indivArray);
	      temp.add(fromDt);
	      temp.add(toDt);
	      temp.add(voidsw);

	      Object[] methodArgs = new Object[1];
	      methodArgs[0] = temp;
	      collection = new DcDependCareDeductionsCollection();

	      DcDependCareDeductionsCargo[] cargoArrayColl = (DcDependCareDeductionsCargo[]) collection.select("findByHistory",
	          methodArgs);
	      String name1 = "";
	      StringBuffer name3 = new StringBuffer();

	      for (int i = 0; i < cargoArrayColl.length; i++) {
	        for (int j = 0; j < size; j++) {
	          if (cargoArrayColl[i].getIndvId() == indivArray[j]) {
	            name1 = individualNamesInCase[j];

	            break;
	          }
	        }

	        if (cargoArrayColl[i].getPaidForIndvId() != null) {	        	
	          for (int j = 0; j < size; j++) {
	            name3 = new StringBuffer();

		        if (cargoArrayColl[i].getPaidForIndvId().longValue() == indivArray[j]) {
		          name3 = new StringBuffer();
		          name3.append(individualNamesInCase[j]);

		          break;
		        }
		      }
	        } else if (cargoArrayColl[i].getDependentName() != null) {
	          name3 = new StringBuffer(cargoArrayColl[i].getDependentName());
	        }

	        cargoArrayColl[i].setName(name1);
	        cargoArrayColl[i].setPaidForName(name3.toString());
	        resultsCollection.add(cargoArrayColl[i]);
	      }

	      // The returned collection holds the same cargo objects that received names above.
	      collection.setResults(cargoArrayColl);

	      return collection;
	    } catch (Exception te) {
	    	log(7, "Exception in DcDependCareDeductionsBO.getHistoryData()" + te.getMessage());
	      throw te;
	    }    
  }

  /**
   * Returns the dependent care deduction records of the individuals in the case
   * @param caseIndvCollection
   * @return
   */
  public DcDependCareDeductionsCargo[] getLoopCount(
    VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    DcDependCareDeductionsCargo[] cargoArrayLoop = null;
    long[] caseIndvArray = null;
    Object[] methodArgs = null;
    DcDependCareDeductionsCollection disabilityCollection = null;

    int size = 0;

    try {
      log(7,
        "***** Begin process of getLoopCount() from DcDependCareDeductionsBO *****");
      log(7,
        "***** The Size of  caseIndvCollection from getLoopCount() ====" +
        caseIndvCollection.size());
      size = caseIndvCollection.size();
      caseIndvArray = new long[size];

      for (int i = 0; i < size; i++) {
        caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
      }

      log(7,
        "***** The Length of  caseIndvArray from getLoopCount() ====" +
        caseIndvArray.length);
      methodArgs = new Object[1];
      methodArgs[0] = caseIndvArray;

      // With an empty case list, no query runs and null is returned rather than an empty array.
      if ((caseIndvArray != null) && (caseIndvArray.length > 0)) {

        disabilityCollection = new DcDependCareDeductionsCollection();
        cargoArrayLoop = (DcDependCareDeductionsCargo[]) disabilityCollection.select("findIndividualsInCase",
            methodArgs);

        disabilityCollection.clear();
      }

      log(7,
        "***** The Length of  cargoArrayLoop from getLoopCount() ====" +
        caseIndvArray.length);
      log(7,
        "***** End process of getLoopCount() from DcDependCareDeductionsBO *****"); 
    } catch (Exception te) {
    	log(7, "Exception in DcDependCareDeductionsBO.getLoopCount()" + te.getMessage());
    	throw te;
    }

    return cargoArrayLoop;    
  }

  /**
   * Reports whether newCargo differs from its stored version, either in the fields dataChanged
   * compares or in the effective begin or end date as judged by DcCommonBO. If no stored row is
   * found, the result is false.
   */
  public boolean parentDataUpdated(DcDependCareDeductionsCargo newCargo) throws Exception {
    DcDependCareDeductionsCollection collection = new DcDependCareDeductionsCollection();
    boolean updated = false;
  try{
    collection.setCargo(newCargo);

    DcDependCareDeductionsCargo[] cargoArray1 = (DcDependCareDeductionsCargo[]) collection.select("findByPrimaryKey");
    DcCommonBO commonBO = new DcCommonBO();
    boolean beginDateChanged = false;
    boolean endDateChanged = false;

    if ((cargoArray1 != null) && (cargoArray1.length > 0)) {
      updated = newCargo.dataChanged(cargoArray1[0]);
      beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),
          cargoArray1[0].getEffBeginDt());
      endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),
          cargoArray1[0].getEffEndDt());
    }

    // This branch only logs and normalises; the result is the OR of the three checks above.
    if (
      !((updated == true) || (beginDateChanged == true) ||
          (endDateChanged == true))) {
      log(7,
        " Updated.after checking eff date............false");

      updated = false;
    } else {
      log(7,
        " Updated.after checking eff date............true");

      updated = true;
    }
  }
  catch(Exception e){
	  log(7, "Exception in DcDependentCareBO.parentDataUpdated() - " + e.getMessage());
	  throw e;
  }
    return updated;
  }

  /**
   * Compares a payment with its stored version found by primary key. The result is false when the
   * lookup returns an empty array.
   */
  public boolean childDataUpdated(DcDependCarePaymentsCargo newCargo) throws Exception {
    DcDependCarePaymentsCollection collection = new DcDependCarePaymentsCollection();
    boolean updated = false;

    try{
    collection.setCargo(newCargo);

    DcDependCarePaymentsCargo[] cargoArray1 = (DcDependCarePaymentsCargo[]) collection.select("findByPrimaryKey");

    if (cargoArray1.length > 0) {
      log(7,
        "=====child newCargo=========" + newCargo);
      log(7,
        "=====child cargoArray[0]====" + cargoArray1[0]);
      updated = newCargo.dataChanged(cargoArray1[0]);
    }
    }
    catch(Exception e){
    	log(7, "Exception in DcDependentCareBO.childDataUpdated() - " + e.getMessage());
    	throw e;
    }

    return updated;
  }

  /**
   * Reads the payment dyna table into an array of payment collections, stores that array under
   * dependentCareArray (creating STORED_OBJECT when absent) and returns it.
   */
  @SuppressWarnings("unchecked")
  public DcDependCarePaymentsCollection[] prepareDependentCareCollection(
    Map aMap) throws Exception {
    try{
    DcDependCarePaymentsCollection[] dependentCareArray = null;

    // Returns the cargo array from the table
    dependentCareArray = (DcDependCarePaymentsCollection[]) initializeDynaTableCollection(aMap,
        "DCDDEDependCareDeductions",
        "gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo",
        "gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection");
    HashMap storedObject = new HashMap();

    if (request.get("STORED_OBJECT") != null) {
      storedObject = (HashMap) request.get("STORED_OBJECT");
    }

    log(7,
      "initialized cargo array..." + dependentCareArray);
    storedObject.put("dependentCareArray", dependentCareArray);
    request.put("STORED_OBJECT", storedObject);

    return dependentCareArray;
    }catch (Exception e) {
    	log(7, "Exception in DcDependentCareBO.prepareDependentCareCollection() - " + e.getMessage());
    	throw e;
    }
  }

  /**
   * Turns each non-dirty payment into one pipe-separated key=value string for the dyna table,
   * stores the list in the request as dynaTableLoadData and returns it. The stored amount is
   * reported as the prorated amount, and the total is that amount multiplied by totalNum.
   */
  public List setPaymentsDynaformatData(DcDependCarePaymentsCollection paymentColl, long totalNum) throws Exception  {
    boolean dflag = false;
    ArrayList dynaLd = new ArrayList();
    DcDependCarePaymentsCargo dcDependCarePaymentsCargo = null;
    double totalAmt = 0.0d;        
    double proratedAmt = 0.0d;    
    StringBuffer sbfLoad = new StringBuffer();
	int size;
	String monthdatePaid = "";
    String datedatePaid = "";
    String yeardatePaid = "";
    String monthrepDt = "";
    String daterepDt = "";
    String yearrepDt    = "";
    String monthdisDt = "";
    String datedisDt = "";
    String yeardisDt    = "";
    String datePaid;
    String reportDate;
    String discDate;
    int i;

    log(7, "START of setPaymentsDynaformatData method in DcDependentCareBO ");
 
	     size = paymentColl.size();
	    for (i = 0; i < size; i++)
	    {
			dcDependCarePaymentsCargo = paymentColl.getResults(i); 

	    	log(7, "setPaymentsDynaformatData"+dcDependCarePaymentsCargo);

	    	// dirty rows are not loaded into the table
	    	dflag = dcDependCarePaymentsCargo.isDirty();

			// Dirty rows are left out, so the list can be shorter than the collection.
			if(!dflag){
				sbfLoad = new StringBuffer();
			 	proratedAmt = dcDependCarePaymentsCargo.getPaymentAmt();
				
				// Total Amount is the prorated amount multiplied by the number of individuals.
				if(totalNum > 1){
					totalAmt = proratedAmt * totalNum;
				}
				else
					totalAmt = proratedAmt;					
										
				// MM/dd/yyyy puts the month, day and year at characters 0-2, 3-5 and 6-10. The
				// payment, report and discovery dates must all be non-null, since
				// SimpleDateFormat.format throws on null.
				datePaid = new SimpleDateFormat("MM/dd/yyyy").format(dcDependCarePaymentsCargo.getPaymentDt());
									 
				monthdatePaid = datePaid.substring(0, 2);	 
				datedatePaid = datePaid.substring(3, 5);         
				yeardatePaid = datePaid.substring(6, 10);  
				 		         
				reportDate = new SimpleDateFormat("MM/dd/yyyy").format(dcDependCarePaymentsCargo.getReportDt());
				  		  
				monthrepDt = reportDate.substring(0, 2);   
				daterepDt = reportDate.substring(3, 5);         
				yearrepDt    = reportDate.substring(6, 10);  
				 	    	    
				discDate = new SimpleDateFormat("MM/dd/yyyy").format(dcDependCarePaymentsCargo.getDiscoveryDt());
				   		         
				monthdisDt = discDate.substring(0, 2);	 
				datedisDt = discDate.substring(3, 5);         
				yeardisDt    = discDate.substring(6, 10);    
				         	    	
				
				// Each entry begins TABACT=L, followed by the record keys (individual, payment and
				// record sequence numbers, history sequence, transaction id, row id, archive date,
				// void switch and household sequence). The split dates, amounts, frequency,
				// include switch and verification code come after. Every pair ends with |, as in
				// TABACT=L|SELECTED_INDV_ID=12|PAYMENT_SEQ=1|.
				sbfLoad.append("TABACT=L" + "|");
				sbfLoad.append("SELECTED_INDV_ID=" + dcDependCarePaymentsCargo.getIndvId() + "|");

				sbfLoad.append("PAYMENT_SEQ=" + dcDependCarePaymentsCargo.getPaymentSeqNum() + "|");
				sbfLoad.append("SEQUENCE_NUM=" + dcDependCarePaymentsCargo.getSequenceNum() + "|");
				sbfLoad.append("HISTORY_SEQ=" + dcDependCarePaymentsCargo.getHistorySeq() + "|");
		                
				sbfLoad.append("UNIQUE_TRANS_ID=" + dcDependCarePaymentsCargo.getUniqueTransId() + "|");
				sbfLoad.append("ROW_ID=" + dcDependCarePaymentsCargo.getRowid() + "|");
				sbfLoad.append("ARCHIVE_DT=" + dcDependCarePaymentsCargo.getArchiveDt() + "|");
				sbfLoad.append("VOID_SW=" + dcDependCarePaymentsCargo.getVoidSw() + "|");
				sbfLoad.append("INDV_HOUSEHOLD_SEQ_NUM=" + dcDependCarePaymentsCargo.getIndvHouseholdSeqNum() + "|");
		                
				sbfLoad.append("monthdatePaid=" + monthdatePaid + "|");
				sbfLoad.append("datedatePaid=" + datedatePaid + "|");
				sbfLoad.append("yeardatePaid=" + yeardatePaid + "|");
		                
				sbfLoad.append("datePaid=" + datePaid + "|");

				// Expense Report Date
				sbfLoad.append("monthpayExpReportDate=" + monthrepDt + "|");        
		                                 
				sbfLoad.append("datepayExpReportDate=" + daterepDt + "|");
				sbfLoad.append("yearpayExpReportDate=" + yearrepDt + "|");
				sbfLoad.append("payExpReportDate=" + reportDate + "|");
				
				// Expense Discovery Date
				sbfLoad.append("monthpayExpDiscoveryDate=" + monthdisDt + "|");
				sbfLoad.append("datepayExpDiscoveryDate=" + datedisDt + "|");
				sbfLoad.append("yearpayExpDiscoveryDate=" + yeardisDt + "|");
				sbfLoad.append("payExpDiscoveryDate=" + discDate + "|");
		                
				sbfLoad.append("totalExpenseAmount=" + totalAmt + "|");
		                                 
				sbfLoad.append("proratedExpenseAmount=" + proratedAmt + "|");
				sbfLoad.append("expFrequency=" + dcDependCarePaymentsCargo.getPaymentFrequencyCd() + "|");
				sbfLoad.append("expenseInclude=" + dcDependCarePaymentsCargo.getPaymentIncludeSw() + "|");
				sbfLoad.append("expensesVerification=" + dcDependCarePaymentsCargo.getDepCarePayVrfCd() + "|");
		        
				dynaLd.add(sbfLoad.toString());
		    }
	    }
	    // This overwrites any earlier dynaTableLoadData; setIndvDynaformatData writes the same
	    // key.
	    request.put("dynaTableLoadData", dynaLd);	    		
	    log(7, "dynatable data..ACTUAL DATA LOADED.." + dynaLd);
		log(7, "END of setHospDynaformatData method in DcNursingFacilityAssessmentBO ");    
		return dynaLd;
}

  //Logic to find number of people in and out of household
  public long[] countInHousehold(DcDependCareDeductionsCollection dedInputCollection)
    throws Exception {
    // Slot 0 counts deductions with a non-zero paid-for individual and slot 1 those with zero. For
    // paid-for ids 7, 0 and 9, the result is [2, 1]. A null paid-for id throws when it is unboxed.
    long[] householdCount = new long[2];
    int inHousehold = 0;
    int outHousehold = 0;
    int inSize = 0;

      inSize = dedInputCollection.size();

      for (int n = 0; n < inSize; n++) {
        if (dedInputCollection.getResults(n).getPaidForIndvId().longValue() != 0) {
          inHousehold++;
        } else if (dedInputCollection.getResults(n).getPaidForIndvId().longValue() == 0) {
          outHousehold++;
        }
      }

      householdCount[0] = inHousehold;
      householdCount[1] = outHousehold;
      log(7, "countInHousehold.." + householdCount);

    return householdCount;
  }

  //Builds the dyna table load data for the deduction records
  public List setIndvDynaformatData(DcDependCareDeductionsCollection dedColl)
    throws Exception {
    boolean dflag = false;
    ArrayList dynaLd = new ArrayList();
    DcDependCareDeductionsCargo dcDependCareDeductionsCargo = null;

    log(7,
      "START of setIndvDynaformatData method in DcDependentCareBO ");

    log(7,
      "number of records.." + dedColl.getResultsSize());

    StringBuffer sbfLoad = new StringBuffer();
    

    String datePaid = null;
    String monthdatePaid = "";
    String datedatePaid = "";
    String yeardatePaid = "";
    String firstName = "";
    String middleName = "";
    String lastName = "";
    String prefixName = "";
    String suffixName = "";

    int size = 0;

    // One entry is built per deduction, dirty or not. The dirty flag is only logged here, whereas
    // setPaymentsDynaformatData drops dirty rows.
    for (int i = 0; i < dedColl.size(); i++) {
    	sbfLoad = new StringBuffer();
    	datePaid = null;
    	monthdatePaid = "";
    	datedatePaid = "";
    	yeardatePaid = "";

      dcDependCareDeductionsCargo = dedColl.getResults(i);
      dflag = dcDependCareDeductionsCargo.isDirty();
      log(7, 
        "setIndvDynaformatData..Deductions cargo--" + i + "--" +
        dcDependCareDeductionsCargo + dflag);

      // date of birth of the dependent, when the dependent is in the case
      if(dcDependCareDeductionsCargo.getPaidForIndvId().longValue() != 0){
	      VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get(
	    	        "Individual_List");
	      size = caseIndvCollection.size();
	      for (int j = 0; j < size; j++) {
	          if (dcDependCareDeductionsCargo.getPaidForIndvId().longValue() == caseIndvCollection.getResults(j).getT1IndvId()) {
	            datePaid = new SimpleDateFormat("MM/dd/yyyy").format(caseIndvCollection.getResults(j).getDobDt());
	            log(7,
	              "date of birth.." + datePaid);
	            break;
	          }	          
	      }      	
      }    
      // A zero paid-for id, or one not in Individual_List, leaves the date parts empty. The entry
      // then reads dateOfBirth=null, because concatenating a null String yields the text null.
      if (datePaid != null) {
			      monthdatePaid = datePaid.substring(0, 2);
			      datedatePaid = datePaid.substring(3, 5);
			      yeardatePaid = datePaid.substring(6, 10);
      }
	

      sbfLoad.append("TABACT=L" + "|");
      sbfLoad.append(
        "SELECTED_INDV_ID=" + dcDependCareDeductionsCargo.getIndvId() + "|");

      sbfLoad.append(
        "SEQUENCE_NUM=" + dcDependCareDeductionsCargo.getSequenceNum() + "|");
      sbfLoad.append(
        "HISTORY_SEQ=" + dcDependCareDeductionsCargo.getHistorySeq() + "|");
      sbfLoad.append(
        "UNIQUE_TRANS_ID=" + dcDependCareDeductionsCargo.getUniqueTransId() +
        "|");
      sbfLoad.append("ROW_ID=" + dcDependCareDeductionsCargo.getRowid() + "|");
      sbfLoad.append(
        "ARCHIVE_DT=" + dcDependCareDeductionsCargo.getArchiveDt() + "|");
      sbfLoad.append("VOID_SW=" + dcDependCareDeductionsCargo.getVoidSw() + "|");
      sbfLoad.append("monthdateOfBirth=" + monthdatePaid + "|");
      sbfLoad.append("datedateOfBirth=" + datedatePaid + "|");
      sbfLoad.append("yeardateOfBirth=" + yeardatePaid + "|");
      sbfLoad.append("dateOfBirth=" + datePaid + "|");
      sbfLoad.append(
        "depCare=" + dcDependCareDeductionsCargo.getPaidForIndvId() + "|");

      // The five name fields are always written empty from the locals declared above.
      sbfLoad.append("firstName=" + firstName + "|");
      sbfLoad.append("middleName=" + middleName + "|");
      sbfLoad.append("lastName=" + lastName + "|");
      sbfLoad.append("prefixName=" + prefixName + "|");
      sbfLoad.append("suffixName=" + suffixName + "|");

      dynaLd.add(sbfLoad.toString());
    }

    request.put("dynaTableLoadData", dynaLd);
    log(7,
      "END of setIndvDynaformatData method in DcDependentCareBO ");

    return dynaLd;
  }

  /**
   * Exposes DET_CARGO as Results_item and the household's shared deductions (DEPENDENT_HOUSEHOLD)
   * as Results_coll, each only when it is stored.
   */
  public void setDCDDHRequestInformation()
    throws Exception {
	  DcDependCareDeductionsCargo detCargo = new DcDependCareDeductionsCargo();
	    DcDependCareDeductionsCollection payCollection = new DcDependCareDeductionsCollection();

	    try {
	      if ((request.get("STORED_OBJECT") != null) &&
	          (((HashMap) request.get("STORED_OBJECT")).get("DET_CARGO") != null)) {
	        detCargo = (DcDependCareDeductionsCargo) ((HashMap) request.get(
	              "STORED_OBJECT")).get("DET_CARGO");
	        request.put("Results_item", detCargo);
	      }

	      if ((request.get("STORED_OBJECT") != null) &&
	          (((HashMap) request.get("STORED_OBJECT")).get("DET_CARGO") != null)) {
	        detCargo = (DcDependCareDeductionsCargo) ((HashMap) request.get(
	              "STORED_OBJECT")).get("DET_CARGO");
	        request.put("Results_item", detCargo);
	      }

	      if ((request.get("STORED_OBJECT") != null) &&
	          (((HashMap) request.get("STORED_OBJECT")).get(
	            "DEPENDENT_HOUSEHOLD") != null)) {
	        payCollection = (DcDependCareDeductionsCollection) ((HashMap) request.get(
	              "STORED_OBJECT")).get("DEPENDENT_HOUSEHOLD");
	        request.put("Results_coll", payCollection);
	      }
	    } catch (Exception te) {
	    	log(7, "Exception in DcDependentCareBO.setDCDDHRequestInformation() - " + te.getMessage());
	    	throw te;
	    }
  }

  /**
   * Copies the screen header's values onto every deduction in DEPENDENT_HOUSEHOLD and marks each
   * as a new active row, using the caller's user id and the current time. It then puts the
   * collection back. Nothing is written to the store here.
   */
  public void initializeDependentCareDeductions(String user,
    DcDependCareDeductionsCargo detCargo) throws Exception {
    DcDependCareDeductionsCargo[] depCareInsertCargos = null;
    DcDependCareDeductionsCargo[] depCareUpdateCargos = null;
    DcDependCareDeductionsCargo[] depCareDeleteCargos = null;
    DcDependCareDeductionsCargo[] depCareLoadCargos = null;
    DcDependCareDeductionsCollection dedCollection = null;
    FwCalendar currCalender = FwCalendar.getInstance();
    FwDate currDate = currCalender.getDate();
    java.sql.Timestamp currTimeStamp = currDate.getTimestamp();
    log(7,
      "DcDependentCareBO.initializeDependentCareDeductions()--" + detCargo);

    HashMap hshCargoMap = null;

    // STORED_OBJECT is read outside the try, so if it is missing the method throws without the log
    // line below.
    hshCargoMap = (HashMap) request.get("STORED_OBJECT");
    dedCollection = (DcDependCareDeductionsCollection) hshCargoMap.get(
        "DEPENDENT_HOUSEHOLD");

    try {
      if (dedCollection != null) {
        depCareInsertCargos = dedCollection.getResults();

        for (int i = 0; i < depCareInsertCargos.length; i++) {
          // setValues also copies the header's create and update audit fields. The next lines
          // overwrite the create fields with this call's user and time, while the update fields
          // stay as copied.
          depCareInsertCargos[i] = setValues(depCareInsertCargos[i], detCargo);
          log(7,"initializeDependentCareDeductions::timelySw="+detCargo.getTimelySw());
          depCareInsertCargos[i].setTimelySw(detCargo.getTimelySw());
          depCareInsertCargos[i].setVoidSw('N');
          depCareInsertCargos[i].setCreateUserId(user);
          depCareInsertCargos[i].setCreateDt(currTimeStamp);
          log(7, 
            "DcDependentCareBO.initializeDependentCareDeductions()--insert" +
            depCareInsertCargos[i]);
        }

        dedCollection.setResults(depCareInsertCargos);
      }

      hshCargoMap.put("DEPENDENT_HOUSEHOLD", dedCollection);
      request.put("STORED_OBJECT", hshCargoMap);
      log(7, "End of method in initializeDependentCareDeductions ");
    } catch (Exception te) {
      log(7,"Exception in DcDependentCareBO.initializeDependentCareDeductions() - "+te.getMessage());
      throw te;
    }
  }

  /**
   * Copies header fields onto the row in place and returns that same row. The row keeps its own
   * sequence number, history sequence, void switch and paid-for individual, while its individual
   * id and both create and update audit fields come from tempCargo.
   */
  private DcDependCareDeductionsCargo setValues(
    DcDependCareDeductionsCargo row, DcDependCareDeductionsCargo tempCargo)
    throws Exception {
    try{
    row.setUpdateDt(tempCargo.getUpdateDt());
    row.setEffEndDt(tempCargo.getEffEndDt());
    row.setCreateDt(tempCargo.getCreateDt());
    row.setDiscoveryDt(tempCargo.getDiscoveryDt());
    row.setUpdateUserId(tempCargo.getUpdateUserId());
    row.setPaymentEssEmpSchoolCd(tempCargo.getPaymentEssEmpSchoolCd());
    row.setDependentCareTypeCd(tempCargo.getDependentCareTypeCd());
    row.setVerfReceivedDt(tempCargo.getVerfReceivedDt());
    row.setIndvId(tempCargo.getIndvId());
    row.setEffBeginDt(tempCargo.getEffBeginDt());
    row.setCreateUserId(tempCargo.getCreateUserId());
    row.setReportDt(tempCargo.getReportDt());
    row.setDependentCareVrfCd(tempCargo.getDependentCareVrfCd());
    row.setApplicableToHouseholdSw(tempCargo.getApplicableToHouseholdSw());
    log(7,"setValues::timelySw="+tempCargo.getTimelySw());
    row.setTimelySw(tempCargo.getTimelySw());
    row.setProviderName(tempCargo.getProviderName());
    row.setPaidForProviderIndvId(tempCargo.getPaidForProviderIndvId());
    log(7,"DcDependentCareBO.setValues()--" + row);
    }catch(Exception e){
    	log(7,"DcDependentCareBO.setValues()--");
    	throw e;
    }
    return row;
  }

  /**
   * Compares a household expense row with its stored version found by primary key. An empty lookup
   * makes the index access throw, so the row must already be stored.
   */
  public boolean householdDataUpdated(DcHouseholdIncExpCargo newCargo)
    throws Exception
 { 
	  DcHouseholdIncExpCollection collection = new DcHouseholdIncExpCollection();
	    boolean updated = false;

	    try {
	      collection.setCargo(newCargo);

	      DcHouseholdIncExpCargo[] cargoArray1 = (DcHouseholdIncExpCargo[]) collection.select("findByPrimaryKey");
	      log(7,
	        "=====parent newCargo=========" + newCargo);
	      log(7,
	        "=====parent cargoArray[0]====" + cargoArray1[0]);
	      updated = newCargo.dataChanged(cargoArray1[0]);

	      if ((updated == true)) {
	        log(7, 
	          " Updated.after checking eff date............true");

	        updated = true;
	      } else {
	        log(7, 
	          " Updated.after checking eff date............false");

	        updated = false;
	      }
	    } catch (Exception te) {
	    	log(7,"Exception in DcDependentCareBO.parentDataUpdated() - "+te.getMessage());
	    	throw te;
	    }    

	    return updated;
   }

  /**
   * Writes an edited header to the store. A record not shared with the household (switch N) is
   * updated alone. For a shared record (switch Y), the edited values are copied onto every
   * deduction tied to the same household payments and all of them are updated together; when the
   * record has no payments, the switch is instead set to N on the rows findByIndvIdWithMultiple
   * returns. Any other switch value writes nothing.
   */
  public void updateMultipleRecords(String user,
		    DcDependCareDeductionsCargo detCargo) throws Exception {
		  try{
			  	int initSize = 0;
			    Object methodArgs[] = new Object[1];
			    DcDependCareDeductionsCollection collection = new DcDependCareDeductionsCollection();
			    DcDependCarePaymentsCargo payCargo = new DcDependCarePaymentsCargo();
			    DcDependCarePaymentsCargo[] cargoPaymentArray = null;
			    DcDependCarePaymentsCollection payCollection = new DcDependCarePaymentsCollection();
			    DcDependCarePaymentsCollection tempPayCollection = new DcDependCarePaymentsCollection();
			    double calculatedAmount = 0.0d;
			       
			      log(7,"*****<<<<<<<<<< INSIDE updateMultipleRecords >>>>>>>>>>>> *****");
			   
			      VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(detCargo.getIndvId(), indvDetailsColl);
			      payCargo.setIndvId(detCargo.getIndvId());
			      payCargo.setSequenceNum(detCargo.getSequenceNum());
			      payCollection.setCargo(payCargo);
			      // creates a Array of cargos
			      cargoPaymentArray =   (DcDependCarePaymentsCargo[])payCollection.select("findByPaymentIndvId"); 
			      payCollection.setResults(cargoPaymentArray);
			      initSize = payCollection.size();
			      
			    //not applicable to the household: update the record itself
			    if(detCargo.getApplicableToHouseholdSw() == 'N'){
			    	
			    	      collection = new DcDependCareDeductionsCollection();     
			    	   
			    	      if(payCollection.size() > 0){
			    	      calculatedAmount = calculateAverageIncome(payCollection);
			    	      }
			    	      detCargo.setUpdateUserId(user);
						  detCargo.setUpdateDt(timeStamp);
			    	      collection.setCargo(detCargo);
			    	      collection.update(collection);
			    	      
			    }
			    	
			      //applicable to the household: update the records sharing the household payments
			      else if (detCargo.getApplicableToHouseholdSw() == 'Y'){
			    	  if(initSize > 0){
			    	  
				    	  // This is the same three-step chain as in processSummary: household
				    	  // sequence numbers of this record's payments, then every payment sharing
				    	  // them, then the deductions of those payments.
				    	  long[] hhSeqNum = new long[initSize];
				            for(int i = 0; i < initSize; i++){
				            	    //household sequence numbers of the retrieved payment cargos
				            	hhSeqNum[i] = payCollection.getResults(i).getIndvHouseholdSeqNum();
				            }
				        methodArgs = new Object[1];
				        methodArgs[0] = hhSeqNum;
						DcDependCarePaymentsCargo[] dependentCareResults = null;
				        dependentCareResults = (DcDependCarePaymentsCargo[]) payCollection.select("findByHouseholdSeqNum",
				            methodArgs);
				        tempPayCollection.setResults(dependentCareResults);
						initSize = tempPayCollection.size();
						
						
					if(initSize > 0){
								long[] seqNum = new long[initSize];
				              for(int i = 0; i < initSize; i++){
				            	  seqNum[i] = tempPayCollection.getResults(i).getSequenceNum();
				              }

						        methodArgs = new Object[1];
						        methodArgs[0] = seqNum;
						        DcDependCareDeductionsCargo[] dependentCareDedResults = null;
						        dependentCareDedResults = (DcDependCareDeductionsCargo[]) collection.select("findBySequenceNum",
						            methodArgs);
								
						        collection = new DcDependCareDeductionsCollection();
						        collection.setResults(dependentCareDedResults);
						        initSize = collection.size();
						        
						        if(initSize > 0){
							        for(int i = 0; i < initSize; i++){
							        	//Set the values from screen to the sequence number which is associated with payment record.
							        	dependentCareDedResults[i] = setValuesForUpdate(dependentCareDedResults[i],
								            detCargo);
							        	payCargo = new DcDependCarePaymentsCargo();
							            payCollection = new DcDependCarePaymentsCollection();

							            payCargo.setIndvId(dependentCareDedResults[i].getIndvId());

							            payCargo.setSequenceNum(dependentCareDedResults[i].getSequenceNum());

							            payCollection.setCargo(payCargo);

							            // creates a Array of cargos
							            cargoPaymentArray = (DcDependCarePaymentsCargo[]) payCollection.select("findByPaymentIndvId");
							            payCollection.setResults(cargoPaymentArray);
							    	      if(payCollection.size() > 0){
							    	    	  calculatedAmount = calculateAverageIncome(payCollection);
							    	      }
							            // The audit fields are set after setValuesForUpdate, so
							            // they carry this call's user and the instance timestamp
							            // rather than values from the screen header.
							            dependentCareDedResults[i].setUpdateUserId(user);
										dependentCareDedResults[i].setUpdateDt(timeStamp);
										
												log(7,
									            "Deduction cargo..updateMultipleRecords" + dependentCareDedResults[i]);  
							        }
							        
							        collection.setResults(dependentCareDedResults);
							        collection.update(collection);
							        
							        DcCommonBO.createIncomeExpenseTaskForCollection(collection, indvDetailsCargo);
						        }    	            	
				            }
			    	  }
			    	  else{
			    		  log(7,"No payments.. making deductions into individual records");
					    	  // The array named seqNum carries the individual id here; that is the
					    	  // argument findByIndvIdWithMultiple receives.
					    	  long[] seqNum = new long[1];
					    	seqNum[0] = detCargo.getIndvId();
						    methodArgs = new Object[1];
						    methodArgs[0] = seqNum;
						    DcDependCareDeductionsCargo[] dependentCareDedResults = null;
						    dependentCareDedResults = (DcDependCareDeductionsCargo[]) collection.select("findByIndvIdWithMultiple",
					            methodArgs);
					        collection = new DcDependCareDeductionsCollection();
					        collection.setResults(dependentCareDedResults);
					        initSize = collection.size();
					        
					        if(initSize > 0){
					        	for(int i = 0; i < initSize; i++){
					        		// With no payments left, the rows returned are turned back
					        		// into individual records by setting their household switch to
					        		// N.
					        		collection.getResults(i).setApplicableToHouseholdSw('N');
					        		collection.getResults(i).setUpdateUserId(user);
					        		collection.getResults(i).setUpdateDt(timeStamp);	
					        	}
					        		
					        collection.update(collection);
					        
					        DcCommonBO.createIncomeExpenseTaskForCollection(collection, indvDetailsCargo);
					        }
				     }
			      }
			  }
			  catch(Exception e){
				  log(7,"Exception in DcDependentCareBO.updateMultipleRecords() - " + e.getMessage());
				  throw e;
			  }
  }

	/**
	 * Voids the deduction named by cin, histSeq and seqNum in the request, then records a case
	 * data change, sends an alert and updates the profile. A failure in the delete or the task
	 * creation is rethrown. Failures in the three follow-up calls are logged and ignored, so the
	 * void stands. When no record matches, nothing is written and no error is raised.
	 */
	public void deleteRecords(String user)
		    throws Exception, GenericValidationException {
	  try{
		  log(7,"*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
		    DcDependCareDeductionsCargo deleteCargo = new DcDependCareDeductionsCargo();
		    DcDependCareDeductionsCollection deleteCollection = new DcDependCareDeductionsCollection();
		  
		   log(7,"PREPARING DcDependentCare DELETE CARGO == STAGE 1");
		   deleteCargo.setIndvId(new Long((String) request.get("cin")));
		    deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")));
		    deleteCargo.setSequenceNum(new Long((String) request.get("seqNum")));
		    
		    log(7,"PREPARING DcDependentCare DELETE CARGO == STAGE 2==>"+deleteCargo);
		    
		    VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(deleteCargo.getIndvId(), indvDetailsColl);
		    
		    deleteCollection.setCargo(deleteCargo);
		    DcDependCareDeductionsCargo[] cargoArrayDed = (DcDependCareDeductionsCargo[]) deleteCollection.select("findByPrimaryKey");
		    log(7,"RECORD RETRIEVAL DONE");
		    if ((cargoArrayDed != null) && (cargoArrayDed.length > 0)) {
		      // The stored row replaces the key-only cargo, so the void write carries every stored
		      // field, including the effective and report dates used by the case data change
		      // below.
		      deleteCargo = cargoArrayDed[0];
		      deleteCargo.setVoidSw('Y');
		      log(7,"RECORD RETRIEVED FOR DELETE 1");
		      deleteCargo.setUpdateUserId(user);
		      log(7,"RECORD RETRIEVED FOR DELETE 2");
		      deleteCargo.setUpdateDt(timeStamp);
		      log(7,"RECORD RETRIEVED FOR DELETE 3");
		      deleteCollection = new DcDependCareDeductionsCollection();
		      log(7,"RECORD RETRIEVED FOR DELETE 4");
		      deleteCollection.setCargo(deleteCargo);
		      log(7,"RECORD RETRIEVED FOR DELETE 5");
		      try{
		    	  deleteCollection.delete(deleteCollection);
		    	  DcCommonBO.createIncomeExpenseTaskForCollection(deleteCollection, indvDetailsCargo);
		      }catch(Exception e){
		    	  log(7,"Exception while deleting"+e.getMessage());
		    	  throw e;
		      }
		       
		      try{
		    	  request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deleteCargo);
			      DcCommonBO.updateCaseDataChange(request, deleteCargo.getEffBeginDt(),
				          deleteCargo.getEffEndDt(), deleteCargo.getReportDt(), user);
			      }
		      catch (Exception e) {
					  log(7, "DcDependentCareBO=DELETE=>DcCommonBO.updateCaseDataChange() FAILED"+e.getMessage());
				  }
		      
		      // This is set only when a record was found and voided.
		      request.put("LUW_DATA_CHANGED_SW","Y");
		      
			      try{
				 DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), getUserInfo(request), 
			 	      (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
			      }catch (Exception e) {
					  log(7, "DcDependentCareBO=DELETE=>DcCommonBO.sendAlert() FAILED"+e.getMessage());
				  }
					 
					  try {
					         DcProfileUpdateBO.updateProfileForDelete(
					                 (VDcCaseIndvDetailsCollection)request.get("Individual_List"), deleteCargo.getIndvId(),
					                      (Long)request.get("CASE_NUMBER"), (String)request.get("PARENT_PAGE_ID"));
					         
					     }catch (Exception e) {
							  log(7, "DcDependentCareBO=DELETE=>DcCommonBO.updateProfileForDelete() FAILED"+e.getMessage());
						  }
					  
		      log(7,"*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
		    }
	  }
	  catch(Exception e){
		  log(7,"Exception in DcDependentCareBO.deleteRecords() - " + e.getMessage());
		  throw e;
	  }
  }
  
  
  /**
   * Voids the household rows referenced by this deduction's payments. It then voids the deductions
   * found by the sequence numbers of every payment that shares those household rows. Nothing is
   * done when the deduction has no payments.
   */
  public void  deleteMultipleRecords(String user, DcDependCareDeductionsCargo detCargo ) throws Exception {
	  try{
		  	int initSize = 0;
		    Object methodArgs[] = new Object[1];
		  log(7,"*****<<<<<<<<<< INSIDE deleteMultipleRecords >>>>>>>>>>>> *****");
		   
		    DcDependCareDeductionsCollection collection = new DcDependCareDeductionsCollection();
			DcDependCarePaymentsCargo payCargo = new DcDependCarePaymentsCargo();
			DcDependCarePaymentsCollection payCollection = new DcDependCarePaymentsCollection();
			DcDependCarePaymentsCargo[] cargoPaymentArray = null;
			DcHouseholdIncExpCollection hhCollection = new DcHouseholdIncExpCollection();
			DcHouseholdIncExpCollection tempHhCollection = new DcHouseholdIncExpCollection();
		    DcDependCarePaymentsCollection tempPayCollection = new DcDependCarePaymentsCollection();
		  	
		      payCargo.setIndvId(detCargo.getIndvId());
		      payCargo.setSequenceNum(detCargo.getSequenceNum());
		      payCollection.setCargo(payCargo);
		      // creates a Array of cargos
		      cargoPaymentArray =   (DcDependCarePaymentsCargo[])payCollection.select("findByPaymentIndvId"); 
		      payCollection.setResults(cargoPaymentArray);
		      initSize = payCollection.size();
		      if(initSize > 0){
		    	  	long[] hhSeqNum = new long[initSize];
		            for(int i = 0; i < initSize; i++){
		            	hhSeqNum[i] = payCollection.getResults(i).getIndvHouseholdSeqNum();
		            }
		        methodArgs = new Object[1];
		        methodArgs[0] = hhSeqNum;
		        log(7,
				            "Household sequence has " + initSize + "records..deleteMultipleRecords");
		        DcHouseholdIncExpCargo[] hhResults = null;
				hhResults = (DcHouseholdIncExpCargo[]) hhCollection.select("findByHouseholdSeqNum",
					            methodArgs);
						        tempHhCollection.setResults(hhResults);
								initSize = tempHhCollection.size();
								
								// The payment and deduction steps run only when at least one
								// household row is found.
								if(initSize > 0){
									for(int i = 0; i < initSize; i++){
										hhResults[i].setVoidSw('Y');
							            hhResults[i].setUpdateUserId(user);
										hhResults[i].setUpdateDt(timeStamp);
							            
									  log(7,"Household cargo..deleteMultipleRecords" + tempHhCollection.getResults(i));
								  		}	        
								tempHhCollection.setResults(hhResults);
								tempHhCollection.delete(tempHhCollection);
								
								//deleting payment records which are associated with selected payment record
						        methodArgs = new Object[1];
						        methodArgs[0] = hhSeqNum;
								DcDependCarePaymentsCargo[] dependentCareResults = null;
						        dependentCareResults = (DcDependCarePaymentsCargo[]) payCollection.select("findByHouseholdSeqNum",
						            methodArgs);
						        tempPayCollection.setResults(dependentCareResults);
								initSize = tempPayCollection.size();
								
							if(initSize > 0){
										long[] seqNum = new long[initSize];
						              for(int i = 0; i < initSize; i++){
						            	  seqNum[i] = tempPayCollection.getResults(i).getSequenceNum();
						              }
		
								        methodArgs = new Object[1];
								        methodArgs[0] = seqNum;
								        DcDependCareDeductionsCargo[] dependentCareDedResults = null;
								        dependentCareDedResults = (DcDependCareDeductionsCargo[]) collection.select("findBySequenceNum",
								            methodArgs);
										
								        collection = new DcDependCareDeductionsCollection();
								        collection.setResults(dependentCareDedResults);
								        initSize = collection.size();
								        
								        if(initSize > 0){
									        for(int i = 0; i < initSize; i++){		
									            dependentCareDedResults[i].setVoidSw('Y');
									            dependentCareDedResults[i].setUpdateUserId(user);
												dependentCareDedResults[i].setUpdateDt(timeStamp);
												
														log(7,
											            "Deduction cargo..deleteMultipleRecords" + collection.getResults(i));  
									        }
									        
									        collection.setResults(dependentCareDedResults);
									        collection.delete(collection);
								        }    	            	
						            }	            
							}
		      
		      }
	  }
	  catch(Exception e){
		  log(7, "Exception in DcDependentCareBO.deleteMultipleRecords() - " + e.getMessage());
		  throw e;
	  }
  }

  /**
   * Works like setValues but leaves the individual id, create user and create date untouched.
   * Existing rows therefore keep their owner and creation audit while taking the edited dates,
   * codes, provider and household switch.
   */
  private DcDependCareDeductionsCargo setValuesForUpdate(
    DcDependCareDeductionsCargo row, DcDependCareDeductionsCargo tempCargo)
    throws Exception {
    try{
    row.setUpdateDt(tempCargo.getUpdateDt());
    row.setEffEndDt(tempCargo.getEffEndDt());
    row.setDiscoveryDt(tempCargo.getDiscoveryDt());
    row.setUpdateUserId(tempCargo.getUpdateUserId());
    row.setPaymentEssEmpSchoolCd(tempCargo.getPaymentEssEmpSchoolCd());
    row.setDependentCareTypeCd(tempCargo.getDependentCareTypeCd());
    row.setVerfReceivedDt(tempCargo.getVerfReceivedDt());
    row.setEffBeginDt(tempCargo.getEffBeginDt());
    row.setReportDt(tempCargo.getReportDt());
    row.setDependentCareVrfCd(tempCargo.getDependentCareVrfCd());
    row.setApplicableToHouseholdSw(tempCargo.getApplicableToHouseholdSw());
    log(7,"setValuesForUpdate::timelySw="+tempCargo.getTimelySw());
    row.setTimelySw(tempCargo.getTimelySw());
    row.setProviderName(tempCargo.getProviderName());
    row.setPaidForProviderIndvId(tempCargo.getPaidForProviderIndvId());
    log(7,
      "DcDependentCareBO.setValuesForUpdate()--" + row);
    }catch(Exception e){
    	log(7,"DcDependentCareBO.setValuesForUpdate()--");
    	throw e;
    }
    return row;
  }

  /**
   * Applies payment changes to every individual sharing a household row. payCollection[0] holds
   * rows to delete, [1] rows to update and [2] rows to insert, so a non-null array needs at least
   * three slots. Deletes and updates fan out to all payments with the same household sequence
   * number; inserts add a payment for each shared deduction that does not already have one.
   * Returns true once any update or insert candidate is visited.
   */
  public boolean updateMultiplePayments(String user,
    DcDependCarePaymentsCollection[] payCollection)
    throws Exception {
    boolean changedFlag = false;
    int initSize = 0;
    int innerCount = 0;
    long seqNum = 0l;
    long indvId = 0l;
    long hhSeqNo = 0l;
    int paymentSize = 0;
    Object methodArgs[] = new Object[1];
    DcDependCarePaymentsCollection depCareInsertColl = new DcDependCarePaymentsCollection();
    DcDependCareDeductionsCollection collection = new DcDependCareDeductionsCollection();
    DcDependCarePaymentsCollection depCareUpdateColl = new DcDependCarePaymentsCollection();
    DcDependCarePaymentsCollection depCareDeleteColl = new DcDependCarePaymentsCollection();
    DcDependCarePaymentsCollection depCareTempColl = new DcDependCarePaymentsCollection();
    DcDependCarePaymentsCargo[] depCareInsertCargos = null;
    DcDependCarePaymentsCargo[] depCareUpdateCargos = null;
    DcDependCarePaymentsCargo[] depCareDeleteCargos = null;
    DcDependCarePaymentsCargo payCargo = new DcDependCarePaymentsCargo();
    FwCalendar currCalender = FwCalendar.getInstance();
    FwDate currDate = currCalender.getDate();
    java.sql.Timestamp currTimeStamp = currDate.getTimestamp();
    DcDependCareDeductionsCargo detFirstCargo = null;
    String[] messageParts = new String[2];

    try {
      DcDependCareDeductionsCargo detCargo = new DcDependCareDeductionsCargo();
      // STORED_OBJECT and its DET_CARGO must exist. The header supplies the verification date and
      // the first-record date range for every row.
      HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
      detCargo = (DcDependCareDeductionsCargo) storedObject.get("DET_CARGO");
      log(7, "processDependentCare.." + detCargo);
      detFirstCargo = getFirstDependentCareRecord(detCargo);

      if (detFirstCargo != null) {
        String dateValue = detFirstCargo.getEffBeginDt().toString().substring(5, 7) +
          "/" + detFirstCargo.getEffBeginDt().toString().substring(8, 10) + "/" +
          detFirstCargo.getEffBeginDt().toString().substring(0, 4);

        messageParts[0] = "Effective Begin Date - " + dateValue +
          ", of First Record ";
        messageParts[1] = "Today's Date plus 60 days";
        detFirstCargo.setEffEndDt(detCargo.getEffEndDt());
      } else {
        detFirstCargo = detCargo;
      }

      if (payCollection != null) {
    	if(payCollection[0] != null){
    		initSize = payCollection[0].size();
    		if(initSize > 0){
    			// hhSeqNum is one slot refilled per row, so each lookup fetches only that row's
    			// household group. delete then runs once per input row, on that whole group.
    			long[] hhSeqNum = new long[1];
    			//deleting payment records which are associated with selected payment record
    			for(int i = 0; i < initSize; i++){
			          hhSeqNum[0] = payCollection[0].getResults(i).getIndvHouseholdSeqNum();
			          methodArgs = new Object[1];
			          methodArgs[0] = hhSeqNum;
					  DcDependCarePaymentsCargo[] dependentCareResults = null;
					  dependentCareResults = (DcDependCarePaymentsCargo[]) depCareTempColl.select("findByHouseholdSeqNum",
					            methodArgs);
					  depCareTempColl.setResults(dependentCareResults);
					  innerCount = depCareTempColl.size();
					  for(int j = 0; j < innerCount; j++){
						  // Audit values for the voided rows come from the input row, not from the
						  // user parameter or the instance timestamp.
						  dependentCareResults[j].setVoidSw('Y');
						  dependentCareResults[j].setUpdateUserId(payCollection[0].getResults(i).getUpdateUserId());
						  dependentCareResults[j].setUpdateDt(payCollection[0].getResults(i).getUpdateDt());
					  }
					  depCareDeleteColl.setResults(dependentCareResults);
					  depCareDeleteColl.delete(depCareDeleteColl);
    			}
    			log(7, "Payment Cargos. DELETES within updateMultiplePayments");
    		}
    	}
    	
    	if(payCollection[1] != null){
            initSize = payCollection[1].size();
            long[] hhSeqNum = new long[1];
            if (initSize > 0) {
            	//updating payment records which are associated with selected payment record
    			for(int i = 0; i < initSize; i++){
			          hhSeqNum[0] = payCollection[1].getResults(i).getIndvHouseholdSeqNum();
			          methodArgs = new Object[1];
			          methodArgs[0] = hhSeqNum;
					  DcDependCarePaymentsCargo[] dependentCareResults = null;
					  dependentCareResults = (DcDependCarePaymentsCargo[]) depCareTempColl.select("findByHouseholdSeqNum",
					            methodArgs);
					  depCareTempColl.setResults(dependentCareResults);
					  innerCount = depCareTempColl.size();
					  for(int j = 0; j < innerCount; j++){
						  changedFlag = true;
		                  dependentCareResults[j].setDepCarePayVrfCd(payCollection[1].getResults(i).getDepCarePayVrfCd());
		                  dependentCareResults[j].setPaymentAmt(payCollection[1].getResults(i).getPaymentAmt());
		                  dependentCareResults[j].setPaymentFrequencyCd(payCollection[1].getResults(i).getPaymentFrequencyCd());
		                  dependentCareResults[j].setPaymentIncludeSw(payCollection[1].getResults(i).getPaymentIncludeSw());
		                  dependentCareResults[j].setUpdateUserId(payCollection[1].getResults(i).getUpdateUserId());
						  dependentCareResults[j].setUpdateDt(payCollection[1].getResults(i).getUpdateDt());
						  dependentCareResults[j].setVerfReceivedDt(detCargo.getVerfReceivedDt());
						  // Each group is written as soon as its rows pass the range check. A
						  // 20746 error on a later group therefore leaves earlier groups already
						  // updated.
						  checkDateIntegrity(detFirstCargo, dependentCareResults[j],
						          messageParts);
					  }
					  depCareUpdateColl.setResults(dependentCareResults);
					  depCareUpdateColl.update(depCareUpdateColl);
    			}
    			log(7, "Payment Cargos.UPDATES within updateMultiplePayments");
            }
    	}

        if(payCollection[2] != null){
	        paymentSize = payCollection[2].size();
	        DcDependCareDeductionsCargo[] dependentCareDedResults = null;
	                if(paymentSize > 0){
		        	    	long[] hhSeqNum = new long[paymentSize];
				            for(int i = 0; i < paymentSize; i++){
				            	//individual ids of the payments to insert
				            	hhSeqNum[i] = payCollection[2].getResults(i).getIndvId();
				            	log(7, "indv id.."+hhSeqNum[i]);
				            }
					        methodArgs = new Object[1];
					        methodArgs[0] = hhSeqNum;
							// The deductions found for those individual ids supply the sequence
							// numbers. Every deduction is paired with every insert row, so 2
							// deductions and 3 rows make 6 existence checks.
							dependentCareDedResults = (DcDependCareDeductionsCargo[]) collection.select("findByIndvIdWithMultiple",
							            methodArgs);
							collection = new DcDependCareDeductionsCollection();
							collection.setResults(dependentCareDedResults);
							initSize = collection.size();
		                	log(7, "insert collection size.."+paymentSize+"  size of deduction results.." + initSize);
		                	if(initSize > 0){
					                for(int d = 0; d < initSize; d++){
					                	log(7, "sequence number retrieved..before insert "+d+" value "+collection.getResults(d).getSequenceNum());
										
					                    if(paymentSize > 0){
					                        for(int i = 0; i < paymentSize; i++){		                        	
					                          changedFlag = true;
					                          indvId = payCollection[2].getResults(i).getIndvId();
					                          seqNum = collection.getResults(d).getSequenceNum();
					                          hhSeqNo = payCollection[2].getResults(i).getIndvHouseholdSeqNum();                          
					                          
					                              	log(7,indvId+"indvId "+ " hhseqnum"+hhSeqNo+  "::from findBySequenceNum"+seqNum);
					                              	depCareInsertCargos = payCollection[2].getResults();
					                        	payCargo.setIndvId(indvId);
					                        	payCargo.setIndvHouseholdSeqNum(hhSeqNo);
					                        	payCargo.setSequenceNum(seqNum);                                              	             
					                        	
					                        // The criteria cargo is shared across iterations; its
					                        // individual, household sequence and sequence number
					                        // are set again before each findByCriteria lookup.
					                        depCareTempColl.setCargo(payCargo);
					
						                            DcDependCarePaymentsCargo[] dependentCareResults = null;
						       
						                            dependentCareResults = (DcDependCarePaymentsCargo[]) depCareTempColl.select("findByCriteria");
						
						                            depCareTempColl.setResults(dependentCareResults);
						                            innerCount = depCareTempColl.size();					                           		                              		
							
							                              	log(7, "inner count=="+innerCount);
							
						                              	// insert only when no such payment exists yet
						                              	if(innerCount == 0){
						                        		
							                                depCareInsertColl.clear();
							
							                        	// payCargo is rebound to a new cargo for the insert.
							                        	// It takes its individual from the insert row, its
							                        	// sequence number from the paired deduction, and
							                        	// zero for the payment and history sequences.
							                        	payCargo = new DcDependCarePaymentsCargo();
							                              
							                            payCargo.setIndvId(indvId);                 
							                                      
							                            payCargo.setSequenceNum(seqNum);
							                            log(7,"timely sw..updateMultiplePayments" + depCareInsertCargos[i].getTimelySw());
							                            payCargo.setTimelySw(depCareInsertCargos[i].getTimelySw());
							                            payCargo.setVoidSw('N');
							                            payCargo.setCreateUserId(user);
							                            payCargo.setCreateDt(currTimeStamp);
							                            payCargo.setHistorySeq(0L);
							                            payCargo.setPaymentSeqNum(0L);
							                            payCargo.setIndvHouseholdSeqNum(payCollection[2].getResults(i).getIndvHouseholdSeqNum());
							                            payCargo.setChildcareExpAmt(depCareInsertCargos[i].getChildcareExpAmt());
							                            payCargo.setDepCarePayVrfCd(depCareInsertCargos[i].getDepCarePayVrfCd());
							                            payCargo.setDiscoveryDt(depCareInsertCargos[i].getDiscoveryDt());
							                            payCargo.setPaymentAmt(depCareInsertCargos[i].getPaymentAmt());
							                            payCargo.setPaymentDt(depCareInsertCargos[i].getPaymentDt());
							                            payCargo.setPaymentFrequencyCd(depCareInsertCargos[i].getPaymentFrequencyCd());                          
							                            payCargo.setPaymentIncludeSw(depCareInsertCargos[i].getPaymentIncludeSw());
							                            payCargo.setReportDt(depCareInsertCargos[i].getReportDt());
							                            payCargo.setResponsibleChildcareSw(depCareInsertCargos[i].getResponsibleChildcareSw());
							                            // The verification received date comes from the
							                            // header rather than the insert row, just as on the
							                            // update path.
							                            payCargo.setVerfReceivedDt(detCargo.getVerfReceivedDt());
										checkDateIntegrity(detFirstCargo, payCargo,
										          messageParts);
								                            depCareInsertColl.setCargo(payCargo);
								                          	                            
								            	            depCareInsertColl.insert(depCareInsertColl);
							                          	} 
							                              
							                              log(7, "Payment Cargos.INSERT within updateMultiplePayments");
					                               
					                         }
					                	  }
					                        }
					            }
	        		 }
	             
        } 
      }


      log(7, "End of method in processDependentCare ");
    } catch (Exception te) {
      log(7, 
        "Exception in DcDependentCareBO.processDependentCare() - " +
        te.getMessage());
      throw te;
    } 

    return changedFlag;    
  }
  
  /**
   * Uses the same monthly conversion and averaging as the List overload, reading rows through
   * getResults. updateMultipleRecords calls this form.
   */
  public double calculateAverageIncome(DcDependCarePaymentsCollection paymentsList) {
	    log(7,
	      "Start of calculate Average income for Dependent Care");

	    int paymentsNo = 0;
	    int size = paymentsList.size();
	    double averagePayment = 0.0;
	    double totalPayment = 0.0;
	    double paymentAmount = 0.0;
	    log(7, "calculateAverageIncome--Size for average income " +
	        size);
	    
	    String paymentFrequencyCd = "";
	    DcDependCarePaymentsCargo paymentsListCargo = null;
	    for (int i = 0; i < size; i++) {
	    	paymentsListCargo = paymentsList.getResults(i);
	        if (paymentsListCargo.getPaymentIncludeSw() == 'Y') {
	        	paymentFrequencyCd = paymentsListCargo.getPaymentFrequencyCd();
	        	paymentAmount = paymentsListCargo.getPaymentAmt();	        	
	        	
	          if (paymentFrequencyCd.equalsIgnoreCase("WE")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount * (4.30D));
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("BW")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount * (2.15D));
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("SM")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount * (2.0D));
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("MO")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount);
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("SA")) {
	            //semi-annual
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount / (6.0D));
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("AN")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount / (12.0D));
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("OT")) {
	            //other
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount);
	            
	          } else if (paymentFrequencyCd.equalsIgnoreCase("II")) {
	            paymentsNo = paymentsNo + 1;
	            totalPayment = totalPayment + (paymentAmount);
	            
	          }

	        }
	      }

	      log(7,
	        "Total PAyment for average income " + totalPayment);
	      log(7,
	        "No of payments for average income " + paymentsNo);

	    if (paymentsNo != 0) {
	      averagePayment = (totalPayment / paymentsNo);
	    }
	    log(7, "End of DcDependentCareBO.calculateAverageIncome()");

	    return averagePayment;
  }
  
  /**
   * Looks up the individual's first record, using cargo as the criteria, and returns it. When none
   * is found, it returns cargo itself, so a non-null argument never yields null.
   */
  private DcDependCareDeductionsCargo getFirstDependentCareRecord(
	    DcDependCareDeductionsCargo cargo) throws Exception {
	  try{
	    DcDependCareDeductionsCollection inColl = new DcDependCareDeductionsCollection();
	    DcDependCareDeductionsCargo[] cargos = null;
	    DcDependCareDeductionsCargo firstCargo = null;
	    inColl.setCargo(cargo);
	    cargos = (DcDependCareDeductionsCargo[]) inColl.select("findByFirstRecord");

	    if ((cargos != null) && (cargos.length > 0)) {
	      firstCargo = cargos[0];
	    } else {
	      firstCargo = cargo;
	    }

	    return firstCargo;
	  }
	  catch (Exception e) {
		  log(7,
		    "Exception occured in getFirstDependentCareRecord ---- DependentCarBO" + e.getMessage());
		  throw e;
	  }
  }

  /**
   * Throws validation error 20746 when the payment date is before the range's effective begin
   * date, or after its end date. A null end date leaves the range open at the end, and a date
   * equal to either bound passes.
   */
  private void checkDateIntegrity(DcDependCareDeductionsCargo cargo,
		    DcDependCarePaymentsCargo payExpenseCargo, String[] messageParts)
		    throws Exception {
	  boolean paymentExpenseDtFlag = true;

	  if (payExpenseCargo.getPaymentDt().before(cargo.getEffBeginDt())) {
	    paymentExpenseDtFlag = false;
	  }

	  if (
	    (cargo.getEffEndDt() != null) &&
	      payExpenseCargo.getPaymentDt().after(cargo.getEffEndDt())
	  ) {
	    paymentExpenseDtFlag = false;
	  }

	  if (!paymentExpenseDtFlag) {
	    // messageParts[1] is extended in place, so the caller's array carries the end date text
	    // once the error is thrown. Without an end date the text ends in "Effective End Dt.-"
	    // followed by nothing.
	    messageParts[1] = messageParts[1] + " or Effective End Dt.-" +
	      ((cargo.getEffEndDt() == null) ? "" : cargo.getEffEndDt().toString());
	    throw getValidationException("20746", messageParts);
	  }
  }

  /**
   * Wraps one error code and one placeholder made by joining the parts with |, so ["a", "b"]
   * becomes "a|b". A null array gives no placeholder. The exception is returned, not thrown.
   */
  private GenericValidationException getValidationException(String errorCode,
		    String[] placeHolder) throws Exception {
	  GenericValidationException returnEx = null;
	    ArrayList errorList = new ArrayList();
	    ArrayList placeHolders = new ArrayList();
	    StringBuffer sb = new StringBuffer();
	    errorList.add(errorCode);

	    if (placeHolder != null) {
	      int size = placeHolder.length;

	      for (int i = 0; i < size; i++) {
	        if (i > 0) {
	          sb.append("|");
	        }

	        sb.append(placeHolder[i]);
	      }

	      placeHolders.add(sb.toString());
	    }

	    returnEx = new GenericValidationException(errorList, placeHolders);
	    return returnEx;
	  }
  
  // Adjusts the worksheet dates and stores the worksheet flags and last payment date in the given map
  public void validateCSCDDate(DcDependCarePaymentsCargo[] payCargos, DcDependCareDeductionsCargo dcDependentDeductionsCargo,
			Map request, boolean bDatabase, boolean validateCSCDCall) {
		// The map parameter named request hides the request field, so the three keys go to the map
		// the caller passes. When the cargo is non-null, its worksheet start, worksheet end and
		// effective begin dates must all be set. The begin date is placed in one of three cases:
		// after the worksheet end, inside the window with both ends included, or before the start.
		if(dcDependentDeductionsCargo != null) {
			Timestamp worksheetStartDate = dcDependentDeductionsCargo.getWorksheetStartDt();
			Timestamp worksheetEndDt = dcDependentDeductionsCargo.getWorksheetEndDt();
			Timestamp cscdDate = dcDependentDeductionsCargo.getEffBeginDt();

			// After the window: with validateCSCDCall, the worksheet moves to start on the first
			// of the begin date's month and end on the last day of the following month, and the
			// begin date becomes the first payment date. Without validateCSCDCall, only the flags
			// are set.
			if(cscdDate.after(worksheetEndDt)) {

				if (validateCSCDCall) {
				GregorianCalendar newStartDate = new GregorianCalendar();
			      newStartDate.setTimeInMillis(toDate(cscdDate).getTime());
			      newStartDate.set(Calendar.DAY_OF_MONTH, 1);
			      dcDependentDeductionsCargo.setWorksheetStartDt(new Timestamp(newStartDate.getTimeInMillis()));

			      GregorianCalendar newEndDate = new GregorianCalendar();
			      newEndDate.setTimeInMillis(toDate(cscdDate).getTime());

			      // Adding two months, going to day 1 and stepping back one day gives the last day
			      // of the next month: any day in month M yields the last day of month M+1.
			      // Setting AM_PM and HOUR to 0 gives midnight.
			      newEndDate.add(Calendar.MONTH, 2);
			      newEndDate.set(Calendar.DAY_OF_MONTH, 1);
			      newEndDate.add(Calendar.DAY_OF_MONTH, -1);
			      newEndDate.set(Calendar.AM_PM,0);
			      newEndDate.set(Calendar.HOUR,0);
			      newEndDate.set(Calendar.MINUTE,0);
			      newEndDate.set(Calendar.SECOND,0);
			      newEndDate.set(Calendar.MILLISECOND,0);

			      dcDependentDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
			      dcDependentDeductionsCargo.setFirstPymntDt(cscdDate);

			      if(dcDependentDeductionsCargo.getFrequencyCd()!=null && dcDependentDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
			    	  setSecondPaymentDate(dcDependentDeductionsCargo);
			      }
			      
			      request.put(LAST_PAYMENT_DATE, cscdDate);
			      request.put(WORKSHEET_EDITABLE, true);
			      request.put(CSCD_BEFORE, false);

				} else {
					// The last element of payCargos supplies LAST_PAYMENT_DATE. With payments the
					// worksheet is not editable; without them, the begin date stands in as the
					// last payment date.
					if (payCargos.length > 0) {
						DcDependCarePaymentsCargo payCargo = payCargos[payCargos.length - 1];
						Timestamp lastPaymentDate = payCargo.getPaymentDt();
						request.put(WORKSHEET_EDITABLE, false);
						request.put(CSCD_BEFORE, false);
						request.put(LAST_PAYMENT_DATE, lastPaymentDate 
								);
					} else {

						request.put(WORKSHEET_EDITABLE, true);
						request.put(CSCD_BEFORE, false);
						request.put(LAST_PAYMENT_DATE, cscdDate);
					}
				}
			}

			// cscd date within the worksheet period
			else if((cscdDate.before(worksheetEndDt) || cscdDate.equals(worksheetEndDt)) &&
					(cscdDate.after(worksheetStartDate) || cscdDate.equals(worksheetStartDate)))
			{	
				// Inside the window with validateCSCDCall: the start moves to the first of the
				// begin date's month, and the end can only grow. It becomes the last day of next
				// month, counted from today, when that is later than the current end.
				if (validateCSCDCall) {
				GregorianCalendar newEndDate = new GregorianCalendar();
				newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().
			              getDate().getTimestamp()).getTime());
				
				newEndDate.add(Calendar.MONTH, 2);
			      newEndDate.set(Calendar.DAY_OF_MONTH, 1);
			      newEndDate.add(Calendar.DAY_OF_MONTH, -1);
			      newEndDate.set(Calendar.AM_PM,0);
			  	  newEndDate.set(Calendar.HOUR, 0);
			      newEndDate.set(Calendar.MINUTE,0);
			      newEndDate.set(Calendar.SECOND,0);
			      newEndDate.set(Calendar.MILLISECOND,0);
			      Timestamp endDate = new Timestamp(newEndDate.getTimeInMillis());
			      
			      dcDependentDeductionsCargo.setWorksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime())); 
			      // toDate drops the nanosecond part, so both sides compare as plain dates with
			      // times.
			      if(toDate(endDate).after(toDate(worksheetEndDt))) {
			    	  dcDependentDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
			    	  if(payCargos.length > 0) {
		    		      DcDependCarePaymentsCargo payCargo = payCargos[payCargos.length - 1];
		    		      Timestamp lastPaymentDate = payCargo.getPaymentDt();
		    		      // payCargos[0] gives the first payment date, while the last element
		    		      // gives LAST_PAYMENT_DATE.
		    		      dcDependentDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
		    		      
		    			      if(dcDependentDeductionsCargo.getFrequencyCd()!=null &&
		    			    		  dcDependentDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
		    			    	  setSecondPaymentDate(dcDependentDeductionsCargo);
		    			      }
		    			      
		    		      request.put(WORKSHEET_EDITABLE, false);
		    		      request.put(CSCD_BEFORE, false);
		    		      request.put(LAST_PAYMENT_DATE, lastPaymentDate);
			     	   }
			    	  else {

		    	              request.put(WORKSHEET_EDITABLE, true);
		    	              request.put(CSCD_BEFORE, false);
		    	              request.put(LAST_PAYMENT_DATE, cscdDate);
		    	           }
			      	 }
			      else {
			    	  
			    	  if(payCargos.length > 0) {
		    		      DcDependCarePaymentsCargo payCargo = payCargos[payCargos.length - 1];
		    		      
		    		      dcDependentDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
		    		      
		    		      if(dcDependentDeductionsCargo.getFrequencyCd()!=null &&
		    		    		  dcDependentDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
	    			    	  setSecondPaymentDate(dcDependentDeductionsCargo);
	    			      }
		    		      
		    		      
		    		      Timestamp lastPaymentDate = payCargo.getPaymentDt();
	
		    		      request.put(WORKSHEET_EDITABLE, false);
		    		      request.put(CSCD_BEFORE, false);
	
		    		      request.put(LAST_PAYMENT_DATE, lastPaymentDate);
		    		   }  
		    	       else {
		    	    	  
		    	           request.put(WORKSHEET_EDITABLE, true);
		    	           request.put(CSCD_BEFORE, false);
		    	           request.put(LAST_PAYMENT_DATE, cscdDate);
		    	       }
			      	}	
		      } else if(payCargos.length > 0) {
	    		      DcDependCarePaymentsCargo payCargo = payCargos[payCargos.length - 1];
	    		      Timestamp lastPaymentDate = payCargo.getPaymentDt();
	
	    		      request.put(WORKSHEET_EDITABLE, false);
	    		      request.put(CSCD_BEFORE, false);
	
	    		      request.put(LAST_PAYMENT_DATE, lastPaymentDate);
	    		} else {

	    	            request.put(WORKSHEET_EDITABLE, true);
	    	            request.put(CSCD_BEFORE, false);
	    	            request.put(LAST_PAYMENT_DATE, cscdDate);
	    		}
			}else if(cscdDate.before(worksheetStartDate)){
		
			// Before the window with validateCSCDCall: calculateTempFirstDate resets the start to
			// the first of the begin date's month. The first payment date moves earlier only when
			// the aligned date it computes falls before the date one period earlier than the
			// current first payment.
			if (validateCSCDCall) {
			      if(payCargos.length > 0) {
		    		  
	    		      Timestamp tempFirstPayDate = calculateTempFirstDate(dcDependentDeductionsCargo);
	    		      
	    		      Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcDependentDeductionsCargo, dcDependentDeductionsCargo.getFirstPymntDt());
	    		     
	    		      if(tempFirstPayDate.before(tempfrequencyDate)) {
	    		    	  dcDependentDeductionsCargo.setFirstPymntDt(tempFirstPayDate);
	    		    	  if(dcDependentDeductionsCargo.getFrequencyCd()!=null){
		    		    	  if(dcDependentDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
		    		    		  setSecondPaymentDate(dcDependentDeductionsCargo);	    		    	  
		    		    	  }
	    		    	  }
	    		      }

	    		      // The end becomes the last day of next month counted from today, keeping the
	    		      // current time of day.
	    		      GregorianCalendar newEndDate = new GregorianCalendar();
	    			      newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().
	    			              getDate().getTimestamp()).getTime());
	    			      newEndDate.add(Calendar.MONTH, 2);
	    			      newEndDate.set(Calendar.DAY_OF_MONTH, 1);
	    			      newEndDate.add(Calendar.DAY_OF_MONTH, -1);
	    			      dcDependentDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
	    			     
	    		      // On this path, LAST_PAYMENT_DATE comes from the first payment, and
	    		      // CSCD_BEFORE is true only when bDatabase is set.
	    		      DcDependCarePaymentsCargo payCargo = payCargos[0];
	    		      Timestamp lastPaymentDate = payCargo.getPaymentDt();

	    		      request.put(WORKSHEET_EDITABLE, false);
	    		      if (bDatabase) {
		    		      request.put(CSCD_BEFORE, true);
	    		      }
	    		      else {
		    		      request.put(CSCD_BEFORE, false);
	    		      }

	    		      request.put(LAST_PAYMENT_DATE, lastPaymentDate);
		    	  	  } else {
	
		    	            // With no payments, CSCD_BEFORE is true whatever bDatabase says.
		    	            request.put(WORKSHEET_EDITABLE, true);
		    	            request.put(CSCD_BEFORE, true);
		    	             request.put(LAST_PAYMENT_DATE, cscdDate);
		    	       }
		      }
		      else {
		    	  
		    	  if(payCargos.length>0){
	    			  DcDependCarePaymentsCargo payCargo = payCargos[payCargos.length - 1];
	    			  Timestamp lastPaymentDate = payCargo.getPaymentDt();
	    			  request.put(WORKSHEET_EDITABLE, false);
	    		      request.put(CSCD_BEFORE, false);
	    		      request.put(LAST_PAYMENT_DATE, lastPaymentDate);
	    			  
	    		  }
		    	  else{
		    		  request.put(WORKSHEET_EDITABLE, true);
		    		  request.put(CSCD_BEFORE, false);
		    	      request.put(LAST_PAYMENT_DATE, cscdDate);  
		    	  }
	    	      
		      }
	    }
	  }
	}

	/**
	 * Keeps milliseconds only, so any sub-millisecond nanos of the Timestamp are dropped. A null
	 * argument throws.
	 */
	public static Date toDate (Timestamp timestamp)
	{
		long milliseconds = timestamp.getTime();
		return new Date(milliseconds);
	}

	 private void setSecondPaymentDate(DcDependCareDeductionsCargo dcDependentDeductionsCargo){

	    	// Move the second payment date into the month and year of the first payment date
    		GregorianCalendar newSecondPayDate = new GregorianCalendar();
  	      	GregorianCalendar newFirstPayDate = new GregorianCalendar();
      
	    	newSecondPayDate.setTimeInMillis(toDate(dcDependentDeductionsCargo.getSecondPymntDt()).getTime());
	    	newFirstPayDate.setTimeInMillis(toDate(dcDependentDeductionsCargo.getFirstPymntDt()).getTime());
	    	// GregorianCalendar is lenient by default, so a day that does not exist in the target
	    	// month rolls forward. For example, day 31 moved into a 30-day month lands on day 1 of
	    	// the month after. Both payment dates must be set.
	    	newSecondPayDate.set(Calendar.MONTH, newFirstPayDate.get(Calendar.MONTH));
	    	newSecondPayDate.set(Calendar.YEAR, newFirstPayDate.get(Calendar.YEAR));

        				 
            dcDependentDeductionsCargo.setSecondPymntDt(new Timestamp(newSecondPayDate.getTimeInMillis()));		

	 }

    /**
     * Returns midnight on the first day of inDate's month in the default time zone, or null for
     * null input.
     */
    public Date getFirstDayOfMonth(Date inDate)
    {
        if (inDate == null)
        {
            return null;
        }

        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(inDate);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
       
        return nullifyTime(cal.getTime());
    }
    
    /**
     * Sets the cargo's worksheet start to day 1 of the effective begin date's month, as a side
     * effect. It returns the earliest payment date on or after that start that keeps the current
     * first payment's rhythm. WK and BI step back whole periods, while any other code keeps the
     * day of month. The frequency code must be non-null.
     */
    private Timestamp calculateTempFirstDate(DcDependCareDeductionsCargo dcDependentDeductionsCargo) {
    	
    	GregorianCalendar newStartDate = new GregorianCalendar();
	      newStartDate.setTimeInMillis(toDate(dcDependentDeductionsCargo.getEffBeginDt()).getTime());
	      newStartDate.set(Calendar.DAY_OF_MONTH, 1);
	      Timestamp startDate =  new Timestamp(newStartDate.getTimeInMillis()); 
	    
	     
	      dcDependentDeductionsCargo.setWorksheetStartDt(startDate);
	     
	      GregorianCalendar tempFirstPayDate = new GregorianCalendar();
	      tempFirstPayDate.setTimeInMillis(toDate(dcDependentDeductionsCargo.getFirstPymntDt()).getTime());
	     
    	if(dcDependentDeductionsCargo.getFrequencyCd().equals("WK") || dcDependentDeductionsCargo.getFrequencyCd().equals("BI") ) {
    		long numberofDays =  getNumberofDays(tempFirstPayDate, newStartDate, dcDependentDeductionsCargo.getFrequencyCd());
    		
			// Example for WK: a worksheet start on day 1 and a first payment on day 21 are 20 days
			// apart. getNumberofDays rounds that to 14, so the result is day 7, the first date on
			// the weekly rhythm that is not before the start. For BI, the same gap also rounds to
			// 14, giving day 7.
			int numberDays = new Long(numberofDays).intValue();
	        tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -numberDays);
	        tempFirstPayDate.set(Calendar.AM_PM,0);
	    	tempFirstPayDate.set(Calendar.HOUR,0);
	    	tempFirstPayDate.set(Calendar.MINUTE,0);
	    	tempFirstPayDate.set(Calendar.SECOND,0);
	    	tempFirstPayDate.set(Calendar.MILLISECOND,0);
	        
	    } else {
	    	// For other codes, the first payment's day is placed in the start's month and year. If
	    	// that lands before the start, it moves one month later.
	    	tempFirstPayDate.set(Calendar.MONTH, newStartDate.get(Calendar.MONTH));
	    	tempFirstPayDate.set(Calendar.YEAR, newStartDate.get(Calendar.YEAR));
	    	tempFirstPayDate.set(Calendar.AM_PM,0);
	    	tempFirstPayDate.set(Calendar.HOUR,0);
	    	tempFirstPayDate.set(Calendar.MINUTE,0);
	    	tempFirstPayDate.set(Calendar.SECOND,0);
	    	tempFirstPayDate.set(Calendar.MILLISECOND,0);

	    	if(tempFirstPayDate.before(newStartDate)) {
	    		tempFirstPayDate.add(Calendar.MONTH, 1);
	    	}
	        
	    }
    	return new Timestamp(tempFirstPayDate.getTimeInMillis());
    }
    
    /**
     * Sets hour of day, minute, second and millisecond to zero in the default calendar, giving
     * midnight of the same day.
     */
    private Date nullifyTime(Date inDate)
    {
        Calendar c = Calendar.getInstance();
        c.setTime(inDate);
        c.set(Calendar.HOUR_OF_DAY,0);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        c.set(Calendar.MILLISECOND,0);

        return c.getTime();
    }
    
    
    
    /**
     * Returns the cargo's first payment date moved back one period for its frequency code: TM and
     * MO a month, BI 14 days, AN a year, QU three months, SA six months, DA a day, WK seven days.
     * Any other code returns the date unchanged. The date is read from the cargo, and the
     * frequency code must be non-null.
     */
    private Timestamp getDateforPaymentByFrequency(DcDependCareDeductionsCargo dcDependentDeductionsCargo, Timestamp firstPaymentDt) {
    	GregorianCalendar tempFirstPayDate = new GregorianCalendar();
	      
	      tempFirstPayDate.setTimeInMillis(toDate(dcDependentDeductionsCargo.getFirstPymntDt()).getTime());
	    	if(dcDependentDeductionsCargo.getFrequencyCd().equals("TM")) {
	    		tempFirstPayDate.add(Calendar.MONTH, -1);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("BI")) {
	        	tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -14);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("MO")) {
	        	tempFirstPayDate.add(Calendar.MONTH, -1);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("AN")) {
	        	tempFirstPayDate.add(Calendar.YEAR, -1);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("QU")) {
	        	tempFirstPayDate.add(Calendar.MONTH, -3);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("SA")) {
	        	tempFirstPayDate.add(Calendar.MONTH, -6);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("DA")) {
	        	tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -1);
	        } else if (dcDependentDeductionsCargo.getFrequencyCd().equals("WK")) {
	        	tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -7);
	        } 
	    	
	    	return new Timestamp(tempFirstPayDate.getTimeInMillis());
    }
    
    /**
     * Counts whole days from newStartDate to tempFirstPayDate, truncated toward zero, then rounds
     * down to a multiple of 7 for WK and of 14 for any other code. For example, 20 days gives 14
     * either way, and 10 days gives 7 for WK and 0 otherwise.
     */
    private long getNumberofDays(GregorianCalendar tempFirstPayDate, GregorianCalendar newStartDate, String frequency) {

    	long tempFirstPayDatelong  = tempFirstPayDate.getTimeInMillis();
    	long startDatelong =  newStartDate.getTimeInMillis();
    	
    	long difference = tempFirstPayDatelong - startDatelong;
    	
    	// 1000*60*60*24 is 86,400,000 milliseconds per day, which fits in an int, so the product
    	// does not overflow.
    	long numberofDays = (difference / (1000*60*60*24)) ;
    	
    	// round down to whole weeks or whole two-week periods
    	if(frequency.equals("WK")) {
    		long reminder = numberofDays % 7;
    		numberofDays = (numberofDays - reminder);
    	} else {
    		long reminder = numberofDays % 14;
    		numberofDays = (numberofDays - reminder);
    	}
    	
    	
    	return numberofDays;
    	
    }
    
// Sets the worksheet start and end dates of the cargo according to its frequency
    public void getWorksheetStartandEndDateforPaymentByFrequency(DcDependCareDeductionsCargo dcIncomeCargo ){

    	GregorianCalendar worksheetStart = new GregorianCalendar();
	      // The start begins at the effective begin date, at midnight, before being moved back
	      // according to the frequency.
	      worksheetStart.setTimeInMillis(toDate(dcIncomeCargo.getEffBeginDt()).getTime());
	      worksheetStart.set(Calendar.AM_PM,0);
	      worksheetStart.set(Calendar.HOUR,0);
	      worksheetStart.set(Calendar.MINUTE,0);
	      worksheetStart.set(Calendar.SECOND,0);
	      worksheetStart.set(Calendar.MILLISECOND,0);

	      GregorianCalendar newEndDate = new GregorianCalendar();
	      // The end is the last day of next month counted from today, at midnight.
	      newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().
              getDate().getTimestamp()).getTime());
	      newEndDate.add(Calendar.MONTH, 2);
	      newEndDate.set(Calendar.DAY_OF_MONTH, 1);
	      newEndDate.add(Calendar.DAY_OF_MONTH, -1);
	     
	      newEndDate.set(Calendar.AM_PM,0);
	      newEndDate.set(Calendar.HOUR,0);
	      newEndDate.set(Calendar.MINUTE,0);
	      newEndDate.set(Calendar.SECOND,0);
	      newEndDate.set(Calendar.MILLISECOND,0);
	      
	      
	      // TM, BI, MO, DA and WK start the worksheet on day 1 of the month two months before the
	      // begin date's month. AN, QU and SA start it on day 1 of the same month a year earlier.
	      // Other codes keep the begin date itself. A null frequency code throws.
	      if(dcIncomeCargo.getFrequencyCd().equals("TM") || dcIncomeCargo.getFrequencyCd().equals("BI") || 
	         dcIncomeCargo.getFrequencyCd().equals("MO") || dcIncomeCargo.getFrequencyCd().equals("DA") ||dcIncomeCargo.getFrequencyCd().equals("WK")){
	    	  worksheetStart.add(Calendar.MONTH, -2);
		      worksheetStart.set(Calendar.DAY_OF_MONTH, 1);
	    	  
	      } else if(dcIncomeCargo.getFrequencyCd().equals("AN") || dcIncomeCargo.getFrequencyCd().equals("QU") || dcIncomeCargo.getFrequencyCd().equals("SA")) {
	    	  	worksheetStart.add(Calendar.YEAR, -1);
	    	  	worksheetStart.set(Calendar.DAY_OF_MONTH, 1);
	      } 
	          
	      
	      dcIncomeCargo.setWorksheetStartDt(new Timestamp(worksheetStart.getTimeInMillis()));
	      dcIncomeCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
    }
    
    /**
     * Copies the individual id, sequence number, timely switch and the report, discovery and
     * verification dates from DET_CARGO onto each given payment. Only payments with a payment date
     * are written through update() and returned; the others are changed in memory only. DET_CARGO
     * must be present whenever the collection is non-empty.
     */
    public DcDependCarePaymentsCollection persistPaymentAmountDetails(HashMap hashOfCargo,
    		DcDependCarePaymentsCollection paymentsCargoCollection) throws ApplicationException,
    		FrameworkException {
    	
    	DcDependCareDeductionsCargo depCareCargo = null;
    	DcDependCarePaymentsCargo paymentTempCargo;
    	DcDependCarePaymentsCollection tempPaymentColl = new DcDependCarePaymentsCollection();
    	if(hashOfCargo != null && hashOfCargo.containsKey("DET_CARGO")) {
    		depCareCargo = (DcDependCareDeductionsCargo)hashOfCargo.get("DET_CARGO");
    	}
    	Iterator iterator = paymentsCargoCollection.iterator();
    	while(iterator.hasNext()){
    		paymentTempCargo = (DcDependCarePaymentsCargo) iterator.next();
    		paymentTempCargo.setIndvId(depCareCargo.getIndvId());
    		paymentTempCargo.setSequenceNum(depCareCargo.getSequenceNum());
    		// getTimelySwitch receives the header's report and discovery dates, the same inputs
    		// partlyFilledDCDDDCargo uses for the header itself.
    		paymentTempCargo.setTimelySw(DcCommonBO.getTimelySwitch(depCareCargo.getReportDt(),depCareCargo.getDiscoveryDt()));
			paymentTempCargo.setReportDt(depCareCargo.getReportDt());
			paymentTempCargo.setDiscoveryDt(depCareCargo.getDiscoveryDt());
			paymentTempCargo.setVerfReceivedDt(depCareCargo.getVerfReceivedDt());
    		if(null != paymentTempCargo.getPaymentDt()) { 
    			tempPaymentColl.add(paymentTempCargo);
    		}
    	}
    	tempPaymentColl.update();
    	return tempPaymentColl;
    	
    }
    /**
     * Throws validation error 21898 when the action is Previous or AddWithArrow (ignoring case)
     * and the given map lacks dependentCareArray, the key that prepareDependentCareCollection and
     * initializeOneOrMany fill. A null map, or any other action, passes.
     */
    public void checkExpenseRecord(Map storedObj, String action) throws GenericValidationException, Exception{
 	   ArrayList errorList = new ArrayList();
 	   // This local list hides the places field and stays empty, so the exception carries no
 	   // placeholders.
 	   ArrayList places = new ArrayList();
	   if((action.equalsIgnoreCase("Previous") || action.equalsIgnoreCase("AddWithArrow")) && 
			   (storedObj != null && !storedObj.containsKey("dependentCareArray"))) {
		   errorList.add("21898");
		   throw new GenericValidationException(errorList, places);
	   }
   }
}
