/*
 * Holds the figures of one liheap budget for a filing unit as plain mutable values: annualized
 * incomes, deductions, expenses, rent, heat cost estimates, share percentages and the resulting
 * amount. Every field is public and also has a getter and setter that only read or assign it, so
 * reading or writing the field directly has the same effect. No method computes, validates or
 * cross-checks anything. Each total, percentage and rounded figure is whatever a caller last
 * stored. Until set, numbers stay 0, the boolean false, and the enum and String fields null.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

/**
 * @desc An instance of this class will hold the infto for liheap program values
 * 
 */
public class FilingUnit_LIHEAPBudget implements Serializable
{
	/**
	 * Fixed identifier for Java serialization. Keeping it lets instances serialized earlier still
	 * be read after compatible changes such as added fields, while changing it makes those earlier
	 * streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6500827602474593575L;

	public double grossAnnualizedEarnedIncome;

	public double grossAnnualizedSeIncome;

	public double grossAnnualizedUnEarnedIncome;

	/**
	 * Stored on its own, not computed from the three gross fields above, so it equals their sum
	 * only if the caller set it that way.
	 */
	public double grossAnnualIncome;

	public double deductionEarnedIncome;

	public double deductionSeIncome;

	/**
	 * Not derived from deductionEarnedIncome and deductionSeIncome. If either deduction is
	 * updated, this total keeps its old value until it is set again.
	 */
	public double totalDeductions;

	public double totalAnnualizedEarnedIncome;

	public double totalAnnualizedSeIncome;

	public double totalAnnualizedUnEarnedIncome;

	public double totalAnnualIncome;

	public double totalDepCareExpense;

	public double totalMedicalExpense;

	public double totalChildSpousalExpense;

	public double totalAdditionalExpense;

	/**
	 * Like the other totals, it is left as stored: changing any of the four expense fields above
	 * does not change this amount.
	 */
	public double totalExpenseAmount;

	public double adjustedAnnualIncome;

	public double maxIncomeLimit;

	public double medianIncome;

	/**
	 * Because the field is named isHeatIncluded, its accessors are isHeatIncluded() and
	 * setHeatIncluded(). JavaBeans introspection therefore sees a property called heatIncluded,
	 * which matters to any code that binds values by bean property name.
	 */
	public boolean isHeatIncluded;

	/**
	 * Null until set. Enum constants are serialized by name, so renaming or removing a constant of
	 * EnumPrimaryHeat prevents reading instances saved with it.
	 */
	public EnumTypes.EnumPrimaryHeat primaryHeatType;

	/**
	 * Defaults to 0 and accepts any int, negatives included; no range is enforced here.
	 */
	public int numberOfBedrooms;

    public String building;	
	// household rent
	public double monthlyRent;

	/**
	 * Independent of monthlyRent: setting the monthly figure updates neither this one nor
	 * annualRent25Pct, and each holds whatever was stored last.
	 */
	public double annualRent;

	public double annualRent25Pct;

	// liheap costs
	public double costOfHeat;

	/**
	 * Held separately from costOfHeat; neither is computed from the other here.
	 */
	public double estimatedCostOfHeat;

	public double householdPovertyLevelPct;

	public double estimatedHouseholdShare;

	public double estimatedLiheapShare;

	public double liheapSharePct;

	/**
	 * Stored as a plain number; this class does not apply it to any share percentage.
	 */
	public double adjustmentForElectricHeat;

	public double liheapAdjustedSharePct;

	/**
	 * Kept alongside liheapAdjustedSharePct rather than rounded from it. This class performs no
	 * rounding, so both values come from the caller.
	 */
	public double roundedLiheapSharePct;

	public double clientSharePct;

	public double annualRenterHeatPayment;

	public double monthlyRenterHeatPayment;

	/**
	 * The final figure of the budget. Like every number here it starts at 0.0, so an amount that
	 * was never set looks the same as a computed zero.
	 */
	public double liheapAmount;
	/**
	 * Null until setLiheapType is called, and serialized by constant name like primaryHeatType.
	 */
	public EnumTypes.EnumLiheapType liheapType;
	public double getGrossAnnualizedEarnedIncome()
	{
		return grossAnnualizedEarnedIncome;
	}

	public void setGrossAnnualizedEarnedIncome(double grossAnnualizedEarnedIncome)
	{
		this.grossAnnualizedEarnedIncome = grossAnnualizedEarnedIncome;
	}

	public double getGrossAnnualizedSeIncome()
	{
		return grossAnnualizedSeIncome;
	}

	public void setGrossAnnualizedSeIncome(double grossAnnualizedSeIncome)
	{
		this.grossAnnualizedSeIncome = grossAnnualizedSeIncome;
	}

