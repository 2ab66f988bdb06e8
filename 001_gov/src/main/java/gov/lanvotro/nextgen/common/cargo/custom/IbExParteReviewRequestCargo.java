/*
 * Holds one ex parte review request as thirteen properties, each behind a plain getter and setter.
 * No method validates, converts or derives a value. IbExParteReviewRequestExtCargo.getExtCargo
 * reads nine of these properties to fill its own fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IB_EX_PARTE_REVIEW_REQUEST: a property per column, named as the column in camel case.
 */
public class IbExParteReviewRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE hands back this fixed string, which drops the Cargo suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequest";

	/**
	 * Both case numbers here are Strings, unlike the long caseNum of IbCasesCargo, so comparing
	 * the two needs a conversion.
	 */
	private String caseNum;
	private String caseRecordLocatedSw;
	private long indvId;
	/**
	 * informationReceivedDt, periodBeginDt and periodEndDt are plain text that is never parsed
	 * here, so their format is whatever the caller sets; only requestDt is a Timestamp.
	 */
	private String informationReceivedDt;
	private long officeNum;
	private String periodBeginDt;
	private String periodEndDt;
	private String requestCaseNum;
	private String requestDescription;
	/**
	 * setRequestDt stores the caller's Timestamp object itself, so later changes to that object
	 * show through this cargo.
	 */
	private Timestamp requestDt;
	private String requestProcessedSw;
	/**
	 * Unset, this sequence number, indvId and officeNum each read 0.
	 */
	private long requestSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseRecordLocatedSw()
	{
		return caseRecordLocatedSw;
	}

	public void setCaseRecordLocatedSw(String caseRecordLocatedSw)
	{
		this.caseRecordLocatedSw = caseRecordLocatedSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInformationReceivedDt()
	{
		return informationReceivedDt;
	}

	public void setInformationReceivedDt(String informationReceivedDt)
	{
		this.informationReceivedDt = informationReceivedDt;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getPeriodBeginDt()
	{
		return periodBeginDt;
	}

	public void setPeriodBeginDt(String periodBeginDt)
	{
		this.periodBeginDt = periodBeginDt;
	}

	public String getPeriodEndDt()
	{
		return periodEndDt;
	}

	public void setPeriodEndDt(String periodEndDt)
	{
		this.periodEndDt = periodEndDt;
	}

	public String getRequestCaseNum()
	{
		return requestCaseNum;
	}

	public void setRequestCaseNum(String requestCaseNum)
	{
		this.requestCaseNum = requestCaseNum;
	}

	public String getRequestDescription()
	{
		return requestDescription;
	}

	public void setRequestDescription(String requestDescription)
	{
		this.requestDescription = requestDescription;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public String getRequestProcessedSw()
	{
		return requestProcessedSw;
	}

	public void setRequestProcessedSw(String requestProcessedSw)
	{
		this.requestProcessedSw = requestProcessedSw;
	}

	public long getRequestSeqNum()
	{
		return requestSeqNum;
	}

	public void setRequestSeqNum(long requestSeqNum)
	{
		this.requestSeqNum = requestSeqNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
