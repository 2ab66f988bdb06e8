/*
 * Holds one page entry of a page sequence together with boolean fields such as visited, queued and
 * loop, as plain properties. It can be built empty and filled through setters, or built whole
 * through the thirteen-argument constructor; either way nothing checks or relates the values, and
 * a boolean changes only when a caller sets it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DRIVER_PAGE: a property per column, named as the column in camel case.
 */
public class DriverPageCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DriverPage";

	private boolean loop;
	private String pageId;
	/**
	 * A Long wrapper, so it can be null; unboxing an unset value to long throws
	 * NullPointerException.
	 */
	private Long pageNumber;
	private String pageTitle;
	private String parentPageId;
	private String parentPageTitle;
	private boolean question;
	private boolean requiredPage;
	private boolean summary;
	private String url;
	private boolean visited;
	/**
	 * A plain String; this class neither looks up nor checks the name.
	 */
	private String sessionEJBName;
	private boolean queued;

	/**
	 * Leaves every boolean false and every reference, pageNumber included, null.
	 */
	public DriverPageCargo()
	{
	}

	/**
	 * A page of the intake driver as its page list row gives it, with its navigation state.
	 */
	public DriverPageCargo(String pageId, Long pageNumber, String url, String parentPageId, String parentPageTitle,
			String pageTitle, String sessionEJBName, boolean visited, boolean loop, boolean queued, boolean question,
			boolean summary, boolean requiredPage)
	{
		// Parameters arrive in a different order from the field declarations, and the six booleans
		// come last in the order visited, loop, queued, question, summary, requiredPage; since
		// they share one type, swapping two of them at a call site still compiles and sets the
		// wrong fields.
		this.pageId = pageId;
		this.pageNumber = pageNumber;
		this.url = url;
		this.parentPageId = parentPageId;
		this.parentPageTitle = parentPageTitle;
		this.pageTitle = pageTitle;
		this.sessionEJBName = sessionEJBName;
		this.visited = visited;
		this.loop = loop;
		this.queued = queued;
		this.question = question;
		this.summary = summary;
		this.requiredPage = requiredPage;
	}

	public String getTYPE()
	{
		return TYPE;
	}

	public boolean isLoop()
	{
		return loop;
	}

	public void setLoop(boolean loop)
	{
		this.loop = loop;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public Long getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(Long pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}

	public String getParentPageId()
	{
		return parentPageId;
	}

	public void setParentPageId(String parentPageId)
	{
		this.parentPageId = parentPageId;
	}

	public String getParentPageTitle()
	{
		return parentPageTitle;
	}

	public void setParentPageTitle(String parentPageTitle)
	{
		this.parentPageTitle = parentPageTitle;
	}

	public boolean isQuestion()
	{
		return question;
	}

	public void setQuestion(boolean question)
	{
		this.question = question;
	}

	public boolean isRequiredPage()
	{
		return requiredPage;
	}

	public void setRequiredPage(boolean requiredPage)
	{
		this.requiredPage = requiredPage;
	}

	public boolean isSummary()
	{
		return summary;
	}

	public void setSummary(boolean summary)
	{
		this.summary = summary;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	/**
	 * Uses a get prefix where the other booleans use is, so code that finds accessors by name must
	 * look for getVisited.
	 */
	public boolean getVisited()
	{
		return visited;
	}

	public void setVisited(boolean visited)
	{
		this.visited = visited;
	}

	public String getSessionEJBName()
	{
		return sessionEJBName;
	}

	public void setSessionEJBName(String sessionEJBName)
	{
		this.sessionEJBName = sessionEJBName;
	}

	public boolean isQueued()
	{
		return queued;
	}

	public void setQueued(boolean queued)
	{
		this.queued = queued;
	}
}
