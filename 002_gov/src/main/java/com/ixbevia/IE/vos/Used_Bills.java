/*
 * Serializable value object for one used-bill entry: the month, amount used, a paid amount and
 * switch, sequence and trace numbers and a provider-notify switch, with plain getters and setters
 * only.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class Used_Bills implements Serializable {

	private static final long serialVersionUID = 1692863721288046373L;
	
	/**
	 * Public field with no accessors; it defaults to false and is read or written directly on the
	 * instance.
	 */
	public boolean var5040_630;
	private Date usedMonth;
	private double usedAmt;
	/**
	 * An int, so it holds at most 2147483647, while tempFilingUnitTraceID is a long and
	 * filingUnitNumber a double.
	 */
	private int tempEDGTraceId;
	private long sequenceNumber;
	private double filingUnitNumber;
	private long tempFilingUnitTraceID;
	private boolean providerNotifySw;
    private double dhsPaidAmt;
	private boolean dhsPaidSw;
	
	public Date getUsedMonth() {
		return usedMonth;
	}
	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to that Date also change
	 * usedMonth.
	 */
	public void setUsedMonth(Date usedMonth) {
		this.usedMonth = usedMonth;
	}
	public double getUsedAmt() {
		return usedAmt;
	}
	public void setUsedAmt(double usedAmt) {
		this.usedAmt = usedAmt;
	}
	
	public long getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public double getFilingUnitNumber() {
		return filingUnitNumber;
	}
	public void setFilingUnitNumber(double filingUnitNumber) {
		this.filingUnitNumber = filingUnitNumber;
	}
	public long getTempFilingUnitTraceID() {
		return tempFilingUnitTraceID;
	}
	public void setTempFilingUnitTraceID(long tempFilingUnitTraceID) {
		this.tempFilingUnitTraceID = tempFilingUnitTraceID;
	}
	public boolean isProviderNotifySw() {
		return providerNotifySw;
	}
	public void setProviderNotifySw(boolean providerNotifySw) {
		this.providerNotifySw = providerNotifySw;
	}
	/**
	 * @param dhsPaidAmt the dhsPaidAmt to set
	 */
	public void setDhsPaidAmt(double dhsPaidAmt) {
		this.dhsPaidAmt = dhsPaidAmt;
	}
	/**
	 * @return the dhsPaidAmt
	 */
	public double getDhsPaidAmt() {
		return dhsPaidAmt;
	}
	
	
	
	/**
	 * @param dhsPaidSw the dhsPaidSw to set
	 */
	public void setDhsPaidSw(boolean dhsPaidSw) {
		this.dhsPaidSw = dhsPaidSw;
	}
	/**
	 * @return the dhsPaidSw
	 */
	public boolean isDhsPaidSw() {
		return dhsPaidSw;
	}
	/**
	 * @param tempEDGTraceId the tempEDGTraceId to set
	 */
	
	public void setTempEDGTraceId(int tempEDGTraceId) {
		this.tempEDGTraceId = tempEDGTraceId;
	}
	/**
	 * @return the tempEDGTraceId
	 */
	public int getTempEDGTraceId() {
		return tempEDGTraceId;
	}
	
	
}
