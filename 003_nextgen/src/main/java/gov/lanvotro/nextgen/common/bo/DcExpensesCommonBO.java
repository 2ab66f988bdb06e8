/*
 * Prepares request data for a family of expense and deduction screens: shelter, medical, MAGI,
 * dependent care, support, utility and blind work expenses. Each public preprocess method takes a
 * map holding "requestScope", "sessionScope" and "properties" maps. Most of them choose between
 * current summary and history mode from the effective-begin dates and the view-all switch, then
 * ask a per-expense BO for records. They write the results, message codes and the individual list
 * back into the request map. When no records come back, most of them update the case profile
 * through DcProfileUpdateBO and set message code 20502. The instance fields request, session and
 * context are filled only by initializeRequest and preprocessDCBDS; the other entry points work on
 * local variables taken from their argument map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ChangeReportSearchCriteria;
import gov.lanvotro.nextgen.common.util.RMCRequestBroker;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Keeps per-call state in instance fields, so each call that fills them overwrites whatever an
 * earlier call on the same instance left there.
 */
public class DcExpensesCommonBO extends AbstractBO implements Serializable {

  /**
   * request, session and context hold the three scope maps of the most recent preprocessDCDST or
   * preprocessDCBDS call. answer holds the map that getMap builds for preprocessDCDST to return.
   */
  Map request, session, context ,answer;
  /**
   * currentPage receives the request's PAGE_ID in initializeRequest.
   */
  String user,currentPage;

  /**
   * Request key under which preprocessDCDMS places the medical results collection.
   */
  private static final String REULTS_MEDICAL_DEDCOLL  = "ResultsMedicalDeduction_coll" ;
  /**
   * Key inside the STORED_OBJECT map for a utility cargo already held in the request. When it is
   * present, preprocessDCDUE skips both the summary lookup and the history lookup.
   */
  private static final String UTILITY_DEDUCTIONS_CARGO  = "UTILITY_DEDUCTIONS_CARGO" ;

  String endLuw;

  /**
   * Shelter summary entry point. It fills the instance fields first, because both record loaders
   * read request and session from them. Unlike the other preprocess methods, it returns a new map
   * built by getMap, which wraps the same three scope maps rather than returning aMap itself.
   */
  public Map preprocessDCDST(Map aMap) throws EJBException, Exception{
	    reset();
		log(7,"Begin of method preprocessDCDST ---- SHELTER SUMMARY");
		initializeRequest(aMap);
		// The result decides whether records come from the date-bounded history query or from the
		// current shelter data.
		boolean historyScenario2Or3 = getHistoryScenario();
		if (historyScenario2Or3) {
		  getRecordsForHistoryNavigation();
		}
		else {
		  getCurrentRecordsForSummary();
		}
		request.get("Individual_List");
		getMap(request, session, context);
		log(7,"End of method preprocessDCDST ---- SHELTER SUMMARY");
		return answer;
	}

   /**
    * Loads current shelter records for the individuals in Individual_List. It must run after
    * initializeRequest, since it reads the request and session fields. The case number for the
    * profile update comes from the session, while the change-report criteria take CASE_NUMBER from
    * the request.
    */
   private void getCurrentRecordsForSummary() throws GenericRunTimeException{
		log(7,"Begin of method getCurrentRecordsForSummary ---- SHELTER DEDUCTIONS");
		DcShelterDeductionBO shelterBO = new DcShelterDeductionBO();
		DcShelterDeductionsCargo[] cargos = null;
		String isRMCApp = null;
		try {
		  DcShelterDeductionsCollection shelterColl = new DcShelterDeductionsCollection();
		  // The same collection object is written back to Individual_List at the end, so later
		  // steps see the individual list unchanged.
		  VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	      Long caseNum = (Long) session.get("CASE_NUMBER");
	      String parentPageId = (String) request.get("PARENT_PAGE_ID");
	      // A null array is never passed to setResults. The collection then stays empty, which
	      // leads to the no-records branch below.
	      cargos = shelterBO.getIndividualData(caseIndvColl);
	      shelterColl.clear();
	      if (cargos != null){
	        shelterColl.setResults(cargos);
	      }
	      // Generate alert on change of data
	      isRMCApp = (String) request.get("IS_RMC_APP");
	      // The comparison ignores case, so "yes" or "Yes" also triggers the change alert. The
	      // alert runs before the size check, so it is raised even when the collection is empty.
	      if (isRMCApp != null && isRMCApp.equalsIgnoreCase("YES")){
	    	ChangeReportSearchCriteria changeRepSrchCri = new ChangeReportSearchCriteria();
	        changeRepSrchCri.setPageId("DCDSH");
	      	changeRepSrchCri.setCaseNum((Long)request.get("CASE_NUMBER"));
	      	RMCRequestBroker rmcReqBro = new RMCRequestBroker();
	      	rmcReqBro.setShelterExpensesChangeMessage(shelterColl, changeRepSrchCri);
	      }
	      // When there are no records, Results_coll is not written. Any earlier value under that
	      // key stays in the request.
	      int shelterCollSize = shelterColl.size();
		  if (shelterCollSize == 0) {
		    // The profile update needs both a parent page and a case number. Without them, only
		    // the 20502 message is set.
		    if (parentPageId != null && caseNum != null){
		      DcProfileUpdateBO.updateCaseProfileForDelete(caseNum, parentPageId);
	        }
		    List messageCode = new ArrayList();
		    messageCode.add("20502");
		    setMessages(messageCode, request);
		    messageCode = null;
		  }
		  else {
		    request.put("Results_coll", shelterColl);
		  }
		  request.put("Individual_List", caseIndvColl);
		  log(7,"End of method getCurrentRecordsForSummary ---- SHELTER DEDUCTIONS");
		}catch (Exception e) {
		  // Any failure, including a ClassCastException from the request casts, is logged by its
		  // message only. It is then replaced by a GenericRunTimeException that carries a fixed
		  // text and no cause.
		  log(7,e.getMessage()+"Exception occured in getCurrentRecordsForSummary ---- SHELTER DEDUCTIONS");
		  throw new GenericRunTimeException("Exception occured in getCurrentRecordsForSummary ---- SHELTER DEDUCTIONS");
        }
	}

