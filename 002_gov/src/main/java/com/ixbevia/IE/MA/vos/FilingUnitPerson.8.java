package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one member's eligible spans in spanList and denied spans in deniedSpanList.
 */
public class FilingUnitPerson implements Serializable {

	private ArrayList<Span> spanList = new ArrayList<Span>();
	
	private ArrayList<Span> deniedSpanList = new ArrayList<Span>();
	
	private double totalChildCareExpense;
	
	private double totalAdultDependentCareExpense;
	
	public boolean var2000_006;
	
	private boolean individualIsAbd;
	
	public void createDeniedSpanAndDateToList(Case caseObj, LivingArrangement livingArrangement, EnumNoticeReason deniedReason,
			FilingUnit filingUnit, Person persForDate) {
		Span deniedSpanTemp = new Span();
		
		// The living arrangement begin date is used only when it is in the EDM month but not on
		// the EDM date itself. Otherwise the span starts on the EDM date.
		if(DateUtilities.compareInMonthsEqualTo(livingArrangement.getBeginDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
			if(DateUtilities.compareDatesEqualTo(livingArrangement.getBeginDt(),caseObj.getEdmDate()).equals(EnumYesNo.Y))
				deniedSpanTemp.setSpanStartDate(caseObj.getEdmDate());
			else
				deniedSpanTemp.setSpanStartDate(livingArrangement.getBeginDt());
		}
		else {
			deniedSpanTemp.setSpanStartDate(caseObj.getEdmDate());
		}
		
		
		// The arrangement end date is used only when it falls in the EDM month. Open-ended
		// arrangements, or ones ending in another month, end on the last day of the EDM month.
		if(null != livingArrangement.getEndDt()) {
			if(DateUtilities.compareInMonthsEqualTo(livingArrangement.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)){
				deniedSpanTemp.setSpanEndDate(livingArrangement.getEndDt());
			}
			else {
			deniedSpanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
			}
		}
		else
			deniedSpanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
		
		/***Checking for eligible TOA to create eligible and denied span*********/
		if(filingUnit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77) || 
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM45) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM50) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20)) {
			// For these groups the span goes to the eligible list without a denial reason. All
			// others go to the denied list with reason and person ID set.
			spanList.add(deniedSpanTemp);
		}
		else {
			deniedSpanTemp.setSpanDenialReason(deniedReason);
			deniedSpanTemp.setIndvId(persForDate.getPersonID());
			deniedSpanList.add(deniedSpanTemp);
		
		}
	
	}
	
	
	
	
	/**
	 * @return void
	 * This function is used for creating Denied and Eligible Span.
	 */
	public void createDeniedAndEligibleSpan(Date deniedStartDate, Date deniedEndDate, Date eligibleStartDate, Date eligibleEndDate, EnumNoticeReason deniedReason, Person persForDate) {
		Span deniedSpan = new Span();
		Span eligibleSpan = new Span();
		
		deniedSpan.setSpanStartDate(deniedStartDate);
		
		deniedSpan.setSpanEndDate(deniedEndDate);
		
		deniedSpan.setSpanDenialReason(deniedReason);
		
		deniedSpan.setIndvId(persForDate.getPersonID());
		
		eligibleSpan.setSpanStartDate(eligibleStartDate);
		
		eligibleSpan.setSpanEndDate(eligibleEndDate);
		
		eligibleSpan.setIndvId(persForDate.getPersonID());
		
		// The denied span is kept only when it has a start date. The eligible span is always
		// added, even with null dates.
		if(null != deniedSpan.getSpanStartDate())
			deniedSpanList.add(deniedSpan);
		
		spanList.add(eligibleSpan);
	}
	
	
	/**
	 * @param caseObj
	 * @param person
	 * @param compare
	 * This function creates the eligible span for the emergency service period and denied spans (ED0130)
	 * for the remaining days of the month.
	 */
	public void createDeniedandEligibleSpanForEmergencyServices(Case caseObj, Person person, EnumYesNo compare) {
		// Example with EDM date 1 March, service 10–20 March and compare Y: denied 1–9, eligible
		// 10–20, denied 21–31. Date.compareTo counts milliseconds, so a time of day on either date
		// makes them unequal and adds a denied span.
		if(compare.equals(EnumYesNo.Y)) {
			if(person.getEmergency_service_start_dt().compareTo(caseObj.getEdmDate()) != 0) {
				Span deniedSpan = new Span();
				deniedSpan.setIndvId(person.getPersonID());
				deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
				deniedSpan.setSpanStartDate(caseObj.getEdmDate());
				deniedSpan.setSpanEndDate(DateUtilities.addDaysToDate(person.getEmergency_service_start_dt(), -1));
				deniedSpanList.add(deniedSpan);
				
				Span eligibleSpan = new Span();
				eligibleSpan.setIndvId(person.getPersonID());
				eligibleSpan.setSpanStartDate(person.getEmergency_service_start_dt());
				eligibleSpan.setSpanEndDate(person.getEmergency_service_end_dt());
				spanList.add(eligibleSpan);
				
				if(person.getEmergency_service_end_dt().compareTo(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate())) != 0) {
					Span deniedSpan2 = new Span();
					deniedSpan2.setIndvId(person.getPersonID());
					deniedSpan2.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan2.setSpanStartDate(DateUtilities.addDaysToDate(person.getEmergency_service_end_dt(), 1));
					deniedSpan2.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					deniedSpanList.add(deniedSpan2);
				}
			}
			else {
				// Service starts on the EDM date, so only a trailing denied span can be needed.
				Span eligibleSpan = new Span();
				eligibleSpan.setIndvId(person.getPersonID());
				eligibleSpan.setSpanStartDate(person.getEmergency_service_start_dt());
				eligibleSpan.setSpanEndDate(person.getEmergency_service_end_dt());
				spanList.add(eligibleSpan);
				
				if(person.getEmergency_service_end_dt().compareTo(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate())) != 0) {
					Span deniedSpan2 = new Span();
					deniedSpan2.setIndvId(person.getPersonID());
					deniedSpan2.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan2.setSpanStartDate(DateUtilities.addDaysToDate(person.getEmergency_service_end_dt(), 1));
					deniedSpan2.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					deniedSpanList.add(deniedSpan2);
				}
			}
		}
		else if(compare.equals(EnumYesNo.N) || compare.equals(EnumYesNo.NULL)) {
			// For N or NULL, eligibility runs from the service start to month end when the start
			// is in the EDM month. Example: EDM date 1 March, start 15 March gives denied 1–14 and
			// eligible 15–31.
			if(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), person.getEmergency_service_start_dt()).equals(EnumYesNo.Y)) {
				if(person.getEmergency_service_start_dt().compareTo(caseObj.getEdmDate()) != 0) {
					Span deniedSpan = new Span();
					deniedSpan.setIndvId(person.getPersonID());
					deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan.setSpanStartDate(caseObj.getEdmDate());
					deniedSpan.setSpanEndDate(DateUtilities.addDaysToDate(person.getEmergency_service_start_dt(), -1));
					deniedSpanList.add(deniedSpan);
					
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(person.getEmergency_service_start_dt());
					eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					spanList.add(eligibleSpan);
				}
				else {
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					spanList.add(eligibleSpan);
				}
			}
			else if(compare.equals(EnumYesNo.N)
					&& DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), person.getEmergency_service_end_dt()).equals(EnumYesNo.Y)) {
				if(person.getEmergency_service_end_dt().compareTo(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate())) != 0) {
					Span deniedSpan = new Span();
					deniedSpan.setIndvId(person.getPersonID());
					deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan.setSpanStartDate(DateUtilities.addDaysToDate(person.getEmergency_service_end_dt(), 1));
					deniedSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					deniedSpanList.add(deniedSpan);
					
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(person.getEmergency_service_end_dt());
					spanList.add(eligibleSpan);
				}
				else {
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					spanList.add(eligibleSpan);
				}
			}
		}
	}
	
	
	/**
	 * @param deniedSpanList
	 * @param deniedSpan
	 * @return
	 * This function checks whether a denied span with the same start date, end date and individual
	 * already exists in this filing unit member's denied span list.
	 */
	public boolean checkIfSpanExists(ArrayList<Span> deniedSpanList, Span deniedSpan) {
		boolean spanExist = false;
		// Searches this object's deniedSpanList field. Stored spans lacking a start or end date
		// never match. deniedSpan must carry both dates, since Date.compareTo throws on null.
		if(null != this.deniedSpanList && !this.deniedSpanList.isEmpty()){
			for(Span sp: this.deniedSpanList) {
				if(null != sp.getSpanStartDate() && null != sp.getSpanEndDate()){
					if(sp.getSpanStartDate().compareTo(deniedSpan.getSpanStartDate())==0) {
						if(sp.getSpanEndDate().compareTo(deniedSpan.getSpanEndDate())==0) {
							if(sp.getIndvId().compareTo(deniedSpan.getIndvId()) == 0) {
								spanExist = true;
								break;
							}
						}
					}
				}
			}
		}
		return spanExist;
	}
	
	public boolean getIndividualIsAbd() {
		return individualIsAbd;
	}
	
	public void setIndividualIsAbd(boolean indvIsAbd) {
		this.individualIsAbd = indvIsAbd;
	}
	
	/**
	 * @param person
	 * @param caseObj
	 * @return void
	 * This function is used to mark the Individual as Aged, Blind or Disabled.
	 * */
	public void markIndividualAsAbd(Person person, Case caseObj) {
		// Only ever sets the flag to true. An earlier true stays until setIndividualIsAbd(false)
		// is called. Requesting assistance must be Y in every case.
		if((person.isPersonActivelyDisabled(caseObj.getEdmDate()) || person.getPersonChoosingToBeDisabled().equals(EnumYesNo.Y) || person.isAged(caseObj.getEdmDate())) && person.getRequestingAssistance() == EnumYesNo.Y) 
			setIndividualIsAbd(true);
	}
	
	/**
	 * @return void
	 * This function excludes the irrevocable burial asset of individual.
	 */
	public void excludeIrrevocableAsset(){
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				// IBU resources are zeroed whatever their current exempt flag.
				if(EnumResourceType.IBU.equals(res.getResourceType())) {
					res.setExemptResource(true);
					res.setCountableResourceAmt(0.0);
				}
			}
		}
	}
	
	/**
	 * @return void
	 * This function excludes the unavailable resources of an individual.
	 */
	public void excludeUnavailableAsset() {
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				// Only inaccessible BU resources are excluded.
				if(EnumResourceType.BU.equals(res.getResourceType()) && !res.isAccessibleResource()) {
					res.setExemptResource(true);
					res.setCountableResourceAmt(0.0);
				}
			}
		}
	}
	
	
	/**
	 * @return void
	 * This function excludes the non-exempt burial space assets of the individual.
	 */
	public void excludeBurialAsset() {
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				// Non-exempt BS resources become exempt with amount zero. Calling
				// countableBurialAsset after this finds none left. Calling it before leaves
				// countableForFMA true on resources that are now exempt at zero.
				if(EnumResourceType.BS.equals(res.getResourceType()) && !res.isExemptResource()) {
					res.setExemptResource(true);
					res.setCountableResourceAmt(0.0);
				}
			}
		}
	}
	
	
	/**
	 * @return void
	 * The function marks the non-exempt burial space assets of the individual as countable for FMA at their full amount. 
	 */
	public void countableBurialAsset() {
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				if(EnumResourceType.BS.equals(res.getResourceType()) && !res.isExemptResource()) {
					res.setCountableForFMA(true);
					res.setCountableResourceAmt(res.getResourceAmt());
				}
			}
		}
	}
	
	
	public boolean isVar2000_006() {
		return var2000_006;
	}

	public void setVar2000_006(boolean var2000_006) {
		this.var2000_006 = var2000_006;
	}
	
	/**
	 * @param caseObj
	 * @param person
	 * @return
	 * This function checks if the individual has a filing unit other than MS04 that is not denied or terminated. 
	 */
	public boolean indvEligFOrOtherMedicaildTOA(Case caseObj, Person person) {
		List<FilingUnit> filingUnitistForIndv = caseObj.getFilingUnitListForIndv(person);
		Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();
		 while(filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			// Returns on the first unit that is neither DN nor TN and not MS04. An empty list
			// gives false.
			if(!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) &&
					!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)) {
				if(!EnumTypeOfAssistance.MS04.equals(file.getTypeOfAssistance())) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * @param caseObj
	 * @param person
	 * This function fails the non-financial test and adds notice reason ED0630 for every
	 * non-MSP filing unit of the individual.
	 */
	public void setFilingUnitForOtherMedicaidTOA(Case caseObj, Person person) {
		List<FilingUnit> filingUnitistForIndv = caseObj.getFilingUnitListForIndv(person);
		Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();
		 while(filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			// Applied to every non-MSP unit of the person whatever its eligibility status,
			// including units already denied.
			if(!file.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
				file.setNonFinancialTestResult(EnumResult.FL);
				file.addToGroupNoticeReason(EnumNoticeReason.ED0630);
			}
		}
	}
	
	
	/**
	 * @param caseObj
	 * @param person
	 * @return
	 * This function checks if the individual has a filing unit other than MS05 that is not denied or terminated.
	 */
	public boolean indvEligFOrOtherMedicaildQI(Case caseObj, Person person) {
		List<FilingUnit> filingUnitistForIndv = caseObj.getFilingUnitListForIndv(person);
		Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();
		 while(filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			if(!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) &&
					!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)) {
				// Same rule as indvEligFOrOtherMedicaildTOA, with MS05 as the type that never
				// counts.
				if(!EnumTypeOfAssistance.MS05.equals(file.getTypeOfAssistance())) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * This function sorts the individual's resources by resource amount, highest first.
	 */
	public void sortBurialAssets(){
		// Sorts the person's whole resource list in place, highest amount first, burial types or
		// not. Equal amounts keep their order because Collections.sort is stable.
		Collections.sort(getPerson().getResourceList(), new Comparator<Resource>() {
		    @Override
		    public int compare(Resource o1, Resource o2) {		    	
		        return Double.compare(o2.getResourceAmt(), o1.getResourceAmt());
		    }
		});
	}
	
	
	/**
	 * Call after sortAssetsOnEquity. On an unsorted list the first match need not have the highest
	 * equity.
	 */
	public boolean checkResourceHighestEquityValue(Resource resVar) {
		Long maxEquityResSeqNum = 0l;
		
		// the first non-exempt PLT resource in the list is taken as the highest one
		for(Resource res: getPerson().getResourceList()) {
			if(res.getResourceType().equals(EnumResourceType.PLT) && !res.isExemptResource()) {
				maxEquityResSeqNum = res.getResourceSeqNum();
				break;
			}
		}
		// Sequence number 0 means no match was found, so a resource whose own sequence number is 0
		// can never be reported as highest.
		if(maxEquityResSeqNum.longValue() == 0l)
			return false;
		if(!resVar.isExemptResource() && resVar.getResourceSeqNum() == maxEquityResSeqNum.longValue())
			return true;
		else
			return false;
	}
	
	
	/**
	 * This function sorts the individual's resources by equity value, highest first.
	 */
	public void sortAssetsOnEquity() {
		// Sorts in place, highest equity first. checkResourceHighestEquityValue and
		// highestEquityValueAndCountableAsset rely on this order.
		Collections.sort(getPerson().getResourceList(), new Comparator<Resource>() {
		    @Override
		    public int compare(Resource o1, Resource o2) {
		        return Double.compare(o2.getEquityValue(), o1.getEquityValue());
		    }
		});
	}
	
	
	/**
	 * @param resVar
	 * @return
	 * This function checks if the given resource is the first licensed qualifying vehicle in the list
	 * and is neither exempt nor already countable for FMA.
	 */
	public boolean highestEquityValueAndCountableAsset(Resource resVar) {
		Long maxEquityResSeqNum = 0l;
		for(Resource res: getPerson().getResourceList()) {
			// && binds tighter than ||, so this reads as (CAR with one of six characteristics) or
			// (MC with one of three). A new clause added without parentheses changes which side it
			// joins.
			if(res.getResourceType().equals(EnumResourceType.CAR) && 
					(res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.H) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.TOD) ||
					res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CPS))|| 
					
					res.getResourceType().equals(EnumResourceType.MC) && (res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW)
							|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE))){
				// An unlicensed match is skipped and the search goes on, so the first licensed
				// qualifying vehicle in list order is chosen. It is the highest only if
				// sortAssetsOnEquity ran first.
				if(res.getIsVehicleLicensed().equals(EnumYesNo.Y)) {
						maxEquityResSeqNum = res.getResourceSeqNum();
						break;
				}
			}
		}
		if(maxEquityResSeqNum.longValue() == 0l)
			return false;
		
		// The chosen vehicle is picked without looking at its exempt or FMA flags. If it is exempt
		// or already countable, every resource gets false, other vehicles included.
		if(!resVar.isExemptResource() && !resVar.isCountableForFMA() && resVar.getResourceSeqNum() == maxEquityResSeqNum.longValue())
			return true;
		else
			return false;
	}
	
	/**
	 * 
	 * This function is used to identify the Individual as Deemed.
	 */
	public void identifyIndividualAsDeemed() {

		if (isAdult()) {
			// Adults get OA, everyone else OC.
			setPartStatusCode(EnumPartStatusCode.OA);
		} else {
			setPartStatusCode(EnumPartStatusCode.OC);
		}
	}
	
	public double getTotalChildCareExpense() {
		return totalChildCareExpense;
	}
	
	public void setTotalChildCareExpense(double totalChildCareExpense){
		this.totalChildCareExpense = totalChildCareExpense;
	}
	
	public double getTotalAdultDependentCareExpense() {
		return totalAdultDependentCareExpense;
	}
	
}
