/*
 * Keeps an individual's request, reason, status and user values for one list entry in a mutable
 * bean. Setters store their arguments unchanged and getters return them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_INTEREST_LIST_DETAILS: a property per column, named as the column in camel case.
 */
public class ArInterestListDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetails";

	/**
	 * Both ids are primitive longs, so an id that was never set reads 0 and looks the same as a
	 * stored 0.
	 */
	private long ilAdminId;
	private long indvId;
	private String reasonCd;
	/**
	 * Both Timestamp fields hold the caller's own object, so a later setTime on it also changes
	 * what the getter returns.
	 */
	private Timestamp requestDt;
	private String statusCd;
	private Timestamp statusDt;
	/**
	 * Stored as passed, with no check, so null and empty text are both kept.
	 */
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIlAdminId()
	{
		return ilAdminId;
	}

	public void setIlAdminId(long ilAdminId)
	{
		this.ilAdminId = ilAdminId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
