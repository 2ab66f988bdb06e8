/*
 * Carries one individual's ID, cargo, as-of timestamp, record count and two status flags. Ordering
 * and hashing use only indvID, while equals checks every field and compares the timestamp and the
 * cargo by reference.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;

import java.sql.Timestamp;

public class INSndMlyJobSerWMReqInput implements Comparable<INSndMlyJobSerWMReqInput>{

	private long indvID;
	private DcIndvCargo dcIndvCargo;
	private boolean clientActiveInQuarterRequested;
	private boolean clientAppliedInCurrentMonth;
	private Timestamp asOfDate;
	private long recordCount;

	public INSndMlyJobSerWMReqInput(){}
	/**
	 * Does not set the two boolean flags, so they stay false until their setters run.
	 */
	public INSndMlyJobSerWMReqInput(DcIndvCargo dcIndvCargo, long indvID, Timestamp asOfDate, long recordCount){
		this.dcIndvCargo = dcIndvCargo;
		this.indvID = indvID;
		this.asOfDate = asOfDate;
		this.recordCount =recordCount;
	}

	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}
	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}

	public long getIndvID() {
		return indvID;
	}
	public void setIndvID(long indvID) {
		this.indvID = indvID;
	}

	public boolean isClientActiveInQuarterRequested() {
		return clientActiveInQuarterRequested;
	}
	public void setClientActiveInQuarterRequested(boolean clientActiveInQuarterRequested) {
		this.clientActiveInQuarterRequested = clientActiveInQuarterRequested;
	}

	public boolean isClientAppliedInCurrentMonth() {
		return clientAppliedInCurrentMonth;
	}
	public void setClientAppliedInCurrentMonth(boolean clientAppliedInCurrentMonth) {
		this.clientAppliedInCurrentMonth = clientAppliedInCurrentMonth;
	}

	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	/**
	 * Compares instead of subtracting IDs, so large long values cannot overflow into the wrong
	 * sign. Sorted collections treat two inputs with the same indvID as the same key, even when
	 * equals returns false for them.
	 */
	@Override
	public int compareTo(INSndMlyJobSerWMReqInput o) {
		return (indvID < o.indvID ? -1 : (indvID == o.indvID ? 0 : 1));
	}
	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}else if(!(obj instanceof INSndMlyJobSerWMReqInput)){
			return false;
		}else{
			INSndMlyJobSerWMReqInput inputObj = (INSndMlyJobSerWMReqInput) obj;
			// Using == on asOfDate and dcIndvCargo tests reference identity, so two inputs that
			// hold equal but separate Timestamp or cargo objects are not equal.
			return (this.asOfDate == inputObj.asOfDate
						&& this.clientActiveInQuarterRequested == inputObj.clientActiveInQuarterRequested
						&& this.clientAppliedInCurrentMonth == inputObj.clientAppliedInCurrentMonth
						&& this.dcIndvCargo == inputObj.dcIndvCargo
						&& this.indvID == inputObj.indvID
						&& this.recordCount == inputObj.recordCount) ? true : false;
		}

	}
	@Override
	public int hashCode() {

	    // Folds the high 32 bits into the low 32 bits. For indvID 4294967297 the shift gives 1,
	    // the XOR gives 4294967296, and the int cast gives 0. Inputs that are equal share an
	    // indvID, so they also share this hash.
	    return (int) (indvID ^ (indvID >>> 32));
	}
}
