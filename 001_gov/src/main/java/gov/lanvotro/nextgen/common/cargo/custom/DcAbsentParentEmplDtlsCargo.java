/*
 * Holds one employment-detail row that combines employer data, a full address and case keys in one
 * mutable bean. Each getter returns its field and each setter overwrites it, with no validation,
 * trimming or cross-field checks; for example, emplEndDt is never compared with emplStartDt. Field
 * types differ by column: the sequence numbers and caseNum are primitive long, caseAddrSeqNum is a
 * nullable Long, the two flags are char, effBeginDt is a Timestamp, and the employment dates are
 * plain Strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ABSENT_PARENT_EMPL_DTLS: a property per column, named as the column in camel case.
 */
public class DcAbsentParentEmplDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization matches on this number only, so a stream lacking a field still loads, with
	 * that field at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Lacks the Cargo suffix of the class name; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtls";

	/**
	 * Primitive long, 0 until set. This field and absentParentSeqNum are separate values, and
	 * setting one does not change the other.
	 */
	private long absentParentDtlsSeqNum;
	private long absentParentSeqNum;
	private String addrAptNum;
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountryCd;
	private String addrCountyCd;
	private String addrDrivingInst;
	private String addrDwellingTypeCd;
	private String addrFormat;
	/**
	 * A long, so an unset history sequence reads 0, not null.
	 */
	private long addrHistSeq;
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private char addrLivingRes;
	private String addrMilitaryPoCd;
	private String addrPostDirCd;
	private String addrSourceType;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	/**
	 * Stored as a String, so a fractional part is kept as text exactly as given.
	 */
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrStateMilitaryCd;
	private String addrZip4;
	private String addrZip5;
	private char addressResSw;
	/**
	 * A Long wrapper and the only sequence number here that can be null. Calling
	 * getCaseAddrSeqNum().longValue() on an instance where it was never set throws
	 * NullPointerException.
	 */
	private Long caseAddrSeqNum;
	private long caseNum;
	/**
	 * Free text; the setter neither checks nor limits its value.
	 */
	private String dynaMode;
	/**
	 * The setter keeps the Timestamp object passed in, so later setTime calls by the caller change
	 * what getEffBeginDt returns.
	 */
	private Timestamp effBeginDt;
	/**
	 * The employment dates are Strings, unlike effBeginDt, and are never parsed, so empty text,
	 * null or any wording is stored as given. Comparing two of them with compareTo orders them by
	 * characters rather than by date.
	 */
	private String emplEndDt;
	private String emplStartDt;
	private String employer;
	private String occupation;
	/**
	 * A single phone string; no format is imposed.
	 */
	private String phoneNum;

	/**
	 * Returns the same constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentDtlsSeqNum()
	{
		return absentParentDtlsSeqNum;
	}

	public void setAbsentParentDtlsSeqNum(long absentParentDtlsSeqNum)
	{
		this.absentParentDtlsSeqNum = absentParentDtlsSeqNum;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCareOfLine()
	{
		return addrCareOfLine;
	}

	public void setAddrCareOfLine(String addrCareOfLine)
	{
		this.addrCareOfLine = addrCareOfLine;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountryCd()
	{
		return addrCountryCd;
	}

	public void setAddrCountryCd(String addrCountryCd)
	{
		this.addrCountryCd = addrCountryCd;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrDrivingInst()
	{
		return addrDrivingInst;
	}

	public void setAddrDrivingInst(String addrDrivingInst)
	{
		this.addrDrivingInst = addrDrivingInst;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrFormat()
	{
		return addrFormat;
	}

	public void setAddrFormat(String addrFormat)
	{
		this.addrFormat = addrFormat;
	}

	public long getAddrHistSeq()
	{
		return addrHistSeq;
	}

	public void setAddrHistSeq(long addrHistSeq)
	{
		this.addrHistSeq = addrHistSeq;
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

	public char getAddrLivingRes()
	{
		return addrLivingRes;
	}

	public void setAddrLivingRes(char addrLivingRes)
	{
		this.addrLivingRes = addrLivingRes;
	}

	public String getAddrMilitaryPoCd()
	{
		return addrMilitaryPoCd;
	}

	public void setAddrMilitaryPoCd(String addrMilitaryPoCd)
	{
		this.addrMilitaryPoCd = addrMilitaryPoCd;
	}

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
	}

	public String getAddrSourceType()
	{
		return addrSourceType;
	}

	public void setAddrSourceType(String addrSourceType)
	{
		this.addrSourceType = addrSourceType;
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

	public String getAddrStateMilitaryCd()
	{
		return addrStateMilitaryCd;
	}

	public void setAddrStateMilitaryCd(String addrStateMilitaryCd)
	{
		this.addrStateMilitaryCd = addrStateMilitaryCd;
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

	public char getAddressResSw()
	{
		return addressResSw;
	}

	public void setAddressResSw(char addressResSw)
	{
		this.addressResSw = addressResSw;
	}

	public Long getCaseAddrSeqNum()
	{
		return caseAddrSeqNum;
	}

	/**
	 * Passing null clears the value; a primitive long argument is autoboxed to Long.
	 */
	public void setCaseAddrSeqNum(Long caseAddrSeqNum)
	{
		this.caseAddrSeqNum = caseAddrSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDynaMode()
	{
		return dynaMode;
	}

	public void setDynaMode(String dynaMode)
	{
		this.dynaMode = dynaMode;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEmplEndDt()
	{
		return emplEndDt;
	}

	public void setEmplEndDt(String emplEndDt)
	{
		this.emplEndDt = emplEndDt;
	}

	public String getEmplStartDt()
	{
		return emplStartDt;
	}

	public void setEmplStartDt(String emplStartDt)
	{
		this.emplStartDt = emplStartDt;
	}

	public String getEmployer()
	{
		return employer;
	}

	public void setEmployer(String employer)
	{
		this.employer = employer;
	}

	public String getOccupation()
	{
		return occupation;
	}

	public void setOccupation(String occupation)
	{
		this.occupation = occupation;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}
}