	/**
	 * Copies the three scope maps out of aMap into the instance fields and records PAGE_ID. A
	 * missing requestScope causes a NullPointerException on request.get; it is logged and rethrown
	 * unchanged.
	 */
	private void initializeRequest(Map aMap) throws Exception{
		try{
			log(7,"Begin of initializeRequest ---- Expense Summary");
			// These casts throw ClassCastException if the entries are not maps, and the catch
			// block rethrows it.
			request = (Map) aMap.get("requestScope");
			session = (Map) aMap.get("sessionScope");
			context = (Map) aMap.get("properties");
			currentPage= (String) request.get("PAGE_ID");

		}
		catch (Exception e) {
		  log(7,e.getMessage()+"Exception occured in initializeRequest ---- Expense Summary");
		  throw e;
        }
		}

	/**
	 * The parameters shadow the instance fields of the same names. The answer map is rebuilt on
	 * every call with the same three keys that initializeRequest reads, so callers can treat it
	 * like the input map.
	 */
	private void getMap(Map request,Map session, Map props){
		answer = new HashMap();
		answer.put("requestScope",request);
		answer.put("sessionScope",session);
		answer.put("properties",props);
	}

	/**
	 * Returns false only when both dates are null and the view-all switch is null or FALSE.
	 * Examples: no dates and a null switch gives false, so the current summary is shown. No dates
	 * and switch TRUE gives true. Any non-null from or to date gives true, whatever the switch
	 * holds.
	 */
	private boolean getHistoryScenario(){
		Timestamp fromDate = null;
		Timestamp toDate = null;
		Boolean voidSw = null;
		fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

		// voidSw == false unboxes the Boolean, which is safe here only because the null check is
		// evaluated first.
		if ((fromDate == null && toDate == null) && (voidSw == null || voidSw == false)) {
		   return false;
		 }
		log(7,"This is history scenario");
		return true;
	}


	/**
	 * Loads shelter records for the requested date range and view-all switch. Unlike the current
	 * path, it reads the case number from the request, raises no change alert and does not write
	 * Individual_List back.
	 */
	private void getRecordsForHistoryNavigation() throws GenericRunTimeException {
	    log(7,"Begin of method getRecordsForHistoryNavigation ---- SHELTER");
	    DcShelterDeductionBO shelterBO = new DcShelterDeductionBO();
	    DcShelterDeductionsCollection shelterColl = new DcShelterDeductionsCollection();

	    DcShelterDeductionsCargo[] cargos = null;
	    try {
	      // If CASE_NUMBER is absent here, the profile update below is skipped, but the 20502
	      // message is still set.
	      Long caseNum = (Long) request.get("CASE_NUMBER");
	      String parentPageId = (String) request.get("PARENT_PAGE_ID");
	      Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
	      Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
	      Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

	      VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	      // get the data for requested time frame
		  cargos = shelterBO.getHistoryData(caseIndvColl, fromDate, toDate, voidSw);
		  // A null array leaves the new collection empty, so the no-records branch runs.
		  if (cargos != null){
		    shelterColl.clear();
		    shelterColl.setResults(cargos);
		  }
		  int shelterCollSize = shelterColl.size();
		  if (shelterCollSize == 0) {
	        if (parentPageId != null && caseNum != null){
		      DcProfileUpdateBO.updateCaseProfileForDelete(caseNum, parentPageId);
		    }
		    List messageCode = new ArrayList();
		    messageCode.add("20502");
		    setMessages(messageCode, request);
		    messageCode = null;
		  }
		  else {
		    request.put("Results_coll", shelterColl);
		  }
		  log(7,"End of method getRecordsForHistoryNavigation ---- SHELTER");
	    }catch (Exception e) {
		  log(7,e.getMessage()+"Exception occured in getRecordsForHistoryNavigation ---- SHELTER");
		  throw new GenericRunTimeException("Exception occured in getRecordsForHistoryNavigation ---- SHELTER");
        }
  }

