/*
 * Holds one AR_APP_ADDR row as a mutable bean. It extends ArDcAddressCargo and is also usable as
 * an IAddress. Each column is a private field with a getter and setter that store the value
 * unchanged, with no validation, trimming or derived values. Several concepts are stored twice
 * under different fields and types: country as addrCntry and addrCountryCd, format as addrFormat
 * and addrFormatCd, the address line as addrLine and addrLine1 to addrLine3, and the void state as
 * the boolean voidValue and the char voidSw. Nothing here keeps each pair in step, so a caller
 * updating one must update the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.IAddress;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_APP_ADDR: a property per column, named as the column in camel case.
 */
public class ArAppAddrCargo extends ArDcAddressCargo implements Serializable, IAddress
{
	/**
	 * Fixed at 1, so serialized forms stay readable after fields are added or removed, with
	 * missing fields read back as defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A literal returned by getTYPE for every instance. It does not change if the class is
	 * renamed.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppAddr";

	private String addrAptNum;
	private String addrCareOfLine;
	/**
	 * addrCntry and addrCountryCd are two independent Strings, and setting one leaves the other as
	 * it was.
	 */
	private String addrCity;
	private String addrCntry;
	private String addrCountryCd;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	/**
	 * addrFormat and addrFormatCd are likewise separate fields with no link between them.
	 */
	private String addrFormat;
	private String addrFormatCd;
	/**
	 * A primitive long stored as given and read as 0 until set. Nothing here recomputes it when
	 * the street, city or zip fields change, so it can go stale unless the caller resets it.
	 */
	private long addrHashNum;
	/**
	 * addrLine is separate from addrLine1 to addrLine3; it is never composed from them, and they
	 * are never split from it.
	 */
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	private String addrMilitary;
	private String addrPostDirCd;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrTypeCd;
	/**
	 * Both zip parts are Strings, so leading zeros survive, and no length or digit check is made.
	 */
	private String addrZip4;
	private String addrZip5;
	private String apoFpoAddr;
	/**
	 * A primitive int: it reads 0 when unset and is not assigned automatically.
	 */
	private int appAddrSeqNum;
	private String appNum;
	/**
	 * A boxed Long, unlike the primitive ids elsewhere, so a case number can be absent and read as
	 * null.
	 */
	private Long caseNum;
	private String directionToHome;
	private String drivInst;
	private Timestamp effBeginDt;
	/**
	 * The end date is a String while effBeginDt is a Timestamp, so any ordering check between them
	 * needs parsing by the caller.
	 */
	private String effEndDt;
	/**
	 * These char switches each read char 0 when never set, which matches no letter value.
	 */
	private char householdHomelessSw;
	private char livingResSw;
	private char resAddrSw;
	private char resLandSw;
	private char residenceResvSw;
	private char validAddrSw;
	/**
	 * validMailAddrSw is a String, null when unset, while validAddrSw above is a char.
	 */
	private String validMailAddrSw;
	/**
	 * voidValue, used by isVoid and setVoid, is a boolean that stays separate from the char voidSw
	 * below.
	 */
	private boolean voidValue;
	private char voidSw;
	/**
	 * The two military code fields are independent Strings, kept apart from addrMilitary and
	 * apoFpoAddr.
	 */
	private String addrMilitaryPoCd;
	private String addrStateMilitaryCd;
	/**
	 * addressResSw is a separate char from resAddrSw, and setting one does not change the other.
	 */
	private char addressResSw;
	/**
	 * reservation is free text, separate from the char residenceResvSw.
	 */
	private String reservation;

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

	public String getAddrCntry()
	{
		return addrCntry;
	}

