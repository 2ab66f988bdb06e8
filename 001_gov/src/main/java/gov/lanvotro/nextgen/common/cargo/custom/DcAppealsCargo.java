/*
 * Holds one appeals row plus person fields as stored properties, with no validation or derived
 * values. The person's name appears both as name and as firstName, middleName, lastName and
 * suffix, and setting one never changes the others. Dates come in three types: appealRecvdDt is a
 * java.util.Date, dob a Timestamp, and the two submission range bounds are Strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_APPEALS: a property per column, named as the column in camel case.
 */
public class DcAppealsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L; serialized instances only load where this value matches.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAppeals";

	private char appealRecBenefitsSw;
	private Date appealRecvdDt;
	/**
	 * appealSeqNum is an int, unlike the long sequence numbers in the other cargos, so it tops out
	 * at 2147483647.
	 */
	private int appealSeqNum;
	private String appealSrcCd;
	private String appealState;
	private String appealStatusCd;
	/**
	 * The submission range bounds are plain Strings; nothing parses them or checks that From
	 * precedes To, and a text comparison puts "10/01" before "9/01".
	 */
	private String appealSubmissionDateFrom;
	private String appealSubmissionDateTo;
	/**
	 * caseNum and indvId are primitive longs here, so they cannot be null and read 0 until set.
	 */
	private long caseNum;
	private char disposeSw;
	/**
	 * dob is a Timestamp kept by reference, so changes made through the caller's reference show in
	 * getDob.
	 */
	private Timestamp dob;
	private String firstName;
	private char gender;
	private long indvId;
	private String lastName;
	private String middleName;
	/**
	 * name is independent of firstName, middleName and lastName; callers that need both forms must
	 * set each one.
	 */
	private String name;
	private String suffix;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAppealRecBenefitsSw()
	{
		return appealRecBenefitsSw;
	}

	public void setAppealRecBenefitsSw(char appealRecBenefitsSw)
	{
		this.appealRecBenefitsSw = appealRecBenefitsSw;
	}

	public Date getAppealRecvdDt()
	{
		return appealRecvdDt;
	}

	public void setAppealRecvdDt(Date appealRecvdDt)
	{
		this.appealRecvdDt = appealRecvdDt;
	}

	public int getAppealSeqNum()
	{
		return appealSeqNum;
	}

	public void setAppealSeqNum(int appealSeqNum)
	{
		this.appealSeqNum = appealSeqNum;
	}

	public String getAppealSrcCd()
	{
		return appealSrcCd;
	}

	public void setAppealSrcCd(String appealSrcCd)
	{
		this.appealSrcCd = appealSrcCd;
	}

	public String getAppealState()
	{
		return appealState;
	}

	public void setAppealState(String appealState)
	{
		this.appealState = appealState;
	}

	public String getAppealStatusCd()
	{
		return appealStatusCd;
	}

	public void setAppealStatusCd(String appealStatusCd)
	{
		this.appealStatusCd = appealStatusCd;
	}

	public String getAppealSubmissionDateFrom()
	{
		return appealSubmissionDateFrom;
	}

	public void setAppealSubmissionDateFrom(String appealSubmissionDateFrom)
	{
		this.appealSubmissionDateFrom = appealSubmissionDateFrom;
	}

	public String getAppealSubmissionDateTo()
	{
		return appealSubmissionDateTo;
	}

	public void setAppealSubmissionDateTo(String appealSubmissionDateTo)
	{
		this.appealSubmissionDateTo = appealSubmissionDateTo;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getDisposeSw()
	{
		return disposeSw;
	}

	public void setDisposeSw(char disposeSw)
	{
		this.disposeSw = disposeSw;
	}

	public Timestamp getDob()
	{
		return dob;
	}

	public void setDob(Timestamp dob)
	{
		this.dob = dob;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGender()
	{
		return gender;
	}

	public void setGender(char gender)
	{
		this.gender = gender;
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

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}
}
