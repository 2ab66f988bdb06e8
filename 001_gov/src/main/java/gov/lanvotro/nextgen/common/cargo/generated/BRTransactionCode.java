package gov.lanvotro.nextgen.common.cargo.generated;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BRTransactionCode implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String transCode;

	public String getTransCode()
	{
		return transCode;
	}

	public void setTransCode(String transCode)
	{
		this.transCode = transCode;
	}
}