   /**
    * Medical deduction screen. It pages through summary records in blocks of 100 by using the
    * request's currentRecordSet offset and the vLHAction button. Paging arithmetic is the same in
    * both modes, but only summary mode consults preProcessLastSet. The case number is read from
    * the session here.
    */
   public Map preprocessDCDMS(Map aMap) throws EJBException, Exception {
	    log(7,"DcMedicalDeductionSessionEJBBean -beginning of method preprocessDCDMS");
	    Map request = (Map) aMap.get("requestScope");
	    DcMedicalDeductionsBO medicalDednsBO = new DcMedicalDeductionsBO();
	    String parentPageId = (String) request.get("PARENT_PAGE_ID");
	    // This line runs before the try block, so an exception here is not wrapped by
	    // createGenericRunTimeException.
	    Long caseNumber = (Long) ((Map) aMap.get("sessionScope")).get("CASE_NUMBER");
	    DcMedicalDeductionsCollection medicalDednsResultsColl = null;
	    try {
	      medicalDednsBO = preprocessMedicalDedns(aMap, true);
	      VDcCaseIndvDetailsCollection paidForColl = null;
	      paidForColl = new VDcCaseIndvDetailsCollection();
	      // The individual list is copied into a new collection before the BO works with the
	      // request list. The copy is what ends up under Individual_List.
	      paidForColl.addAll((VDcCaseIndvDetailsCollection) request.get("Individual_List"));
	      Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		  Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		  Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		  String vLHAction = (String) request.get("vLHAction");
		  String currentRecordSet = (String) request.get("currentRecordSet");

		  // A non-numeric currentRecordSet makes Integer.parseInt throw NumberFormatException.
		  // That exception is caught below and wrapped with context "CA".
		  int currentRecordSetValue = 0;
	      if (currentRecordSet != null) {
	        currentRecordSetValue = Integer.parseInt(currentRecordSet);
	      }
	      // Examples: offset 250 with Previous gives 150; offset 50 with Previous gives 0; Next
	      // adds 100 with no upper limit; First resets to 0. Any other action leaves the offset as
	      // received.
	      if ("Previous".equals(vLHAction)) {
	        if (currentRecordSetValue < 100) {
	          currentRecordSetValue = 0;
	        } else {
	          currentRecordSetValue = currentRecordSetValue - 100;
	        }
	      } else if ("Next".equals(vLHAction)) {
	        currentRecordSetValue = currentRecordSetValue + 100;
	      } else if ("First".equals(vLHAction)) {
	        currentRecordSetValue = 0;
	      }
	      // if mode is Summary
	      if ((fromDate == null && toDate == null) && (voidSw == null || voidSw == false)) {
	        // The BO's last-set value is stored as lessRecordSet. For Last, it also replaces the
	        // offset. A non-numeric value makes parseInt throw.
	        String tempVal = medicalDednsBO.preProcessLastSet(currentRecordSetValue);
	        request.put("lessRecordSet", tempVal);
	        if ("Last".equals(vLHAction)) {
	          currentRecordSetValue = Integer.parseInt(tempVal);
	        }
	        medicalDednsResultsColl = medicalDednsBO.preProcessSummary(currentRecordSetValue, vLHAction);
	      }
	      // History
	      else {
	        medicalDednsResultsColl = medicalDednsBO.getHistoryData(fromDate, toDate, voidSw, caseNumber);
	      }
	      // After the fetch, the offset for Last is moved back 99. For example, a last-set value
	      // of 300 is stored as currentRecordSet "201", and 60 is stored as "0". In history mode,
	      // the offset is not replaced first, so 150 with Last becomes 51.
	      if ("Last".equals(vLHAction)){
	          if (currentRecordSetValue >= 100) {
	              currentRecordSetValue = currentRecordSetValue - 99;
	          } else
	              currentRecordSetValue = 0;
	      }
	      request.put("currentRecordSet", String.valueOf(currentRecordSetValue));
	      request.put("vLHActionClicked", vLHAction);
	      // Only a null collection counts as no records. An empty non-null collection goes to the
	      // results branch.
	      if (medicalDednsResultsColl == null) {
		      if (parentPageId != null && caseNumber != null){
		        DcProfileUpdateBO.updateCaseProfileForDelete(caseNumber, parentPageId);
		      }
		      List messageCode = new ArrayList();
		      messageCode.add("20502");
		      setMessages(messageCode, request);
		      messageCode = null;
	      }
	      else {
	        request.put(REULTS_MEDICAL_DEDCOLL, medicalDednsResultsColl);
	        // STORED_OBJECT must be a HashMap or absent; another type fails the cast. When absent,
	        // an empty map is put in so later steps find one.
	        HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
	        if (storedObject == null){
	          storedObject = new HashMap();
	        }
	        request.put("STORED_OBJECT", storedObject);
	      }
	      request.put("Individual_List", paidForColl);
	      return aMap;
	    } catch (GenericValidationException se) {
	      log(7,"Validation Exception in DcMedicalDeductionSessionEJBBean" + se.getMessage());
	      throw se;
	    } catch (Exception se) {
	      log(7,"Exception in DcMedicalDeductionsSessionFacade" + se.getMessage());
	      throw createGenericRunTimeException(se, "CA", caseNumber);
	    }
	  }

   /**
    * Builds a MAGI expenses BO initialized with the request's EDIT_FLAG, DELETE_FLAG and
    * Individual_List. The summary argument is overwritten and not read afterwards.
    */
   private DcMagiExpensesBO preprocessMagiExpenses(Map aMap,boolean summary) throws EJBException,Exception{
	    log(7,"DcMagiExpensesSessionEJBBean -beginning of method preprocessMagiExpenses ");
	    Map request=(Map) aMap.get("requestScope");
	    DcMagiExpensesBO magiExpensesBO = new DcMagiExpensesBO();
	    Boolean edit = null;
	    Boolean delete=null;
	    summary = false;
	    try{
	    magiExpensesBO = new DcMagiExpensesBO();
	    edit = (Boolean) request.get("EDIT_FLAG");
	    delete = (Boolean) request.get("DELETE_FLAG");
	    // V_DC_CASE_INDVS data
	    VDcCaseIndvDetailsCollection individualList = null;
	    individualList = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	    magiExpensesBO.initialize(edit, delete, individualList);
	    return magiExpensesBO;
	    }catch(Exception se){
	    log(7,"Exception in DcMagiExpensesSessionEJBFacade - prerprocessmagiExpenses"+se.getMessage());
	    throw se;
	  }
   }


