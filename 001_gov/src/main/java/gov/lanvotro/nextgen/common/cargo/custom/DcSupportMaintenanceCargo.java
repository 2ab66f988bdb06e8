/*
 * Holds the values of one DC_SUPPORT_MAINTENANCE row as plain properties. Each setter stores its
 * argument as given and each getter returns it unchanged, with no validation or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_SUPPORT_MAINTENANCE: a property per column, named as the column in camel case.
 */
public class DcSupportMaintenanceCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSupportMaintenance";

	/**
	 * Kept as a String, unlike the Timestamp begin dates in the other cargos, so no date parsing
	 * or format check happens here and callers decide its format.
	 */
	private String effBeginDt;
	private long indvId;
	private String supportSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSupportSeqNum()
	{
		return supportSeqNum;
	}

	public void setSupportSeqNum(String supportSeqNum)
	{
		this.supportSeqNum = supportSeqNum;
	}
}
