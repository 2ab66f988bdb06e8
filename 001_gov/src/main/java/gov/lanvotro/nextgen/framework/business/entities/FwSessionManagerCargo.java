/*
 * Carries one session-manager row: the user and session ids, an employee id, an IP address, a
 * context and value string pair, the session start and end timestamps, and an archive timestamp.
 * All state is plain fields set through the setters. getTYPE is fixed to the name that
 * FwSessionManagerCollection also reports.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import java.sql.Timestamp;

/**
 * One row of FW_SESSION_MANAGER.
 */
public class FwSessionManagerCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwSessionManager";

	private String userId;
	private String sesnId;
	/**
	 * A primitive long, so a row whose employee id was never set reads as 0, not null.
	 */
	private long empId;
	private String ipAddress;
	/**
	 * context and value are opaque strings here; this class puts no rule on their content or
	 * length.
	 */
	private String context;
	private String value;
	private Timestamp sesnStartDt;
	private Timestamp sesnEndDt;
	private Timestamp archiveDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getSesnId()
	{
		return sesnId;
	}

	public void setSesnId(String sesnId)
	{
		this.sesnId = sesnId;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getContext()
	{
		return context;
	}

	public void setContext(String context)
	{
		this.context = context;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public Timestamp getSesnStartDt()
	{
		return sesnStartDt;
	}

	public void setSesnStartDt(Timestamp sesnStartDt)
	{
		this.sesnStartDt = sesnStartDt;
	}

	public Timestamp getSesnEndDt()
	{
		return sesnEndDt;
	}

	public void setSesnEndDt(Timestamp sesnEndDt)
	{
		this.sesnEndDt = sesnEndDt;
	}

	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}

	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}
}