   /**
    * MAGI expense screen. It follows the same paging and summary or history flow as
    * preprocessDCDMS. The differences are that the case number comes from the request and the
    * results go under ResultsMAGIDeduction_coll.
    */
   public Map preprocessDCMES(Map aMap) throws EJBException, Exception {
	    log(7,"DcMagiExpensesSessionEJBBean -beginning of method preprocessDCMES");
	    Map request = (Map) aMap.get("requestScope");
	    DcMagiExpensesBO magiExpensesBO = new DcMagiExpensesBO();
	    String parentPageId = (String) request.get("PARENT_PAGE_ID");
	    // A null CASE_NUMBER reaches getHistoryData as null. It also skips the profile update in
	    // the no-records branch.
	    Long caseNumber = (Long) request.get("CASE_NUMBER");
	    DcMagiExpensesCollection magiExpResultsColl = null;

	    try {
	      magiExpensesBO = preprocessMagiExpenses(aMap, true);
	      VDcCaseIndvDetailsCollection paidForColl = null;
	      paidForColl = new VDcCaseIndvDetailsCollection();
	      paidForColl.addAll((VDcCaseIndvDetailsCollection) request.get("Individual_List"));

	      Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		  Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		  Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
		  String vLHAction = (String) request.get("vLHAction");
		  String currentRecordSet = (String) request.get("currentRecordSet");

		  int currentRecordSetValue = 0;
	      if (currentRecordSet != null) {
	        currentRecordSetValue = Integer.parseInt(currentRecordSet);
	      }
	      if ("Previous".equals(vLHAction)) {
	        if (currentRecordSetValue < 100) {
	          currentRecordSetValue = 0;
	        } else {
	          currentRecordSetValue = currentRecordSetValue - 100;
	        }
	      } else if ("Next".equals(vLHAction)) {
	        currentRecordSetValue = currentRecordSetValue + 100;
	      } else if ("First".equals(vLHAction)) {
	        currentRecordSetValue = 0;
	      }
	      // if mode is Summary
	      if ((fromDate == null && toDate == null) && (voidSw == null || voidSw == false)) {

	        // The offset arithmetic and the Last adjustment match the medical screen exactly. A
	        // change to the page size of 100 must be made in both places, including the 99
	        // adjustment below.
	        String tempVal = magiExpensesBO.preProcessLastSet(currentRecordSetValue);
	        request.put("lessRecordSet", tempVal);
	        if ("Last".equals(vLHAction)) {
	          currentRecordSetValue = Integer.parseInt(tempVal);
	        }

	        magiExpResultsColl = magiExpensesBO.preProcessSummary(currentRecordSetValue, vLHAction);
	      }
	      // History
	      else {

	        magiExpResultsColl = magiExpensesBO.getHistoryData(fromDate, toDate, voidSw, caseNumber);
	      }
	      if ("Last".equals(vLHAction)){
	          if (currentRecordSetValue >= 100) {
	              currentRecordSetValue = currentRecordSetValue - 99;
	          } else
	              currentRecordSetValue = 0;
	      }
	      request.put("currentRecordSet", String.valueOf(currentRecordSetValue));
	      request.put("vLHActionClicked", vLHAction);
	      // As in the medical screen, only null counts as no records. An empty collection is still
	      // stored under ResultsMAGIDeduction_coll.
	      if (magiExpResultsColl == null) {
		      if (parentPageId != null && caseNumber != null){
		        DcProfileUpdateBO.updateCaseProfileForDelete(caseNumber, parentPageId);

		      }
		      List messageCode = new ArrayList();
		      messageCode.add("20502");
		      setMessages(messageCode, request);
		      messageCode = null;
	      }
	      else {
	        request.put("ResultsMAGIDeduction_coll", magiExpResultsColl);
	        HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
	        if (storedObject == null){
	          storedObject = new HashMap();
	        }
	        request.put("STORED_OBJECT", storedObject);
	      }
	      request.put("Individual_List", paidForColl);
	      return aMap;
	    } catch (GenericValidationException se) {
	      log(7,"Validation Exception in DcMagiExpensesSessionEJBBean" + se.getMessage());
	      throw se;
	    } catch (Exception se) {
	      log(7,"Exception in DcMagiExpensesSessionEJBFacade" + se.getMessage());
	      throw createGenericRunTimeException(se, "CA", caseNumber);
	    }
	 }


   /**
    * Builds a medical deductions BO from the request's edit flag, delete flag and individual list.
    * The boolean parameter is overwritten and never used.
    */
   private DcMedicalDeductionsBO preprocessMedicalDedns(Map aMap,boolean summary) throws EJBException,Exception{
	    log(7,"DcMedicalDeductionSessionEJBBean -beginning of methodpreprocessMedicalDednsoverloaded ");
	    Map request=(Map) aMap.get("requestScope");
	    DcMedicalDeductionsBO medicalDednsBO = new DcMedicalDeductionsBO();
	    Boolean edit = null;
	    Boolean delete=null;
	    summary = false;
	    try{
	    medicalDednsBO = new DcMedicalDeductionsBO();
	    edit = (Boolean) request.get("EDIT_FLAG");
	    delete = (Boolean) request.get("DELETE_FLAG");
	    // V_DC_CASE_INDVS data
	    VDcCaseIndvDetailsCollection individualList = null;
	    individualList = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	    // The flags may be null if the request does not hold them. Any failure here is logged and
	    // rethrown as is, and the caller then wraps it.
	    medicalDednsBO.initialize(edit, delete, individualList);
	    return medicalDednsBO;
	    }catch(Exception se){
	    log(7,"Exception in DcMedicalDeductionsSessionFacade - prerprocessmedicalDedns"+se.getMessage());
	    throw se;
	  }
   }

