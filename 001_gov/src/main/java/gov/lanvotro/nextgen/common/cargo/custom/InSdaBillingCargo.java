/*
 * Holds seven values for one row. Case, individual and provider numbers are primitive longs, a
 * document number and an assignment sequence are Strings, and a pay period is held as two
 * Timestamps. Each accessor reads or writes its field directly, and getTYPE returns a fixed type
 * string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SDA_BILLING: a property per column, named as the column in camel case.
 */
public class InSdaBillingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdaBilling";

	private long caseNum;
	/**
	 * documentNum and sdaAssignSeqNum are Strings, so leading zeros and non-digit characters are
	 * kept as set.
	 */
	private String documentNum;
	private long indvId;
	/**
	 * Nothing checks that payBeginDt comes before payEndDt, and either may be null; both setters
	 * keep the caller's Timestamp objects rather than copies.
	 */
	private Timestamp payBeginDt;
	private Timestamp payEndDt;
	/**
	 * providerId is a long here but an int in InRcvFAJVo, so moving a value from here to there
	 * narrows it.
	 */
	private long providerId;
	private String sdaAssignSeqNum;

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

	public String getDocumentNum()
	{
		return documentNum;
	}

	public void setDocumentNum(String documentNum)
	{
		this.documentNum = documentNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getPayBeginDt()
	{
		return payBeginDt;
	}

	public void setPayBeginDt(Timestamp payBeginDt)
	{
		this.payBeginDt = payBeginDt;
	}

	public Timestamp getPayEndDt()
	{
		return payEndDt;
	}

	public void setPayEndDt(Timestamp payEndDt)
	{
		this.payEndDt = payEndDt;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getSdaAssignSeqNum()
	{
		return sdaAssignSeqNum;
	}

	public void setSdaAssignSeqNum(String sdaAssignSeqNum)
	{
		this.sdaAssignSeqNum = sdaAssignSeqNum;
	}
}
