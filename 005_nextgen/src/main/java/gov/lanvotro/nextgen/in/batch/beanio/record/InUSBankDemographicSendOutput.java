/*
 * Carries the results of one demographic send: lists of 230 and 310 record objects, the trigger
 * rows behind them, and a map of trigger rows keyed by a Long. Callers fill it through the
 * setters, and the class itself builds and checks nothing.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * US Bank Demographic Send Output.
 */
public class InUSBankDemographicSendOutput {

	/**
	 * Null until set, unlike uniqueIndvMap, which starts as an empty map.
	 */
	private List<InUSBankSend230Record> recordType230;
	
	private List<InUSBankSend310Record> recordType310;
	
	private List<InTriggerTableCargo> triggerCargo;

	/**
	 * The unique Individual List being sent 
	 */
	private Map<Long, List<InTriggerTableCargo>> uniqueIndvMap = new HashMap<Long, List<InTriggerTableCargo>>();
	
	/**
	 * @return the uniqueIndvMap
	 */
	public Map<Long, List<InTriggerTableCargo>> getUniqueIndvMap() {
		return uniqueIndvMap;
	}

	/**
	 * @param uniqueIndvMap the uniqueIndvMap to set
	 */
	public void setUniqueIndvMap(Map<Long, List<InTriggerTableCargo>> uniqueIndvMap) {
		// Replaces the map outright, so entries put into the old map are no longer returned.
		this.uniqueIndvMap = uniqueIndvMap;
	}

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
