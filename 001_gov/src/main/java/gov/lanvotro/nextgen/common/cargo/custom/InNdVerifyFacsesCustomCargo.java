/*
 * Holds a case number, individual id, order date and order number, all as Strings, plus an int
 * seSequenceNum. Its setters store values without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ND_VERIFY_FACSES_CUSTOM: a property per column, named as the column in camel case.
 */
public class InNdVerifyFacsesCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCustom";

	private String caseNumber;
	/**
	 * Text here, though other cargo classes in this package keep indvId as a long or an int.
	 * Converting needs Long.parseLong, which throws NumberFormatException for text that is not a
	 * number.
	 */
	private String indvId;
	private String orderDate;
	private String orderNumber;
	/**
	 * An int, whereas InNdVerifyFacsesCargo holds seSequenceNum as a long, so copying a value from
	 * there into here narrows it.
	 */
	private int seSequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getOrderDate()
	{
		return orderDate;
	}

	public void setOrderDate(String orderDate)
	{
		this.orderDate = orderDate;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public int getSeSequenceNum()
	{
		return seSequenceNum;
	}

	public void setSeSequenceNum(int seSequenceNum)
	{
		this.seSequenceNum = seSequenceNum;
	}
}
