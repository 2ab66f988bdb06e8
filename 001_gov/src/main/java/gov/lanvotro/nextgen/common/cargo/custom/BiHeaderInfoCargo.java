/*
 * Carries the header values of one BI_HEADER_INFO row as a mutable bean. Each setter stores its
 * argument as given and each getter returns the stored field. The one exception is getPIName,
 * which builds a "last, first" display name from lastName and firstName when no name was stored.
 * No method checks, trims or converts a value, and the class keeps no state beyond its own fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_HEADER_INFO: a property per column, named as the column in camel case.
 */
public class BiHeaderInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed so that the serialized form keeps one identity when members change; if it is changed,
	 * deserializing older streams fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; the text lacks the Cargo suffix of this class, so it
	 * never equals getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiHeaderInfo";

	private String age;
	private String caseModeCd;
	private String caseName;
	/**
	 * Primitive longs default to 0, so an unset caseNum, edgNum or ssn reads 0, not null, and
	 * cannot be told apart from a stored 0.
	 */
	private long caseNum;
	private String clientFirstName;
	private String clientLastName;
	/**
	 * Stored and returned by reference; Timestamp is mutable, so a caller that changes the object
	 * it got from getDobDt changes this cargo's value too.
	 */
	private Timestamp dobDt;
	private String edgFirstName;
	private String edgLastName;
	private String edgMonthlyStatus;
	/**
	 * edgFirstName, edgLastName and edgName are stored independently of each other and of
	 * firstName and lastName; getPIName reads none of them.
	 */
	private String edgName;
	private long edgNum;
	private String firstName;
	/**
	 * A char defaults to the zero char until set, so compare it with == against the expected code
	 * letter.
	 */
	private char genderCd;
	private String lastName;
	private String midName;
	/**
	 * A non-null value here is returned by getPIName unchanged; null makes that getter derive the
	 * name from lastName and firstName.
	 */
	private String PIName;
	private long ssn;
	/**
	 * ssn and ssnStr are separate fields; setting one leaves the other as it was, so callers must
	 * keep the two in step themselves.
	 */
	private String ssnStr;
	private String sufxName;

	/**
	 * Same constant for every instance; under java.beans naming this forms a read-only property
	 * named TYPE, since no setter exists.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientFirstName()
	{
		return clientFirstName;
	}

	public void setClientFirstName(String clientFirstName)
	{
		this.clientFirstName = clientFirstName;
	}

	public String getClientLastName()
	{
		return clientLastName;
	}

	public void setClientLastName(String clientLastName)
	{
		this.clientLastName = clientLastName;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEdgFirstName()
	{
		return edgFirstName;
	}

	public void setEdgFirstName(String edgFirstName)
	{
		this.edgFirstName = edgFirstName;
	}

	public String getEdgLastName()
	{
		return edgLastName;
	}

	public void setEdgLastName(String edgLastName)
	{
		this.edgLastName = edgLastName;
	}

	public String getEdgMonthlyStatus()
	{
		return edgMonthlyStatus;
	}

	public void setEdgMonthlyStatus(String edgMonthlyStatus)
	{
		this.edgMonthlyStatus = edgMonthlyStatus;
	}

	public String getEdgName()
	{
		return edgName;
	}

	public void setEdgName(String edgName)
	{
		this.edgName = edgName;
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

	/**
	 * The primary individual's name as the headers show it, "last, first" (as the EDG name), unless one was set.
	 */
	public String getPIName()
	{
		// Three cases are possible. A stored PIName wins. With none stored and a null lastName,
		// the result is null. Otherwise lastName, ", " and firstName are joined, so Doe and Jane
		// give "Doe, Jane", and a null firstName gives "Doe, null"; midName and sufxName are left
		// out.
		return PIName != null || lastName == null ? PIName : lastName + ", " + firstName;
	}

	/**
	 * Setting null brings back the derived "last, first" name; java.beans keeps the property name
	 * PIName as written, because its first two letters are capitals.
	 */
	public void setPIName(String PIName)
	{
		this.PIName = PIName;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSsnStr()
	{
		return ssnStr;
	}

	public void setSsnStr(String ssnStr)
	{
		this.ssnStr = ssnStr;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
