/*
 * Carries one DC_CROSSROADS record: benefit and effective date ranges, report and discovery dates,
 * an individual id, and markers about receiving or applying. It is a bean over AuditType1Cargo
 * whose accessors move values in and out unchanged. Date-like fields are split between Timestamp
 * and String, so callers must use the declared type of each field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CROSSROADS: a property per column, named as the column in camel case.
 */
public class DcCrossroadsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCrossroads";

	private Timestamp benefitEndDt;
	private Timestamp benefitStartDt;
	/**
	 * discoveryDt is text here, but it is a Timestamp in DcCobraCargo and DcDailyNeedsCargo, so
	 * copying it between these classes needs a conversion.
	 */
	private String discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * indvAppCrossSw is a String while indvRecvCrossSw is a char. The first defaults to null, the
	 * second to the char value 0.
	 */
	private String indvAppCrossSw;
	private long indvId;
	/**
	 * indvRecvCrossDt and verfReceivedDt are Strings, not Timestamps like benefitStartDt. Any
	 * format they carry is neither set nor checked here.
	 */
	private String indvRecvCrossDt;
	private char indvRecvCrossSw;
	private Timestamp reportDt;
	private String verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(Timestamp benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public Timestamp getBenefitStartDt()
	{
		return benefitStartDt;
	}

	public void setBenefitStartDt(Timestamp benefitStartDt)
	{
		this.benefitStartDt = benefitStartDt;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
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

	public String getIndvAppCrossSw()
	{
		return indvAppCrossSw;
	}

	public void setIndvAppCrossSw(String indvAppCrossSw)
	{
		this.indvAppCrossSw = indvAppCrossSw;
	}

	/**
	 * indvId is a primitive long, so 0 comes back when it was never set.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvRecvCrossDt()
	{
		return indvRecvCrossDt;
	}

	public void setIndvRecvCrossDt(String indvRecvCrossDt)
	{
		this.indvRecvCrossDt = indvRecvCrossDt;
	}

	public char getIndvRecvCrossSw()
	{
		return indvRecvCrossSw;
	}

	public void setIndvRecvCrossSw(char indvRecvCrossSw)
	{
		this.indvRecvCrossSw = indvRecvCrossSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
