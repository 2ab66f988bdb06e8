/*
 * Holds one field definition of a manual document over the AuditType0Cargo audit fields. It covers
 * element id and type, document and template ids, order, a required switch, a reference table name
 * and two pairs of coordinates. Each accessor reads or writes one field without conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_MANUAL_FIELDS: a property per column, named as the column in camel case.
 */
public class CoManualFieldsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoManualFields";

	private long deElementId;
	private String deElementType;
	private String docId;
	/**
	 * An int here, so values above 2,147,483,647 cannot be stored, and a long from
	 * CoManualDataCargo must be cast to fit.
	 */
	private int fieldOrderNum;
	private String refTableName;
	private char requiredSw;
	private long seqNum;
	private String templateId;
	/**
	 * The second coordinates are boxed Doubles that may be null, and unboxing a null into a double
	 * throws NullPointerException. XCoord and YCoord are Strings and must be parsed before any
	 * arithmetic, so the two pairs need different handling.
	 */
	private Double x2Coord;
	/**
	 * XCoord and YCoord begin with a capital letter, yet getXCoord, setXCoord, getYCoord and
	 * setYCoord still read and write them directly.
	 */
	private String XCoord;
	private Double y2Coord;
	private String YCoord;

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

	public String getDeElementType()
	{
		return deElementType;
	}

	public void setDeElementType(String deElementType)
	{
		this.deElementType = deElementType;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public int getFieldOrderNum()
	{
		return fieldOrderNum;
	}

	public void setFieldOrderNum(int fieldOrderNum)
	{
		this.fieldOrderNum = fieldOrderNum;
	}

	public String getRefTableName()
	{
		return refTableName;
	}

	public void setRefTableName(String refTableName)
	{
		this.refTableName = refTableName;
	}

	public char getRequiredSw()
	{
		return requiredSw;
	}

	public void setRequiredSw(char requiredSw)
	{
		this.requiredSw = requiredSw;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getTemplateId()
	{
		return templateId;
	}

	public void setTemplateId(String templateId)
	{
		this.templateId = templateId;
	}

	public Double getX2Coord()
	{
		return x2Coord;
	}

	public void setX2Coord(Double x2Coord)
	{
		this.x2Coord = x2Coord;
	}

	public String getXCoord()
	{
		return XCoord;
	}

	public void setXCoord(String XCoord)
	{
		this.XCoord = XCoord;
	}

	public Double getY2Coord()
	{
		return y2Coord;
	}

	public void setY2Coord(Double y2Coord)
	{
		this.y2Coord = y2Coord;
	}

	public String getYCoord()
	{
		return YCoord;
	}

	public void setYCoord(String YCoord)
	{
		this.YCoord = YCoord;
	}
}
