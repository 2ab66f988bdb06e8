/*
 * Describes one certificate inside a certificate period: its own dates, a grant type, a copay
 * amount and the children it covers. It sits between LDSReportCertificatePeriodTypeTO above and
 * the children entries below, with every value kept as set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportCertificateTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Kept by reference and null until set; code walking the tree has to check for null before
	 * iterating.
	 */
	private List<LDSReportChildrenTypeTO> childrenType;
	/**
	 * An amount held as text, so no rounding or currency scale is applied here.
	 */
	private String coPayAmount;
	private String grantType;
	private String startDate;
	private String stopDate;

	public List<LDSReportChildrenTypeTO> getChildrenType()
	{
		return childrenType;
	}

	public void setChildrenType(List<LDSReportChildrenTypeTO> childrenType)
	{
		this.childrenType = childrenType;
	}

	public String getCoPayAmount()
	{
		return coPayAmount;
	}

	public void setCoPayAmount(String coPayAmount)
	{
		this.coPayAmount = coPayAmount;
	}

	public String getGrantType()
	{
		return grantType;
	}

	public void setGrantType(String grantType)
	{
		this.grantType = grantType;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getStopDate()
	{
		return stopDate;
	}

	public void setStopDate(String stopDate)
	{
		this.stopDate = stopDate;
	}
}
