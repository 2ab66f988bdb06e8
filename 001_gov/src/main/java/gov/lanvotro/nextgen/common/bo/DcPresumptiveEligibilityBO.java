/*
 * Records a presumptive medical-assistance eligibility for a single-individual case and checks
 * whether a case or application qualifies for it. The caller runs validatePresumtiveEligibility on
 * the case's individual list, then insertPresumptiveEligibilityData, which loads request state
 * into fields and then updates or inserts rows for case program, group number allotment, group
 * eligibility, individual eligibility, recert dates, primary payee, trigger, worker assignment and
 * case profile in a fixed order. These steps share state through instance fields: the request map,
 * the case number, the application file date, the estimated end date, the shared eligibility cargo
 * and the selected case program. Each step reads fields that earlier steps fill, so the order
 * inside insertPresumptiveEligibilityData must be kept. isPresumptiveEligibility and
 * updateCaseMode stand apart and use only their arguments.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

public class DcPresumptiveEligibilityBO extends AbstractBO
{
	
	/**
	 * The calendar, date and currDate are captured once when the object is built, so every create,
	 * update, begin and archive timestamp written by one instance carries the same moment, even if
	 * the instance is reused later.
	 */
	FwCalendar calendar  = FwCalendar.getInstance();
	FwDate	date	= calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	/**
	 * Set only by setAppFileDate, with its time zeroed. getFirstDayAppMonth reads it, so any step
	 * that needs the first day of the application month must run after setAppFileDate.
	 */
	Timestamp appFileDate =null;
	User userInfo;
	String user;
	Map request;
	Map session;
	Map context;
	Map answer;
	String applicationNumber;
	
	/**
	 * One eligibility cargo is filled and inserted by insertEdEligibilityData. Later steps then
	 * read its trace id, program code, payment begin date, status and estimated end date from it,
	 * so it acts as shared state across the insert flow.
	 */
	EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
	/**
	 * Replaced by the row that updateDcCaseProgram selects. insertEdEligibilityData copies its
	 * request date, so the update must run first.
	 */
	DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
	/**
	 * Filled by setEstEligEndDate from the individual's pregnancy due date. It stays null when no
	 * pregnancy row is found.
	 */
	Timestamp estimatedEligEndDate = null;
	
	long caseNumber = 0;
	/**
	 * Reset to 0 in initializeRequest. The allotment, eligibility, recert, payee, trigger,
	 * participation and worker records all take this same value.
	 */
	long edgNum = 0;

	/**
	 * Copies the three scope maps and the user id into fields, and reads the application number
	 * and the case number from the request scope. CASE_NUMBER must be a Long in the request map. A
	 * missing key or a wrong type fails here and is wrapped as GenericRunTimeException, so no
	 * later step runs with half-set fields.
	 */
	private void initializeRequest(Map scopeMap, User userInfo) throws Exception
	{

		try
		{
			log(7, "Begin of initializeRequest ---- PRESUMPTIVE ELIGIBILITY BO");
			request = (Map) scopeMap.get("requestScope");
			session = (Map) scopeMap.get("sessionScope");
			context = (Map) scopeMap.get("properties");
			this.userInfo = userInfo;
			user = userInfo.getUserId();
			
			applicationNumber =(String) request.get("caseOrApplicationNumber");
			caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();
			edgNum = 0;
			log(7, "End of initializeRequest ---- PRESUMPTIVE ELIGIBILITY BO");
		}
		catch (Exception e)
		{
			log(7, "Exception occured in initializeRequest ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException("Exception occured in initializeRequest ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}

	}
	
	/**
	 * Runs the whole presumptive-eligibility write in the order each step needs. First the request
	 * fields, then the application file date, then the estimated end date. The case program must
	 * be updated before the eligibility insert, because that insert copies its request date. The
	 * eligibility insert must come before the individual, recert and trigger steps, because they
	 * read its trace id, end date and status. Validation errors pass through unchanged, and any
	 * other failure is wrapped in GenericRunTimeException.
	 */
	public void insertPresumptiveEligibilityData(Map scopeMap, User userInfo)throws Exception
	{
		try
		{
			log(7, "Begin of insertPresumptiveEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO");

		  initializeRequest(scopeMap, userInfo);

		  // Must run before any getFirstDayAppMonth call, because that helper builds its result
		  // from appFileDate.
		  setAppFileDate(applicationNumber);
		  
		  setEstEligEndDate();
		  
		  log(7,"Estimated Eligibility End Date="+estimatedEligEndDate.toString());
		  
		  updateDcCaseProgram();
		  
		  insertEdEdgNumAllotment();
		  
		  insertEdEligibilityData();
		   
		  insertEdIndvEligibilityData();
		 
		  insertEdCaseRecertDatesData();
		  
		  insertDcPrimaryPayee();
		  
		  // The shared cargo and currDate are passed explicitly. sendTrigger's parameters shadow
		  // the fields with the same values.
		  sendTrigger(edEligCargo, currDate);
		  
		  insertCvEdMciEdgIndividual();
		  
		  insertMoEmployeeCases();
		  
		  updateCaseProfile();
		  
		  log(7, "End of insertPresumptiveEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO");
			
			
		}
		catch (GenericValidationException se)
		{
			throw se;
		}
		catch (Exception e)
		{
			log(7, "Exception occured in insertPresumptiveEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException("Exception occured in insertPresumptiveEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}
	}
	
	/**
	 * Looks up the case profile by the request's case number, sets both tested switches to 'Y' and
	 * stamps the user and time. When no profile row exists, nothing is written and no error is
	 * raised. Unlike the other steps, failures are rethrown unwrapped.
	 */
	public void updateCaseProfile() throws Exception
	{
		try
		{
			log(7,"Start of method updateCaseProfile");
			DcCaseProfileCargo profileCargo = new DcCaseProfileCargo();
			DcCaseProfileCollection coll = new DcCaseProfileCollection();
			profileCargo.setCaseNum(((Long)request.get("CASE_NUMBER")).longValue());
			coll.setCargo(profileCargo);
			DcCaseProfileCargo[] cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNumber");
			if(cargos!=null && cargos.length>0)
			{
				log(7,"Case Profile record found");
				profileCargo = cargos[0];
				profileCargo.setIncExpTestedSw('Y');
				profileCargo.setNonFinTestedSw('Y');
				profileCargo.setUpdateUserId(user);
				profileCargo.setUpdateDt(currDate);
				// The collection is cleared so that only the changed cargo is sent to update.
				coll.clear();
				coll.setCargo(profileCargo);
				log(7,"Calling update case profile method");
				coll.update(coll);
			}
			log(7,"End of method updateCaseProfile");
		}
		catch(Exception e)
		{
			log(7,"Exception occured in updateCaseProfile"+ e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Inserts one individual eligibility row for the first individual in the request's
	 * Individual_List. It marks that person as the target, with every income, resource and needs
	 * consideration switched off. It takes whatever trace id the shared eligibility cargo holds,
	 * so it must run after insertEdEligibilityData.
	 */
	public void insertEdIndvEligibilityData() throws Exception
	{
		log(7, "Begin of insertEdIndvEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO");
		EdIndvEligibilityCargo edIndvEligCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection edIndvEligColl = new EdIndvEligibilityCollection();
		
		log(7,"Ed Eligibility Cargo :" + edEligCargo.toString());
		
		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List"); 
        
		 long  newIndvId = caseIndvColl.getResults(0).getT1IndvId();

		 // The first entry's id is used to fetch the matching cargo through DcCaseIndvBO. That
		 // cargo supplies the birth date for the age calculation.
		 VDcCaseIndvDetailsCargo caseIndvCargo = DcCaseIndvBO.getIndvCargo(newIndvId,caseIndvColl);
		 
		 edIndvEligCargo.setCaseNum(caseNumber);
		 edIndvEligCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
		 edIndvEligCargo.setIndvId(newIndvId); 
		 edIndvEligCargo.setPartStatusCd("EA");
		 edIndvEligCargo.setEdgPartStatusCd("EA");
		 edIndvEligCargo.setEligRsltCd("PS");
		 edIndvEligCargo.setGroupInd('C');
		 edIndvEligCargo.setTargetSw('Y');
		 edIndvEligCargo.setConsiderIncomeSw('N');
		 edIndvEligCargo.setConsiderResourceSw('N');
		 edIndvEligCargo.setConsiderNeedsSw('N');
		 edIndvEligCargo.setConsiderNeedDedSw('N');
		 edIndvEligCargo.setConsiderExtraNeedDedSw('N');
		 edIndvEligCargo.setConsiderNeedsForUnbornSw('N');
		 edIndvEligCargo.setUnbornCount(0);
		 edIndvEligCargo.setNfEligRsltCd("PS");
		 edIndvEligCargo.setEligibilityBegDt(getFirstDayAppMonth());
		 // Age in months is measured from the BO's captured currDate to the date of birth, not
		 // from the application date.
		 edIndvEligCargo.setAgeInMonths(FwDateComparisons.getMonthsBetween(currDate,caseIndvCargo.getDobDt()));
		 edIndvEligCargo.setIndvRelToApplicantCd("SE");
		 edIndvEligCargo.setArchiveDt(getArchiveDate());
		 edIndvEligCargo.setPrimaryMedCoverageCd("F");
		 edIndvEligCargo.setCreateDt(currDate);
		 edIndvEligCargo.setCreateUserId(user);
		 edIndvEligCargo.setUpdateDt(currDate);
		 edIndvEligCargo.setUpdateUserId(user);
		
		 edIndvEligColl.setCargo(edIndvEligCargo);
		 edIndvEligColl.insert();
	
		log(7, "End of insertEdIndvEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO");
		
	}
	
	/**
	 * Builds review sequence 1 for program MA. Its due date is the estimated end date already
	 * copied into the shared eligibility cargo, so insertEdEligibilityData must run first. The row
	 * is written with update on the collection.
	 */
	public void insertEdCaseRecertDatesData() throws Exception
	{
		log(7, "Begin of insertEdCaseRecertDatesData ---- PRESUMPTIVE ELIGIBILITY BO");
		EdCaseRecertDatesCargo edRecertDatesCargo  = new EdCaseRecertDatesCargo();
		EdCaseRecertDatesCollection edRecertDatesColl  = new EdCaseRecertDatesCollection();
		
		edRecertDatesCargo.setCaseNum(caseNumber);
		edRecertDatesCargo.setEdgNum(edgNum);
		edRecertDatesCargo.setProgramCd("MA");
		edRecertDatesCargo.setRecertReviewSeqNum(1);
		edRecertDatesCargo.setRecertReviewDueDt(edEligCargo.getEstimatedEligEndDt());
		edRecertDatesCargo.setCreateDt(currDate);
		edRecertDatesCargo.setUpdateDt(currDate);
		edRecertDatesCargo.setEffBeginDt(currDate);
		edRecertDatesCargo.setCreateUserId(user);
		edRecertDatesCargo.setUpdateUserId(user);
		edRecertDatesCargo.setVoidSw('N');
		// This second setEffBeginDt call replaces the currDate value set above with the first day
		// of the application month.
		edRecertDatesCargo.setEffBeginDt(getFirstDayAppMonth());
		edRecertDatesCargo.setRecertReviewAppFileDt(getToday());
		edRecertDatesCargo.setArchiveDt(getArchiveDate());
		edRecertDatesCargo.setReviewPendingCd("RC");
		edRecertDatesCargo.setAppointmentSchedSw('N');
		
		edRecertDatesColl.setCargo(edRecertDatesCargo);
		edRecertDatesColl.update(edRecertDatesColl);
		
		log(7, "End of insertEdCaseRecertDatesData ---- PRESUMPTIVE ELIGIBILITY BO");
		
	}
	
	/**
	 * Writes the group number allotment for program MA. It targets the first listed individual and
	 * uses the shared edgNum and case number.
	 */
	public void insertEdEdgNumAllotment() throws Exception
	{
		log(7,"Begin of insertEdEdEdgNumAllotment ---- PRESUMPTIVE ELIGIBILITY BO");
		
		long newIndvId = 0;
		
		 VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List"); 
         newIndvId = caseIndvColl.getResults(0).getT1IndvId();
         
         EdEdgNumAllotmentCargo edgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
         EdEdgNumAllotmentCollection edgNumAllotmentColl = new EdEdgNumAllotmentCollection();
         
         log(7,"Ed Eligibility Cargo :" + edEligCargo.toString());
         
         edgNumAllotmentCargo.setCaseNum(caseNumber);
         edgNumAllotmentCargo.setEdgNum(edgNum);
         edgNumAllotmentCargo.setProgramCd("MA");
         edgNumAllotmentCargo.setTargetIndvId(newIndvId);
         edgNumAllotmentCargo.setReuseSw('N');
         edgNumAllotmentCargo.setProcessId("DC");
         edgNumAllotmentCargo.setCreateDt(currDate);
         edgNumAllotmentCargo.setUpdateDt(currDate);
         edgNumAllotmentCargo.setCreateUserId(user);
         edgNumAllotmentCargo.setUpdateUserId(user);
         
         log(7,"Ed EdgNumAllotment Cargo : "+edgNumAllotmentCargo.toString());
         
         edgNumAllotmentColl.setCargo(edgNumAllotmentCargo);
         edgNumAllotmentColl.insert(edgNumAllotmentColl);
         
         log(7,"End of insertEdEdEdgNumAllotment ---- PRESUMPTIVE ELIGIBILITY BO");
         
	}
	
	/**
	 * Fills the shared eligibility cargo for a one-person MA group and inserts it. Payment,
	 * eligibility, record and cert begin dates all become the first day of the application month.
	 * The estimated end date comes from setEstEligEndDate, the request date comes from the case
	 * program chosen in updateDcCaseProgram, and the transaction id comes from
	 * getEdgTransactionId. Any failure is wrapped in GenericRunTimeException.
	 */
	public void insertEdEligibilityData()throws Exception
	{
		EdEligibilityCollection edEligColl = new EdEligibilityCollection();
		
		try
		{
			log(7,"Begin of insertEdEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO");
			edEligCargo.setCaseNum(((Long) request.get("CASE_NUMBER")).longValue());
			edEligCargo.setProgramCd("MA");
			edEligCargo.setEdgNum(edgNum);
			edEligCargo.setGroupNum(1);
			edEligCargo.setTypeOfAssistanceCd("TP42");
			edEligCargo.setCurrentEligInd('A');
			edEligCargo.setPaymentBegDt(getFirstDayAppMonth());
			edEligCargo.setActivityType("IN");
			edEligCargo.setCgStatusCd("AP");
			edEligCargo.setCgEligRsltCd("PS");
			edEligCargo.setBenefitStatus("CE");
			edEligCargo.setNfEligRsltCd("PS");
			edEligCargo.setRscEligRsltCd("NA");
			edEligCargo.setFinEligRsltCd("NA");
			edEligCargo.setEligibilityBegDt(getFirstDayAppMonth());
			edEligCargo.setEstimatedEligEndDt(estimatedEligEndDate);
			edEligCargo.setReferenceEdgTraceId(edEligCargo.getEdgTraceId());
			edEligCargo.setEdbcRunDt(getToday());
			edEligCargo.setEdgOverrideSw('N');
			edEligCargo.setEdgReprocessSw('N');
			edEligCargo.setPriorMedicalCd("P0");
			edEligCargo.setCgSize(1);
			edEligCargo.setEdgSize(1);
			edEligCargo.setBenefitAmt(0.0);
			edEligCargo.setPenaltyAmt(0.0);
			edEligCargo.setAdequateNoticeReqSw('N');
			edEligCargo.setAdvanceNoticeReqSw('N');
			edEligCargo.setAdverseActionAllowedSw('N');
			edEligCargo.setCreateUserId(user);
			edEligCargo.setCreateDt(currDate);
			edEligCargo.setUpdateUserId(user);
			edEligCargo.setUpdateDt(currDate);
			edEligCargo.setVoidSw('N');
			edEligCargo.setPrimaryWorkerId(userInfo.getEmpId());
			edEligCargo.setSecondPartyReviewerId(userInfo.getEmpId());
			edEligCargo.setRecBeginDt(getFirstDayAppMonth());
			edEligCargo.setVerificationStatusCd("PS");
			edEligCargo.setCountOfCgAdults(1);
			edEligCargo.setCountOfCgChild(0);
			edEligCargo.setRecoupmentAmt(0.0);
			edEligCargo.setSupplementAmt(0.0);
			edEligCargo.setNetBenefitAmt(0.0);
			edEligCargo.setArchiveDt(getArchiveDate());
			edEligCargo.setClaimTypeInd(0);
			edEligCargo.setPriorMaSeqNum(0);
			edEligCargo.setHisTypeInd(1);
			edEligCargo.setHistoricalSw('N');
			edEligCargo.setDiActionDt(getToday());
			// The cert begin date is copied from the eligibility begin date set a few lines above,
			// so the two always match.
			edEligCargo.setCertBegDt(edEligCargo.getEligibilityBegDt());
			edEligCargo.setMedIdSw('Y');
			edEligCargo.setCreatorInd('P');
			edEligCargo.setToaPriorityNum(2050);
			edEligCargo.setRequestDt(caseProgramCargo.getRequestDt());
			// getEdgTransactionId returns 0 when no row comes back or a non-validation error
			// occurs, so 0 can be stored here.
			edEligCargo.setEdgTransactionId(getEdgTransactionId());
			edEligCargo.setDeleteSw('N');
			
			edEligColl.setCargo(edEligCargo);
			
			
			edEligColl.insert(edEligColl);
			
			log(7,"End of insertEdEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO");
		}
		
		catch(Exception e)
		{
			log(7, "Exception occured in insertEdEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException(  "Exception occured in insertEdEligibilityData ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}
		
	}
	
	/**
	 * Builds a participation cargo for the first listed individual. It takes the program code from
	 * the shared eligibility cargo and the begin date from the first day of the application month.
	 * Any exception is wrapped in GenericRunTimeException.
	 */
	public void insertCvEdMciEdgIndividual()throws Exception
	{
		try
		{
			log(7,"Begin of insertCvEdMciEdgIndividual ---- PRESUMPTIVE ELIGIBILITY BO");
			
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			long newIndvId = caseIndvColl.getResults(0).getT1IndvId();
			CvEdMciEdgIndividualCargo cvedmciCargo = new CvEdMciEdgIndividualCargo();
			
			cvedmciCargo.setIndvId(newIndvId);
			cvedmciCargo.setProgramCd(edEligCargo.getProgramCd());
			cvedmciCargo.setEdgNum(edgNum);
			cvedmciCargo.setCaseNum(caseNumber);
			cvedmciCargo.setPartStatusCd("EA");
			cvedmciCargo.setTypeOfAssistanceCd("TP42");
			cvedmciCargo.setCreateUserId(user);
			cvedmciCargo.setCreateDt(currDate);
			cvedmciCargo.setUpdateUserId(user);
			cvedmciCargo.setUpdateDt(currDate);
			cvedmciCargo.setArchiveDt(getArchiveDate());
			cvedmciCargo.setSystemCd("TI");
			cvedmciCargo.setConversionInd('C');
			cvedmciCargo.setVoidSw('N');
			cvedmciCargo.setEligEffBeginDt(getFirstDayAppMonth());
			
			log(7,"Trying to get a instance of MciManager ");
			
			log(7,"Insert to CV_ED_MCI_EDG_INDIVIDUAL successful - sending MQ Message now");
			
			log(7,"End of insertCvEdMciEdgIndividual ---- PRESUMPTIVE ELIGIBILITY BO");
			
		}
		catch(Exception e)
		{
			log(7, "Exception occured in insertCvEdMciEdgIndividual ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException(  "Exception occured in insertCvEdMciEdgIndividual ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}
		
		
	}
	
	/**
	 * Inserts a primary payee row naming the first listed individual for the request's case and
	 * the shared edgNum, with the alternate-payee switch set to 'N'.
	 */
	public void insertDcPrimaryPayee() throws Exception
	{
		try
		{
			log(7,"Begin of insertdcPrimaryPayee ---- PRESUMPTIVE ELIGIBILITY BO");
			
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			long newIndvId = caseIndvColl.getResults(0).getT1IndvId();
			DcPrimaryPayeeCollection payeeColl = new DcPrimaryPayeeCollection();
			DcPrimaryPayeeCargo payeeCargo = new DcPrimaryPayeeCargo();
			
			payeeCargo.setCaseNum(((Long)request.get("CASE_NUMBER")).longValue());
			payeeCargo.setIndvId(newIndvId);
			payeeCargo.setEdgNum(edgNum);
			payeeCargo.setTypeOfAssistanceCd("MA");
			payeeCargo.setCreateUserId(user);
			payeeCargo.setCreateDt(currDate);
			payeeCargo.setUpdateUserId(user);
			payeeCargo.setUpdateDt(currDate);
			payeeCargo.setVoidSw('N');
			payeeCargo.setAltPayeeExistsSw('N');
			
			log(7,"Trying to insert Payee Cargo now....");
			// The collection is cleared before the single payee cargo is set, so the insert
			// carries only this row.
			payeeColl.clear();
			payeeColl.setCargo(payeeCargo);
			payeeColl.insert(payeeColl);
			log(7,"End of insertdcPrimaryPayee ---- PRESUMPTIVE ELIGIBILITY BO");
		}
		catch(Exception e)
		{
			log(7, "Exception occured in insertDcPrimaryPayee ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException(  "Exception occured in insertDcPrimaryPayee ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}
	}
	
	/**
	 * Selects case program rows by the request's case number and takes the first one. It sets that
	 * row to status AP as of the first day of the application month and writes it back. The
	 * selected row is also kept in caseProgramCargo, which insertEdEligibilityData reads for the
	 * request date.
	 */
	public void updateDcCaseProgram() throws Exception
	{
		try
		{
			log(7,"Begin of updateDcCaseProgram ---- PRESUMPTIVE ELIGIBILITY BO");
			
			DcCaseProgramCollection coll = new DcCaseProgramCollection();
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			DcCaseProgramCargo[] cargoArr = null;
			Object[] parms  = new Object[1];
			parms[0] = (Long) request.get("CASE_NUMBER");
			
			cargoArr = ( DcCaseProgramCargo[]) coll.select("findByCaseNum",parms);
		  
			 
			// When select returns null, the freshly built cargo is updated instead, and
			// caseProgramCargo keeps its earlier value.
			if (cargoArr != null)
			{
			    cargo = cargoArr[0];
			    caseProgramCargo = cargo;
			}		
			cargo.setProgStatusCd("AP");
			cargo.setProgStatusDt(getFirstDayAppMonth());
			cargo.setArchiveDt(getArchiveDate());
			cargo.setProcessId("DC");
			
			log(7,"Trying to update Program Cargo now....");
			coll.clear();
			coll.setCargo(cargo);
			coll.update(coll);
			log(7,"End of updateDcCaseProgram ---- PRESUMPTIVE ELIGIBILITY BO");		
		}
		catch(Exception e)
		{
			log(7, "Exception occured in updateDcCaseProgram ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException( "Exception occured in updateDcCaseProgram ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}
	}
	
	
	 /**
	  * Wraps one error code in a GenericValidationException with an empty placeholder list.
	  */
	 private GenericValidationException getValidationException (String errorCode)throws Exception
	 {
	   GenericValidationException returnEx = null;
	   ArrayList errorList = new ArrayList();
	   ArrayList placeHolders = new ArrayList();
	   errorList.add(errorCode); 
	   
	   returnEx = new GenericValidationException(errorList, placeHolders);
	   return returnEx;
	  }

	  /**
	   * Same as the single-argument form, but fills two placeholders: the fixed text "Presumptive
	   * Eligibility" and the given place value.
	   */
	  private GenericValidationException getValidationException (String errorCode, String place)throws Exception
	  {
	  	GenericValidationException returnEx = null;
	  	ArrayList errorList = new ArrayList();
	  	ArrayList placeHolders = new ArrayList();
	  	
	  	errorList.add(errorCode);
	  	placeHolders.add(new String("Presumptive Eligibility"));
	  	placeHolders.add(place);
	  	
	  	returnEx = new GenericValidationException(errorList, placeHolders);		  
	  	return  returnEx;
	 }
	  
	/**
	 * Applies the presumptive rules to the case's individual list and stops at the first rule that
	 * fails. The list must hold exactly one individual (20806). That individual needs file
	 * clearance 'Y' (20823, with the id as placeholder), gender 'F' (20807), exactly one pregnancy
	 * row (20808), and only MA program requests (21225). Validation exceptions propagate as they
	 * are, and anything else is wrapped in GenericRunTimeException.
	 */
	public void validatePresumtiveEligibility(AbstractCollection indvCollection) throws Exception
	{
		
		try
		{
		
			log(7,"Begin of validatePresumtiveEligibility ---- PRESUMPTIVE ELIGIBILITY BO");
			
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) indvCollection; 
	        int i = caseIndvColl.size();
	        // The first entry's id is read before the size check, so it is the person the
	        // remaining rules test.
	        long  newIndvId = caseIndvColl.getResults(0).getT1IndvId();	
	        VDcCaseIndvDetailsCargo caseIndvCargo = DcCaseIndvBO.getIndvCargo(newIndvId,caseIndvColl);
	        if(i!= 1)
	        {
	        	throw getValidationException("20806");	 
	        }
	          
	        if(caseIndvCargo.getFileClearanceSw()!= 'Y')
	        {
	        	throw getValidationException("20823",String.valueOf(newIndvId));       	
	        }
	    
	        if(caseIndvCargo.getGenderCd()!= 'F')
	        {
	        	throw getValidationException("20807");       	
	        }
	         
	        if(!isPregnantWomanInCase(newIndvId))
	        { 
	        	throw getValidationException("20808"); 
	        }
	        // The first entry's own cargo is passed here, not the one looked up through
	        // DcCaseIndvBO. Its case number and id drive the program lookup.
	        if(!isMedicaidRequested(caseIndvColl.getResults(0)))
	        {
	        	
	        	throw getValidationException("21225");	
	        }
	       
	    log(7,"End of validatePresumtiveEligibility ---- PRESUMPTIVE ELIGIBILITY BO");
	    
		}
		catch (GenericValidationException se)
		{
			throw se;
		}
		catch (Exception e)
		{
			log(7, "Exception occured in validatePresumtiveEligibility ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage());
			throw new GenericRunTimeException( "Exception occured in validatePresumtiveEligibility ---- PRESUMPTIVE ELIGIBILITY BO", e);
		}
	
		
     }
	
	/**
	 * Creates an ELE30 trigger flagged for MA only. It carries the case, the edgNum, and the
	 * shared cargo's status, payment begin date and trace id, with a begin date of today at
	 * midnight. Only INTriggerException is caught and logged, so a trigger failure does not stop
	 * the rest of the insert flow. Other exceptions still propagate.
	 */
	private void sendTrigger( EdEligibilityCargo edEligCargo,Timestamp currDate) throws Exception
	{
		
		InTriggerTableCargo inTrig = new InTriggerTableCargo();

		inTrig.setTriggerCd("ELE30");
		inTrig.setCreateUserId("DCIIS");
		inTrig.setCreateDt(currDate);
		inTrig.setUpdateDt(currDate);
		inTrig.setEdgNum(edgNum);
		inTrig.setCaseNum(caseNumber);
		inTrig.setCgStatusCd(edEligCargo.getCgStatusCd());
		inTrig.setPaymentBegDt(edEligCargo.getPaymentBegDt());
		inTrig.setKeySeqNum(edEligCargo.getEdgTraceId());

		inTrig.setProgFsSw('N');
		inTrig.setProgTfSw('N');
		inTrig.setProgMaSw('Y');
		inTrig.setBeginDt(getToday());
		try{
		{
			INTriggerBO trigBO = null;
			trigBO = new INTriggerBO();
			trigBO.createTrigger(inTrig);
		}
		}catch(INTriggerException e)
		{
			 log(7, "Exception occured in sendTrigger process ---- PRESUMPTIVE ELIGIBILITY BO" + e.getMessage(), e);
		}
	}
	
	/**
	 * Stands apart from the insert flow and uses its own caseNumber argument, which shadows the
	 * field. It selects the case by number and sets it to mode OG and status AP. If select returns
	 * null, it throws GenericRunTimeException.
	 */
	public void updateCaseMode(long caseNumber) throws Exception
	{
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		  
		log(7,"Begin of updateCaseMode ---- PRESUMPTIVE ELIGIBILITY BO");
		caseColl.setCargo(caseCargo);
		   
		caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum"); 
		if (caseCargoArr != null)
		{
			caseCargo = caseCargoArr[0];
			caseCargo.setCaseModeCd("OG");
			caseCargo.setCaseStatusCd("AP");
			caseCargo.setProcessId("DC");
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			caseColl.update(caseColl);
			log(7,"End of updateCaseMode ---- PRESUMPTIVE ELIGIBILITY BO");
		}
		else
		{
			throw new GenericRunTimeException( "No Data in DC_CASES");
		}
		
	}
	 /**
	  * Queries pregnancies for a one-element array holding this individual. The result is true
	  * only when exactly one row comes back: zero rows or two rows both give false.
	  */
	 private boolean isPregnantWomanInCase(long indvId) throws Exception
	  {
	  	DcPregnanciesCollection pregnanciesColl = new DcPregnanciesCollection();
	   	        
	    long[] individualsInCase = new long[1];
	    individualsInCase[0] = indvId;
	    
	    Object[] methodArgs = new Object[1];
	    methodArgs[0] = individualsInCase;
	    
	   
	    DcPregnanciesCargo[] cargos = (DcPregnanciesCargo[])pregnanciesColl.select("findByIndividualsInCase", methodArgs);
	    pregnanciesColl.clear();
	    
	    if (cargos != null && cargos.length == 1)
	    	
	    	return true;
	    else
	    	return false; 
	  }
	 
	 /**
	  * Returns true only when the case-individual lookup finds at least one program row and every
	  * row's code is MA. The first non-MA code sets false and stops the loop. For example, codes
	  * MA and MA give true, codes MA and FS give false, and no rows give false.
	  */
	 private boolean isMedicaidRequested(VDcCaseIndvDetailsCargo indvCargo)throws Exception
	 {
		 log(7,"Start of method isMedicaidRequested");
		 boolean flag = false;
		 DcCaseProgramIndvCargo progCargo = new DcCaseProgramIndvCargo();
		 DcCaseProgramIndvCollection progColl = new DcCaseProgramIndvCollection();
		 progCargo.setCaseNum(indvCargo.getCaseNum());
		 progCargo.setIndvId(indvCargo.getT1IndvId());
		 progColl.setCargo(progCargo);
		 log(7,"Case Number = "+indvCargo.getCaseNum());
		 log(7,"Indv id = "+indvCargo.getT1IndvId());
		 log(7,"Program cargo = "+progCargo.toString());
		 DcCaseProgramIndvCargo[] cargos = (DcCaseProgramIndvCargo[])progColl.select("findByCaseIndv");
		 if(cargos!=null && cargos.length!=0)
		 {
			for(int i=0;i<cargos.length;i++)
			{
				if(cargos[i].getProgCd().equals("MA"))
				{
					flag = true;
				}
				else
				{
					flag = false;
					break;
				}
			}
		 }
		 
		 log(7,"End of method isMedicaidRequested");
		 return flag;
	 }
	 
	 /**
	  * Loads the application by number and keeps its received date with the time zeroed, so later
	  * month arithmetic starts at midnight. If select returns null, it throws
	  * GenericRunTimeException, which stops the insert flow before any write.
	  */
	 private void setAppFileDate(String applicationNumber) throws Exception
	 {
		 ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		 ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		 ArApplicationForAidCargo[] cargoArr = null;
		 log(7,"Begin of setAppFileDate ---- PRESUMPTIVE ELIGIBILITY BO");
		 Object[] parms = new Object[1];
		 parms[0] = applicationNumber;
		 coll.clear();
		 cargoArr = (ArApplicationForAidCargo[]) coll.select("findByAppNum", parms);
		 if(cargoArr!=null)
		 {
			 cargo = cargoArr[0];
			 appFileDate = cargo.getAppRecvdDt();
			 appFileDate.setHours(0);
			 appFileDate.setMinutes(0);
			 appFileDate.setSeconds(0);
			 appFileDate.setNanos(0);
			 log(7,"App File Date: "+appFileDate);
			 log(7,"End of setAppFileDate ---- PRESUMPTIVE ELIGIBILITY BO");
		 }
		 else
		 {
			throw new GenericRunTimeException("Exception occured in setAppFileDate process ---- PRESUMPTIVE ELIGIBILITY BO");
		 }
		 
	 }
	 
	 /**
	  * Returns a new timestamp for the captured currDate with the time set to midnight. The field
	  * itself is left unchanged.
	  */
	 private Timestamp getToday()
	 {
		 Timestamp currentDay = new Timestamp(currDate.getTime());
		 currentDay.setHours(0);
		 currentDay.setMinutes(0);
		 currentDay.setSeconds(0);
		 currentDay.setNanos(0);
		 return currentDay;
	 }
	 
	 /**
	  * Copies appFileDate and moves it to the 1st of the same month at midnight. For example, an
	  * application received on the 17th at 14:30 gives the 1st of that month at 00:00. appFileDate
	  * must already be set.
	  */
	 private Timestamp getFirstDayAppMonth()
	 {
		 Timestamp firstDay = new Timestamp(appFileDate.getTime());
		 firstDay.setDate(1);
		 firstDay.setHours(0);
		 firstDay.setMinutes(0);
		 firstDay.setSeconds(0);
		 firstDay.setNanos(0);
		 return firstDay;
	 }
	 
	 /**
	  * Starts from a copy of currDate and ends with a fixed far-future value. java.util.Date adds
	  * 1900 to setYear, so 1099 gives year 2999, and setMonth(11) selects December.
	  */
	 private Timestamp getArchiveDate()
	 {
		 Timestamp firstDay = new Timestamp(currDate.getTime());
		 firstDay.setDate(1);
		 firstDay.setHours(0);
		 firstDay.setMinutes(0);
		 firstDay.setSeconds(0);
		 firstDay.setNanos(0);
		 firstDay.setDate(31);
		 firstDay.setMonth(11);
		 firstDay.setYear(1099);
		 return firstDay;
	 }
	 
	 /**
	  * Runs the findByNextTransactionId query and takes the first row's transaction id. Validation
	  * exceptions are rethrown, while any other exception is logged and 0 is returned. An empty or
	  * null result also leaves 0.
	  */
	 private long getEdgTransactionId()throws Exception
	 {
		 long edgTransactionId=0;
		 log(7,"Start of method getEdgTransactionId");
		 
		 try
		 {
		 EdEligibilityCargo eligCargo = new EdEligibilityCargo();
		 EdEligibilityCollection coll = new EdEligibilityCollection();
		 coll.setCargo(eligCargo);
		 EdEligibilityCargo[] cargos = (EdEligibilityCargo[]) coll.select("findByNextTransactionId");
		 if(cargos!=null && cargos.length>0)
		 {
			 edgTransactionId = cargos[0].getEdgTransactionId();
			 log(7,"Transaction id received = "+edgTransactionId);
		 }
		 
		 }
		 catch (GenericValidationException se)
			{
				throw se;
			}
		 catch(Exception e)
		 {
			 log(7,e.getMessage()+ "Exception occured in getEdgTransactionId ---- PRESUMPTIVE ELIGIBILITY BO",e);
			 return 0;
		 }
		 return edgTransactionId;
		 
} 
	 
	 /**
	  * Builds an MA worker-assignment cargo for the logged-in employee, with category PW,
	  * beginning at currDate. The actual write is delegated to EmployeeBO.createEmpCases, and any
	  * failure is wrapped in GenericRunTimeException.
	  */
	 public void insertMoEmployeeCases() throws Exception
	 {
		 try
		 {
			 log(7,"Begin of insertMoEmployeeCases ---- PRESUMPTIVE ELIGIBILITY BO");
			 MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
			 EmployeeBO empBo = new EmployeeBO();
			 cargo.setCaseNum(((Long)request.get("CASE_NUMBER")).longValue());
			 cargo.setEdgNum(edgNum);
			 cargo.setProgramCd("MA");
			 cargo.setAssignBeginDt(currDate);
			 cargo.setEmpId(userInfo.getEmpId());
			 cargo.setUpdateUserId(user);
			 cargo.setCreateUserId(user);
			 cargo.setUpdateDt(currDate);
			 cargo.setCreateDt(currDate);
			 cargo.setTypeOfAssistanceCd("TP42");
			 cargo.setVoidSw('N');
			 cargo.setEmpCatCd("PW");
			
			 
			 log(7,"Employee Cases Cargo : "+cargo.toString());
			 log(7,"Start of call to employeeBo from method insertMoEmployeeCases ---- PRESUMPTIVE ELIGIBILITY BO");
			 
				 empBo.createEmpCases(cargo);
			
			 log(7,"End of call to employeeBo from method insertMoEmployeeCases ---- PRESUMPTIVE ELIGIBILITY BO");
			 
			 log(7,"End of insertMoEmployeeCases ---- PRESUMPTIVE ELIGIBILITY BO");
		 }
		 catch(Exception e)
		 {
			 log(7,"Exception occured in insertMoEmployeeCases ---- PRESUMPTIVE ELIGIBILITY BO"+e.getMessage());
			 throw new GenericRunTimeException("Exception occured in insertMoEmployeeCases ---- PRESUMPTIVE ELIGIBILITY BO", e);
		 }
		 
	 }
	 
	 /**
	  * Looks up the first listed individual's pregnancies and derives the estimated end date from
	  * the first row's due date plus two months. If no row is found, estimatedEligEndDate stays as
	  * it was, which is null on a fresh instance.
	  */
	 private void setEstEligEndDate() throws Exception
	 {
		 DcPregnanciesCollection pregnanciesColl = new DcPregnanciesCollection();
		 VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		 long indvId = caseIndvColl.getResults(0).getT1IndvId();
		 long[] individualsInCase = new long[1];
		 individualsInCase[0] = indvId;
		 Object[] methodArgs = new Object[1];
		 methodArgs[0] = individualsInCase;
		 DcPregnanciesCargo[] cargos = (DcPregnanciesCargo[])pregnanciesColl.select("findByIndividualsInCase", methodArgs);
		 pregnanciesColl.clear();
		 if(cargos!=null && cargos.length>0)
		 {
			estimatedEligEndDate = calcEstimEndDate(cargos[0].getDueDt(),2);
			log(7,"estimated Elig End Date in setEstEligEndDate: "+estimatedEligEndDate.toString());
		 }
	 }
	 
	 /**
	  * Builds a calendar from the due date's year, month and day, with Date's year offset added
	  * back. It adds the increment in months and then moves to the last day of the resulting month
	  * at midnight. For example, a due date of 10 November plus 2 gives 31 January of the next
	  * year. A due date of 31 December plus 2 first clamps to the end of February, which is
	  * already that month's last day.
	  */
	 private Timestamp calcEstimEndDate(Timestamp dueDate,int monthsIncrement)
	 {
		 Calendar calendar = new GregorianCalendar(dueDate.getYear()+1900,dueDate.getMonth(),dueDate.getDate());
		 calendar.add(Calendar.MONTH,monthsIncrement);
		 
		 // getActualMaximum accounts for month length and leap years. Setting the day after the
		 // add makes the result the month's final day, whatever the due day was.
		 calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DATE));
		 Timestamp returnTimestamp=new Timestamp(calendar.get(Calendar.YEAR)-1900,calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE),0,0,0,0);
		 log(7,"estimated Elig End Date in calcEstimEndDate: "+returnTimestamp.toString());
		 return returnTimestamp;
	 }

	/**
	 * Decides whether any application tied to the argument has program APE rows. Input without a
	 * "T" is parsed as a case number, and that case's application numbers are collected in the
	 * order the query returns them. If none are collected, the input itself is checked as an
	 * application number. Only numbers containing "T" are queried, and the first one with a
	 * matching row returns true. For example, case 12345 with applications T1 and T2, where only
	 * T2 has APE, gives true. Null or empty input gives false.
	 */
	public boolean isPresumptiveEligibility(String caseOrAppNum) throws Exception {
		boolean isPeCase = false;
		ArrayList appNo = new ArrayList();
		if(caseOrAppNum!=null&&!"".equals(caseOrAppNum)){
			// Long.valueOf throws NumberFormatException for input that has no "T" and is not
			// numeric.
			if(caseOrAppNum.indexOf("T")==-1){
			ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
			arAppAidCargo.setCaseNum(Long.valueOf(caseOrAppNum).longValue());
			ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
			arApplicationForAidCollection.setCargo(arAppAidCargo);

			ArApplicationForAidCargo[] arApplicationForAidCargos = (ArApplicationForAidCargo[]) arApplicationForAidCollection.select("findByCaseNumOrderbyAppNum");

			for (int j = 0; j < arApplicationForAidCargos.length; j++) {
				appNo.add(arApplicationForAidCargos[j].getAppNum());
			}

			}
		}
		// A null or empty argument also ends up here. The loop then skips it, and the method
		// returns false.
		if (appNo.size() == 0)
			appNo.add(caseOrAppNum);

		for (int i = 0; i < appNo.size(); i++) {
			String appNum = (String) appNo.get(i);
		if(appNum!=null&&!"".equals(appNum)){
			if (appNum.indexOf("T") != -1) {
				ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
				Object[] params = {appNum, "APE"};

				ArAppProgramIndvCargo[] arAppProgramIndvCargos = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select("findByAppNumProgramCd", params);
				if (arAppProgramIndvCargos != null && arAppProgramIndvCargos.length > 0) {
					isPeCase = true;
					return isPeCase;
				}

			}
		}
		}
		return isPeCase;
	}
	

}
