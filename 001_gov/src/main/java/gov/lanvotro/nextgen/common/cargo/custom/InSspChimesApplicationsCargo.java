/*
 * Plain data holder for an XML text, two status Strings, a sequence number and a rowid, each
 * stored and returned unchanged, plus getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SSP_CHIMES_APPLICATIONS: a property per column, named as the column in camel case.
 */
public class InSspChimesApplicationsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplications";

	/**
	 * The XML is kept as raw text; nothing here parses or checks it, so malformed markup is stored
	 * as given.
	 */
	private String appXml;
	private String processSw;
	/**
	 * Boxed Long, so null is possible; unboxing it to a long while null throws
	 * NullPointerException.
	 */
	private Long seqNum;
	private String statusInd;
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppXml()
	{
		return appXml;
	}

	public void setAppXml(String appXml)
	{
		this.appXml = appXml;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}

	public Long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(Long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getStatusInd()
	{
		return statusInd;
	}

	public void setStatusInd(String statusInd)
	{
		this.statusInd = statusInd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
