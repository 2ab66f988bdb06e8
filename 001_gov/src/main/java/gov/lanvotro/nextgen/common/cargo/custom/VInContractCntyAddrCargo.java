/*
 * Holds a contract's address, phone, fax, contract number, trade name, and manager name and mail
 * code, in fifteen String fields. Each setter stores its value as given and each getter returns it
 * unchanged. Because every field is a String, an unset field reads as null, and no value is
 * converted or checked for length or format.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_IN_CONTRACT_CNTY_ADDR: a property per column, named as the column in camel case.
 */
public class VInContractCntyAddrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Like the other cargo types in this package, the name lacks the Cargo suffix of this class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddr";

	private String neadrAddr1;
	private String neadrAddr2;
	private String neadrCity;
	/**
	 * Phone and fax are Strings here, so punctuation and leading zeros are kept, unlike the int
	 * phone and fax fields in VEmpAddDetailsCargo.
	 */
	private String neadrFax;
	private String neadrPhone;
	private String neadrState;
	/**
	 * The ZIP+4 part and the five-digit ZIP are held in separate fields; joining them, for example
	 * 12345 and 6789 into 12345-6789, is left to callers.
	 */
	private String neadrZip4;
	private String neadrZip5;
	/**
	 * The contract number is a String here but a long in VInContractCntyServcdCargo, so comparing
	 * the two needs a conversion; a String value such as 00123 matches the long 123 only after
	 * parsing.
	 */
	private String neagnContractNum;
	private String neconDbaName;
	private String neconMgrAcPhoneEx;
	private String neconMgrFrstName;
	private String neconMgrLstName;
	private String neconMgrMailCd;
	private String neconMgrMidName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getNeadrAddr1()
	{
		return neadrAddr1;
	}

	public void setNeadrAddr1(String neadrAddr1)
	{
		this.neadrAddr1 = neadrAddr1;
	}

	public String getNeadrAddr2()
	{
		return neadrAddr2;
	}

	public void setNeadrAddr2(String neadrAddr2)
	{
		this.neadrAddr2 = neadrAddr2;
	}

	public String getNeadrCity()
	{
		return neadrCity;
	}

	public void setNeadrCity(String neadrCity)
	{
		this.neadrCity = neadrCity;
	}

	public String getNeadrFax()
	{
		return neadrFax;
	}

	public void setNeadrFax(String neadrFax)
	{
		this.neadrFax = neadrFax;
	}

	public String getNeadrPhone()
	{
		return neadrPhone;
	}

	public void setNeadrPhone(String neadrPhone)
	{
		this.neadrPhone = neadrPhone;
	}

	public String getNeadrState()
	{
		return neadrState;
	}

	public void setNeadrState(String neadrState)
	{
		this.neadrState = neadrState;
	}

	public String getNeadrZip4()
	{
		return neadrZip4;
	}

	public void setNeadrZip4(String neadrZip4)
	{
		this.neadrZip4 = neadrZip4;
	}

	public String getNeadrZip5()
	{
		return neadrZip5;
	}

	public void setNeadrZip5(String neadrZip5)
	{
		this.neadrZip5 = neadrZip5;
	}

	public String getNeagnContractNum()
	{
		return neagnContractNum;
	}

	public void setNeagnContractNum(String neagnContractNum)
	{
		this.neagnContractNum = neagnContractNum;
	}

	public String getNeconDbaName()
	{
		return neconDbaName;
	}

	public void setNeconDbaName(String neconDbaName)
	{
		this.neconDbaName = neconDbaName;
	}

	public String getNeconMgrAcPhoneEx()
	{
		return neconMgrAcPhoneEx;
	}

	public void setNeconMgrAcPhoneEx(String neconMgrAcPhoneEx)
	{
		this.neconMgrAcPhoneEx = neconMgrAcPhoneEx;
	}

	public String getNeconMgrFrstName()
	{
		return neconMgrFrstName;
	}

	public void setNeconMgrFrstName(String neconMgrFrstName)
	{
		this.neconMgrFrstName = neconMgrFrstName;
	}

	public String getNeconMgrLstName()
	{
		return neconMgrLstName;
	}

	public void setNeconMgrLstName(String neconMgrLstName)
	{
		this.neconMgrLstName = neconMgrLstName;
	}

	public String getNeconMgrMailCd()
	{
		return neconMgrMailCd;
	}

	public void setNeconMgrMailCd(String neconMgrMailCd)
	{
		this.neconMgrMailCd = neconMgrMailCd;
	}

	public String getNeconMgrMidName()
	{
		return neconMgrMidName;
	}

	public void setNeconMgrMidName(String neconMgrMidName)
	{
		this.neconMgrMidName = neconMgrMidName;
	}
}
