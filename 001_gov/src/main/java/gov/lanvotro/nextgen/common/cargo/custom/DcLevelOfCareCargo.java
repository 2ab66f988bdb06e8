/*
 * Holds one level-of-care record for an individual as a mutable bean, with no validation and no
 * link between fields. Each field has a getter and setter that store and return the value
 * unchanged. getTYPE returns a fixed string that every instance shares.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_LEVEL_OF_CARE: a property per column, named as the column in camel case.
 */
public class DcLevelOfCareCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Set explicitly so serialization does not compute a UID from the class shape; adding a field
	 * keeps older serialized instances readable, with the new field at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus DcLevelOfCare, without the Cargo suffix of
	 * the class name, so code that matches on it must use this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCare";

	private String dcStatusCd;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Primitive, so an id never set reads as 0, not null, and a real 0 cannot be told apart from
	 * "unset".
	 */
	private long indvId;
	private String levelCd;
	private String levelNum;
	private long levelSeqNum;
	private String sasStatusCd;
	private String vendorId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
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

	public String getLevelCd()
	{
		return levelCd;
	}

	public void setLevelCd(String levelCd)
	{
		this.levelCd = levelCd;
	}

	public String getLevelNum()
	{
		return levelNum;
	}

	public void setLevelNum(String levelNum)
	{
		this.levelNum = levelNum;
	}

	public long getLevelSeqNum()
	{
		return levelSeqNum;
	}

	public void setLevelSeqNum(long levelSeqNum)
	{
		this.levelSeqNum = levelSeqNum;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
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
