/*
 * Gathers, for one individual in a case, the program code, name parts, demographics, verification
 * codes, switches, row ids, and create, update, archive and end dates. Repeated case numbers,
 * individual ids and dates are told apart by t1, t2 and t3 prefixes. It is a plain bean: values
 * pass through setters and getters unchanged, except that gender can also be set from a char.
 * Field types vary even for like values, with dates as String, Timestamp or Object and switches as
 * String or char, so callers must use the matching type for each property.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_CASE_INDV_PROGRAM: a property per column, named as the column in camel case.
 */
public class VDcCaseIndvProgramCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgram";

	/**
	 * An end date held as text; this class does no parsing or range check on it.
	 */
	private String chipEndDt;
	/**
	 * Row ids are kept as strings; this class neither parses nor checks them.
	 */
	private String dcCaseIndividualRid;
	private String dcCaseProgramIndvRid;
	private String dcIndvRid;
	private String deathDt;
	private Timestamp dobDt;
	private String dobVrfCd;
	private String ethnicityCd;
	/**
	 * This switch and ssaValidationSw are Strings here and may be null, while headOfHouseholdSw is
	 * a char and cannot be.
	 */
	private String fileClearanceSw;
	private String firstName;
	/**
	 * Stored as a String; the char overload of setGenderCd converts its argument into this field.
	 */
	private String genderCd;
	private char headOfHouseholdSw;
	private String lastName;
	private String midName;
	private String progCd;
	private String raceCd;
	private String ssaValidationSw;
	/**
	 * A long, so leading zeros are not kept, and an unset value reads 0.
	 */
	private long ssn;
	private String ssnVrfCd;
	private String sufxName;
	/**
	 * The archive date is a Timestamp reference; it is null until it is set.
	 */
	private Timestamp t1ArchiveDt;
	private long t1CaseNum;
	/**
	 * Typed as Object, so any value type is accepted and getT1CreateDt hands it back as an Object;
	 * callers must check and cast it, and a wrong cast throws ClassCastException.
	 */
	private Object t1CreateDt;
	private String t1CreateUserId;
	/**
	 * The t1 and t2 end dates are text, while the create and update dates are Timestamps.
	 */
	private String t1EffEndDt;
	private long t1IndvId;
	private Timestamp t1UpdateDt;
	private long t2CaseNum;
	private Timestamp t2CreateDt;
	private String t2CreateUserId;
	private String t2EffEndDt;
	private long t2IndvId;
	/**
	 * Primitive long, so an unset transaction id reads 0.
	 */
	private long t2UniqueTransId;
	private Timestamp t2UpdateDt;
	/**
	 * The t3 prefix has only a create date and an individual id in this bean.
	 */
	private Timestamp t3CreateDt;
	private long t3IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChipEndDt()
	{
		return chipEndDt;
	}

	public void setChipEndDt(String chipEndDt)
	{
		this.chipEndDt = chipEndDt;
	}

	public String getDcCaseIndividualRid()
	{
		return dcCaseIndividualRid;
	}

	public void setDcCaseIndividualRid(String dcCaseIndividualRid)
	{
		this.dcCaseIndividualRid = dcCaseIndividualRid;
	}

	public String getDcCaseProgramIndvRid()
	{
		return dcCaseProgramIndvRid;
	}

	public void setDcCaseProgramIndvRid(String dcCaseProgramIndvRid)
	{
		this.dcCaseProgramIndvRid = dcCaseProgramIndvRid;
	}

	public String getDcIndvRid()
	{
		return dcIndvRid;
	}

	public void setDcIndvRid(String dcIndvRid)
	{
		this.dcIndvRid = dcIndvRid;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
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

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public String getFileClearanceSw()
	{
		return fileClearanceSw;
	}

	public void setFileClearanceSw(String fileClearanceSw)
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

	public String getGenderCd()
	{
		return genderCd;
	}

	/**
	 * String form: stores the argument as given, null included.
	 */
	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	/**
	 * Char form: String.valueOf turns 'M' into the one-letter string "M", so getGenderCd returns a
	 * String either way; the null character becomes a one-character string, not null.
	 */
	public void setGenderCd(char genderCd)
	{
		this.genderCd = String.valueOf(genderCd);
	}

	public char getHeadOfHouseholdSw()
	{
		return headOfHouseholdSw;
	}

	public void setHeadOfHouseholdSw(char headOfHouseholdSw)
	{
		this.headOfHouseholdSw = headOfHouseholdSw;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(String ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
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

	public Timestamp getT1ArchiveDt()
	{
		return t1ArchiveDt;
	}

	public void setT1ArchiveDt(Timestamp t1ArchiveDt)
	{
		this.t1ArchiveDt = t1ArchiveDt;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public Object getT1CreateDt()
	{
		return t1CreateDt;
	}

	/**
	 * Stores whatever object is passed, with no type check; see the field for how it reads back.
	 */
	public void setT1CreateDt(Object t1CreateDt)
	{
		this.t1CreateDt = t1CreateDt;
	}

	public String getT1CreateUserId()
	{
		return t1CreateUserId;
	}

	public void setT1CreateUserId(String t1CreateUserId)
	{
		this.t1CreateUserId = t1CreateUserId;
	}

	public String getT1EffEndDt()
	{
		return t1EffEndDt;
	}

	public void setT1EffEndDt(String t1EffEndDt)
	{
		this.t1EffEndDt = t1EffEndDt;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public Timestamp getT1UpdateDt()
	{
		return t1UpdateDt;
	}

	public void setT1UpdateDt(Timestamp t1UpdateDt)
	{
		this.t1UpdateDt = t1UpdateDt;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public Timestamp getT2CreateDt()
	{
		return t2CreateDt;
	}

	public void setT2CreateDt(Timestamp t2CreateDt)
	{
		this.t2CreateDt = t2CreateDt;
	}

	public String getT2CreateUserId()
	{
		return t2CreateUserId;
	}

	public void setT2CreateUserId(String t2CreateUserId)
	{
		this.t2CreateUserId = t2CreateUserId;
	}

	public String getT2EffEndDt()
	{
		return t2EffEndDt;
	}

	public void setT2EffEndDt(String t2EffEndDt)
	{
		this.t2EffEndDt = t2EffEndDt;
	}

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	public long getT2UniqueTransId()
	{
		return t2UniqueTransId;
	}

	public void setT2UniqueTransId(long t2UniqueTransId)
	{
		this.t2UniqueTransId = t2UniqueTransId;
	}

	public Timestamp getT2UpdateDt()
	{
		return t2UpdateDt;
	}

	public void setT2UpdateDt(Timestamp t2UpdateDt)
	{
		this.t2UpdateDt = t2UpdateDt;
	}

	public Timestamp getT3CreateDt()
	{
		return t3CreateDt;
	}

	public void setT3CreateDt(Timestamp t3CreateDt)
	{
		this.t3CreateDt = t3CreateDt;
	}

	public long getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(long t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}
}
