package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MSTC_UNEMP_INS_REQ: a property per column, named as the column in camel case.
 */
public class InMstcUnempInsReqCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMstcUnempInsReq";

	private long misticsUnemplInsSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getMisticsUnemplInsSeqNum()
	{
		return misticsUnemplInsSeqNum;
	}

	public void setMisticsUnemplInsSeqNum(long misticsUnemplInsSeqNum)
	{
		this.misticsUnemplInsSeqNum = misticsUnemplInsSeqNum;
	}
}
