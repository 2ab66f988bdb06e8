/*
 * Carries one individual's result from a weekly Bendex receive step: the individual id, a Bendex
 * cargo, trigger-table cargos and a list of parameter maps. Both list getters create an empty
 * ArrayList on first read when the field is null. Callers can therefore add to the returned list
 * directly, and later reads return that same list.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class INRcvWlyBendexOutput implements Serializable {
	private static final long serialVersionUID = 1L;
	private long indvId;
	private InBendexCargo bendexCargo;
	private List<InTriggerTableCargo> inTriggerTableCargos;

	private List<Map<String, Object>> hshParams;

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/**
	 * The empty list is only created on a read, so setHshParams(null) clears the field and the
	 * next call builds a fresh empty list.
	 */
	public List<Map<String, Object>> getHshParams() {
		if (null == hshParams) {
			hshParams = new ArrayList<Map<String, Object>>();
		}
		return hshParams;
	}

	public void setHshParams(List<Map<String, Object>> hshParams) {
		this.hshParams = hshParams;
	}

	public InBendexCargo getBendexCargo() {
		return bendexCargo;
	}

	public void setBendexCargo(InBendexCargo bendexCargo) {
		this.bendexCargo = bendexCargo;
	}

	public List<InTriggerTableCargo> getInTriggerTableCargos() {
		if (null == inTriggerTableCargos) {
			inTriggerTableCargos = new ArrayList<InTriggerTableCargo>();
		}
		return inTriggerTableCargos;
	}

	public void setInTriggerTableCargos(List<InTriggerTableCargo> inTriggerTableCargos) {
		this.inTriggerTableCargos = inTriggerTableCargos;
	}

	/**
	 * The fields are read directly here, so a hshParams list that was never read prints as null,
	 * and the trigger-table list is not printed.
	 */
	@Override
	public String toString() {
		return "INRcvWlyBendexOutput [indvId=" + indvId + ", bendexCargo=" + bendexCargo + ", hshParams=" + hshParams
				+ "]";
	}
}
