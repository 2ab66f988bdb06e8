/*
 * Groups a report's certificate entries under one period that has a start and a stop date. The
 * list is the nesting point: each element is a certificate that in turn holds its own list of
 * children.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportCertificatePeriodTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference, so the list passed to the setter is the one the getter returns and
	 * later changes to it show up here; it stays null until set.
	 */
	private List<LDSReportCertificateTypeTO> certificateType;
	private String startDate;
	private String stopDate;

	public List<LDSReportCertificateTypeTO> getCertificateType()
	{
		return certificateType;
	}

	public void setCertificateType(List<LDSReportCertificateTypeTO> certificateType)
	{
		this.certificateType = certificateType;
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