   /**
    * Dependent care screen. In summary mode, the BO's preProcessSummary fills Results_coll from
    * the whole map, and this method only renames that entry. In history mode, this method fetches
    * the records itself and handles the no-records case.
    */
   public Map preprocessDCDDS(Map aMap)throws EJBException, Exception{
	   Map request = (Map) aMap.get("requestScope");
	   Map session = (Map) aMap.get("sessionScope");
	   Map context = (Map) aMap.get("properties");

	   Map errors = null;
	   // The BO receives the three scope maps and a null errors map.
	   DcDependentCareBO  dependentCare = new DcDependentCareBO(request, session, context, errors);
	   VDcCaseIndvDetailsCollection caseIndvCollection=null;
	   DcDependCareDeductionsCollection dependCareDedColl = null;
	   Long caseNumber = null;
	   String parentPageId = (String) request.get("PARENT_PAGE_ID");
	   final Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
	   final Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
	   final Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	   caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

	   // The session case number is copied into the request so that code reading CASE_NUMBER from
	   // the request sees it. The request's own value stays when the session has none.
	   if (session.get("CASE_NUMBER") != null) {
		       caseNumber = (Long) session.get("CASE_NUMBER");
		       request.put("CASE_NUMBER",caseNumber);
	   }
	   try {
		   // if mode is Summary
		    if ((fromDate == null && toDate == null)&&(voidSw==null || voidSw==false)){
		    	log(7,"************** BEGIN PREPROCSS SUMMARY ************");
		    	// In this mode, no 20502 message is set here. Any no-records message comes from
		    	// preProcessSummary.
		    	dependentCare.preProcessSummary(aMap);
		    	// Whatever the summary step left in Results_coll is moved to ResultsDC_coll.
		    	request.put("ResultsDC_coll", request.get("Results_coll"));
		    	log(7,"************** END  PREPROCESS SUMMARY ************");
		    }
		    // History
		    else{
		    	// In history mode, a null collection triggers the profile update and message;
		    	// otherwise ResultsDC_coll receives the history records.
		    	Debug.print("The value of void swith is not null");
		    	dependCareDedColl = dependentCare.getHistoryData(caseIndvCollection, fromDate, toDate, voidSw, caseNumber);
		    	if (dependCareDedColl == null){
	  				if (parentPageId!=null && caseNumber!=null){
	  					DcProfileUpdateBO.updateCaseProfileForDelete(caseNumber,parentPageId);
	  				}
					List messageCode = new ArrayList();
	  				messageCode.add("20502");
	  				setMessages(messageCode, request);
	  				messageCode = null;
	  			}
	  			else
	  				request.put("ResultsDC_coll", dependCareDedColl);
		    }
		    // Results_coll is cleared in both modes.
		    request.put("Results_coll",null);
	   		request.put("Results_item",request.get("Results_item"));
	   		// Results_coll has already been set to null at this point in both modes, so only
	   		// ResultsDC_coll carries the dependent care records onward.
	   		request.put("Individual_List",caseIndvCollection);
   		return aMap;
   	}catch(Exception e){
		  log(7,"***** Exception occurred in preprocessDCHSA() from SessionBean*****"+ e.getMessage());
		  throw createGenericRunTimeException(e,"CA",caseNumber);
	  }
   }

 /**
  * Support deduction screen. It uses the same summary or history choice as the other screens but
  * has no paging. The case number is read from the request.
  */
 public Map preprocessDCDSU(Map aMap) throws EJBException, Exception{
	   reset();
	   log(7,"DcSupportDedSessionEJBBean -beginning of method preprocessDCDSU");
	   Map request = (Map) aMap.get("requestScope");
	   DcSupportDeductionBO supportDednsBO = null;
	   String parentPageId = (String) request.get("PARENT_PAGE_ID");
	   Long caseNumber = (Long) request.get("CASE_NUMBER");
	   DcSupportDeductionsCollection supportDednsResultsColl = null;

	   try{
		   // The helper returns a BO already initialized with the request's edit flag, delete flag
		   // and individual list.
		   supportDednsBO =preprocessSupportDedns(aMap);
		  VDcCaseIndvDetailsCollection paidForColl = null;
		  paidForColl = new VDcCaseIndvDetailsCollection();
		  paidForColl.addAll((VDcCaseIndvDetailsCollection) request.get("Individual_List"));
		  final Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		  final Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
		  final Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

		  // preProcessSummary takes no arguments here. The current summary therefore depends only
		  // on the state that initialize gave the BO.
		  if ((fromDate == null && toDate == null)&&(voidSw==null || voidSw==false)){
		        supportDednsResultsColl = supportDednsBO.preProcessSummary();}

	      else
		       supportDednsResultsColl = supportDednsBO.getHistoryData(fromDate, toDate, voidSw,caseNumber);
		  // As in the other screens, only a null result counts as no records.
		  if(supportDednsResultsColl == null){
				if (parentPageId!=null && caseNumber!=null){
					DcProfileUpdateBO.updateCaseProfileForDelete(caseNumber,parentPageId);
				}
				List messageCode = new ArrayList();
				messageCode.add("20502");
				setMessages(messageCode, request);
				messageCode = null;
			}
		    else{
		    	request.put("ResultsSupportDeduction_coll",supportDednsResultsColl);
		        // An existing STORED_OBJECT map is reused so that entries stored by other steps
		        // survive; otherwise a new empty map is stored.
		        HashMap storedObject = new HashMap();
		        if (request.get("STORED_OBJECT") != null){
		            storedObject = (HashMap) request.get("STORED_OBJECT");
		          }
		          request.put("STORED_OBJECT", storedObject);
		    }
		    request.put("Individual_List", paidForColl);
		    return aMap;
	   }catch (GenericValidationException se) {
	      log(7,"Validation Exception in DcSupportDedSessionEJBBean"+ se);
	      throw se;
       }catch(Exception se ){
	      log(7,"Exception in DcSupportDeductionsSessionFacade"+se.getMessage());
	      throw createGenericRunTimeException(se,"CA",caseNumber);
	   }
	}

