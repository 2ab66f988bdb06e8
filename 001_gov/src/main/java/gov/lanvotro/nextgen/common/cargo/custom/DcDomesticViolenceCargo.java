/*
 * Holds one domestic violence record's values in private fields behind get/set pairs; setters
 * overwrite, getters return the field, and there are no checks or derived values. Effective,
 * discovery and report dates are Timestamps held by reference, while the verification received
 * date is kept as a String.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_DOMESTIC_VIOLENCE: a property per column, named as the column in camel case.
 */
public class DcDomesticViolenceCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The value lacks the Cargo suffix of the class name; getTYPE is its only reader.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolence";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char fimApprovalAssetsSw;
	private char indvFollowResPlanSw;
	/**
	 * A primitive long, so it reads 0 until set.
	 */
	private long indvId;
	private Timestamp reportDt;
	private char timelySw;
	/**
	 * Held as text here but as a java.util.Date in DcDisabilityCargo, so copying between the two
	 * needs a conversion.
	 */
	private String verfReceivedDt;
	private char violenceInterfereWorkSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Keeps the caller's Timestamp object, so a later setTime on it changes this record's
	 * discovery date.
	 */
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

	public char getFimApprovalAssetsSw()
	{
		return fimApprovalAssetsSw;
	}

	public void setFimApprovalAssetsSw(char fimApprovalAssetsSw)
	{
		this.fimApprovalAssetsSw = fimApprovalAssetsSw;
	}

	public char getIndvFollowResPlanSw()
	{
		return indvFollowResPlanSw;
	}

	public void setIndvFollowResPlanSw(char indvFollowResPlanSw)
	{
		this.indvFollowResPlanSw = indvFollowResPlanSw;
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

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getViolenceInterfereWorkSw()
	{
		return violenceInterfereWorkSw;
	}

	public void setViolenceInterfereWorkSw(char violenceInterfereWorkSw)
	{
		this.violenceInterfereWorkSw = violenceInterfereWorkSw;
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
