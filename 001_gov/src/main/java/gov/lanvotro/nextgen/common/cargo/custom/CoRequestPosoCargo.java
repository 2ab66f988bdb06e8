/*
 * Carries four values of one record in a mutable bean with plain get/set pairs, no checks and no
 * logic beyond what it inherits from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_REQUEST_POSO: a property per column, named as the column in camel case.
 */
public class CoRequestPosoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoRequestPoso";

	/**
	 * A String here, while the other cargos in this package hold coReqSeq as a long, so moving the
	 * value across needs Long.parseLong or String.valueOf.
	 */
	private String coReqSeq;
	private Timestamp enrlmntEffBeginDt;
	private long enrlmntId;
	/**
	 * Also a String, not a boolean or char switch, and the bean does not check its content.
	 */
	private String includeAllCases;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(String coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public Timestamp getEnrlmntEffBeginDt()
	{
		return enrlmntEffBeginDt;
	}

	public void setEnrlmntEffBeginDt(Timestamp enrlmntEffBeginDt)
	{
		this.enrlmntEffBeginDt = enrlmntEffBeginDt;
	}

	public long getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(long enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getIncludeAllCases()
	{
		return includeAllCases;
	}

	public void setIncludeAllCases(String includeAllCases)
	{
		this.includeAllCases = includeAllCases;
	}
}
