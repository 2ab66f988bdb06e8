/*
 * Collects what one EPC send produces: a data record, trigger rows, an individual cargo, and lists
 * of enrolment and provider cargos.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;

import java.util.ArrayList;
import java.util.List;

public class InSndEPCOutput {

	private INSndDlyUSBankEPCDataRec  inSndDlyUSBankEPCDataRec;
	/**
	 * The trigger list starts empty and has no setter, so it is filled in place.
	 */
	private List<InTriggerTableCargo> inTriggerTableCargos = new ArrayList<InTriggerTableCargo>();
	private DcIndvCargo dcIndvCargo;
	/**
	 * The enrolment and provider lists start as null, so readers get null until the matching
	 * setter runs.
	 */
	private List<InEpcEnrollmentDataCargo> epcEnrollmentCargoList;
	private List<PmCcapProvidersCargo> ccapProvidersCargo;
	
	/**
	 * This getter and setter pair exposes the ccapProvidersCargo field under List-suffixed names.
	 */
	public List<PmCcapProvidersCargo> getCcapProvidersCargoList() {
		return ccapProvidersCargo;
	}

	public void setCcapProvidersCargoList(
			List<PmCcapProvidersCargo> ccapProvidersCargo) {
		this.ccapProvidersCargo = ccapProvidersCargo;
	}

	public List<InEpcEnrollmentDataCargo> getEpcEnrollmentCargoList() {
		return epcEnrollmentCargoList;
	}

	public void setEpcEnrollmentCargoList(List<InEpcEnrollmentDataCargo> epcEnrollmentCargo) {
		this.epcEnrollmentCargoList = epcEnrollmentCargo;
	}

	public INSndDlyUSBankEPCDataRec getInSndDlyUSBankEPCDataRec() {
		return inSndDlyUSBankEPCDataRec;
	}

	public void setInSndDlyUSBankEPCDataRec(
			INSndDlyUSBankEPCDataRec inSndDlyUSBankEPCDataRec) {
		this.inSndDlyUSBankEPCDataRec = inSndDlyUSBankEPCDataRec;
	}

	public List<InTriggerTableCargo> getInTriggerTableCargos() {
		return inTriggerTableCargos;
	}
	
	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}

	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}

}
