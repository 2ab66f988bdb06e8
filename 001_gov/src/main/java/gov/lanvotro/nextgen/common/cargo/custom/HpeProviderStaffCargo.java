/*
 * Holds one provider staff row that links an account id to a provider number, each with a plain
 * getter and setter. The class extends AuditType0Cargo, is Serializable and reports a fixed type
 * string through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of HPE_PROVIDER_STAFF: a property per column, named as the column in camel case.
 */
public class HpeProviderStaffCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HpeProviderStaff";

	/**
	 * Both keys are text here, unlike the Long and long fields of the other provider cargos, so
	 * matching rows across them needs a conversion.
	 */
	private String hpeProviderAccountId;
	private String hpeProvidersNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getHpeProviderAccountId()
	{
		return hpeProviderAccountId;
	}

	public void setHpeProviderAccountId(String hpeProviderAccountId)
	{
		this.hpeProviderAccountId = hpeProviderAccountId;
	}

	public String getHpeProvidersNum()
	{
		return hpeProvidersNum;
	}

	public void setHpeProvidersNum(String hpeProvidersNum)
	{
		this.hpeProvidersNum = hpeProvidersNum;
	}
}
