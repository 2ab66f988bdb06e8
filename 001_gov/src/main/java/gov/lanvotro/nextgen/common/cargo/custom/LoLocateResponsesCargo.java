/*
 * Holds one locate response row: the member and response IDs, the response's name, SSN, type and
 * date, a result code, source and confirmation details, a discard reason and a set of verification
 * fields. It extends AuditType0Cargo and returns a fixed type name from getTYPE. Field types are
 * mixed: codes and some dates are Strings, other dates are Timestamps, memberId and responseSsn
 * are longs, and two indicators are single chars.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of LO_LOCATE_RESPONSES: a property per column, named as the column in camel case.
 */
public class LoLocateResponsesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LoLocateResponses";

	/**
	 * Confirmation action and confirmation status are separate free-text fields, and this class
	 * does not keep them consistent with each other.
	 */
	private String confirmActionCd;
	private String confirmStatus;
	private String dateElementCd;
	private String discardReasonCd;
	private String locateResultCd;
	private char locateSourceIndicator;
	/**
	 * A long here but a String in LoLocateRequestCargo; an unset value reads as 0.
	 */
	private long memberId;
	private String otherSourceName;
	/**
	 * A Timestamp, while verfDt further down is a String; verfDueDt and verfReqDt are Timestamps
	 * too.
	 */
	private Timestamp responseDt;
	private String responseId;
	private String responseName;
	/**
	 * As a long it drops leading zeros: a nine-digit value that starts with 0 prints back as eight
	 * digits.
	 */
	private long responseSsn;
	private String responseTypeCd;
	private String sourceId;
	private char unsolicidatedSw;
	/**
	 * Text, unlike the other verification dates, so comparing it with verfDueDt means converting
	 * one side first.
	 */
	private String verfDt;
	private Timestamp verfDueDt;
	private Timestamp verfReqDt;
	private String verfRequestStatus;
	private String verfSrcCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getConfirmActionCd()
	{
		return confirmActionCd;
	}

	public void setConfirmActionCd(String confirmActionCd)
	{
		this.confirmActionCd = confirmActionCd;
	}

	public String getConfirmStatus()
	{
		return confirmStatus;
	}

	public void setConfirmStatus(String confirmStatus)
	{
		this.confirmStatus = confirmStatus;
	}

	public String getDateElementCd()
	{
		return dateElementCd;
	}

	public void setDateElementCd(String dateElementCd)
	{
		this.dateElementCd = dateElementCd;
	}

	public String getDiscardReasonCd()
	{
		return discardReasonCd;
	}

	public void setDiscardReasonCd(String discardReasonCd)
	{
		this.discardReasonCd = discardReasonCd;
	}

	public String getLocateResultCd()
	{
		return locateResultCd;
	}

	public void setLocateResultCd(String locateResultCd)
	{
		this.locateResultCd = locateResultCd;
	}

	public char getLocateSourceIndicator()
	{
		return locateSourceIndicator;
	}

	public void setLocateSourceIndicator(char locateSourceIndicator)
	{
		this.locateSourceIndicator = locateSourceIndicator;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public String getOtherSourceName()
	{
		return otherSourceName;
	}

	public void setOtherSourceName(String otherSourceName)
	{
		this.otherSourceName = otherSourceName;
	}

	public Timestamp getResponseDt()
	{
		return responseDt;
	}

	public void setResponseDt(Timestamp responseDt)
	{
		this.responseDt = responseDt;
	}

	public String getResponseId()
	{
		return responseId;
	}

	public void setResponseId(String responseId)
	{
		this.responseId = responseId;
	}

	public String getResponseName()
	{
		return responseName;
	}

	public void setResponseName(String responseName)
	{
		this.responseName = responseName;
	}

	public long getResponseSsn()
	{
		return responseSsn;
	}

	public void setResponseSsn(long responseSsn)
	{
		this.responseSsn = responseSsn;
	}

	public String getResponseTypeCd()
	{
		return responseTypeCd;
	}

	public void setResponseTypeCd(String responseTypeCd)
	{
		this.responseTypeCd = responseTypeCd;
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public char getUnsolicidatedSw()
	{
		return unsolicidatedSw;
	}

	public void setUnsolicidatedSw(char unsolicidatedSw)
	{
		this.unsolicidatedSw = unsolicidatedSw;
	}

	public String getVerfDt()
	{
		return verfDt;
	}

	public void setVerfDt(String verfDt)
	{
		this.verfDt = verfDt;
	}

	public Timestamp getVerfDueDt()
	{
		return verfDueDt;
	}

	public void setVerfDueDt(Timestamp verfDueDt)
	{
		this.verfDueDt = verfDueDt;
	}

	public Timestamp getVerfReqDt()
	{
		return verfReqDt;
	}

	public void setVerfReqDt(Timestamp verfReqDt)
	{
		this.verfReqDt = verfReqDt;
	}

	public String getVerfRequestStatus()
	{
		return verfRequestStatus;
	}

	public void setVerfRequestStatus(String verfRequestStatus)
	{
		this.verfRequestStatus = verfRequestStatus;
	}

	public String getVerfSrcCd()
	{
		return verfSrcCd;
	}

	public void setVerfSrcCd(String verfSrcCd)
	{
		this.verfSrcCd = verfSrcCd;
	}
}
