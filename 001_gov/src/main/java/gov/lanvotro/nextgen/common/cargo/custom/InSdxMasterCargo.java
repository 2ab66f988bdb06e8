package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_MASTER: a property per column, named as the column in camel case.
 */
public class InSdxMasterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxMaster";

	private long ssn;
	private String systemInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSystemInd()
	{
		return systemInd;
	}

	public void setSystemInd(String systemInd)
	{
		this.systemInd = systemInd;
	}
}
