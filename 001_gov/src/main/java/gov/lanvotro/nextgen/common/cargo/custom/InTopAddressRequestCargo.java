/*
 * Carries one address request in 16 fields with plain getters and setters and no logic. caseNum
 * and indvId are boxed Longs, so they can be null and a missing value stays distinct from 0,
 * unlike the primitive claimId, debtNumber and ssn. Codes and the program year are kept as
 * Strings, so their format is whatever the caller sets.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_TOP_ADDRESS_REQUEST: a property per column, named as the column in camel case.
 */
public class InTopAddressRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequest";

	private String agency;
	/**
	 * A primitive double starting at 0.0, so to a reader an unset amount and a zero amount look
	 * the same.
	 */
	private double amountOwed;
	/**
	 * A caller that unboxes getCaseNum or getIndvId into a long gets NullPointerException if the
	 * field was never set.
	 */
	private Long caseNum;
	private long claimId;
	private long debtNumber;
	/**
	 * The setter stores the given Timestamp itself, so the caller and this object share one
	 * mutable value.
	 */
	private Timestamp delinquentDate;
	/**
	 * Kept as a String, so leading zeros and any non-digit text survive unchanged; no numeric
	 * check is made.
	 */
	private String dmfProgramYear;
	private String firstName;
	private Long indvId;
	private String judgmentDebtIndicator;
	private String lastName;
	private String localCode;
	private String masterFileCode;
	private String nameControl;
	private String site;
	/**
	 * A primitive long, so 0 also stands for unset, and leading zeros are dropped when a digit
	 * string is converted to fit.
	 */
	private long ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgency()
	{
		return agency;
	}

	public void setAgency(String agency)
	{
		this.agency = agency;
	}

	public double getAmountOwed()
	{
		return amountOwed;
	}

	public void setAmountOwed(double amountOwed)
	{
		this.amountOwed = amountOwed;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getClaimId()
	{
		return claimId;
	}

	public void setClaimId(long claimId)
	{
		this.claimId = claimId;
	}

	public long getDebtNumber()
	{
		return debtNumber;
	}

	public void setDebtNumber(long debtNumber)
	{
		this.debtNumber = debtNumber;
	}

	public Timestamp getDelinquentDate()
	{
		return delinquentDate;
	}

	public void setDelinquentDate(Timestamp delinquentDate)
	{
		this.delinquentDate = delinquentDate;
	}

	public String getDmfProgramYear()
	{
		return dmfProgramYear;
	}

	public void setDmfProgramYear(String dmfProgramYear)
	{
		this.dmfProgramYear = dmfProgramYear;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getJudgmentDebtIndicator()
	{
		return judgmentDebtIndicator;
	}

	public void setJudgmentDebtIndicator(String judgmentDebtIndicator)
	{
		this.judgmentDebtIndicator = judgmentDebtIndicator;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLocalCode()
	{
		return localCode;
	}

	public void setLocalCode(String localCode)
	{
		this.localCode = localCode;
	}

	public String getMasterFileCode()
	{
		return masterFileCode;
	}

	public void setMasterFileCode(String masterFileCode)
	{
		this.masterFileCode = masterFileCode;
	}

	public String getNameControl()
	{
		return nameControl;
	}

	public void setNameControl(String nameControl)
	{
		this.nameControl = nameControl;
	}

	public String getSite()
	{
		return site;
	}

	public void setSite(String site)
	{
		this.site = site;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}
}
