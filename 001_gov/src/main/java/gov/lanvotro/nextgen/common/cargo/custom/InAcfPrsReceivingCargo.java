/*
 * Holds four string values for one record in a mutable bean that extends AbstractType1Cargo. Each
 * setter stores its argument unchanged and each getter returns it, so null or malformed text is
 * kept exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_ACF_PRS_RECEIVING: a property per column, named as the column in camel case.
 */
public class InAcfPrsReceivingCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static constant returned by getTYPE; it is the same for every instance and is not part of
	 * the serialized fields.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsReceiving";

	private String edgNum;
	private String reportingMonth;
	private String ssn;
	private String stratum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getReportingMonth()
	{
		return reportingMonth;
	}

	public void setReportingMonth(String reportingMonth)
	{
		this.reportingMonth = reportingMonth;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getStratum()
	{
		return stratum;
	}

	public void setStratum(String stratum)
	{
		this.stratum = stratum;
	}
}
