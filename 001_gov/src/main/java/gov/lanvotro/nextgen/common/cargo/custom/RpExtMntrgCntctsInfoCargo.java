package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RP_EXT_MNTRG_CNTCTS_INFO: a property per column, named as the column in camel case.
 */
public class RpExtMntrgCntctsInfoCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpExtMntrgCntctsInfo";

	private String rpExtSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRpExtSeqNum()
	{
		return rpExtSeqNum;
	}

	public void setRpExtSeqNum(String rpExtSeqNum)
	{
		this.rpExtSeqNum = rpExtSeqNum;
	}
}
