/*
 * Carries eight String values over AbstractType1Cargo: a vendor id, name parts with a suffix code,
 * an organization, and a tax id with its type code. Each starts as null, and each setter stores
 * whatever it receives, null and empty text included.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of BI_VENDOR_DETAILS: a property per column, named as the column in camel case.
 */
public class BiVendorDetailsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetails";

	/**
	 * Name parts are separate fields; nothing joins them or requires that a person name or
	 * vendorOrg be present.
	 */
	private String vendorFname;
	/**
	 * vendorId is text, not a number, so comparing two ids compares characters: "10" sorts before
	 * "9".
	 */
	private String vendorId;
	private String vendorLname;
	private String vendorMname;
	private String vendorOrg;
	private String vendorSuffixCd;
	/**
	 * A String, so leading zeros and separators survive as given; vendorTaxIdTypeCd is not used to
	 * check its format.
	 */
	private String vendorTaxId;
	private String vendorTaxIdTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getVendorFname()
	{
		return vendorFname;
	}

	public void setVendorFname(String vendorFname)
	{
		this.vendorFname = vendorFname;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
	}

	public String getVendorLname()
	{
		return vendorLname;
	}

	public void setVendorLname(String vendorLname)
	{
		this.vendorLname = vendorLname;
	}

	public String getVendorMname()
	{
		return vendorMname;
	}

	public void setVendorMname(String vendorMname)
	{
		this.vendorMname = vendorMname;
	}

	public String getVendorOrg()
	{
		return vendorOrg;
	}

	public void setVendorOrg(String vendorOrg)
	{
		this.vendorOrg = vendorOrg;
	}

	public String getVendorSuffixCd()
	{
		return vendorSuffixCd;
	}

	public void setVendorSuffixCd(String vendorSuffixCd)
	{
		this.vendorSuffixCd = vendorSuffixCd;
	}

	public String getVendorTaxId()
	{
		return vendorTaxId;
	}

	public void setVendorTaxId(String vendorTaxId)
	{
		this.vendorTaxId = vendorTaxId;
	}

	public String getVendorTaxIdTypeCd()
	{
		return vendorTaxIdTypeCd;
	}

	public void setVendorTaxIdTypeCd(String vendorTaxIdTypeCd)
	{
		this.vendorTaxIdTypeCd = vendorTaxIdTypeCd;
	}
}
