package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_PAYEE_INFO: a property per column, named as the column in camel case.
 */
public class BiPayeeInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The pinned id lets older serialized forms load after fields are added, with new fields at
	 * their defaults. A field type change does not keep that compatibility.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only getTYPE returns this constant. Being static, it is left out of serialization.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfo";

	private String accountTypeCd;
	/**
	 * The capital U is part of the name at every point. Introspector derives property "acctNUm"
	 * from getAcctNUm, so any name-based mapping must use that exact spelling, not "acctNum".
	 */
	private String acctNUm;
	private String addrAptNum;
	private String addrCity;
	private String addrCounty;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private String addrPostDirCd;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * Read by isAltPayee() and written by setAltPayee(). Setting it leaves isAltPayee unchanged,
	 * so the two booleans can disagree: one can be true while the other is false.
	 */
	private boolean altPayee;
	private String bankName;
	private long caseNum;
	private String clientAcctNum;
	/**
	 * clientDobDt and dobDt are two separate Timestamp fields. Both are null until set, and
	 * neither setter copies or checks its argument.
	 */
	private Timestamp clientDobDt;
	private String clientFirstName;
	private String clientLastName;
	private String clientMidName;
	private String clientPayeeTypeCd;
	private String clientSufxName;
	private Timestamp dobDt;
	private long edgNum;
	/**
	 * Kept as a long, so leading zeros are lost: an input of 012345678 is stored and returned as
	 * 12345678. A value that never had a setter call reads as 0.
	 */
	private long feinNumber;
	private String firstName;
	private char genderCd;
	private long indvId;
	/**
	 * A second boolean, independent of altPayee. Only getIsAltPayee and setIsAltPayee touch it,
	 * and it starts as false.
	 */
	private boolean isAltPayee;
	private String issuanceMethodCd;
	private String lastName;
	private String mailAddrOrgName;
	private String midName;
	private String organizationName;
	private String payeeAddress;
	private String payeeName;
	private String payeeTypeCd;
	private String prefixName;
	private String programCd;
	private long providerNumber;
	private String routingNum;
	/**
	 * A long, like feinNumber: it drops leading zeros and reads 0 when unset. Callers that need a
	 * fixed width must pad when formatting, e.g. 12345678 padded to nine digits gives 012345678.
	 */
	private long ssn;
	private String sufxName;
	private String VAddrAptNum;
	private String VAddrCity;
	private String VAddrLine;
	private String VAddrStNm;
	private String VAddrStNumFrac;
	private String VAddrZip4;
	private String VAddrZip5;
	private String vendorFirstName;
	private String vendorLastName;
	private String vendorMidName;
	private String voucherNum;
	/**
	 * The lower-case v followed by a capital B gives accessors getvBusinessName and
	 * setvBusinessName, which Introspector maps to property "vBusinessName".
	 */
	private String vBusinessName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountTypeCd()
	{
		return accountTypeCd;
	}

	public void setAccountTypeCd(String accountTypeCd)
	{
		this.accountTypeCd = accountTypeCd;
	}

	public String getAcctNUm()
	{
		return acctNUm;
	}

	public void setAcctNUm(String acctNUm)
	{
		this.acctNUm = acctNUm;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCounty()
	{
		return addrCounty;
	}

	public void setAddrCounty(String addrCounty)
	{
		this.addrCounty = addrCounty;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
	}

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	/**
	 * Boolean "is" getter for property "altPayee". It returns altPayee, not the isAltPayee field,
	 * which getIsAltPayee returns.
	 */
	public boolean isAltPayee()
	{
		return altPayee;
	}

	/**
	 * Writes only altPayee. A caller expecting getIsAltPayee() to follow must also call
	 * setIsAltPayee.
	 */
	public void setAltPayee(boolean altPayee)
	{
		this.altPayee = altPayee;
	}

	public String getBankName()
	{
		return bankName;
	}

	public void setBankName(String bankName)
	{
		this.bankName = bankName;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientAcctNum()
	{
		return clientAcctNum;
	}

	public void setClientAcctNum(String clientAcctNum)
	{
		this.clientAcctNum = clientAcctNum;
	}

	/**
	 * Returns the stored Timestamp itself. Calling setTime on the result changes this record's
	 * value too, and null is returned when nothing was set.
	 */
	public Timestamp getClientDobDt()
	{
		return clientDobDt;
	}

	/**
	 * Stores the caller's Timestamp reference as is. Later changes the caller makes to that object
	 * show through getClientDobDt.
	 */
	public void setClientDobDt(Timestamp clientDobDt)
	{
		this.clientDobDt = clientDobDt;
	}

	public String getClientFirstName()
	{
		return clientFirstName;
	}

	public void setClientFirstName(String clientFirstName)
	{
		this.clientFirstName = clientFirstName;
	}

	public String getClientLastName()
	{
		return clientLastName;
	}

	public void setClientLastName(String clientLastName)
	{
		this.clientLastName = clientLastName;
	}

	public String getClientMidName()
	{
		return clientMidName;
	}

	public void setClientMidName(String clientMidName)
	{
		this.clientMidName = clientMidName;
	}

	public String getClientPayeeTypeCd()
	{
		return clientPayeeTypeCd;
	}

	public void setClientPayeeTypeCd(String clientPayeeTypeCd)
	{
		this.clientPayeeTypeCd = clientPayeeTypeCd;
	}

	public String getClientSufxName()
	{
		return clientSufxName;
	}

	public void setClientSufxName(String clientSufxName)
	{
		this.clientSufxName = clientSufxName;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getFeinNumber()
	{
		return feinNumber;
	}

	public void setFeinNumber(long feinNumber)
	{
		this.feinNumber = feinNumber;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	/**
	 * Uses a "get" prefix on a boolean, which Introspector accepts, giving property "isAltPayee".
	 * It is distinct from property "altPayee", which isAltPayee() serves.
	 */
	public boolean getIsAltPayee()
	{
		return isAltPayee;
	}

	/**
	 * Writes only isAltPayee. The altPayee field and its isAltPayee() getter keep their own value.
	 */
	public void setIsAltPayee(boolean isAltPayee)
	{
		this.isAltPayee = isAltPayee;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMailAddrOrgName()
	{
		return mailAddrOrgName;
	}

	public void setMailAddrOrgName(String mailAddrOrgName)
	{
		this.mailAddrOrgName = mailAddrOrgName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getOrganizationName()
	{
		return organizationName;
	}

	public void setOrganizationName(String organizationName)
	{
		this.organizationName = organizationName;
	}

	public String getPayeeAddress()
	{
		return payeeAddress;
	}

	public void setPayeeAddress(String payeeAddress)
	{
		this.payeeAddress = payeeAddress;
	}

	public String getPayeeName()
	{
		return payeeName;
	}

	public void setPayeeName(String payeeName)
	{
		this.payeeName = payeeName;
	}

	public String getPayeeTypeCd()
	{
		return payeeTypeCd;
	}

	public void setPayeeTypeCd(String payeeTypeCd)
	{
		this.payeeTypeCd = payeeTypeCd;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getProviderNumber()
	{
		return providerNumber;
	}

	public void setProviderNumber(long providerNumber)
	{
		this.providerNumber = providerNumber;
	}

	public String getRoutingNum()
	{
		return routingNum;
	}

	public void setRoutingNum(String routingNum)
	{
		this.routingNum = routingNum;
	}

	/**
	 * Returns 0 when unset. It holds no leading zeros, so a formatted form needs padding to the
	 * wanted width.
	 */
	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getVAddrAptNum()
	{
		return VAddrAptNum;
	}

	public void setVAddrAptNum(String VAddrAptNum)
	{
		this.VAddrAptNum = VAddrAptNum;
	}

	public String getVAddrCity()
	{
		return VAddrCity;
	}

	public void setVAddrCity(String VAddrCity)
	{
		this.VAddrCity = VAddrCity;
	}

	public String getVAddrLine()
	{
		return VAddrLine;
	}

	public void setVAddrLine(String VAddrLine)
	{
		this.VAddrLine = VAddrLine;
	}

	public String getVAddrStNm()
	{
		return VAddrStNm;
	}

	public void setVAddrStNm(String VAddrStNm)
	{
		this.VAddrStNm = VAddrStNm;
	}

	public String getVAddrStNumFrac()
	{
		return VAddrStNumFrac;
	}

	public void setVAddrStNumFrac(String VAddrStNumFrac)
	{
		this.VAddrStNumFrac = VAddrStNumFrac;
	}

	public String getVAddrZip4()
	{
		return VAddrZip4;
	}

	public void setVAddrZip4(String VAddrZip4)
	{
		this.VAddrZip4 = VAddrZip4;
	}

	public String getVAddrZip5()
	{
		return VAddrZip5;
	}

	public void setVAddrZip5(String VAddrZip5)
	{
		this.VAddrZip5 = VAddrZip5;
	}

	public String getVendorFirstName()
	{
		return vendorFirstName;
	}

	public void setVendorFirstName(String vendorFirstName)
	{
		this.vendorFirstName = vendorFirstName;
	}

	public String getVendorLastName()
	{
		return vendorLastName;
	}

	public void setVendorLastName(String vendorLastName)
	{
		this.vendorLastName = vendorLastName;
	}

	public String getVendorMidName()
	{
		return vendorMidName;
	}

	public void setVendorMidName(String vendorMidName)
	{
		this.vendorMidName = vendorMidName;
	}

	public String getVoucherNum()
	{
		return voucherNum;
	}

	public void setVoucherNum(String voucherNum)
	{
		this.voucherNum = voucherNum;
	}

	/**
	 * Introspector keeps the lower-case first letter, giving property "vBusinessName". The
	 * javac-compatible name must match exactly, so renaming it to getVBusinessName would change
	 * the property to "VBusinessName".
	 */
	public String getvBusinessName()
	{
		return vBusinessName;
	}

	public void setvBusinessName(String vBusinessName)
	{
		this.vBusinessName = vBusinessName;
	}
}
