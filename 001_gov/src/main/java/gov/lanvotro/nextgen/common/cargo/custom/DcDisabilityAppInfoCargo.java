/*
 * Holds one DC_DISABILITY_APP_INFO row as a bean on AuditType1Cargo: nine column values, each
 * stored unchanged by its setter and returned by its getter, plus a fixed type string. Dates come
 * in two types: appDate and verfReceivedDt are java.util.Date, while the discovery, report and
 * effective dates are java.sql.Timestamp. indvId is the one primitive field, so it reads 0 when
 * unset while every other field reads null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_DISABILITY_APP_INFO: a property per column, named as the column in camel case.
 */
public class DcDisabilityAppInfoCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE for every instance; it drops the Cargo suffix, so it differs
	 * from the class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfo";

	private Date appDate;
	/**
	 * Free text with no fixed set of values enforced here; null until set.
	 */
	private String disStatus;
	private String disabilityTypeCd;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	/**
	 * No rule here keeps effEndDt at or after effBeginDt.
	 */
	private Timestamp effEndDt;
	private long indvId;
	private Timestamp reportDt;
	private Date verfReceivedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Date getAppDate()
	{
		return appDate;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to it show through
	 * getAppDate.
	 */
	public void setAppDate(Date appDate)
	{
		this.appDate = appDate;
	}

	public String getDisStatus()
	{
		return disStatus;
	}

	public void setDisStatus(String disStatus)
	{
		this.disStatus = disStatus;
	}

	public String getDisabilityTypeCd()
	{
		return disabilityTypeCd;
	}

	public void setDisabilityTypeCd(String disabilityTypeCd)
	{
		this.disabilityTypeCd = disabilityTypeCd;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}
}
