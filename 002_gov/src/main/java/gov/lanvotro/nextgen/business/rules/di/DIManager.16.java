package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcIssuanceBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.bo.IALTierLevel;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.AlTierLevelFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The methods read the case, run, user and cargo state from these fields rather than from
 * parameters, so the fields must be set before the methods that use them run.
 */
public class DIManager {

	
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdIndvEligibilityCargo[] indvForThisTraceId = null;	
	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
	private long caseNum = 0;
	private Long lCaseNum = null;
	private Timestamp runDate = null;
	
	private String sRunMode = null;
	private String sUserId = null;
	private String pageId = null;
	private long dispositionTransId = 0;
	
	protected String caseMode = null;
	
	private User userInfo = null;
	private EdEligibilityCollection edColl = null;
    private StringBuffer sbLogger = new StringBuffer();
    
 // date specific eligibility segments per individual and trace id.
  private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
	private String workerNoAction = null;

	/**
	 * Returns true when any date-specific segment of the same trace id and individual overlaps the
	 * range eligBegDt to eligEndDate, counting both ends. edIndvDateSpecificCargo must be set
	 * before this is called.
	 */
	private boolean isOverlapInDateSpecific(long traceId,long indvId,
			 Timestamp eligBegDt, Timestamp eligEndDate) throws EDBCException{
		int len = edIndvDateSpecificCargo.length;
		boolean overlapFound = false;
		Timestamp tempDateSpecificEligEndDt = null;
		for(int i=0;i<len; i++){
			if(edIndvDateSpecificCargo[i].getEdgTraceId() == traceId
					&& edIndvDateSpecificCargo[i].getIndvId() == indvId){
				// A segment with no end date is treated as open-ended, so it overlaps any range
				// that ends on or after its begin date.
				if(edIndvDateSpecificCargo[i].getEligibilityEndDt() == null){
					tempDateSpecificEligEndDt = DateComparisons.getTimestamp("12/31/9999");
				}else{
					tempDateSpecificEligEndDt = edIndvDateSpecificCargo[i].getEligibilityEndDt();
				}
			 // Two ranges overlap when each begins on or before the other ends. For example, a
			 // segment of 03/01–03/15 and a range of 03/15–03/31 overlap because they share 03/15.
			 if(DateComparisons.dateLTEQDateInTimestamp(eligBegDt, tempDateSpecificEligEndDt) 
					&& DateComparisons.dateGTEQDateInTimestamp(eligEndDate, edIndvDateSpecificCargo[i].getEligibilityBegDt())){
					//overlap found in date specific aid.
					overlapFound = true;
				}
			}
		}
		return overlapFound;
	}
	
	private void defaultCaseAssignment(EdEligibilityCargo[] authEDM)
	throws
					EDBCException,
					GenericValidationException{
		try {

			DcIssuanceBO issuanceBO = null;
			new EmployeeBO();
			
			// A primary payee is added only when caseMode is "OG" ignoring case and sRunMode is
			// exactly "BATCH". Only the first record's case number is used.
			if(caseMode.equalsIgnoreCase("OG") && sRunMode.equals("BATCH")){
				issuanceBO = new DcIssuanceBO();
				issuanceBO.insertPrimaryPayeeForNewEDG(authEDM[0].getCaseNum()); 	 
			}	
		} catch (Exception e) {
			// A validation error reaches the caller unchanged; any other failure is wrapped with
			// this method's name.
			if (e instanceof GenericValidationException)
				throw (GenericValidationException) e;
			else
				throw new EDBCException(
					3,
					"DIManager",
					"defaultCaseAssignment",
					e);
		}		 
	}

	private EdIndvEligibilityCargo[] getIndividuals(
			EdEligibilityCargo authEDM)
			throws EDBCException,Exception {
		EligibilityResults results = new EligibilityResults();
		EdIndvEligibilityCargo[] edIndvElig = null;
		edIndvElig = results.getEdEligIndvCargo(authEDM);
		return edIndvElig;
	}
	
