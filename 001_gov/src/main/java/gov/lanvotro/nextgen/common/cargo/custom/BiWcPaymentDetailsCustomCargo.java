/*
 * Holds a case number and a referral code in private fields, each read and written through a
 * getter and setter that store and return the value unchanged. getTYPE adds a fixed type name, and
 * the rest of the behaviour comes from the AuditType0Cargo base.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_WC_PAYMENT_DETAILS_CUSTOM: a property per column, named as the column in camel case.
 */
public class BiWcPaymentDetailsCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiWcPaymentDetailsCustom";

	/**
	 * A primitive long, so an unset case number reads as 0 and cannot be told apart from an
	 * explicit zero.
	 */
	private long caseNum;
	private String referredToCd;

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

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}
}
