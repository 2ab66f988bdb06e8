/*
 * Serializable result for one TOP claim closure record. It holds the InTopCollectionCargo and
 * sequence number, a skipRecord switch and a one-character exceptionLog. It also has separate
 * claim-recovery and claim cargos for update and for insert, any of which may be left null.
 */
package gov.lanvotro.nextgen.bv.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import java.io.Serializable;

public class BVTOPClaimClosureOutput implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to false, so a record counts as not skipped unless setSkipRecord(true) is called.
	 */
	private boolean skipRecord;
	private InTopCollectionCargo inTopCollectionCargo;
	/**
	 * The update and insert cargos are independent fields of the same type; setting one does not
	 * clear or fill the other, and each stays null until its own setter is called.
	 */
	private BvClaimRecoveryCargo bvClaimRecoveryToUpdate;
	private BvClaimRecoveryCargo bvClaimRecoveryToInsert;
	private BvClaimCargo bvClaimCargoToUpdate;
	private BvClaimCargo bvClaimCargoToInsert;
	/**
	 * Reads as char 0 until set.
	 */
	private char exceptionLog;
	/**
	 * Boxed Long like the input's sequence number, so a value copied from an input that never set
	 * it stays null here.
	 */
	private Long sequenceNumber;

	public boolean isSkipRecord() {
		return skipRecord;
	}

	public void setSkipRecord(boolean skipRecord) {
		this.skipRecord = skipRecord;
	}

	public InTopCollectionCargo getInTopCollectionCargo() {
		return inTopCollectionCargo;
	}

	public void setInTopCollectionCargo(InTopCollectionCargo inTopCollectionCargo) {
		this.inTopCollectionCargo = inTopCollectionCargo;
	}

	public BvClaimRecoveryCargo getBvClaimRecoveryToUpdate() {
		return bvClaimRecoveryToUpdate;
	}

	public void setBvClaimRecoveryToUpdate(BvClaimRecoveryCargo bvClaimRecoveryToUpdate) {
		this.bvClaimRecoveryToUpdate = bvClaimRecoveryToUpdate;
	}

	public BvClaimRecoveryCargo getBvClaimRecoveryToInsert() {
		return bvClaimRecoveryToInsert;
	}

	public void setBvClaimRecoveryToInsert(BvClaimRecoveryCargo bvClaimRecoveryToInsert) {
		this.bvClaimRecoveryToInsert = bvClaimRecoveryToInsert;
	}

	public BvClaimCargo getBvClaimCargoToUpdate() {
		return bvClaimCargoToUpdate;
	}

	public void setBvClaimCargoToUpdate(BvClaimCargo bvClaimCargoToUpdate) {
		this.bvClaimCargoToUpdate = bvClaimCargoToUpdate;
	}

	public BvClaimCargo getBvClaimCargoToInsert() {
		return bvClaimCargoToInsert;
	}

	public void setBvClaimCargoToInsert(BvClaimCargo bvClaimCargoToInsert) {
		this.bvClaimCargoToInsert = bvClaimCargoToInsert;
	}

	public char getExceptionLog() {
		return exceptionLog;
	}

	public void setExceptionLog(char exceptionLog) {
		this.exceptionLog = exceptionLog;
	}

	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

}
