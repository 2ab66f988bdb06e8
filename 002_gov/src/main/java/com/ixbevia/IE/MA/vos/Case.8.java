package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
Class - Case

Description
The Case class is the highest level master object in the hierarchy structure when the EDM
engine is running.

Every EDM case has one or many filing units. Every filing unit has one or many persons. Hence,
considering this hierarchy case object will consist of list of filing units. Case object will also
consist of the data of all persons on the case.

 */
public class Case implements Serializable {

	private ArrayList<Person> personList = new ArrayList<Person>();

	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date eligibilityDeterminationMonth;

	private ArrayList<AssetTransfer> assetTransferList = new ArrayList<AssetTransfer>();

	/**
	 * The default NULL code makes batchTriggered return false until a trigger code is set.
	 */
	private EnumTypes.EnumTriggerCode triggerCode = EnumTypes.EnumTriggerCode.NULL;
	
	private Date triggerSpanBegDt;
	private Date triggerSpanEndDt;

	/**
	 * Sets the given person as secondary owner on the assets of the primary owner returned by
	 * retrieveSpouseOfPrimaryOwner.
	 *
	 * @param personId
	 */
	public void updateSecondaryOwnerForAssets(long personId) {

		// Ownership is matched against the id returned for this person, and personId itself is
		// then recorded as secondary owner.
		long primaryOwnerId = this.retrieveSpouseOfPrimaryOwner(personId);

		ArrayList<AssetTransfer> updatedAssetTransferList = new ArrayList<AssetTransfer>();

		if (assetTransferList != null) {

			for (AssetTransfer asset : assetTransferList) {

				if (asset.getPrimaryOwnerIndvId() == primaryOwnerId) {

					asset.setSecondaryOwnerIndvId(personId);
					asset.setSecondaryOwnerExist(true);
					// The returned object replaces the asset in the rebuilt list, so the list
					// holds whatever updateAssetControlVariables hands back.
					asset = this.updateAssetControlVariables(asset, personId);
				}

				updatedAssetTransferList.add(asset);

			}

		}

		// The list is rebuilt in its original order. A null list becomes an empty one, so later
		// loops that skip the null check do not fail.
		this.assetTransferList = updatedAssetTransferList;
	}
	
