/*
 * Holds one DC_RESRC_CHARACTERISTICS row as a mutable JavaBean over AuditType0Cargo, each field
 * paired with an accessor that stores or returns it unchanged. No validation ties the fields
 * together, so charStartDt may be set later than charEndDt without complaint.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_RESRC_CHARACTERISTICS: a property per column, named as the column in camel case.
 */
public class DcResrcCharacteristicsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it stops older serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristics";

	/**
	 * Timestamps are stored by reference, so changing one after setting it changes this row too.
	 */
	private Timestamp charEndDt;
	private Timestamp charStartDt;
	private String characteristicCd;
	private String description;
	private long indvId;
	private Timestamp pymntRcvdDt;
	private long sequenceNum;
	/**
	 * Binary floating point, so 0.1 + 0.2 stored here reads back as 0.30000000000000004.
	 */
	private double valueAmt;
	/**
	 * Named voidValue because void is a Java keyword; isVoid and setVoid expose it as the bean
	 * property void, and it starts false.
	 */
	private boolean voidValue;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCharEndDt()
	{
		return charEndDt;
	}

	public void setCharEndDt(Timestamp charEndDt)
	{
		this.charEndDt = charEndDt;
	}

	public Timestamp getCharStartDt()
	{
		return charStartDt;
	}

	public void setCharStartDt(Timestamp charStartDt)
	{
		this.charStartDt = charStartDt;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPymntRcvdDt()
	{
		return pymntRcvdDt;
	}

	public void setPymntRcvdDt(Timestamp pymntRcvdDt)
	{
		this.pymntRcvdDt = pymntRcvdDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public double getValueAmt()
	{
		return valueAmt;
	}

	public void setValueAmt(double valueAmt)
	{
		this.valueAmt = valueAmt;
	}

	public boolean isVoid()
	{
		return voidValue;
	}

	public void setVoid(boolean voidValue)
	{
		this.voidValue = voidValue;
	}
}
