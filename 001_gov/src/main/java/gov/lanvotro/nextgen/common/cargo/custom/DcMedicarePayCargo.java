/*
 * Holds one DC_MEDICARE_PAY row as a mutable bean on AuditType1Cargo. Its seven fields each have a
 * getter and setter that pass the value through unchanged. An effective date range, a history
 * indicator and a pay switch make up the row. Nothing validates the values or links one field to
 * another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICARE_PAY: a property per column, named as the column in camel case.
 */
public class DcMedicarePayCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name returned by getTYPE: the package plus the class name without Cargo, the same for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicarePay";

	/**
	 * effBeginDt and effEndDt are set separately, and no setter checks that begin is not after
	 * end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char histNavInd;
	private long indvId;
	/**
	 * A String despite the Sw suffix, unlike the char voidSw below, so it may be null or several
	 * characters.
	 */
	private String medicarePaySw;
	/**
	 * Primitive long that stays 0 until set; nothing here assigns it.
	 */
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

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMedicarePaySw()
	{
		return medicarePaySw;
	}

	public void setMedicarePaySw(String medicarePaySw)
	{
		this.medicarePaySw = medicarePaySw;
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
