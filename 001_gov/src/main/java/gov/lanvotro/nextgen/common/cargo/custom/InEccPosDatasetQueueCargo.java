/*
 * Holds one IN_ECC_POS_DATASET_QUEUE row as a mutable bean whose setters store values unchanged
 * and whose getters return them. The five numbered attribute keys are all primitive longs that
 * read 0 when unset, so a key of zero cannot be told apart from a missing one. The two code fields
 * are strings that read null until set. getTYPE returns a fixed name, identical for every
 * instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ECC_POS_DATASET_QUEUE: a property per column, named as the column in camel case.
 */
public class InEccPosDatasetQueueCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEccPosDatasetQueue";

	/**
	 * Each key is independent: nothing here requires the keys to be filled in order, or checks
	 * that later keys stay 0 when earlier ones are unset.
	 */
	private long attributeKey1;
	private long attributeKey2;
	private long attributeKey3;
	private long attributeKey4;
	private long attributeKey5;
	private String datasetStatusCd;
	private String datasetTypeCd;
	/**
	 * Same name and type as eventSeqNum in InEccPosEventQueueCargo, though nothing in this class
	 * links the two.
	 */
	private long eventSeqNum;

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

	public String getDatasetStatusCd()
	{
		return datasetStatusCd;
	}

	public void setDatasetStatusCd(String datasetStatusCd)
	{
		this.datasetStatusCd = datasetStatusCd;
	}

	public String getDatasetTypeCd()
	{
		return datasetTypeCd;
	}

	public void setDatasetTypeCd(String datasetTypeCd)
	{
		this.datasetTypeCd = datasetTypeCd;
	}

	public long getEventSeqNum()
	{
		return eventSeqNum;
	}

	public void setEventSeqNum(long eventSeqNum)
	{
		this.eventSeqNum = eventSeqNum;
	}
}
