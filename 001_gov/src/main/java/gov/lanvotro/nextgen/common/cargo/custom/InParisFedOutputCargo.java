/*
 * Holds one output row of two text values, a sequence number and an ssn, set and read back
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_PARIS_FED_OUTPUT: a property per column, named as the column in camel case.
 */
public class InParisFedOutputCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisFedOutput";

	/**
	 * Both fields are text here, while InParisFederalMatchCargo keeps federalSeqNum as text but
	 * ssn as a long, so ssn must be converted when copying across.
	 */
	private String parisFedSeqNum;
	private String ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getParisFedSeqNum()
	{
		return parisFedSeqNum;
	}

	public void setParisFedSeqNum(String parisFedSeqNum)
	{
		this.parisFedSeqNum = parisFedSeqNum;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}
}