	private void doTimeLimitsProcess(EdEligibilityCargo authEDM, Connection conn) throws EDBCException {
		try{
		// The 'R' and 'A' conditions exclude each other, so adjustTimeLimits runs at most once per
		// record.
		if ((authEDM.getCurrentEligInd() == 'R') && (authEDM.getBenefitAmt() == 0.0)){
			adjustTimeLimits(authEDM, conn);
		}
		// Call 'adjust timelimits' on already authorized months
		if(DateComparisons.dateLTDateInTimestamp(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt())  // payment begin date is prior to the run date
				&& (authEDM.getCurrentEligInd()=='A') // Case is (Re)authorized
				&& authEDM.getCgStatusCd().equals("AP")){ // Month is already authorized.
			adjustTimeLimits(authEDM, conn);			
		}
		}catch(Exception e){
			throw new EDBCException(3, "DIManager", "error in doTimeLimitsProcess",e);
		}
	}

	private void adjustTimeLimits(EdEligibilityCargo authEDM, Connection conn) throws
	EDBCException {
		
		Map alMap = new HashMap();
		Map individualsMap = new HashMap();
		try {			
			// This call overwrites the indvForThisTraceId field on every call.
			indvForThisTraceId = getIndividuals(authEDM);
			int len = indvForThisTraceId.length;
			for(int i=0; i<len; i++) {
				// Individuals are keyed by individual id, so for a duplicate id the last
				// participation status wins.
				individualsMap.put(new Long(indvForThisTraceId[i].getIndvId()),
						indvForThisTraceId[i].getPartStatusCd());
			}

			// Every input to adjustTimeLimits travels in this one map under fixed string keys.
			alMap.put("CONNECTION", conn);
			alMap.put("INDIVIDUALS", individualsMap);
			alMap.put("CASE_NUM", new Long(authEDM.getCaseNum()));
			alMap.put("EDG_NUM", new Long(authEDM.getEdgNum()));
			// The current eligibility indicator is converted to a one-character String.
			alMap.put("CURRENT_ELIG_IND", authEDM.getCurrentEligInd()+"");
			alMap.put("DISPOSITION_MONTH", authEDM.getPaymentBegDt());
			alMap.put("CREATE_USER", sUserId);
			alMap.put("TYPE_OF_ASSISTANCE", authEDM.getTypeOfAssistanceCd());
			alMap.put("CURRENT_DATE", DateComparisons.getLocalesTimestamp());

			IALTierLevel tierLevelObject = AlTierLevelFactory
					.getInstance();

			EDBCLogger.log("edbc", 7,
					"Before calling tierLevelObject.adjustTierLevel() ");
			tierLevelObject.adjustTimeLimits(alMap);

			EDBCLogger.log("edbc", 7,
					"After calling tierLevelObject.adjustTierLevel() ");
		} catch (Exception e) {
			EDBCLogger.log("edbc", 7,
					"Error while calling alerts method tierLevelObject.adjustTierLevel() to adjust time limits "
							+ e.getMessage());
			throw new EDBCException(
					3, "DIManager",
					"error in method adjustTimeLimits",e);			
		}
	}

