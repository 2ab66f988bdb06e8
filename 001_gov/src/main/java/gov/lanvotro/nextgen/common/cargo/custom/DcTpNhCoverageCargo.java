package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TP_NH_COVERAGE: a property per column, named as the column in camel case.
 */
public class DcTpNhCoverageCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Pinned so serialized copies stay readable across compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcTpNhCoverage";

	private Timestamp effBeginDt;
	/**
	 * No setter keeps effEndDt after effBeginDt, and either may be null.
	 */
	private Timestamp effEndDt;
	private long indvId;
	private long tltcId;
	private String tpltCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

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

	public long getTltcId()
	{
		return tltcId;
	}

	public void setTltcId(long tltcId)
	{
		this.tltcId = tltcId;
	}

	public String getTpltCd()
	{
		return tpltCd;
	}

	public void setTpltCd(String tpltCd)
	{
		this.tpltCd = tpltCd;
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
