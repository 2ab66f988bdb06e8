package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RP_EXT_BI_INFO: a property per column, named as the column in camel case.
 */
public class RpExtBiInfoCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpExtBiInfo";

	private String seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}
}