	private void updateDcInterviewee(long caseNum) throws EDBCException {
		DcIntervieweeCollection col = new DcIntervieweeCollection();
		try {
			
			DcIntervieweeCargo[] cargo;
			Object[] list = new Object[1];
			list[0] = new Long(caseNum);
			col.setSelectSize(2000);
			cargo =
				(DcIntervieweeCargo[]) (DcIntervieweeCargo[]) col.select(
					"findByCaseNum",
					list);
			int len = cargo.length;
			// The collection is cleared after the select, so the update below writes only the rows
			// whose edit mode changed from 'Y' to 'N'.
			col.clear();
			for (int i = 0; i < len; i++) {
				if (cargo[i].getEditModeSw() == 'Y') {					
					cargo[i].setEditModeSw('N');
					col.add(cargo[i]);
					
				}				
			}
			// No update is issued when no row was in edit mode.
			if (col.size() > 0) {
				col.update(col);
			}
		
		} catch (Exception e) {		
			throw new EDBCException(
				3,
				"DIManager",
				"updateDcInterviewee",
				e);
		}
	}

	
	private void sendAlertsToWorker(EdEligibilityCargo[] authEDM1)
	throws 
					EDBCException,
					FrameworkException,
					ApplicationException {

	 	DISecondPartyReview diSec = new DISecondPartyReview();
        EdEligibilityCargo[] authorizedEDM = null;	
        
			EdEligibilityCargo whereClause = new EdEligibilityCargo();
		whereClause.setCaseNum(caseNum);
		whereClause.setDispositionTransId(dispositionTransId);
			EdEligibilityCollection edCol = new EdEligibilityCollection();
			edCol.setCargo(whereClause);
		edCol.setSelectSize(2000);
        // This read runs before the empty check below, so it happens even when authEDM1 is empty.
        authorizedEDM = (EdEligibilityCargo[])edCol.select("findByDispTransId");

		if(authEDM1.length == 0)
			return ;

		// The break means at most one alert is raised: for the first authorized record with a
		// primary worker, no second party reviewer yet, a primary worker other than the current
		// user, and workerNoAction equal to "noAction" ignoring case.
		for(int j=0; j< authEDM1.length; j++)
		{
			if(authEDM1[j].getCurrentEligInd() == 'A' && authEDM1[j].getPrimaryWorkerId() != 0 
				&& authEDM1[j].getSecondPartyReviewerId() == 0 && authEDM1[j].getPrimaryWorkerId() != userInfo.getEmpId()
				&& workerNoAction != null && workerNoAction.equalsIgnoreCase("noAction")){
					Trigger.issueALTrigger(authEDM1[j].getCaseNum(),caseMode,251L, pageId, authEDM1[j].getPrimaryWorkerId(), sUserId, authEDM1[j].getEdbcRunDt());
					break;
				}
		}

		if(authorizedEDM.length == 0)
			return ;

		// Only the first record's primary worker decides whether program alerts go out for every
		// record of this disposition. ME, MC and CC each raise their own alert, and the CC alert
		// id depends on the type of assistance.
		if(authorizedEDM[0].getPrimaryWorkerId() != 0 && authorizedEDM[0].getPrimaryWorkerId() != userInfo.getEmpId()){
			int iLength = authorizedEDM.length;
			for(int i=0;i<iLength;i++){
				
				if(authorizedEDM[i].getProgramCd().equals("ME")){
					Trigger.issueALTrigger(authorizedEDM[i].getCaseNum(),caseMode, 584L,pageId,authorizedEDM[i].getPrimaryWorkerId(), sUserId,authorizedEDM[i].getEdbcRunDt());

				}
				
				if(authorizedEDM[i].getProgramCd().equals("MC")){
					Trigger.issueALTrigger(authorizedEDM[i].getCaseNum(), caseMode, 585L,pageId,authorizedEDM[i].getPrimaryWorkerId(), sUserId,authorizedEDM[i].getEdbcRunDt());
					
				}
				
        if(authorizedEDM[i].getProgramCd().equals("CC")){
					Trigger.issueALTrigger(authorizedEDM[i].getCaseNum(), caseMode, diSec.getAlertIdSPRDispose(authorizedEDM[i].getTypeOfAssistanceCd()),pageId,authorizedEDM[i].getPrimaryWorkerId(), sUserId,authorizedEDM[i].getEdbcRunDt());
					
				}
			}//End of for
			// The second party reviewer id is stamped only when the alerts above were raised.
			updateEdEligibility(authorizedEDM);
		}
	}
	private void updateEdEligibility(
			EdEligibilityCargo[] authEDM)
			throws EDBCException,ApplicationException,FrameworkException{
	
		int iLength = authEDM.length;
		// The collection is created once and reused on later calls. Each 'A' record is updated on
		// its own with the current user as second party reviewer; other records are left as they
		// are.
		if(edColl == null){
			edColl = new EdEligibilityCollection();
		}
		
		for(int i=0;i<iLength;i++){
			if(authEDM[i].getCurrentEligInd() == 'A'){
				authEDM[i].setSecondPartyReviewerId(userInfo.getEmpId());
				edColl.setCargo(authEDM[i]);
				edColl.update(edColl);

			}//End of if.
		}//End of for.	
	}
			
