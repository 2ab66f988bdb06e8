/*
 * Holds the working state of one filing unit during an eligibility run: its members, program and
 * category codes, income limits and amounts, test results, benefit dates and per-unit flags.
 * Nearly every member is a plain accessor. Enum fields start at NULL or NA values and numbers
 * start at zero, so readers see defaults rather than nulls, while the two dates and primaryPerson
 * start null. Only two methods compute anything: calcFPLAmount turns a unit size into a lookup
 * code and reads a limit from a ReferenceValue, and addToGroupNoticeReason grows the notice list
 * without duplicates. Both lists are handed out and replaced by reference, so callers change the
 * object's own lists.
 */
package com.ixbevia.IE.HPE.vos;

import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumFilingUnitType;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilingUnit implements Serializable {

    private static final long serialVersionUID = -646520813303529120L;

    /**
     * Member entries of the unit. The getter exposes this same list, and the setter stores
     * whatever reference it receives, null included, without copying.
     */
    private List<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
    private EnumCategoryOfEligibility categoryEligibility = EnumCategoryOfEligibility.NULL;
    private EnumProgramGroup programGroup = EnumProgramGroup.NULL;
    private EnumProgramSubGroup programSubGroup = EnumProgramSubGroup.NULL;
    private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;
    /**
     * Starts at NA, whereas financialTestResult starts at NULL, so code that tests for an unset
     * result must check the value each field actually defaults to.
     */
    private EnumResult nonFinancialTestResult = EnumResult.NA;
    /**
     * Ordered notice reasons. addToGroupNoticeReason keeps it free of duplicates, but a list
     * passed to the setter is stored as is and may already hold repeats. addToGroupNoticeReason
     * needs this list to be non-null.
     */
    private List<EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<EnumNoticeReason>();
    /**
     * Separate from maxGrossIncomeLimit below. No method in this class copies one into the other,
     * so each is set and read on its own.
     */
    private Double maximumGrossIncomeLimit = new Double(0.0);
    private Double minimumMOEIncomeLimit = new Double(0.0);
    private Double maximumMOEIncomeLimit = new Double(0.0);
    private Boolean moeTestEligible = false;
    private Double adjustedGrossIncAmt = new Double(0.0); 
    private EnumFilingUnitType filingUnitType = EnumFilingUnitType.NULL;
    private EnumResult financialTestResult = EnumResult.NULL;
    private Date premBenefitStartDt;
    private Date premBenefitEndDt;
    private Long primaryPerson;
    /**
     * Primitive count that is never derived from filingUnitPersonList; only its setter changes it.
     * calcFPLAmount takes its size as a parameter instead of reading this field.
     */
    private long filingunitSize = 0;
    private Boolean isEligibleAdult19Or20 = false;
    private Boolean isMOEChild = false;
    private Integer toaRank = 0;
    private Boolean isNonFinCheck = false ;
    /**
     * Not updated by either gross limit setter; it changes only through setIsGrossValueSet.
     */
    private Boolean isGrossValueSet = false;
    private Double maxGrossIncomeLimit = new Double(0.0);

    public Boolean getIsGrossValueSet() {
    	return isGrossValueSet;
    }

    public void setIsGrossValueSet(Boolean isGrossValueSet) {
		this.isGrossValueSet = isGrossValueSet;
    }

    public Boolean getIsNonFinCheck() {
		return isNonFinCheck;
    }

    public void setIsNonFinCheck(Boolean isNonFinCheck) {
		this.isNonFinCheck = isNonFinCheck;
    }

    public Boolean getIsMOEChild() {
    	return isMOEChild;
    }

    public void setIsMOEChild(Boolean isMOEChild) {
    	this.isMOEChild = isMOEChild;
    }

    public Boolean getIsEligibleAdult19Or20() {
    	return isEligibleAdult19Or20;
    }

    public void setIsEligibleAdult19Or20(Boolean isEligibleAdult19Or20) {
		this.isEligibleAdult19Or20 = isEligibleAdult19Or20;
    }

    public long getFilingunitSize() {
    	return filingunitSize;
    }

    public void setFilingunitSize(long filingunitSize) {
    	this.filingunitSize = filingunitSize;
    }
    
    public List<FilingUnitPerson> getFilingUnitPersonList() {
    	return filingUnitPersonList;
    }
    
    public void setFilingUnitPersonList(List<FilingUnitPerson> filingUnitPersonList) {
		this.filingUnitPersonList = filingUnitPersonList;
    }
    
    public EnumCategoryOfEligibility getCategoryEligibility() {
    	return categoryEligibility;
    }
    
    public void setCategoryEligibility(EnumCategoryOfEligibility categoryEligibility) {
		this.categoryEligibility = categoryEligibility;
    }
    
    public EnumProgramGroup getProgramGroup() {
    	return programGroup;
    }
    
    public void setProgramGroup(EnumProgramGroup programGroup) {
		this.programGroup = programGroup;
    }
    
    public EnumProgramSubGroup getProgramSubGroup() {
    	return programSubGroup;
    }
    
    public void setProgramSubGroup(EnumProgramSubGroup programSubGroup) {
		this.programSubGroup = programSubGroup;
    }
    
    public EnumTypeOfAssistance getTypeOfAssistance() {
    	return typeOfAssistance;
    }
    
    public void setTypeOfAssistance(EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
    }

    public EnumResult getNonFinancialTestResult() {
		return nonFinancialTestResult;
    }

    public void setNonFinancialTestResult(EnumResult nonFinancialTestResult) {
		this.nonFinancialTestResult = nonFinancialTestResult;
    }

    public List<EnumNoticeReason> getFilingUnitNoticeReasonList() {
		return filingUnitNoticeReasonList;
    }

    public void setFilingUnitNoticeReasonList(List<EnumNoticeReason> filingUnitNoticeReasonList) {
		this.filingUnitNoticeReasonList = filingUnitNoticeReasonList;
    }

    public Double getMaximumGrossIncomeLimit() {
		return maximumGrossIncomeLimit;
    }
    
    public void setMaximumGrossIncomeLimit(Double maximumGrossIncomeLimit) {
		this.maximumGrossIncomeLimit = maximumGrossIncomeLimit;
    }

    public Double getMinimumMOEIncomeLimit() {
		return minimumMOEIncomeLimit;
    }

    public void setMinimumMOEIncomeLimit(Double minimumMOEIncomeLimit) {
		this.minimumMOEIncomeLimit = minimumMOEIncomeLimit;
    }

    public Double getMaximumMOEIncomeLimit() {
		return maximumMOEIncomeLimit;
    }

    public void setMaximumMOEIncomeLimit(Double maximumMOEIncomeLimit) {
		this.maximumMOEIncomeLimit = maximumMOEIncomeLimit;
    }

    public Boolean getMoeTestEligible() {
		return moeTestEligible;
    }

    public void setMoeTestEligible(Boolean moeTestEligible) {
    	this.moeTestEligible = moeTestEligible;
    }

    public Double getAdjustedGrossIncAmt() {
    	return adjustedGrossIncAmt;
    }

    public void setAdjustedGrossIncAmt(Double adjustedGrossIncAmt) {
    	this.adjustedGrossIncAmt = adjustedGrossIncAmt;
    }

    public EnumFilingUnitType getFilingUnitType() {
		return filingUnitType;
    }

    public void setFilingUnitType(EnumFilingUnitType filingUnitType) {
    	this.filingUnitType = filingUnitType;
    }

    public EnumResult getFinancialTestResult() {
    	return financialTestResult;
    }

    public void setFinancialTestResult(EnumResult financialTestResult) {
		this.financialTestResult = financialTestResult;
    }

    public Date getPremBenefitStartDt() {
    	return premBenefitStartDt;
    }

    public void setPremBenefitStartDt(Date premBenefitStartDt) {
		this.premBenefitStartDt = premBenefitStartDt;
    }

    public Date getPremBenefitEndDt() {
    	return premBenefitEndDt;
    }

    public void setPremBenefitEndDt(Date premBenefitEndDt) {
		this.premBenefitEndDt = premBenefitEndDt;
    }

    public Long getPrimaryPerson() {
    	return primaryPerson;
    }

    public void setPrimaryPerson(Long primaryPerson) {
		this.primaryPerson = primaryPerson;
    }

    public Integer getToaRank() {
    	return toaRank;
    }

    public void setToaRank(Integer toaRank) {
		this.toaRank = toaRank;
    }

    /**
     * Returns the size-based limit from the EDFPLLIMITS table, keyed by fplLimit and a code built
     * from fuSize; it reads no field of this object. A size of zero or less returns 0 without
     * touching rv, so rv may be null only then. For sizes 1 to 10 the code is FPL plus the size,
     * e.g. size 4 gives FPL4. For size 13 the code is FPL10, size becomes 3, and the result is the
     * looked-up amount plus 15.
     */
    public double calcFPLAmount(ReferenceValue rv, String fplLimit, long fuSize) {
		double amount = 0;
		long size = 0;
		// NA survives only when fuSize is not positive, and then no lookup uses it.
		String code = "NA";
		if (fuSize > 0) {
			// Units above 10 use the 10-person limit plus 5 per extra member
			if (fuSize > 10) {
				code = "FPL10";
				// size holds only the members beyond ten; it stays 0 for smaller units.
				size = fuSize - 10;
			} else {
				code = "FPL" + fuSize;
			}
			amount = rv.lookupReferenceData("EDFPLLIMITS", fplLimit,code);
			// Rechecked after the lookup because the surcharge must be added to the looked-up
			// amount, not to the initial zero.
			if (fuSize > 10) {
				amount += 5 * size;
			}
		}
		return amount;
    }
	
    /**
     * Appends the reason at the end unless an equal one is already present, so insertion order is
     * kept and each reason appears once. A null reason is also added at most once, since
     * ArrayList.contains handles null.
     */
    public void addToGroupNoticeReason(EnumNoticeReason noticeReason) {
	
		// The empty case skips contains, which would return false anyway, so both branches behave
		// the same.
		if (filingUnitNoticeReasonList.isEmpty()) {
			filingUnitNoticeReasonList.add(noticeReason);
		} else {
			if (!filingUnitNoticeReasonList.contains(noticeReason))
				filingUnitNoticeReasonList.add(noticeReason);
		}
    }

	public Double getMaxGrossIncomeLimit() {
		return maxGrossIncomeLimit;
	}

	public void setMaxGrossIncomeLimit(Double maxGrossIncomeLimit) {
		this.maxGrossIncomeLimit = maxGrossIncomeLimit;
	}    

}
