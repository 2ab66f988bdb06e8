package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFplRange;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Case  implements Serializable {
	
	/**
	 * The lists start empty rather than null. The yes/no flags start at EnumYesNo.NULL, so they
	 * can be compared with equals before anything is assigned.
	 */
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date runDate;
	private EnumYesNo noHealthCovgChecked =  EnumYesNo.NULL;
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	private EnumYesNo aidChildSupportOrAlimony =  EnumYesNo.NULL;
	private EnumYesNo ncpSw =  EnumYesNo.NULL;
	private EnumYesNo fmaSw =  EnumYesNo.NULL;	
	private ArrayList<AssetTransfer> assetTransferList = new ArrayList<AssetTransfer>();

	/**
	 * Determines the FPL range of the couple's countable income, using the AB50 income standard
	 * (250% FPL) for a household of two, and stores the upper FPL amount of that range on the filing unit.
	 * @param countableIncForApplicant
	 * @param fu
	 * @return the FPL range
	 */
	public EnumFplRange CalculateFPLRangeforCouple(double countableIncForApplicant, FilingUnit fu){
		
		// The household size is fixed at two for a couple and does not depend on how many people
		// are in the filing unit.
		int householdSize = 2;
    	EnumFplRange fplRange;    	
    	double fpl_250_level = getIncomeStandardByProgram(EnumTypeOfAssistance.AB50, householdSize);
    	// Each level scales the 250% standard by its share and is rounded on its own. For example,
    	// a 250% standard of 2500.00 gives 1000.00, 1500.00 and 2000.00.
    	double fpl_100_level = Utilities.roundOf(fpl_250_level*100/250);
    	double fpl_150_level = Utilities.roundOf(fpl_250_level*150/250);
    	double fpl_200_level = Utilities.roundOf(fpl_250_level*200/250);
    	
    	// Upper bounds are inclusive, so income exactly on a level falls into the lower range, and
    	// the amount stored is that range's upper level.
    	if(countableIncForApplicant <= fpl_100_level) {
    		fplRange = EnumFplRange.FPL_Upto_100;
    		fu.setFplAmountForCouple(fpl_100_level);
			}

    	else if(countableIncForApplicant > fpl_100_level &&
    			countableIncForApplicant <= fpl_150_level) {
			fplRange = EnumFplRange.FPL_100_150;
			fu.setFplAmountForCouple(fpl_150_level);
			}		    		    		    		    		    		
    
    	else if(countableIncForApplicant > fpl_150_level &&
				countableIncForApplicant <= fpl_200_level){
			fplRange = EnumFplRange.FPL_150_200;
			fu.setFplAmountForCouple(fpl_200_level);
			}		    		    		    		    		    		

    	else {
    		fplRange = EnumFplRange.FPL_200_250 ;
    		fu.setFplAmountForCouple(fpl_250_level);
			}
		
		return fplRange;
		
	}
	
	/**
	 * Finds the spouse of a member in the case.
	 * This function will return spouse ID associated with the member.
	 * If no spouse is found, ZERO is returned
	 * @param primaryOwnerId - member for whom we need to find spouse
	 * @return - spouzeID
	 */
	public long retrieveSpouseOfPrimaryOwner(long primaryOwnerId) {
		// loop through all filing units
		for (FilingUnit fu : this.filingUnitList) {
			// Loop through each member of filing unit and look for spouse
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				//-- get person object
				Person person = fup.getPerson();
				//-- if it is not source member, get relationships
				if (person.getPersonID() != primaryOwnerId) {
					// The search works from the other person's side: it looks for someone whose
					// SPS relationship points at primaryOwnerId. The first match across filing
					// units, in list order, is returned.
					List<Relationship> relationshipList = person.getRelationshipList();
					//-- loop through all relationships for this person and find spouse
					for (Relationship rel : relationshipList) {
						if (rel.getRelationshipType().equals(EnumRelationshipType.SPS)) {
							// test if I am this person's spouse
							if (rel.getPerson().getPersonID() == primaryOwnerId) {
								// return spouzeID
								return rel.getPersonID();
							}
						}						
					}
				}
				
			}
			
		}
		// If reached here, no spouse was found
		return 0;
	}
	
	/**
	 * True when the individual is a target person with group indicator C, in an AP or PE filing
	 * unit with one of the listed assistance types and a current eligibility indicator of P or V.
	 * The first such unit ends the search.
	 */
	public boolean indEligForAssetTransfer(long indvId) {
		
		for(FilingUnit fu: this.filingUnitList) {
			if(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ||
					fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE) ) {
				
				for(FilingUnitPerson fup: fu.getFilingUnitPersonList()) {
					
					if((fup.getPersonID() == indvId) && fup.isTargetPerson() && fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) &&
							(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD65) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD70) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD20) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD25) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD30) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD40) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD15) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD55) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD50) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD60))
							&& (fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P) ||
									fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V)) ) {					
						
							return true;
					}
				}					
			}
		}		
		
		return false;
	}
	
	public void updateAdverseAction(long indvId) {
		
		// The result is not combined across units. Each matching filing unit overwrites the value
		// in list order, so the last match decides what the assets receive.
		boolean adverseAction = false;
		
		for(FilingUnit fu: this.filingUnitList) {
			if(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ||
					fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE) ) {
				
				for(FilingUnitPerson fup: fu.getFilingUnitPersonList()) {
					
					if((fup.getPersonID() == indvId) && fup.isTargetPerson() && fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) &&
							(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD65) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD70) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD20) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD25) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD30) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD40) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD15) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD55) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD50) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD60))
							&& (fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P) ||
									fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V)) ) {
						
						if(fu.isAdverseActionSw()) {
							
							if(EnumCaseMode.IN.equals(fu.getActivityType()) ||
									EnumCaseMode.IN.equals(fu.getFilingUnitBehaviour()))
								adverseAction = fu.isAdverseActionSw();
							else if(DateUtilities.compareDatesGreaterThanEqualTo(this.eligibilityDeterminationMonth, this.runDate).equals(EnumYesNo.Y))
								adverseAction = fu.isAdverseActionSw();
						}
						else {						
							adverseAction = false;
						}
					}
				}					
			}
		}	
		
		// A null asset list is left null, and no asset flags are touched.
		if(this.assetTransferList != null) {
			
			ArrayList<AssetTransfer> updatedAssetTransferList = new ArrayList<AssetTransfer>();
			
			for(AssetTransfer asset: this.assetTransferList) {
				// The primary owner is tested first, so a person who is both primary and secondary
				// owner only gets the primary flag set.
				if(asset.getPrimaryOwnerIndvId() == indvId)
					asset.setPrimaryAdverseAction(adverseAction);
				else if(asset.getSecondaryOwnerIndvId() == indvId)
					asset.setSecAdverseAction(adverseAction);
				
				// Every asset is carried over in its original order, including assets that were
				// not changed.
				updatedAssetTransferList.add(asset);
			}
			
			this.assetTransferList = updatedAssetTransferList;
		}
	}


	public EnumYesNo getAidChildSupportOrAlimony() {
			return aidChildSupportOrAlimony;
		}


	public void setAidChildSupportOrAlimony(EnumYesNo aidChildSupportOrlAlimony) {
		this.aidChildSupportOrAlimony = aidChildSupportOrlAlimony;
	}

	public void setNoHealthCovgChecked(EnumYesNo noHealthCovgChecked) {
		this.noHealthCovgChecked = noHealthCovgChecked;
	}
	public EnumYesNo getNoHealthCovgChecked() {
		return noHealthCovgChecked;
	}


	/**
	 * Determines whether the filing unit is in the ACA subgroup and then checks if the EDM is before
	 * the ACA or the MM implementation date accordingly
	 * @param filingUnit
	 * @return a boolean value
	 */
	public boolean checkEDMIsBeforeImplementationDateForSubGroup(FilingUnit filingUnit) {
		
		// Any subgroup other than ACA, including a null subgroup, is checked against the MM start
		// date.
		if(EnumProgramSubGroup.ACA.equals(filingUnit.getProgramSubGroup()))
			return checkEDMIsBeforeImplementationDate("ACASTARTDATE");
		else
			return checkEDMIsBeforeImplementationDate("MMSTARTDATE");
		
	}
	
	/**
	 * Checks if the EDM is before Implementation date for desired subgroup - MM or ACA
	 * @param subGroup
	 * @return a boolean value
	 */
	public boolean checkEDMIsBeforeImplementationDate(String subGroup) {

		// The reference lookup is keyed by category, column and subgroup name. The eligibility
		// determination month must already be set before this is called.
		String dateString = refValue.lookUpReferenceDataAsString("IMPLEMENTATION", "Description", subGroup);

		// An empty date string or an unparseable date both count as not before the implementation
		// date.
		if(!dateString.isEmpty()) {
			Date implDate = DateUtilities.inititalizeDate(dateString);
			if(implDate != null) {
				if(eligibilityDeterminationMonth.before(implDate))
					return true;
			}

		}
		return false;
	}

	/**
	 * The blocks are independent and each assistance type matches at most one of them. Types not
	 * listed leave group and subgroup unchanged. Blocks that set only the group leave any previous
	 * subgroup in place.
	 */
	public void setProgramGroupSubGroup(FilingUnit filingUnit){
		
		EnumTypeOfAssistance toa = filingUnit.getTypeOfAssistance();
		
		
		if (EnumTypeOfAssistance.MS01.equals(toa) || EnumTypeOfAssistance.MS02.equals(toa)){
			  	filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.MSP);
		 }
		if (EnumTypeOfAssistance.MS03.equals(toa) || EnumTypeOfAssistance.MS04.equals(toa)){
				filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.MSP);
		}
		if (EnumTypeOfAssistance.MS05.equals(toa) || EnumTypeOfAssistance.MS06.equals(toa)){
				filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.MSP);
		}
		if (EnumTypeOfAssistance.AB05.equals(toa) || EnumTypeOfAssistance.AB10.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.MA);
			filingUnit.setProgramSubGroup(EnumProgramSubGroup.INST);
		}
		
		if (EnumTypeOfAssistance.AB20.equals(toa) || EnumTypeOfAssistance.AB21.equals(toa) || 
				  EnumTypeOfAssistance.AB25.equals(toa) || EnumTypeOfAssistance.AB26.equals(toa)){
				filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.ABD);
		}
		if (EnumTypeOfAssistance.AB50.equals(toa) || EnumTypeOfAssistance.AB55.equals(toa) || 
				  EnumTypeOfAssistance.DD65.equals(toa) || EnumTypeOfAssistance.DD70.equals(toa)){
			    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD45.equals(toa) || EnumTypeOfAssistance.DD50.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD55.equals(toa) || EnumTypeOfAssistance.DD60.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD10.equals(toa) || EnumTypeOfAssistance.DD05.equals(toa) || EnumTypeOfAssistance.DD15.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD20.equals(toa) || EnumTypeOfAssistance.DD25.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD30.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD35.equals(toa) || EnumTypeOfAssistance.DD36.equals(toa) || EnumTypeOfAssistance.DD40.equals(toa) || EnumTypeOfAssistance.DD41.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.AB30.equals(toa) || EnumTypeOfAssistance.AB35.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
		if (EnumTypeOfAssistance.AB40.equals(toa) || EnumTypeOfAssistance.AB45.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
		if (EnumTypeOfAssistance.MA01.equals(toa) || EnumTypeOfAssistance.MA02.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
		if (EnumTypeOfAssistance.FM15.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
		}
		if (EnumTypeOfAssistance.FM45.equals(toa) || EnumTypeOfAssistance.FM50.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.FMA);
		}
		
		if (EnumTypeOfAssistance.FM20.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.FMA);
		}
		
		if (EnumTypeOfAssistance.FM55.equals(toa) || EnumTypeOfAssistance.FM60.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.FMA);
		}
		if (EnumTypeOfAssistance.MA10.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
			filingUnit.setProgramSubGroup(EnumProgramSubGroup.ACA);
		}
		if (EnumTypeOfAssistance.FM40.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
			filingUnit.setProgramSubGroup(EnumProgramSubGroup.FCMN);
		}
		if (EnumTypeOfAssistance.FM25.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
		}
		
		if (EnumTypeOfAssistance.FM30.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
		}
		
		if (EnumTypeOfAssistance.MA70.equals(toa) || EnumTypeOfAssistance.MA71.equals(toa) ||
							EnumTypeOfAssistance.MA72.equals(toa) || EnumTypeOfAssistance.MA73.equals(toa) ||
							EnumTypeOfAssistance.MA74.equals(toa) || EnumTypeOfAssistance.MA75.equals(toa) || EnumTypeOfAssistance.MA76.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.PRE);
		}
		
		if (EnumTypeOfAssistance.MH01.equals(toa) || EnumTypeOfAssistance.MH02.equals(toa) ||
						EnumTypeOfAssistance.MH03.equals(toa) || EnumTypeOfAssistance.MH04.equals(toa) || EnumTypeOfAssistance.MH05.equals(toa) || 
						EnumTypeOfAssistance.MH06.equals(toa) || EnumTypeOfAssistance.MH07.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
	}

		/**
		 * @return the ncpSw
		 */
		public EnumYesNo getNcpSw() {
			return ncpSw;
		}

		/**
		 * @param ncpSw the ncpSw to set
		 */
		public void setNcpSw(EnumYesNo ncpSw) {
			this.ncpSw = ncpSw;
		}

		/**
		 * @return the fmaSw
		 */
		public EnumYesNo getFmaSw() {
			return fmaSw;
		}

		/**
		 * @param fmaSw the fmaSw to set
		 */
		public void setFmaSw(EnumYesNo fmaSw) {
			this.fmaSw = fmaSw;
		}

		/**
		 * Flags the verification for deletion of prior filing unit verifications when a filing unit
		 * with the same type of assistance is not deleted
		 * @param verification
		 */
		public void deleteVerificationRecords(Verification verification) {
			// The delete flag is only ever set, never cleared. One non-deleted filing unit with
			// the same assistance type is enough.
			if(filingUnitList != null && !filingUnitList.isEmpty())
				for(FilingUnit filingUnit:filingUnitList) {
					if(verification.getVclTypeOfAssistance().equals(filingUnit.getTypeOfAssistance()) &&
							!filingUnit.isDeleteFilingUnit())
						verification.setDeletePriorFilingUnitVerificationSw(true);
				}
		}
		
		/**
		 * Returns false if any PR filing unit of the same primary person, outside the MSP subgroup,
		 * has no adverse action; otherwise true
		 * @param filingUnit
		 * @return the adverse action switch
		 */
		public boolean adverseActionSWForPrimaryTOAofPerson(FilingUnit filingUnit) {
			
			long personID = filingUnit.getPrimaryPerson();
			boolean adverseSw = true;
			
			for(FilingUnit funit: this.filingUnitList) {
				
				// The PR status check comes before the subgroup check, so the subgroup is only
				// read for PR units of the same primary person, and those must have a subgroup.
				// The passed filing unit itself can also match.
				if(funit.getPrimaryPerson() == personID &&
						EnumFilingUnitEligibilityStatus.PR.equals(funit.getFilingUnitEligibilityStatus()) &&
						!funit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) &&
						!funit.isAdverseActionSw())
					return false;
			}	
			
			// With no matching unit, including an empty list, the result is true.
			return adverseSw;
		}
		
		
		/**
		 * This method returns true if the person with this id has at least one asset transfer
		 * @param personId
		 * @return
		 */
		public boolean personHasAssetTransfer(long personId) {
			
			// IDs of zero or below never match, in line with 0 meaning no person.
			if(personId > 0 && this.assetTransferList != null) {
				for(AssetTransfer asset: this.assetTransferList) {
					
					if(asset.getAssetIndvId() == personId)
						return true;
				}
			}					
			return false;
		}
		
		public void updatePrimaryOwnerForAssets(long personId) {
		
			ArrayList<AssetTransfer> updatedAssetTransferList = new ArrayList<AssetTransfer>();
			if (this.assetTransferList != null) {
				for(AssetTransfer asset: this.assetTransferList) {
					// Matching is on the asset's individual ID, and that person becomes the
					// primary owner.
					if(asset.getAssetIndvId() == personId) {
						asset.setPrimaryOwnerIndvId(personId);
						asset = updateAssetControlVariables(asset, personId);
					}
					updatedAssetTransferList.add(asset);
				}	
			}					
			// After this call the list is never null: a null list is replaced by an empty one.
			assetTransferList = updatedAssetTransferList;
		}
		
		/**
		 * The asset is changed in place and the same object is returned. The four asset flags are
		 * always set. The filing unit person flag is set for every target-person entry of this
		 * person across all filing units.
		 */
		private AssetTransfer updateAssetControlVariables(AssetTransfer asset,  long personId) {
			asset.var7900_020 = true;
			asset.var7900_030 = true;
			asset.var7900_040 = true;
			asset.var7900_050 = true;
			for(FilingUnit fu: this.filingUnitList) {
				
				// Filing units without a person list are skipped here, unlike the loops above.
				if(fu.getFilingUnitPersonList() != null) {
					for(FilingUnitPerson fup: fu.getFilingUnitPersonList()) {
						
						if(fup.getPersonID() == personId && fup.isTargetPerson()) {
							fup.var7900_060 = true;
						}
					}
				}			
			}
			return asset;
		}
		

}
