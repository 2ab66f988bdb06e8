/*
 * Carries five column values as get/set properties that store and return exactly what they are
 * given, with no validation, trimming or conversion. The two dates and the two count-like values
 * are kept as String, so any parsing, comparison or arithmetic on them happens in the callers.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ADDITIONAL_PROG_INFO: a property per column, named as the column in camel case.
 */
public class VAdditionalProgInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE; it differs from this class's own name, which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfo";

	private String additionalProgInfoEndDt;
	private String additionalProgInfoStartDt;
	private String employerMinEmployees;
	private String premiumCostEffective;
	/**
	 * A primitive long, so a row whose id was never set reads 0 rather than null.
	 */
	private long prsnIdSeq;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdditionalProgInfoEndDt()
	{
		return additionalProgInfoEndDt;
	}

	public void setAdditionalProgInfoEndDt(String additionalProgInfoEndDt)
	{
		this.additionalProgInfoEndDt = additionalProgInfoEndDt;
	}

	public String getAdditionalProgInfoStartDt()
	{
		return additionalProgInfoStartDt;
	}

	public void setAdditionalProgInfoStartDt(String additionalProgInfoStartDt)
	{
		this.additionalProgInfoStartDt = additionalProgInfoStartDt;
	}

	public String getEmployerMinEmployees()
	{
		return employerMinEmployees;
	}

	public void setEmployerMinEmployees(String employerMinEmployees)
	{
		this.employerMinEmployees = employerMinEmployees;
	}

	public String getPremiumCostEffective()
	{
		return premiumCostEffective;
	}

	public void setPremiumCostEffective(String premiumCostEffective)
	{
		this.premiumCostEffective = premiumCostEffective;
	}

	public long getPrsnIdSeq()
	{
		return prsnIdSeq;
	}

	public void setPrsnIdSeq(long prsnIdSeq)
	{
		this.prsnIdSeq = prsnIdSeq;
	}
}