   /**
    * Builds and initializes a support deduction BO from the request flags and individual list.
    * Failures are logged and rethrown unchanged for the caller to wrap.
    */
   private DcSupportDeductionBO preprocessSupportDedns(Map aMap) throws EJBException,Exception{
	    log(7,"DcSupportDedSessionEJBBean -beginning of methodpreprocessMedicalDednsoverloaded ");
	    Map request=(Map) aMap.get("requestScope");
	    DcSupportDeductionBO supportDednsBO = null;
	    Boolean edit = null;
	    Boolean delete=null;
	    try{
	    	supportDednsBO = new DcSupportDeductionBO();
	    	edit = (Boolean) request.get("EDIT_FLAG");
	    	delete = (Boolean) request.get("DELETE_FLAG");
	    	// V_DC_CASE_INDVS data
	    	VDcCaseIndvDetailsCollection individualList = null;
	    	individualList = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	    	supportDednsBO.initialize(edit, delete, individualList);
	    	return supportDednsBO;
	    }catch(Exception se){
	    	log(7,"Exception in DcMedicalDeductionsSessionFacade - prerprocessmedicalDedns"+se.getMessage());
	    	throw se;
	    }
}

/**
 * Utility expense screen. It sets EDIT_FLAG to false when the collection is empty and true when it
 * has records. The results, the split list of other utilities and a copy in STORED_OBJECT are
 * published when records exist.
 */
public Map preprocessDCDUE(Map aMap)throws EJBException, Exception{
   Map request = (Map) aMap.get("requestScope");
   Boolean editFlag =(Boolean) request.get("EDIT_FLAG");
   DcUtilityDeductionsCollection utilityCollection = new DcUtilityDeductionsCollection();
   HashMap hashOfCargo = new HashMap();
   DcUtilityDeductionsCargo utilityCargo = null;
   String isRMCApp = null;
   VDcCaseIndvDetailsCollection caseIndvCollection=null;
   DcUtilityDeductionPaymentsBO utilityDeductionsBO = new DcUtilityDeductionPaymentsBO();

   caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
   Long caseNumber = (Long)request.get("CASE_NUMBER");
   request.get("PARENT_PAGE_ID");
   Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
   Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
   Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
   // These lines run outside the try. A STORED_OBJECT that is not a HashMap fails with
   // ClassCastException that is not wrapped.
   Object storedObject = request.get("STORED_OBJECT");
   if (storedObject != null && ((HashMap)storedObject).get(UTILITY_DEDUCTIONS_CARGO) != null){
         utilityCargo = (DcUtilityDeductionsCargo) (((HashMap) storedObject).get(UTILITY_DEDUCTIONS_CARGO));
         utilityCollection.setCargo(utilityCargo);
    }
   try{
      // A stored cargo means the screen is showing that cargo, so neither the summary lookup nor
      // the history lookup runs.
      if (utilityCargo == null){
         if (fromDate == null && toDate == null && (voidSw == null || voidSw == false)) {
           utilityCollection = utilityDeductionsBO.preProcessSummary(caseNumber);
           // The RMC change alert for page DCDUE is raised only in summary mode and only after a
           // fresh lookup.
           isRMCApp = (String) request.get("IS_RMC_APP");
           // Generate alert on change of data
           if (isRMCApp != null && isRMCApp.equalsIgnoreCase("YES")){
        	 ChangeReportSearchCriteria changeRepSrchCri = new ChangeReportSearchCriteria();
        	 changeRepSrchCri.setPageId("DCDUE");
        	 changeRepSrchCri.setCaseNum((Long)request.get("CASE_NUMBER"));
        	 RMCRequestBroker rmcReqBro = new RMCRequestBroker();
        	 rmcReqBro.setUtilityExpensesChangeMessage(utilityCollection, changeRepSrchCri);
           }
         }
         else{
            // In history mode, the lookup uses the individual list and the case number together
            // with the date range.
            utilityCollection =	utilityDeductionsBO.getHistoryData(caseIndvCollection, fromDate, toDate, voidSw, caseNumber);
         }
     }
       // If the lookup returns null, neither results nor ConcatList is written. EDIT_FLAG is then
       // written back exactly as it was received, possibly null.
       if(utilityCollection!=null){
           int size = utilityCollection.size();
           if (size == 0) {
             editFlag = false;
             request.put("ResultsUtility_coll", null);
           }else{
             editFlag = true;
             // The existing STORED_OBJECT map is reused so its other entries stay, and the
             // collection is added under UTILITY_DEDUCTIONS_COLLECTION.
             if(request.get("STORED_OBJECT") != null){
                hashOfCargo = (HashMap)request.get("STORED_OBJECT");
             }
         // split the "|"-separated other utilities of the first record into a list
           String annConcat = new String();
           List list = null;
           // Only the first record's other utilities are split. For example, "Water|Phone" becomes
           // ["Water", "Phone"], and a null value leaves ConcatList null.
           annConcat = utilityCollection.getResults(0).getOtherUtilities();
           if(annConcat != null)
                 list =extractTokenData(annConcat);

           request.put("ConcatList",list);
           request.put("ResultsUtility_coll",utilityCollection);
           hashOfCargo.put("UTILITY_DEDUCTIONS_COLLECTION",utilityCollection);
           request.put("STORED_OBJECT",hashOfCargo);
         }
       }
       request.put("EDIT_FLAG",editFlag);
       request.put("Individual_List",caseIndvCollection);
	   return aMap;
	}catch(Exception te){
	           log(7,"***** Exception occurred in preprocessDCDUE() from DcUtilityDeductionPaymentsSessionEJB *****"+ te.getMessage());
	           // The error context is "IN" with the stored cargo's individual id. When no cargo
	           // was stored, the id is 0.
	           throw createGenericRunTimeException(te,"IN",(utilityCargo != null ? new Long(utilityCargo.getIndvId()).longValue() : 0L));
	   }
}

