/*
 * Groups four string codes (court order, error type, ipvType and source) as a serializable bean
 * whose setters store each value as given, null included, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BvPriorityVO implements Serializable
{
	/**
	 * Fixed, so serialized copies stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	private String courtOrder;
	private String errorType;
	private String ipvType;
	private String source;

	public String getCourtOrder()
	{
		return courtOrder;
	}

	public void setCourtOrder(String courtOrder)
	{
		this.courtOrder = courtOrder;
	}

	public String getErrorType()
	{
		return errorType;
	}

	public void setErrorType(String errorType)
	{
		this.errorType = errorType;
	}

	public String getIpvType()
	{
		return ipvType;
	}

	public void setIpvType(String ipvType)
	{
		this.ipvType = ipvType;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}
}
