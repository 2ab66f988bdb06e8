/*
 * Holds one row of name and address values on top of AbstractType1Cargo. Each getter and setter
 * pair reads or writes a single field with no validation. The address is split into separate
 * parts, such as street number, fraction, name, type and direction, plus city, state and the two
 * zip parts, and no method here joins them together. appealGroupId is the value this cargo shares
 * with HeAppealCargo and HeAppealProgramCargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of HE_APPEAL_ADDRESS: a property per column, named as the column in camel case.
 */
public class HeAppealAddressCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * The id is fixed at 1, so serialized instances are matched by this number even if the field
	 * list changes.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddress";

	private String addrAptNum;
	private String addrCity;
	private String addrFaxNum;
	private String addrLine;
	private String addrPhoneNum;
	/**
	 * This is a primitive long, so an unset sequence number reads as 0.
	 */
	private long addrSeqNum;
	private String addrStDirCd;
	private String addrStNm;
	/**
	 * The street number and its fraction are separate Strings, so "12" with the fraction "1/2" are
	 * kept apart and never combined here.
	 */
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrTypeCd;
	/**
	 * Both zip parts are Strings, so leading zeros survive. For example, "01234" would become 1234
	 * if it were stored as a number. Their lengths are not checked.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * This long has the same type as appealGroupId in HeAppealCargo and HeAppealProgramCargo.
	 * Nothing in this class enforces a match between them, and an unset value reads as 0.
	 */
	private long appealGroupId;
	/**
	 * The setter keeps the caller's Timestamp reference without copying it, so later changes to
	 * that object show through the getter.
	 */
	private Timestamp effBeginDt;
	private String firstName;
	private char histNavInd;
	private String lastName;
	private String midName;
	private char voidSw;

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

	public String getAddrFaxNum()
	{
		return addrFaxNum;
	}

	public void setAddrFaxNum(String addrFaxNum)
	{
		this.addrFaxNum = addrFaxNum;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrPhoneNum()
	{
		return addrPhoneNum;
	}

	public void setAddrPhoneNum(String addrPhoneNum)
	{
		this.addrPhoneNum = addrPhoneNum;
	}

	public long getAddrSeqNum()
	{
		return addrSeqNum;
	}

	public void setAddrSeqNum(long addrSeqNum)
	{
		this.addrSeqNum = addrSeqNum;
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

	public long getAppealGroupId()
	{
		return appealGroupId;
	}

	public void setAppealGroupId(long appealGroupId)
	{
		this.appealGroupId = appealGroupId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
