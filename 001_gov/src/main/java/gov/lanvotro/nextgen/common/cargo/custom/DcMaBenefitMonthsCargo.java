/*
 * Carries one benefit-month record, a case number and a month Timestamp, as fields behind getter
 * and setter pairs, extending AuditType0Cargo with Java serialization.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MA_BENEFIT_MONTHS: a property per column, named as the column in camel case.
 */
public class DcMaBenefitMonthsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonths";

	private Timestamp benefitMonth;
	/**
	 * A primitive long: an unset case number reads 0, not null.
	 */
	private long caseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		// The Timestamp is kept as given, with no truncation to the start of a month.
		this.benefitMonth = benefitMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}
}
