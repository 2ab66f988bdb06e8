/*
 * Serializable carrier pairing one InTopCollectionCargo with a sequence number, set and read
 * through plain accessors.
 */
package gov.lanvotro.nextgen.bv.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import java.io.Serializable;

public class BVTOPClaimClosureInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private InTopCollectionCargo inTopCollectionCargo;
	/**
	 * Boxed Long, so it is null until set; unboxing it to a long before it is set throws
	 * NullPointerException.
	 */
	private Long sequenceNumber;

	public InTopCollectionCargo getInTopCollectionCargo() {
		return inTopCollectionCargo;
	}

	public void setInTopCollectionCargo(InTopCollectionCargo inTopCollectionCargo) {
		this.inTopCollectionCargo = inTopCollectionCargo;
	}

	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

}
