/*
 * Holds a rate begin timestamp, a rate and a provider number, all as object types, so each field
 * reads as null until its setter runs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_INSTITUTION_RATES: a property per column, named as the column in camel case.
 */
public class VInstitutionRatesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRates";

	private Timestamp instRateBeginDt;
	/**
	 * A Double stores binary floating point, so a rate such as 0.1 is held only approximately, and
	 * sums of many rates can drift in the last digits.
	 */
	private Double institutionRate;
	private Long provNumber;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getInstRateBeginDt()
	{
		return instRateBeginDt;
	}

	public void setInstRateBeginDt(Timestamp instRateBeginDt)
	{
		this.instRateBeginDt = instRateBeginDt;
	}

	public Double getInstitutionRate()
	{
		return institutionRate;
	}

	public void setInstitutionRate(Double institutionRate)
	{
		this.institutionRate = institutionRate;
	}

	public Long getProvNumber()
	{
		return provNumber;
	}

	public void setProvNumber(Long provNumber)
	{
		this.provNumber = provNumber;
	}
}
