/*
 * Holds one IN_IEVS_REQ row of four Strings: ievsSource, indvId, reqSentDt and ssn. Each has a
 * getter and setter that neither validate nor convert.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_IEVS_REQ: a property per column, named as the column in camel case.
 */
public class InIevsReqCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIevsReq";

	private String ievsSource;
	private String indvId;
	/**
	 * The send date is raw text, so ordering it against any other date requires the caller to
	 * parse it.
	 */
	private String reqSentDt;
	/**
	 * ssn is text, as in InHhcEpConsumersCargo, unlike the int ssn in InHhcApprovedClientCargo.
	 */
	private String ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIevsSource()
	{
		return ievsSource;
	}

	public void setIevsSource(String ievsSource)
	{
		this.ievsSource = ievsSource;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getReqSentDt()
	{
		return reqSentDt;
	}

	public void setReqSentDt(String reqSentDt)
	{
		this.reqSentDt = reqSentDt;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}
}
