/*
 * Pairs a phone sequence with a source id and a source type code, each stored and returned
 * unchanged. Both numbers are primitive long, so they read 0 when never set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_PHN_XREF: a property per column, named as the column in camel case.
 */
public class DcPhnXrefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPhnXref";

	/**
	 * A long, while DcPhnDetailsCargo holds phnSeqNum as an int. Copying back needs a cast, and
	 * values above 2,147,483,647 wrap.
	 */
	private long phnSeqNum;
	private long phnSrcId;
	private String phnSrcTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getPhnSeqNum()
	{
		return phnSeqNum;
	}

	public void setPhnSeqNum(long phnSeqNum)
	{
		this.phnSeqNum = phnSeqNum;
	}

	public long getPhnSrcId()
	{
		return phnSrcId;
	}

	public void setPhnSrcId(long phnSrcId)
	{
		this.phnSrcId = phnSrcId;
	}

	public String getPhnSrcTypeCd()
	{
		return phnSrcTypeCd;
	}

	public void setPhnSrcTypeCd(String phnSrcTypeCd)
	{
		this.phnSrcTypeCd = phnSrcTypeCd;
	}
}
