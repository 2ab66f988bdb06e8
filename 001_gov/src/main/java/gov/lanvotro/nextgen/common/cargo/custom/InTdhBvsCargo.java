package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_TDH_BVS: a property per column, named as the column in camel case.
 */
public class InTdhBvsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTdhBvs";

	private String birthCountyCd;
	private long certificateNum;
	/**
	 * A full Timestamp keeps any time-of-day part passed in, so two values on the same day compare
	 * unequal if their times differ.
	 */
	private Timestamp dobDt;
	private Timestamp effBeginDt;
	/**
	 * Nothing ties effEndDt to effBeginDt: a begin later than the end, or a null end, is stored
	 * unchanged.
	 */
	private Timestamp effEndDt;
	private String fatherName;
	private String firstName;
	/**
	 * Holds exactly one character; this class enforces no set of allowed letters here or in
	 * returnResponseCd.
	 */
	private char genderCd;
	private String histNavInd;
	private long indvId;
	private String lastName;
	private String maidenLastName;
	private String midName;
	private char returnResponseCd;
	/**
	 * Stored as a long, so only numeric values fit; no range check is made before assignment.
	 */
	private long returnStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBirthCountyCd()
	{
		return birthCountyCd;
	}

	public void setBirthCountyCd(String birthCountyCd)
	{
		this.birthCountyCd = birthCountyCd;
	}

	public long getCertificateNum()
	{
		return certificateNum;
	}

	public void setCertificateNum(long certificateNum)
	{
		this.certificateNum = certificateNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFatherName()
	{
		return fatherName;
	}

	public void setFatherName(String fatherName)
	{
		this.fatherName = fatherName;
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

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMaidenLastName()
	{
		return maidenLastName;
	}

	public void setMaidenLastName(String maidenLastName)
	{
		this.maidenLastName = maidenLastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public char getReturnResponseCd()
	{
		return returnResponseCd;
	}

	public void setReturnResponseCd(char returnResponseCd)
	{
		this.returnResponseCd = returnResponseCd;
	}

	public long getReturnStatusCd()
	{
		return returnStatusCd;
	}

	public void setReturnStatusCd(long returnStatusCd)
	{
		this.returnStatusCd = returnStatusCd;
	}
}