  /**
   * SUPPORTS means the method joins a caller's transaction if one exists and otherwise runs
   * without one. The method loads blind work expense records for the case individuals.
   */
  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  public Map preprocessDCBDS(Map aMap) throws EJBException, Exception{
    Map errors = null;
    Long caseNum = null;
    String parentPageId = null;
    // Unlike most entry points, this one overwrites the instance scope fields, because it writes
    // to the session map as well.
    request = (Map)  aMap.get("requestScope");
    session = (Map) aMap.get("sessionScope");
    context = (Map) aMap.get("properties");
    errors = new HashMap();
    try{
        caseNum = (Long)session.get("CASE_NUMBER");
        parentPageId = (String)request.get("PARENT_PAGE_ID");
        DcBlindWrkExpenseCollection dcBlindWrkExpenseCollection = new DcBlindWrkExpenseCollection();
        DcBlindWrkExpenseBO dcBo = new DcBlindWrkExpenseBO();
        VDcCaseIndvDetailsCollection caseIndvColl = new VDcCaseIndvDetailsCollection();
        caseIndvColl.addAll((VDcCaseIndvDetailsCollection)request.get("Individual_List"));
        // The BO is given a copy of the individual list, and that copy replaces Individual_List at
        // the end.
        DcBlindWrkExpenseCargo[] dcBlindWrkExpenseCargos = dcBo.getIndvList(caseIndvColl);
        if(dcBlindWrkExpenseCargos != null && dcBlindWrkExpenseCargos.length > 0){
          dcBlindWrkExpenseCollection.setResults(dcBlindWrkExpenseCargos);
          request.put("Result_blindColl", dcBlindWrkExpenseCollection);
          // The same collection is stored in the session, so it stays available to later requests
          // in that session. In the empty branch, any earlier session value under this key is left
          // as it was.
          session.put("Result_blindColl", dcBlindWrkExpenseCollection);
        }
        else{
          if (parentPageId!=null && caseNum!=null){
            DcProfileUpdateBO.updateCaseProfileForDelete(caseNum,parentPageId);
          }


          List messageCode = new ArrayList();
          messageCode.add("20502");
          setMessages(messageCode, request);
          messageCode = null;
        }
        request.put("Individual_List",caseIndvColl);
      }

    catch(Exception e){
          // Unlike the other screens, the original exception is attached as the cause here, and no
          // case context is added.
          throw new GenericRunTimeException("Exception in preprocess Summary- DCBDS" , e);
    }
    return aMap;
  }

   /**
    * Splits a value on "|" and returns the tokens in order. StringTokenizer skips empty tokens, so
    * "A||B" gives [A, B] and an empty string gives an empty list.
    */
   private List extractTokenData(String dataValue){
     StringTokenizer fieldValue = null;
     String fieldValDelim = "|";
     java.util.ArrayList list = new java.util.ArrayList();
     fieldValue = new StringTokenizer(dataValue, fieldValDelim);
     while (fieldValue.hasMoreTokens()) {
        list.add(fieldValue.nextToken());
     }
     return list;
   }

   /**
    * Builds the exception but does not throw it; callers throw the returned object. The cause and
    * the log context are attached only when both context values are non-null. For example, "CA"
    * with 12345L gives context type "CA" and id "12345".
    */
   protected GenericRunTimeException createGenericRunTimeException(Exception ex, Object contextTypeObj, Object contextIdObj) throws FrameworkException{
	   GenericRunTimeException re = new GenericRunTimeException();
	   try {
		   if (contextTypeObj != null && contextIdObj != null){
			   String strContextType = contextTypeObj.toString();
			   String strContextId = contextIdObj.toString();
			   re.setException(ex);
			  	   re.setErrorLogDetails(strContextType, strContextId);
	       	   }
		   return re;
	   }catch (Exception e) {
	       // A failure while filling the exception is reported as a FrameworkException instead.
	       throw new FrameworkException("Error in persisting GenericRunTimeException - createGenericRunTimeException() ", e);
	   }
   }

	/**
	 * Message codes are stored as a list under MESSAGE_CODE, replacing any earlier list. A null
	 * list leaves the request unchanged.
	 */
	public void  setMessages(List message, Map request)throws Exception{

			if ( message != null){
				  request.put("MESSAGE_CODE", message );
				}

			}
  /**
   * Called at the start of preprocessDCDST and preprocessDCDSU; its body is empty, so it changes
   * no state.
   */
  public void reset(){

  }

