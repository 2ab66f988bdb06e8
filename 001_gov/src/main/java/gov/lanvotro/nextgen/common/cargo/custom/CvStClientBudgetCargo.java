package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_CLIENT_BUDGET: a property per column, named as the column in camel case.
 */
public class CvStClientBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStClientBudget";

	private String financeRecType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFinanceRecType()
	{
		return financeRecType;
	}

	public void setFinanceRecType(String financeRecType)
	{
		this.financeRecType = financeRecType;
	}
}
