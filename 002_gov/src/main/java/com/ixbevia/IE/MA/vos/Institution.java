/*
 * Holds one institutional stay for a person as a serializable value object: entry, discharge and
 * continuous-span dates, provider details, intent-to-return flags, and cost, rate and insurance
 * figures that are only stored here. The one computing method, numOfDaysInFacility, works on the
 * month of edm with a Person and a list of asset transfers. It clamps the stay to that month and
 * to the first pre-admission screening, discharge and death dates, then subtracts asset-transfer
 * penalty days when the person's switch is on. It writes the count into noOfDaysInFacility and
 * returns nothing, so callers must run it before getNoOfDaysInFacility to see a computed value.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Institution implements Serializable{
	/**
	 * The serial version is fixed so that instances serialized earlier stay readable after
	 * compatible field changes; altering it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 6784889490165441190L;
	/** Use {@link #getPersonID()} to get */
    private long personID;
	/** Use {@link #getEntryDt()} to get */
    private Date entryDt;
	/** Use {@link #getDischargeDt()} to get */
    private Date dischargeDt;
	/** Use {@link #getProviderName()} to get */
    private String providerName;
	/** Use {@link #getProviderType()} to get */
    private EnumTypes.EnumProviderType providerType;
	/** Use {@link #getContinuousSpanBeginDate()} to get */
    private Date continuousSpanBeginDate;
	/** Use {@link #getContinuousSpanEndDate()} to get */
    private Date continuousSpanEndDate;
	/** Use {@link #getTreatmentCustodyCourtOrdered()} to get */
    private EnumTypes.EnumYesNo treatmentCustodyCourtOrdered = EnumTypes.EnumYesNo.NULL;
	/** Use {@link #getRptc()} to get */
    private EnumTypes.EnumResidentialPsychiatricTreatmentCustodyType rptc = EnumTypes.EnumResidentialPsychiatricTreatmentCustodyType.NULL;
	/** Use {@link #getTotalMedicarePartACoverage()} to get */
    private double totalMedicarePartACoverage;
	/** Use {@link #getMedicaidDailyRate()} to get */
    private double medicaidDailyRate;
    /**
     * These coverage, rate, cost and insurance amounts carry no logic in this class; each is set
     * and read through its accessor and is 0.0 until set.
     */
    private double totalMedicarePartACoinsuranceDailyRate;
    private double medicarePartACoinsuranceCovRate;
    private double totalMedicarePartAConinsurance;
    private double totalCostOfCareForMonthforFacility;
    /**
     * Written both by its plain setter and by numOfDaysInFacility, so whichever runs last decides
     * the value; it is 0 until either runs.
     */
    private long noOfDaysInFacility;
    private double totalLongTermCareInsurance;
    private double totalThirdPartyLiabilityOtherInsurance;
    
    /**
     * Stored apart from continuousSpanBeginDate and continuousSpanEndDate; nothing here derives
     * one pair from the other.
     */
    private Date continuousSpanBeginDateInstOnly;
    private Date continuousSpanEndDateInstOnly;
    
    private boolean intentToReturnHomeWithinSixMonths;
    private boolean intentToReturnHomeWithin30Days;
    /**
     * The field name begins with a capital letter while its accessors are
     * getIntentToReturnHomeDate and setIntentToReturnHomeDate, so code that reaches the field
     * directly must use this spelling.
     */
    private Date IntentToReturnHomeDate;
    
    private long institutionId;
    
    public long getInstitutionId() {
		return institutionId;
	}
	public void setInstitutionId(long institutionId) {
		this.institutionId = institutionId;
	}
    
	public double getTotalLongTermCareInsurance() {
		return totalLongTermCareInsurance;
	}
	public void setTotalLongTermCareInsurance(double totalLongTermCareInsurance) {
		this.totalLongTermCareInsurance = totalLongTermCareInsurance;
	}
	public double getTotalThirdPartyLiabilityOtherInsurance() {
		return totalThirdPartyLiabilityOtherInsurance;
	}
	public void setTotalThirdPartyLiabilityOtherInsurance(
			double totalThirdPartyLiabilityOtherInsurance) {
		this.totalThirdPartyLiabilityOtherInsurance = totalThirdPartyLiabilityOtherInsurance;
	}
	public long getNoOfDaysInFacility() {
		return noOfDaysInFacility;
	}
	public void setNoOfDaysInFacility(long noOfDaysInFacility) {
		this.noOfDaysInFacility = noOfDaysInFacility;
	}
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public Date getEntryDt() {
		return entryDt;
	}
	public void setEntryDt(Date entryDt) {
		this.entryDt = entryDt;
	}
	public Date getDischargeDt() {
		return dischargeDt;
	}
	public void setDischargeDt(Date dischargeDt) {
		this.dischargeDt = dischargeDt;
	}
	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public EnumTypes.EnumProviderType getProviderType() {
		return providerType;
	}
	public void setProviderType(EnumTypes.EnumProviderType providerType) {
		this.providerType = providerType;
	}
	public Date getContinuousSpanBeginDate() {
		return continuousSpanBeginDate;
	}
	public void setContinuousSpanBeginDate(Date continuousSpanBeginDate) {
		this.continuousSpanBeginDate = continuousSpanBeginDate;
	}
	public Date getContinuousSpanEndDate() {
		return continuousSpanEndDate;
	}
	public void setContinuousSpanEndDate(Date continuousSpanEndDate) {
		this.continuousSpanEndDate = continuousSpanEndDate;
	}
	public EnumTypes.EnumYesNo getTreatmentCustodyCourtOrdered() {
		return treatmentCustodyCourtOrdered;
	}
	public void setTreatmentCustodyCourtOrdered(
			EnumTypes.EnumYesNo treatmentCustodyCourtOrdered) {
		this.treatmentCustodyCourtOrdered = treatmentCustodyCourtOrdered;
	}
	public EnumTypes.EnumResidentialPsychiatricTreatmentCustodyType getRptc() {
		return rptc;
	}
	public void setRptc(
			EnumTypes.EnumResidentialPsychiatricTreatmentCustodyType rptc) {
		this.rptc = rptc;
	}
	
	public void setTotalMedicarePartACoverage(double totalMedicarePartACoverage){
		this.totalMedicarePartACoverage = totalMedicarePartACoverage;
	}
	
	public double getTotalMedicarePartACoverage(){
		return this.totalMedicarePartACoverage;
	}
	
	public void setMedicaidDailyRate(double medicaidDailyRate){
		this.medicaidDailyRate = medicaidDailyRate;
	}
	
	public double getMedicaidDailyRate(){
		return this.medicaidDailyRate;
	}
	
	public void setTotalMedicarePartACoinsuranceDailyRate(double totalMedicarePartACoinsuranceDailyRate){
		this.totalMedicarePartACoinsuranceDailyRate = totalMedicarePartACoinsuranceDailyRate;
	}
		
	public double getTotalMedicarePartACoinsuranceDailyRate(){
		return this.totalMedicarePartACoinsuranceDailyRate;
	}
	
	public void setMedicarePartACoinsuranceCovRate(double medicarePartACoinsuranceCovRate){
		this.medicarePartACoinsuranceCovRate = medicarePartACoinsuranceCovRate;
	}
	
	public double getMedicarePartACoinsuranceCovRate(){
		return this.medicarePartACoinsuranceCovRate;
	}
	
	public void setTotalMedicarePartAConinsurance(double totalMedicarePartAConinsurance){
		this.totalMedicarePartAConinsurance = totalMedicarePartAConinsurance;
	}
	
	public double getTotalMedicarePartAConinsurance(){
		return this.totalMedicarePartAConinsurance;
	}
	
	public void setTotalCostOfCareForMonthforFacility(double totalCostOfCareForMonthforFacility){
		this.totalCostOfCareForMonthforFacility = totalCostOfCareForMonthforFacility;
	}
	
	public double getTotalCostOfCareForMonthforFacility(){
		return this.totalCostOfCareForMonthforFacility;
	}
	
	/**
	 * Start is the latest of the entry date, the first screening start and the first of the month;
	 * end is the earliest of the day before discharge, the last of the month, the first screening
	 * end and the date of death. For example, entry on day 10 and discharge on day 20, with no
	 * screening, death or asset transfer, gives start day 10 and end day 19, so 10 days are
	 * stored. person must not be null, because its screenings are read at once.
	 */
	public void numOfDaysInFacility(Date edm,Person person,ArrayList<AssetTransfer> aList){
			
		long noOfdays = 0;
		// Only the screening at index 0 supplies both the start and the end bound, and later
		// entries are ignored; a null or empty list adds no screening bounds.
		List<PreAdmissionScreening> pasList = person.getPreadmissionScreenings();		
		List<Date> tempDateList = new ArrayList<Date>();
		Date startDate;
		Date endDate;
		Date firstDayOfMonth;
		Date lastDayOfMonth;
		
		/*
		 * Step 1: Calculate the start date (Maximum of [Enter Date, PAS Start Date, First of Month])
		 */

		Date entryDate = this.getEntryDt();
		// A missing entry date adds no candidate, which leaves the start to the screening start or
		// the first of the month.
		if(null != entryDate)
			tempDateList.add(entryDate);
		
		Date pasStartDt = null;
		if(null != pasList && !pasList.isEmpty()){
			pasStartDt = pasList.get(0).getStartDate();
			if(null != pasStartDt)
				tempDateList.add(pasStartDt);
		}
		
		firstDayOfMonth = DateUtilities.getFirstDayOfMonth(edm);
		// The first of the month is always added, so the candidate list is never empty when the
		// latest date is picked.
		tempDateList.add(firstDayOfMonth);
				
		startDate = DateUtilities.getLatestDate(tempDateList);
		
		/*
		 * Step 2: Calculate the end date (Minimum of [Discharge Date-1, PAS End Date, Last of Month (Edm), Death Date])
		 */
		
		tempDateList = new ArrayList<Date>();
		// The one-day shift is computed before the null check but is added only when a discharge
		// date exists; it keeps the discharge day itself out of the count.
		Date dischargeDate = DateUtilities.addDaysToDate(this.getDischargeDt(), -1);
		if(null != this.getDischargeDt())
			tempDateList.add(dischargeDate);
		
		lastDayOfMonth = DateUtilities.getLastDayOfMonth(edm);
		// Always added, so the end candidate list is never empty and the end never falls after the
		// last day of the edm month.
		tempDateList.add(lastDayOfMonth);
		
		if(null != pasList && !pasList.isEmpty()){
			Date pasEndDt = pasList.get(0).getEndDate();
			if(null != pasEndDt)
				tempDateList.add(pasEndDt);
		}
		
		// The date of death is added without a shift, so the day of death is itself counted.
		Date dod = person.getDateOfDeath();
		if(null != dod)
			tempDateList.add(dod);
		
		// The count that follows adds 1 to daysBetween so that both the start and the end day are
		// included: start day 10 and end day 19 give 9 + 1 = 10.
		endDate = DateUtilities.getEarliestDate(tempDateList);

		/*
		 * Step 3: Calculate the number of days
		 */
		noOfdays = DateUtilities.daysBetween(startDate, endDate) + 1;
		
		if(person.isAssetTransferSw()){
			// The Person computes penalty days over the same start and end window from aList,
			// which this method only passes along, and the result is subtracted from the inclusive
			// count; with the switch off, aList is not used.
			long pendays = person.calculatePenDaysInstForPerson(startDate,endDate,aList);
			noOfdays = noOfdays-pendays;
		}
		
		// Overwrites any value set earlier through setNoOfDaysInFacility.
		setNoOfDaysInFacility(noOfdays);
		
	}
	
	public void setContinuousSpanBeginDateInstOnly(Date continuousSpanBeginDateInstOnly) {
			this.continuousSpanBeginDateInstOnly = continuousSpanBeginDateInstOnly;
	}
	public Date getContinuousSpanBeginDateInstOnly() {
			return this.continuousSpanBeginDateInstOnly;
	}
	public void setContinuousSpanEndDateInstOnly(Date continuousSpanEndDateInstOnly) {
			this.continuousSpanEndDateInstOnly = continuousSpanEndDateInstOnly;
	}
	public Date getContinuousSpanEndDateInstOnly() {
			return this.continuousSpanEndDateInstOnly;
	}
	
	public void setIntentToReturnHomeDate(Date intentToReturnHomeDate) {
		this.IntentToReturnHomeDate = intentToReturnHomeDate;
	}
	public Date getIntentToReturnHomeDate() {
		return this.IntentToReturnHomeDate;
	}
	/**
	 * These intent-to-return flags and the return date are set independently, and nothing here
	 * checks that they agree.
	 */
	public void setIntentToReturnHomeWithinSixMonths(boolean intentToReturnHomeWithinSixMonths) {
		this.intentToReturnHomeWithinSixMonths = intentToReturnHomeWithinSixMonths;
	}
	public boolean isIntentToReturnHomeWithinSixMonths() {
		return this.intentToReturnHomeWithinSixMonths;
	}
	
	/*
	 * Whether the person intends to return home for 30 days in the 6 month period
	 */
	public boolean isIntentToReturnHomeWithin30Days() {
		return intentToReturnHomeWithin30Days;
	}
	public void setIntentToReturnHomeWithin30Days(
			boolean intentToReturnHomeWithin30Days) {
		this.intentToReturnHomeWithin30Days = intentToReturnHomeWithin30Days;
	}

    
}
