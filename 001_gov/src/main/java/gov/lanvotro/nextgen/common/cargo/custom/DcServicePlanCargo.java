/*
 * Holds one service plan row: status codes, effective and plan dates, an approval switch, reason
 * and type codes, keys and a void switch. Getters and setters only read or assign their fields,
 * and getTYPE returns a fixed string. Most dates are Timestamps kept by reference, but approvalDt
 * is plain text, and the two individual keys have different integer widths.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SERVICE_PLAN: a property per column, named as the column in camel case.
 */
public class DcServicePlanCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcServicePlan";

	/**
	 * A String, unlike the Timestamp dates below, so any text is accepted and values order by
	 * characters, not by time.
	 */
	private String approvalDt;
	private String dcStatusCd;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A char beside the other switches; each starts as the character with code zero until set.
	 */
	private char hasRider7CapApp;
	private String hoursOnVentilatorCd;
	/**
	 * A long, whereas oldIndvId is an int, so copying between them needs a cast.
	 */
	private long indvId;
	private char isPlanApprovedSw;
	private Timestamp negotiatedStartDt;
	/**
	 * An int caps at 2,147,483,647; casting a long such as 3,000,000,000 to int keeps the low 32
	 * bits and gives -1,294,967,296.
	 */
	private int oldIndvId;
	private String riderReasonCd;
	private String sasStatusCd;
	private String servicePlanActionCd;
	/**
	 * Plan begin and end are stored separately from effBeginDt and effEndDt; no ordering between
	 * any of these four dates is checked here.
	 */
	private Timestamp servicePlanBeginDt;
	private Timestamp servicePlanEndDt;
	/**
	 * A long, the same type as servicePlanSeqNum in DcServicePlanDetailCargo, so the two compare
	 * with ==.
	 */
	private long servicePlanSeqNum;
	private String termReasonCd;
	private String typeOfAssistanceCd;
	/**
	 * Only stored; no other field reacts to it.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApprovalDt()
	{
		return approvalDt;
	}

	public void setApprovalDt(String approvalDt)
	{
		this.approvalDt = approvalDt;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getHasRider7CapApp()
	{
		return hasRider7CapApp;
	}

	public void setHasRider7CapApp(char hasRider7CapApp)
	{
		this.hasRider7CapApp = hasRider7CapApp;
	}

	public String getHoursOnVentilatorCd()
	{
		return hoursOnVentilatorCd;
	}

	public void setHoursOnVentilatorCd(String hoursOnVentilatorCd)
	{
		this.hoursOnVentilatorCd = hoursOnVentilatorCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIsPlanApprovedSw()
	{
		return isPlanApprovedSw;
	}

	public void setIsPlanApprovedSw(char isPlanApprovedSw)
	{
		this.isPlanApprovedSw = isPlanApprovedSw;
	}

	public Timestamp getNegotiatedStartDt()
	{
		return negotiatedStartDt;
	}

	public void setNegotiatedStartDt(Timestamp negotiatedStartDt)
	{
		this.negotiatedStartDt = negotiatedStartDt;
	}

	public int getOldIndvId()
	{
		return oldIndvId;
	}

	public void setOldIndvId(int oldIndvId)
	{
		this.oldIndvId = oldIndvId;
	}

	public String getRiderReasonCd()
	{
		return riderReasonCd;
	}

	public void setRiderReasonCd(String riderReasonCd)
	{
		this.riderReasonCd = riderReasonCd;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public String getServicePlanActionCd()
	{
		return servicePlanActionCd;
	}

	public void setServicePlanActionCd(String servicePlanActionCd)
	{
		this.servicePlanActionCd = servicePlanActionCd;
	}

	public Timestamp getServicePlanBeginDt()
	{
		return servicePlanBeginDt;
	}

	public void setServicePlanBeginDt(Timestamp servicePlanBeginDt)
	{
		this.servicePlanBeginDt = servicePlanBeginDt;
	}

	public Timestamp getServicePlanEndDt()
	{
		return servicePlanEndDt;
	}

	public void setServicePlanEndDt(Timestamp servicePlanEndDt)
	{
		this.servicePlanEndDt = servicePlanEndDt;
	}

	public long getServicePlanSeqNum()
	{
		return servicePlanSeqNum;
	}

	public void setServicePlanSeqNum(long servicePlanSeqNum)
	{
		this.servicePlanSeqNum = servicePlanSeqNum;
	}

	public String getTermReasonCd()
	{
		return termReasonCd;
	}

	public void setTermReasonCd(String termReasonCd)
	{
		this.termReasonCd = termReasonCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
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
