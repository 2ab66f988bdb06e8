/*
 * Records one data change on a case as plain mutable properties: a case number, two from/to
 * timestamp pairs, a report timestamp, a trigger code, a page id and a completion switch.
 * Accessors store and return each value untouched, and nothing relates one field to another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_DATA_CHANGE: a property per column, named as the column in camel case.
 */
public class DcCaseDataChangeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from the class name by the missing Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChange";

	private long caseNum;
	/**
	 * No order is enforced within either from/to pair; the setters accept a to-date before its
	 * from-date, or null for either.
	 */
	private Timestamp changeFromDt;
	private Timestamp changeToDt;
	private Timestamp csDataChgFromDt;
	private Timestamp csDataChgToDt;
	private String csDataChgTriggerCd;
	private String pageId;
	private Timestamp reportDt;
	private char serviceValidationCompleteSw;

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

	/**
	 * Returns the stored Timestamp itself, so calling setTime on the result changes this record
	 * too.
	 */
	public Timestamp getChangeFromDt()
	{
		return changeFromDt;
	}

	public void setChangeFromDt(Timestamp changeFromDt)
	{
		this.changeFromDt = changeFromDt;
	}

	public Timestamp getChangeToDt()
	{
		return changeToDt;
	}

	public void setChangeToDt(Timestamp changeToDt)
	{
		this.changeToDt = changeToDt;
	}

	public Timestamp getCsDataChgFromDt()
	{
		return csDataChgFromDt;
	}

	public void setCsDataChgFromDt(Timestamp csDataChgFromDt)
	{
		this.csDataChgFromDt = csDataChgFromDt;
	}

	public Timestamp getCsDataChgToDt()
	{
		return csDataChgToDt;
	}

	public void setCsDataChgToDt(Timestamp csDataChgToDt)
	{
		this.csDataChgToDt = csDataChgToDt;
	}

	public String getCsDataChgTriggerCd()
	{
		return csDataChgTriggerCd;
	}

	public void setCsDataChgTriggerCd(String csDataChgTriggerCd)
	{
		this.csDataChgTriggerCd = csDataChgTriggerCd;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getServiceValidationCompleteSw()
	{
		return serviceValidationCompleteSw;
	}

	public void setServiceValidationCompleteSw(char serviceValidationCompleteSw)
	{
		this.serviceValidationCompleteSw = serviceValidationCompleteSw;
	}
}
