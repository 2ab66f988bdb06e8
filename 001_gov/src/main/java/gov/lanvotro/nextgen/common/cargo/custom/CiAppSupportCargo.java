/*
 * Holds one support application record as sixteen private fields, each read and written only
 * through its own getter and setter, with no checks or conversion in between. The values are of
 * mixed types: one-character switches and codes as char, identifiers as long or String, and one
 * date as a Timestamp beside another held as text. getTYPE reports one fixed name for the class,
 * whatever values are set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_APP_SUPPORT: a property per column, named as the column in camel case.
 */
public class CiAppSupportCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so a serialized form still passes the version check after fields are added or
	 * removed; added fields then take their default values and removed ones are skipped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name string returned by getTYPE: the class's package and name without the Cargo suffix, so
	 * it differs from what Class.getName gives for this class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppSupport";

	/**
	 * The char fields hold one character each and start as char value 0 until a setter runs, so an
	 * unset flag reads as neither a letter nor a blank.
	 */
	private char appCatgryCd;
	/**
	 * The setter stores the caller's Timestamp object itself, not a copy, so changing that object
	 * later changes what getAppRecdDt returns.
	 */
	private Timestamp appRecdDt;
	private char caseClearanceSw;
	private String caseNum;
	private String empId;
	private char estTypeCd;
	private String goodCauseCd;
	/**
	 * Kept as text, unlike appRecdDt; nothing here parses it or checks its form.
	 */
	private String goodCauseDt;
	/**
	 * ieCaseNumber, intakeId and plaintiffCd are primitive long, so an unset value reads 0 and
	 * cannot be told apart from a stored 0, while the String fields start as null.
	 */
	private long ieCaseNumber;
	private char ieCaseSw;
	private long intakeId;
	private char intakeTypeCd;
	private char interstateInd;
	private char paternityExempt;
	private long plaintiffCd;
	private char referralSw;

	/**
	 * Returns the same constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAppCatgryCd()
	{
		return appCatgryCd;
	}

	public void setAppCatgryCd(char appCatgryCd)
	{
		this.appCatgryCd = appCatgryCd;
	}

	public Timestamp getAppRecdDt()
	{
		return appRecdDt;
	}

	public void setAppRecdDt(Timestamp appRecdDt)
	{
		this.appRecdDt = appRecdDt;
	}

	public char getCaseClearanceSw()
	{
		return caseClearanceSw;
	}

	public void setCaseClearanceSw(char caseClearanceSw)
	{
		this.caseClearanceSw = caseClearanceSw;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public char getEstTypeCd()
	{
		return estTypeCd;
	}

	public void setEstTypeCd(char estTypeCd)
	{
		this.estTypeCd = estTypeCd;
	}

	public String getGoodCauseCd()
	{
		return goodCauseCd;
	}

	public void setGoodCauseCd(String goodCauseCd)
	{
		this.goodCauseCd = goodCauseCd;
	}

	public String getGoodCauseDt()
	{
		return goodCauseDt;
	}

	public void setGoodCauseDt(String goodCauseDt)
	{
		this.goodCauseDt = goodCauseDt;
	}

	public long getIeCaseNumber()
	{
		return ieCaseNumber;
	}

	public void setIeCaseNumber(long ieCaseNumber)
	{
		this.ieCaseNumber = ieCaseNumber;
	}

	public char getIeCaseSw()
	{
		return ieCaseSw;
	}

	public void setIeCaseSw(char ieCaseSw)
	{
		this.ieCaseSw = ieCaseSw;
	}

	public long getIntakeId()
	{
		return intakeId;
	}

	public void setIntakeId(long intakeId)
	{
		this.intakeId = intakeId;
	}

	public char getIntakeTypeCd()
	{
		return intakeTypeCd;
	}

	public void setIntakeTypeCd(char intakeTypeCd)
	{
		this.intakeTypeCd = intakeTypeCd;
	}

	public char getInterstateInd()
	{
		return interstateInd;
	}

	public void setInterstateInd(char interstateInd)
	{
		this.interstateInd = interstateInd;
	}

	public char getPaternityExempt()
	{
		return paternityExempt;
	}

	public void setPaternityExempt(char paternityExempt)
	{
		this.paternityExempt = paternityExempt;
	}

	public long getPlaintiffCd()
	{
		return plaintiffCd;
	}

	public void setPlaintiffCd(long plaintiffCd)
	{
		this.plaintiffCd = plaintiffCd;
	}

	public char getReferralSw()
	{
		return referralSw;
	}

	public void setReferralSw(char referralSw)
	{
		this.referralSw = referralSw;
	}
}
