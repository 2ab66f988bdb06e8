/*
 * Holds one row as a mutable bean: three numbered slots that each carry an amount, a frequency
 * code and a type code, then single-valued spouse fields and a sequence number. Each setter stores
 * its argument as given and each getter returns it, so nothing is derived, converted or validated
 * here. getTYPE returns a fixed name shared by all instances, and no field depends on another, so
 * setters may be called in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_INELIG_SPOUSE: a property per column, named as the column in camel case.
 */
public class InSdxIneligSpouseCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so that objects serialized before a change Java treats as compatible, such as an
	 * added field, still read back; the added field then takes its default value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same for every instance; it is the class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouse";

	/**
	 * Slot 1 of three fixed slots; slots 2 and 3 repeat the same amount, frequency and type trio,
	 * and the class has no room for a fourth. An amount that was never set reads 0.0.
	 */
	private double ineligSpous1UiAmt;
	private char ineligSpous1UiFreqCd;
	private char ineligSpous1UiTypeCd;
	private double ineligSpous2UiAmt;
	private char ineligSpous2UiFreqCd;
	private char ineligSpous2UiTypeCd;
	private double ineligSpous3UiAmt;
	private char ineligSpous3UiFreqCd;
	private char ineligSpous3UiTypeCd;
	/**
	 * String fields read null, not an empty string, until their setter is called.
	 */
	private String ineligSpousCan;
	private double ineligSpousEiWageEstAmt;
	private char ineligSpousInd;
	private String ineligSpousName;
	private double ineligSpousNetEstAmt;
	/**
	 * Held as a long, so any leading zeros of the value are not kept; a value written 001234567 is
	 * held as 1234567, and an unset value reads 0.
	 */
	private long ineligSpousSsn;
	private String ineligSpousWin;
	/**
	 * Reads 0 until set; the same property name also appears on the payment, SSN list and unearned
	 * income rows.
	 */
	private long sdxSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getIneligSpous1UiAmt()
	{
		return ineligSpous1UiAmt;
	}

	/**
	 * Stores the amount as given; negative, NaN or infinite values are accepted without any check.
	 */
	public void setIneligSpous1UiAmt(double ineligSpous1UiAmt)
	{
		this.ineligSpous1UiAmt = ineligSpous1UiAmt;
	}

	public char getIneligSpous1UiFreqCd()
	{
		return ineligSpous1UiFreqCd;
	}

	public void setIneligSpous1UiFreqCd(char ineligSpous1UiFreqCd)
	{
		this.ineligSpous1UiFreqCd = ineligSpous1UiFreqCd;
	}

	public char getIneligSpous1UiTypeCd()
	{
		return ineligSpous1UiTypeCd;
	}

	public void setIneligSpous1UiTypeCd(char ineligSpous1UiTypeCd)
	{
		this.ineligSpous1UiTypeCd = ineligSpous1UiTypeCd;
	}

	public double getIneligSpous2UiAmt()
	{
		return ineligSpous2UiAmt;
	}

	public void setIneligSpous2UiAmt(double ineligSpous2UiAmt)
	{
		this.ineligSpous2UiAmt = ineligSpous2UiAmt;
	}

	public char getIneligSpous2UiFreqCd()
	{
		return ineligSpous2UiFreqCd;
	}

	public void setIneligSpous2UiFreqCd(char ineligSpous2UiFreqCd)
	{
		this.ineligSpous2UiFreqCd = ineligSpous2UiFreqCd;
	}

	public char getIneligSpous2UiTypeCd()
	{
		return ineligSpous2UiTypeCd;
	}

	public void setIneligSpous2UiTypeCd(char ineligSpous2UiTypeCd)
	{
		this.ineligSpous2UiTypeCd = ineligSpous2UiTypeCd;
	}

	public double getIneligSpous3UiAmt()
	{
		return ineligSpous3UiAmt;
	}

	public void setIneligSpous3UiAmt(double ineligSpous3UiAmt)
	{
		this.ineligSpous3UiAmt = ineligSpous3UiAmt;
	}

	public char getIneligSpous3UiFreqCd()
	{
		return ineligSpous3UiFreqCd;
	}

	public void setIneligSpous3UiFreqCd(char ineligSpous3UiFreqCd)
	{
		this.ineligSpous3UiFreqCd = ineligSpous3UiFreqCd;
	}

	public char getIneligSpous3UiTypeCd()
	{
		return ineligSpous3UiTypeCd;
	}

	public void setIneligSpous3UiTypeCd(char ineligSpous3UiTypeCd)
	{
		this.ineligSpous3UiTypeCd = ineligSpous3UiTypeCd;
	}

	public String getIneligSpousCan()
	{
		return ineligSpousCan;
	}

	public void setIneligSpousCan(String ineligSpousCan)
	{
		this.ineligSpousCan = ineligSpousCan;
	}

	public double getIneligSpousEiWageEstAmt()
	{
		return ineligSpousEiWageEstAmt;
	}

	public void setIneligSpousEiWageEstAmt(double ineligSpousEiWageEstAmt)
	{
		this.ineligSpousEiWageEstAmt = ineligSpousEiWageEstAmt;
	}

	public char getIneligSpousInd()
	{
		return ineligSpousInd;
	}

	public void setIneligSpousInd(char ineligSpousInd)
	{
		this.ineligSpousInd = ineligSpousInd;
	}

	public String getIneligSpousName()
	{
		return ineligSpousName;
	}

	public void setIneligSpousName(String ineligSpousName)
	{
		this.ineligSpousName = ineligSpousName;
	}

	public double getIneligSpousNetEstAmt()
	{
		return ineligSpousNetEstAmt;
	}

	public void setIneligSpousNetEstAmt(double ineligSpousNetEstAmt)
	{
		this.ineligSpousNetEstAmt = ineligSpousNetEstAmt;
	}

	public long getIneligSpousSsn()
	{
		return ineligSpousSsn;
	}

	public void setIneligSpousSsn(long ineligSpousSsn)
	{
		this.ineligSpousSsn = ineligSpousSsn;
	}

	public String getIneligSpousWin()
	{
		return ineligSpousWin;
	}

	public void setIneligSpousWin(String ineligSpousWin)
	{
		this.ineligSpousWin = ineligSpousWin;
	}

	public long getSdxSeqNum()
	{
		return sdxSeqNum;
	}

	public void setSdxSeqNum(long sdxSeqNum)
	{
		this.sdxSeqNum = sdxSeqNum;
	}
}
