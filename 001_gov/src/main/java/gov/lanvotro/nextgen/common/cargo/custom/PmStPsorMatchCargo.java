package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_PSOR_MATCH: a property per column, named as the column in camel case.
 */
public class PmStPsorMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStPsorMatch";

	private String processedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getProcessedDt()
	{
		return processedDt;
	}

	public void setProcessedDt(String processedDt)
	{
		this.processedDt = processedDt;
	}
}
