/*
 * Holds the output of a TOP address send: request cargos, data records, CSV records, claim cargos,
 * a map of Long values keyed by string, and one trailer record.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequestCargo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSndTOPAddressOutput {

	private List<InTopAddressRequestCargo> addressRequestCargos = new ArrayList<InTopAddressRequestCargo>();
	private List<TOPAddressSendDataRec> addressSendDataRecs = new ArrayList<TOPAddressSendDataRec>();
	/**
	 * The trailer is the only member that starts as null and the only one with a setter; every
	 * collection is created empty and returned as-is for callers to fill.
	 */
	private TOPAddressSendTrailerRec addressSendTrailerRec;
	private Map<String, Long> summaryMap = new HashMap<String, Long>();
	private List<BvClaimCargo> bvClaimCargos = new ArrayList<BvClaimCargo>();
	private List<TOPAddressSendCSVRec> addressSendCSVRecs = new ArrayList<TOPAddressSendCSVRec>();

	public List<InTopAddressRequestCargo> getAddressRequestCargos() {
		return addressRequestCargos;
	}

	public List<TOPAddressSendDataRec> getAddressSendDataRecs() {
		return addressSendDataRecs;
	}

	public TOPAddressSendTrailerRec getAddressSendTrailerRec() {
		return addressSendTrailerRec;
	}

	public void setAddressSendTrailerRec(
			TOPAddressSendTrailerRec addressSendTrailerRec) {
		this.addressSendTrailerRec = addressSendTrailerRec;
	}

	public Map<String, Long> getSummaryMap() {
		return summaryMap;
	}

	public List<BvClaimCargo> getBvClaimCargos() {
		return bvClaimCargos;
	}

	public List<TOPAddressSendCSVRec> getAddressSendCSVRecs() {
		return addressSendCSVRecs;
	}

	

}
