/*
 * Holds a case mode code, the current page id, a queue size and a map of visited pages as plain
 * properties; nothing ties queueSize to the map's size.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.util.IDcCaseDriverState;

import java.io.Serializable;
import java.util.Map;

/**
 * Value object: the properties its callers read and write.
 */
public class DcCaseDriverState implements Serializable, IDcCaseDriverState
{
	private static final long serialVersionUID = 1L;

	private String caseModeCd;
	private String currentPageId;
	private int queueSize;
	/**
	 * A raw Map, null until set and shared by reference with the caller; serializing this object
	 * fails with NotSerializableException if the map or any entry is not Serializable.
	 */
	private Map visitedPageList;

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCurrentPageId()
	{
		return currentPageId;
	}

	public void setCurrentPageId(String currentPageId)
	{
		this.currentPageId = currentPageId;
	}

	public int getQueueSize()
	{
		return queueSize;
	}

	public void setQueueSize(int queueSize)
	{
		this.queueSize = queueSize;
	}

	public Map getVisitedPageList()
	{
		return visitedPageList;
	}

	public void setVisitedPageList(Map visitedPageList)
	{
		this.visitedPageList = visitedPageList;
	}
}