	/**
	 * Returns null unless indvId is found in personList and holds an adverse action in the owner
	 * role they have on this asset: primary owner with the primary flag, or secondary owner with
	 * the secondary flag. Otherwise it returns the latest of the transfer date, the day after the
	 * individual's latest non-excused penalty end, the first day of the eligibility determination
	 * month, and the latest institution entry, waiver entry and preadmission screening start
	 * dates.
	 */
	public Date calculatePenaltyStartDtForAsset(Date latestTransferedDate, long indvId, AssetTransfer asset) {
		Date penaltyStartDt = null;
		Date primaryOwnEligBeginDt = null;
		Date latestInstStartDt = null;
		Date latestWaiverStartDt = null;
		Date latestPreScreenStartDt = null;
		boolean calcDate = false;
		List<Date> inputDatesToFindLatest = new ArrayList<Date>();

		for (Person person : this.personList) {
			if (person.getPersonID() == indvId) {
				if((asset.getPrimaryOwnerIndvId() == indvId &&
						asset.isPrimaryAdverseAction()) || 
						(asset.getSecondaryOwnerIndvId() == indvId &&
						asset.isSecAdverseAction())){
					calcDate = true;
				}
				
				if (calcDate) {
					primaryOwnEligBeginDt = DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth);
					inputDatesToFindLatest.add(latestTransferedDate);

					Date latestPenaltyEndDate = this.getLatestPenaltyEndDate(indvId);

					if (latestPenaltyEndDate != null) {
						// The new penalty starts the day after the last one ends, so a penalty
						// ending on the 14th pushes the candidate start to the 15th.
						inputDatesToFindLatest.add(DateUtilities.addDaysToDate(latestPenaltyEndDate, 1));
					}
					if (primaryOwnEligBeginDt != null) {
						inputDatesToFindLatest.add(primaryOwnEligBeginDt);
					}

					List<Date> instStartDtList = new ArrayList<Date>();
					if(person.getInstitutionList()!=null && !person.getInstitutionList().isEmpty()){
						for (Institution inst : person.getInstitutionList()) {
							instStartDtList.add(inst.getEntryDt());
						}
					}
					latestInstStartDt = DateUtilities.getLatestDate(instStartDtList);
					
					if (latestInstStartDt != null) {
						inputDatesToFindLatest.add(latestInstStartDt);
					}

					List<Date> waiverStartDtList = new ArrayList<Date>();
					if(person.getWaivers()!=null && !person.getWaivers().isEmpty()){
						for (Waiver waiver : person.getWaivers()) {
							waiverStartDtList.add(waiver.getEntryDt());

						}
					}
					latestWaiverStartDt = DateUtilities.getLatestDate(waiverStartDtList);
					
					if (latestWaiverStartDt != null) {
						inputDatesToFindLatest.add(latestWaiverStartDt);
					}

					List<Date> preScreenStartDtList = new ArrayList<Date>();
					if(person.getPreadmissionScreenings()!=null && !person.getPreadmissionScreenings().isEmpty()){
						for (PreAdmissionScreening preScreen : person.getPreadmissionScreenings()) {
							preScreenStartDtList.add(preScreen.getStartDate());
						}
					}								
					latestPreScreenStartDt = DateUtilities.getLatestDate(preScreenStartDtList);
					
					if (latestPreScreenStartDt != null) {
						inputDatesToFindLatest.add(latestPreScreenStartDt);
					}
					penaltyStartDt = DateUtilities.getLatestDate(inputDatesToFindLatest);
				}

				// Only the first person with a matching id is examined, whether or not a date was
				// calculated.
				break;

			}
			else {
				continue;
			}
		}

