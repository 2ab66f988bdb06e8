/*
 * Carries five independent boolean flags, each behind its own getter and setter, with no other
 * logic. Every flag reads false until set, and setting one never changes another.
 * CoNodEdgSpecificCargo holds an instance through its coNodHeaderCargo property. Both sides share
 * the one object, so a flag set through either reference is seen by both.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_NOD_HEADER: a property per column, named as the column in camel case.
 */
public class CoNodHeaderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This class's fully qualified name minus the Cargo suffix, returned unchanged by getTYPE for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoNodHeader";

	private boolean isEdgResourceIncomeHeaderRequired;
	private boolean isIncomeBudgetSummaryRequired;
	private boolean isIndividualIncomeHeaderRequired;
	private boolean isIndividualReasonsHeaderRequired;
	private boolean isIndividualResourceHeaderRequired;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Property names come from the accessor names. This pair appears to bean introspection as
	 * isEdgResourceIncomeHeaderRequired, and the same holds for the other four flags.
	 */
	public boolean getIsEdgResourceIncomeHeaderRequired()
	{
		return isEdgResourceIncomeHeaderRequired;
	}

	public void setIsEdgResourceIncomeHeaderRequired(boolean isEdgResourceIncomeHeaderRequired)
	{
		this.isEdgResourceIncomeHeaderRequired = isEdgResourceIncomeHeaderRequired;
	}

	public boolean getIsIncomeBudgetSummaryRequired()
	{
		return isIncomeBudgetSummaryRequired;
	}

	public void setIsIncomeBudgetSummaryRequired(boolean isIncomeBudgetSummaryRequired)
	{
		this.isIncomeBudgetSummaryRequired = isIncomeBudgetSummaryRequired;
	}

	public boolean getIsIndividualIncomeHeaderRequired()
	{
		return isIndividualIncomeHeaderRequired;
	}

	public void setIsIndividualIncomeHeaderRequired(boolean isIndividualIncomeHeaderRequired)
	{
		this.isIndividualIncomeHeaderRequired = isIndividualIncomeHeaderRequired;
	}

	public boolean getIsIndividualReasonsHeaderRequired()
	{
		return isIndividualReasonsHeaderRequired;
	}

	public void setIsIndividualReasonsHeaderRequired(boolean isIndividualReasonsHeaderRequired)
	{
		this.isIndividualReasonsHeaderRequired = isIndividualReasonsHeaderRequired;
	}

	public boolean getIsIndividualResourceHeaderRequired()
	{
		return isIndividualResourceHeaderRequired;
	}

	public void setIsIndividualResourceHeaderRequired(boolean isIndividualResourceHeaderRequired)
	{
		this.isIndividualResourceHeaderRequired = isIndividualResourceHeaderRequired;
	}
}
