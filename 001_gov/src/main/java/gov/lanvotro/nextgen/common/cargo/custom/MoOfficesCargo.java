/*
 * Holds one office record as a mutable, serializable bean. Each field has a getter and setter that
 * store and return the value as given, with no validation or cross-field checks, and getTYPE
 * returns a fixed type name. Timestamps are shared by reference, so a caller that mutates one it
 * passed in or got back changes this record.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_OFFICES: a property per column, named as the column in camel case.
 */
public class MoOfficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOffices";

	private String assignmentCriteriaCd;
	private String caseAssignmentCd;
	private String caseOrProcess;
	private String districtCode;
	/**
	 * effBeginDt and effEndDt are independent: nothing here keeps the begin on or before the end,
	 * and either may be null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String faxNum;
	/**
	 * Office hours are stored as Timestamps, so they carry a date part as well; nothing checks
	 * that hoursFrom precedes hoursTo.
	 */
	private Timestamp hoursFrom;
	private Timestamp hoursTo;
	/**
	 * multiplePgms is a String rather than a char switch, so any text is accepted.
	 */
	private String multiplePgms;
	private String officeContact;
	/**
	 * officeName and officeContact are free text, with no length limit in this class.
	 */
	private String officeName;
	/**
	 * A primitive long, so an unset office number reads 0.
	 */
	private long officeNum;
	private String officeTypeCd;
	/**
	 * The percentage is text and must be parsed before any arithmetic: "10" must become 10 before
	 * computing 10% extra on 20 slots, which is 2.
	 */
	private String overbookApptPercent;
	/**
	 * Phone, fax and toll-free numbers are Strings, so formatting and leading zeros are kept as
	 * given.
	 */
	private String phNum;
	private String regionCd;
	/**
	 * Switches are chars; unset ones hold char 0, which differs from any letter flag.
	 */
	private char specialAssignmentSw;
	private String tollfreeNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignmentCriteriaCd()
	{
		return assignmentCriteriaCd;
	}

	public void setAssignmentCriteriaCd(String assignmentCriteriaCd)
	{
		this.assignmentCriteriaCd = assignmentCriteriaCd;
	}

	public String getCaseAssignmentCd()
	{
		return caseAssignmentCd;
	}

	public void setCaseAssignmentCd(String caseAssignmentCd)
	{
		this.caseAssignmentCd = caseAssignmentCd;
	}

	public String getCaseOrProcess()
	{
		return caseOrProcess;
	}

	public void setCaseOrProcess(String caseOrProcess)
	{
		this.caseOrProcess = caseOrProcess;
	}

	public String getDistrictCode()
	{
		return districtCode;
	}

	public void setDistrictCode(String districtCode)
	{
		this.districtCode = districtCode;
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

	public String getFaxNum()
	{
		return faxNum;
	}

	public void setFaxNum(String faxNum)
	{
		this.faxNum = faxNum;
	}

	public Timestamp getHoursFrom()
	{
		return hoursFrom;
	}

	public void setHoursFrom(Timestamp hoursFrom)
	{
		this.hoursFrom = hoursFrom;
	}

	public Timestamp getHoursTo()
	{
		return hoursTo;
	}

	public void setHoursTo(Timestamp hoursTo)
	{
		this.hoursTo = hoursTo;
	}

	public String getMultiplePgms()
	{
		return multiplePgms;
	}

	public void setMultiplePgms(String multiplePgms)
	{
		this.multiplePgms = multiplePgms;
	}

	public String getOfficeContact()
	{
		return officeContact;
	}

	public void setOfficeContact(String officeContact)
	{
		this.officeContact = officeContact;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getOfficeTypeCd()
	{
		return officeTypeCd;
	}

	public void setOfficeTypeCd(String officeTypeCd)
	{
		this.officeTypeCd = officeTypeCd;
	}

	public String getOverbookApptPercent()
	{
		return overbookApptPercent;
	}

	public void setOverbookApptPercent(String overbookApptPercent)
	{
		this.overbookApptPercent = overbookApptPercent;
	}

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public char getSpecialAssignmentSw()
	{
		return specialAssignmentSw;
	}

	public void setSpecialAssignmentSw(char specialAssignmentSw)
	{
		this.specialAssignmentSw = specialAssignmentSw;
	}

	public String getTollfreeNum()
	{
		return tollfreeNum;
	}

	public void setTollfreeNum(String tollfreeNum)
	{
		this.tollfreeNum = tollfreeNum;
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
