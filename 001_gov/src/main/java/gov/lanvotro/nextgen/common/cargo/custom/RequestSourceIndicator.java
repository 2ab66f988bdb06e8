package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RequestSourceIndicator implements Serializable
{
	private static final long serialVersionUID = 1L;

	private char reqSrcInd;

	public char getReqSrcInd()
	{
		return reqSrcInd;
	}

	public void setReqSrcInd(char reqSrcInd)
	{
		this.reqSrcInd = reqSrcInd;
	}
}
