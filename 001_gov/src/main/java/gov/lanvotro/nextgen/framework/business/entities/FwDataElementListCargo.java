/*
 * A plain holder of fields with getters and setters. Its type string is the same one
 * FwDataElementListCollection returns from getTYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

/**
 * One row of FW_DATA_ELEMENT_LIST.
 */
public class FwDataElementListCargo extends AuditType0Cargo
{
	/**
	 * Fixed so the serialized form does not rest on an id computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwDataElementList";

	private long deElementId;
	private String deScreenElementName;
	private String deLabelText;
	/**
	 * Primitive fields start at 0 until set, so an unset width or element id reads as 0 rather
	 * than as absent.
	 */
	private int deWidth;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getDeElementId()
	{
		return deElementId;
	}

	public void setDeElementId(long deElementId)
	{
		this.deElementId = deElementId;
	}

	public String getDeScreenElementName()
	{
		return deScreenElementName;
	}

	public void setDeScreenElementName(String deScreenElementName)
	{
		this.deScreenElementName = deScreenElementName;
	}

	public String getDeLabelText()
	{
		return deLabelText;
	}

	public void setDeLabelText(String deLabelText)
	{
		this.deLabelText = deLabelText;
	}

	public int getDeWidth()
	{
		return deWidth;
	}

	public void setDeWidth(int deWidth)
	{
		this.deWidth = deWidth;
	}
}
