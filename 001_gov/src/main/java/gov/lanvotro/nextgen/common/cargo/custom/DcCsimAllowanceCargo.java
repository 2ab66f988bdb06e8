/*
 * Holds one allowance record for an individual: an effective date range, an amount, related
 * individual ids, refusal dates, a sequence number and a void marker. It extends AuditType0Cargo
 * and uses pass-through accessors only. Field types mix primitives, a boxed Long, Timestamp and
 * String, which decides whether an absent value shows as null or as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CSIM_ALLOWANCE: a property per column, named as the column in camel case.
 */
public class DcCsimAllowanceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowance";

	private Timestamp effBeginDt;
	/**
	 * effBeginDt is a Timestamp but effEndDt is a String, so comparing the two needs a parse by
	 * the caller.
	 */
	private String effEndDt;
	/**
	 * imaAmt is a binary double. Decimal amounts such as 0.10 are stored approximately, so sums of
	 * many amounts can drift by tiny fractions.
	 */
	private double imaAmt;
	private long indvId;
	/**
	 * indvIdCommSpouse is a boxed Long. It starts as null and can be set back to null, while the
	 * primitive indvIdFamMember defaults to 0. Unboxing a null into a long throws
	 * NullPointerException.
	 */
	private Long indvIdCommSpouse;
	private long indvIdFamMember;
	/**
	 * The family refusal begin and end dates are plain Strings with no ordering or format check.
	 */
	private String refusalBeginDtFamily;
	private String refusalEndDtFamily;
	private long seqNum;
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

	public double getImaAmt()
	{
		return imaAmt;
	}

	public void setImaAmt(double imaAmt)
	{
		this.imaAmt = imaAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Long getIndvIdCommSpouse()
	{
		return indvIdCommSpouse;
	}

	public void setIndvIdCommSpouse(Long indvIdCommSpouse)
	{
		this.indvIdCommSpouse = indvIdCommSpouse;
	}

	public long getIndvIdFamMember()
	{
		return indvIdFamMember;
	}

	public void setIndvIdFamMember(long indvIdFamMember)
	{
		this.indvIdFamMember = indvIdFamMember;
	}

	public String getRefusalBeginDtFamily()
	{
		return refusalBeginDtFamily;
	}

	public void setRefusalBeginDtFamily(String refusalBeginDtFamily)
	{
		this.refusalBeginDtFamily = refusalBeginDtFamily;
	}

	public String getRefusalEndDtFamily()
	{
		return refusalEndDtFamily;
	}

	public void setRefusalEndDtFamily(String refusalEndDtFamily)
	{
		this.refusalEndDtFamily = refusalEndDtFamily;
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
