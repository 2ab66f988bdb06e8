/*
 * Plain data holder pairing an indvId with a request-sent and a response-received Timestamp, each
 * with a pass-through getter and setter, plus getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SSN_ENUM_VERIF: a property per column, named as the column in camel case.
 */
public class InSsnEnumVerifCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerif";

	private long indvId;
	/**
	 * Both Timestamps start as null and the getters return the stored mutable objects themselves;
	 * nothing here checks that the response time comes after the request time.
	 */
	private Timestamp requestSentDt;
	private Timestamp responseReceivedDt;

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

	public Timestamp getRequestSentDt()
	{
		return requestSentDt;
	}

	public void setRequestSentDt(Timestamp requestSentDt)
	{
		this.requestSentDt = requestSentDt;
	}

	public Timestamp getResponseReceivedDt()
	{
		return responseReceivedDt;
	}

	public void setResponseReceivedDt(Timestamp responseReceivedDt)
	{
		this.responseReceivedDt = responseReceivedDt;
	}
}
