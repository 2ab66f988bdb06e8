/*
 * Holds a match cargo and an output record, both created non-null when an instance is built, so
 * callers can fill them without null checks.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndQtlyPARISRec;

public class INSndQlyPARISOutput{

	public INSndQlyPARISOutput(){
		inParisMatchCargo = new InParisMatchCargo();
	}
	private InParisMatchCargo inParisMatchCargo;
	/**
	 * This initializer runs before the constructor body, so both fields are set once construction
	 * finishes; the setters can still replace either one with null.
	 */
	private INSndQtlyPARISRec iNSndQlyPARISRec = new INSndQtlyPARISRec();

	public InParisMatchCargo getInParisMatchCargo() {
		return inParisMatchCargo;
	}

	public void setInParisMatchCargo(InParisMatchCargo inParisMatchCargo) {
		this.inParisMatchCargo = inParisMatchCargo;
	}

	public INSndQtlyPARISRec getiNSndQlyPARISRec() {
		return iNSndQlyPARISRec;
	}

	public void setiNSndQlyPARISRec(INSndQtlyPARISRec iNSndQlyPARISRec) {
		this.iNSndQlyPARISRec = iNSndQlyPARISRec;
	}
}