	public double getGrossAnnualizedUnEarnedIncome()
	{
		return grossAnnualizedUnEarnedIncome;
	}

	public void setGrossAnnualizedUnEarnedIncome(double grossAnnualizedUnEarnedIncome)
	{
		this.grossAnnualizedUnEarnedIncome = grossAnnualizedUnEarnedIncome;
	}

	public double getGrossAnnualIncome()
	{
		return grossAnnualIncome;
	}

	public void setGrossAnnualIncome(double grossAnnualIncome)
	{
		this.grossAnnualIncome = grossAnnualIncome;
	}

	public double getDeductionEarnedIncome()
	{
		return deductionEarnedIncome;
	}

	public void setDeductionEarnedIncome(double deductionEarnedIncome)
	{
		this.deductionEarnedIncome = deductionEarnedIncome;
	}

	public double getDeductionSeIncome()
	{
		return deductionSeIncome;
	}

	public void setDeductionSeIncome(double deductionSeIncome)
	{
		this.deductionSeIncome = deductionSeIncome;
	}

	public double getTotalDeductions()
	{
		return totalDeductions;
	}

	public void setTotalDeductions(double totalDeductions)
	{
		this.totalDeductions = totalDeductions;
	}

	public double getTotalAnnualizedEarnedIncome()
	{
		return totalAnnualizedEarnedIncome;
	}

	public void setTotalAnnualizedEarnedIncome(double totalAnnualizedEarnedIncome)
	{
		this.totalAnnualizedEarnedIncome = totalAnnualizedEarnedIncome;
	}

	public double getTotalAnnualizedSeIncome()
	{
		return totalAnnualizedSeIncome;
	}

	public void setTotalAnnualizedSeIncome(double totalAnnualizedSeIncome)
	{
		this.totalAnnualizedSeIncome = totalAnnualizedSeIncome;
	}

	public double getTotalAnnualizedUnEarnedIncome()
	{
		return totalAnnualizedUnEarnedIncome;
	}

	public void setTotalAnnualizedUnEarnedIncome(double totalAnnualizedUnEarnedIncome)
	{
		this.totalAnnualizedUnEarnedIncome = totalAnnualizedUnEarnedIncome;
	}

	public double getTotalAnnualIncome()
	{
		return totalAnnualIncome;
	}

	public void setTotalAnnualIncome(double totalAnnualIncome)
	{
		this.totalAnnualIncome = totalAnnualIncome;
	}

	public double getTotalDepCareExpense()
	{
		return totalDepCareExpense;
	}

	public void setTotalDepCareExpense(double totalDepCareExpense)
	{
		this.totalDepCareExpense = totalDepCareExpense;
	}

	public double getTotalMedicalExpense()
	{
		return totalMedicalExpense;
	}

	public void setTotalMedicalExpense(double totalMedicalExpense)
	{
		this.totalMedicalExpense = totalMedicalExpense;
	}

	public double getTotalChildSpousalExpense()
	{
		return totalChildSpousalExpense;
	}

	public void setTotalChildSpousalExpense(double totalChildSpousalExpense)
	{
		this.totalChildSpousalExpense = totalChildSpousalExpense;
	}

	public double getTotalAdditionalExpense()
	{
		return totalAdditionalExpense;
	}

	public void setTotalAdditionalExpense(double totalAdditionalExpense)
	{
		this.totalAdditionalExpense = totalAdditionalExpense;
	}

	public double getTotalExpenseAmount()
	{
		return totalExpenseAmount;
	}

	public void setTotalExpenseAmount(double totalExpenseAmount)
	{
		this.totalExpenseAmount = totalExpenseAmount;
	}

	public double getAdjustedAnnualIncome()
	{
		return adjustedAnnualIncome;
	}

	public void setAdjustedAnnualIncome(double adjustedAnnualIncome)
	{
		this.adjustedAnnualIncome = adjustedAnnualIncome;
	}

	public double getMaxIncomeLimit()
	{
		return maxIncomeLimit;
	}

	public void setMaxIncomeLimit(double maxIncomeLimit)
	{
		this.maxIncomeLimit = maxIncomeLimit;
	}

	/**
	 * Returns the field of the same name, so callers that read the public field directly get the
	 * same value.
	 */
	public boolean isHeatIncluded()
	{
		return isHeatIncluded;
	}

	public void setHeatIncluded(boolean isHeatIncluded)
	{
		this.isHeatIncluded = isHeatIncluded;
	}

	public double getMonthlyRent()
	{
		return monthlyRent;
	}

	public void setMonthlyRent(double monthlyRent)
	{
		this.monthlyRent = monthlyRent;
	}

	public double getAnnualRent()
	{
		return annualRent;
	}

