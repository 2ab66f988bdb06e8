/*
 * Decides whether a community asset transfer applies to a case and returns the answer in a string
 * map. Using the case number of the first eligibility row, it finds the head of household and that
 * person's spouse, then runs the checks in order. The spouse must have eligibility rows on the
 * case, and the head must have no rows from getEdEligibilityApprovedMA. The head must also have
 * rows from findByIndvHomeCom as of the spouse's payment begin date, and the spouse's countable
 * resources must exceed 3000. Only when every check passes is the answer "yes", with an end date
 * taken from the recert review due date. isIndvInstitutionalized writes the edgNum field, which
 * getbenefitEndDt reads afterwards.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class NDHCC098Assembler {

	/**
	 * A single static DAO instance is shared by every NDHCC098Assembler object.
	 */
	static CoDAOServices coDAOServices = new CoDAOServices();
	/**
	 * Holds the spouse's first eligibility row's edgNum between the check and the end-date lookup.
	 * It is never reset, but it is only read right after isIndvInstitutionalized has assigned it
	 * in the same call.
	 */
	long edgNum = 0;
	
	/**
	 * The map always holds "isRequiredAssetTransfer" and holds "effectiveEndDate" only for a
	 * "yes". Callers must match the values exactly: "yes" is lowercase and "No" is capitalised.
	 * Only element 0 of the array is used.
	 */
	public Map<String, String> getCommunityAssetTransfer(EdEligibilityCargo[] edEligibilityCargo)
	   {
		CoDebugger.debugInformation("---------->NDHCC098Assembler Called");// Logging Entry
		long caseNum = 0L;
		Map<String, String> resultMap = new HashMap<String, String>();
		long hoh = 0L;
		long spouseId = 0L;
		boolean spouseIndvDetails = false;	
		
		if(null != edEligibilityCargo && edEligibilityCargo.length > 0) {
				caseNum = edEligibilityCargo[0].getCaseNum();
				// The value 0 means "none" all the way down the chain. If no head is found,
				// findSpouseId is asked about individual 0, and even if a spouse comes back,
				// isIndvInstitutionalized skips the head checks and returns false.
				hoh = getHOH(caseNum);
				spouseId = findSpouseId(hoh);					
				if(spouseId != 0){
					spouseIndvDetails = isIndvInstitutionalized(hoh,spouseId,caseNum);
					if (spouseIndvDetails){
						String benefitEndDt = "";
						// The end date can be an empty string when the recert lookup finds
						// nothing, yet the answer is still "yes".
						benefitEndDt = getbenefitEndDt(caseNum,edgNum);
						resultMap.put("isRequiredAssetTransfer", "yes");
						resultMap.put("effectiveEndDate", benefitEndDt);
						return resultMap;}
					else{
						resultMap.put("isRequiredAssetTransfer", "No");
						return resultMap;}
				}
				else
				{
					resultMap.put("isRequiredAssetTransfer", "No");
					return resultMap;
				}
			}
		 else{
			 resultMap.put("isRequiredAssetTransfer", "No");
			 return resultMap;
		 }
	 }
	
	/**
	 * Formats the first row's recert review due date as MM/dd/yyyy. Any lookup exception is logged
	 * and treated as no rows, which gives an empty string.
	 */
	private String getbenefitEndDt(long caseNum, long edgNum){
		CoDebugger.debugInformation("NDHCC098Assembler---------->Inside getbenefitEndDt");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
		DateFormat df = new SimpleDateFormat("MM/dd/yyyy");

		try {
			edCaseRecertDatesCargo = coDAOServices.getEdCaseRecertDatesRecertReviewDateMA(caseNum,edgNum);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from ED_CASE_RECERT_DATES table for getbenefitEndDt method. edgNum = "+edgNum+ ex.getMessage(), ex);
		}
		

		if(null != edCaseRecertDatesCargo && edCaseRecertDatesCargo.length > 0){
			CoDebugger.debugInformation("NDHCC098Assembler---------->getting benefit end date "+ edCaseRecertDatesCargo[0].getRecertReviewDueDt());
			return df.format(edCaseRecertDatesCargo[0].getRecertReviewDueDt());
		} 
		else{
			CoDebugger.debugInformation("NDHCC098Assembler---------->Error while getting benefit end date");
			return "";
		}
	}	
	
	/**
	 * Returns the individual id from the first head-of-household row, or 0 when the lookup fails
	 * or returns nothing.
	 */
	private long getHOH(long caseNum){
		CoDebugger.debugInformation("NDHCC098Assembler---------->getHoh");
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;		
		
		try {
			dcHeadOfHouseholdCargo = coDAOServices.getHoHIndividual(caseNum);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from DC_HEAD_OF_HOUSEHOLD table for getHOH method. caseNumber = "+caseNum+ ex.getMessage(), ex);
		}
		if(null != dcHeadOfHouseholdCargo && dcHeadOfHouseholdCargo.length > 0){
			CoDebugger.debugInformation("NDHCC098Assembler---------->getHoh The head of household is "+ dcHeadOfHouseholdCargo[0].getIndvId());
			return dcHeadOfHouseholdCargo[0].getIndvId();
		} 
		else{
			return 0L;
		}
	}
	
	/**
	 * Returns true only when all of these hold, checked in order with short-circuiting: the spouse
	 * has eligibility rows on the case, hoh is nonzero, isHohNotInstitutionalized is true and
	 * isAssetLimitExceeding is true. A failed lookup counts as no rows.
	 */
	private boolean isIndvInstitutionalized(long hoh, long spouseId, long caseNum){
		boolean check = false;
		CoDebugger.debugInformation("NDHCC098Assembler---------->isIndvInstitutionalized");
		EdEligibilityCargo[] edEligibilityCargo = null;
			
		try {
			edEligibilityCargo = coDAOServices.getEdEligibilityByCaseNumIndvId(spouseId,caseNum);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from ED_ELIGIBILITY table for isIndvInstitutionalized method. indvId = "+spouseId+ ex.getMessage(), ex);
		}
		if(null != edEligibilityCargo && edEligibilityCargo.length > 0){
			CoDebugger.debugInformation("NDHCC098Assembler---------->The Spouse of HOH is Institutionalised");
			edgNum = edEligibilityCargo[0].getEdgNum();
			if(hoh != 0){
			// The spouse's first payment begin date is the date used to look up the head's living
			// arrangement.
			check = isHohNotInstitutionalized(hoh,caseNum,edEligibilityCargo[0].getPaymentBegDt());
				if(check){
					check = isAssetLimitExceeding(edEligibilityCargo[0].getEdgTraceId(),caseNum,edEligibilityCargo.length);
				}
			}
		} 
		else{
			CoDebugger.debugInformation("NDHCC098Assembler---------->The Spouse of HOH is not Institutionalised..Exiting");
			return false;
		}
		return check;
	}
	
	/**
	 * Returns false if the head has any rows from getEdEligibilityApprovedMA, or if that query
	 * throws. Otherwise it returns true only when findByIndvHomeCom returns rows for that date. A
	 * failure in the second query is logged and counts as no rows, which also gives false.
	 */
	private boolean isHohNotInstitutionalized(long hoh,long caseNum,Timestamp date){
		CoDebugger.debugInformation("NDHCC098Assembler------- Inside isHohNotInstitutionalized");
		EdEligibilityCargo[] edEligibilityCargo = null;
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargo = null;
			
		try {
			edEligibilityCargo = coDAOServices.getEdEligibilityApprovedMA(hoh,caseNum);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from ED_ELIGIBILITY table for isHohNotInstitutionalized method. indvId = "+hoh +ex.getMessage(), ex);
			return false;
		}
		if(null != edEligibilityCargo && edEligibilityCargo.length > 0){
			CoDebugger.debugInformation("NDHCC098Assembler---------- Hoh receiving Medicaid..Exiting");
			return false;
		} 
		else{
			try {
				dcIndvLivingArngmntsCargo = coDAOServices.findByIndvHomeCom(hoh, date);
			} catch (Exception ex) {
				CoDebugger.debugException("Error in fetching data from DC_INDV_LIVING_ARNGMNTS table for isHohNotInstitutionalized method. indvId = "+hoh +ex.getMessage(), ex);
			}
			if(null != dcIndvLivingArngmntsCargo && dcIndvLivingArngmntsCargo.length > 0){
				CoDebugger.debugInformation("NDHCC098Assembler---------- HoH in Home/Community");
				return true;
			} else{
				CoDebugger.debugInformation("NDHCC098Assembler---------- HoH not in Home/Community..Exiting");
				return false;
			}
		}	
	}

	/**
	 * The comparison is strictly greater than 3000.0 and uses only the first budget row. For
	 * example, 3000.00 gives false and 3000.01 gives true. A failed or empty lookup also gives
	 * false.
	 */
	private boolean isAssetLimitExceeding(long edgTraceId, long caseNum, long size){
		CoDebugger.debugInformation("NDHCC098Assembler---------->isAssetVerificationRequired");
		EdEligRscBudgetCargo[] edEligRscBudgetCargo = null;
			
		try {
			edEligRscBudgetCargo = coDAOServices.getEdEligRscBudgetByEdgTraceIdCaseNum(edgTraceId,caseNum);
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
		}
		if(null != edEligRscBudgetCargo && edEligRscBudgetCargo.length > 0){
			if(edEligRscBudgetCargo[0].getTotalCntblRscAmt() > 3000.0){
				CoDebugger.debugInformation("NDHCC098Assembler---------->Asset Limit Exceeds "+edEligRscBudgetCargo[0].getTotalCntblRscAmt());
				return true;
			} 
		}
		CoDebugger.debugInformation("NDHCC098Assembler---------->Asset Limit does not exceed..Exiting ");
		return false;
	}	
	
	/**
	 * Returns the individual id from the first spouse relationship row, or 0 when there is none or
	 * the lookup fails. The caller treats 0 as having no spouse.
	 */
	private long findSpouseId(long indvId){
		CoDebugger.debugInformation("NDHCC098Assembler---------->findSpouseId");		
		DcRelationshipsCargo[] dcRelationshipsCargo = null;
		
		try {
			dcRelationshipsCargo = coDAOServices.getDcRelationshipsSpouseByIndvId(indvId);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from DC_RELATIONSHIPS table for findSpouseId for indv "+indvId + ex.getMessage(), ex);
		}
		if(null != dcRelationshipsCargo && dcRelationshipsCargo.length > 0){
			CoDebugger.debugInformation("NDHCC098Assembler---------->Head of Household has a spouse "+dcRelationshipsCargo[0].getIndvId());
			return dcRelationshipsCargo[0].getIndvId();
		} else{
			CoDebugger.debugInformation("NDHCC098Assembler---------->Head of Household does not have a spouse..Exiting");
			return 0L;
		}
	}
}
