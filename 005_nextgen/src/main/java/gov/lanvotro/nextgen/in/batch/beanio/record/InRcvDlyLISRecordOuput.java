/*
 * Pairs an InLisMippaCargo with an FwBatchExceptionsCargo so both travel as one object; the
 * constructor routes each argument through its setter, and nothing checks either value for null.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;

public class InRcvDlyLISRecordOuput {
	
	private InLisMippaCargo inLisMippaCargo;
	private FwBatchExceptionsCargo fwBatchExceptionsCargo;


	/**
	 * Because both fields are set through the setters, any change made to a setter also applies at
	 * construction.
	 */
	public InRcvDlyLISRecordOuput(InLisMippaCargo inLisMippaCargo, FwBatchExceptionsCargo fwBatchExceptionsCargo)
	{
		setInLisMippaCargo(inLisMippaCargo);
		setFwBatchExceptionsCargo(fwBatchExceptionsCargo);
	}

	public InLisMippaCargo getInLisMippaCargo() {
		return inLisMippaCargo;
	}
	public void setInLisMippaCargo(InLisMippaCargo inLisMippaCargo) {
		this.inLisMippaCargo = inLisMippaCargo;
	}
	public FwBatchExceptionsCargo getFwBatchExceptionsCargo() {
		return fwBatchExceptionsCargo;
	}
	public void setFwBatchExceptionsCargo(FwBatchExceptionsCargo fwBatchExceptionsCargo) {
		this.fwBatchExceptionsCargo = fwBatchExceptionsCargo;
	}

}
