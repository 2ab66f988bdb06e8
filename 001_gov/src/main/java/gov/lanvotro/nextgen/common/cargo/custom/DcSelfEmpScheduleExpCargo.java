/*
 * Holds one "other expense" line under a self-employment record: a description, amount, two char
 * switches, a verification code, two dates, keys, a tax year and a void switch. Each getter or
 * setter only returns or assigns one field, and getTYPE returns a fixed string. Timestamps are
 * stored as given and not copied, so the caller decides whether the cargo shares them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_SCHEDULE_EXP: a property per column, named as the column in camel case.
 */
public class DcSelfEmpScheduleExpCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExp";

	/**
	 * Kept by reference like parentHistChangeDt; null until set.
	 */
	private Timestamp archiveDt;
	private long indvId;
	private String otherExp;
	private double otherExpAmt;
	/**
	 * Two independent char switches; setting one never changes the other, and both start as the
	 * character with code zero.
	 */
	private char otherExpCashFmaSw;
	private char otherExpSnapSw;
	private String otherExpVrfCd;
	private Timestamp parentHistChangeDt;
	/**
	 * A long sequence under selfEmpSeqNum; like every numeric key here it is 0 until set.
	 */
	private long scheduleExpSeqNum;
	private long selfEmpSeqNum;
	/**
	 * A String, so "9" sorts after "10" when ordered by text.
	 */
	private String taxYear;
	/**
	 * Only stored; setting it changes no other field in this cargo.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}

	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOtherExp()
	{
		return otherExp;
	}

	public void setOtherExp(String otherExp)
	{
		this.otherExp = otherExp;
	}

	public double getOtherExpAmt()
	{
		return otherExpAmt;
	}

	public void setOtherExpAmt(double otherExpAmt)
	{
		this.otherExpAmt = otherExpAmt;
	}

	public char getOtherExpCashFmaSw()
	{
		return otherExpCashFmaSw;
	}

	public void setOtherExpCashFmaSw(char otherExpCashFmaSw)
	{
		this.otherExpCashFmaSw = otherExpCashFmaSw;
	}

	public char getOtherExpSnapSw()
	{
		return otherExpSnapSw;
	}

	public void setOtherExpSnapSw(char otherExpSnapSw)
	{
		this.otherExpSnapSw = otherExpSnapSw;
	}

	public String getOtherExpVrfCd()
	{
		return otherExpVrfCd;
	}

	public void setOtherExpVrfCd(String otherExpVrfCd)
	{
		this.otherExpVrfCd = otherExpVrfCd;
	}

	public Timestamp getParentHistChangeDt()
	{
		return parentHistChangeDt;
	}

	public void setParentHistChangeDt(Timestamp parentHistChangeDt)
	{
		this.parentHistChangeDt = parentHistChangeDt;
	}

	public long getScheduleExpSeqNum()
	{
		return scheduleExpSeqNum;
	}

	public void setScheduleExpSeqNum(long scheduleExpSeqNum)
	{
		this.scheduleExpSeqNum = scheduleExpSeqNum;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public String getTaxYear()
	{
		return taxYear;
	}

	public void setTaxYear(String taxYear)
	{
		this.taxYear = taxYear;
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
