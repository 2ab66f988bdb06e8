/*
 * Carries one FW_TIP_OF_DAY row: a numeric tip id, a tip date, a header and a description, on top
 * of what AuditType1Cargo adds. Values are stored and returned as given.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_TIP_OF_DAY.
 */
public class FwTipOfDayCargo extends AuditType1Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwTipOfDay";

	/**
	 * tipId is a primitive long that reads 0 until set, so 0 cannot mark a missing id apart from a
	 * real one.
	 */
	private long tipId;
	private Timestamp tipDate;
	private String tipHeader;
	private String tipDescription;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getTipId()
	{
		return tipId;
	}

	public void setTipId(long tipId)
	{
		this.tipId = tipId;
	}

	public Timestamp getTipDate()
	{
		return tipDate;
	}

	public void setTipDate(Timestamp tipDate)
	{
		this.tipDate = tipDate;
	}

	public String getTipHeader()
	{
		return tipHeader;
	}

	public void setTipHeader(String tipHeader)
	{
		this.tipHeader = tipHeader;
	}

	public String getTipDescription()
	{
		return tipDescription;
	}

	public void setTipDescription(String tipDescription)
	{
		this.tipDescription = tipDescription;
	}
}
