package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcDriverBO extends AbstractBO {

	public Map getRevertToOpenComparisonDateForDeniedCaseProgram(long caseNum, User user) throws ApplicationException, FrameworkException, EDBCException {
		log(7,"Inside getRevertToOpenComparisonDateForDeniedCaseProgram method for Case# "+caseNum);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		Timestamp comparisonDate = null;
		Timestamp tanfDate = null;
		Timestamp hccDate = null;
		Timestamp snapDate = null;
		Timestamp ccapDate = null;
		Timestamp liheapDate = null;
		ArrayList<Timestamp> tsArr = new ArrayList<Timestamp>();

		DcCaseProgramCargo[] caseProgCargoArr = getClosedCaseProgramsForCase(caseNum);
		String[] edReasonCds = {"ED0150"};
		boolean infoNotProvided = isClosureReasonForCase(caseNum, edReasonCds);
		ArApplicationForAidCollection arAppColl = new ArApplicationForAidCollection();
		Object[] arParms = {new Long(caseNum)};
		ArApplicationForAidCargo[] arAppCargoArr = (ArApplicationForAidCargo[]) arAppColl.select("findByCaseNum", arParms);

		// Only the denial ("DN") disposition dates are used. A program missing from this map adds
		// no date.
		Map<String, Timestamp> dispDtMap = getDispositionDtForProg(caseNum, caseProgCargoArr, "DN");

		if(isProgPresentForCasePrograms("TF", caseProgCargoArr) && dispDtMap.containsKey("TF"))
			if(null != (tanfDate = dispDtMap.get("TF"))) {
				tsArr.add(tanfDate);
				log(7,"Comparison date from TANF is "+tanfDate);
			}

		if(isProgPresentForCasePrograms("MA", caseProgCargoArr) && dispDtMap.containsKey("MA")) {
			hccDate = dispDtMap.get("MA");
			// This role swaps the MA date for a far-future one. The deprecated constructor counts
			// years from 1900 and months from 0, so 1099, 11, 31 gives 2999-12-31. That makes HCC
			// the latest date, so the HCC/TANF branch below sets the validation code.
			if(user.isApplicationRoleWithKey(String.valueOf(500050L)))
				hccDate = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
			if(null != hccDate) {
				tsArr.add(hccDate);
				log(7,"Comparison date from HCC is "+hccDate);
			}
		}

		if(isProgPresentForCasePrograms("CD", caseProgCargoArr) && dispDtMap.containsKey("CD")) {
			ccapDate = dispDtMap.get("CD");
			// When the case was closed with reason ED0150 and an application exists, the date
			// becomes the first application's received date plus 30 days, e.g. received June 1
			// gives July 1. TANF and HCC never get this override.
			if(infoNotProvided && null != arAppCargoArr && arAppCargoArr.length > 0)
				ccapDate = DateComparisons.addDays(arAppCargoArr[0].getAppRecvdDt(), 30);
			if(null != ccapDate) {
				tsArr.add(ccapDate);
				log(7,"Comparison date from CCAP is "+ccapDate);
			}
		}

		if(isProgPresentForCasePrograms("FS", caseProgCargoArr) && dispDtMap.containsKey("FS")) {
			snapDate = dispDtMap.get("FS");
			if(infoNotProvided && null != arAppCargoArr && arAppCargoArr.length > 0)
				snapDate = DateComparisons.addDays(arAppCargoArr[0].getAppRecvdDt(), 30);
			if(null != snapDate) {
				tsArr.add(snapDate);
				log(7,"Comparison date from SNAP is "+snapDate);
			}
		}

		if(isProgPresentForCasePrograms("LI", caseProgCargoArr) && dispDtMap.containsKey("LI")) {
			liheapDate = dispDtMap.get("LI");
			if(infoNotProvided && null != arAppCargoArr && arAppCargoArr.length > 0)
				liheapDate = DateComparisons.addDays(arAppCargoArr[0].getAppRecvdDt(), 30);
			if(null != liheapDate) {
				tsArr.add(liheapDate);
				log(7,"Comparison date from LIHEAP is "+liheapDate);
			}
		}

		comparisonDate = getMaxTimestampFromArray(tsArr);
		log(7,"Final Comparison date for Revert To Open Denied Case# "+caseNum+" is "+comparisonDate);

		String validationCode = null;
		if(null != comparisonDate) {
			// Order matters here. SNAP, CCAP and LIHEAP matching the latest date pick 13511 or
			// 13506 first. The HCC/TANF check runs after it, so a tie with HCC or TANF always ends
			// as 13506.
			if((null != snapDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, snapDate)) ||
					(null != ccapDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, ccapDate)) ||
					(null != liheapDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, liheapDate)))
				validationCode = infoNotProvided? "13511" : "13506";
			if((null != hccDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, hccDate)) ||
					(null != tanfDate && DateComparisons.dateEqualsDateInTimestamp(comparisonDate, tanfDate)))
				validationCode = "13506";
		}else {
			// With no program dates at all, comparisonDate stays null in the map and the code
			// falls back to 13506.
			validationCode = "13506";
		}
		log(7,"Potential Validation Code for Revert To Open Denied Case# "+caseNum+" is "+validationCode);

		resultMap.put("comparisonDate", comparisonDate);
		resultMap.put("validationCode", validationCode);
		log(7,"Exiting getRevertToOpenComparisonDateForDeniedCaseProgram method for Case# "+caseNum);
		return resultMap;
	}

	/**
	 * Returns the latest entry by date, or null for an empty list. On equal dates the earlier
	 * entry is kept, because a later one replaces the result only when the current result is not
	 * on or after it.
	 */
	public static Timestamp getMaxTimestampFromArray(ArrayList<Timestamp> tsArr) throws EDBCException {
		Debug.println("Inside getMaxTimestampFromArray method with Array Size "+tsArr.size());
		Timestamp result = null;

		if(null != tsArr) {
			result = tsArr.size() > 0? tsArr.get(0) : null; 
			for(int i=1; i < tsArr.size(); i++) {
				if(!DateComparisons.dateGTEQDateInTimestamp(result, tsArr.get(i)))
					result = tsArr.get(i);
			}
		}
		Debug.println("Max Timestamp Value is "+tsArr.toString());
		Debug.println("Exiting getMaxTimestampFromArray method");
		return result;
	}

	/**
	 * Expects a non-empty array; the case number is read from its first element. Review is allowed
	 * if any one program's rule allows it. Programs with no recert row or no case program row
	 * count as not allowed.
	 */
	public boolean isInitiateReviewAllowed(VEdEligibilityRecertDatesCargo[] recertCargoArr, DcCaseProgramCargo[] caseProgCargoArr) throws Exception {
		log(7,"Inside isInitiateReviewAllowed method");
		boolean result = false;
		long caseNum = recertCargoArr[0].getT1CaseNum();
		Debug.println("Case# "+caseNum);
		Map<String, VEdEligibilityRecertDatesCargo> progCargoMap = getVEdCaseRecertDatesCargosForProg(recertCargoArr);
		boolean acaAllowFlag = canAllowInitiateReviewForACA(progCargoMap.get("MA_ACA"), getRecordForProgFromCaseProgArray("MA", caseProgCargoArr));
		Debug.println("Allow Initiate Review for Medicaid - ACA : "+acaAllowFlag);
		boolean nonAcaAllowFlag = canAllowInitiateReviewForNonACA(progCargoMap.get("MA_NonACA"), getRecordForProgFromCaseProgArray("MA", caseProgCargoArr));
		Debug.println("Allow Initiate Review for Medicaid - Non-ACA : "+nonAcaAllowFlag);
		boolean snapAllowFlag = canAllowInitiateReviewForSNAP(progCargoMap.get("FS"), getRecordForProgFromCaseProgArray("FS", caseProgCargoArr));
		Debug.println("Allow Initiate Review for SNAP : "+snapAllowFlag);
		boolean tanfAllowFlag = canAllowInitiateReviewForTANF(progCargoMap.get("TF"), getRecordForProgFromCaseProgArray("TF", caseProgCargoArr));
		Debug.println("Allow Initiate Review for TANF : "+tanfAllowFlag);
		boolean ccapAllowFlag = canAllowInitiateReviewForCCAP(progCargoMap.get("CD"), getRecordForProgFromCaseProgArray("CD", caseProgCargoArr));
		Debug.println("Allow Initiate Review for CCAP : "+ccapAllowFlag);
		result = acaAllowFlag || nonAcaAllowFlag || snapAllowFlag || tanfAllowFlag || ccapAllowFlag;
		Debug.println("Final Result for Allow Initiate Review for Case# "+caseNum+" is : "+result);
		log(7,"Exiting isInitiateReviewAllowed method with Result "+result);
		return result;
	}

	/**
	 * Keeps one row per program key, the one with the latest review due date. MA rows are split
	 * into MA_ACA and MA_NonACA, and other program codes are dropped.
	 */
	public Map getVEdCaseRecertDatesCargosForProg(VEdEligibilityRecertDatesCargo[] recertCargoArr) throws Exception {
		log(7,"Inside getVEdCaseRecertDatesCargosForProg method");
		Map<String, VEdEligibilityRecertDatesCargo> result = new HashMap<String, VEdEligibilityRecertDatesCargo>();
		for(VEdEligibilityRecertDatesCargo recertCargo : recertCargoArr) {
			if("TF".equalsIgnoreCase(recertCargo.getT2ProgramCd()))
				compareDatesPopulateCargo(recertCargo, result, "TF");
			else if("FS".equalsIgnoreCase(recertCargo.getT2ProgramCd()))
				compareDatesPopulateCargo(recertCargo, result, "FS"); 
			else if("CD".equalsIgnoreCase(recertCargo.getT2ProgramCd()))
				compareDatesPopulateCargo(recertCargo, result, "CD"); 
			else if("MA".equalsIgnoreCase(recertCargo.getT2ProgramCd())) {
				if(isMedicaidACAType(recertCargo))
					compareDatesPopulateCargo(recertCargo, result, "MA_ACA");
				else
					compareDatesPopulateCargo(recertCargo, result, "MA_NonACA");
			}
		}
		log(7,"Exiting getVEdCaseRecertDatesCargosForProg method");
		return result;
	}

	/**
	 * Any MA eligibility row that is active ('A'), has no payment end date and whose type of
	 * assistance has TOATYPE "ACA" in the EDTOA reference table makes this true.
	 */
	public boolean isMedicaidACAType(VEdEligibilityRecertDatesCargo recertCargo) throws Exception {
		log(7,"Inside isMedicaidACAType method");
		boolean isACAType = false;
		EdEligibilityCollection edEligColl = new EdEligibilityCollection();
		EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
		edEligCargo.setEdgNum(recertCargo.getT1EdgNum());
		edEligCargo.setProgramCd("MA");
		edEligColl.setCargo(edEligCargo);

		EdEligibilityCargo[] edEligCargoArr = (EdEligibilityCargo[]) edEligColl.select("findByEdgNumberPgm");

		if(null != edEligCargoArr && edEligCargoArr.length > 0) {
			for(EdEligibilityCargo eligCargo : edEligCargoArr) {
				if(eligCargo.getCurrentEligInd() == 'A' && eligCargo.getPaymentEndDt() == null) {
					String toaCd = eligCargo.getTypeOfAssistanceCd();
					if(null != toaCd) {
						String toaType = (String) FwReferenceTableManager.getValuesForCode(true, "EDTOA", toaCd).getRefrTableAddiData().get("TOATYPE");
						if("ACA".equalsIgnoreCase(toaType)) {
							Debug.println("Found ACA Type Medicaid Record.");
							isACAType = true;
						}
					}
				}
			}
		}
		Debug.println("Final Result for isMedicaidACAType is : "+isACAType);
		log(7,"Exiting isMedicaidACAType method with Result "+isACAType);
		return isACAType;
	}

	/**
	 * On equal due dates the newer row replaces the stored one, so the last equal row in the input
	 * wins.
	 */
	public void compareDatesPopulateCargo(VEdEligibilityRecertDatesCargo recertCargo, Map result, String key) throws EDBCException {
		log(7,"Inside compareDatesPopulateCargo method");
		if(null != result.get(key)) {
			VEdEligibilityRecertDatesCargo tempRecertCargo = (VEdEligibilityRecertDatesCargo) result.get(key);
			if(FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), tempRecertCargo.getRecertReviewDueDt())) {
				result.put(key, recertCargo);
				log(7,"Updated Cargo for greater Review Due Date value");
			}
		}
		else
			result.put(key, recertCargo);
		log(7,"Exiting compareDatesPopulateCargo method");
	}

	/**
	 * ACA allows review when the packet came within 90 days of the program status date, or on or
	 * before the review due date.
	 */
	public boolean canAllowInitiateReviewForACA(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForACA method");
		boolean result = false;
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && caseProgCargo.getProgStatusDt() != null
				&& (FwDateComparisons.getDaysBetween(caseProgCargo.getProgStatusDt(), recertCargo.getReviewPacketReceivedDt()) <= 90
						||  FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt())))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForACA method with Result "+result);
		return result;
	}

	/**
	 * Same rule as ACA but with a 3-day window after the program status date.
	 */
	public boolean canAllowInitiateReviewForNonACA(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForNonACA method");
		boolean result = false;
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && caseProgCargo.getProgStatusDt() != null
				&& (FwDateComparisons.getDaysBetween(caseProgCargo.getProgStatusDt(), recertCargo.getReviewPacketReceivedDt()) <= 3
						||  FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt())))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForNonACA method with Result "+result);
		return result;
	}

	/**
	 * SNAP allows review when the packet came no later than one month after the program status
	 * date, or on or before the review due date.
	 */
	public boolean canAllowInitiateReviewForSNAP(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForSNAP method");
		boolean result = false;
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && caseProgCargo.getProgStatusDt() != null
				&& (FwDateComparisons.dateGTEQDateInTimestamp(FwDateComparisons.addMonths(caseProgCargo.getProgStatusDt(), 1), recertCargo.getReviewPacketReceivedDt())
						||  FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt())))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForSNAP method with Result "+result);
		return result;
	}

	/**
	 * All three must hold: the packet came on or before the due date and on or before the deadline
	 * getLastDayOfNextMonth gives for the status date, and today is not past that deadline.
	 */
	public boolean canAllowInitiateReviewForTANF(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForTANF method");
		boolean result = false;
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && recertCargo.getRecertReviewDueDt() != null 
				&& FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt()) 
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), recertCargo.getReviewPacketReceivedDt())
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), FwCalendar.getInstance().getDate().getTimestamp()))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForTANF method with Result "+result);
		return result;
	}

	/**
	 * Same three conditions as TANF.
	 */
	public boolean canAllowInitiateReviewForCCAP(VEdEligibilityRecertDatesCargo recertCargo, DcCaseProgramCargo caseProgCargo) throws EDBCException {
		log(7,"Inside canAllowInitiateReviewForCCAP method");
		boolean result = false;
		if(null != recertCargo && null != caseProgCargo && recertCargo.getReviewPacketReceivedDt() != null && recertCargo.getRecertReviewDueDt() != null 
				&& FwDateComparisons.dateGTEQDateInTimestamp(recertCargo.getRecertReviewDueDt(), recertCargo.getReviewPacketReceivedDt()) 
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), recertCargo.getReviewPacketReceivedDt())
				&& FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()), FwCalendar.getInstance().getDate().getTimestamp()))
			result = true;
		log(7,"Exiting canAllowInitiateReviewForCCAP method with Result "+result);
		return result;
	}

	public boolean isClosedDueToNoReview(DcCaseProgramCargo[] caseProgCargoArr) throws FrameworkException, ApplicationException {
		log(7,"Inside isClosedDueToNoReview method");
		boolean result = false;
		if(null != caseProgCargoArr && caseProgCargoArr.length > 0) {
			// The case number is taken from the first program row. A zero case number skips the
			// lookup and returns false.
			long caseNum = caseProgCargoArr[0].getCaseNum();
			if(caseNum != 0) {
				String[] noReviewReasonCds = {"ED0075", "ED0690"};
				EdEligNoticeReasonsCollection edReasonsColl = new EdEligNoticeReasonsCollection();
				Object[] parms = {caseNum, noReviewReasonCds};
				EdEligNoticeReasonsCargo[] edReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edReasonsColl.select("fetchForReasonCodesForCase", parms);
				if(null != edReasonsCargoArr && edReasonsCargoArr.length > 0) {
					boolean hccNoReview = false, otherProgNoReview = false;
					for(EdEligNoticeReasonsCargo edReasonsCargo : edReasonsCargoArr) {
						String reasonCd = edReasonsCargo.getFailureReasonCode();
						if(null != reasonCd) {
							// This is a substring match. A code containing both values counts only
							// as ED0075 because of the else-if.
							if(reasonCd.indexOf("ED0075") != -1) {
								Debug.println("Found HCC No Review Reason Code ED0075");
								hccNoReview = true;
							}
							else if(reasonCd.indexOf("ED0690") != -1) {
								Debug.println("Found Non-HCC No Review Reason Code ED0690");
								otherProgNoReview = true;
							}
						}
					}
					// ED0075 counts only if MA is among the case programs. ED0690 counts only if
					// FS, TF, CD or LI is.
					if(hccNoReview && isProgPresentForCasePrograms("MA", caseProgCargoArr)) {
						Debug.println("No Review Reason for HCC is true.");
						result = true;
					}
					if(otherProgNoReview && (isProgPresentForCasePrograms("FS", caseProgCargoArr) || isProgPresentForCasePrograms("TF", caseProgCargoArr) || isProgPresentForCasePrograms("CD", caseProgCargoArr) || isProgPresentForCasePrograms("LI", caseProgCargoArr))) {
						Debug.println("No Review Reason for Other Programs is true.");
						result = true;
					}
				}
			}
		}
		log(7,"Exiting isClosedDueToNoReview method with Result "+result);
		return result;
	}


}
