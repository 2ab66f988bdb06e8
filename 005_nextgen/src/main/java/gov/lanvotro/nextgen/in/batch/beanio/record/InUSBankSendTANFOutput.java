/*
 * Carries the results of one TANF send: lists of 230 and 310 record objects and the trigger rows
 * behind them, all set and read by callers.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.List;

/**
 * US Bank Send TANF Output.
 */
public class InUSBankSendTANFOutput {

	/**
	 * All three lists are null until their setters run, so readers must allow for null.
	 */
	private List<InUSBankSend230Record> recordType230;
	
	private List<InUSBankSend310Record> recordType310;
	
	private List<InTriggerTableCargo> triggerCargo;

	public List<InTriggerTableCargo> getTriggerCargo() {
		return triggerCargo;
	}

	public void setTriggerCargo(List<InTriggerTableCargo> triggerCargo) {
		this.triggerCargo = triggerCargo;
	}

	public List<InUSBankSend230Record> getRecordType230() {
		return recordType230;
	}

	public void setRecordType230(List<InUSBankSend230Record> recordType230) {
		this.recordType230 = recordType230;
	}

	public List<InUSBankSend310Record> getRecordType310() {
		return recordType310;
	}

	public void setRecordType310(List<InUSBankSend310Record> recordType310) {
		this.recordType310 = recordType310;
	}

}
