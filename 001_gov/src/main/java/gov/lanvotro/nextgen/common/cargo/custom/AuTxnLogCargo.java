/*
 * Keeps one log entry identified by txnLogId in a mutable bean. It holds who acted (user id and
 * name, session, workstation, IP address), where (server, service, operation, action, page,
 * location), when (auLogDt plus start and end date strings) and the audit data in three forms.
 * Every accessor passes its value straight through, so no field is computed from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AU_TXN_LOG: a property per column, named as the column in camel case.
 */
public class AuTxnLogCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization compares this value on read. Keeping 1L keeps older streams loadable after
	 * fields are added; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AuTxnLog";

	private String actionName;
	/**
	 * auLogDt is a Timestamp, but startDate and endDate are plain Strings stored without parsing.
	 * Their format is whatever the caller passes.
	 */
	private Timestamp auLogDt;
	/**
	 * auditData, auditDataString and auditDatalength are set separately. For example,
	 * setAuditDataString("abc") leaves auditDatalength at its earlier value (0 if never set)
	 * rather than 3.
	 */
	private TextDocument auditData;
	private String auditDataString;
	private int auditDatalength;
	private String caseNbr;
	private String endDate;
	private String eventCd;
	/**
	 * An unchecked String, so any text, including null, is stored.
	 */
	private String ipAddress;
	/**
	 * locId is a primitive long and locName a String, so an unset location reads as id 0 with a
	 * null name.
	 */
	private long locId;
	private String locName;
	private char modeCd;
	private String operationName;
	private String pageId;
	private String pageTitle;
	private String serverName;
	private String serviceName;
	private String sessionId;
	private String startDate;
	/**
	 * A primitive long, 0 until set. AuTxnLogContextCargo has a txnLogId of the same type, but
	 * neither class holds a reference to the other.
	 */
	private long txnLogId;
	private String userId;
	private String userName;
	private String workstationId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActionName()
	{
		return actionName;
	}

	public void setActionName(String actionName)
	{
		this.actionName = actionName;
	}

	public Timestamp getAuLogDt()
	{
		return auLogDt;
	}

	public void setAuLogDt(Timestamp auLogDt)
	{
		this.auLogDt = auLogDt;
	}

	public TextDocument getAuditData()
	{
		return auditData;
	}

	public void setAuditData(TextDocument auditData)
	{
		this.auditData = auditData;
	}

	public String getAuditDataString()
	{
		return auditDataString;
	}

	public void setAuditDataString(String auditDataString)
	{
		this.auditDataString = auditDataString;
	}

	public int getAuditDatalength()
	{
		return auditDatalength;
	}

	public void setAuditDatalength(int auditDatalength)
	{
		this.auditDatalength = auditDatalength;
	}

	public String getCaseNbr()
	{
		return caseNbr;
	}

	public void setCaseNbr(String caseNbr)
	{
		this.caseNbr = caseNbr;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public String getEventCd()
	{
		return eventCd;
	}

	public void setEventCd(String eventCd)
	{
		this.eventCd = eventCd;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public String getLocName()
	{
		return locName;
	}

	public void setLocName(String locName)
	{
		this.locName = locName;
	}

	public char getModeCd()
	{
		return modeCd;
	}

	public void setModeCd(char modeCd)
	{
		this.modeCd = modeCd;
	}

	public String getOperationName()
	{
		return operationName;
	}

	public void setOperationName(String operationName)
	{
		this.operationName = operationName;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}

	public String getServerName()
	{
		return serverName;
	}

	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public long getTxnLogId()
	{
		return txnLogId;
	}

	public void setTxnLogId(long txnLogId)
	{
		this.txnLogId = txnLogId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getWorkstationId()
	{
		return workstationId;
	}

	public void setWorkstationId(String workstationId)
	{
		this.workstationId = workstationId;
	}
}
