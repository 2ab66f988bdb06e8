package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * One data change of a transaction, for the audit trail: the table name, the operation (I, U or
 * D), when it happened, and the data objects (the cargo; for an update the cargo before and the
 * cargo after).
 */
public class TransactionBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String operation;
	private final Timestamp timeStamp;
	private final List dataObject;

	public TransactionBean(String name, String operation, List dataObject)
	{
		this.name = name;
		this.operation = operation;
		this.dataObject = dataObject;
		this.timeStamp = new Timestamp(System.currentTimeMillis());
	}

	public String getName()
	{
		return name;
	}

	public String getOperation()
	{
		return operation;
	}

	public Timestamp getTimeStamp()
	{
		return timeStamp;
	}

	public List getDataObject()
	{
		return dataObject;
	}
}
