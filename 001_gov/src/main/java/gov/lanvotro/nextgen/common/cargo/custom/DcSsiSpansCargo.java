package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SSI_SPANS: a property per column, named as the column in camel case.
 */
public class DcSsiSpansCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpans";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private long ssiSeqNum;
	private String ssiTypeCd;
	private String ssiVerifCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * effBeginDt and effEndDt are set independently; nothing checks that the end falls after the
	 * begin.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSsiSeqNum()
	{
		return ssiSeqNum;
	}

	public void setSsiSeqNum(long ssiSeqNum)
	{
		this.ssiSeqNum = ssiSeqNum;
	}

	public String getSsiTypeCd()
	{
		return ssiTypeCd;
	}

	public void setSsiTypeCd(String ssiTypeCd)
	{
		this.ssiTypeCd = ssiTypeCd;
	}

	public String getSsiVerifCd()
	{
		return ssiVerifCd;
	}

	public void setSsiVerifCd(String ssiVerifCd)
	{
		this.ssiVerifCd = ssiVerifCd;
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
