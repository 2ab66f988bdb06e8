package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ST_DELINQUENT_NOTICE: a property per column, named as the column in camel case.
 */
public class InStDelinquentNoticeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InStDelinquentNotice";

	private String delnoticeSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDelnoticeSeqNum()
	{
		return delnoticeSeqNum;
	}

	public void setDelnoticeSeqNum(String delnoticeSeqNum)
	{
		this.delnoticeSeqNum = delnoticeSeqNum;
	}
}
