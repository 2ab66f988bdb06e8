/*
 * Holds one DC_RES_MAINT_ALLOWANCE row as a mutable JavaBean on top of AuditType0Cargo. Each
 * private field is read and written only through its paired getter and setter, with no validation,
 * conversion or defaulting beyond Java's own field defaults. Callers fill an instance through the
 * setters and read it back through the getters, and no call order is required.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_RES_MAINT_ALLOWANCE: a property per column, named as the column in camel case.
 */
public class DcResMaintAllowanceCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized instances stay readable across rebuilds only while this value is
	 * unchanged; changing it makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same string for every instance, returned by getTYPE; it lacks the Cargo suffix, so it is
	 * not this class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowance";

	/**
	 * Both amounts are binary floating point, so storing 0.1 + 0.2 reads back as
	 * 0.30000000000000004, not 0.3.
	 */
	private double amtIncrease;
	private Timestamp assessmentBnftMonth;
	/**
	 * The char fields start as (char) 0 until set, a value distinct from any letter a caller may
	 * store.
	 */
	private char assetLimitIncrSpouse;
	private String burialCd;
	private Timestamp dateNotified;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A boxed Long, so unlike the primitive resSeqNum it can be null, and unboxing a null into a
	 * long throws NullPointerException.
	 */
	private Long indvId;
	private Long indvIdSeqCommSpouse;
	private Timestamp reportDt;
	private long resSeqNum;
	private double rmaAmt;
	/**
	 * Kept as a String, unlike the Timestamp dates, so this class does no date parsing or checking
	 * on it.
	 */
	private String rmaEndDt;
	private String rmaOverrideReason;
	private String rowid;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtIncrease()
	{
		return amtIncrease;
	}

	public void setAmtIncrease(double amtIncrease)
	{
		this.amtIncrease = amtIncrease;
	}

	public Timestamp getAssessmentBnftMonth()
	{
		return assessmentBnftMonth;
	}

	public void setAssessmentBnftMonth(Timestamp assessmentBnftMonth)
	{
		this.assessmentBnftMonth = assessmentBnftMonth;
	}

	public char getAssetLimitIncrSpouse()
	{
		return assetLimitIncrSpouse;
	}

	public void setAssetLimitIncrSpouse(char assetLimitIncrSpouse)
	{
		this.assetLimitIncrSpouse = assetLimitIncrSpouse;
	}

	public String getBurialCd()
	{
		return burialCd;
	}

	public void setBurialCd(String burialCd)
	{
		this.burialCd = burialCd;
	}

	public Timestamp getDateNotified()
	{
		return dateNotified;
	}

	public void setDateNotified(Timestamp dateNotified)
	{
		this.dateNotified = dateNotified;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Long getIndvIdSeqCommSpouse()
	{
		return indvIdSeqCommSpouse;
	}

	public void setIndvIdSeqCommSpouse(Long indvIdSeqCommSpouse)
	{
		this.indvIdSeqCommSpouse = indvIdSeqCommSpouse;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getResSeqNum()
	{
		return resSeqNum;
	}

	public void setResSeqNum(long resSeqNum)
	{
		this.resSeqNum = resSeqNum;
	}

	public double getRmaAmt()
	{
		return rmaAmt;
	}

	public void setRmaAmt(double rmaAmt)
	{
		this.rmaAmt = rmaAmt;
	}

	public String getRmaEndDt()
	{
		return rmaEndDt;
	}

	public void setRmaEndDt(String rmaEndDt)
	{
		this.rmaEndDt = rmaEndDt;
	}

	public String getRmaOverrideReason()
	{
		return rmaOverrideReason;
	}

	public void setRmaOverrideReason(String rmaOverrideReason)
	{
		this.rmaOverrideReason = rmaOverrideReason;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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
