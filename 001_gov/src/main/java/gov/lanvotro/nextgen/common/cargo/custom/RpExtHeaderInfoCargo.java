/*
 * Holds the header of an extract: when it was taken, a frequency code, a report period and a
 * sequence number. Values go in and out through plain accessors with no checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RP_EXT_HEADER_INFO: a property per column, named as the column in camel case.
 */
public class RpExtHeaderInfoCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfo";

	/**
	 * extractDt is a Timestamp, while reportBeginDt and reportEndDt are plain Strings kept as
	 * given, with no parsing and no check that begin comes before end.
	 */
	private Timestamp extractDt;
	private String frequencyCd;
	private String reportBeginDt;
	private String reportEndDt;
	/**
	 * Text, unlike the long seqNum of RpExtCaseAdminReviewCargo, so it is stored as given with no
	 * numeric parsing.
	 */
	private String rpExtSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getExtractDt()
	{
		return extractDt;
	}

	public void setExtractDt(Timestamp extractDt)
	{
		this.extractDt = extractDt;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
	}

	public String getReportBeginDt()
	{
		return reportBeginDt;
	}

	public void setReportBeginDt(String reportBeginDt)
	{
		this.reportBeginDt = reportBeginDt;
	}

	public String getReportEndDt()
	{
		return reportEndDt;
	}

	public void setReportEndDt(String reportEndDt)
	{
		this.reportEndDt = reportEndDt;
	}

	public String getRpExtSeqNum()
	{
		return rpExtSeqNum;
	}

	public void setRpExtSeqNum(String rpExtSeqNum)
	{
		this.rpExtSeqNum = rpExtSeqNum;
	}
}
