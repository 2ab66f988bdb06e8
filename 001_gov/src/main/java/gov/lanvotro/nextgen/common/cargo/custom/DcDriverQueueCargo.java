/*
 * Holds one queue row's values in private fields with get/set pairs and no logic. The page lists
 * are single Strings stored as given, with no splitting or parsing here, and the completion flag
 * is a char. The class only stores and returns values, so its methods may be called in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_DRIVER_QUEUE: a property per column, named as the column in camel case.
 */
public class DcDriverQueueCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueue";

	private String appNum;
	private String caseModeCd;
	/**
	 * A boxed Long, so it can be null when no case number is set, unlike the primitive empId and
	 * sequenceNum, which read 0. Assigning a null Long to a long throws NullPointerException.
	 */
	private Long caseNum;
	private String currentPageId;
	private long empId;
	private String functionalAreaCd;
	private char queueCompleteSw;
	/**
	 * One String holds the whole list; no separator format is enforced here.
	 */
	private String queuedPageList;
	private String rmcAppNum;
	private long sequenceNum;
	private String visitedPageList;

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

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	/**
	 * May return null, so callers that unbox the result must check for null first.
	 */
	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCurrentPageId()
	{
		return currentPageId;
	}

	public void setCurrentPageId(String currentPageId)
	{
		this.currentPageId = currentPageId;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getFunctionalAreaCd()
	{
		return functionalAreaCd;
	}

	public void setFunctionalAreaCd(String functionalAreaCd)
	{
		this.functionalAreaCd = functionalAreaCd;
	}

	public char getQueueCompleteSw()
	{
		return queueCompleteSw;
	}

	public void setQueueCompleteSw(char queueCompleteSw)
	{
		this.queueCompleteSw = queueCompleteSw;
	}

	public String getQueuedPageList()
	{
		return queuedPageList;
	}

	public void setQueuedPageList(String queuedPageList)
	{
		this.queuedPageList = queuedPageList;
	}

	public String getRmcAppNum()
	{
		return rmcAppNum;
	}

	public void setRmcAppNum(String rmcAppNum)
	{
		this.rmcAppNum = rmcAppNum;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getVisitedPageList()
	{
		return visitedPageList;
	}

	public void setVisitedPageList(String visitedPageList)
	{
		this.visitedPageList = visitedPageList;
	}
}
