/*
 * Holds the output of a forty-quarters send step: one daily record, trigger-table cargos and SSA
 * employment-history cargos. The constructor creates both lists empty so callers can add to them
 * at once. fortyQtrsRec stays null until it is set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.ArrayList;
import java.util.List;

public class INSnd40QuartersToSSAOutput {
	
	private InSnd40QtrsDlyRec  fortyQtrsRec;
	private List<InTriggerTableCargo> inTriggerTableCargoList;
	private List<InSsaEmpHistCargo> ssaEmpHistCargoList;
	
	public INSnd40QuartersToSSAOutput(){
		super();
		inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
		ssaEmpHistCargoList = new ArrayList<InSsaEmpHistCargo>();
	}

	/**
	 * @return the fortyQtrsRec
	 */
	public InSnd40QtrsDlyRec getFortyQtrsRec() {
		return fortyQtrsRec;
	}

	/**
	 * @return the inTriggerTableCargo
	 */
	public List<InTriggerTableCargo>  getInTriggerTableCargo() {
		return inTriggerTableCargoList;
	}

	/**
	 * @return the ssaEmpHistCargo
	 */
	public List<InSsaEmpHistCargo>  getSsaEmpHistCargo() {
		return ssaEmpHistCargoList;
	}

	/**
	 * @param fortyQtrsRec the fortyQtrsRec to set
	 */
	public void setFortyQtrsRec(InSnd40QtrsDlyRec fortyQtrsRec) {
		this.fortyQtrsRec = fortyQtrsRec;
	}

	/**
	 * @param inTriggerTableCargo the inTriggerTableCargo to set
	 */
	public void setInTriggerTableCargo(
			List<InTriggerTableCargo> inTriggerTableCargo) {
		this.inTriggerTableCargoList = inTriggerTableCargo;
	}

	/**
	 * @param ssaEmpHistCargo the ssaEmpHistCargo to set
	 */
	public void setSsaEmpHistCargo(List<InSsaEmpHistCargo> ssaEmpHistCargo) {
		this.ssaEmpHistCargoList = ssaEmpHistCargo;
	}

}
