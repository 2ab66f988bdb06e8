/*
 * A mutable bean that carries receipt, transmission and status values plus an error-file switch,
 * each in a private field reached only through its own getter and setter. Nothing is validated or
 * derived, so callers may set fields in any order and always get back exactly what they stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ACKNOWLEDGEMENT_DTLS: the acknowledgement of a transmission receipt.
 */
public class AcknowledgementDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The serialization version stays 1 when fields change, so Java serialization matches fields
	 * by name, and a stream that lacks a newer field leaves that field at its default.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AcknowledgementDtls";

	private String receiptId;
	private String parentReceiptId;
	private String transmissionId;
	private String ackIndicator;
	private String transIndicator;
	private String transStatus;
	private char errorFileProcessedSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getReceiptId()
	{
		return receiptId;
	}

	public void setReceiptId(String receiptId)
	{
		this.receiptId = receiptId;
	}

	public String getParentReceiptId()
	{
		return parentReceiptId;
	}

	public void setParentReceiptId(String parentReceiptId)
	{
		this.parentReceiptId = parentReceiptId;
	}

	public String getTransmissionId()
	{
		return transmissionId;
	}

	public void setTransmissionId(String transmissionId)
	{
		this.transmissionId = transmissionId;
	}

	public String getAckIndicator()
	{
		return ackIndicator;
	}

	public void setAckIndicator(String ackIndicator)
	{
		this.ackIndicator = ackIndicator;
	}

	public String getTransIndicator()
	{
		return transIndicator;
	}

	public void setTransIndicator(String transIndicator)
	{
		this.transIndicator = transIndicator;
	}

	public String getTransStatus()
	{
		return transStatus;
	}

	public void setTransStatus(String transStatus)
	{
		this.transStatus = transStatus;
	}

	public char getErrorFileProcessedSw()
	{
		return errorFileProcessedSw;
	}

	public void setErrorFileProcessedSw(char errorFileProcessedSw)
	{
		this.errorFileProcessedSw = errorFileProcessedSw;
	}
}
