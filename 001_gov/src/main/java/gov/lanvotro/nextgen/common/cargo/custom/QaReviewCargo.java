/*
 * Holds one review record as a serializable bean. Each setter stores its argument and each getter
 * returns it; no field is derived from another, and getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_REVIEW: a property per column, named as the column in camel case.
 */
public class QaReviewCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus QaReview, without the Cargo suffix, so it does not match
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaReview";

	private String fileName;
	/**
	 * A primitive boolean starts as false, so a new cargo reports not read-only until
	 * setReadOnly(true) is called.
	 */
	private boolean readOnly;
	private String reviewFormType;
	/**
	 * A primitive long, so 0 stands for a review number that was never set.
	 */
	private long reviewNum;
	private String sampleTypeCd;
	private String securityKey;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/**
	 * Uses the get prefix rather than is; java.beans introspection accepts either one for a
	 * boolean, so the property is still named readOnly.
	 */
	public boolean getReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public String getReviewFormType()
	{
		return reviewFormType;
	}

	public void setReviewFormType(String reviewFormType)
	{
		this.reviewFormType = reviewFormType;
	}

	public long getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(long reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public String getSampleTypeCd()
	{
		return sampleTypeCd;
	}

	public void setSampleTypeCd(String sampleTypeCd)
	{
		this.sampleTypeCd = sampleTypeCd;
	}

	public String getSecurityKey()
	{
		return securityKey;
	}

	/**
	 * Stores the text as given; the getter returns it unchanged, with no masking or transformation
	 * in this class.
	 */
	public void setSecurityKey(String securityKey)
	{
		this.securityKey = securityKey;
	}
}
