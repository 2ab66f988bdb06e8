/*
 * Holds a WC_HOUSE_TRANS_LEGAL_DETL record in a serializable AuditType0Cargo bean with
 * houseTransLegalInfoSeqNum and indvId.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_HOUSE_TRANS_LEGAL_DETL: a property per column, named as the column in camel case.
 */
public class WcHouseTransLegalDetlCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalDetl";

	/**
	 * Both keys are primitive longs: they read 0 before their setters run, and the setters accept
	 * any long, negatives included, with no check.
	 */
	private long houseTransLegalInfoSeqNum;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getHouseTransLegalInfoSeqNum()
	{
		return houseTransLegalInfoSeqNum;
	}

	public void setHouseTransLegalInfoSeqNum(long houseTransLegalInfoSeqNum)
	{
		this.houseTransLegalInfoSeqNum = houseTransLegalInfoSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
