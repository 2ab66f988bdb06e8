package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of INCOME_EXPENSE_SUMMARY_CUSTOM: a property per column, named as the column in camel case.
 */
public class IncomeExpenseSummaryCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeExpenseSummaryCustom";


	public String getTYPE()
	{
		return TYPE;
	}
}
