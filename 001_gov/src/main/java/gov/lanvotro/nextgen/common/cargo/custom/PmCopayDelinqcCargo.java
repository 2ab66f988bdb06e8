/*
 * Holds three String values, an enrollment id and two sequence numbers, with accessor pairs that
 * store and return each value unchanged. getTYPE returns one fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_COPAY_DELINQC: a property per column, named as the column in camel case.
 */
public class PmCopayDelinqcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmCopayDelinqc";

	/**
	 * The sequence numbers are Strings, so they compare as text: "10" sorts before "9", and no
	 * numeric order or increment is applied here.
	 */
	private String enrlmntCopayDelinqcSeqNum;
	private String enrlmntCopaySeqNum;
	private String enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEnrlmntCopayDelinqcSeqNum()
	{
		return enrlmntCopayDelinqcSeqNum;
	}

	public void setEnrlmntCopayDelinqcSeqNum(String enrlmntCopayDelinqcSeqNum)
	{
		this.enrlmntCopayDelinqcSeqNum = enrlmntCopayDelinqcSeqNum;
	}

	public String getEnrlmntCopaySeqNum()
	{
		return enrlmntCopaySeqNum;
	}

	public void setEnrlmntCopaySeqNum(String enrlmntCopaySeqNum)
	{
		this.enrlmntCopaySeqNum = enrlmntCopaySeqNum;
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
