/*
 * Holds one employee record as a mutable, serializable bean. Each private field is exposed by a
 * getter and setter that store and return the value as given, with no validation, trimming or
 * cross-field checks, and getTYPE returns a fixed type-name string. Unlike the other records in
 * this package, it extends AbstractType1Cargo rather than an Audit base class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEES: a property per column, named as the column in camel case.
 */
public class MoEmployeesCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Kept at 1L, so Java serialization matches older streams by field name and type: renaming a
	 * field leaves its old value unread, and changing a field's type breaks deserialization of
	 * stored objects.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name without the Cargo suffix; getTYPE returns it as is.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployees";

	private String activeStatusCd;
	/**
	 * Switch fields are chars; one that is never set holds char 0, which differs from any letter
	 * flag a caller compares against.
	 */
	private char caseInclusionSw;
	private String caseloadPercentageCd;
	/**
	 * effBeginDt and effEndDt are independent: nothing here checks that the begin is not after the
	 * end, and either may be null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * email and emailAddr are separate fields; setting one leaves the other unchanged.
	 */
	private String email;
	private String emailAddr;
	/**
	 * As a primitive, an unset empId reads 0, so zero cannot be told apart from a value that was
	 * never loaded.
	 */
	private long empId;
	private String empNum;
	private String employeeTypeCd;
	private char enableAltApptCoLocSw;
	private String expLvlCd;
	private String faxNum;
	private String firstName;
	private char genderCd;
	private String jobTitleCd;
	private String lastName;
	private String legacyWorkloadNum;
	private String midName;
	private String phNum;
	/**
	 * An int, so leading zeros are lost: an extension parsed from "0042" is stored as 42.
	 */
	private int phoneNumExt;
	private String preferredName;
	private String prefixName;
	/**
	 * priOfficeNum and unitNum are plain longs that read 0 when unset; nothing here checks them
	 * against an office or unit record.
	 */
	private long priOfficeNum;
	private String secondPartyReviewCd;
	/**
	 * The setter replaces the count outright, so an increment means a read, an add, then a set,
	 * with no synchronization in this class.
	 */
	private long secondPartyReviewCounter;
	private char specialAcmdtnAssignOnlySw;
	/**
	 * Held as a long, so leading zeros are dropped: a nine-digit value 012345678 reads back as
	 * 12345678 and must be zero-padded to nine digits for display; unset, it reads 0.
	 */
	private long ssn;
	private String sufxName;
	private long unitNum;
	private char userActiveSw;
	/**
	 * userId is a String kept separately from empId; nothing here keeps the two in step.
	 */
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActiveStatusCd()
	{
		return activeStatusCd;
	}

	public void setActiveStatusCd(String activeStatusCd)
	{
		this.activeStatusCd = activeStatusCd;
	}

	public char getCaseInclusionSw()
	{
		return caseInclusionSw;
	}

	public void setCaseInclusionSw(char caseInclusionSw)
	{
		this.caseInclusionSw = caseInclusionSw;
	}

	public String getCaseloadPercentageCd()
	{
		return caseloadPercentageCd;
	}

	public void setCaseloadPercentageCd(String caseloadPercentageCd)
	{
		this.caseloadPercentageCd = caseloadPercentageCd;
	}

	/**
	 * Returns the stored Timestamp itself, not a copy, so changing it through setTime alters this
	 * record.
	 */
	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's reference, so later changes to that Timestamp show up here.
	 */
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

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getEmailAddr()
	{
		return emailAddr;
	}

	public void setEmailAddr(String emailAddr)
	{
		this.emailAddr = emailAddr;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public String getEmployeeTypeCd()
	{
		return employeeTypeCd;
	}

	public void setEmployeeTypeCd(String employeeTypeCd)
	{
		this.employeeTypeCd = employeeTypeCd;
	}

	public char getEnableAltApptCoLocSw()
	{
		return enableAltApptCoLocSw;
	}

	public void setEnableAltApptCoLocSw(char enableAltApptCoLocSw)
	{
		this.enableAltApptCoLocSw = enableAltApptCoLocSw;
	}

	public String getExpLvlCd()
	{
		return expLvlCd;
	}

	public void setExpLvlCd(String expLvlCd)
	{
		this.expLvlCd = expLvlCd;
	}

	public String getFaxNum()
	{
		return faxNum;
	}

	public void setFaxNum(String faxNum)
	{
		this.faxNum = faxNum;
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

	public String getJobTitleCd()
	{
		return jobTitleCd;
	}

	public void setJobTitleCd(String jobTitleCd)
	{
		this.jobTitleCd = jobTitleCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLegacyWorkloadNum()
	{
		return legacyWorkloadNum;
	}

	public void setLegacyWorkloadNum(String legacyWorkloadNum)
	{
		this.legacyWorkloadNum = legacyWorkloadNum;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public int getPhoneNumExt()
	{
		return phoneNumExt;
	}

	public void setPhoneNumExt(int phoneNumExt)
	{
		this.phoneNumExt = phoneNumExt;
	}

	public String getPreferredName()
	{
		return preferredName;
	}

	public void setPreferredName(String preferredName)
	{
		this.preferredName = preferredName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public long getPriOfficeNum()
	{
		return priOfficeNum;
	}

	public void setPriOfficeNum(long priOfficeNum)
	{
		this.priOfficeNum = priOfficeNum;
	}

	public String getSecondPartyReviewCd()
	{
		return secondPartyReviewCd;
	}

	public void setSecondPartyReviewCd(String secondPartyReviewCd)
	{
		this.secondPartyReviewCd = secondPartyReviewCd;
	}

	public long getSecondPartyReviewCounter()
	{
		return secondPartyReviewCounter;
	}

	public void setSecondPartyReviewCounter(long secondPartyReviewCounter)
	{
		this.secondPartyReviewCounter = secondPartyReviewCounter;
	}

	public char getSpecialAcmdtnAssignOnlySw()
	{
		return specialAcmdtnAssignOnlySw;
	}

	public void setSpecialAcmdtnAssignOnlySw(char specialAcmdtnAssignOnlySw)
	{
		this.specialAcmdtnAssignOnlySw = specialAcmdtnAssignOnlySw;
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

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public char getUserActiveSw()
	{
		return userActiveSw;
	}

	public void setUserActiveSw(char userActiveSw)
	{
		this.userActiveSw = userActiveSw;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
