/*
 * Carries B-prefixed and D-prefixed groups of names, dates and codes, plus the date searched, the
 * searcher, the source, the result text, a current-as-of date and a long individual id, as a
 * mutable serializable bean. Every getter returns its field unchanged and every setter stores its
 * argument without checks, so the groups are never compared with or derived from one another.
 * Unset chars read as the null character, unset references as null and indvId as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_VR: a property per column, named as the column in camel case.
 */
public class InNdVerifyVrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVr";

	/**
	 * These field names start with a capital letter. Under the standard java.beans naming rule, a
	 * getter such as getBBirthCity yields the property name BBirthCity because its first two
	 * letters are capitals, so reflective property names match the field names exactly, while
	 * getCurrentAsOf yields currentAsOf.
	 */
	private String BBirthCity;
	private String BBirthCounty;
	private Timestamp BBirthDate;
	private String BBirthParentsMaritalStatus;
	private String BBirthState;
	private String BClaimStatus;
	private String BFathersName;
	private Timestamp BFilingDate;
	private String BFirstName;
	private String BGender;
	private String BLastName;
	private String BMiddleName;
	private String BMothersCountyResidence;
	private String BMothersMaidenName;
	private String BMothersStateResidence;
	private String BPayStatus;
	/**
	 * Single chars: an unset value is the null character, not null, and a code longer than one
	 * character cannot be stored.
	 */
	private char BRank;
	private char BSsnAppliedFor;
	/**
	 * Timestamp fields keep the object passed in, not a copy.
	 */
	private Timestamp currentAsOf;
	private Timestamp DBirthDate;
	private Timestamp DDeathDate;
	private String DFirstName;
	private String DLastName;
	/**
	 * Held as a String, unlike the numeric ssn fields of the other verify cargos, so leading zeros
	 * and any separators are kept as given.
	 */
	private String DSsn;
	private Timestamp dateSearched;
	/**
	 * A long, whereas InNdVerifyVrCustomCargo holds its indvId as a String; moving a value between
	 * them needs Long.parseLong or String.valueOf, and parseLong throws NumberFormatException on
	 * null, empty or non-digit text.
	 */
	private long indvId;
	private String resultReturned;
	private String searchedBy;
	private String source;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBBirthCity()
	{
		return BBirthCity;
	}

	/**
	 * The parameter has the same capitalised name as the field, so the this. prefix is what makes
	 * the assignment reach the field instead of the parameter.
	 */
	public void setBBirthCity(String BBirthCity)
	{
		this.BBirthCity = BBirthCity;
	}

	public String getBBirthCounty()
	{
		return BBirthCounty;
	}

	public void setBBirthCounty(String BBirthCounty)
	{
		this.BBirthCounty = BBirthCounty;
	}

	public Timestamp getBBirthDate()
	{
		return BBirthDate;
	}

	public void setBBirthDate(Timestamp BBirthDate)
	{
		this.BBirthDate = BBirthDate;
	}

	public String getBBirthParentsMaritalStatus()
	{
		return BBirthParentsMaritalStatus;
	}

	public void setBBirthParentsMaritalStatus(String BBirthParentsMaritalStatus)
	{
		this.BBirthParentsMaritalStatus = BBirthParentsMaritalStatus;
	}

	public String getBBirthState()
	{
		return BBirthState;
	}

	public void setBBirthState(String BBirthState)
	{
		this.BBirthState = BBirthState;
	}

	public String getBClaimStatus()
	{
		return BClaimStatus;
	}

	public void setBClaimStatus(String BClaimStatus)
	{
		this.BClaimStatus = BClaimStatus;
	}

	public String getBFathersName()
	{
		return BFathersName;
	}

	public void setBFathersName(String BFathersName)
	{
		this.BFathersName = BFathersName;
	}

	public Timestamp getBFilingDate()
	{
		return BFilingDate;
	}

	public void setBFilingDate(Timestamp BFilingDate)
	{
		this.BFilingDate = BFilingDate;
	}

	public String getBFirstName()
	{
		return BFirstName;
	}

	public void setBFirstName(String BFirstName)
	{
		this.BFirstName = BFirstName;
	}

	public String getBGender()
	{
		return BGender;
	}

	public void setBGender(String BGender)
	{
		this.BGender = BGender;
	}

	public String getBLastName()
	{
		return BLastName;
	}

	public void setBLastName(String BLastName)
	{
		this.BLastName = BLastName;
	}

	public String getBMiddleName()
	{
		return BMiddleName;
	}

	public void setBMiddleName(String BMiddleName)
	{
		this.BMiddleName = BMiddleName;
	}

	public String getBMothersCountyResidence()
	{
		return BMothersCountyResidence;
	}

	public void setBMothersCountyResidence(String BMothersCountyResidence)
	{
		this.BMothersCountyResidence = BMothersCountyResidence;
	}

	public String getBMothersMaidenName()
	{
		return BMothersMaidenName;
	}

	public void setBMothersMaidenName(String BMothersMaidenName)
	{
		this.BMothersMaidenName = BMothersMaidenName;
	}

	public String getBMothersStateResidence()
	{
		return BMothersStateResidence;
	}

	public void setBMothersStateResidence(String BMothersStateResidence)
	{
		this.BMothersStateResidence = BMothersStateResidence;
	}

	public String getBPayStatus()
	{
		return BPayStatus;
	}

	public void setBPayStatus(String BPayStatus)
	{
		this.BPayStatus = BPayStatus;
	}

	public char getBRank()
	{
		return BRank;
	}

	/**
	 * Takes any char, with no check on its value.
	 */
	public void setBRank(char BRank)
	{
		this.BRank = BRank;
	}

	public char getBSsnAppliedFor()
	{
		return BSsnAppliedFor;
	}

	public void setBSsnAppliedFor(char BSsnAppliedFor)
	{
		this.BSsnAppliedFor = BSsnAppliedFor;
	}

	public Timestamp getCurrentAsOf()
	{
		return currentAsOf;
	}

	public void setCurrentAsOf(Timestamp currentAsOf)
	{
		this.currentAsOf = currentAsOf;
	}

	public Timestamp getDBirthDate()
	{
		return DBirthDate;
	}

	public void setDBirthDate(Timestamp DBirthDate)
	{
		this.DBirthDate = DBirthDate;
	}

	public Timestamp getDDeathDate()
	{
		return DDeathDate;
	}

	public void setDDeathDate(Timestamp DDeathDate)
	{
		this.DDeathDate = DDeathDate;
	}

	public String getDFirstName()
	{
		return DFirstName;
	}

	public void setDFirstName(String DFirstName)
	{
		this.DFirstName = DFirstName;
	}

	public String getDLastName()
	{
		return DLastName;
	}

	public void setDLastName(String DLastName)
	{
		this.DLastName = DLastName;
	}

	public String getDSsn()
	{
		return DSsn;
	}

	/**
	 * Stores the text as given, null and empty included.
	 */
	public void setDSsn(String DSsn)
	{
		this.DSsn = DSsn;
	}

	public Timestamp getDateSearched()
	{
		return dateSearched;
	}

	/**
	 * No ordering is checked between dateSearched and currentAsOf.
	 */
	public void setDateSearched(Timestamp dateSearched)
	{
		this.dateSearched = dateSearched;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getResultReturned()
	{
		return resultReturned;
	}

	/**
	 * Free text; nothing here ties it to the other fields.
	 */
	public void setResultReturned(String resultReturned)
	{
		this.resultReturned = resultReturned;
	}

	public String getSearchedBy()
	{
		return searchedBy;
	}

	public void setSearchedBy(String searchedBy)
	{
		this.searchedBy = searchedBy;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}
}
