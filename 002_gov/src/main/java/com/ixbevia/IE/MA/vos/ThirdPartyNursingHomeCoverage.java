package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds one third-party nursing home coverage period and counts how many of its days fall inside
 * the month of a given EDM.
 */
public class ThirdPartyNursingHomeCoverage implements Serializable{
	private static final long serialVersionUID = 5554799394534932830L;
	
	/** ThirdPartyNursingHomeInsuranceCoverageType */
	private EnumTypes.EnumThirdPartyNursingHomeCoverage thirdPartyNursingHomeCoverageType;
	/** Start date ThirdPartyNursingHomeCoverage */
	private Date startDate;
	/** End date ThirdPartyNursingHomeCoverage*/
	private Date endDate;
	
	/** number of days for medicare part A 100 PCT coverage */
	private double noOfDaysForMedicarePartA100PCTCov;
	/** number of days for medicare part A coinsurance */
	private double noOfDaysForMedicarePartACoinsurance;
	
	/**
	 * @return the thirdPartyNursingHomeCoverageType
	 */
	public EnumTypes.EnumThirdPartyNursingHomeCoverage getThirdPartyNursingHomeCoverageType() {
		return thirdPartyNursingHomeCoverageType;
	}
	/**
	 * @param thirdPartyNursingHomeCoverageType the thirdPartyNursingHomeCoverageType to set
	 */
	public void setThirdPartyNursingHomeCoverageType(
			EnumTypes.EnumThirdPartyNursingHomeCoverage thirdPartyNursingHomeCoverageType) {
		this.thirdPartyNursingHomeCoverageType = thirdPartyNursingHomeCoverageType;
	}
	
	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	/**
	 * This method calculates number of days in Nursing Home for Medicare PART A coverage for a given "EDM"
	 *  
	 * @param person
	 * @param edm
	 * @param inst
	 * @param assetList
	 * @return number of days 
	 */
	public long numOfDaysForMedicareACoverage(final Person person, final Date edm, final Institution inst,final ArrayList<AssetTransfer> assetList){
		/* declaring first date of ThirdPartyInsurance Start Date */
		Date medicareInfoStartDt = null;
		/* initiallizing number of days */
		long noOfDays = 0;
		/*  declaring last day of ThirdPartyInsurance End Date */
		Date medicareInfoEndDt = null;
		
		// Only PA100 coverage is counted here. Any other type, or a person whose third-party
		// nursing home data is null, returns 0.
		if(null != person.getThirdPartyNH() && EnumTypes.EnumThirdPartyNursingHomeCoverage.PA100.equals(this.getThirdPartyNursingHomeCoverageType())) {
			medicareInfoStartDt = this.getStartDate();
			medicareInfoEndDt = this.getEndDate();
			// The + 1 adds the start day to the days between the two bounds, so a range from the
			// 3rd to the 10th gives 7 + 1 = 8. Penalty days have already been subtracted inside
			// calculateNumberOfDays.
			noOfDays = calculateNumberOfDays(person, edm, medicareInfoStartDt, medicareInfoEndDt, inst, assetList)+ 1;
		}
		
		return noOfDays;
	}
	
	/**
	 * This method calculates number of days in Nursing Home for Medicare Part A Coinsurance for a given EDM
	 *  
	 * @param person
	 * @param edm
	 * @param inst
	 * @param assetList
	 * @return number of days 
	 */
	public long numOfDaysforMedicareACoinsurance(final Person person, final Date edm, final Institution inst,final ArrayList<AssetTransfer> assetList){
		/* declaring first date of ThirdPartyInsurance Start Date */
		Date medicareInfoStartDt = null;
		/* initiallizing number of days */
		long noOfDays = 0;
		/*  declaring last day of ThirdPartyInsurance End Date */
		Date medicareInfoEndDt = null;
		
		// Same rule as the Part A count, but for PACIN coverage only; other types return 0.
		if(null != person.getThirdPartyNH() && EnumTypes.EnumThirdPartyNursingHomeCoverage.PACIN.equals(this.getThirdPartyNursingHomeCoverageType())) {
			medicareInfoStartDt = this.getStartDate();
			medicareInfoEndDt = this.getEndDate();
			noOfDays = calculateNumberOfDays(person, edm, medicareInfoStartDt, medicareInfoEndDt, inst, assetList)+ 1;
		}
		
		return noOfDays;
	}
	
	
	
