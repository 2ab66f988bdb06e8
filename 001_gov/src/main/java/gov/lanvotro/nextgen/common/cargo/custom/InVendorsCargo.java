/*
 * Carries one IN_VENDORS record: a vendor number, a person's first and last name, a number stored
 * as text and an effective begin date. It extends AbstractType1Cargo, not the AuditType0Cargo base
 * used by most classes here, and each field is a plain getter/setter pair.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_VENDORS: a property per column, named as the column in camel case.
 */
public class InVendorsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InVendors";

	private Timestamp effBeginDt;
	private String firstName;
	private String lastName;
	/**
	 * Held as a String, unlike the long ssn fields elsewhere, so a value such as "012" keeps all
	 * three characters where a long would hold 12; no format is checked.
	 */
	private String ssn;
	private String vendorNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getVendorNum()
	{
		return vendorNum;
	}

	public void setVendorNum(String vendorNum)
	{
		this.vendorNum = vendorNum;
	}
}
