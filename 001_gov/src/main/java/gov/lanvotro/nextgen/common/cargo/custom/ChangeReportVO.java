/*
 * Bundles a source indicator, a page flag, a conflict-status map and two lists, all through plain
 * accessors. The map and lists use raw types, so their element types are not checked at compile
 * time, and readers must cast whatever they pull out.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.util.Map;
import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class ChangeReportVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String appSrcInd;
	/**
	 * conflictStatusMap is null until it is set. The setter keeps the caller's Map instance, not a
	 * copy.
	 */
	private Map conflictStatusMap;
	/**
	 * Defaults to false. The getter uses the get prefix, which JavaBeans also accepts for a
	 * boolean, so the property name is hasChangeReportsForPage.
	 */
	private boolean hasChangeReportsForPage;
	private List rmcRequestList;
	private List ssTrackNumList;

	public String getAppSrcInd()
	{
		return appSrcInd;
	}

	public void setAppSrcInd(String appSrcInd)
	{
		this.appSrcInd = appSrcInd;
	}

	public Map getConflictStatusMap()
	{
		return conflictStatusMap;
	}

	public void setConflictStatusMap(Map conflictStatusMap)
	{
		this.conflictStatusMap = conflictStatusMap;
	}

	public boolean getHasChangeReportsForPage()
	{
		return hasChangeReportsForPage;
	}

	public void setHasChangeReportsForPage(boolean hasChangeReportsForPage)
	{
		this.hasChangeReportsForPage = hasChangeReportsForPage;
	}

	public List getRmcRequestList()
	{
		return rmcRequestList;
	}

	/**
	 * Stores the given list reference as it is. Later changes to that list through the caller's
	 * reference show up here.
	 */
	public void setRmcRequestList(List rmcRequestList)
	{
		this.rmcRequestList = rmcRequestList;
	}

	public List getSsTrackNumList()
	{
		return ssTrackNumList;
	}

	public void setSsTrackNumList(List ssTrackNumList)
	{
		this.ssTrackNumList = ssTrackNumList;
	}
}
