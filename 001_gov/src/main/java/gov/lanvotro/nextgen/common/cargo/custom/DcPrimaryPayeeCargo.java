package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PRIMARY_PAYEE: a property per column, named as the column in camel case.
 */
public class DcPrimaryPayeeCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this value on deserialization. Altering it makes previously
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed per class rather than per instance; getTYPE returns this same string from every
	 * object.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayee";

	/**
	 * Kept as a String, so leading zeros survive; a value such as "00123" stored as a long would
	 * read back as 123.
	 */
	private String accountNum;
	private String accountTypeCd;
	private String addrAptNum;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * The ZIP parts are Strings for the same reason: a five-character value beginning with 0 stays
	 * five characters.
	 */
	private String addrZip4;
	private String addrZip5;
	private char altPayeeExistsSw;
	private String bankName;
	/**
	 * The three ids are primitive longs, so they cannot be null; an unset one reads 0,
	 * indistinguishable from an explicit 0.
	 */
	private long caseNum;
	private long edgNum;
	private long indvId;
	private String issuanceMethodCd;
	/**
	 * Nothing here checks that the begin timestamp precedes the end one, and either may be null.
	 */
	private Timestamp payeeBeginDt;
	private Timestamp payeeEndDt;
	private String routingNum;
	/**
	 * Held as opaque text; no code here parses or checks it.
	 */
	private String rowid;
	private String typeOfAssistanceCd;
	private char vendorAssignmentSw;
	private char voidSw;

	/**
	 * Returns the class constant, identical for every instance regardless of field values.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountNum()
	{
		return accountNum;
	}

	public void setAccountNum(String accountNum)
	{
		this.accountNum = accountNum;
	}

	public String getAccountTypeCd()
	{
		return accountTypeCd;
	}

	public void setAccountTypeCd(String accountTypeCd)
	{
		this.accountTypeCd = accountTypeCd;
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

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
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

	public char getAltPayeeExistsSw()
	{
		return altPayeeExistsSw;
	}

	public void setAltPayeeExistsSw(char altPayeeExistsSw)
	{
		this.altPayeeExistsSw = altPayeeExistsSw;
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

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public Timestamp getPayeeBeginDt()
	{
		return payeeBeginDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, not a copy, so a later setTime on that object
	 * changes what getPayeeBeginDt returns.
	 */
	public void setPayeeBeginDt(Timestamp payeeBeginDt)
	{
		this.payeeBeginDt = payeeBeginDt;
	}

	public Timestamp getPayeeEndDt()
	{
		return payeeEndDt;
	}

	public void setPayeeEndDt(Timestamp payeeEndDt)
	{
		this.payeeEndDt = payeeEndDt;
	}

	public String getRoutingNum()
	{
		return routingNum;
	}

	public void setRoutingNum(String routingNum)
	{
		this.routingNum = routingNum;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVendorAssignmentSw()
	{
		return vendorAssignmentSw;
	}

	public void setVendorAssignmentSw(char vendorAssignmentSw)
	{
		this.vendorAssignmentSw = vendorAssignmentSw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
