package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_IPV_INVESTIGATION: a property per column, named as the column in camel case.
 */
public class DcIpvInvestigationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIpvInvestigation";

	private String investigationSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getInvestigationSeqNum()
	{
		return investigationSeqNum;
	}

	public void setInvestigationSeqNum(String investigationSeqNum)
	{
		this.investigationSeqNum = investigationSeqNum;
	}
}
