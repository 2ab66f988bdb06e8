package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACOVGRP;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Case implements Serializable{

	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date					eligibilityDeterminationMonth;
	/**
	 * Defaults to the NULL constant rather than a null reference.
	 */
	private EnumPriorMedicaidCode 	priorMdCd = EnumPriorMedicaidCode.NULL;
	private boolean 				convertedProgram;
	private boolean 				onceConvertedProgram;
	private Date 					programConvertedDate;
	
	
	private Map<Long, Timestamp>	indvClosureDtMap;
	private Map<Long, List<String>> indvReasonCdMap;
	
	/**
	 * A missing entry for a person means there is no previous minimum date.
	 */
	private Map<Long,Timestamp>     indvPrevCalcMinDates;
	
	public Map<Long, Timestamp> getIndvClosureDtMap() {
		return indvClosureDtMap;
	}

	public void setIndvClosureDtMap(Map<Long, Timestamp> indvClosureDtMap) {
		this.indvClosureDtMap = indvClosureDtMap;
	}

	public Map<Long, List<String>> getIndvReasonCdMap() {
		return indvReasonCdMap;
	}

	public void setIndvReasonCdMap(Map<Long, List<String>> indvReasonCdMap) {
		this.indvReasonCdMap = indvReasonCdMap;
	}


	public Map<Long, java.sql.Timestamp> getIndvPrevCalcMinDates() {
		return indvPrevCalcMinDates;
	}

	public void setIndvPrevCalcMinDates(Map<Long, java.sql.Timestamp> indvPrevCalcMinDates) {
		this.indvPrevCalcMinDates = indvPrevCalcMinDates;
	}


	/**
	 * Only ever sets the run-non-ACA flag to true and never clears it, so a value the caller set
	 * earlier stays. Converted programs decide by the person's conversion status. Other P0 cases
	 * compare against the adjusted start date, and all remaining cases against the retro start
	 * date.
	 */
	public void checkRunNonACARules(Person person) {
		
		Date prevCalcMinDt = null;
		if(convertedProgram){
			String convStatus = getIndvConvStatusMap().get(person.getPersonID());
			
			if(EnumPriorMedicaidCode.P0.equals(priorMdCd)){
				// The negated before() lets the adjusted start month itself qualify. The DN clause
				// uses after(), so DN qualifies only strictly after that month. A null or empty
				// status qualifies from the start month on.
				if(!(eligibilityDeterminationMonth.before(getR2AdjustedStartDate())) &&
						// run non-ACA rules for months after the conversion date if the CG status is AP
						((EnumProgramStatus.AP.toString().equals(convStatus) && eligibilityDeterminationMonth.after(programConvertedDate)) ||
						 // run non-ACA rules when the TN closure allows it
						 (isClosureReasonAllowedForTNPgm(convStatus,person.getPersonID())) ||
									 //run non-ACA rules for DN status in the months after the adjusted start date
						 (EnumProgramStatus.DN.toString().equals(convStatus) && eligibilityDeterminationMonth.after(getR2AdjustedStartDate())) ||
						convStatus == null || "".equals(convStatus))){
					person.setRunNonACARules(true);	
				}
				
					
				
			}else{
				if(convStatus == null || "".equals(convStatus) || EnumProgramStatus.DN.toString().equals(convStatus)){
					
					// Strict after(), unlike the inclusive check for non-converted programs below,
					// so the retro start month itself is excluded here.
					if(eligibilityDeterminationMonth.after(getR2MARetroStartDate())){
						person.setRunNonACARules(true);
					}
					
				}
			}
		}else if(onceConvertedProgram && getIndvPrevCalcMinDates()!=null){
			prevCalcMinDt = getIndvPrevCalcMinDates().get(person.getPersonID());
			// run non-ACA rules based on the previous calculated minimum start date of the individual.
			// If it is null, run non-ACA rules.
			//If it is not null, run non-ACA rules only if the current eligibilityDeterminationMonth is after it
			
			if(eligibilityDeterminationMonth.after(getR2AdjustedStartDate()) && 
					(prevCalcMinDt == null || (prevCalcMinDt != null && eligibilityDeterminationMonth.after(prevCalcMinDt)))){
				person.setRunNonACARules(true);
			}
		}else if(EnumPriorMedicaidCode.P0.equals(priorMdCd)){
			if(!(eligibilityDeterminationMonth.before(getR2AdjustedStartDate()))){
				person.setRunNonACARules(true);	
			}
		}else{
			if(!(eligibilityDeterminationMonth.before(getR2MARetroStartDate()))){
				person.setRunNonACARules(true);	
			}
		}
		
	}
	
	/**
	 * Applies only to TN status, matched case-insensitively. Any other status returns false.
	 */
	private boolean isClosureReasonAllowedForTNPgm(String convStatus,
			long indPersonID) {
		
		boolean isAllowed = false;
		Date closureDt = null;
		List<String> reasonList = null;
		
		if(EnumProgramStatus.TN.toString().equalsIgnoreCase(convStatus)){
			if(getIndvReasonCdMap()!=null){
				reasonList = getIndvReasonCdMap().get(indPersonID);
				if(reasonList !=null && !reasonList.isEmpty() && getIndvClosureDtMap()!=null){
					closureDt = getIndvClosureDtMap().get(indPersonID);
					for(String reason : reasonList){
						// A substring match, so any reason code that contains ED0690 counts. A
						// missing closure date never allows the run.
						if(reason.contains(EnumNoticeReason.ED0690.toString()) && closureDt!=null){
							if(eligibilityDeterminationMonth.after(closureDt)){
								isAllowed = true;
								break;
							}
						}
					}
				}
			}
			
			// Grants the run on its own, whatever the closure reasons are. A null conversion date
			// just skips this check.
			if(programConvertedDate != null && eligibilityDeterminationMonth.after(programConvertedDate)){
				isAllowed = true;
			}
		}
		return isAllowed;
	}

	public boolean burialAssetPresent;
	public boolean isBurialAssetPresent() {
		return burialAssetPresent;
	}

	public void setBurialAssetPresent(boolean burialAssetPresent) {
		this.burialAssetPresent = burialAssetPresent;
	}
	
	
	/**
	 * Branch order matters because the first match wins. The INST, HCBS and ABD branches also
	 * require a PS resource test result. The MN branch tests the program group, not the subgroup.
	 * Every branch sets category M081 and coverage group MA.
	 */
	public void setMetaDataForEmergency(FilingUnit fu){
		
		if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.INST) && fu.getResourceTestResult().equals(EnumResult.PS))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES03);
			fu.setTempCOE(EnumTempCOE.M580);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
		else if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.HCBS) && fu.getResourceTestResult().equals(EnumResult.PS))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES04);
			fu.setTempCOE(EnumTempCOE.M570);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
		else if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.ABD) && fu.getResourceTestResult().equals(EnumResult.PS))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES02);
			fu.setTempCOE(EnumTempCOE.M590);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
		else if(fu.getProgramGroup().equals(EnumProgramSubGroup.MN))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES01);
			fu.setTempCOE(EnumTempCOE.M560);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
		
		else
		{
			fu.setRank(300);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.MA88);
			fu.setTempCOE(EnumTempCOE.M081);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.PL);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
	}
	
	public Date semiAnnualReviewDate = null;
	
	public Date getSemiAnnualReviewDate() {
		return semiAnnualReviewDate;
	}

	public void setSemiAnnualReviewDate(Date semiAnnualReviewDate) {
		this.semiAnnualReviewDate = semiAnnualReviewDate;
	}

	public Date eeedThisEdm = null;
	
	public Date getEeedThisEdm() {
		return eeedThisEdm;
	}

	public void setEeedThisEdm(Date eeedThisEdm) {
		this.eeedThisEdm = eeedThisEdm;
	}

	public boolean changeReportingComplete = false;
	
	public boolean isChangeReportingComplete() {
		return changeReportingComplete;
	}

	public void setChangeReportingComplete(boolean changeReportingComplete) {
		this.changeReportingComplete = changeReportingComplete;
	}

	public Date maxAuthorizedSegment = null;
	public Date getMaxAuthorizedSegment() {
		return maxAuthorizedSegment;
	}

	public void setMaxAuthorizedSegment(Date maxAuthorizedSegment) {
		this.maxAuthorizedSegment = maxAuthorizedSegment;
	}
	
	public boolean unloadEeed = false;

	public boolean isUnloadEeed() {
		return unloadEeed;
	}

	public void setUnloadEeed(boolean unloadEeed) {
		this.unloadEeed = unloadEeed;
	}
		private boolean fesEnabledFlag = false;

		public boolean isFesEnabledFlag() {
			return fesEnabledFlag;
		}

		public void setFesEnabledFlag(boolean fesEnabledFlag) {
			this.fesEnabledFlag = fesEnabledFlag;
		}
	
	// marks the person's MSP filing units for deletion when the previous authorized record is TN/DN and active,
	// or when it has no current eligibility indicator
	public void deleteAllMSPSegments(FilingUnit fu){
		if(getFilingUnitList() != null)
		{
			for (FilingUnit filUnit : getFilingUnitList()) {
				if (EnumProgramSubGroup.MSP.equals(filUnit.getProgramSubGroup()) 
						&& filUnit.getTargetFilingUnitPerson().getPersonID() == fu.getTargetFilingUnitPerson().getPersonID()
						 &&	  
						(((filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("TN") ||
								filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("DN"))
								&&  (filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CURR_ELIG_IND").equals("A"))
								&&	!filUnit.isDeleteFilingUnit() && !filUnit.isDeleteFU())
								||(filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CURR_ELIG_IND").equals(""))
								)) {
					// Only sets the flag and never removes items, so iterating the list while
					// marking is fine. The unit passed in is marked too when it matches.
					filUnit.setDeleteFilingUnit(true);
					System.out.println("Deletion For  " + filUnit.getTypeOfAssistance());
				}
			}
		}
	}
	
	// true when the person has an approved or suspended MSP segment and an active MSP segment
	// whose previous authorized record is neither TN nor DN
	public boolean anyEligibleMSPSegmentInCurrentRun(FilingUnit fu){
			if(getFilingUnitList() != null)
			{
				for (FilingUnit filUnit : getFilingUnitList()) {
					if(EnumProgramSubGroup.MSP.equals(filUnit.getProgramSubGroup())&&
							filUnit.getTargetFilingUnitPerson().getPersonID()==fu.getTargetFilingUnitPerson().getPersonID()
						&&(EnumEligibilityStatus.AP.equals(filUnit.getEligibilityStatusCode()) 
								|| EnumEligibilityStatus.SP.equals(filUnit.getEligibilityStatusCode()))){
						System.out.println("Inside suspended  " + filUnit.getEligibilityStatusCode().toString());
						// The matching active unit may be a different MSP unit of the same person
						// than the AP/SP unit found above, or the same one.
						for (FilingUnit mspUnit : getFilingUnitList()) {
							if( EnumProgramSubGroup.MSP.equals(mspUnit.getProgramSubGroup())&&
									mspUnit.getTargetFilingUnitPerson().getPersonID()==filUnit.getTargetFilingUnitPerson().getPersonID()
								 &&	
								  (!mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("TN") &&
										!mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("DN"))
										&&  (mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CURR_ELIG_IND").equals("A"))) {
									System.out.println("PreviousOngoingAuthorizedRecord Suspended  " + mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD"));
									return true;
							}
						}
					}
				}
				
			}
		return false;
	}
	
	/**
	 * Units flagged for deletion are ignored. The person's id is compared with the unit's primary
	 * person value.
	 */
	public boolean anyFilingUnitIsMarkedFinal(Person personObj) {
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson()) {
				if (filingUnit.isMarkedFinal())
					return true;
			}
		}
		return false;
	}

	/**
	 * Treats the last element of sortPersonByAge as the oldest. Returns null for a null or empty
	 * list or a null last element.
	 */
	public Person oldestPerson()
	{
		List<Person> pr=sortPersonByAge();
		if(pr!=null && !pr.isEmpty() && pr.get(pr.size()-1)!=null)		
			return pr.get(pr.size()-1);		
	    else
		    return null;
	}
	
	/**
	 * Only units whose indicator is V are checked, so dummy units with any other indicator are
	 * ignored. Each unit must have a non-null indicator. An empty list gives true.
	 */
	public boolean noDummyFilingUnits() {
		for (FilingUnit fu : filingUnitList) {
			if(fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V)){
				if(fu.isDummyFilingUnit()) {
					return false;
				}
			}
		}
		return true;
	}
}
