/*
 * Holds one alias row for a person, with name parts, birth date, gender and ssn, keyed by indvId
 * and aliasIndSeqNum, all set and read directly with no checks or derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ALIAS: a property per column, named as the column in camel case.
 */
public class DcAliasCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept at 1L; a changed value breaks loading of earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAlias";

	/**
	 * Both identifiers are longs that read 0 until set.
	 */
	private long aliasIndSeqNum;
	private Timestamp dobDt;
	private String firstName;
	private char genderCd;
	private long indvId;
	private String lastName;
	private String midName;
	private String rowid;
	/**
	 * ssn is a long, so leading zeros are not kept: 012345678 stored and printed back shows
	 * 12345678, and any dash formatting is lost.
	 */
	private long ssn;
	/**
	 * sufxName is a String separate from the other name parts; no full name is assembled here.
	 */
	private String sufxName;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAliasIndSeqNum()
	{
		return aliasIndSeqNum;
	}

	public void setAliasIndSeqNum(long aliasIndSeqNum)
	{
		this.aliasIndSeqNum = aliasIndSeqNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
