/*
 * Carries one record's values as private fields with a getter and setter each. Setters store the
 * argument as given, and getters return the stored value or reference without validation. The
 * begin date is a Timestamp, while the end and review dates are Strings, so callers must handle
 * two date forms for one record.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_FOSTER_CARE: a property per column, named as the column in camel case.
 */
public class DcFosterCareCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFosterCare";

	/**
	 * The getter hands back this same Timestamp object, so mutating the returned value changes the
	 * date held here.
	 */
	private Timestamp effBeginDt;
	/**
	 * Text, unlike effBeginDt. Nothing here compares the two or checks that the end falls after
	 * the begin.
	 */
	private String effEndDt;
	private String fcIveStsCd;
	private String fcRewCd;
	private String fcRewDt;
	/**
	 * A primitive long, so an unset value reads as 0 rather than null; indvId behaves the same
	 * way.
	 */
	private long fcSeqNum;
	private String fcTypeCd;
	private long indvId;
	/**
	 * Unset, this is the char value zero, which is neither a letter nor a space.
	 */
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

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFcIveStsCd()
	{
		return fcIveStsCd;
	}

	public void setFcIveStsCd(String fcIveStsCd)
	{
		this.fcIveStsCd = fcIveStsCd;
	}

	public String getFcRewCd()
	{
		return fcRewCd;
	}

	public void setFcRewCd(String fcRewCd)
	{
		this.fcRewCd = fcRewCd;
	}

	public String getFcRewDt()
	{
		return fcRewDt;
	}

	public void setFcRewDt(String fcRewDt)
	{
		this.fcRewDt = fcRewDt;
	}

	public long getFcSeqNum()
	{
		return fcSeqNum;
	}

	public void setFcSeqNum(long fcSeqNum)
	{
		this.fcSeqNum = fcSeqNum;
	}

	public String getFcTypeCd()
	{
		return fcTypeCd;
	}

	public void setFcTypeCd(String fcTypeCd)
	{
		this.fcTypeCd = fcTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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
