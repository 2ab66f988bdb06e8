package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SEARCHS_NCP_INFO_RCV: a property per column, named as the column in camel case.
 */
public class InSearchsNcpInfoRcvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSearchsNcpInfoRcv";

	private long inSearchsNcpInfoRcvSeq;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getInSearchsNcpInfoRcvSeq()
	{
		return inSearchsNcpInfoRcvSeq;
	}

	public void setInSearchsNcpInfoRcvSeq(long inSearchsNcpInfoRcvSeq)
	{
		this.inSearchsNcpInfoRcvSeq = inSearchsNcpInfoRcvSeq;
	}
}
