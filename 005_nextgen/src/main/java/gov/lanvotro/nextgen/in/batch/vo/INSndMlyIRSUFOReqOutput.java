/*
 * Pairs a request cargo with its output record and an optional creating user ID, so all three
 * travel together as one Serializable value.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InUfoRequestFtiCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyIRSUFOReqRecord;

import java.io.Serializable;

/**
 * Serializing an instance also writes the cargo and the record, so their runtime classes must be
 * serializable at that point or Java serialization throws NotSerializableException.
 */
public class INSndMlyIRSUFOReqOutput implements Serializable{
	private static final long serialVersionUID = -2827945342265394650L;
	private InUfoRequestFtiCargo cargoObj;
	private INSndMlyIRSUFOReqRecord record;
	private String createUserID;

	/**
	 * Sets all three fields; the two-argument form below leaves createUserID null.
	 */
	public INSndMlyIRSUFOReqOutput(InUfoRequestFtiCargo cargoObj, INSndMlyIRSUFOReqRecord record, String createUserID) {
		this.cargoObj = cargoObj;
		this.record = record;
		this.createUserID = createUserID;
	}
	
	public INSndMlyIRSUFOReqOutput(InUfoRequestFtiCargo cargoObj, INSndMlyIRSUFOReqRecord record) {
		this.cargoObj = cargoObj;
		this.record = record;
	}

	/**
	 * @return the cargoObj
	 */
	public InUfoRequestFtiCargo getCargoObj() {
		return cargoObj;
	}
	/**
	 * @param cargoObj the cargoObj to set
	 */
	public void setCargoObj(InUfoRequestFtiCargo cargoObj) {
		this.cargoObj = cargoObj;
	}
	/**
	 * @return the record
	 */
	public INSndMlyIRSUFOReqRecord getRecord() {
		return record;
	}
	/**
	 * @param record the record to set
	 */
	public void setRecord(INSndMlyIRSUFOReqRecord record) {
		this.record = record;
	}

	/**
	 * Builds its text from the cargo's and the record's own toString results and prints null for
	 * any part that is unset.
	 */
	@Override
	public String toString() {
		return "INSndMlyIRSUFOReqOutput [cargoObj=" + cargoObj + ", record=" + record + ", createUserID="
				+ createUserID + "]";
	}

	public String getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(String createUserID) {
		this.createUserID = createUserID;
	}

	/**
	 * A static accessor for the serialization version constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Leaves every field null until the setters are called.
	 */
	public INSndMlyIRSUFOReqOutput() {
		super();
	}
	
}
