/*
 * Holds one DC_TAX_DEPENDENT_ON_WHOM row: the individual, an effective start time and the
 * taxDependentOnWhom value, each passed through its setter and getter unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TAX_DEPENDENT_ON_WHOM: a property per column, named as the column in camel case.
 */
public class DcTaxDependentOnWhomCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhom";

	private Timestamp effBeginDt;
	private long indvId;
	/**
	 * A boxed Long, so an absent value stays null, whereas indvId is a primitive long and reads 0
	 * when never set.
	 */
	private Long taxDependentOnWhom;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the stored Timestamp itself, not a copy, so changing it through the returned
	 * reference also changes this cargo.
	 */
	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Long getTaxDependentOnWhom()
	{
		return taxDependentOnWhom;
	}

	public void setTaxDependentOnWhom(Long taxDependentOnWhom)
	{
		this.taxDependentOnWhom = taxDependentOnWhom;
	}
}
