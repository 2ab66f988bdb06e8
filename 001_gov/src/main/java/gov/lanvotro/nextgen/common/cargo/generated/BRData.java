/*
 * Holds one reply of getBirthVerificationInformation: an array of BROutput records, a separate
 * count, and an error code with its message.
 */
package gov.lanvotro.nextgen.common.cargo.generated;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BRData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private BROutput[] brOutput;
	/**
	 * Set on its own; nothing keeps it equal to brOutput.length.
	 */
	private int brOutputLength;
	private int errCd;
	private String errMessage;

	/**
	 * Returns the array itself, so writes into it change this object.
	 */
	public BROutput[] getBrOutput()
	{
		return brOutput;
	}

	public void setBrOutput(BROutput[] brOutput)
	{
		this.brOutput = brOutput;
	}

	public int getBrOutputLength()
	{
		return brOutputLength;
	}

	public void setBrOutputLength(int brOutputLength)
	{
		this.brOutputLength = brOutputLength;
	}

	public int getErrCd()
	{
		return errCd;
	}

	public void setErrCd(int errCd)
	{
		this.errCd = errCd;
	}

	public String getErrMessage()
	{
		return errMessage;
	}

	public void setErrMessage(String errMessage)
	{
		this.errMessage = errMessage;
	}
}
