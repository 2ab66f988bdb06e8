package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAllowableActivities;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAppealStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCCAPBenefitChange;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCCLevelOfCare;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FilingUnit implements Serializable 
{

	private double newlyCalculatedCopayAmt;

	private long elderlyCount;
	private boolean CCAPOverPaymentUnderPaymentSw;
	

	private Date eligibilityDeterminationMonth;
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	
	private ArrayList<EnumNoticeReason> groupNoticeReasonList = new ArrayList<EnumNoticeReason>();

	
	/**
	 * Defaults to the NULL constant rather than null; it is the key for the previous-record
	 * lookups.
	 */
	private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;
	private double netCopayAmt;

	boolean var9000_360_CCAP;
	
	private int sanctionPapDecAppChild;
	private int benefitDecAppChild;

	private boolean var5030_512_1;
	private boolean var5030_512_2;

	
	public void removeSpecificNoticeReason(EnumNoticeReason noticeReason)
	{
		
		if(null!=groupNoticeReasonList && !groupNoticeReasonList.isEmpty())
		{
			// Removal goes through the iterator so that modifying the list during the loop is
			// allowed; every occurrence is removed. A null argument removes nothing.
			Iterator<EnumNoticeReason> noticeReasonIterator = groupNoticeReasonList.iterator();

			while(noticeReasonIterator.hasNext())
			{
				EnumNoticeReason tmp = noticeReasonIterator.next();
				if(tmp!=null && noticeReason!=null && tmp.equals(noticeReason))
				{
					noticeReasonIterator.remove();
				}
			}
		}
	}
	
	

	public boolean relationShipWithApplicant(FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : this.getFilingUnitPersonList()) {

				if (fup1.getPerson().isApplicant()) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						// True when the person is a child (CH) of the applicant.
						if (EnumRelationshipType.CH.equals(rs.getRelationshipType())
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID()) {
							return true;
						}
					}
					// Also true when the applicant has a loco parentis relationship to the person.
					// Both checks run only when the person has at least one relationship.
					for (Relationship rs : fup1.getPerson().getRelationshipList()) {
						if (rs.getLocoParenties().equals(EnumYesNo.Y)
								&& rs.getRelationShipPersonID() == fup.getPerson().getPersonID()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks if any individual in the filing unit is requesting an appeal
	 * 
	 * @return true or false
	 */
	public boolean isAnyIndividualRequestingAppealBenefits() {

		if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				Person per = fup.getPerson();
				if (per.isAppealBenefit()) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Checks if any individual in the filing unit is having an appeal status
	 * 
	 * @return true or false
	 */
	public boolean isAppealStatus() {

		if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				Person per = fup.getPerson();
				// Only statuses NW and IP count as an appeal status.
				if (EnumAppealStatus.NW.equals(per.getAppealstatus()) || EnumAppealStatus.IP.equals(per.getAppealstatus())) 
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Checks if any individual in the filing unit has appeal benefit switch
	 * 
	 * @return true or false
	 */
	public boolean isAppealBenefitSwitch() {

		if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				Person per = fup.getPerson();
				if (per.isAppealBenefitSwitch()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * @return the elderlyCount
	 */
	public long getElderlyCount() {
		return elderlyCount;
	}

	/**
	 * @param elderlyCount
	 *            the elderlyCount to set
	 */
	public void setElderlyCount(long elderlyCount) {
		this.elderlyCount = elderlyCount;
	}

	public void excludeAllNonDeceasedChildrenStepChildren(Person person) {
		if (null != person && null != person.getRelationshipList()
				&& !person.getRelationshipList().isEmpty()) {

			for (Relationship relationship : person.getRelationshipList()) {

				// Only living parents (PA) and step-parents (STP) of the given person are handled;
				// each matching filing unit member is marked X and gets ED2039.
				if (null != relationship
						&& (relationship.getRelationshipType()
								.equals(EnumRelationshipType.PA) || relationship
								.getRelationshipType().equals(EnumRelationshipType.STP))
						&& !relationship.getPerson().isDeceased()) {

					for (FilingUnitPerson filingUnitPerson : this
							.getFilingUnitPersonList()) {

						if (relationship.getPerson().getPersonID() == filingUnitPerson
								.getPerson().getPersonID()) {

							filingUnitPerson
									.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
							filingUnitPerson
							.addToPersonNoticeReason(EnumNoticeReason.ED2039);

						}

					}
				}
			}

		}
	}

	/**
	 * If the filing unit contains any specified caretaker relative other than
	 * the person passed in as parameter
	 * 
	 * @return true or false
	 */
	public boolean hasSpecifiedCaretakerInCase(Person person) {

		if (null != this && null != this.getFilingUnitPersonList() && !this.getFilingUnitPersonList().isEmpty()) {

			for (FilingUnitPerson filingUnitPerson : this.getFilingUnitPersonList()) {

				// The given person is excluded by comparing person ids.
				if (null != filingUnitPerson
						&& null != person
						&& filingUnitPerson.getPerson().getPersonID() != person
								.getPersonID()) {

					Person fUPerson = filingUnitPerson.getPerson();
					if (null != fUPerson.getRelationshipList()
							&& !fUPerson.getRelationshipList().isEmpty()) {
						for (Relationship relationship : fUPerson
								.getRelationshipList()) {

							// Matches another member who is acting specified caretaker relative
							// for the given person. A deceased member still counts when
							// compareInMonthsGreaterThan returns N for the eligibility
							// determination month and the date of death.
							if (null != relationship
									&& relationship.getPerson().getPersonID() == person
											.getPersonID()
									&& relationship
											.getActingSpecifiedCareTakerRelative()
											.equals(EnumYesNo.Y)
									&& (!fUPerson.isDeceased()
											|| (fUPerson.isDeceased() 
													&& DateUtilities.compareInMonthsGreaterThan(this.getEligibilityDeterminationMonth(), fUPerson.getDateOfDeath()).equals(EnumYesNo.N)) ))
							
							{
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
	 * Returns true if all individuals are moved to another county, otherwise
	 * returns false.
	 * 
	 * @return
	 */
	public boolean allPersonsMovedOutOfCounty() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		// An empty or null list returns false, but null entries and null persons are skipped, so a
		// list holding only such entries returns true.
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				Person p = fup.getPerson();
				if (p == null) {
					continue;
				}

				// An unset moved-to-county value fails the check just as an explicit non-Y does.
				if (p.getIndvMovedToDiffCounty() == null) {
					return false;
				}
				if (p.getIndvMovedToDiffCounty() != EnumYesNo.Y) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if every individual has notice reason ED0525 (IPV
	 * disqualification). Otherwise returns false.
	 * 
	 * @return
	 */

	public boolean allPersonsDisqDueToIpv() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				List<EnumNoticeReason> personNoticeReasonList = fup
						.getPersonNoticeReasonList();
				// A member with no notice reasons fails the check.
				if (personNoticeReasonList != null
						&& personNoticeReasonList.isEmpty() == false) {

					if (personNoticeReasonList
							.contains(EnumNoticeReason.ED0525) == false) {
						return false;
					}
				} else {
					return false;
				}

			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * This method returns true if all persons are deceased. Otherwise, return
	 * false.
	 * 
	 * @return
	 */
	public boolean allPersonsDeceased() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				Person p = fup.getPerson();
				// Null persons are skipped rather than counted as living.
				if (p != null) {
					if (p.isDeceased() == false) {
						return false;
					}
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if every person has a known Montana residency and none of
	 * them is a Montana resident, otherwise it returns false.
	 * 
	 * @return
	 */
	public boolean allPersonsFailedResidency() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				Person p = fup.getPerson();
				if (p == null) {
					continue;
				}
				// Unknown residency, null or NULL, fails the check; only a known value other than
				// Y passes.
				if (p.getMontanaResident() != null
						&& p.getMontanaResident() != EnumYesNo.NULL) {
					if (p.getMontanaResident() == EnumYesNo.Y) {
						return false;
					}
				} else {

					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if every person has notice reason ED0210 (failed living
	 * arrangement), otherwise returns false.
	 * 
	 * @return
	 */

	public boolean allPersonsFailedLivingArrangement() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				List<EnumNoticeReason> personNoticeReasonList = fup
						.getPersonNoticeReasonList();
				// A member with no notice reasons fails the check.
				if (personNoticeReasonList != null
						&& personNoticeReasonList.isEmpty() == false) {

					if (personNoticeReasonList
							.contains(EnumNoticeReason.ED0210) == false) {
						return false;
					}
				} else {
					return false;
				}

			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * @param CCAPOverPaymentUnderPaymentSw
	 *            the CCAPOverPaymentUnderPaymentSw to set
	 */
	public void setCCAPOverPaymentUnderPaymentSw(
			boolean CCAPOverPaymentUnderPaymentSw) {
		this.CCAPOverPaymentUnderPaymentSw = CCAPOverPaymentUnderPaymentSw;
	}

	/**
	 * @return the cCAPOverPaymentUnderPaymentSw
	 */
	public boolean isCCAPOverPaymentUnderPaymentSw() {
		return CCAPOverPaymentUnderPaymentSw;
	}

	/**
	 * check copayLOCChange condition.
	 * 
	 * @return
	 */
	public EnumCCAPBenefitChange copayLOCChange(Case caseObj) {

		
		double prevAuthCopay = caseObj.lookupData(typeOfAssistance,
				"PreviousOngoingAuthorizedRecord", "COPAY_AMOUNT");
		boolean copayChange = false;
		EnumCCAPBenefitChange benefitChange = EnumCCAPBenefitChange.NULL;

		

		// Copay counts as changed when the net copay differs from either the newly calculated
		// amount or the previously authorized one; this is an exact double comparison.
		if (netCopayAmt != newlyCalculatedCopayAmt
				|| netCopayAmt != prevAuthCopay) {
			benefitChange = EnumCCAPBenefitChange.CO;
			copayChange = true;
		}

		for (FilingUnitPerson fup : filingUnitPersonList) {
			Person per = fup.getPerson();
			String prevAuthLOC = caseObj.lookUpStatusByIndvId(
					per.getPersonID(), "PreviousOngoingAuthorizedRecord",
					"LEVEL_OF_CARE");

			// Members with level of care NA never trigger a level-of-care change.
			if (fup.getLevelOfCare() != EnumCCLevelOfCare.NA) {
				// The previous authorized level is a string, so the current enum is compared
				// through toString.
				if (fup.getLevelOfCare() != fup.getNewlyCalculatedLevelOfCare()
						|| !fup.getLevelOfCare().toString().equals(prevAuthLOC)) {

					if (copayChange) {
						benefitChange = EnumCCAPBenefitChange.BOTH;
					} else {
						benefitChange = EnumCCAPBenefitChange.LOC;
					}
					// The first member with a level change decides LOC or BOTH, so the remaining
					// members are not examined.
					break;
				}
			}
		}
		return benefitChange;
	}

	public boolean sameDayClousre(Case theCase) {
		String eligBegDt = theCase.lookUpStatusByTOA(typeOfAssistance,
				"PreviousEDMCurrentRun", "ELIG_BEGIN_DT");
		String eligEndDt = theCase.lookUpStatusByTOA(typeOfAssistance,
				"PreviousEDMCurrentRun", "ELIG_END_DT");
		String cgStatus = theCase.lookUpStatusByTOA(typeOfAssistance,
				"PreviousEDMCurrentRun", "CG_STATUS_CD");

		// Same-day closure means the previous run left neither a begin date nor an end date and
		// its status was TN, compared case-insensitively.
		if ((eligBegDt == null || eligBegDt.isEmpty())
				&& (eligEndDt == null || eligEndDt.isEmpty())) {

			if (cgStatus != null && cgStatus.isEmpty() == false) {
				if (cgStatus.equalsIgnoreCase("TN")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * check positive or negative copayLOCChange condition.
	 * 
	 * @return
	 */
	public boolean postiveChangeInCopayLOC(Case caseObj) 
	{
		Map<String,  String> previousEdbcAuthMap = caseObj.getPreviousEdbcAuthMap();
		Map<Long,  HashMap<String, HashMap<String, String>>> previousEdbcAuthIndvMap = caseObj.getPreviousEdbcAuthIndvMap();
		
		String copay = previousEdbcAuthMap.get("COPAY_AMOUNT" );		
		double prevAuthCopay = 0;
		
		// A missing or blank previous copay is treated as 0, so only a net copay below zero
		// returns true here. Example: previous "25.00" and net 20 returns true.
		if( copay != null &&  !"".equals(copay.trim())){
			prevAuthCopay = Double.parseDouble(copay);
		}
						
		if (netCopayAmt < prevAuthCopay) 
		{
			return true;
		} 
		else 
		{
			Map<String, HashMap<String, String>> indvMap = null;
			Map<String,  String> locMap = null;
			
			for (FilingUnitPerson fup : filingUnitPersonList) 
			{
				Person per = fup.getPerson();
				// Expects a previous authorization entry, with a PreviousOngoingAuthorizedRecord
				// map, for every member in the list.
				indvMap = previousEdbcAuthIndvMap.get(per.getPersonID());
				locMap = indvMap.get("PreviousOngoingAuthorizedRecord");
				String prevAuthLOC = locMap.get("LEVEL_OF_CARE");
				
				// Only EC participants with a recorded previous level and a current level other
				// than NA are considered.
				if( !prevAuthLOC.isEmpty() && fup.getPartStatusCode().equals(EnumPartStatusCode.EC) )
				{					
					if (fup.getLevelOfCare() != EnumCCLevelOfCare.NA) 
					{					
						if (!prevAuthLOC.equalsIgnoreCase(fup.getLevelOfCare().toString())) 
						{					
							if (!compLevelOfCare(prevAuthLOC, fup.getLevelOfCare())) 
							{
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
	 * @return the var9000_360_CCAP
	 */
	public boolean isVar9000_360_CCAP() {
		return var9000_360_CCAP;
	}

	/**
	 * @param var9000_360_CCAP
	 *            the var9000_360_CCAP to set
	 */
	public void setVar9000_360_CCAP(boolean var9000_360_CCAP) {
		this.var9000_360_CCAP = var9000_360_CCAP;
	}

	/**
	 * @return the sanctionPapDecAppChild
	 */
	public int getSanctionPapDecAppChild() {
		return sanctionPapDecAppChild;
	}

	/**
	 * @param sanctionPapDecAppChild
	 *            the sanctionPapDecAppChild to set
	 */
	public void setSanctionPapDecAppChild(int sanctionPapDecAppChild) {
		this.sanctionPapDecAppChild = sanctionPapDecAppChild;
	}

	/**
	 * @return the benefitDecAppChild
	 */
	public int getBenefitDecAppChild() {
		return benefitDecAppChild;
	}

	/**
	 * @param benefitDecAppChild
	 *            the benefitDecAppChild to set
	 */
	public void setBenefitDecAppChild(int benefitDecAppChild) {
		this.benefitDecAppChild = benefitDecAppChild;
	}

	/**
	 * @return the var5030_512_1
	 */
	public boolean isVar5030_512_1() {
		return var5030_512_1;
	}

	/**
	 * @param var5030_512_1
	 *            the var5030_512_1 to set
	 */
	public void setVar5030_512_1(boolean var5030_512_1) {
		this.var5030_512_1 = var5030_512_1;
	}

	/**
	 * @return the var5030_512_2
	 */
	public boolean isVar5030_512_2() {
		return var5030_512_2;
	}

	/**
	 * @param var5030_512_2
	 *            the var5030_512_2 to set
	 */
	public void setVar5030_512_2(boolean var5030_512_2) {
		this.var5030_512_2 = var5030_512_2;
	}

	public double careTakerTotalCountableHours(FilingUnitPerson fup) {
		double countableTotalHours = 0;

		if (fup.getPerson().getAllowableAct() != null
				&& !fup.getPerson().getAllowableAct().isEmpty()) {

			for (AllowableActivities alAct : fup.getPerson().getAllowableAct()) {
				// Activities with code NA are left out. Example: activities of 20, 15 and an NA of
				// 10 hours total 35.
				if (!EnumAllowableActivities.NA.equals(alAct
						.getAllowableActivityCd())) {
					countableTotalHours += alAct.getCountableHours();

				}

			}
		}
		return countableTotalHours;
	}

	/**
	 * Checks if filing unit has any of the person with specified notice reason
	 * 
	 * @return boolean
	 */
	public boolean containsPersonNoticeReasonInFU(EnumNoticeReason noticeReason) {
		if (filingUnitPersonList != null && filingUnitPersonList.isEmpty() == false) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (fup.getPersonNoticeReasonList() != null
						&& fup.getPersonNoticeReasonList().isEmpty() == false) {
					if (fup.getPersonNoticeReasonList().contains(noticeReason))
						return true;
				}

			}
		}

		return false;
	}

	public boolean spousePresent(FilingUnitPerson fup) {
		boolean returnFlag = false;
		if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : this.getFilingUnitPersonList()) {
				// The inner loop stops once a spouse is found; later outer passes then do nothing.
				for (int i = 0; i < fup.getPerson().getRelationshipList().size() && returnFlag == false; i++) {
					Relationship rs = fup.getPerson().getRelationshipList().get(i);
					// The spouse must be in this filing unit and have household status Y.
					if (EnumRelationshipType.SPS.equals(rs.getRelationshipType())
							&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID()
							&& rs.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)) {

						returnFlag = true;
					}

				}

			}
		}

		return returnFlag;
	}

	public boolean FilingUnitIncludePregWomenAndNonSSISpouse(Date edm) {
		boolean returnFlag = false;
		if (this != null) {
			if (this.getFilingUnitPersonList() != null) {
				if (this.getFilingUnitPersonList().isEmpty() == false) {
					returnFlag = checkIfPregnantWomenWithSSISpouse(edm);
				}
			}
		}
		return returnFlag;
	}

	private boolean checkIfPregnantWomenWithSSISpouse(Date edm) {
		boolean returnFlag = false;
		for (FilingUnitPerson fUP : this.getFilingUnitPersonList()) {
			if (fUP != null) {
				if (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) {
					if (fUP.getPerson() != null) {
						if (fUP.getPerson().isPregnant(edm)) {
							if(fUP.isPrimaryPerson())
							{
								// Each qualifying member overwrites the flag, so the result comes
								// from the last pregnant primary E member in list order.
								returnFlag = checkSSISpousePresent(fUP);
							}
						}
					}
				}
			}
		}
		return returnFlag;
	}

	private boolean checkSSISpousePresent(FilingUnitPerson fUP) {

		boolean returnFlag = false;
		Person spouse = null;
		if (fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
			// getting list of relationship
			for (Relationship relPerson : fUP.getPerson().getRelationshipList()) {
				// Only the first SPS relationship is used to find the spouse.
				if (relPerson.getRelationshipType().equals(EnumRelationshipType.SPS) == true) {
					spouse = relPerson.getPerson();
					break;
				}
			}
			if (spouse != null) {
				for (FilingUnitPerson fupSpouse : this.getFilingUnitPersonList()) {
					if (spouse.getPersonID() == fupSpouse.getPerson().getPersonID()) {
						// The spouse must also be in this filing unit with indicator C.
						if (fupSpouse.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
							returnFlag = true;
						}
					}
				}
			}
		}

		return returnFlag;
	}

	

	/**
	 * check if notice reasons exist for filing unit's persons
	 * 
	 * @param reasons
	 * @return
	 */
	public int countPeopleWithNoticeReason(EnumNoticeReason[] reasons) {

		int numOfPeople = 0;

		// A null or empty reasons array always yields 0.
		if (null == reasons || reasons.length == 0) {
			return 0;
		}

		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {

			// Works on a clone so retainAll does not strip reasons from the member's own list.
			@SuppressWarnings("unchecked")
			List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup
					.getPersonNoticeReasonList().clone();
			// Example: reasons {A, B} and member lists [A], [C], [B, A] count 2, since each member
			// counts once however many reasons match.
			noticeReasonList.retainAll(Arrays.asList(reasons));

			if (!noticeReasonList.isEmpty()) {
				++numOfPeople;
			}
		}
		return numOfPeople;
	}


	public void updateIncomeandDeductionStatus() {
		for (FilingUnitPerson fup : filingUnitPersonList) 
		{
			// Clears considerIncome on every member.
			fup.setConsiderIncome(false);
		}		
	}
	
	/**
	 * Type codes are compared case-insensitively; a null penalty list or no penalty of that type
	 * returns false.
	 */
	public boolean checkIfSNJTorBPorSWRorVQExists(Person person, String penaltyTypeCode) throws ParseException{

				
		if(person.getPersonPenaltyList() == null)
			return false;
		List<PersonPenalty> penList = new ArrayList<PersonPenalty>();
		for(PersonPenalty pen : person.getPersonPenaltyList()){
			if(pen.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)){
				penList.add(pen);
			}
		}
		if(penList.size() == 0)
			return false;
		
		// Sorts matches by EdgTraceId descending, ties broken by latest sanction begin date, so
		// element 0 is the newest penalty. Example: trace ids 7 and 9 put the id 9 penalty first.
		Collections.sort(penList, new Comparator<PersonPenalty>() {
			@Override
			public int compare(PersonPenalty pen1, PersonPenalty pen2) {
				if (pen1.getEdgTraceId() == pen2.getEdgTraceId()) {
					return pen2.getSanctionBeginDate().compareTo(pen1.getSanctionBeginDate()); 
				}

				return (pen2.getEdgTraceId() > pen1.getEdgTraceId() ? 1 : -1);
			}
		});
		PersonPenalty latestPenalty = penList.get(0);
		// The penalty counts as existing unless its end date is on or before the eligibility
		// determination month; a null end date is treated as open-ended and returns true.
		if(latestPenalty.getSanctionEndDate() != null && latestPenalty.getSanctionEndDate().compareTo(eligibilityDeterminationMonth) <= 0)
			return false;
		else
			return true;		
	}
	
	public Date getDateFromString(String aDateString) throws ParseException {
	    java.util.Date newDate = null;
	    
        // Strings without a slash return null instead of being parsed.
        if (aDateString.indexOf('/') != -1) {
            newDate = this.stringToDate(aDateString);
        }
	    
	    return newDate;
	  }
	
	public java.util.Date stringToDate(String aDateString) throws ParseException {
	    java.util.Date newDate = null;
	    
        // SimpleDateFormat is lenient by default, so an out-of-range month such as 13/01/2024
        // rolls into the next year instead of failing.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy");
        newDate = sdf.parse(aDateString);

	  
	    return newDate;
	  }	

	/**
	 * Check if a case is closed due to similar notice reason as previous EDM
	 * 
	 * @return
	 */
	public boolean checkIfFilingUnitClosedForSameReasonAsPrevEDM(
			String prevEDMReasons) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0265,
				EnumNoticeReason.ED2010, EnumNoticeReason.ED0495,
				EnumNoticeReason.ED0320, EnumNoticeReason.ED0120 };
		if (prevEDMReasons != null && prevEDMReasons.isEmpty() == false) {

			for (EnumNoticeReason enumReason : reasons) {
				// Codes are matched as substrings of the previous reasons string, so any separator
				// format in that string works.
				if (prevEDMReasons.contains(enumReason.getCode())) {
					return true;
				}

			}
		}
		return false;
	}
	
	public boolean onlyGroupNoticeReason(EnumNoticeReason grpNoticeReason) {
		// True only when the group list holds exactly one reason and it equals the argument.
		if (!groupNoticeReasonList.isEmpty() && groupNoticeReasonList.size() == 1
				&& groupNoticeReasonList.contains(grpNoticeReason)) {
			return true;
		}
		return false;
	}
}
