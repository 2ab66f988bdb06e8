/*
 * Holds one record of two text values, an edg number and a reporting month, stored and returned
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_OAG_ACF: a property per column, named as the column in camel case.
 */
public class InOagAcfCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InOagAcf";

	/**
	 * Held as a String, though InNpaddTriggerCargo keeps its edgNum as a long, so convert when
	 * moving values between them.
	 */
	private String edgNum;
	private String oagRepMonth;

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

	public String getOagRepMonth()
	{
		return oagRepMonth;
	}

	public void setOagRepMonth(String oagRepMonth)
	{
		this.oagRepMonth = oagRepMonth;
	}
}
