package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A filing unit holds its persons, its benefit period, and the person IDs in its target asset,
 * target budget and deemed budget units.
 */
public class FilingUnit implements Serializable{

	private ArrayList<FilingUnitPerson> filingUnitPersonList  = new ArrayList<FilingUnitPerson>(); 
	boolean dummyFilingUnitCreatedForCEPeriod = false;
		
	/*
	 * CategoryOfEligibility
	 */
	private EnumCategoryOfEligibility categoryEligibility = EnumCategoryOfEligibility.NULL;
	
	/*
	 * Type of assistance
	 */
	private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;
	
	/*
	 * Asset Unit Size
	 */
	private long assetUnitSize;
	
	/*
	 * Benefit status code
	 */
	private EnumBenefitStatusCode benefitStatusCode = EnumBenefitStatusCode.NULL;

	private Date benefitBegDate;
	
	private Date benefitEndDate;

	/****************************Notice reasons section****************/
	
	/*
	 * For a denied filing unit the benefit period is the EDM month; target persons get notice
	 * reasons by their living arrangement when they are in home in the EDM month.
	 */
	public void resetBenefitDates(Date edm){
		if(null != benefitStatusCode && benefitStatusCode.equals(EnumBenefitStatusCode.DN)){
			benefitBegDate = DateUtilities.getFirstDayOfMonth(edm);
			benefitEndDate = DateUtilities.getLastDayOfMonth(edm);
		}
		
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(fup.isTargetPerson()){
				ArrayList<LivingArrangement> livingArgments = fup.getPerson().getLivingArrngments();
				if((null != livingArgments)){
					// Every arrangement on record is checked, not only the one in force in the EDM
					// month, so one person can collect several notice reasons.
					for(LivingArrangement la :  livingArgments){
						if(la.getLivingArrangement().equals(EnumLivingArrangement.AI)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0060);
								fup.addToNoticeReason(EnumNoticeReason.ED0060);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.SH) ||
								la.getLivingArrangement().equals(EnumLivingArrangement.JH) ||
								la.getLivingArrangement().equals(EnumLivingArrangement.JC)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0065);
								fup.addToNoticeReason(EnumNoticeReason.ED0065);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.SF)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0168);
								fup.addToNoticeReason(EnumNoticeReason.ED0168);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.LT)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0161);
								fup.addToNoticeReason(EnumNoticeReason.ED0161);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.IM)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0166);
								fup.addToNoticeReason(EnumNoticeReason.ED0166);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.JC)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0167);
								fup.addToNoticeReason(EnumNoticeReason.ED0167);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.JH)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0169);
								fup.addToNoticeReason(EnumNoticeReason.ED0169);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.HH)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0164);
								fup.addToNoticeReason(EnumNoticeReason.ED0164);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.HS)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0165);
								fup.addToNoticeReason(EnumNoticeReason.ED0165);
							}
						}
					}
				}
			}
		}
	}
	
	
	/*
	 * Asset Unit
	 */
	private ArrayList<Long> targetAssetUnit = new ArrayList<Long>(); 
	
	/*
	 * Budget Unit
	 */
	private ArrayList<Long> targetBudgetUnit = new ArrayList<Long>();
	
	/*
	 * Budget of Deemed
	 */
	private ArrayList<Long> deemedBudgetUnit = new ArrayList<Long>();
	
	/*
	 * Deemed Budget Map Key-Filing Unit Sequence Number, 
	 * Value - Person Ids of Members
	 */
	Map<Integer, ArrayList<Long>> deemedBudgetMap = new HashMap<Integer, ArrayList<Long>>();

	public boolean var4000_050_R2;
	public boolean var4000_100;
	public boolean var4000_110_R2;
	public boolean var4000_120_R2;
	public boolean var4000_130_R2;
	public boolean var4000_200_R2;
	public boolean var4000_250;
	public boolean var4000_300;
	public boolean var4000_500_R2;

	/**
	 * Returns the live map, so callers' changes alter this filing unit's deemed units.
	 */
	public Map<Integer, ArrayList<Long>> getDeemedBudgetMap() {
		return deemedBudgetMap;
	}
	
	public void populateBenefitBeginDate(Date edm)
	{
		Person person=getTargetFilingUnitPerson().getPerson();
		
		Date maxDate=null;
		Date begDate=null;
		if(person.getDOB()!=null && (EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(person.getDOB(), edm)))))
		{
			maxDate=person.getDOB();
			
		}
		//Person moving in state within the EDM month
		if(person.getMoveDate()!=null && person.isPersonMovingInState(DateUtilities.getFirstDayOfMonth(edm), DateUtilities.getLastDayOfMonth(edm)))
		{
			// Any comparison result other than N replaces maxDate, so an equal date also wins.
			// maxDate ends as the latest qualifying date among birth, move-in, the day after
			// other-state benefits end, and emergency service start.
			if(!EnumYesNo.N.equals((DateUtilities.compareDatesGreaterThan(person.getMoveDate(), maxDate)))){
				maxDate=person.getMoveDate();
			}
		}
		if(person.getOtherStateBenefitsEndDate()!=null && (EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(person.getOtherStateBenefitsEndDate(), edm)))))
		{
			begDate=DateUtilities.addDaysToDate(person.getOtherStateBenefitsEndDate(), 1);
			// Example: other-state benefits end on Jan 31 with an EDM in January; the next day,
			// Feb 1, falls outside the EDM month, so the EDM date itself is used.
			if(EnumYesNo.N.equals((DateUtilities.compareInMonthsEqualTo(begDate,edm))))
			{
				begDate=edm;
			}
			if(!EnumYesNo.N.equals((DateUtilities.compareDatesGreaterThan(begDate, maxDate)))){
				maxDate=begDate;
			}
		}
		
		if(EnumYesNo.Y.equals(person.getEmergencyAlienApplied())
				&& !EnumYesNo.N.equals(DateUtilities.compareDatesGreaterThan(person.getEmergency_service_start_dt(), maxDate)))
		{
			maxDate = person.getEmergency_service_start_dt();
		}
		
		// The begin date is set only when the chosen date lies in the EDM month; otherwise it
		// keeps its earlier value.
		if(null!=maxDate && (EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(maxDate, edm))))){
			setBenefitBegDate(maxDate);
		}
	}


	
	/**
	 * True when any filing unit in the case, this one included, has this person as primary person,
	 * is not deleted and has action code ELIGIBLE, NO_CHANGE or NO_ISSUANCE_CHANGE.
	 */
	public boolean isAnyApprovedFUExistsForPerson(Case caseObj , Person person)	{
		if(null != caseObj.getFilingUnitList() && !caseObj.getFilingUnitList().isEmpty())
		{	
			List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			
			for (FilingUnit fu : caseObj.getFilingUnitList()) {
				if(person.getPersonID() == fu.getPrimaryPerson()
						&& !fu.isDeleteFilingUnit()){				
					if(fu.getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE) || 
							fu.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE)||
							fu.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)){
						tempSubFilingUnitList.add(fu);
					}
				}
			}
			
			if(null != tempSubFilingUnitList && !tempSubFilingUnitList.isEmpty())
			{
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * True when any non-deleted filing unit in the case with this person as primary person was
	 * created for a CE period.
	 */
	public boolean isAnyDummyFUExistsForPerson(Case caseObj , Person person)	{
		if(null != caseObj.getFilingUnitList() && !caseObj.getFilingUnitList().isEmpty())
		{	
			List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			
			for (FilingUnit fu : caseObj.getFilingUnitList()) {
				if(person.getPersonID() == fu.getPrimaryPerson()
						&& !fu.isDeleteFilingUnit()){				
					if(fu.isDummyFilingUnitCreatedForCEPeriod()){
						tempSubFilingUnitList.add(fu);
					}
				}
			}
			
			if(null != tempSubFilingUnitList && !tempSubFilingUnitList.isEmpty())
			{
				return true;
			}
		}
		return false;
	}
	
	public boolean isDummyFilingUnitCreatedForCEPeriod() {
		return dummyFilingUnitCreatedForCEPeriod;
	}


	public void setDummyFilingUnitCreatedForCEPeriod(
			boolean dummyFilingUnitCreatedForCEPeriod) {
		this.dummyFilingUnitCreatedForCEPeriod = dummyFilingUnitCreatedForCEPeriod;
	}
	
	public void populateCOEForFU(Person person)
	{
		String coe = null;
		// The current run's previous-EDM record is read first, and the previous ongoing authorized
		// record is used only when that is null or blank.
		coe = person.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "COE");
		if(coe == null || "".equals(coe.trim())){
			coe=person.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","COE");
		}
		
		if(coe != null &&  !"".equals(coe.trim())){
			// Enum valueOf throws IllegalArgumentException if the looked-up code is not a constant
			// name. When both lookups are blank, categoryEligibility keeps its value.
			categoryEligibility=EnumCategoryOfEligibility.valueOf(coe);
		}
		
	}
	
	public void populateBenefitBegDateOfESFilingUnit(Date esStartDate,Date edm)
	{
		
		// The ES start date becomes the begin date only when it falls in the EDM month.
		if(EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(esStartDate, edm)))){
			setBenefitBegDate(esStartDate);
		}
		
	}
	

	public void populateBenefitEndDateOfESFilingUnit(Date esEndDate,Date edm)
	{
		// The ES end date becomes the end date only when it falls in the EDM month.
		if(EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(esEndDate, edm)))){
			setBenefitEndDate(esEndDate);
		}
		
	}

	public boolean targetAssetUnitExist(){
		if(!targetAssetUnit.isEmpty())
			return true;
		
		return false;
	}
	
	/**
	 * Adds without a duplicate check.
	 */
	public void createTargetBudgetUnit(Person per){
			targetBudgetUnit.add(per.getPersonID());
	}
	
	/**
	 * Adds without a duplicate check; addIndvToTargetAssetUnit is the checked variant.
	 */
	public void createTargetAssetUnit(Person per){
		targetAssetUnit.add(per.getPersonID());
		// assetUnitSize counts additions made through this method and addIndvToTargetAssetUnit;
		// replacing the list with setTargetAssetUnit does not change it.
		assetUnitSize+=1;
	}
	
	/**
	 * Adds the person once. A new member also has the matching filing unit person marked to have
	 * resources considered.
	 */
	public void addIndvToTargetAssetUnit(Person per){
		boolean check=false;
		if(targetAssetUnit!=null && !targetAssetUnit.isEmpty()){
			for(Long arr : targetAssetUnit){
					if(arr==per.getPersonID()){
						return;
					}else{
						check = true;
					}
			}
		}else{
			check = true;
		}
		if(check){
			targetAssetUnit.add(per.getPersonID());
			assetUnitSize+=1;
			if(!getFilingUnitPersonList().isEmpty()){
				for (FilingUnitPerson fup : getFilingUnitPersonList()){
					if(fup.getPersonID()==per.getPersonID()){
						fup.setConsiderResource(true);
					}
				}
			}
		}
	}
	
	/**
	 * Adds the person to the target budget unit only if their ID is not already there.
	 */
	public void addIndvToTargetBudgetUnit(Person per){
		boolean check=false;
		if(targetBudgetUnit!=null && !targetBudgetUnit.isEmpty()){
			for(Long arr : targetBudgetUnit){
				if(arr==per.getPersonID()){	
					check=true;
				}
			}
			if(check){
				return;
			}else{
				targetBudgetUnit.add(per.getPersonID());
			}
		}else{
			targetBudgetUnit.add(per.getPersonID());
		}
	}
	
	/**
	 * Places the person in the first deemed unit found with a member living in home during the EDM
	 * month. Otherwise a new single-person unit is created.
	 */
	public void createDeemedBudgetUnit(Person per, Date edm){
		
		System.out.println("Person .."+per.getPersonID());
		System.out.println("Budget Unit before ..."+deemedBudgetMap);
		
		if(!deemedBudgetMap.isEmpty() && null != deemedBudgetMap){
			
			boolean inHomeFlag = false;
			boolean inDeemedHomeFlag = false;
			int highestKey=0;
			for(LivingArrangement livArrangement : per.getLivingArrngments()){
				if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && (null == livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){
					if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
						inHomeFlag = true;
						break;
					}
				}
			}
			
			System.out.println("In Home ..."+inHomeFlag);
			Map<Integer,ArrayList<Long>> tempMap = new HashMap<Integer,ArrayList<Long>>();

			if(inHomeFlag){
				if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null) {
					// Pending changes are collected in tempMap and merged after the loop, so
					// deemedBudgetMap gains no new key while its entries are being iterated.
					for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
						ArrayList<Long> deemedUnit = entrySet.getValue();
						
						// highestKey ends as the key of the last entry visited, and the new unit
						// goes at that key plus one. When the person is not in home the loop never
						// runs, so the new unit gets key 1.
						highestKey = entrySet.getKey();
						
						if(!getFilingUnitPersonList().isEmpty()){
							for (FilingUnitPerson fup : getFilingUnitPersonList()) {
								if(deemedUnit.contains(fup.getPersonID())){
									// The inner break only ends this person's arrangement scan, so
									// the loop keeps checking the remaining members and units
									// after a match.
									for(LivingArrangement livArrangement : fup.getPerson().getLivingArrngments()){
										if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && (null == livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){
											if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
												inDeemedHomeFlag = true;
												deemedUnit.add(per.getPersonID());
												tempMap.put(entrySet.getKey(), deemedUnit);
												System.out.println("in Deemed Home Flag ..."+inDeemedHomeFlag);
												System.out.println("Budget Unit tempMap ..."+tempMap);
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
				
			if(!inHomeFlag || !inDeemedHomeFlag){
				ArrayList<Long> deemedBUnit = new ArrayList<Long>();
				deemedBUnit.add(per.getPersonID());
				tempMap.put(highestKey+1, deemedBUnit);
			}
			System.out.println("Budget Unit tempMap ..."+tempMap);
			//updating existing budget map
			deemedBudgetMap.putAll(tempMap);
		}
		else {
			//default key 2 for deemed 
			ArrayList<Long> newDeemedBudgetUnit = new ArrayList<Long>();
			newDeemedBudgetUnit.add(per.getPersonID());
			// The first deemed unit always gets key 2.
			deemedBudgetMap.put(2, newDeemedBudgetUnit);
			System.out.println("Budget Unit ..."+deemedBudgetMap);
		}		
		
		System.out.println("Budget Unit final ..."+deemedBudgetMap);
	}

	/**
	 * Same placement as the dated overload, but an IH arrangement qualifies in any month.
	 */
	public void createDeemedBudgetUnit(Person per){
		
		System.out.println("Person .."+per.getPersonID());
		System.out.println("Budget Unit before ..."+deemedBudgetMap);
		
		if(!deemedBudgetMap.isEmpty() && null != deemedBudgetMap){
			
			boolean inHomeFlag = false;
			boolean inDeemedHomeFlag = false;
			
			for(LivingArrangement livArrangement : per.getLivingArrngments()){
					if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
						inHomeFlag = true;
						break;
					}
			}
			
			System.out.println("In Home ..."+inHomeFlag);
			Map<Integer,ArrayList<Long>> tempMap = new HashMap<Integer,ArrayList<Long>>();

			if(inHomeFlag){
				if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null) {
					//the person joins only the first deemed unit with an in-home member
					deemedUnits:
					for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
						ArrayList<Long> deemedUnit = entrySet.getValue();
						
						if(!getFilingUnitPersonList().isEmpty()){
							for (FilingUnitPerson fup : getFilingUnitPersonList()) {
								if(deemedUnit.contains(fup.getPersonID())){
									for(LivingArrangement livArrangement : fup.getPerson().getLivingArrngments()){
											if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
												inDeemedHomeFlag = true;
												deemedUnit.add(per.getPersonID());
												tempMap.put(entrySet.getKey(), deemedUnit);
												System.out.println("in Deemed Home Flag ..."+inDeemedHomeFlag);
												System.out.println("Budget Unit tempMap ..."+tempMap);
												break deemedUnits;
											}
									}
								}
							}
						}
					}
				}
			}
				
			if(!inHomeFlag || !inDeemedHomeFlag){
				ArrayList<Long> deemedBUnit = new ArrayList<Long>();
				deemedBUnit.add(per.getPersonID());
				// The new key is the unit count plus one, e.g. 3 when two units exist, whatever
				// keys those units hold.
				tempMap.put(deemedBudgetMap.keySet().size()+1, deemedBUnit);
			}
			System.out.println("Budget Unit tempMap ..."+tempMap);
			//updating existing budget map
			deemedBudgetMap.putAll(tempMap);
		}
		else {
			//default key 2 for deemed 
			ArrayList<Long> newDeemedBudgetUnit = new ArrayList<Long>();
			newDeemedBudgetUnit.add(per.getPersonID());
			deemedBudgetMap.put(2, newDeemedBudgetUnit);
			System.out.println("Budget Unit ..."+deemedBudgetMap);
		}		
		System.out.println("Budget Unit final ..."+deemedBudgetMap);
	}

	/**
	 * Adds a person who lives in home during the EDM month to each deemed unit.
	 */
	public void addIndvToDeemedBudgetUnit(Person per, Date edm){
		System.out.println("Add indv to deemed budget..id"+ per.getPersonID());
		System.out.println("TOA : "+getTypeOfAssistance());
		
		if(!deemedBudgetMap.isEmpty() && deemedBudgetMap!=null){
			
			for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
				ArrayList<Long> deemedUnit = entrySet.getValue();
				
				// The person is added to every deemed unit that lacks them, once for each IH
				// arrangement covering the EDM month. Re-putting an existing key leaves the map's
				// structure unchanged, so iterating over it is not disturbed.
				if(per.getLivingArrngments() != null && !per.getLivingArrngments().isEmpty() && !deemedUnit.contains(per.getPersonID())){
					for(LivingArrangement livArrangement : per.getLivingArrngments()){
						if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && (null == livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){
							if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
								System.out.println("In home demed budget unit");
								System.out.println("living arr.."+livArrangement.getLivingArrangement());
								deemedUnit.add(per.getPersonID());
							}
						}
					}
					deemedBudgetMap.put(entrySet.getKey(), deemedUnit);
				}
			}
		}
		
	}

	public ArrayList<Long> getTargetAssetUnit() {
		return targetAssetUnit;
	}

	public void setTargetAssetUnit(ArrayList<Long> targetAssetUnit) {
		this.targetAssetUnit = targetAssetUnit;
	}

	public ArrayList<Long> getTargetBudgetUnit() {
		return targetBudgetUnit;
	}

	public void setTargetBudgetUnit(ArrayList<Long> targetBudgetUnit) {
		this.targetBudgetUnit = targetBudgetUnit;
	}

	public ArrayList<Long> getDeemedBudgetUnit() {
		return deemedBudgetUnit;
	}

	public void setDeemedBudgetUnit(ArrayList<Long> deemedBudgetUnit) {
		this.deemedBudgetUnit = deemedBudgetUnit;
	}
	
	
	
	public EnumYesNo checkIfThisPersonIsIncludedInAssetUnit(){
		// Returns NULL only for an empty person list. The loop moves past a person only when that
		// person is a community spouse whose resources are considered and who is absent from a
		// non-empty asset unit; any other person settles the result.
		for (FilingUnitPerson fup : getFilingUnitPersonList() ){
			if(EnumSpousalDetermination.COMSPS.equals(fup.getPerson().getSpousalType())){
			
			if(fup.isConsiderResource() && !fup.isDisregardResources()){
				if(targetAssetUnit!=null && !targetAssetUnit.isEmpty()){
					for(Long arr : targetAssetUnit){
						if(arr==fup.getPerson().getPersonID()){
							if(fup.getPerson().getCommSpouseAssetMaintAllowance() > 0){
								return EnumYesNo.Y;
							}else{
								return EnumYesNo.N;
							}
						}
					}
					continue;
				}else{
					return EnumYesNo.N;
					}
				}
			return EnumYesNo.N;
			}
			return EnumYesNo.N;
		}
		return EnumYesNo.NULL;
	}
	
	/**
	 * True when the person's ID is in any deemed unit; an empty map gives false.
	 */
	public boolean checkIfThisPersonIsIncludedInDeemedUnit(Person per){
		if(!deemedBudgetMap.isEmpty() && deemedBudgetMap!=null){
			for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
				ArrayList<Long> deemedUnit = entrySet.getValue();
				if(deemedUnit.contains(per.getPersonID())){
					return true;
				}
			}
		}else{
			return false;
		}
		return false;
	}
	

}
