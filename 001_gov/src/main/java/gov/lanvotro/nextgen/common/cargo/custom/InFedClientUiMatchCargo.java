/*
 * Holds one IN_FED_CLIENT_UI_MATCH row as five String properties. Each property has a getter and
 * setter that store and return the value with no checks or conversion. Every field is null until
 * set, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_FED_CLIENT_UI_MATCH: a property per column, named as the column in camel case.
 */
public class InFedClientUiMatchCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant that getTYPE returns. It equals the fully qualified class name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFedClientUiMatch";

	private String caseNum;
	private String indvId;
	/**
	 * Both dates are kept as raw text, and no format is parsed or enforced here, so callers must
	 * agree on one.
	 */
	private String requestSentDt;
	private String responseReceivedDt;
	private String responseReceivedSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getRequestSentDt()
	{
		return requestSentDt;
	}

	public void setRequestSentDt(String requestSentDt)
	{
		this.requestSentDt = requestSentDt;
	}

	public String getResponseReceivedDt()
	{
		return responseReceivedDt;
	}

	public void setResponseReceivedDt(String responseReceivedDt)
	{
		this.responseReceivedDt = responseReceivedDt;
	}

	public String getResponseReceivedSw()
	{
		return responseReceivedSw;
	}

	public void setResponseReceivedSw(String responseReceivedSw)
	{
		this.responseReceivedSw = responseReceivedSw;
	}
}
