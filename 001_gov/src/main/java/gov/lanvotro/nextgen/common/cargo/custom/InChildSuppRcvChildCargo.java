/*
 * Holds one child's record, with up to two insurance policies kept side by side as separate
 * policy1 and policy2 field groups rather than in a list, so a third policy has no place here.
 * Each get method returns its field and each set method stores its argument unchanged. No
 * cross-field rule is applied, such as a start date coming before a stop date. The chars, caseNum,
 * childsClientNumber, childsSsn and referralSeqNum are primitives that read as 0 when never set,
 * while the Long, String and Timestamp fields read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_CHILD_SUPP_RCV_CHILD: a property per column, named as the column in camel case.
 */
public class InChildSuppRcvChildCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * While this stays 1L, a serialized form written before a field was added still reads, and the
	 * new field takes its Java default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * TYPE is this class's package and name without the Cargo suffix. getTYPE returns it unchanged
	 * for each instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChild";

	/**
	 * bornOutOfWedlock, childsGender and noLongerLivesWithAr are single chars, while
	 * isPaternityAnIssue is a String. Code comparing one kind with the other must convert with
	 * String.valueOf or charAt.
	 */
	private char bornOutOfWedlock;
	private long caseNum;
	private long childsClientNumber;
	private Timestamp childsDob;
	private String childsFirstName;
	private char childsGender;
	private String childsLastName;
	private String childsMiddleName;
	/**
	 * childsSsn is a primitive long, so an unknown number reads as 0 rather than null. In
	 * InChildSuppRcvCargo, apSsn is a Long and cpSsn an int, so copying between these needs
	 * explicit boxing or casting.
	 */
	private long childsSsn;
	private String childsSuffix;
	private String isPaternityAnIssue;
	private char noLongerLivesWithAr;
	private String policy1CoverageCode;
	/**
	 * Each policy has two date pairs, the policy dates and the coverage dates. The setters accept
	 * any values, including a stop earlier than its start, so any ordering rule is left to the
	 * code that fills or reads them.
	 */
	private Timestamp policy1CoverageStartDate;
	private Timestamp policy1CoverageStopDate;
	/**
	 * policy1Number is a String but policy2Number is a Long. A number written 00123 keeps its
	 * zeros in policy1Number but becomes 123 in policy2Number, and a number with letters cannot be
	 * held there at all.
	 */
	private String policy1Number;
	private Timestamp policy1StartDate;
	private Timestamp policy1StopDate;
	private String policy2CoverageCode;
	private Timestamp policy2CoverageStartDate;
	private Timestamp policy2CoverageStopDate;
	private Long policy2Number;
	private Timestamp policy2StartDate;
	private Timestamp policy2StopDate;
	/**
	 * Both carrier numbers are Strings, unlike policy2Number, so they keep leading zeros and
	 * letters as given.
	 */
	private String policyCarrier1Number;
	private String policyCarrier2Number;
	private String policyHolder1City;
	private String policyHolder1FirstName;
	private String policyHolder1State;
	private String policyHolder1Street1;
	private String policyHolder1Street2;
	/**
	 * policyHolder1Zip and policyHolder2Zip are nullable Longs, so null means unset. Unboxing
	 * either into a long throws NullPointerException, and a code written 02134 is held as 2134.
	 */
	private Long policyHolder1Zip;
	private String policyHolder2City;
	private String policyHolder2FirstName;
	private String policyHolder2State;
	private String policyHolder2Street1;
	private String policyHolder2Street2;
	private Long policyHolder2Zip;
	/**
	 * referralNumber is a nullable Long while referralSeqNum is a primitive int, so only the first
	 * can be missing. A value above 2,147,483,647 fits the first but not the second.
	 */
	private Long referralNumber;
	private int referralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getBornOutOfWedlock()
	{
		return bornOutOfWedlock;
	}

	public void setBornOutOfWedlock(char bornOutOfWedlock)
	{
		this.bornOutOfWedlock = bornOutOfWedlock;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildsClientNumber()
	{
		return childsClientNumber;
	}

	public void setChildsClientNumber(long childsClientNumber)
	{
		this.childsClientNumber = childsClientNumber;
	}

	/**
	 * getChildsDob returns the stored Timestamp itself. Changing it through setTime also changes
	 * this record's date of birth.
	 */
	public Timestamp getChildsDob()
	{
		return childsDob;
	}

	public void setChildsDob(Timestamp childsDob)
	{
		this.childsDob = childsDob;
	}

	public String getChildsFirstName()
	{
		return childsFirstName;
	}

	public void setChildsFirstName(String childsFirstName)
	{
		this.childsFirstName = childsFirstName;
	}

	public char getChildsGender()
	{
		return childsGender;
	}

	public void setChildsGender(char childsGender)
	{
		this.childsGender = childsGender;
	}

	public String getChildsLastName()
	{
		return childsLastName;
	}

	public void setChildsLastName(String childsLastName)
	{
		this.childsLastName = childsLastName;
	}

	public String getChildsMiddleName()
	{
		return childsMiddleName;
	}

	public void setChildsMiddleName(String childsMiddleName)
	{
		this.childsMiddleName = childsMiddleName;
	}

	public long getChildsSsn()
	{
		return childsSsn;
	}

	public void setChildsSsn(long childsSsn)
	{
		this.childsSsn = childsSsn;
	}

	public String getChildsSuffix()
	{
		return childsSuffix;
	}

	public void setChildsSuffix(String childsSuffix)
	{
		this.childsSuffix = childsSuffix;
	}

	public String getIsPaternityAnIssue()
	{
		return isPaternityAnIssue;
	}

	public void setIsPaternityAnIssue(String isPaternityAnIssue)
	{
		this.isPaternityAnIssue = isPaternityAnIssue;
	}

	public char getNoLongerLivesWithAr()
	{
		return noLongerLivesWithAr;
	}

	public void setNoLongerLivesWithAr(char noLongerLivesWithAr)
	{
		this.noLongerLivesWithAr = noLongerLivesWithAr;
	}

	public String getPolicy1CoverageCode()
	{
		return policy1CoverageCode;
	}

	public void setPolicy1CoverageCode(String policy1CoverageCode)
	{
		this.policy1CoverageCode = policy1CoverageCode;
	}

	public Timestamp getPolicy1CoverageStartDate()
	{
		return policy1CoverageStartDate;
	}

	/**
	 * The caller's Timestamp is kept without a copy. Reusing that object for another date
	 * afterward changes this field too, and the same holds for every Timestamp setter in this
	 * class.
	 */
	public void setPolicy1CoverageStartDate(Timestamp policy1CoverageStartDate)
	{
		this.policy1CoverageStartDate = policy1CoverageStartDate;
	}

	public Timestamp getPolicy1CoverageStopDate()
	{
		return policy1CoverageStopDate;
	}

	public void setPolicy1CoverageStopDate(Timestamp policy1CoverageStopDate)
	{
		this.policy1CoverageStopDate = policy1CoverageStopDate;
	}

	public String getPolicy1Number()
	{
		return policy1Number;
	}

	public void setPolicy1Number(String policy1Number)
	{
		this.policy1Number = policy1Number;
	}

	public Timestamp getPolicy1StartDate()
	{
		return policy1StartDate;
	}

	public void setPolicy1StartDate(Timestamp policy1StartDate)
	{
		this.policy1StartDate = policy1StartDate;
	}

	public Timestamp getPolicy1StopDate()
	{
		return policy1StopDate;
	}

	public void setPolicy1StopDate(Timestamp policy1StopDate)
	{
		this.policy1StopDate = policy1StopDate;
	}

	public String getPolicy2CoverageCode()
	{
		return policy2CoverageCode;
	}

	public void setPolicy2CoverageCode(String policy2CoverageCode)
	{
		this.policy2CoverageCode = policy2CoverageCode;
	}

	public Timestamp getPolicy2CoverageStartDate()
	{
		return policy2CoverageStartDate;
	}

	public void setPolicy2CoverageStartDate(Timestamp policy2CoverageStartDate)
	{
		this.policy2CoverageStartDate = policy2CoverageStartDate;
	}

	public Timestamp getPolicy2CoverageStopDate()
	{
		return policy2CoverageStopDate;
	}

	public void setPolicy2CoverageStopDate(Timestamp policy2CoverageStopDate)
	{
		this.policy2CoverageStopDate = policy2CoverageStopDate;
	}

	/**
	 * This returns null when no number was set. Calling longValue on the result, or assigning it
	 * to a long, then throws NullPointerException.
	 */
	public Long getPolicy2Number()
	{
		return policy2Number;
	}

	public void setPolicy2Number(Long policy2Number)
	{
		this.policy2Number = policy2Number;
	}

	public Timestamp getPolicy2StartDate()
	{
		return policy2StartDate;
	}

	public void setPolicy2StartDate(Timestamp policy2StartDate)
	{
		this.policy2StartDate = policy2StartDate;
	}

	public Timestamp getPolicy2StopDate()
	{
		return policy2StopDate;
	}

	public void setPolicy2StopDate(Timestamp policy2StopDate)
	{
		this.policy2StopDate = policy2StopDate;
	}

	public String getPolicyCarrier1Number()
	{
		return policyCarrier1Number;
	}

	public void setPolicyCarrier1Number(String policyCarrier1Number)
	{
		this.policyCarrier1Number = policyCarrier1Number;
	}

	public String getPolicyCarrier2Number()
	{
		return policyCarrier2Number;
	}

	public void setPolicyCarrier2Number(String policyCarrier2Number)
	{
		this.policyCarrier2Number = policyCarrier2Number;
	}

	public String getPolicyHolder1City()
	{
		return policyHolder1City;
	}

	public void setPolicyHolder1City(String policyHolder1City)
	{
		this.policyHolder1City = policyHolder1City;
	}

	public String getPolicyHolder1FirstName()
	{
		return policyHolder1FirstName;
	}

	public void setPolicyHolder1FirstName(String policyHolder1FirstName)
	{
		this.policyHolder1FirstName = policyHolder1FirstName;
	}

	public String getPolicyHolder1State()
	{
		return policyHolder1State;
	}

	public void setPolicyHolder1State(String policyHolder1State)
	{
		this.policyHolder1State = policyHolder1State;
	}

	public String getPolicyHolder1Street1()
	{
		return policyHolder1Street1;
	}

	public void setPolicyHolder1Street1(String policyHolder1Street1)
	{
		this.policyHolder1Street1 = policyHolder1Street1;
	}

	public String getPolicyHolder1Street2()
	{
		return policyHolder1Street2;
	}

	public void setPolicyHolder1Street2(String policyHolder1Street2)
	{
		this.policyHolder1Street2 = policyHolder1Street2;
	}

	public Long getPolicyHolder1Zip()
	{
		return policyHolder1Zip;
	}

	public void setPolicyHolder1Zip(Long policyHolder1Zip)
	{
		this.policyHolder1Zip = policyHolder1Zip;
	}

	public String getPolicyHolder2City()
	{
		return policyHolder2City;
	}

	public void setPolicyHolder2City(String policyHolder2City)
	{
		this.policyHolder2City = policyHolder2City;
	}

	public String getPolicyHolder2FirstName()
	{
		return policyHolder2FirstName;
	}

	public void setPolicyHolder2FirstName(String policyHolder2FirstName)
	{
		this.policyHolder2FirstName = policyHolder2FirstName;
	}

	public String getPolicyHolder2State()
	{
		return policyHolder2State;
	}

	public void setPolicyHolder2State(String policyHolder2State)
	{
		this.policyHolder2State = policyHolder2State;
	}

	public String getPolicyHolder2Street1()
	{
		return policyHolder2Street1;
	}

	public void setPolicyHolder2Street1(String policyHolder2Street1)
	{
		this.policyHolder2Street1 = policyHolder2Street1;
	}

	public String getPolicyHolder2Street2()
	{
		return policyHolder2Street2;
	}

	public void setPolicyHolder2Street2(String policyHolder2Street2)
	{
		this.policyHolder2Street2 = policyHolder2Street2;
	}

	public Long getPolicyHolder2Zip()
	{
		return policyHolder2Zip;
	}

	public void setPolicyHolder2Zip(Long policyHolder2Zip)
	{
		this.policyHolder2Zip = policyHolder2Zip;
	}

	/**
	 * This returns null when unset, whereas getReferralSeqNum returns 0 in the same case, so each
	 * needs its own check for a missing value.
	 */
	public Long getReferralNumber()
	{
		return referralNumber;
	}

	public void setReferralNumber(Long referralNumber)
	{
		this.referralNumber = referralNumber;
	}

	public int getReferralSeqNum()
	{
		return referralSeqNum;
	}

	/**
	 * Any int is accepted, including 0 and negative values. No sequence order or uniqueness is
	 * enforced here.
	 */
	public void setReferralSeqNum(int referralSeqNum)
	{
		this.referralSeqNum = referralSeqNum;
	}
}
