package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SIS_WIC: a property per column, named as the column in camel case.
 */
public class InSisWicCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSisWic";

	private String wicSeqId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getWicSeqId()
	{
		return wicSeqId;
	}

	public void setWicSeqId(String wicSeqId)
	{
		this.wicSeqId = wicSeqId;
	}
}
