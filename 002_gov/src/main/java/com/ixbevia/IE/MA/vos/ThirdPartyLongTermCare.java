package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One third-party coverage entry, whose type decides which day count applies. LTC entries are
 * counted by numOfDaysForLongTermInsurance and OTPL entries by
 * numOfDaysForThirdPartyLiabilityOtherInsurance. The other method returns 0.
 */
public class ThirdPartyLongTermCare implements Serializable{
	private static final long serialVersionUID = -7986021116853180947L;
	
	private double longTermCareId;
	private EnumTypes.EnumThirdPartyLongTermCareType thirdPartyLongTermCareType = EnumTypes.EnumThirdPartyLongTermCareType.NULL;
	private Date startDate;
	private Date endDate;
	/**
	 * rate is a boxed Double and may be null. frequencyType has no default, unlike
	 * thirdPartyLongTermCareType.
	 */
	private Double rate;
	private EnumTypes.EnumFrequencyType frequencyType;
	private double noOfDaysForLongTermCareInsurance;
	private double noOfDaysForThirdPartyLiabilityOtherInsuranc;
	private double totalLongTermCareInsurance;
	private double totalThirdPartyLiabilityOtherInsurance;
	private double longTermCareInstId;
	private String longTermProviderName;
	
	
	
	/**
	 * @return the thirdPartyLongTermCareType
	 */
	public EnumTypes.EnumThirdPartyLongTermCareType getThirdPartyLongTermCareType() {
		return thirdPartyLongTermCareType;
	}
	/**
	 * @param thirdPartyLongTermCareType the thirdPartyLongTermCareType to set
	 */
	public void setThirdPartyLongTermCareType(
			EnumTypes.EnumThirdPartyLongTermCareType thirdPartyLongTermCareType) {
		this.thirdPartyLongTermCareType = thirdPartyLongTermCareType;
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
	 * @return the rate
	 */
	public Double getRate() {
		return rate;
	}
	/**
	 * @param rate the rate to set
	 */
	public void setRate(Double rate) {
		this.rate = rate;
	}
	/**
	 * @return the frequencyType
	 */
	public EnumTypes.EnumFrequencyType getFrequencyType() {
		return frequencyType;
	}
	/**
	 * @param frequencyType the frequencyType to set
	 */
	public void setFrequencyType(EnumTypes.EnumFrequencyType frequencyType) {
		this.frequencyType = frequencyType;
	}
	/**
	 * @return the longTermProviderName
	 */
	public String getLongTermProviderName() {
		return longTermProviderName;
	}
	/**
	 * @param longTermProviderName the longTermProviderName to set
	 */
	public void setLongTermProviderName(String longTermProviderName) {
		this.longTermProviderName = longTermProviderName;
	}
	
	public long numOfDaysForLongTermInsurance(Person person, Date edm, Institution inst, ArrayList<AssetTransfer> assetList) {
		long noOfDays =0;
		Date insuranceInfoStartDt = null, insuranceInfoEndDt = null;
		// Returns 0 unless the person has a third-party LTC list and this entry is of type LTC.
		// Only the list's presence is checked; the dates come from this entry.
		if (null != person.getThirdPartyLTC() && EnumTypes.EnumThirdPartyLongTermCareType.LTC.equals(this.getThirdPartyLongTermCareType())) {
		   insuranceInfoStartDt = this.getStartDate();
		   insuranceInfoEndDt = this.getEndDate();
		   // The +1 is applied after penalty days are subtracted, so the count includes both the
		   // first and last day of the window if daysBetween returns their difference.
		   noOfDays = calculateNumberOfDays(person, edm, insuranceInfoStartDt, insuranceInfoEndDt, inst, assetList)+1;
		}
		return noOfDays;
	}
	/**
	 * @return the number of days for third party liability other insurance, or 0 if this is not an OTPL entry
	 */
	public long numOfDaysForThirdPartyLiabilityOtherInsurance(Person person, Date edm, Institution inst, ArrayList<AssetTransfer> assetList) {
		Date insuranceInfoStartDt = null, insuranceInfoEndDt = null;
		long noOfDays =0;
		   // Same rule as the LTC count, but only for OTPL entries.
		   if (null != person.getThirdPartyLTC() && EnumTypes.EnumThirdPartyLongTermCareType.OTPL.equals(this.getThirdPartyLongTermCareType())) {
				insuranceInfoStartDt = this.getStartDate();
				insuranceInfoEndDt = this.getEndDate();
				 noOfDays = calculateNumberOfDays(person, edm, insuranceInfoStartDt, insuranceInfoEndDt, inst, assetList)+1;
		   }
		   return noOfDays;
	}
	/**
	 * This method is used to calculate the number of days between the latest start date and the earliest end date
	 * in the month of edm, less asset transfer penalty days.
	 */
	private long calculateNumberOfDays(Person person, Date edm, Date infoStartDt, Date infoEndDt, Institution inst, ArrayList<AssetTransfer> assetList) {
		   // The window starts at the latest of nursing home entry, the first screening's start,
		   // the first day of edm's month and this entry's start. Null dates are skipped. The
		   // month's first day is always present, so the list is never empty.
		   List<PreAdmissionScreening> preAdmissionScreeningList = person.getPreadmissionScreenings();
		   List<Date> inputDatesToFindLatest = new ArrayList<Date>();
		   Date nursingHomeEntryDt  = inst.getEntryDt();
		   if (null != nursingHomeEntryDt)
			   inputDatesToFindLatest.add(nursingHomeEntryDt);
		   Date lastPreAdmScreenStartDt  = null;
		   if (null != preAdmissionScreeningList && !preAdmissionScreeningList.isEmpty()) {
			   // Only the first screening in the list is used, for both the start and the end.
			   lastPreAdmScreenStartDt = preAdmissionScreeningList.get(0).getStartDate();
			   if (null != lastPreAdmScreenStartDt)
				   inputDatesToFindLatest.add(lastPreAdmScreenStartDt);
		   }
		   Date firstDayOfMonth = DateUtilities.getFirstDayOfMonth(edm);
		   inputDatesToFindLatest.add(firstDayOfMonth);
		   if (null != infoStartDt)
			   inputDatesToFindLatest.add(infoStartDt);
		  Date latestDate = DateUtilities.getLatestDate(inputDatesToFindLatest);
		  
		   List<Date> inputDatesToFindEarliest = new ArrayList<Date>();
		   // The window ends the day before discharge, so the discharge day is not counted. The
		   // shifted date is only added when a discharge date exists.
		   Date dayBeforeDischargeDate = DateUtilities.addDaysToDate(inst.getDischargeDt(), -1);
		   if (null != inst.getDischargeDt())
			   inputDatesToFindEarliest.add(dayBeforeDischargeDate);
		   // The month's last day is always added, so the window never runs past the end of edm's
		   // month.
		   Date lastDayOfMonth = DateUtilities.getLastDayOfMonth(edm);
		   inputDatesToFindEarliest.add(lastDayOfMonth);
		   if (null != preAdmissionScreeningList && !preAdmissionScreeningList.isEmpty()) {
			   Date lastPreAdmScreenEndDt  = preAdmissionScreeningList.get(0).getEndDate();
			   if (null != lastPreAdmScreenEndDt)
				   inputDatesToFindEarliest.add(lastPreAdmScreenEndDt);
		   }
		   //The Date of death is also a possible date for the earliest date.
		   Date dateOfDeath = person.getDateOfDeath();
		   if(null != dateOfDeath)
			   inputDatesToFindEarliest.add(dateOfDeath);
		   if (null != infoEndDt)
			   inputDatesToFindEarliest.add(infoEndDt);
		   Date earliestDate = DateUtilities.getEarliestDate(inputDatesToFindEarliest);
		   // Example: an entry starting on the 10th of a 30-day month, with no other limits, gives
		   // a window from the 10th to the 30th.
		   long noOfDays = DateUtilities.daysBetween(latestDate, earliestDate);
		   // The bounds do not overlap, so no day is counted; the callers add one, giving zero.
		   if (noOfDays < 0)
			   return -1;
		   // Penalty days are taken over the same window, only when the person's asset transfer
		   // switch is on.
		   if (person.isAssetTransferSw())
			noOfDays = noOfDays - person.calculatePenDaysInstForPerson(latestDate, earliestDate, assetList);
			
		return noOfDays;
	}
	/**
	 * @param noOfDaysForLongTermCareInsurance the noOfDaysForLongTermCareInsurance to set
	 */
	public void setNoOfDaysForLongTermCareInsurance(
			double noOfDaysForLongTermCareInsurance) {
		this.noOfDaysForLongTermCareInsurance = noOfDaysForLongTermCareInsurance;
	}
	/**
	 * @return the noOfDaysForLongTermCareInsurance
	 */
	public double getNoOfDaysForLongTermCareInsurance() {
		return noOfDaysForLongTermCareInsurance;
	}
	/**
	 * @param noOfDaysForThirdPartyLiabilityOtherInsuranc the noOfDaysForThirdPartyLiabilityOtherInsuranc to set
	 */
	public void setNoOfDaysForThirdPartyLiabilityOtherInsuranc(
			double noOfDaysForThirdPartyLiabilityOtherInsuranc) {
		this.noOfDaysForThirdPartyLiabilityOtherInsuranc = noOfDaysForThirdPartyLiabilityOtherInsuranc;
	}
	/**
	 * @return the noOfDaysForThirdPartyLiabilityOtherInsuranc
	 */
	public double getNoOfDaysForThirdPartyLiabilityOtherInsuranc() {
		return noOfDaysForThirdPartyLiabilityOtherInsuranc;
	}
	/**
	 * @return the longTermCareId
	 */
	public double getLongTermCareId() {
		return longTermCareId;
	}
	/**
	 * @param longTermCareId the longTermCareId to set
	 */
	public void setLongTermCareId(double longTermCareId) {
		this.longTermCareId = longTermCareId;
	}
	/**
	 * @return the totalLongTermCareInsurance
	 */
	public double getTotalLongTermCareInsurance() {
		return totalLongTermCareInsurance;
	}
	/**
	 * @param totalLongTermCareInsurance the totalLongTermCareInsurance to set
	 */
	public void setTotalLongTermCareInsurance(double totalLongTermCareInsurance) {
		this.totalLongTermCareInsurance = totalLongTermCareInsurance;
	}
	/**
	 * @return the totalThirdPartyLiabilityOtherInsurance
	 */
	public double getTotalThirdPartyLiabilityOtherInsurance() {
		return totalThirdPartyLiabilityOtherInsurance;
	}
	/**
	 * @param totalThirdPartyLiabilityOtherInsurance the totalThirdPartyLiabilityOtherInsurance to set
	 */
	public void setTotalThirdPartyLiabilityOtherInsurance(
			double totalThirdPartyLiabilityOtherInsurance) {
		this.totalThirdPartyLiabilityOtherInsurance = totalThirdPartyLiabilityOtherInsurance;
	}
	public double getLongTermCareInstId() {
		return longTermCareInstId;
	}
	public void setLongTermCareInstId(double longTermCareInstId) {
		this.longTermCareInstId = longTermCareInstId;
	}
}
