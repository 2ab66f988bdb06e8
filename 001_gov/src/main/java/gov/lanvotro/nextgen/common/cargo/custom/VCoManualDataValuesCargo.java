/*
 * Holds one row of manual data values: a field name, its content and the numbers coReqSeq,
 * fieldOrderNum and seqNum. All five are stored and returned unchanged by plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_CO_MANUAL_DATA_VALUES: a property per column, named as the column in camel case.
 */
public class VCoManualDataValuesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValues";

	private long coReqSeq;
	/**
	 * fieldContent is a String that stays null until setFieldContent is called.
	 */
	private String fieldContent;
	private String fieldName;
	/**
	 * fieldOrderNum is only stored here; any sorting of rows by it happens outside this class, and
	 * an unset value reads as 0.
	 */
	private long fieldOrderNum;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getFieldContent()
	{
		return fieldContent;
	}

	public void setFieldContent(String fieldContent)
	{
		this.fieldContent = fieldContent;
	}

	public String getFieldName()
	{
		return fieldName;
	}

	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}

	public long getFieldOrderNum()
	{
		return fieldOrderNum;
	}

	public void setFieldOrderNum(long fieldOrderNum)
	{
		this.fieldOrderNum = fieldOrderNum;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
