/*
 * Holds the results built for one SDX input record: the main InSdxCargo, four lists of related
 * cargo objects, and a task map. It has no BeanIO annotations, so BeanIO does not read or write it
 * as a fixed-width line; it only carries objects between processing steps. The constructor and
 * setters store the given references as they are, without copying them or checking for null.
 * Anything the producer later changes in a list or the map is therefore visible through the
 * getters.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;

import java.util.HashMap;
import java.util.List;

public class InSsaSdxRecordOutput {


	/**
	 * Keyed by String with Object values, so readers must cast each value to the type its producer
	 * stored.
	 */
	private HashMap<String, Object> taskMap;
	private InSdxCargo inSdxCargo;
	private List<InSdxIneligSpouseCargo> ineligSpouseCargoList;
	private List<InSdxUnearnedIncomeCargo> uiCargoList;
	private List<InSdxSsnListCargo> ssnListCargoList;
	private List<InSdxPaymentCargo> paymentCargoList;
	
	/**
	 * Argument order is payment, unearned income, SSN list, then ineligible spouse, which differs
	 * from the field order above. Lists of different element types cannot be swapped without a
	 * compile error, but a new list parameter of a repeated type would need care.
	 */
	public InSsaSdxRecordOutput(HashMap<String, Object> taskMap, InSdxCargo inSdxCargo,
			List<InSdxPaymentCargo> paymentCargoList, List<InSdxUnearnedIncomeCargo> uiCargoListList, List<InSdxSsnListCargo> ssnListCargoList,
			List<InSdxIneligSpouseCargo> inSdxIneligSpouseCargoList) {
		this.taskMap = taskMap;
		setInSdxCargo(inSdxCargo);
		setPaymentCargoList(paymentCargoList);
		setUiCargoList(uiCargoListList);
		setSsnListCargoList(ssnListCargoList);
		setIneligSpouseCargoList(inSdxIneligSpouseCargoList);
	}

	public HashMap<String, Object> getTaskMap() {
		return taskMap;
	}

	public void setTaskMap(HashMap<String, Object> taskMap) {
		this.taskMap = taskMap;
	}
	
	public InSdxCargo getInSdxCargo() {
		return inSdxCargo;
	}

	public void setInSdxCargo(InSdxCargo inSdxCargo) {
		this.inSdxCargo = inSdxCargo;
	}

	public List<InSdxIneligSpouseCargo> getIneligSpouseCargoList() {
		return ineligSpouseCargoList;
	}

	public void setIneligSpouseCargoList(List<InSdxIneligSpouseCargo> ineligSpouseCargoList) {
		this.ineligSpouseCargoList = ineligSpouseCargoList;
	}

	public List<InSdxUnearnedIncomeCargo> getUiCargoList() {
		return uiCargoList;
	}

	public void setUiCargoList(List<InSdxUnearnedIncomeCargo> uiCargoList) {
		this.uiCargoList = uiCargoList;
	}

	public List<InSdxSsnListCargo> getSsnListCargoList() {
		return ssnListCargoList;
	}

	public void setSsnListCargoList(List<InSdxSsnListCargo> ssnListCargoList) {
		this.ssnListCargoList = ssnListCargoList;
	}

	public List<InSdxPaymentCargo> getPaymentCargoList() {
		return paymentCargoList;
	}

	public void setPaymentCargoList(List<InSdxPaymentCargo> paymentCargoList) {
		this.paymentCargoList = paymentCargoList;
	}
		
}
