/*
 * Wraps one InBendexCargo as a step's output; the field stays null until setBendexCargo is called.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;

public class INRcvYlySSABendexColaOutput {
	private InBendexCargo bendexCargo;

	public InBendexCargo getBendexCargo() {
		return bendexCargo;
	}

	public void setBendexCargo(InBendexCargo bendexCargo) {
		this.bendexCargo = bendexCargo;
	}
}
