/*
 * Holds one employment row for a member: begin and end dates, employer details, a net wage,
 * identifiers and several one-character switches, each reached by its own getter and setter
 * without validation. The begin date is a Timestamp while the end date is text, so a caller
 * comparing the two must first convert one of them. getTYPE returns a fixed name for the class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_INDV_EMP: a property per column, named as the column in camel case.
 */
public class CiIndvEmpCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmp";

	/**
	 * Stored by reference: the cargo keeps the caller's Timestamp, and changing that object
	 * afterwards changes this row's value.
	 */
	private Timestamp effBeginDt;
	private String effEndDt;
	private String empSrcCd;
	private String employerId;
	private String employerName;
	/**
	 * A primitive long here but a Long in CiMemberWagesCargo, so copying a value from there into
	 * this setter unboxes it and throws NullPointerException on null.
	 */
	private long memberId;
	/**
	 * An unset wage reads 0.0, the same as a stored zero wage.
	 */
	private double netWageAmt;
	private String othEmpSrc;
	/**
	 * selfEmpSw, timelySw and voidSw start as char value 0 until set, which is not a printable
	 * character.
	 */
	private char selfEmpSw;
	/**
	 * A Long that may be null, unlike the primitive memberId.
	 */
	private Long sequenceNum;
	private char timelySw;
	private char voidSw;
	private String wrkSiteAddrId;

	public String getTYPE()
	{
		return TYPE;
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

	public String getEmpSrcCd()
	{
		return empSrcCd;
	}

	public void setEmpSrcCd(String empSrcCd)
	{
		this.empSrcCd = empSrcCd;
	}

	public String getEmployerId()
	{
		return employerId;
	}

	public void setEmployerId(String employerId)
	{
		this.employerId = employerId;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public double getNetWageAmt()
	{
		return netWageAmt;
	}

	public void setNetWageAmt(double netWageAmt)
	{
		this.netWageAmt = netWageAmt;
	}

	public String getOthEmpSrc()
	{
		return othEmpSrc;
	}

	public void setOthEmpSrc(String othEmpSrc)
	{
		this.othEmpSrc = othEmpSrc;
	}

	public char getSelfEmpSw()
	{
		return selfEmpSw;
	}

	public void setSelfEmpSw(char selfEmpSw)
	{
		this.selfEmpSw = selfEmpSw;
	}

	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getWrkSiteAddrId()
	{
		return wrkSiteAddrId;
	}

	public void setWrkSiteAddrId(String wrkSiteAddrId)
	{
		this.wrkSiteAddrId = wrkSiteAddrId;
	}
}
