package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RequestSourceIndicator implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** A request made from an inquiry page. */
	public static final RequestSourceIndicator INQUIRY = new RequestSourceIndicator('I');

	/** A request made during data collection. */
	public static final RequestSourceIndicator DATA_COLLECTION = new RequestSourceIndicator('D');

	private char reqSrcInd;

	public RequestSourceIndicator()
	{
	}

	public RequestSourceIndicator(char reqSrcInd)
	{
		this.reqSrcInd = reqSrcInd;
	}

	public char getReqSrcInd()
	{
		return reqSrcInd;
	}

	public void setReqSrcInd(char reqSrcInd)
	{
		this.reqSrcInd = reqSrcInd;
	}
}
