/*
 * Holds address, individual and case values for a search result in private fields, each with a
 * getter that returns it and a setter that assigns it unchanged. The address parts are all
 * separate Strings, and no method assembles addrLine from them or checks that they agree.
 * Primitive longs and chars read 0 and (char) 0 until set, and the two Timestamps are kept by
 * reference. The class adds no state beyond these fields and the inherited AuditType0Cargo part.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_IQ_INDV_ADDR_SEARCH: a property per column, named as the column in camel case.
 */
public class VIqIndvAddrSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Follows the sibling cargos: the qualified class name without Cargo, returned unchanged by
	 * getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearch";

	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	/**
	 * A separate String, not built from the street number, name and type fields below; setting
	 * those leaves addrLine as it was.
	 */
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	/**
	 * addrStNum and addrStNumFrac are Strings, so any text given is kept, including non-digit
	 * characters, and nothing here joins the two.
	 */
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrTypeCd;
	/**
	 * Both ZIP parts are Strings, so a leading zero in a value like 02134 is kept exactly as set,
	 * unlike in the long fields of this class.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * appNum is a String while t2CaseNum further down is a long defaulting to 0, so the two
	 * numbers mark an empty value differently: null versus 0.
	 */
	private String appNum;
	private String caseModeCd;
	private String caseStatusCd;
	private char conversionCd;
	private String createSystemCd;
	private Timestamp dobDt;
	private String ethnicityCd;
	/**
	 * A long here, while VIqIndividualAppSearchCargo and VIqIndvAppAddrSearchCargo use an int for
	 * the same name; a value above 2,147,483,647 fits only here.
	 */
	private long fipsCntyCd;
	private String firstName;
	/**
	 * genderCd and inactiveInd are single chars reading (char) 0 until set;
	 * VIqIndvAppAddrSearchCargo holds the same names as Strings.
	 */
	private char genderCd;
	private char inactiveInd;
	private String lastName;
	private String midName;
	private String prefixName;
	private String raceCd;
	private char ssaValidationSw;
	/**
	 * sscn is a String and ssn a long, kept side by side with no link; setting one leaves the
	 * other unchanged.
	 */
	private String sscn;
	private long ssn;
	private String sufxName;
	/**
	 * Both identifiers are longs that read 0 when the row never set them.
	 */
	private long t1HistorySeq;
	private long t1IndvId;
	private long t2CaseNum;
	/**
	 * Kept by reference; setTwConvertDt stores the caller's object without copying.
	 */
	private Timestamp twConvertDt;

	public String getTYPE()
	{
		return TYPE;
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

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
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

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public char getConversionCd()
	{
		return conversionCd;
	}

	public void setConversionCd(char conversionCd)
	{
		this.conversionCd = conversionCd;
	}

	public String getCreateSystemCd()
	{
		return createSystemCd;
	}

	public void setCreateSystemCd(String createSystemCd)
	{
		this.createSystemCd = createSystemCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public long getFipsCntyCd()
	{
		return fipsCntyCd;
	}

	public void setFipsCntyCd(long fipsCntyCd)
	{
		this.fipsCntyCd = fipsCntyCd;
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

	public char getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(char inactiveInd)
	{
		this.inactiveInd = inactiveInd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public char getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(char ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public String getSscn()
	{
		return sscn;
	}

	public void setSscn(String sscn)
	{
		this.sscn = sscn;
	}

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

	public long getT1HistorySeq()
	{
		return t1HistorySeq;
	}

	public void setT1HistorySeq(long t1HistorySeq)
	{
		this.t1HistorySeq = t1HistorySeq;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public Timestamp getTwConvertDt()
	{
		return twConvertDt;
	}

	/**
	 * Assigns the reference as given, including null, which getTwConvertDt then returns.
	 */
	public void setTwConvertDt(Timestamp twConvertDt)
	{
		this.twConvertDt = twConvertDt;
	}
}
