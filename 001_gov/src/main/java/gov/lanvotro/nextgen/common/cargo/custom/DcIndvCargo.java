/*
 * Carries one individual's demographic and identity record as a mutable bean. Nearly every
 * accessor just returns or overwrites its field with no validation. getName derives a display name
 * from firstName and lastName when no name was set. dataChangedForAlias compares this instance
 * with another across seven identity values and reports whether any differ. Several values are
 * held in two forms that are never synchronized here, such as dob and dobDt, and ssn, SSNString
 * and claimedSsn, so callers must keep each group consistent themselves.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

/**
 * One row of DC_INDV: a property per column, named as the column in camel case.
 */
public class DcIndvCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed, so serialized instances stay readable after compatible changes; changing a field's
	 * type still breaks reading older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's qualified name without the Cargo suffix, returned by getTYPE; as a literal it
	 * does not follow a rename.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndv";

	private String address;
	private String adoptionSw;
	/**
	 * Stored as a String set by callers; nothing here computes it from dob or dobDt.
	 */
	private String age;
	private String aliasName;
	private String auditUserId;
	private char authRepSw;
	private String benCapExemp;
	/**
	 * A boxed Long, so unlike the primitive ids it can be null. Unboxing a null into a long throws
	 * NullPointerException.
	 */
	private Long billingNumber;
	private String citizenshipVrf;
	/**
	 * An int held independently of the long ssn and the text SSNString; none of the three is
	 * derived from another here.
	 */
	private int claimedSsn;
	/**
	 * The only java.util.Date field in this class; deathDt, dobDt and fileClearanceDt are
	 * Timestamps.
	 */
	private Date conceptionMonth;
	private Timestamp deathDt;
	private String deceasedDtVrfCd;
	/**
	 * deleteSw, inactiveInd and voidSw are separate chars, each the NUL character until set.
	 * Nothing here makes one imply another.
	 */
	private char deleteSw;
	/**
	 * A String kept apart from dobDt. dataChangedForAlias compares dobDt only, so a change to dob
	 * alone reports no change.
	 */
	private String dob;
	private Timestamp dobDt;
	private String dobVrfCd;
	private String entRecNo;
	private char epcSw;
	private char es100Sw;
	private String estimatedDobSw;
	private String ethinicityOth;
	private String ethnicityCd;
	/**
	 * fileClearanceDt and fileClearanceSw are set independently; setting the date does not set the
	 * switch.
	 */
	private Timestamp fileClearanceDt;
	private char fileClearanceSw;
	private String firstName;
	/**
	 * A single char compared with != in dataChangedForAlias, so two letters that differ only in
	 * case count as a change.
	 */
	private char genderCd;
	private String identityVrf;
	private char inactiveInd;
	private long indvId;
	private String lastName;
	private char legalGuardianSw;
	private String maritalStatus;
	private String memIdNum;
	private String memRecNo;
	private String mergeSeparateInd;
	private String midName;
	/**
	 * Once non-null, this overrides the first-plus-last value that getName would otherwise build.
	 */
	private String name;
	private char powerOfAttSw;
	private String prefSpokenLangCd;
	private String prefWrittenLangCd;
	private String prefixName;
	private String raceCd;
	private String raceOth;
	private String rowid;
	/**
	 * Text held apart from the numeric ssn and never parsed from or into it here;
	 * dataChangedForAlias ignores it.
	 */
	private String SSNString;
	private String srcCode;
	/**
	 * A plain flag set only through its setter. Changing ssn or any other field does not raise it.
	 */
	private boolean ssDataChanged;
	private String ssDisplayMessage;
	private char ssaValidationSw;
	private String ssaVrfCd;
	/**
	 * A primitive long that reads 0 until set. As a number it keeps no leading zeros, so a text
	 * form like 0042 would be held as 42.
	 */
	private long ssn;
	private String ssnVrfCd;
	private String sufxName;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAdoptionSw()
	{
		return adoptionSw;
	}

	public void setAdoptionSw(String adoptionSw)
	{
		this.adoptionSw = adoptionSw;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getAliasName()
	{
		return aliasName;
	}

	public void setAliasName(String aliasName)
	{
		this.aliasName = aliasName;
	}

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public char getAuthRepSw()
	{
		return authRepSw;
	}

	public void setAuthRepSw(char authRepSw)
	{
		this.authRepSw = authRepSw;
	}

	public String getBenCapExemp()
	{
		return benCapExemp;
	}

	public void setBenCapExemp(String benCapExemp)
	{
		this.benCapExemp = benCapExemp;
	}

	public Long getBillingNumber()
	{
		return billingNumber;
	}

	public void setBillingNumber(Long billingNumber)
	{
		this.billingNumber = billingNumber;
	}

	public String getCitizenshipVrf()
	{
		return citizenshipVrf;
	}

	public void setCitizenshipVrf(String citizenshipVrf)
	{
		this.citizenshipVrf = citizenshipVrf;
	}

	public int getClaimedSsn()
	{
		return claimedSsn;
	}

	public void setClaimedSsn(int claimedSsn)
	{
		this.claimedSsn = claimedSsn;
	}

	public Date getConceptionMonth()
	{
		return conceptionMonth;
	}

	public void setConceptionMonth(Date conceptionMonth)
	{
		this.conceptionMonth = conceptionMonth;
	}

	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public String getDeceasedDtVrfCd()
	{
		return deceasedDtVrfCd;
	}

	public void setDeceasedDtVrfCd(String deceasedDtVrfCd)
	{
		this.deceasedDtVrfCd = deceasedDtVrfCd;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getDobVrfCd()
	{
		return dobVrfCd;
	}

	public void setDobVrfCd(String dobVrfCd)
	{
		this.dobVrfCd = dobVrfCd;
	}

	public String getEntRecNo()
	{
		return entRecNo;
	}

	public void setEntRecNo(String entRecNo)
	{
		this.entRecNo = entRecNo;
	}

	public char getEpcSw()
	{
		return epcSw;
	}

	public void setEpcSw(char epcSw)
	{
		this.epcSw = epcSw;
	}

	public char getEs100Sw()
	{
		return es100Sw;
	}

	public void setEs100Sw(char es100Sw)
	{
		this.es100Sw = es100Sw;
	}

	public String getEstimatedDobSw()
	{
		return estimatedDobSw;
	}

	public void setEstimatedDobSw(String estimatedDobSw)
	{
		this.estimatedDobSw = estimatedDobSw;
	}

	public String getEthinicityOth()
	{
		return ethinicityOth;
	}

	public void setEthinicityOth(String ethinicityOth)
	{
		this.ethinicityOth = ethinicityOth;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public Timestamp getFileClearanceDt()
	{
		return fileClearanceDt;
	}

	public void setFileClearanceDt(Timestamp fileClearanceDt)
	{
		this.fileClearanceDt = fileClearanceDt;
	}

	public char getFileClearanceSw()
	{
		return fileClearanceSw;
	}

	public void setFileClearanceSw(char fileClearanceSw)
	{
		this.fileClearanceSw = fileClearanceSw;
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

	public String getIdentityVrf()
	{
		return identityVrf;
	}

	public void setIdentityVrf(String identityVrf)
	{
		this.identityVrf = identityVrf;
	}

	public char getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(char inactiveInd)
	{
		this.inactiveInd = inactiveInd;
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

	public char getLegalGuardianSw()
	{
		return legalGuardianSw;
	}

	public void setLegalGuardianSw(char legalGuardianSw)
	{
		this.legalGuardianSw = legalGuardianSw;
	}

	public String getMaritalStatus()
	{
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus)
	{
		this.maritalStatus = maritalStatus;
	}

	public String getMemIdNum()
	{
		return memIdNum;
	}

	public void setMemIdNum(String memIdNum)
	{
		this.memIdNum = memIdNum;
	}

	public String getMemRecNo()
	{
		return memRecNo;
	}

	public void setMemRecNo(String memRecNo)
	{
		this.memRecNo = memRecNo;
	}

	public String getMergeSeparateInd()
	{
		return mergeSeparateInd;
	}

	public void setMergeSeparateInd(String mergeSeparateInd)
	{
		this.mergeSeparateInd = mergeSeparateInd;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	/**
	 * @return the name set, else the individual's first and last name
	 */
	public String getName()
	{
		// Derives a name only when name is null and at least one of firstName or lastName is
		// non-null. With all three null it falls through and returns null. The derived value is
		// not stored, so a later setFirstName changes the next result.
		if (name == null && (firstName != null || lastName != null))
		{
			// Example: firstName "Ann" with lastName null builds "Ann " and trims it to "Ann".
			// firstName "Ann " with lastName "Lee" gives "Ann  Lee", keeping the inner double
			// space, because trim strips only the ends.
			return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
		}
		// Any non-null name is returned as set, even if firstName or lastName changed afterwards.
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public char getPowerOfAttSw()
	{
		return powerOfAttSw;
	}

	public void setPowerOfAttSw(char powerOfAttSw)
	{
		this.powerOfAttSw = powerOfAttSw;
	}

	public String getPrefSpokenLangCd()
	{
		return prefSpokenLangCd;
	}

	public void setPrefSpokenLangCd(String prefSpokenLangCd)
	{
		this.prefSpokenLangCd = prefSpokenLangCd;
	}

	public String getPrefWrittenLangCd()
	{
		return prefWrittenLangCd;
	}

	public void setPrefWrittenLangCd(String prefWrittenLangCd)
	{
		this.prefWrittenLangCd = prefWrittenLangCd;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getRaceOth()
	{
		return raceOth;
	}

	public void setRaceOth(String raceOth)
	{
		this.raceOth = raceOth;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSSNString()
	{
		return SSNString;
	}

	public void setSSNString(String SSNString)
	{
		this.SSNString = SSNString;
	}

	public String getSrcCode()
	{
		return srcCode;
	}

	public void setSrcCode(String srcCode)
	{
		this.srcCode = srcCode;
	}

	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(char ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public String getSsaVrfCd()
	{
		return ssaVrfCd;
	}

	public void setSsaVrfCd(String ssaVrfCd)
	{
		this.ssaVrfCd = ssaVrfCd;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSsnVrfCd()
	{
		return ssnVrfCd;
	}

	public void setSsnVrfCd(String ssnVrfCd)
	{
		this.ssnVrfCd = ssnVrfCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	/**
	 * @return true when a value an alias row keeps (first, middle and last name, suffix, SSN, date
	 *         of birth, gender) differs from the stored individual's
	 */
	public boolean dataChangedForAlias(DcIndvCargo stored)
	{
		// stored must be non-null, since the first stored.getFirstName() call would otherwise
		// throw NullPointerException. Objects.equals treats two nulls as equal and compares
		// strings case-sensitively, while ssn and genderCd use primitive !=. Evaluation stops at
		// the first difference. Timestamp.equals also compares nanoseconds, so dobDt values
		// differing only below the millisecond count as changed. Other fields, such as prefixName,
		// aliasName, SSNString or dob, never affect the result.
		return !Objects.equals(firstName, stored.getFirstName())
				|| !Objects.equals(midName, stored.getMidName())
				|| !Objects.equals(lastName, stored.getLastName())
				|| !Objects.equals(sufxName, stored.getSufxName())
				|| ssn != stored.getSsn()
				|| !Objects.equals(dobDt, stored.getDobDt())
				|| genderCd != stored.getGenderCd();
	}
}
