/*
 * Holds one control-number record as plain mutable state: a batch timestamp, the control number
 * both as text and as a long, and a control type. The accessors store and return values with no
 * checks. Nothing converts between controlNumA and controlNumN, so they agree only if the caller
 * sets both.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_CONTROL_NUMBER: a property per column, named as the column in camel case.
 */
public class BiControlNumberCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The same string for every instance. It is static, so Java serialization does not write it
	 * with an instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiControlNumber";

	private Timestamp batchAsOfDt;
	private String controlNumA;
	/**
	 * A primitive long, so it starts at 0 and an unset number reads as 0, not null.
	 */
	private long controlNumN;
	private String controlType;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBatchAsOfDt()
	{
		return batchAsOfDt;
	}

	public void setBatchAsOfDt(Timestamp batchAsOfDt)
	{
		this.batchAsOfDt = batchAsOfDt;
	}

	public String getControlNumA()
	{
		return controlNumA;
	}

	public void setControlNumA(String controlNumA)
	{
		this.controlNumA = controlNumA;
	}

	public long getControlNumN()
	{
		return controlNumN;
	}

	public void setControlNumN(long controlNumN)
	{
		this.controlNumN = controlNumN;
	}

	public String getControlType()
	{
		return controlType;
	}

	public void setControlType(String controlType)
	{
		this.controlType = controlType;
	}
}
