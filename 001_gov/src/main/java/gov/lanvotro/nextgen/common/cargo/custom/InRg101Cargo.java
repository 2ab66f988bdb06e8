/*
 * Holds four String values for one row (edgNum, ievsSource, indvId, iwsAsOfDt), each with a plain
 * getter and setter, and getTYPE returning a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_RG101: a property per column, named as the column in camel case.
 */
public class InRg101Cargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InRg101";

	/**
	 * All four fields are Strings, even the numeric-looking ids and the date-named iwsAsOfDt.
	 * edgNum is a long in InSasTriggerCargo, so a value moving between the two classes needs a
	 * parse or format step.
	 */
	private String edgNum;
	private String ievsSource;
	private String indvId;
	private String iwsAsOfDt;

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

	public String getIevsSource()
	{
		return ievsSource;
	}

	public void setIevsSource(String ievsSource)
	{
		this.ievsSource = ievsSource;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getIwsAsOfDt()
	{
		return iwsAsOfDt;
	}

	public void setIwsAsOfDt(String iwsAsOfDt)
	{
		this.iwsAsOfDt = iwsAsOfDt;
	}
}
