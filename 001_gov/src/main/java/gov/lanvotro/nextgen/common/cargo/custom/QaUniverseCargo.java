/*
 * Holds one universe record as a bean: its id, a sample type code, a year-month timestamp and a
 * one-character success switch. Each is read and written through its own getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of QA_UNIVERSE: a property per column, named as the column in camel case.
 */
public class QaUniverseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaUniverse";

	private String sampleTypeCd;
	/**
	 * This is a mutable Timestamp that may be null. The getter returns the stored reference
	 * itself, so a caller who changes that object changes this cargo too.
	 */
	private Timestamp sampleYearMonthDt;
	private char successSw;
	private long universeId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSampleTypeCd()
	{
		return sampleTypeCd;
	}

	public void setSampleTypeCd(String sampleTypeCd)
	{
		this.sampleTypeCd = sampleTypeCd;
	}

	public Timestamp getSampleYearMonthDt()
	{
		return sampleYearMonthDt;
	}

	public void setSampleYearMonthDt(Timestamp sampleYearMonthDt)
	{
		this.sampleYearMonthDt = sampleYearMonthDt;
	}

	public char getSuccessSw()
	{
		return successSw;
	}

	public void setSuccessSw(char successSw)
	{
		this.successSw = successSw;
	}

	public long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(long universeId)
	{
		this.universeId = universeId;
	}
}
