/*
 * Bundles the results built for one SDX record on the treasury path: the main InSdxCargo and four
 * lists of related cargo objects. Unlike InSsaSdxRecordOutput it carries no task map. It has no
 * BeanIO annotations, so it is not read or written as a fixed-width line; it only carries objects
 * from the code that builds them to the code that consumes them. The constructor and setters keep
 * the given references unchanged, with no copying or null checks, so later changes to a list
 * through any holder show up here.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;

import java.util.List;

public class InSsaSdxTreasuryRecordOutput {

	private InSdxCargo inSdxCargo;
	private List<InSdxIneligSpouseCargo> ineligSpouseCargoList;
	private List<InSdxUnearnedIncomeCargo> uiCargoList;
	private List<InSdxSsnListCargo> ssnListCargoList;
	private List<InSdxPaymentCargo> paymentCargoList;

	/**
	 * Argument order is payment, unearned income, SSN list, then ineligible spouse, which differs
	 * from the field order. Each list has a distinct element type, so a misplaced argument fails
	 * to compile.
	 */
	public InSsaSdxTreasuryRecordOutput(InSdxCargo inSdxCargo, List<InSdxPaymentCargo> paymentCargoList,
			List<InSdxUnearnedIncomeCargo> uiCargoListList, List<InSdxSsnListCargo> ssnListCargoList,
			List<InSdxIneligSpouseCargo> inSdxIneligSpouseCargoList) {
		setInSdxCargo(inSdxCargo);
		setPaymentCargoList(paymentCargoList);
		setUiCargoList(uiCargoListList);
		setSsnListCargoList(ssnListCargoList);
		setIneligSpouseCargoList(inSdxIneligSpouseCargoList);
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
