/*
 * Holds an output record, a request cargo and a header string together. The three-argument
 * constructor fills them all at once; otherwise the setters fill them one at a time.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyJobSerWMReqRecord;

public class INSndMlyJobSerWMReqOutput {

	/**
	 * Leaves every field null.
	 */
	public INSndMlyJobSerWMReqOutput(){

	}
	/**
	 * Stores the given references as passed, with no null checks.
	 */
	public INSndMlyJobSerWMReqOutput(INSndMlyJobSerWMReqRecord inSndMlyJobSerWMReqRecord,
										InWageMatchRequestCargo inWageMatchRequestCargo, String headerString){
		this.inSndMlyJobSerWMReqRecord = inSndMlyJobSerWMReqRecord;
		this.inWageMatchRequestCargo = inWageMatchRequestCargo;
		this.headerString = headerString;
	}
	/**
	 * The fields are declared after the constructors but have no initializers, so nothing
	 * overwrites the values the constructor assigns.
	 */
	private INSndMlyJobSerWMReqRecord inSndMlyJobSerWMReqRecord;
	private InWageMatchRequestCargo inWageMatchRequestCargo;
	private String headerString;

	public INSndMlyJobSerWMReqRecord getInSndMlyJobSerWMReqRecord() {
		return inSndMlyJobSerWMReqRecord;
	}

	public void setInSndMlyJobSerWMReqRecord(INSndMlyJobSerWMReqRecord inSndMlyJobSerWMReqRecord) {
		this.inSndMlyJobSerWMReqRecord = inSndMlyJobSerWMReqRecord;
	}

	public InWageMatchRequestCargo getInWageMatchRequestCargo() {
		return inWageMatchRequestCargo;
	}

	public void setInWageMatchRequestCargo(InWageMatchRequestCargo inWageMatchRequestCargo) {
		this.inWageMatchRequestCargo = inWageMatchRequestCargo;
	}

	public String getHeaderString() {
		return headerString;
	}

	public void setHeaderString(String headerString) {
		this.headerString = headerString;
	}
}
