/*
 * Carries one IN_UI_PAYER_FTI_CUSTOM record as four plain properties, each read and written
 * through its own getter and setter with no checks or conversion, and getTYPE hands back a fixed
 * name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UI_PAYER_FTI_CUSTOM: a property per column, named as the column in camel case.
 */
public class InUiPayerFtiCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * A fixed version number stops Java serialization from deriving one from the class shape, so
	 * adding a field does not by itself make older serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCustom";

	private String docCode;
	/**
	 * As a primitive int this can never be null: an unset individual reads as 0, and values above
	 * 2147483647 cannot be held.
	 */
	private int indvId;
	private long payeeSsn;
	private long payerSequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDocCode()
	{
		return docCode;
	}

	public void setDocCode(String docCode)
	{
		this.docCode = docCode;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public long getPayeeSsn()
	{
		return payeeSsn;
	}

	public void setPayeeSsn(long payeeSsn)
	{
		this.payeeSsn = payeeSsn;
	}

	public long getPayerSequenceNum()
	{
		return payerSequenceNum;
	}

	public void setPayerSequenceNum(long payerSequenceNum)
	{
		this.payerSequenceNum = payerSequenceNum;
	}
}
