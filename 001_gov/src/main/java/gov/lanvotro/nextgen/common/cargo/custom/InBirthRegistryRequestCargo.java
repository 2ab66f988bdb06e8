/*
 * Holds the column values of one IN_BIRTH_REGISTRY_REQUEST row in memory as a serializable bean
 * built on AuditType0Cargo. Each accessor reads or writes a single field directly, with no
 * validation, so the class only carries data between whatever fills it and whatever reads it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BIRTH_REGISTRY_REQUEST: a property per column, named as the column in camel case.
 */
public class InBirthRegistryRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type string returned by getTYPE: this class's full name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBirthRegistryRequest";

	/**
	 * Primitive long, so an unset individual id reads as 0, not null.
	 */
	private long indvId;
	private Timestamp queryDt;
	private String requestSourceInd;
	/**
	 * Error code and source indicator are free Strings; any value, including null, is accepted.
	 */
	private String transactionErrorCd;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getQueryDt()
	{
		return queryDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, so changes made to that object afterwards show
	 * through getQueryDt.
	 */
	public void setQueryDt(Timestamp queryDt)
	{
		this.queryDt = queryDt;
	}

	public String getRequestSourceInd()
	{
		return requestSourceInd;
	}

	public void setRequestSourceInd(String requestSourceInd)
	{
		this.requestSourceInd = requestSourceInd;
	}

	public String getTransactionErrorCd()
	{
		return transactionErrorCd;
	}

	public void setTransactionErrorCd(String transactionErrorCd)
	{
		this.transactionErrorCd = transactionErrorCd;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
