/*
 * Holds one record's values in private fields, each behind a getter and setter with no checks,
 * conversions or links between fields. A setter overwrites one field, and the matching getter
 * returns that value unchanged. Until they are set, fields keep Java defaults: null for the String
 * and Long fields, and the char value zero for the two char fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_FORM1103: a property per column, named as the column in camel case.
 */
public class DcForm1103Cargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing fields does not by itself cause a version mismatch when
	 * older serialized forms are read; fields missing from the stream come back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this value. It is the package name plus the class name without its Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcForm1103";

	private String birthCity;
	private String birthStateCd;
	/**
	 * Kept as text, not as a Timestamp, so nothing here parses or checks its format.
	 */
	private String dobDt;
	/**
	 * An unset char reads as the value zero, not as a letter or a space, so compare against
	 * explicit codes only after a setter has run.
	 */
	private char docInPossessionSw;
	private String documentReviewedCd;
	private String evalName;
	private String evalTitleCd;
	private char genderCd;
	/**
	 * A boxed Long, so an unset or cleared id is null. Most sibling cargos use a primitive long
	 * that defaults to 0 instead.
	 */
	private Long indvId;
	private String relationshipToPayeeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBirthCity()
	{
		return birthCity;
	}

	public void setBirthCity(String birthCity)
	{
		this.birthCity = birthCity;
	}

	public String getBirthStateCd()
	{
		return birthStateCd;
	}

	public void setBirthStateCd(String birthStateCd)
	{
		this.birthStateCd = birthStateCd;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public char getDocInPossessionSw()
	{
		return docInPossessionSw;
	}

	public void setDocInPossessionSw(char docInPossessionSw)
	{
		this.docInPossessionSw = docInPossessionSw;
	}

	public String getDocumentReviewedCd()
	{
		return documentReviewedCd;
	}

	public void setDocumentReviewedCd(String documentReviewedCd)
	{
		this.documentReviewedCd = documentReviewedCd;
	}

	public String getEvalName()
	{
		return evalName;
	}

	public void setEvalName(String evalName)
	{
		this.evalName = evalName;
	}

	public String getEvalTitleCd()
	{
		return evalTitleCd;
	}

	public void setEvalTitleCd(String evalTitleCd)
	{
		this.evalTitleCd = evalTitleCd;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getRelationshipToPayeeCd()
	{
		return relationshipToPayeeCd;
	}

	public void setRelationshipToPayeeCd(String relationshipToPayeeCd)
	{
		this.relationshipToPayeeCd = relationshipToPayeeCd;
	}
}