	public void setAddrCntry(String addrCntry)
	{
		this.addrCntry = addrCntry;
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

	public String getAddrFormatCd()
	{
		return addrFormatCd;
	}

	public void setAddrFormatCd(String addrFormatCd)
	{
		this.addrFormatCd = addrFormatCd;
	}

	public long getAddrHashNum()
	{
		return addrHashNum;
	}

	public void setAddrHashNum(long addrHashNum)
	{
		this.addrHashNum = addrHashNum;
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

	public String getAddrLine3()
	{
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3)
	{
		this.addrLine3 = addrLine3;
	}

	public String getAddrMilitary()
	{
		return addrMilitary;
	}

	public void setAddrMilitary(String addrMilitary)
	{
		this.addrMilitary = addrMilitary;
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

	public String getApoFpoAddr()
	{
		return apoFpoAddr;
	}

	public void setApoFpoAddr(String apoFpoAddr)
	{
		this.apoFpoAddr = apoFpoAddr;
	}

	public int getAppAddrSeqNum()
	{
		return appAddrSeqNum;
	}

	public void setAppAddrSeqNum(int appAddrSeqNum)
	{
		this.appAddrSeqNum = appAddrSeqNum;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	/**
	 * It may return null. Assigning the result to a primitive long unboxes it and throws
	 * NullPointerException when no case number was set.
	 */
	public Long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Accepts null, which clears the case number. A primitive argument is autoboxed.
	 */
	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDirectionToHome()
	{
		return directionToHome;
	}

	public void setDirectionToHome(String directionToHome)
	{
		this.directionToHome = directionToHome;
	}

	public String getDrivInst()
	{
		return drivInst;
	}

	public void setDrivInst(String drivInst)
	{
		this.drivInst = drivInst;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getHouseholdHomelessSw()
	{
		return householdHomelessSw;
	}

	public void setHouseholdHomelessSw(char householdHomelessSw)
	{
		this.householdHomelessSw = householdHomelessSw;
	}

	public char getLivingResSw()
	{
		return livingResSw;
	}

	public void setLivingResSw(char livingResSw)
	{
		this.livingResSw = livingResSw;
	}

	public char getResAddrSw()
	{
		return resAddrSw;
	}

	public void setResAddrSw(char resAddrSw)
	{
		this.resAddrSw = resAddrSw;
	}

	public char getResLandSw()
	{
		return resLandSw;
	}

	public void setResLandSw(char resLandSw)
	{
		this.resLandSw = resLandSw;
	}

	public char getResidenceResvSw()
	{
		return residenceResvSw;
	}

	public void setResidenceResvSw(char residenceResvSw)
	{
		this.residenceResvSw = residenceResvSw;
	}

	public char getValidAddrSw()
	{
		return validAddrSw;
	}

	public void setValidAddrSw(char validAddrSw)
	{
		this.validAddrSw = validAddrSw;
	}

	public String getValidMailAddrSw()
	{
		return validMailAddrSw;
	}

	public void setValidMailAddrSw(String validMailAddrSw)
	{
		this.validMailAddrSw = validMailAddrSw;
	}

	/**
	 * Returns only voidValue; voidSw plays no part in the result.
	 */
	public boolean isVoid()
	{
		return voidValue;
	}

	/**
	 * Sets voidValue only; getVoidSw still returns whatever char was stored before.
	 */
	public void setVoid(boolean voidValue)
	{
		this.voidValue = voidValue;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Sets the char switch only, leaving the boolean that isVoid reads unchanged.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getAddrMilitaryPoCd()
	{
		return addrMilitaryPoCd;
	}

	public void setAddrMilitaryPoCd(String addrMilitaryPoCd)
	{
		this.addrMilitaryPoCd = addrMilitaryPoCd;
	}

	public String getAddrStateMilitaryCd()
	{
		return addrStateMilitaryCd;
	}

	public void setAddrStateMilitaryCd(String addrStateMilitaryCd)
	{
		this.addrStateMilitaryCd = addrStateMilitaryCd;
	}

	public char getAddressResSw()
	{
		return addressResSw;
	}

	public void setAddressResSw(char addressResSw)
	{
		this.addressResSw = addressResSw;
	}

	public String getReservation()
	{
		return reservation;
	}

	public void setReservation(String reservation)
	{
		this.reservation = reservation;
	}
}