	/**
	 * Takes the earliest payment begin date among records authorized in this run, then checks
	 * every authorized record of the case from that date on for overlap. If this run authorized
	 * nothing, minDate stays 12/31/2999.
	 */
	private boolean checkDupEdgRecords() throws EDBCException,
	ApplicationException, FrameworkException {
		boolean isDupExist = false;
		EdEligibilityCargo[] authorizedEDM = readAuthorizedEDM(); 				
			
		int iLength = authorizedEDM.length;
		String sDate = "12/31/2999";
		EDBCMAPERFORMANCELogger.debug("printing out ed elig cargos while checking for dup records case num "+caseNum);
		Timestamp minDate = DateComparisons.getTimestamp(sDate);
		// find minimum begin date
		for(int i = 0; i < iLength; i++){
			EDBCMAPERFORMANCELogger.debug("authorizedEDM[i].payment beg"+authorizedEDM[i].getPaymentBegDt()+" edgtraceid "+authorizedEDM[i].getEdgTraceId());		
			// Only a strictly earlier date replaces the minimum. For example, begin dates 04/01
			// and 02/01 give minDate 02/01.
			if(DateComparisons.dateLTDateInTimestamp(authorizedEDM[i].getPaymentBegDt(), minDate)){
				minDate = authorizedEDM[i].getPaymentBegDt();
			}
		}
		EDBCMAPERFORMANCELogger.debug("minDate = "+minDate);
		// read All authorized ED records from db where payment dates are beyond minDate.
		EdEligibilityCargo[] allAuthEDMs = readAllAuthEDMs(minDate);
		
		// A null result counts as zero length for the log loop only; it is passed to
		// checkOverlapEdgRecords unchanged.
		int allAuthLength = allAuthEDMs == null ? 0 : allAuthEDMs.length;
		for(int i = 0; i < allAuthLength; i++){
			EDBCMAPERFORMANCELogger.debug("allAuthEDMs[i].payment beg"+allAuthEDMs[i].getPaymentBegDt()+" end "+allAuthEDMs[i].getPaymentEndDt()+" edgtraceid "+allAuthEDMs[i].getEdgTraceId());		
		}
		
		// check for overlap in all ed records.
		DICheckEdgDuplicate diCheckEdg = new DICheckEdgDuplicate();
		isDupExist = diCheckEdg.checkOverlapEdgRecords(allAuthEDMs);
		return isDupExist;

	}

	private EdEligibilityCargo[] readAuthorizedEDM()
	throws
		EDBCException,FrameworkException,ApplicationException{	
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCargo[] authEDMs = null;
		EdEligibilityCollection coll = new EdEligibilityCollection();
		Object[] objList = new Object[2];
		// This query uses lCaseNum and runDate, while the other reads use caseNum, so both case
		// fields must hold the same case.
		objList[0] = lCaseNum;
		objList[1] = runDate;
		coll.setSelectSize(2000);
		coll.setCargo(cargo);
		authEDMs = (EdEligibilityCargo[]) (EdEligibilityCargo[]) coll.select(
				"findByCaseDIActionDate", objList);
		return authEDMs;
	  }
	
