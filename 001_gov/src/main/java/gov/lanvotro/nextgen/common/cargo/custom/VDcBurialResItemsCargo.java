/*
 * Describes one burial resource item for an individual as a plain bean: its type, cemetery,
 * sequence number and three money amounts, each with one unchecked getter and setter. The amounts
 * are float fields, and the begin date and individual id are text, so any arithmetic or date
 * handling falls to the caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_BURIAL_RES_ITEMS: a property per column, named as the column in camel case.
 */
public class VDcBurialResItemsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcBurialResItems";

	/**
	 * A float keeps about seven significant digits; for example, 1234567.89 stored here reads back
	 * as 1234567.9.
	 */
	private float burialFundValueAmt;
	private String cemeteryName;
	private float equityValueAmt;
	private float fairMarketValueAmt;
	private String t1EffBeginDt;
	/**
	 * The individual id is kept as text here, while other beans in this package hold such ids as
	 * long.
	 */
	private String t1IndvId;
	private long t1SequenceNum;
	private String typeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public float getBurialFundValueAmt()
	{
		return burialFundValueAmt;
	}

	public void setBurialFundValueAmt(float burialFundValueAmt)
	{
		this.burialFundValueAmt = burialFundValueAmt;
	}

	public String getCemeteryName()
	{
		return cemeteryName;
	}

	public void setCemeteryName(String cemeteryName)
	{
		this.cemeteryName = cemeteryName;
	}

	public float getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(float equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public float getFairMarketValueAmt()
	{
		return fairMarketValueAmt;
	}

	public void setFairMarketValueAmt(float fairMarketValueAmt)
	{
		this.fairMarketValueAmt = fairMarketValueAmt;
	}

	public String getT1EffBeginDt()
	{
		return t1EffBeginDt;
	}

	public void setT1EffBeginDt(String t1EffBeginDt)
	{
		this.t1EffBeginDt = t1EffBeginDt;
	}

	public String getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(String t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public long getT1SequenceNum()
	{
		return t1SequenceNum;
	}

	public void setT1SequenceNum(long t1SequenceNum)
	{
		this.t1SequenceNum = t1SequenceNum;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}
}
