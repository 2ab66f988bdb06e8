/*
 * Holds one provider row: an active flag as text and a nullable Long provider number, each with a
 * plain getter and setter. The class extends AuditType0Cargo, is Serializable and reports a fixed
 * type string through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of HPE_PROVIDER: a property per column, named as the column in camel case.
 */
public class HpeProviderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HpeProvider";

	private String active;
	/**
	 * A Long, so null means "not given"; HpeProviderAccountCargo holds the same number as a
	 * primitive long.
	 */
	private Long hpeProvidersNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActive()
	{
		return active;
	}

	public void setActive(String active)
	{
		this.active = active;
	}

	public Long getHpeProvidersNum()
	{
		return hpeProvidersNum;
	}

	public void setHpeProvidersNum(Long hpeProvidersNum)
	{
		this.hpeProvidersNum = hpeProvidersNum;
	}
}
