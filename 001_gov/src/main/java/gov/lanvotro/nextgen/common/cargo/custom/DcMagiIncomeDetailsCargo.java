/*
 * Carries one income entry for an individual as fields behind getter and setter pairs, extending
 * AuditType0Cargo with Java serialization; values pass through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_MAGI_INCOME_DETAILS: a property per column, named as the column in camel case.
 */
public class DcMagiIncomeDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetails";

	private Timestamp effBeginDt;
	/**
	 * Nothing checks that effEndDt falls after effBeginDt.
	 */
	private Timestamp effEndDt;
	private Date finalPayDt;
	/**
	 * Free text next to incomeAmt; the amount is not converted by this frequency, so 100.0 stays
	 * 100.0 whatever the frequency holds.
	 */
	private String frequency;
	/**
	 * A double, so cents are kept, unlike the int amounts in the expense cargo.
	 */
	private double incomeAmt;
	private String incomeExpTypeCd;
	private long indvId;
	/**
	 * A primitive long, like indvId, so both read 0 when unset.
	 */
	private long magiIncomeSeqNum;
	/**
	 * A Timestamp here, while finalPayDt is a java.util.Date; a Timestamp fits either setter, but
	 * a plain Date fits only setFinalPayDt.
	 */
	private Timestamp verfReceivedDt;
	private String verificationCd;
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

	public Date getFinalPayDt()
	{
		return finalPayDt;
	}

	public void setFinalPayDt(Date finalPayDt)
	{
		this.finalPayDt = finalPayDt;
	}

	public String getFrequency()
	{
		return frequency;
	}

	public void setFrequency(String frequency)
	{
		this.frequency = frequency;
	}

	public double getIncomeAmt()
	{
		return incomeAmt;
	}

	public void setIncomeAmt(double incomeAmt)
	{
		this.incomeAmt = incomeAmt;
	}

	public String getIncomeExpTypeCd()
	{
		return incomeExpTypeCd;
	}

	public void setIncomeExpTypeCd(String incomeExpTypeCd)
	{
		this.incomeExpTypeCd = incomeExpTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMagiIncomeSeqNum()
	{
		return magiIncomeSeqNum;
	}

	public void setMagiIncomeSeqNum(long magiIncomeSeqNum)
	{
		this.magiIncomeSeqNum = magiIncomeSeqNum;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		// Stores any char, including the zero char.
		this.voidSw = voidSw;
	}
}
