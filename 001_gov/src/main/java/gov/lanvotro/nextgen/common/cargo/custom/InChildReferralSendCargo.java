/*
 * Carries one referral record as plain properties: two sets of person fields, one prefixed ap and
 * one cp, each with names, birth and death times, a mailing and a residence address and
 * identifiers, plus referral dates, codes and comments. isSpacesAndGeneratedReferralTheSame
 * decides, by reading the fields through reflection, whether a record sent earlier still matches a
 * newly generated one. Every instance field declared here takes part except statics and three
 * skipped names, while fields inherited from AuditType0Cargo are not read. Most numbers are
 * primitive long and read 0 when unset; apSsn and custodialId are Long and may be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_CHILD_REFERRAL_SEND: a property per column, named as the column in camel case.
 */
public class InChildReferralSendCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed version id; changing it stops Java serialization from reading streams written with the
	 * old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE as is; being static, it is skipped by the comparison.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSend";

	/**
	 * Compared by isSpacesAndGeneratedReferralTheSame, since only seqNum, dateOfReferral and
	 * referralTimestamp are skipped, so a different value here means no match.
	 */
	private long absentParentSeqNum;
	private long apClientNumber;
	/**
	 * Timestamps are matched with Timestamp.equals, which includes nanoseconds, so times equal to
	 * the millisecond but differing below it make the records differ.
	 */
	private Timestamp apDateOfBirth;
	private Timestamp apDateOfDeath;
	/**
	 * Strings are compared exactly, so a change of case, a trailing space, or null against "" all
	 * count as differences.
	 */
	private String apGivenName;
	private String apMailAddrType;
	private String apMailCareOf;
	private String apMailCity;
	private String apMailCountry;
	private String apMailMilPoType;
	private String apMailMilStateCode;
	private String apMailState;
	private String apMailStreet1;
	private String apMailStreet2;
	private String apMailStreet3;
	/**
	 * Zip codes and their extensions are primitive long: an unset code reads 0 and equals an
	 * explicit 0, and leading zeros of a code are not kept in the number.
	 */
	private long apMailZipCode;
	private long apMailZipCodeExt;
	private String apMiddleName;
	/**
	 * Phone numbers are long as well, so an absent phone and 0 are the same value to the
	 * comparison.
	 */
	private long apPhoneNumberHome;
	private long apPhoneNumberMobile;
	private long apPhoneNumberWork;
	private String apResAddrType;
	private String apResCareOf;
	private String apResCity;
	private String apResCountry;
	private String apResMilPoType;
	private String apResMilStateCode;
	private String apResState;
	private String apResStreet1;
	private String apResStreet2;
	private String apResStreet3;
	private long apResZipCode;
	private long apResZipCodeExt;
	private String apSex;
	/**
	 * Boxed Long, unlike cpSsn: it may be null, and the comparison treats null and 0 as different,
	 * so a record with no value here does not match one holding 0.
	 */
	private Long apSsn;
	private String apSuffix;
	private String apSurname;
	private long caseNum;
	/**
	 * Primitive, so 0 when never set; it is compared like every other non-skipped field.
	 */
	private long childIndvId;
	private String cpAliasGivenName;
	private String cpAliasMiddleName;
	private String cpAliasSuffix;
	private String cpAliasSurname;
	private long cpClientNumber;
	/**
	 * Like the ap times, these are matched including nanoseconds.
	 */
	private Timestamp cpDateOfBirth;
	private Timestamp cpDateOfDeath;
	private String cpGivenName;
	private String cpMailAddrType;
	private String cpMailCareOf;
	private String cpMailCity;
	private String cpMailCounty;
	private String cpMailMilPoType;
	private String cpMailMilStateCode;
	private String cpMailState;
	private String cpMailStreet1;
	private String cpMailStreet2;
	private String cpMailStreet3;
	private long cpMailZipCode;
	private long cpMailZipCodeExt;
	private String cpMiddleName;
	private String cpProgramType;
	private String cpResAddrType;
	private String cpResCareOf;
	private String cpResCity;
	private String cpResCounty;
	private String cpResMilPoType;
	private String cpResMilStateCode;
	private String cpResState;
	private String cpResStreet1;
	private String cpResStreet2;
	private String cpResStreet3;
	private long cpResZipCode;
	private long cpResZipCodeExt;
	private String cpSex;
	/**
	 * Primitive long, unlike apSsn, so an unset value reads 0 and cannot be told apart from 0.
	 */
	private long cpSsn;
	private String cpSuffix;
	private String cpSurname;
	/**
	 * Compared as Timestamps, so both the start and the stop must match exactly for the records to
	 * match.
	 */
	private Timestamp cpTanfStartDate;
	private Timestamp cpTanfStopDate;
	/**
	 * Boxed Long that may be null; null here against any number in the other record, 0 included,
	 * ends the comparison with false.
	 */
	private Long custodialId;
	/**
	 * Skipped by name in the comparison, so two records differing only in this date still match.
	 */
	private Timestamp dateOfReferral;
	private String fullServiceOffice;
	private String refClosingReason;
	/**
	 * Free text compared exactly; even a whitespace change makes two records differ.
	 */
	private String referralComments;
	/**
	 * Not skipped, so records with different referral numbers never match.
	 */
	private long referralNumber;
	/**
	 * Compared including nanoseconds; a null here matches only a null in the other record.
	 */
	private Timestamp referralStartDate;
	private Timestamp referralStopDate;
	private String referralSuppressionInd;
	/**
	 * Text rather than a Timestamp, and skipped by name in the comparison.
	 */
	private String referralTimestamp;
	/**
	 * Skipped as well; this class's skip list has dateOfReferral where InChildRefChildSendCargo's
	 * has referralSeqNum.
	 */
	private long seqNum;
	/**
	 * Compared exactly like the other strings, null matching only null.
	 */
	private String singleReferralReason;

	/**
	 * Returns the constant, not a name taken from getClass(), so any subclass reports the same
	 * string.
	 */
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

	public long getApClientNumber()
	{
		return apClientNumber;
	}

	public void setApClientNumber(long apClientNumber)
	{
		this.apClientNumber = apClientNumber;
	}

	public Timestamp getApDateOfBirth()
	{
		return apDateOfBirth;
	}

	public void setApDateOfBirth(Timestamp apDateOfBirth)
	{
		this.apDateOfBirth = apDateOfBirth;
	}

	public Timestamp getApDateOfDeath()
	{
		return apDateOfDeath;
	}

	public void setApDateOfDeath(Timestamp apDateOfDeath)
	{
		this.apDateOfDeath = apDateOfDeath;
	}

	public String getApGivenName()
	{
		return apGivenName;
	}

	public void setApGivenName(String apGivenName)
	{
		this.apGivenName = apGivenName;
	}

	public String getApMailAddrType()
	{
		return apMailAddrType;
	}

	public void setApMailAddrType(String apMailAddrType)
	{
		this.apMailAddrType = apMailAddrType;
	}

	public String getApMailCareOf()
	{
		return apMailCareOf;
	}

	public void setApMailCareOf(String apMailCareOf)
	{
		this.apMailCareOf = apMailCareOf;
	}

	public String getApMailCity()
	{
		return apMailCity;
	}

	public void setApMailCity(String apMailCity)
	{
		this.apMailCity = apMailCity;
	}

	public String getApMailCountry()
	{
		return apMailCountry;
	}

	public void setApMailCountry(String apMailCountry)
	{
		this.apMailCountry = apMailCountry;
	}

	public String getApMailMilPoType()
	{
		return apMailMilPoType;
	}

	public void setApMailMilPoType(String apMailMilPoType)
	{
		this.apMailMilPoType = apMailMilPoType;
	}

	public String getApMailMilStateCode()
	{
		return apMailMilStateCode;
	}

	public void setApMailMilStateCode(String apMailMilStateCode)
	{
		this.apMailMilStateCode = apMailMilStateCode;
	}

	public String getApMailState()
	{
		return apMailState;
	}

	public void setApMailState(String apMailState)
	{
		this.apMailState = apMailState;
	}

	public String getApMailStreet1()
	{
		return apMailStreet1;
	}

	public void setApMailStreet1(String apMailStreet1)
	{
		this.apMailStreet1 = apMailStreet1;
	}

	public String getApMailStreet2()
	{
		return apMailStreet2;
	}

	public void setApMailStreet2(String apMailStreet2)
	{
		this.apMailStreet2 = apMailStreet2;
	}

	public String getApMailStreet3()
	{
		return apMailStreet3;
	}

	public void setApMailStreet3(String apMailStreet3)
	{
		this.apMailStreet3 = apMailStreet3;
	}

	public long getApMailZipCode()
	{
		return apMailZipCode;
	}

	public void setApMailZipCode(long apMailZipCode)
	{
		this.apMailZipCode = apMailZipCode;
	}

	public long getApMailZipCodeExt()
	{
		return apMailZipCodeExt;
	}

	public void setApMailZipCodeExt(long apMailZipCodeExt)
	{
		this.apMailZipCodeExt = apMailZipCodeExt;
	}

	public String getApMiddleName()
	{
		return apMiddleName;
	}

	public void setApMiddleName(String apMiddleName)
	{
		this.apMiddleName = apMiddleName;
	}

	public long getApPhoneNumberHome()
	{
		return apPhoneNumberHome;
	}

	public void setApPhoneNumberHome(long apPhoneNumberHome)
	{
		this.apPhoneNumberHome = apPhoneNumberHome;
	}

	public long getApPhoneNumberMobile()
	{
		return apPhoneNumberMobile;
	}

	public void setApPhoneNumberMobile(long apPhoneNumberMobile)
	{
		this.apPhoneNumberMobile = apPhoneNumberMobile;
	}

	public long getApPhoneNumberWork()
	{
		return apPhoneNumberWork;
	}

	public void setApPhoneNumberWork(long apPhoneNumberWork)
	{
		this.apPhoneNumberWork = apPhoneNumberWork;
	}

	public String getApResAddrType()
	{
		return apResAddrType;
	}

	public void setApResAddrType(String apResAddrType)
	{
		this.apResAddrType = apResAddrType;
	}

	public String getApResCareOf()
	{
		return apResCareOf;
	}

	public void setApResCareOf(String apResCareOf)
	{
		this.apResCareOf = apResCareOf;
	}

	public String getApResCity()
	{
		return apResCity;
	}

	public void setApResCity(String apResCity)
	{
		this.apResCity = apResCity;
	}

	public String getApResCountry()
	{
		return apResCountry;
	}

	public void setApResCountry(String apResCountry)
	{
		this.apResCountry = apResCountry;
	}

	public String getApResMilPoType()
	{
		return apResMilPoType;
	}

	public void setApResMilPoType(String apResMilPoType)
	{
		this.apResMilPoType = apResMilPoType;
	}

	public String getApResMilStateCode()
	{
		return apResMilStateCode;
	}

	public void setApResMilStateCode(String apResMilStateCode)
	{
		this.apResMilStateCode = apResMilStateCode;
	}

	public String getApResState()
	{
		return apResState;
	}

	public void setApResState(String apResState)
	{
		this.apResState = apResState;
	}

	public String getApResStreet1()
	{
		return apResStreet1;
	}

	public void setApResStreet1(String apResStreet1)
	{
		this.apResStreet1 = apResStreet1;
	}

	public String getApResStreet2()
	{
		return apResStreet2;
	}

	public void setApResStreet2(String apResStreet2)
	{
		this.apResStreet2 = apResStreet2;
	}

	public String getApResStreet3()
	{
		return apResStreet3;
	}

	public void setApResStreet3(String apResStreet3)
	{
		this.apResStreet3 = apResStreet3;
	}

	public long getApResZipCode()
	{
		return apResZipCode;
	}

	public void setApResZipCode(long apResZipCode)
	{
		this.apResZipCode = apResZipCode;
	}

	public long getApResZipCodeExt()
	{
		return apResZipCodeExt;
	}

	public void setApResZipCodeExt(long apResZipCodeExt)
	{
		this.apResZipCodeExt = apResZipCodeExt;
	}

	public String getApSex()
	{
		return apSex;
	}

	public void setApSex(String apSex)
	{
		this.apSex = apSex;
	}

	/**
	 * May return null; unboxing the result into a long would then throw NullPointerException.
	 */
	public Long getApSsn()
	{
		return apSsn;
	}

	/**
	 * Passing null leaves the value absent, which the comparison sees as different from 0L.
	 */
	public void setApSsn(Long apSsn)
	{
		this.apSsn = apSsn;
	}

	public String getApSuffix()
	{
		return apSuffix;
	}

	public void setApSuffix(String apSuffix)
	{
		this.apSuffix = apSuffix;
	}

	public String getApSurname()
	{
		return apSurname;
	}

	public void setApSurname(String apSurname)
	{
		this.apSurname = apSurname;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getCpAliasGivenName()
	{
		return cpAliasGivenName;
	}

	public void setCpAliasGivenName(String cpAliasGivenName)
	{
		this.cpAliasGivenName = cpAliasGivenName;
	}

	public String getCpAliasMiddleName()
	{
		return cpAliasMiddleName;
	}

	public void setCpAliasMiddleName(String cpAliasMiddleName)
	{
		this.cpAliasMiddleName = cpAliasMiddleName;
	}

	public String getCpAliasSuffix()
	{
		return cpAliasSuffix;
	}

	public void setCpAliasSuffix(String cpAliasSuffix)
	{
		this.cpAliasSuffix = cpAliasSuffix;
	}

	public String getCpAliasSurname()
	{
		return cpAliasSurname;
	}

	public void setCpAliasSurname(String cpAliasSurname)
	{
		this.cpAliasSurname = cpAliasSurname;
	}

	public long getCpClientNumber()
	{
		return cpClientNumber;
	}

	public void setCpClientNumber(long cpClientNumber)
	{
		this.cpClientNumber = cpClientNumber;
	}

	public Timestamp getCpDateOfBirth()
	{
		return cpDateOfBirth;
	}

	public void setCpDateOfBirth(Timestamp cpDateOfBirth)
	{
		this.cpDateOfBirth = cpDateOfBirth;
	}

	public Timestamp getCpDateOfDeath()
	{
		return cpDateOfDeath;
	}

	public void setCpDateOfDeath(Timestamp cpDateOfDeath)
	{
		this.cpDateOfDeath = cpDateOfDeath;
	}

	public String getCpGivenName()
	{
		return cpGivenName;
	}

	public void setCpGivenName(String cpGivenName)
	{
		this.cpGivenName = cpGivenName;
	}

	public String getCpMailAddrType()
	{
		return cpMailAddrType;
	}

	public void setCpMailAddrType(String cpMailAddrType)
	{
		this.cpMailAddrType = cpMailAddrType;
	}

	public String getCpMailCareOf()
	{
		return cpMailCareOf;
	}

	public void setCpMailCareOf(String cpMailCareOf)
	{
		this.cpMailCareOf = cpMailCareOf;
	}

	public String getCpMailCity()
	{
		return cpMailCity;
	}

	public void setCpMailCity(String cpMailCity)
	{
		this.cpMailCity = cpMailCity;
	}

	public String getCpMailCounty()
	{
		return cpMailCounty;
	}

	public void setCpMailCounty(String cpMailCounty)
	{
		this.cpMailCounty = cpMailCounty;
	}

	public String getCpMailMilPoType()
	{
		return cpMailMilPoType;
	}

	public void setCpMailMilPoType(String cpMailMilPoType)
	{
		this.cpMailMilPoType = cpMailMilPoType;
	}

	public String getCpMailMilStateCode()
	{
		return cpMailMilStateCode;
	}

	public void setCpMailMilStateCode(String cpMailMilStateCode)
	{
		this.cpMailMilStateCode = cpMailMilStateCode;
	}

	public String getCpMailState()
	{
		return cpMailState;
	}

	public void setCpMailState(String cpMailState)
	{
		this.cpMailState = cpMailState;
	}

	public String getCpMailStreet1()
	{
		return cpMailStreet1;
	}

	public void setCpMailStreet1(String cpMailStreet1)
	{
		this.cpMailStreet1 = cpMailStreet1;
	}

	public String getCpMailStreet2()
	{
		return cpMailStreet2;
	}

	public void setCpMailStreet2(String cpMailStreet2)
	{
		this.cpMailStreet2 = cpMailStreet2;
	}

	public String getCpMailStreet3()
	{
		return cpMailStreet3;
	}

	public void setCpMailStreet3(String cpMailStreet3)
	{
		this.cpMailStreet3 = cpMailStreet3;
	}

	public long getCpMailZipCode()
	{
		return cpMailZipCode;
	}

	public void setCpMailZipCode(long cpMailZipCode)
	{
		this.cpMailZipCode = cpMailZipCode;
	}

	public long getCpMailZipCodeExt()
	{
		return cpMailZipCodeExt;
	}

	public void setCpMailZipCodeExt(long cpMailZipCodeExt)
	{
		this.cpMailZipCodeExt = cpMailZipCodeExt;
	}

	public String getCpMiddleName()
	{
		return cpMiddleName;
	}

	public void setCpMiddleName(String cpMiddleName)
	{
		this.cpMiddleName = cpMiddleName;
	}

	public String getCpProgramType()
	{
		return cpProgramType;
	}

	public void setCpProgramType(String cpProgramType)
	{
		this.cpProgramType = cpProgramType;
	}

	public String getCpResAddrType()
	{
		return cpResAddrType;
	}

	public void setCpResAddrType(String cpResAddrType)
	{
		this.cpResAddrType = cpResAddrType;
	}

	public String getCpResCareOf()
	{
		return cpResCareOf;
	}

	public void setCpResCareOf(String cpResCareOf)
	{
		this.cpResCareOf = cpResCareOf;
	}

	public String getCpResCity()
	{
		return cpResCity;
	}

	public void setCpResCity(String cpResCity)
	{
		this.cpResCity = cpResCity;
	}

	public String getCpResCounty()
	{
		return cpResCounty;
	}

	public void setCpResCounty(String cpResCounty)
	{
		this.cpResCounty = cpResCounty;
	}

	public String getCpResMilPoType()
	{
		return cpResMilPoType;
	}

	public void setCpResMilPoType(String cpResMilPoType)
	{
		this.cpResMilPoType = cpResMilPoType;
	}

	public String getCpResMilStateCode()
	{
		return cpResMilStateCode;
	}

	public void setCpResMilStateCode(String cpResMilStateCode)
	{
		this.cpResMilStateCode = cpResMilStateCode;
	}

	public String getCpResState()
	{
		return cpResState;
	}

	public void setCpResState(String cpResState)
	{
		this.cpResState = cpResState;
	}

	public String getCpResStreet1()
	{
		return cpResStreet1;
	}

	public void setCpResStreet1(String cpResStreet1)
	{
		this.cpResStreet1 = cpResStreet1;
	}

	public String getCpResStreet2()
	{
		return cpResStreet2;
	}

	public void setCpResStreet2(String cpResStreet2)
	{
		this.cpResStreet2 = cpResStreet2;
	}

	public String getCpResStreet3()
	{
		return cpResStreet3;
	}

	public void setCpResStreet3(String cpResStreet3)
	{
		this.cpResStreet3 = cpResStreet3;
	}

	public long getCpResZipCode()
	{
		return cpResZipCode;
	}

	public void setCpResZipCode(long cpResZipCode)
	{
		this.cpResZipCode = cpResZipCode;
	}

	public long getCpResZipCodeExt()
	{
		return cpResZipCodeExt;
	}

	public void setCpResZipCodeExt(long cpResZipCodeExt)
	{
		this.cpResZipCodeExt = cpResZipCodeExt;
	}

	public String getCpSex()
	{
		return cpSex;
	}

	public void setCpSex(String cpSex)
	{
		this.cpSex = cpSex;
	}

	public long getCpSsn()
	{
		return cpSsn;
	}

	/**
	 * Takes a primitive, so no absent value can be stored; passing a null Long throws
	 * NullPointerException on unboxing.
	 */
	public void setCpSsn(long cpSsn)
	{
		this.cpSsn = cpSsn;
	}

	public String getCpSuffix()
	{
		return cpSuffix;
	}

	public void setCpSuffix(String cpSuffix)
	{
		this.cpSuffix = cpSuffix;
	}

	public String getCpSurname()
	{
		return cpSurname;
	}

	public void setCpSurname(String cpSurname)
	{
		this.cpSurname = cpSurname;
	}

	public Timestamp getCpTanfStartDate()
	{
		return cpTanfStartDate;
	}

	public void setCpTanfStartDate(Timestamp cpTanfStartDate)
	{
		this.cpTanfStartDate = cpTanfStartDate;
	}

	public Timestamp getCpTanfStopDate()
	{
		return cpTanfStopDate;
	}

	public void setCpTanfStopDate(Timestamp cpTanfStopDate)
	{
		this.cpTanfStopDate = cpTanfStopDate;
	}

	/**
	 * May return null, as custodialId is a boxed Long.
	 */
	public Long getCustodialId()
	{
		return custodialId;
	}

	/**
	 * Accepts null, which the comparison treats as different from any number.
	 */
	public void setCustodialId(Long custodialId)
	{
		this.custodialId = custodialId;
	}

	public Timestamp getDateOfReferral()
	{
		return dateOfReferral;
	}

	/**
	 * Changing only this value never makes the comparison fail, because dateOfReferral is skipped.
	 */
	public void setDateOfReferral(Timestamp dateOfReferral)
	{
		this.dateOfReferral = dateOfReferral;
	}

	public String getFullServiceOffice()
	{
		return fullServiceOffice;
	}

	public void setFullServiceOffice(String fullServiceOffice)
	{
		this.fullServiceOffice = fullServiceOffice;
	}

	public String getRefClosingReason()
	{
		return refClosingReason;
	}

	public void setRefClosingReason(String refClosingReason)
	{
		this.refClosingReason = refClosingReason;
	}

	public String getReferralComments()
	{
		return referralComments;
	}

	public void setReferralComments(String referralComments)
	{
		this.referralComments = referralComments;
	}

	public long getReferralNumber()
	{
		return referralNumber;
	}

	public void setReferralNumber(long referralNumber)
	{
		this.referralNumber = referralNumber;
	}

	public Timestamp getReferralStartDate()
	{
		return referralStartDate;
	}

	public void setReferralStartDate(Timestamp referralStartDate)
	{
		this.referralStartDate = referralStartDate;
	}

	public Timestamp getReferralStopDate()
	{
		return referralStopDate;
	}

	/**
	 * No check ties this to referralStartDate; any pair of values is stored as given.
	 */
	public void setReferralStopDate(Timestamp referralStopDate)
	{
		this.referralStopDate = referralStopDate;
	}

	public String getReferralSuppressionInd()
	{
		return referralSuppressionInd;
	}

	public void setReferralSuppressionInd(String referralSuppressionInd)
	{
		this.referralSuppressionInd = referralSuppressionInd;
	}

	public String getReferralTimestamp()
	{
		return referralTimestamp;
	}

	public void setReferralTimestamp(String referralTimestamp)
	{
		// Changing only this value never makes the comparison fail, because referralTimestamp is
		// skipped.
		this.referralTimestamp = referralTimestamp;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		// Stored but skipped by the comparison, so two records with sequence numbers 4 and 9 can
		// still match.
		this.seqNum = seqNum;
	}

	public String getSingleReferralReason()
	{
		return singleReferralReason;
	}

	public void setSingleReferralReason(String singleReferralReason)
	{
		this.singleReferralReason = singleReferralReason;
	}

	/**
	 * True when this referral row, as last sent, carries the same data as the referral generated
	 * now. The row's sequence numbers and the time stamps of sending are not compared.
	 */
	public boolean isSpacesAndGeneratedReferralTheSame(InChildReferralSendCargo generated)
	{
		// A missing generated record is never a match; returning here also keeps field.get from
		// being called with null, which would throw NullPointerException for an instance field.
		if (generated == null)
		{
			return false;
		}
		try
		{
			// getDeclaredFields lists only fields declared in this class, in no guaranteed order,
			// which does not matter because any mismatch ends the loop; a field added to this
			// class joins the comparison automatically unless its name is put in the skip list.
			for (java.lang.reflect.Field field : InChildReferralSendCargo.class.getDeclaredFields())
			{
				// Static fields, serialVersionUID and TYPE, belong to no instance and are skipped;
				// the three names are string literals, so renaming one of those fields would bring
				// it into the comparison without a compile error. Example: two records differing
				// only in seqNum, 4 against 9, and in dateOfReferral pass every check and end with
				// true.
				if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || java.util.Arrays.asList("seqNum", "dateOfReferral", "referralTimestamp").contains(field.getName()))
				{
					continue;
				}
				// field.get boxes primitive longs and returns Long and other object fields as
				// held, and Objects.equals treats two nulls as equal. Example: apMailZipCode 0 in
				// both records boxes to equal Longs and the loop goes on; apSsn null here against
				// 5L there returns false.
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
