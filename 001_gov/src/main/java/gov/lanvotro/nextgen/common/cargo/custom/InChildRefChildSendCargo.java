/*
 * Carries one child referral record as plain properties (names, dates, identifiers and codes) and
 * decides, by comparing them, whether a record sent earlier still matches a newly generated one.
 * isSpacesAndGeneratedReferralTheSame reads the fields through reflection, so every instance field
 * declared in this class takes part automatically except statics and three names in a skip list.
 * Fields inherited from AuditType0Cargo are not read by that comparison. Numbers are primitive
 * long and read 0 when unset, while dates and strings may be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of IN_CHILD_REF_CHILD_SEND: a property per column, named as the column in camel case.
 */
public class InChildRefChildSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSend";

	/**
	 * Not in the comparison's skip list, unlike seqNum and referralSeqNum, so a different value
	 * here makes two records differ.
	 */
	private long absentParentSeqNum;
	private String bornOutOfWedlock;
	private long caseNum;
	private String chAliasGivenName;
	private String chAliasMiddleName;
	private String chAliasSuffix;
	private String chAliasSurname;
	private long chClientNumber;
	private String chClosingReasonMe;
	private String chClosingReasonTanf;
	/**
	 * Timestamp values are matched with Timestamp.equals, which also checks nanoseconds, so two
	 * times equal to the millisecond but differing below it count as different.
	 */
	private Timestamp chDateOfBirth;
	private Timestamp chDateOfDeath;
	private String chGivenName;
	private String chMiddleName;
	private String chProgramType;
	private Timestamp chReferralStartDateMe;
	private Timestamp chReferralStartDateTanf;
	private Timestamp chReferralStopDateMe;
	private Timestamp chReferralStopDateTanf;
	private String chRelationship;
	private String chSex;
	/**
	 * Primitive: an unset value reads 0, so the comparison cannot tell a missing number from an
	 * explicit 0.
	 */
	private long chSsn;
	private String chSuffix;
	private String chSurname;
	private String coState;
	private String courtOrder;
	private long custodialParentId;
	private String healthInsurance;
	private String isPaternityAnIssue;
	/**
	 * Declared as java.util.Date; Objects.equals calls the equals of the value held in this
	 * instance, so how two values match depends on that value's runtime class.
	 */
	private Date policyStartDate;
	private Date policyStopDate;
	private String recordType;
	private long referralNumber;
	private long referralSeqNum;
	/**
	 * Held as text and skipped by name in the comparison, so its value never affects whether two
	 * records match.
	 */
	private String referralTimestamp;
	private long seqNum;
	private long spacesCaseNumber;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getBornOutOfWedlock()
	{
		return bornOutOfWedlock;
	}

	public void setBornOutOfWedlock(String bornOutOfWedlock)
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

	public String getChAliasGivenName()
	{
		return chAliasGivenName;
	}

	public void setChAliasGivenName(String chAliasGivenName)
	{
		this.chAliasGivenName = chAliasGivenName;
	}

	public String getChAliasMiddleName()
	{
		return chAliasMiddleName;
	}

	public void setChAliasMiddleName(String chAliasMiddleName)
	{
		this.chAliasMiddleName = chAliasMiddleName;
	}

	public String getChAliasSuffix()
	{
		return chAliasSuffix;
	}

	public void setChAliasSuffix(String chAliasSuffix)
	{
		this.chAliasSuffix = chAliasSuffix;
	}

	public String getChAliasSurname()
	{
		return chAliasSurname;
	}

	public void setChAliasSurname(String chAliasSurname)
	{
		this.chAliasSurname = chAliasSurname;
	}

	public long getChClientNumber()
	{
		return chClientNumber;
	}

	public void setChClientNumber(long chClientNumber)
	{
		this.chClientNumber = chClientNumber;
	}

	public String getChClosingReasonMe()
	{
		return chClosingReasonMe;
	}

	public void setChClosingReasonMe(String chClosingReasonMe)
	{
		this.chClosingReasonMe = chClosingReasonMe;
	}

	public String getChClosingReasonTanf()
	{
		return chClosingReasonTanf;
	}

	public void setChClosingReasonTanf(String chClosingReasonTanf)
	{
		this.chClosingReasonTanf = chClosingReasonTanf;
	}

	public Timestamp getChDateOfBirth()
	{
		return chDateOfBirth;
	}

	public void setChDateOfBirth(Timestamp chDateOfBirth)
	{
		this.chDateOfBirth = chDateOfBirth;
	}

	public Timestamp getChDateOfDeath()
	{
		return chDateOfDeath;
	}

	public void setChDateOfDeath(Timestamp chDateOfDeath)
	{
		this.chDateOfDeath = chDateOfDeath;
	}

	public String getChGivenName()
	{
		return chGivenName;
	}

	public void setChGivenName(String chGivenName)
	{
		this.chGivenName = chGivenName;
	}

	public String getChMiddleName()
	{
		return chMiddleName;
	}

	public void setChMiddleName(String chMiddleName)
	{
		this.chMiddleName = chMiddleName;
	}

	public String getChProgramType()
	{
		return chProgramType;
	}

	public void setChProgramType(String chProgramType)
	{
		this.chProgramType = chProgramType;
	}

	public Timestamp getChReferralStartDateMe()
	{
		return chReferralStartDateMe;
	}

	public void setChReferralStartDateMe(Timestamp chReferralStartDateMe)
	{
		this.chReferralStartDateMe = chReferralStartDateMe;
	}

	public Timestamp getChReferralStartDateTanf()
	{
		return chReferralStartDateTanf;
	}

	public void setChReferralStartDateTanf(Timestamp chReferralStartDateTanf)
	{
		this.chReferralStartDateTanf = chReferralStartDateTanf;
	}

	public Timestamp getChReferralStopDateMe()
	{
		return chReferralStopDateMe;
	}

	public void setChReferralStopDateMe(Timestamp chReferralStopDateMe)
	{
		this.chReferralStopDateMe = chReferralStopDateMe;
	}

	public Timestamp getChReferralStopDateTanf()
	{
		return chReferralStopDateTanf;
	}

	public void setChReferralStopDateTanf(Timestamp chReferralStopDateTanf)
	{
		this.chReferralStopDateTanf = chReferralStopDateTanf;
	}

	public String getChRelationship()
	{
		return chRelationship;
	}

	public void setChRelationship(String chRelationship)
	{
		this.chRelationship = chRelationship;
	}

	public String getChSex()
	{
		return chSex;
	}

	public void setChSex(String chSex)
	{
		this.chSex = chSex;
	}

	public long getChSsn()
	{
		return chSsn;
	}

	public void setChSsn(long chSsn)
	{
		this.chSsn = chSsn;
	}

	public String getChSuffix()
	{
		return chSuffix;
	}

	public void setChSuffix(String chSuffix)
	{
		this.chSuffix = chSuffix;
	}

	public String getChSurname()
	{
		return chSurname;
	}

	public void setChSurname(String chSurname)
	{
		this.chSurname = chSurname;
	}

	public String getCoState()
	{
		return coState;
	}

	public void setCoState(String coState)
	{
		this.coState = coState;
	}

	public String getCourtOrder()
	{
		return courtOrder;
	}

	public void setCourtOrder(String courtOrder)
	{
		this.courtOrder = courtOrder;
	}

	public long getCustodialParentId()
	{
		return custodialParentId;
	}

	public void setCustodialParentId(long custodialParentId)
	{
		this.custodialParentId = custodialParentId;
	}

	public String getHealthInsurance()
	{
		return healthInsurance;
	}

	public void setHealthInsurance(String healthInsurance)
	{
		this.healthInsurance = healthInsurance;
	}

	public String getIsPaternityAnIssue()
	{
		return isPaternityAnIssue;
	}

	public void setIsPaternityAnIssue(String isPaternityAnIssue)
	{
		this.isPaternityAnIssue = isPaternityAnIssue;
	}

	public Date getPolicyStartDate()
	{
		return policyStartDate;
	}

	public void setPolicyStartDate(Date policyStartDate)
	{
		this.policyStartDate = policyStartDate;
	}

	public Date getPolicyStopDate()
	{
		return policyStopDate;
	}

	public void setPolicyStopDate(Date policyStopDate)
	{
		this.policyStopDate = policyStopDate;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public long getReferralNumber()
	{
		return referralNumber;
	}

	public void setReferralNumber(long referralNumber)
	{
		this.referralNumber = referralNumber;
	}

	public long getReferralSeqNum()
	{
		return referralSeqNum;
	}

	/**
	 * Changing only this value never makes the comparison fail, because referralSeqNum is skipped.
	 */
	public void setReferralSeqNum(long referralSeqNum)
	{
		this.referralSeqNum = referralSeqNum;
	}

	public String getReferralTimestamp()
	{
		return referralTimestamp;
	}

	public void setReferralTimestamp(String referralTimestamp)
	{
		this.referralTimestamp = referralTimestamp;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	/**
	 * Stored but skipped by the comparison, so two records with sequence numbers 3 and 7 can still
	 * match.
	 */
	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public long getSpacesCaseNumber()
	{
		return spacesCaseNumber;
	}

	public void setSpacesCaseNumber(long spacesCaseNumber)
	{
		this.spacesCaseNumber = spacesCaseNumber;
	}

	/**
	 * True when this referral row, as last sent, carries the same data as the referral generated
	 * now. The row's sequence numbers and the time stamps of sending are not compared.
	 */
	public boolean isSpacesAndGeneratedReferralTheSame(InChildRefChildSendCargo generated)
	{
		// A missing generated record is never a match; returning here also keeps field.get from
		// being called with null, which would throw NullPointerException for an instance field.
		if (generated == null)
		{
			return false;
		}
		try
		{
			// getDeclaredFields lists only fields declared in this class, in no guaranteed order;
			// the order does not matter because any single mismatch ends the loop with false.
			for (java.lang.reflect.Field field : InChildRefChildSendCargo.class.getDeclaredFields())
			{
				// Static fields, serialVersionUID and TYPE, belong to no instance and are skipped;
				// the three names are matched as string literals, so renaming one of those fields
				// would bring it into the comparison without any compile error.
				if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || java.util.Arrays.asList("seqNum", "referralSeqNum", "referralTimestamp").contains(field.getName()))
				{
					continue;
				}
				// field.get boxes primitive longs, and Objects.equals treats two nulls as equal
				// and null against a value as unequal. Example: this record has seqNum 3 and chSsn
				// 0, the generated one seqNum 7 and chSsn 0; seqNum is skipped and both chSsn
				// values box to equal Longs, so the loop goes on. With chSurname null here and ""
				// there, it returns false.
				if (!java.util.Objects.equals(field.get(this), field.get(generated)))
				{
					return false;
				}
			}
			// Reached only when every compared field matched, which includes two records that
			// still hold only default values.
			return true;
		}
		catch (IllegalAccessException e)
		{
			// The private fields are read from inside their own declaring class, which Java access
			// checks allow; the checked exception is rethrown unchecked so callers need not
			// declare it.
			throw new IllegalStateException(e);
		}
	}
}