  /**
   * Sends a data change alert to the other active cases of the individual whose expense cargo is
   * held in STORED_OBJECT. expenseType selects both the cargo key and its type, and the comparison
   * ignores case.
   */
  public void generateIndvDataChangeAlertForOtherCases(Map request, User userInfo, String expenseType) throws Exception {
    DcCommonBO commonBo = new DcCommonBO();
    VDcCaseIndividualsCargo[] casesArray = null;
    DcMedicalDeductionsCargo medicalDednsCargo = null;
    DcShelterDeductionsCargo shelterCargo = null;
    DcDependCareDeductionsCargo dependentCareCargo = null;
    DcUtilityDeductionsCargo utilityExpenses = null;
    DcSupportDeductionsCargo supportDednsCargo = null;
    long indvId = 0;
    // CASE_NUMBER and PAGE_ID come from the request and are passed on to the case lookup and the
    // alert.
    Long caseNumber = (Long)request.get("CASE_NUMBER");
    String pageID=(String)request.get("PAGE_ID");
    Object dcConStoredObject = request.get("STORED_OBJECT");
    // expenseType is dereferenced only when STORED_OBJECT is present, so a null type fails only in
    // that case.
    if (dcConStoredObject != null){
      // Keys per type: MEDICAL uses DCDME_CARGO, SHELTER uses SHELTER_CARGO, DEPENDENTCARE uses
      // DET_CARGO, UTILITYEXPENSES uses UTILITY_DEDUCTIONS_CARGO and CHILDSUPPORT uses
      // DCDSE_CARGO. With no match, indvId stays 0 and the case lookup below still runs with 0.
      if (expenseType.equalsIgnoreCase("MEDICAL") && ((HashMap)dcConStoredObject).get("DCDME_CARGO") != null) {
        medicalDednsCargo = (DcMedicalDeductionsCargo) (((HashMap)dcConStoredObject).get("DCDME_CARGO"));
        indvId = medicalDednsCargo.getIndvId();
      }else if (expenseType.equalsIgnoreCase("SHELTER") && ((HashMap)dcConStoredObject).get("SHELTER_CARGO") != null) {
        shelterCargo = (DcShelterDeductionsCargo) (((HashMap)dcConStoredObject).get("SHELTER_CARGO"));
        indvId = shelterCargo.getIndvId();
      }else if (expenseType.equalsIgnoreCase("DEPENDENTCARE") && ((HashMap)dcConStoredObject).get("DET_CARGO") != null){
        dependentCareCargo = (DcDependCareDeductionsCargo) (((HashMap)dcConStoredObject).get("DET_CARGO"));
        indvId = dependentCareCargo.getIndvId();
      }else if (expenseType.equalsIgnoreCase("UTILITYEXPENSES") && ((HashMap)dcConStoredObject).get("UTILITY_DEDUCTIONS_CARGO")!= null) {
        utilityExpenses = (DcUtilityDeductionsCargo) (((HashMap)dcConStoredObject).get("UTILITY_DEDUCTIONS_CARGO"));
        indvId = utilityExpenses.getIndvId();
      }else if (expenseType.equalsIgnoreCase("CHILDSUPPORT") && ((HashMap)dcConStoredObject).get("DCDSE_CARGO") != null) {
        supportDednsCargo = (DcSupportDeductionsCargo) (((HashMap)dcConStoredObject).get("DCDSE_CARGO"));
        indvId = supportDednsCargo.getIndvId();
      }
    }

    //get all active cases for this individual
    casesArray = DcCommonBO.getAllActiveCasesForIndividual(indvId,caseNumber);
    // The alert parameters are the first returned case's first and last name, joined by a space,
    // followed by the current case number.
    ArrayList paramList = new ArrayList();
    // No alert is sent when the lookup returns null or an empty array. When sent, it carries
    // message id 30301 and the user's employee id and user id.
    if (casesArray != null && casesArray.length > 0) {
      paramList.add(casesArray[0].getFirstName() + " " + casesArray[0].getLastName());
      paramList.add(caseNumber);
      //send the data change alert for all active cases of this individual
      commonBo.sendIndvResIncExpDataChangeAlert(casesArray, userInfo.getEmpId(), userInfo.getUserId(),pageID, indvId, Long.parseLong("30301"), paramList);
    }
   }


	/**
	 * Runs the named query findByCaseNumIndvIdIncSeqNum with a single cargo holding the case
	 * number, individual id and sequence number as criteria.
	 */
	public EdIndvIncDtlsCargo[] checkIfBenefitAuthIsDone(long caseNum, long indvId, long seqNum){
		final String QUERY = "findByCaseNumIndvIdIncSeqNum";
    EdIndvIncDtlsCargo[] results = null;
    EdIndvIncDtlsCargo edIndvRscDtlsCargo = new EdIndvIncDtlsCargo();
    EdIndvIncDtlsCollection edIndvRscDtlsCollection = new EdIndvIncDtlsCollection();
    try{
        edIndvRscDtlsCargo.setCaseNum(caseNum);
        edIndvRscDtlsCargo.setIndvId(indvId);
        edIndvRscDtlsCargo.setSeqNum(seqNum);
        edIndvRscDtlsCollection.add(edIndvRscDtlsCargo);
        // The select result is cast to a cargo array; a different runtime type fails with
        // ClassCastException, which the catch does not handle.
        results = (EdIndvIncDtlsCargo[]) edIndvRscDtlsCollection.select(QUERY);
   }catch(ApplicationException | FrameworkException e){
     // Application and framework exceptions are only logged, so null is returned. Callers cannot
     // tell a failed query from a null select result.
     Debug.println("***** Exception occurred in checkIfBenefitAuthIsDone() from DcCommonBO *****" , e);
  }
   return results;
 }

}
