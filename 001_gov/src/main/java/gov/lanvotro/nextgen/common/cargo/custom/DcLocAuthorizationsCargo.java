/*
 * Carries one authorization record as fields behind getter and setter pairs, extending
 * AuditType1Cargo and adding Java serialization. Every setter stores its argument unchanged and
 * every getter returns it, so no range, order or null check happens here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_LOC_AUTHORIZATIONS: a property per column, named as the column in camel case.
 */
public class DcLocAuthorizationsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizations";

	/**
	 * No ordering is enforced between the two Timestamps: an authEndDt earlier than authBeginDt is
	 * stored as given.
	 */
	private Timestamp authBeginDt;
	private Timestamp authEndDt;
	/**
	 * Long, not long, so it can hold null; a caller writing long n = getCaseNum() on an unset
	 * record gets a NullPointerException from unboxing. edgNum behaves the same, while indvId and
	 * seqNum are primitives that read 0 when unset.
	 */
	private Long caseNum;
	/**
	 * A double, so a copay such as 12.50 keeps its cents, unlike the int amounts in other cargo
	 * classes.
	 */
	private double copayAmt;
	private Long edgNum;
	private long indvId;
	private String levelOfCareCd;
	private String locSubCd;
	private long mmisProviderId;
	private char overrideSw;
	/**
	 * An int, unlike the char switches overrideSw and voidSw, so its setter takes a number rather
	 * than a character, and an unset value reads 0.
	 */
	private int preConversionSw;
	private String providerCountyCd;
	private long seqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAuthBeginDt()
	{
		return authBeginDt;
	}

	public void setAuthBeginDt(Timestamp authBeginDt)
	{
		this.authBeginDt = authBeginDt;
	}

	public Timestamp getAuthEndDt()
	{
		return authEndDt;
	}

	public void setAuthEndDt(Timestamp authEndDt)
	{
		this.authEndDt = authEndDt;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCopayAmt()
	{
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	public Long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(Long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLevelOfCareCd()
	{
		return levelOfCareCd;
	}

	public void setLevelOfCareCd(String levelOfCareCd)
	{
		this.levelOfCareCd = levelOfCareCd;
	}

	public String getLocSubCd()
	{
		return locSubCd;
	}

	public void setLocSubCd(String locSubCd)
	{
		this.locSubCd = locSubCd;
	}

	public long getMmisProviderId()
	{
		return mmisProviderId;
	}

	public void setMmisProviderId(long mmisProviderId)
	{
		this.mmisProviderId = mmisProviderId;
	}

	public char getOverrideSw()
	{
		return overrideSw;
	}

	public void setOverrideSw(char overrideSw)
	{
		this.overrideSw = overrideSw;
	}

	public int getPreConversionSw()
	{
		return preConversionSw;
	}

	public void setPreConversionSw(int preConversionSw)
	{
		this.preConversionSw = preConversionSw;
	}

	public String getProviderCountyCd()
	{
		return providerCountyCd;
	}

	public void setProviderCountyCd(String providerCountyCd)
	{
		this.providerCountyCd = providerCountyCd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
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
