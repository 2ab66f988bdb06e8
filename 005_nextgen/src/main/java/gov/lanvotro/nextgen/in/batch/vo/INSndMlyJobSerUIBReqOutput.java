/*
 * Groups an output record, its request cargo and a header string in one mutable holder; all three
 * start null and are set independently through setters.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyJobSerUIBReqRecord;

public class INSndMlyJobSerUIBReqOutput {

	private INSndMlyJobSerUIBReqRecord iNSndMlyJobSerUIBReqRecord;
	private InUibRequestCargo inUibRequestCargo;
	private String headerString;
	
	public String getHeaderString() {
		return headerString;
	}
	public void setHeaderString(String headerString) {
		this.headerString = headerString;
	}
	
	/**
	 * The accessor names keep the field's lowercase i prefix, so any code that finds the record by
	 * accessor name must use that exact spelling.
	 */
	public INSndMlyJobSerUIBReqRecord getiNSndMlyJobSerUIBReqRecord() {
		return iNSndMlyJobSerUIBReqRecord;
	}
	public void setiNSndMlyJobSerUIBReqRecord(INSndMlyJobSerUIBReqRecord iNSndMlyJobSerUIBReqRecord) {
		this.iNSndMlyJobSerUIBReqRecord = iNSndMlyJobSerUIBReqRecord;
	}
	public InUibRequestCargo getInUibRequestCargo() {
		return inUibRequestCargo;
	}
	public void setInUibRequestCargo(InUibRequestCargo inUibRequestCargo) {
		this.inUibRequestCargo = inUibRequestCargo;
	}
	
	
}
