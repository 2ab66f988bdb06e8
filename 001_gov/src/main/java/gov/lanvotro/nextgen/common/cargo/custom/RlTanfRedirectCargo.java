/*
 * Holds two parallel sets of String address columns, one plain and one prefixed ct, with matching
 * names, plus a disposition date and a redirect id, on top of AbstractType1Cargo. Each setter
 * stores its argument unchanged and each getter returns it. Nothing keeps the two address sets in
 * step, fills one from the other or checks formats. getTYPE returns a fixed name that is the same
 * for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RL_TANF_REDIRECT: a property per column, named as the column in camel case.
 */
public class RlTanfRedirectCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed type name: this package plus the class name without the Cargo suffix. getTYPE is its
	 * only reader in this class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirect";

	/**
	 * Every address part is a String, so apartment and street numbers, state codes and both ZIP
	 * parts keep leading zeros and are never range-checked. An unset part is null.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	/**
	 * addrLine is kept alongside the separate street number, name, direction and type fields, and
	 * setting one does not update the others.
	 */
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	/**
	 * The street number fraction is held apart from the street number and is not combined with it
	 * anywhere in this class.
	 */
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * The ZIP code is split across addrZip4 and addrZip5. Nothing here joins them or checks their
	 * lengths.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * The ct set repeats the plain set field for field, so copying an address between the sets
	 * means calling each of the twelve setters.
	 */
	private String ctAddrAptNum;
	private String ctAddrCity;
	private String ctAddrDwellingTypeCd;
	private String ctAddrLine;
	private String ctAddrStDirCd;
	private String ctAddrStNm;
	private String ctAddrStNum;
	private String ctAddrStNumFrac;
	private String ctAddrStTypeCd;
	private String ctAddrStateCd;
	private String ctAddrZip4;
	private String ctAddrZip5;
	/**
	 * The disposition date is a String, not a Timestamp, so its format is whatever the caller set.
	 * RmAddrDtlsCargo, by contrast, holds its dates as Timestamp.
	 */
	private String dispositionDt;
	/**
	 * A primitive long that is 0 until set. The same long tanfRedirectId appears in
	 * RlTanfRedirectDispCargo.
	 */
	private long tanfRedirectId;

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

	public String getCtAddrAptNum()
	{
		return ctAddrAptNum;
	}

	public void setCtAddrAptNum(String ctAddrAptNum)
	{
		this.ctAddrAptNum = ctAddrAptNum;
	}

	public String getCtAddrCity()
	{
		return ctAddrCity;
	}

	public void setCtAddrCity(String ctAddrCity)
	{
		this.ctAddrCity = ctAddrCity;
	}

	public String getCtAddrDwellingTypeCd()
	{
		return ctAddrDwellingTypeCd;
	}

	public void setCtAddrDwellingTypeCd(String ctAddrDwellingTypeCd)
	{
		this.ctAddrDwellingTypeCd = ctAddrDwellingTypeCd;
	}

	public String getCtAddrLine()
	{
		return ctAddrLine;
	}

	public void setCtAddrLine(String ctAddrLine)
	{
		this.ctAddrLine = ctAddrLine;
	}

	public String getCtAddrStDirCd()
	{
		return ctAddrStDirCd;
	}

	public void setCtAddrStDirCd(String ctAddrStDirCd)
	{
		this.ctAddrStDirCd = ctAddrStDirCd;
	}

	public String getCtAddrStNm()
	{
		return ctAddrStNm;
	}

	public void setCtAddrStNm(String ctAddrStNm)
	{
		this.ctAddrStNm = ctAddrStNm;
	}

	public String getCtAddrStNum()
	{
		return ctAddrStNum;
	}

	public void setCtAddrStNum(String ctAddrStNum)
	{
		this.ctAddrStNum = ctAddrStNum;
	}

	public String getCtAddrStNumFrac()
	{
		return ctAddrStNumFrac;
	}

	public void setCtAddrStNumFrac(String ctAddrStNumFrac)
	{
		this.ctAddrStNumFrac = ctAddrStNumFrac;
	}

	public String getCtAddrStTypeCd()
	{
		return ctAddrStTypeCd;
	}

	public void setCtAddrStTypeCd(String ctAddrStTypeCd)
	{
		this.ctAddrStTypeCd = ctAddrStTypeCd;
	}

	public String getCtAddrStateCd()
	{
		return ctAddrStateCd;
	}

	public void setCtAddrStateCd(String ctAddrStateCd)
	{
		this.ctAddrStateCd = ctAddrStateCd;
	}

	public String getCtAddrZip4()
	{
		return ctAddrZip4;
	}

	public void setCtAddrZip4(String ctAddrZip4)
	{
		this.ctAddrZip4 = ctAddrZip4;
	}

	public String getCtAddrZip5()
	{
		return ctAddrZip5;
	}

	public void setCtAddrZip5(String ctAddrZip5)
	{
		this.ctAddrZip5 = ctAddrZip5;
	}

	public String getDispositionDt()
	{
		return dispositionDt;
	}

	public void setDispositionDt(String dispositionDt)
	{
		this.dispositionDt = dispositionDt;
	}

	public long getTanfRedirectId()
	{
		return tanfRedirectId;
	}

	public void setTanfRedirectId(long tanfRedirectId)
	{
		this.tanfRedirectId = tanfRedirectId;
	}
}
