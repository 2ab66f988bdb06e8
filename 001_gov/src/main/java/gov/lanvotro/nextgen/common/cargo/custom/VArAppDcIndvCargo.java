/*
 * Holds one person's name parts, birth date, gender code and switches for an application, all as
 * plain properties. No method checks, trims or combines the values: building a full name from
 * first, middle, last and suffix, or working out an age from the birth date, is left to callers,
 * and any name part may be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AR_APP_DC_INDV: a property per column, named as the column in camel case.
 */
public class VArAppDcIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndv";

	/**
	 * The switches are single chars; a switch that was never set holds the zero char rather than a
	 * letter, so a test against any letter fails for it.
	 */
	private char aidRequestSw;
	/**
	 * The same Timestamp object is handed in and out, so changing it after a set or get changes
	 * this row.
	 */
	private Timestamp dobDt;
	private char fileClearanceSw;
	private String firstName;
	/**
	 * A String here, whereas VArApplicationIndvCargo keeps gender as a char, so copying between
	 * the two needs a conversion.
	 */
	private String genderCd;
	private char headOfHouseholdSw;
	private String lastName;
	private String midName;
	private String sufxName;
	private String t1AppNum;
	private Timestamp t1CreateDt;
	private long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAidRequestSw()
	{
		return aidRequestSw;
	}

	public void setAidRequestSw(char aidRequestSw)
	{
		this.aidRequestSw = aidRequestSw;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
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

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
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

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}

	public Timestamp getT1CreateDt()
	{
		return t1CreateDt;
	}

	public void setT1CreateDt(Timestamp t1CreateDt)
	{
		this.t1CreateDt = t1CreateDt;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