	public void setAnnualRent(double annualRent)
	{
		this.annualRent = annualRent;
	}

	public double getAnnualRent25Pct()
	{
		return annualRent25Pct;
	}

	public void setAnnualRent25Pct(double annualRent25Pct)
	{
		this.annualRent25Pct = annualRent25Pct;
	}

	public double getCostOfHeat()
	{
		return costOfHeat;
	}

	public void setCostOfHeat(double costOfHeat)
	{
		this.costOfHeat = costOfHeat;
	}

	public double getEstimatedCostOfHeat()
	{
		return estimatedCostOfHeat;
	}

	public void setEstimatedCostOfHeat(double estimatedCostOfHeat)
	{
		this.estimatedCostOfHeat = estimatedCostOfHeat;
	}

	public double getHouseholdPovertyLevelPct()
	{
		return householdPovertyLevelPct;
	}

	public void setHouseholdPovertyLevelPct(double householdPovertyLevelPct)
	{
		this.householdPovertyLevelPct = householdPovertyLevelPct;
	}

	public double getEstimatedHouseholdShare()
	{
		return estimatedHouseholdShare;
	}

	public void setEstimatedHouseholdShare(double estimatedHouseholdShare)
	{
		this.estimatedHouseholdShare = estimatedHouseholdShare;
	}

	public double getEstimatedLiheapShare()
	{
		return estimatedLiheapShare;
	}

	public void setEstimatedLiheapShare(double estimatedLiheapShare)
	{
		this.estimatedLiheapShare = estimatedLiheapShare;
	}

	public double getLiheapSharePct()
	{
		return liheapSharePct;
	}

	public void setLiheapSharePct(double liheapSharePct)
	{
		this.liheapSharePct = liheapSharePct;
	}

	public double getAdjustmentForElectricHeat()
	{
		return adjustmentForElectricHeat;
	}

	public void setAdjustmentForElectricHeat(double adjustmentForElectricHeat)
	{
		this.adjustmentForElectricHeat = adjustmentForElectricHeat;
	}

	public double getRoundedLiheapSharePct()
	{
		return roundedLiheapSharePct;
	}

	public void setRoundedLiheapSharePct(double roundedLiheapSharePct)
	{
		this.roundedLiheapSharePct = roundedLiheapSharePct;
	}

	public double getClientSharePct()
	{
		return clientSharePct;
	}

	public void setClientSharePct(double clientSharePct)
	{
		this.clientSharePct = clientSharePct;
	}

	public double getLiheapAmount()
	{
		return liheapAmount;
	}

	public void setLiheapAmount(double liheapAmount)
	{
		this.liheapAmount = liheapAmount;
	}

	public double getMedianIncome()
	{
		return medianIncome;
	}

	public void setMedianIncome(double medianIncome)
	{
		this.medianIncome = medianIncome;
	}

	public double getLiheapAdjustedSharePct()
	{
		return liheapAdjustedSharePct;
	}

	public void setLiheapAdjustedSharePct(double liheapAdjustedSharePct)
	{
		this.liheapAdjustedSharePct = liheapAdjustedSharePct;
	}

	public double getAnnualRenterHeatPayment()
	{
		return annualRenterHeatPayment;
	}

	public void setAnnualRenterHeatPayment(double annualRenterHeatPayment)
	{
		this.annualRenterHeatPayment = annualRenterHeatPayment;
	}

	public double getMonthlyRenterHeatPayment()
	{
		return monthlyRenterHeatPayment;
	}

	public void setMonthlyRenterHeatPayment(double monthlyRenterHeatPayment)
	{
		this.monthlyRenterHeatPayment = monthlyRenterHeatPayment;
	}

	public EnumTypes.EnumPrimaryHeat getPrimaryHeatType()
	{
		return primaryHeatType;
	}

	public void setPrimaryHeatType(EnumTypes.EnumPrimaryHeat primaryHeatType)
	{
		this.primaryHeatType = primaryHeatType;
	}

	public int getNumberOfBedrooms()
	{
		return numberOfBedrooms;
	}

	/**
	 * Stores the value as given, with no bounds check.
	 */
	public void setNumberOfBedrooms(int numberOfBedrooms)
	{
		this.numberOfBedrooms = numberOfBedrooms;
	}

	public String getBuilding()
	{
		return building;
	}
	public void setBuilding(String building)
	{
		this.building = building;
	}

    public EnumTypes.EnumLiheapType getLiheapType()
    {
        return liheapType;
    }

    /**
     * The parameter is named type but is stored in liheapType; passing null clears it.
     */
    public void setLiheapType(EnumTypes.EnumLiheapType type)
    {
        this.liheapType = type;
    }

}
