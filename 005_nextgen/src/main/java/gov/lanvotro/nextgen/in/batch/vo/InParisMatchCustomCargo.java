/*
 * Extends the match cargo with an individual id and a VA match cargo of its own.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatchCargo;

public class InParisMatchCustomCargo extends InParisMatchCargo {

	private long indvId;
	private InParisVaMatchCargo inParisVaMatchCargo;
	

	public long getIndvId() {
		return indvId;
	}

	/**
	 * Stores the id only in this class's field without calling the superclass setter, and
	 * getIndvId reads the same field.
	 */
	@Override
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public InParisVaMatchCargo getInParisVaMatchCargo() {
		return inParisVaMatchCargo;
	}

	public void setInParisVaMatchCargo(InParisVaMatchCargo inParisVaMatchCargo) {
		this.inParisVaMatchCargo = inParisVaMatchCargo;
	}
	
}
