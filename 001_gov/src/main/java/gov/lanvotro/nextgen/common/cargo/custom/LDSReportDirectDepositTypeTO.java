/*
 * Holds one direct-deposit record for a client: account and routing numbers, a type and the client
 * ID, all Strings that are set and read without change.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportDirectDepositTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Account and routing numbers are text, so leading zeros survive; they are plain fields and go
	 * out with the object when it is serialized.
	 */
	private String accountNumber;
	private String clientID;
	private String routingNumber;
	private String type;

	public String getAccountNumber()
	{
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public String getClientID()
	{
		return clientID;
	}

	public void setClientID(String clientID)
	{
		this.clientID = clientID;
	}

	public String getRoutingNumber()
	{
		return routingNumber;
	}

	public void setRoutingNumber(String routingNumber)
	{
		this.routingNumber = routingNumber;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
