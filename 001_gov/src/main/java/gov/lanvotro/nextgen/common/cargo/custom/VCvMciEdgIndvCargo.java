/*
 * Holds one individual's identifying details as a plain bean: name parts, birth date, gender code,
 * case and group numbers, and an individual id. Each setter stores its argument and each getter
 * returns it unchanged. The numeric and char fields are primitives, so a missing column value
 * reads as 0 or the null character rather than null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_CV_MCI_EDG_INDV: a property per column, named as the column in camel case.
 */
public class VCvMciEdgIndvCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization version, kept at 1; Java serialization checks it when it reads back a stored
	 * instance.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCvMciEdgIndv";

	private long caseNum;
	/**
	 * The Timestamp reference goes in and out as is, so a caller that changes the returned object
	 * also changes this record.
	 */
	private Timestamp dobDt;
	private long edgNum;
	private String firstName;
	private char genderCd;
	private String lastName;
	private String midName;
	/**
	 * Held as a long, so leading zeros are not part of the stored value, and an unset value reads
	 * 0.
	 */
	private long ssn;
	private String sufxName;
	private long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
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

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
