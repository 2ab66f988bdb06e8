/*
 * Holds one company-code record: a carrier sequence number, a code, a name and a postal address
 * split into separate lines and parts. The class extends AuditType0Cargo and has only pass-through
 * accessors. Nothing is formatted, joined or validated, so the address is handed back exactly as
 * it was stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_COMPANY_CODES: a property per column, named as the column in camel case.
 */
public class DcCompanyCodesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCompanyCodes";

	/**
	 * carrierSeqNum is a primitive long, so a new instance reports 0 until it is set.
	 */
	private long carrierSeqNum;
	private String cityNm;
	private String cocoCd;
	private String companyAddrLine1;
	private String companyAddrLine2;
	private String companyAddrLine3;
	private String companyNm;
	private String country;
	private String stateNm;
	/**
	 * zipCd is a String, so leading zeros survive, and no length or digit check is made.
	 */
	private String zipCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCarrierSeqNum()
	{
		return carrierSeqNum;
	}

	public void setCarrierSeqNum(long carrierSeqNum)
	{
		this.carrierSeqNum = carrierSeqNum;
	}

	public String getCityNm()
	{
		return cityNm;
	}

	public void setCityNm(String cityNm)
	{
		this.cityNm = cityNm;
	}

	public String getCocoCd()
	{
		return cocoCd;
	}

	public void setCocoCd(String cocoCd)
	{
		this.cocoCd = cocoCd;
	}

	public String getCompanyAddrLine1()
	{
		return companyAddrLine1;
	}

	public void setCompanyAddrLine1(String companyAddrLine1)
	{
		this.companyAddrLine1 = companyAddrLine1;
	}

	public String getCompanyAddrLine2()
	{
		return companyAddrLine2;
	}

	public void setCompanyAddrLine2(String companyAddrLine2)
	{
		this.companyAddrLine2 = companyAddrLine2;
	}

	public String getCompanyAddrLine3()
	{
		return companyAddrLine3;
	}

	public void setCompanyAddrLine3(String companyAddrLine3)
	{
		this.companyAddrLine3 = companyAddrLine3;
	}

	public String getCompanyNm()
	{
		return companyNm;
	}

	public void setCompanyNm(String companyNm)
	{
		this.companyNm = companyNm;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getStateNm()
	{
		return stateNm;
	}

	public void setStateNm(String stateNm)
	{
		this.stateNm = stateNm;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}
