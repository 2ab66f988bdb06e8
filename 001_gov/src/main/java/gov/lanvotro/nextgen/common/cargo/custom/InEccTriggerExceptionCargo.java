/*
 * Holds one IN_ECC_TRIGGER_EXCEPTION row as a mutable bean, with setters that store values
 * unchanged and getters that return them. It has the same five long attribute keys and the same
 * eventTypeCd as the queue cargos beside it, plus a summary text and a detail text, but nothing
 * here ties it to any queue row. getTYPE returns a fixed name shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ECC_TRIGGER_EXCEPTION: a property per column, named as the column in camel case.
 */
public class InEccTriggerExceptionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEccTriggerException";

	/**
	 * Primitive keys read 0 until set, so a row that uses fewer keys leaves the rest at 0 rather
	 * than null.
	 */
	private long attributeKey1;
	private long attributeKey2;
	private long attributeKey3;
	private long attributeKey4;
	private long attributeKey5;
	private String eventTypeCd;
	/**
	 * Both texts are stored as given, with no length limit or trimming applied here.
	 */
	private String exceptionDetail;
	private String exceptionSummary;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAttributeKey1()
	{
		return attributeKey1;
	}

	public void setAttributeKey1(long attributeKey1)
	{
		this.attributeKey1 = attributeKey1;
	}

	public long getAttributeKey2()
	{
		return attributeKey2;
	}

	public void setAttributeKey2(long attributeKey2)
	{
		this.attributeKey2 = attributeKey2;
	}

	public long getAttributeKey3()
	{
		return attributeKey3;
	}

	public void setAttributeKey3(long attributeKey3)
	{
		this.attributeKey3 = attributeKey3;
	}

	public long getAttributeKey4()
	{
		return attributeKey4;
	}

	public void setAttributeKey4(long attributeKey4)
	{
		this.attributeKey4 = attributeKey4;
	}

	public long getAttributeKey5()
	{
		return attributeKey5;
	}

	public void setAttributeKey5(long attributeKey5)
	{
		this.attributeKey5 = attributeKey5;
	}

	public String getEventTypeCd()
	{
		return eventTypeCd;
	}

	public void setEventTypeCd(String eventTypeCd)
	{
		this.eventTypeCd = eventTypeCd;
	}

	public String getExceptionDetail()
	{
		return exceptionDetail;
	}

	public void setExceptionDetail(String exceptionDetail)
	{
		this.exceptionDetail = exceptionDetail;
	}

	public String getExceptionSummary()
	{
		return exceptionSummary;
	}

	public void setExceptionSummary(String exceptionSummary)
	{
		this.exceptionSummary = exceptionSummary;
	}
}
