/*
 * Holds one detail row of a separation request, linking an individual to a new individual key, an
 * application number, a case number, an effective date and two char switches. Each getter or
 * setter only returns or assigns one field, and getTYPE returns a fixed string. sepSeqNum has the
 * same String type as in DcSeparateReqCargo, so a detail can be matched to its request with
 * equals.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SEPARATE_REQ_DETAILS: a property per column, named as the column in camel case.
 */
public class DcSeparateReqDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqDetails";

	/**
	 * A String while caseNum is a long, so the two numbers are compared in different ways: equals
	 * for this one, == for the case.
	 */
	private String appNum;
	private long caseNum;
	private char createAppSw;
	/**
	 * Kept by reference: the Timestamp given to the setter is the one stored and returned.
	 */
	private Timestamp indvEffBeginDt;
	private long indvId;
	/**
	 * A separate long from indvId; setting one leaves the other unchanged, and both are 0 until
	 * set.
	 */
	private long newIndvId;
	/**
	 * Starts as the character with code zero, like createAppSw, until set.
	 */
	private char primaryIndvSw;
	private String sepSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCreateAppSw()
	{
		return createAppSw;
	}

	public void setCreateAppSw(char createAppSw)
	{
		this.createAppSw = createAppSw;
	}

	public Timestamp getIndvEffBeginDt()
	{
		return indvEffBeginDt;
	}

	public void setIndvEffBeginDt(Timestamp indvEffBeginDt)
	{
		this.indvEffBeginDt = indvEffBeginDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getNewIndvId()
	{
		return newIndvId;
	}

	public void setNewIndvId(long newIndvId)
	{
		this.newIndvId = newIndvId;
	}

	public char getPrimaryIndvSw()
	{
		return primaryIndvSw;
	}

	public void setPrimaryIndvSw(char primaryIndvSw)
	{
		this.primaryIndvSw = primaryIndvSw;
	}

	public String getSepSeqNum()
	{
		return sepSeqNum;
	}

	public void setSepSeqNum(String sepSeqNum)
	{
		this.sepSeqNum = sepSeqNum;
	}
}
