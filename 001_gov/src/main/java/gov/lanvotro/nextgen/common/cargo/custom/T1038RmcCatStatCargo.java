package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1038_RMC_CAT_STAT: a property per column, named as the column in camel case.
 */
public class T1038RmcCatStatCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1038RmcCatStat";

	private String rmcAppNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRmcAppNum()
	{
		return rmcAppNum;
	}

	public void setRmcAppNum(String rmcAppNum)
	{
		this.rmcAppNum = rmcAppNum;
	}
}
