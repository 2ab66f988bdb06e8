package gov.lanvotro.nextgen.common.dao.custom;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of a count query: the COUNT column, or the individual id a query found.
 */
public class DcRowCount implements Serializable
{
	private static final long serialVersionUID = 1L;

	private BigDecimal count;
	private long indvId;

	public BigDecimal getCount()
	{
		return count;
	}

	public void setCount(BigDecimal count)
	{
		this.count = count;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
