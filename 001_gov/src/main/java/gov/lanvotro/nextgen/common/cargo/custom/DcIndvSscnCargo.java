package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDV_SSCN: a property per column, named as the column in camel case.
 */
public class DcIndvSscnCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization accepts a stream written by any form of this class that
	 * also declares 1. Fields absent from such a stream take their defaults instead of failing.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscn";

	private long indvId;
	private String rowid;
	private char ssaValidationSw;
	private String sscn;
	/**
	 * An int, unlike the long ids here. Values above 2147483647 do not fit, and a long cast down
	 * to int by a caller wraps around silently.
	 */
	private int sscnSeqNum;
	private String typeCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(char ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public String getSscn()
	{
		return sscn;
	}

	public void setSscn(String sscn)
	{
		this.sscn = sscn;
	}

	public int getSscnSeqNum()
	{
		return sscnSeqNum;
	}

	public void setSscnSeqNum(int sscnSeqNum)
	{
		this.sscnSeqNum = sscnSeqNum;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
