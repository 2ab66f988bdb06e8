/*
 * Records one row of user access data, made up of a timestamp and three String identifiers, on top
 * of AuditType0Cargo. The setters store what they are given and the getters return it unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of FW_USER_CASE_HISTORY: a property per column, named as the column in camel case.
 */
public class FwUserCaseHistoryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FwUserCaseHistory";

	/**
	 * The setter stores the caller's Timestamp reference and does not copy it. Because Timestamp
	 * is mutable, a later setTime call on that object also changes the value this cargo returns.
	 */
	private Timestamp accessDt;
	/**
	 * entityId and entityTypeCd are separate Strings, and nothing here checks that they agree with
	 * each other.
	 */
	private String entityId;
	private String entityTypeCd;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessDt()
	{
		return accessDt;
	}

	public void setAccessDt(Timestamp accessDt)
	{
		this.accessDt = accessDt;
	}

	public String getEntityId()
	{
		return entityId;
	}

	public void setEntityId(String entityId)
	{
		this.entityId = entityId;
	}

	public String getEntityTypeCd()
	{
		return entityTypeCd;
	}

	public void setEntityTypeCd(String entityTypeCd)
	{
		this.entityTypeCd = entityTypeCd;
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