		return penaltyStartDt;
	}
	
	public Date getLatestPenaltyEndDate(long indvId) {

		List<Date> penaltyEndDates = new ArrayList<Date>();

		for (AssetTransfer asset : this.assetTransferList) {
			// Penalties on a co-owned asset are counted only where the penalty's own individual id
			// matches. Excused penalties and penalties without an end date are ignored.
			if (asset.getPrimaryOwnerIndvId() == indvId || asset.getSecondaryOwnerIndvId() == indvId) {
				if (asset.getPenaltyList() != null && !asset.getPenaltyList().isEmpty()) {
					for (Penalty penalty : asset.getPenaltyList()) {
						if (!penalty.isExcusedSwitch() && penalty.getIndvId() == indvId 
								&& penalty.getPenaltyEndDt()!=null) {
							penaltyEndDates.add(penalty.getPenaltyEndDt());
						}
					}
				}
			}
		}
		if (!penaltyEndDates.isEmpty()) {
			return DateUtilities.getLatestDate(penaltyEndDates);
		}
		return null;
	}
	
	public boolean isRunModeBatchAndRunningAfterRedeterminationDueDate(Person person){
		
		// The eligibility determination month must fall strictly after the redetermination due
		// date, and the person must have a review failure. A null person gives false.
		if(null != person && DateUtilities.compareDatesGreaterThan(eligibilityDeterminationMonth, 
				person.getRedeterminationDueDate()).equals(EnumTypes.EnumYesNo.Y) 
				&& person.isReviewFailure()){
			return true;
		}
		return false;
	}
	
	/**
	 * This is an overlap test: a penalty counts if it starts on or before the month's last day and
	 * ends on or after its first day. A penalty from the 20th of the previous month to the 3rd of
	 * this month qualifies.
	 */
	public boolean identifyIfAssetPenaltyDaysToBeCalculated(long indvId) {
		Date firstEdmDate = DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth);
		Date lastEdmDate = DateUtilities.getLastDayOfMonth(this.eligibilityDeterminationMonth);

		if(assetTransferList != null){
			for (AssetTransfer asset : this.assetTransferList) {
				if (asset.getPrimaryOwnerIndvId() == indvId || asset.getSecondaryOwnerIndvId() == indvId) {
					if (asset.getPenaltyList() != null) {
						for (Penalty penalty : asset.getPenaltyList()) {
							if(penalty.getIndvId() == indvId 
									&& !penalty.isExcusedSwitch()
									&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)
									&& DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyEndDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
									){
								return true;
							}
						}
					}
				}
			}	
		}
		return false;
	}

	/**
	 * Counts the asset transfer penalty days of the individual within the eligibility determination
	 * month and stores them on the filing unit.
	 *
	 * @param indvId
	 * @param fu
	 * @return penalty days in the month
	 */
	public long calculateDaysOfAssetTransferPenalty(long indvId, FilingUnit fu) {

		Date firstEdmDate, lastEdmDate, lowestPenaltyStartDt = null, latestPenaltyEndDate = null;
		long edmDays, penaltyDays = 0;
		boolean ownerMatched = false;

		firstEdmDate = DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth);
		lastEdmDate = DateUtilities.getLastDayOfMonth(this.eligibilityDeterminationMonth);

		if(assetTransferList != null){
			for (AssetTransfer asset : this.assetTransferList) {
				
				if (asset.getPrimaryOwnerIndvId() == indvId || asset.getSecondaryOwnerIndvId() == indvId) {

					if (asset.getPenaltyList() != null) {

						for (Penalty penalty : asset.getPenaltyList()) {

							if (penalty.getIndvId() == indvId && !penalty.isExcusedSwitch()) {

								ownerMatched = true;
								if(DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),lastEdmDate).equals(EnumTypes.EnumYesNo.Y)
										) {
									
									lowestPenaltyStartDt = firstEdmDate;
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
									
								} else if (DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(), 
										firstEdmDate).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesGreaterThan(penalty.getPenaltyEndDt(),
												lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
									
									lowestPenaltyStartDt = firstEdmDate;
									latestPenaltyEndDate = lastEdmDate;
									
								} else if(DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyStartDt(),
										firstEdmDate).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),
												lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
									
									lowestPenaltyStartDt = penalty.getPenaltyStartDt(); 
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
									
								} else if (DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyStartDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
										&& DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyEndDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
									
									lowestPenaltyStartDt = penalty.getPenaltyStartDt(); 
									latestPenaltyEndDate = lastEdmDate;
								} 
								// The comparison is strict, so a penalty whose clipped start and
								// end fall on the same day adds nothing.
								if (DateUtilities.compareDatesGreaterThan(latestPenaltyEndDate, lowestPenaltyStartDt).equals(EnumTypes.EnumYesNo.Y)) {
									penaltyDays = penaltyDays + (DateUtilities.daysBetween(lowestPenaltyStartDt, latestPenaltyEndDate) + 1);
								}
							}
							
						}
					}
				}
			}	
		}
		// The filing unit is updated whenever a qualifying penalty exists, even if the total is
		// zero. Otherwise fu is left untouched and 0 is returned.
		if (ownerMatched) {
			edmDays = DateUtilities.daysBetween(firstEdmDate, lastEdmDate) + 1;
			// The total is capped at the length of the month. In a 30-day month, a total of 30 or
			// more stores 30 and sets the full-month flag.
			if(edmDays <= penaltyDays){
				fu.setAssetTransferPenaltyDays(edmDays);
				fu.setAssetTransferPenaltyForFullMonth(true);
				return edmDays;
			}else{
				fu.setAssetTransferPenaltyDays(penaltyDays);
				return penaltyDays;
			}
		} else{
			return 0;
		}
	}

	/**
	 * Returns the eligibility result code of the non-deleted filing unit of the given primary
	 * person and type of assistance.
	 *
	 * @param personObj
	 * @param toa
	 * @return eligibility result code
	 */
	public EnumTypes.EnumEligibilityResultCode eligResultCodeOfFilingUnitCreatedInCurrentRunForTOA(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		// When several non-deleted units match, the last one in the list wins. NULL is returned
		// when none match.
		EnumTypes.EnumEligibilityResultCode resultCode = EnumTypes.EnumEligibilityResultCode.NULL;;
		for (FilingUnit filingUnit : this.filingUnitList) {
			if(!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getTypeOfAssistance().equals(toa)) {
				resultCode = filingUnit.getEligibilityResultCode();
			}
		}
	return resultCode;	
	}
	
	/**
	 * Marks the filing units of the individual as deleted, except those with application source FFM.
	 *
	 * @param indvID
	 */
	public void markOthrFUDeletedExceptFFM(long indvID) { 
		
		if (this != null && this.getFilingUnitList() != null) {
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				// Units with a null application source are left alone, and FFM is matched ignoring
				// case. Because the target person id must be positive, an indvID of zero or less
				// never marks anything.
				if (filingUnit != null && !filingUnit.isDeleteFilingUnit() && filingUnit.getTargetFilingUnitPerson() != null
						&& filingUnit.getApplicationSource() != null && !filingUnit.getApplicationSource().equalsIgnoreCase("FFM")
						&& filingUnit.getTargetFilingUnitPerson().getPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvID) {
					filingUnit.setDeleteFilingUnit(true);
					}
			
				}
		}
	}
	
	/*
	 * Method checks that FU has person for whom family transitional or extended span was given
	 */
	public boolean isOngingFamilyTranOrExtendedSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				// A person qualifies when their span overlaps any day of the edm month. A null edm
				// or missing span date gives false.
				if(person.getFamilyTransOrExtSpanBeginDt() != null && person.getFamilyTransOrExtSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getFamilyTransOrExtSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getFamilyTransOrExtSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom ACa transitional span was given
	 */
	public boolean isOngingACATransSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getTransitionalSpanBeginDt() != null && person.getTransitionalSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getTransitionalSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getTransitionalSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom family transitional span was given
	 */
	public boolean isOngingFamilyTransSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getTransitionalSpanBeginDt() != null && person.getTransitionalSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getTransitionalSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getTransitionalSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom family extended span was given
	 */
	public boolean isOngingFamilyExtendedSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getExtendedSpanBeginDt() != null && person.getExtendedSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getExtendedSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getExtendedSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom ACA extended span was given
	 */
	public boolean isOngingACAExtendedSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getExtendedSpanBeginDt() != null && person.getExtendedSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getExtendedSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getExtendedSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 * Method checks for an ACA PCR (MA50) filing unit and returns true if one exists
	 */
	public boolean hasACAPCRBuiltInFU() {
		if(this.getFilingUnitList() != null){
			for (FilingUnit filingUnit : this.getFilingUnitList()) { 
				// Deleted MA50 units also count here.
				if(EnumTypes.EnumTypeOfAssistance.MA50 == filingUnit.getTypeOfAssistance()) {
					return true;
				}
			}	
		}
		return false;
	}
	
	/*
	Input parameters
	varPersonForClosure - Person object
	varToa - Type of Assistance
	Return Values - True/False
	Purpose
	The purpose of this function is to identify whether the filing unit should be treated as Intake or not
	*/
	public boolean isFilingUnitCreatedBehavesAsIntake(Person varPersonForClosure, EnumTypes.EnumTypeOfAssistance  varToa) {
		// Returns true when any of three conditions holds. First, the current run's activity is
		// IN, or it is IR with no previous ongoing activity, and in either case the current
		// eligibility indicator is P. Second, the previous ongoing record is A with status TN from
		// the same application. Third, a previously closed TOA with status TN exists and the
		// activity is IN.
		if (((varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("IN") 
				|| (varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "ACTIVITY_TYPE").equals("")  
				&& varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("IR"))) && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "CURR_ELIG_IND").equals("P")
				) ||  (varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "CURR_ELIG_IND").equals("A") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "CG_STATUS_CD").equals("TN") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "PREV_AUTH_REC_OF_SAME_APP").equals("Y")) ||  (!varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "PreviousClosedTOA").equals("") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "PreviousClosedTOAStatus").equals("TN") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("IN"))) {
			return true;
		}
		else if(varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("PR") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "ACTIVITY_TYPE").equals("") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "CURR_ELIG_IND").equals("P")){
			return true;
		}
		else { 
			return false;
		}
	}	
	
	/**
	 * Method will return true if ACA PCR is failed for particular indv
	 */
	public boolean isACAPCRFailedForIndvInFU(FilingUnit filingUnitOfTargetPerson) {
		if (filingUnitOfTargetPerson != null && filingUnitOfTargetPerson.getTargetFilingUnitPerson() != null) {
			long targetPerson = filingUnitOfTargetPerson.getTargetFilingUnitPerson().getPersonID();
			if (filingUnitOfTargetPerson.getFilingUnitPersonList() != null) {
				// The whole case's filing unit list is searched. The given unit supplies only the
				// target person and must have a non-null person list.
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if (EnumTypes.EnumTypeOfAssistance.MA50 == filingUnit.getTypeOfAssistance()
							&& EnumTypes.EnumResult.FL == filingUnit.getFinancialTestResult()) {
						for (FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()) {
							// The target person must hold one of these participation status codes
							// in an MA50 unit that failed the financial test.
							if (filingUnitPerson.getPersonID() == targetPerson
									&& (EnumTypes.EnumPartStatusCode.EA == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.EC == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.IA == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.IC == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.DA == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.DC == filingUnitPerson.getPartStatusCode())) {
								return true;
							}
						}

					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Method removes the filing units that are marked as deleted from the FU list.
	 */
	public void removeDeletedFilingUnitFromList() {
		// The kept units stay in their original order. Lookups that already skip deleted units
		// return the same results afterwards.
		List<FilingUnit> filingUnitList = this.getFilingUnitList();
		List<FilingUnit> newFilingUnitList = new ArrayList<FilingUnit>();
		for (FilingUnit filingUnit : filingUnitList) {
			if(filingUnit.isDeleteFilingUnit()) {
				continue;
			} else {
				newFilingUnitList.add(filingUnit);
			}
		}
		this.setFilingUnitList((ArrayList<FilingUnit>) newFilingUnitList);
	}
	
	/**
	 * Method added to check if current edm is between trigger span begin dt and trigger span end dt
	 * edm date should be equal to greater than trigger span begin date 
	 * and the last day of the edm lessThan or equal to trigger span end dt
	 * 
	 * @return true if edm between trigger span
	 */
	public boolean edmBetweenTriggerSpan() {
		// A missing begin date means no trigger span, so the method returns false. A missing end
		// date leaves the span open-ended. The month itself is compared to the begin date, while
		// its last day is compared to the end date.
		if(triggerSpanBegDt != null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(
				eligibilityDeterminationMonth, triggerSpanBegDt)) &&
				(triggerSpanEndDt == null || EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(triggerSpanEndDt, 
				DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth))))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Method identifies if trigger code refers to a batch triggered process. Method returns true for SSI & SSR
	 * 
	 * @return if case was triggered as batch processing
	 */
	public boolean batchTriggered() {
		// Only SSI and SSR count as batch triggers.
		if(EnumTypes.EnumTriggerCode.SSI.equals(triggerCode) || EnumTypes.EnumTriggerCode.SSR.equals(triggerCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Method to check if a non-deleted ACA filing unit (MA10, MA20 or MA50) is present for the individual.
	 * @param indvId
	 * @return true if such a filing unit is present
	 */
	public boolean isAcaFilingUnitPresentforIndv(long indvId) {
		boolean flag = false;
		if (this != null && this.getFilingUnitList() != null) {
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				// Only MA10, MA20 and MA50 units count. Deleted units and units whose target
				// person id is zero or less are skipped.
				if (filingUnit.getTypeOfAssistance() != null && filingUnit.getTargetFilingUnitPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvId 
						&& (filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA10)
								|| filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA20) || filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50))
						&& !filingUnit.isDeleteFilingUnit()) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}
}
