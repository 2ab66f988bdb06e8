/*
 * Holds thirteen values for one row, each behind a getter and setter that read or write the field
 * directly with no checks. Ids and sequence numbers are primitive longs, the message, page, status
 * and type codes are Strings, and triggerDt is a Timestamp. getTYPE returns a fixed type string,
 * and like InSasErrorsCargo the class extends AuditType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SAS_TRIGGER: a property per column, named as the column in camel case.
 */
public class InSasTriggerCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSasTrigger";

	/**
	 * The seven long fields read 0 until set, and a 0 cannot be told apart from an explicit zero
	 * because none of them can be null.
	 */
	private long caseNum;
	private long diDcTransId;
	/**
	 * edgNum is a long here but a String in InRg101Cargo, so copying between the two needs a parse
	 * or format step.
	 */
	private long edgNum;
	private long empId;
	private long indvId;
	private String messageText;
	private String pageId;
	/**
	 * sasTrxnId has the same name and long type as the field in InSasErrorsCargo, so its value
	 * passes between the two classes without conversion.
	 */
	private long sasTrxnId;
	private String status;
	/**
	 * triggerDt is the only field here that is not a long or a String; setTriggerDt stores the
	 * caller's Timestamp itself, so mutating that object afterwards changes this one too.
	 */
	private Timestamp triggerDt;
	private long triggerSeqNum;
	private String triggerSourceCd;
	private String trxnType;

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

	public long getDiDcTransId()
	{
		return diDcTransId;
	}

	public void setDiDcTransId(long diDcTransId)
	{
		this.diDcTransId = diDcTransId;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMessageText()
	{
		return messageText;
	}

	public void setMessageText(String messageText)
	{
		this.messageText = messageText;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public long getSasTrxnId()
	{
		return sasTrxnId;
	}

	public void setSasTrxnId(long sasTrxnId)
	{
		this.sasTrxnId = sasTrxnId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public Timestamp getTriggerDt()
	{
		return triggerDt;
	}

	public void setTriggerDt(Timestamp triggerDt)
	{
		this.triggerDt = triggerDt;
	}

	public long getTriggerSeqNum()
	{
		return triggerSeqNum;
	}

	public void setTriggerSeqNum(long triggerSeqNum)
	{
		this.triggerSeqNum = triggerSeqNum;
	}

	public String getTriggerSourceCd()
	{
		return triggerSourceCd;
	}

	public void setTriggerSourceCd(String triggerSourceCd)
	{
		this.triggerSourceCd = triggerSourceCd;
	}

	public String getTrxnType()
	{
		return trxnType;
	}

	public void setTrxnType(String trxnType)
	{
		this.trxnType = trxnType;
	}
}