	/**
	 * Method to read all authorized ED records of the case from minDate on.
	 * @param minDate
	 * @return
	 * @throws EDBCException
	 */
	private EdEligibilityCargo[] readAllAuthEDMs(Timestamp minDate) throws EDBCException, ApplicationException, FrameworkException {
		// read all authorized edg records from db for the caseNum
		Object[] objLst = new Object[3];
		objLst[0] = new Long(caseNum);
		objLst[1] = DateComparisons.getTimestamp("12/31/2999");
		objLst[2] = minDate;
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try{
			coll = new EdEligibilityCollection();
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[])(EdEligibilityCargo[])coll.select("findByAuth", objLst);
		}catch(Exception e){
			// Any failure of the read is rethrown as a DataException carrying the cause's message.
			throw new DataException(
				3,
				"DIManager",
				"readAllAuthEDMs: Error reading EdEligibilityCargo",
				e.getMessage(),
				e);
		}
		return cargos;		
	}

	private CvEdMciEdgIndividualCargo[] filtereMCIRecords(
			CvEdMciEdgIndividualCargo[] mci) throws EDBCException {

		ArrayList mciArray = new ArrayList();

		// Null or empty input is returned as it is, so the result can be null. Non-empty input
		// with no "EA" or "EC" match gives an empty array.
		if (mci != null && mci.length > 0) {
			int iLength = mci.length;

			for (int i = 0; i < iLength; i++) {

				if (mci[i].getPartStatusCd().equalsIgnoreCase("EA") ||
						mci[i].getPartStatusCd().equalsIgnoreCase("EC"))
					mciArray.add(mci[i]);
			}
			return (CvEdMciEdgIndividualCargo[]) mciArray
					.toArray(new CvEdMciEdgIndividualCargo[0]);
		}
		return mci;
	}
	
	/**
	 * roll up the date specific segments of the indv for the month being processed.
	 * @param authEDM
	 * @param edIndvCargo
	 * @return
	 */
	private EdIndvDateSpecificCargo[] getMultipleSegmentsForTheMonth(EdEligibilityCargo authEDM,
			EdIndvEligibilityCargo edIndvCargo) {
		
		EdIndvDateSpecificCargo[] edIndvDateSpecificCargoForThisIndvForThisMonth = null;
		
		ArrayList indvWithMultiRecords = new ArrayList();
				
		// means dateSpecific records found
		
		if(edIndvDateSpecificCargo != null && edIndvDateSpecificCargo.length != 0){
			int len = edIndvDateSpecificCargo.length;
			for (int k=0; k<len; k++){
			if(edIndvDateSpecificCargo[k].getEdgTraceId() == authEDM.getEdgTraceId()
					 && edIndvDateSpecificCargo[k].getIndvId() == edIndvCargo.getIndvId()){
				indvWithMultiRecords.add(edIndvDateSpecificCargo[k]);
			}
			}
		}
		
		int indvLength = indvWithMultiRecords.size();
		
		// The result is null rather than an empty array when no segment matches both the trace id
		// and the individual.
		if(indvLength > 0){
			edIndvDateSpecificCargoForThisIndvForThisMonth = new EdIndvDateSpecificCargo[indvLength];
			indvWithMultiRecords.toArray(edIndvDateSpecificCargoForThisIndvForThisMonth);
		}
		
		return edIndvDateSpecificCargoForThisIndvForThisMonth;
	}
		
	/**
	 * determine the eligibility begin and end dates of the indv used for overlap identification.
	 * The indv dates come from the date specific segment if one is given, else from the indv cargo.
	 * The begin date is the later of the indv begin date and the payment begin date; the end date
	 * is the earlier of the indv end date and the payment end date, ignoring a null one.
	 * @param edIndvDateSpecificCargoForThisIndvForThisMonth
	 * @param indvCargo
	 * @param paymentBegDt
	 * @param paymentEndDt
	 * @return
	 */
	private Timestamp[] determineEligDatesForOverlapIdentification(
			EdIndvDateSpecificCargo edIndvDateSpecificCargoForThisIndvForThisMonth,
			EdIndvEligibilityCargo indvCargo,
			Timestamp paymentBegDt, Timestamp paymentEndDt) {
		
		// Equal begin dates give the payment begin date, because after() is strict. For example,
		// an individual period of 03/10–03/20 against a payment period of 03/01–03/31 gives
		// 03/10–03/20. When both end dates are null, the end date stays null. indvBeginDate must
		// not be null.
		Timestamp[] dates = new Timestamp[2];
		Timestamp eligBeginDate = null;
		Timestamp eligEndDate = null;

		Timestamp indvBeginDate = null;
		Timestamp indvEndDate = null;
		if (edIndvDateSpecificCargoForThisIndvForThisMonth != null) {
			indvBeginDate = edIndvDateSpecificCargoForThisIndvForThisMonth
					.getEligibilityBegDt();
			indvEndDate = edIndvDateSpecificCargoForThisIndvForThisMonth
					.getEligibilityEndDt();
		} else {
			indvBeginDate = indvCargo.getEligibilityBegDt();
			indvEndDate = indvCargo.getEligibilityEndDt();
		}

		if (indvBeginDate.after(paymentBegDt)) {
			eligBeginDate = indvBeginDate;
		} else {
			eligBeginDate = paymentBegDt;
		}

		if (indvEndDate != null && paymentEndDt != null) {
			if (indvEndDate.before(paymentEndDt)) {
				eligEndDate = indvEndDate;
			} else {
				eligEndDate = paymentEndDt;
			}
		} else { // one of individual or payment end date is null.
			if (indvEndDate != null && paymentEndDt == null) {
				eligEndDate = indvEndDate;
			}
			if (indvEndDate == null && paymentEndDt != null) {
				eligEndDate = paymentEndDt;
			}
		}
		sbLogger.append("Begin and End Dates Calculated while checking for overlap in aid for case........");
		sbLogger.append(indvCargo.getCaseNum());
		sbLogger.append("For month with Trace ID : ");
		sbLogger.append(indvCargo.getEdgTraceId());
		sbLogger.append("For Indv : ");
		sbLogger.append(indvCargo.getIndvId());
		sbLogger.append(eligBeginDate);
		sbLogger.append(" ");
		sbLogger.append(eligEndDate);
		EDBCLogger.log("edbc", 7,
				sbLogger.toString());
		// The shared buffer is emptied after each log so entries do not pile up across calls.
		sbLogger.delete(0, sbLogger.length());
		dates[0] = eligBeginDate;
		dates[1] = eligEndDate;
		return dates;
	}
	
	private void checkForOverlapWithinCase() throws GenericValidationException {
		int authEDMlen = authEDMCargo.length;
		
		for (int i=0; i<authEDMlen; i++) {
			if(authEDMCargo[i].getCgStatusCd().equals("AP")
					&& !authEDMCargo[i].getProgramCd().equals("SE")){
			}
		}
	}
	
	private void checkForOverlapForThisMonth(EdEligibilityCargo authEDM, int authEDMlen) 
			throws GenericValidationException {

		EdIndvEligibilityCargo[] edIndvForThisTraceId = getEligibleIndvsForThisMonth(authEDM);		

		EdEligibilityCargo matchingEdRecord = null;
		boolean overlap = false;

		if (edIndvForThisTraceId != null) {
			
			int eligIndvLen = edIndvForThisTraceId.length;
			long otherEligEdgTraceIdForIndv = 0;
			
			for (int i = 0; i < eligIndvLen; i++) {
				// Individuals flagged as battered woman are not checked.
				if (edIndvForThisTraceId[i].getBatteredWomanSw() == 'Y') {
					continue;
				}
				otherEligEdgTraceIdForIndv = getOtherEligibleRecordForIndv(
						edIndvForThisTraceId[i].getEdgTraceId(),
						edIndvForThisTraceId[i].getIndvId(),
						authEDM.getProgramCd(), authEDM.getEdgNum(), 
						edIndvForThisTraceId[i].getEligibilityEndDt(),
						edIndvForThisTraceId[i].getEligibilityBegDt(),
						edIndvForThisTraceId[i].getMidMonthSw());						
				// Zero means no other eligible record was found for this individual.
				if (otherEligEdgTraceIdForIndv != 0)					
					matchingEdRecord = getMatchingEdEligibilityRecord(otherEligEdgTraceIdForIndv);
				if (matchingEdRecord != null)
					overlap = indvEligibleInOtherEDGForSameMonth(authEDM,matchingEdRecord);
				if (overlap) {
					throwError(edIndvForThisTraceId[i].getIndvId(),
							authEDM.getCaseNum(), authEDM.getProgramCd(),
							authEDM.getEdgNum(), authEDM.getPaymentBegDt()); // exception 
				}						
			}
		}
	}

	/**
	 * get the indvs of the authEDM's trace id with group ind 'C', excluding those flagged as battered woman.
	 */
	private EdIndvEligibilityCargo[] getEligibleIndvsForThisMonth(EdEligibilityCargo authEDM) {
		int authEdIndvCargoLen = authEdIndvCargo.length;
		long authEDMEdgTraceId = authEDM.getEdgTraceId();
		ArrayList al = new ArrayList();
		EdIndvEligibilityCargo[] eligIndvs = null;

		for (int i = 0; i < authEdIndvCargoLen; i++) {
			if (authEdIndvCargo[i].getEdgTraceId() == authEDMEdgTraceId && 
					authEdIndvCargo[i].getGroupInd() == 'C' && 
					authEdIndvCargo[i].getBatteredWomanSw() != 'Y') {
				al.add(authEdIndvCargo[i]);
			}
		}
		int alSize = al.size();
		// The result is null rather than an empty array when no individual qualifies.
		// authEdIndvCargo must be set before this is called.
		if (alSize != 0) {
			eligIndvs = new EdIndvEligibilityCargo[alSize];
			al.toArray(eligIndvs);
		}
		return eligIndvs;
	}
	

	
}
