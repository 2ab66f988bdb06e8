/*
 * Holds one sanction record, an edg number, an individual id and an effective date range, all
 * passed through the accessors unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_OAG_CS_SANCTIONS: a property per column, named as the column in camel case.
 */
public class InOagCsSanctionsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InOagCsSanctions";

	private String edgNumber;
	/**
	 * The begin date is a Timestamp but effEndDt is text, so range checks need the end date parsed
	 * first, and nothing here parses it.
	 */
	private Timestamp effBeginDt;
	private String effEndDt;
	/**
	 * The individual id is kept as text here, unlike the numeric indvId in InNpaddTriggerCargo.
	 */
	private String indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEdgNumber()
	{
		return edgNumber;
	}

	public void setEdgNumber(String edgNumber)
	{
		this.edgNumber = edgNumber;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}
}
