/*
 * Holds one copay row as a case number, an effective begin time, a copay amount and an enrollment
 * id, with plain accessor pairs and a fixed getTYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_ENRLMNT_COPAY: a property per column, named as the column in camel case.
 */
public class PmEnrlmntCopayCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntCopay";

	/**
	 * caseNum is an int here but a long in the payment and enrollment-status cargo types. Copying
	 * a long value in needs a cast, which keeps only the low 32 bits for values above 2147483647.
	 */
	private int caseNum;
	private Timestamp effBeginDt;
	private double enrlmntCopayAmt;
	private String enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public double getEnrlmntCopayAmt()
	{
		return enrlmntCopayAmt;
	}

	public void setEnrlmntCopayAmt(double enrlmntCopayAmt)
	{
		this.enrlmntCopayAmt = enrlmntCopayAmt;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}
}
