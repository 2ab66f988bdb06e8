/*
 * Carries one output item of the weekly send extract, pairing a send cargo with an extract record.
 * The pair travels as one object and is Serializable, so serializing it also requires both held
 * objects to be serializable.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InFacsesSendCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWlyFACSESExtractRecord;

import java.io.Serializable;

public class INSndWlyFACSESExtractOutput implements Serializable {

	private static final long serialVersionUID = 4977830141429514860L;
	
	/**
	 * Despite its name, recordObj holds the InFacsesSendCargo, while cargoObj below holds the
	 * INSndWlyFACSESExtractRecord.
	 */
	private InFacsesSendCargo recordObj;
	
	private INSndWlyFACSESExtractRecord cargoObj;

	public InFacsesSendCargo getRecordObj() {
		return recordObj;
	}

	public void setRecordObj(InFacsesSendCargo recordObj) {
		this.recordObj = recordObj;
	}

	public INSndWlyFACSESExtractRecord getCargoObj() {
		return cargoObj;
	}

	public void setCargoObj(INSndWlyFACSESExtractRecord cargoObj) {
		this.cargoObj = cargoObj;
	}

	@Override
	public String toString() {
		// Builds the string from each held object's own toString, so an unset field prints as
		// null.
		return "INSndWlyFACSESExtractOutput [recordObj=" + recordObj + ", cargoObj=" + cargoObj + "]";
	}
	
	

}
