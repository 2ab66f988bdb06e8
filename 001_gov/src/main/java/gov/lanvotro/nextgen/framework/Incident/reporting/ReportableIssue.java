/*
 * Holds one issue for the incident desk as a serializable bean whose request id is set by the
 * constructor and whose other ten fields start null until their setters are called. Getters and
 * setters only read and write their own field, with no checks. toString joins all eleven fields
 * into one line, and the framework's issue notifier writes that line to its incident log.
 */
package gov.lanvotro.nextgen.framework.Incident.reporting;

import java.io.Serializable;

/**
 * An issue reported to the incident desk: request id, descriptions, impact and urgency, the
 * customer who reports it and the person it is assigned to.
 */
public class ReportableIssue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String requestId;
	private String shortDescription;
	private String detailedDescription;
	private String pageId;
	private String impact;
	private String urgency;
	private String exceptionType;
	private String customerFirstName;
	private String customerLastName;
	private String userEmailId;
	private String assignedTo;

	/**
	 * No other field is set here, so an issue built from only an id keeps null descriptions, page,
	 * impact, urgency, type and people until the setters run.
	 */
	public ReportableIssue(String requestId)
	{
		this.requestId = requestId;
	}

	public String getRequestId()
	{
		return requestId;
	}

	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	public String getShortDescription()
	{
		return shortDescription;
	}

	public void setShortDescription(String shortDescription)
	{
		this.shortDescription = shortDescription;
	}

	public String getDetailedDescription()
	{
		return detailedDescription;
	}

	public void setDetailedDescription(String detailedDescription)
	{
		this.detailedDescription = detailedDescription;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public String getImpact()
	{
		return impact;
	}

	public void setImpact(String impact)
	{
		this.impact = impact;
	}

	public String getUrgency()
	{
		return urgency;
	}

	public void setUrgency(String urgency)
	{
		this.urgency = urgency;
	}

	public String getExceptionType()
	{
		return exceptionType;
	}

	public void setExceptionType(String exceptionType)
	{
		this.exceptionType = exceptionType;
	}

	public String getCustomerFirstName()
	{
		return customerFirstName;
	}

	public void setCustomerFirstName(String customerFirstName)
	{
		this.customerFirstName = customerFirstName;
	}

	public String getCustomerLastName()
	{
		return customerLastName;
	}

	public void setCustomerLastName(String customerLastName)
	{
		this.customerLastName = customerLastName;
	}

	public String getUserEmailId()
	{
		return userEmailId;
	}

	public void setUserEmailId(String userEmailId)
	{
		this.userEmailId = userEmailId;
	}

	public String getAssignedTo()
	{
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo)
	{
		this.assignedTo = assignedTo;
	}

	@Override
	public String toString()
	{
		// String concatenation prints each null field as the word null, and the two descriptions
		// come last after the colon. For example, an issue with only id R1 ends in "assigned to
		// null]: null - null".
		return "Issue " + requestId + " [" + exceptionType + ", impact " + impact + ", urgency " + urgency
				+ ", page " + pageId + ", reported by " + customerFirstName + " " + customerLastName + " <"
				+ userEmailId + ">, assigned to " + assignedTo + "]: " + shortDescription + " - "
				+ detailedDescription;
	}
}
