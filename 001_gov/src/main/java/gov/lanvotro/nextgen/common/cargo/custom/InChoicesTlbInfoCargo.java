/*
 * Holds an effective begin Timestamp and two dates kept as text for one record, each stored and
 * returned unchanged by its getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_CHOICES_TLB_INFO: a property per column, named as the column in camel case.
 */
public class InChoicesTlbInfoCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfo";

	/**
	 * getEffBeginDt returns the stored Timestamp itself, so changes the caller makes to it also
	 * show up here.
	 */
	private Timestamp effBeginDt;
	/**
	 * Both rcntGdCause dates are Strings, so nothing here checks that they parse as dates or that
	 * the end comes after the start.
	 */
	private String rcntGdCauseEndDt;
	private String rcntGdCauseStDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getRcntGdCauseEndDt()
	{
		return rcntGdCauseEndDt;
	}

	public void setRcntGdCauseEndDt(String rcntGdCauseEndDt)
	{
		this.rcntGdCauseEndDt = rcntGdCauseEndDt;
	}

	public String getRcntGdCauseStDt()
	{
		return rcntGdCauseStDt;
	}

	public void setRcntGdCauseStDt(String rcntGdCauseStDt)
	{
		this.rcntGdCauseStDt = rcntGdCauseStDt;
	}
}