	/**
	 * This method calculates number of days for given year month considering all the ThirdPartyNursingHome start and end dates
	 * 
	 * @param person
	 * @param edm
	 * @param infoStartDt
	 * @param infoEndDt
	 * @param inst
	 * @param assetList
	 * @return number of days
	 */
	private long calculateNumberOfDays(Person person, Date edm, Date infoStartDt, Date infoEndDt, Institution inst, ArrayList<AssetTransfer> assetList) {
		// Only the first screening in this list is read, for both its start date and its end date.
		List<PreAdmissionScreening> preAdmissionScreeningList = person.getPreadmissionScreenings();
		
		List<Date> inputDatesToFindLatest = new ArrayList<Date>();
		
		// Add nursing home admit date (entry date) to the List
		Date nursingHomeEntryDt = inst.getEntryDt();
		// The range starts at the latest of nursing home entry, screening start, first day of the
		// EDM month and coverage start. Null dates are skipped rather than treated as bounds.
		if (null != nursingHomeEntryDt) {
			inputDatesToFindLatest.add(nursingHomeEntryDt);
		}
					
		/*********** Start Date *******************/
		Date lastPreAdmScreenStartDt = null;
		if ((null != preAdmissionScreeningList) && (!preAdmissionScreeningList.isEmpty())) {
			// Add pre-admission screening start date to the List
			lastPreAdmScreenStartDt = preAdmissionScreeningList.get(0).getStartDate();
			if(null != lastPreAdmScreenStartDt) {
				inputDatesToFindLatest.add(lastPreAdmScreenStartDt);
			}			
		}
		
		// Add first day of the month to the List
		Date firstDayOfMonth = DateUtilities.getFirstDayOfMonth(edm); 
		// This date is always added, so the list is never empty and the range never starts before
		// the EDM month.
		inputDatesToFindLatest.add(firstDayOfMonth);
			
		// Add start date of ThirdPartyInsuranceCov to the List
		if (null != infoStartDt) {
			inputDatesToFindLatest.add(infoStartDt);
		}
		
		// Finds the latest date among the List
		Date latestDate = DateUtilities.getLatestDate(inputDatesToFindLatest);
	
		/*********** End Date *******************/				
		List<Date> inputDatesToFindEarliest = new ArrayList<Date>();
		
		// Add the day before discharge date to the List
		Date dayBeforeDischargeDate = DateUtilities.addDaysToDate(inst.getDischargeDt(), -1);
		// The discharge day itself is not counted; at the latest, the range ends on the day before
		// discharge.
		if (null != inst.getDischargeDt()) {
			inputDatesToFindEarliest.add(dayBeforeDischargeDate); 
		}
				
		// Add last day of the month to the List
		Date lastDayOfMonth = DateUtilities.getLastDayOfMonth(edm); 
		// This date is always added, so the range never runs past the end of the EDM month. The
		// other bounds, when present, can only shorten it.
		inputDatesToFindEarliest.add(lastDayOfMonth);
		
		// Add pre-admission screening end date to the List
		if ((null != preAdmissionScreeningList) && (!preAdmissionScreeningList.isEmpty())) {
			Date lastPreAdmScreenEndDt = preAdmissionScreeningList.get(0).getEndDate();
			if(null != lastPreAdmScreenEndDt) {
				inputDatesToFindEarliest.add(lastPreAdmScreenEndDt);
			}
		}
		
		// Add date of death to the List
		Date dateOfDeath = person.getDateOfDeath();
		if (null != dateOfDeath) {
			inputDatesToFindEarliest.add(dateOfDeath);
		}
		
		// Add end date of ThirdPartyInsuranceCov to the List
		if (null != infoEndDt) {
			inputDatesToFindEarliest.add(infoEndDt);
		}
		
		// Finds the earliest date among the List
		Date earliestDate = DateUtilities.getEarliestDate(inputDatesToFindEarliest);
		
		/*********** Number of days for the WS Month *******************/
		// Get number of days between latest date and earliest date
		long noOfDays = DateUtilities.daysBetween(latestDate, earliestDate);  				
		// The bounds do not overlap, so no day is counted; the callers add one, giving zero.
		if (noOfDays < 0) {
			return -1;
		}
					
		// if person as asset transfer subtract the penalty days form the noOfDays
		if(person.isAssetTransferSw()) {
			// For people with an asset transfer, penalty days are computed over the same bounds
			// and taken off the count.
			noOfDays = noOfDays - person.calculatePenDaysInstForPerson(latestDate, earliestDate, assetList);
		}
					
		return noOfDays;
	}

	/**
	 * @param noOfDaysForMedicarePartA100PCTCov the noOfDaysForMedicarePartA100PCTCov to set
	 */
	public void setNoOfDaysForMedicarePartA100PCTCov(
			double noOfDaysForMedicarePartA100PCTCov) {
		this.noOfDaysForMedicarePartA100PCTCov = noOfDaysForMedicarePartA100PCTCov;
	}

	/**
	 * @return the noOfDaysForMedicarePartA100PCTCov
	 */
	public double getNoOfDaysForMedicarePartA100PCTCov() {
		return noOfDaysForMedicarePartA100PCTCov;
	}

	/**
	 * @param noOfDaysForMedicarePartACoinsurance the noOfDaysForMedicarePartACoinsurance to set
	 */
	public void setNoOfDaysForMedicarePartACoinsurance(
			double noOfDaysForMedicarePartACoinsurance) {
		this.noOfDaysForMedicarePartACoinsurance = noOfDaysForMedicarePartACoinsurance;
	}

	/**
	 * @return the noOfDaysForMedicarePartACoinsurance
	 */
	public double getNoOfDaysForMedicarePartACoinsurance() {
		return noOfDaysForMedicarePartACoinsurance;
	}

}
