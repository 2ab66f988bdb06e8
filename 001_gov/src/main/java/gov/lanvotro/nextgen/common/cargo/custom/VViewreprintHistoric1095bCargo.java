/*
 * Carries address lines, city, state, zip, comments, applicableYear and sourceIndvId for one row,
 * all as Strings set and read through matching accessors. No field is parsed, trimmed or
 * validated, and each reads null until its setter runs. getTYPE returns one constant string for
 * all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_VIEWREPRINT_HISTORIC1095B: a property per column, named as the column in camel case.
 */
public class VViewreprintHistoric1095bCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095b";

	private String addressLine1;
	private String addressLine2;
	/**
	 * Kept as text, unlike the int fields of the same name in the other classes here, so "07" and
	 * "7" are different values and sorting goes by character, not by number.
	 */
	private String applicableYear;
	private String city;
	private String comments;
	private String sourceIndvId;
	private String stateCd;
	/**
	 * A String keeps leading zeros and any suffix exactly as set.
	 */
	private String zip;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public String getApplicableYear()
	{
		return applicableYear;
	}

	public void setApplicableYear(String applicableYear)
	{
		this.applicableYear = applicableYear;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getSourceIndvId()
	{
		return sourceIndvId;
	}

	public void setSourceIndvId(String sourceIndvId)
	{
		this.sourceIndvId = sourceIndvId;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}
}
