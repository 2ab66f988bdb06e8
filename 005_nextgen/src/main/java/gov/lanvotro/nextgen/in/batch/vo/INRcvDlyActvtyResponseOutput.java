/*
 * Carries one received EBT activity cargo as the output of a daily response step.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceiveCargo;

public class INRcvDlyActvtyResponseOutput {
	/**
	 * The field starts as a new, empty cargo, so the getter returns non-null unless null is set.
	 */
	private InEbtActivityReceiveCargo recvCargo =new InEbtActivityReceiveCargo();

	public InEbtActivityReceiveCargo getRecvCargo() {
		return recvCargo;
	}

	public void setRecvCargo(InEbtActivityReceiveCargo recvCargo) {
		this.recvCargo = recvCargo;
	}

}
