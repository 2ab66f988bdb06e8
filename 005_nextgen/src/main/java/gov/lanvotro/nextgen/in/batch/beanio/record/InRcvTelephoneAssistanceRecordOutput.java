/*
 * Bundles an InTapResponseCargo and an FwBatchExceptionsCargo so that one value can carry both
 * cargos. The constructor stores each argument through its setter with no null check, so either
 * cargo may be null and either can be replaced later.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;

public class InRcvTelephoneAssistanceRecordOutput {

	private InTapResponseCargo inTapResponseCargo;
	private FwBatchExceptionsCargo fwBatchExceptionsCargo;
	
	public InRcvTelephoneAssistanceRecordOutput(InTapResponseCargo inTapResponseCargo,
			FwBatchExceptionsCargo fwBatchExceptionsCargo) {
		setInTapResponseCargo(inTapResponseCargo);
		setFwBatchExceptionsCargo(fwBatchExceptionsCargo);
	}
	
	public InTapResponseCargo getInTapResponseCargo() {
		return inTapResponseCargo;
	}
	public void setInTapResponseCargo(InTapResponseCargo inTapResponseCargo) {
		this.inTapResponseCargo = inTapResponseCargo;
	}
	public FwBatchExceptionsCargo getFwBatchExceptionsCargo() {
		return fwBatchExceptionsCargo;
	}
	public void setFwBatchExceptionsCargo(FwBatchExceptionsCargo fwBatchExceptionsCargo) {
		this.fwBatchExceptionsCargo = fwBatchExceptionsCargo;
	}	
}
