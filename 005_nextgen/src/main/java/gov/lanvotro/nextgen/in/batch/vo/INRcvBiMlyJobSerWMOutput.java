/*
 * Holds the list of wage-match cargo rows produced by one job-service step.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;

import java.util.List;

public class INRcvBiMlyJobSerWMOutput {
	
	/**
	 * The field name starts with a capital letter, so in the setter the unqualified name is the
	 * field and the lower-case parameter is the value; the field is null until set.
	 */
	private List<InJobserviceWagematchCargo> InJobserviceWagematchCargoList;

	public List<InJobserviceWagematchCargo> getInJobserviceWagematchCargoList() {
		return InJobserviceWagematchCargoList;
	}

	public void setInJobserviceWagematchCargoList(
			List<InJobserviceWagematchCargo> inJobserviceWagematchCargoList) {
		InJobserviceWagematchCargoList = inJobserviceWagematchCargoList;
	}
	
}
