package gov.lanvotro.nextgen.business.rules.migration;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvAaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * EligDetailWriter is a class that will be used to take the cargo objects held
 * in the EligDetail object and use the corresponding collection to add/modify
 * entries in the respective tables
 */
public class EligDetailWriter {
	
	//Declare respective collection object for each table
	private EdEligRscBudgetCollection edEligRscBudgetCollection = null;
	private EdIndvRscBudgetCollection edIndvRscBudgetCollection = null;
	private EdEligibilityCollection edEligibilityCollection = null;
	private EdIndvEligibilityCollection edIndvEligibilityCollection = null;
	private EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = null;
	private EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = null;
	private EdIndvPenaltiesCollection edIndvPenaltiesCollection = null;
	private EdEligFsBudgetCollection edEligFsBudgetCollection = null;
	private EdIndvFsBudgetCollection edIndvFsBudgetCollection = null;
	private EdEligFmaBudgetCollection edEligFmaBudgetCollection = null;
	private EdIndvFmaBudgetCollection edIndvFmaBudgetCollection = null;
	private EdIndvApplIncBudgetCollection edIndvApplIncBudgetCollection = null;
	private EdEligOtgpBudgetCollection edEligOtgpBudgetCollection = null;
	private EdEligTanfBudgetCollection edEligTanfBudgetCollection = null;
	private EdIndvTanfBudgetCollection edIndvTanfBudgetCollection = null;
	private EdEligOverrideCollection edEligOverrideCollection = null;
	private EdEligMeBudgetCollection edEligMeBudgetCollection = null;
	private EdIndvMeBudgetCollection edIndvMeBudgetCollection = null;
	private EdEligLtcCopayBudgetCollection edEligLtcCopayBudgetCollection = null;
	private EdEligLtcAllowanceCollection edEligLtcAllowanceCollection = null;
	private EdEligLtcDeemedBudgetCollection edEligLtcDeemedBudgetCollection = null;
	private EdEligIhfsBudgetCollection edEligIhfsBudgetCollection = null;
	private EdEligTlcBudgetCollection edEligTlcBudgetCollection = null;
	private EdEligUnIncDtlsCollection edEligUnIncDtlsCollection = null;
	private EdIndvRscDtlsCollection edIndvRscDtlsCollection = null;
	private EdIndvLtcPendingReasonCollection edIndvLtcPendingReasonCollection = null;
	private EdIndvPnaDtlsCollection edIndvPnaDtlsCollection = null;
	private EdIndvCountersCollection edIndvCountersCollection = null;
	private EdIndvDateSpecificCollection edIndvDateSpecificCollection = null;
	private EdIndvAaDtlsCollection edIndvAaDtlsCollection = null;
	
	/**
	 * Case number written into each cargo that goes down the insert path. A case number of 0 on a
	 * cargo is what marks it as not yet stored. If this value is itself 0, stamped rows still read
	 * 0 afterwards, so a later call treats them as new again.
	 */
	private long lCaseNum = 0L;
	private Connection conn = null;
	/**
	 * When true, the methods that read this flag send every cargo row down the insert path and
	 * stamp it with lCaseNum, even if the row already carries a case number. When false, a row
	 * with a non-zero case number is updated and a row with case number 0 is inserted.
	 * writeEdEligibility uses the flag alone to choose between insert and update. Some writers
	 * never read it: the FS budget, applicable income, date-specific, AA details, counters,
	 * override and LTC copay writers, and the three insert-only detail writers.
	 */
	private boolean bRecordInsert = false;
    long lEdgTraceId = 0L;

	/**
	 * Constructor for EligDetailWriter takes the case number as well as the 
	 * database connection as arguments
	 * @param long lCaseNum contains the case number
	 * @param Connection aConn the connection used by the collections
	 * @throws Exception
	 */
	public EligDetailWriter(long lCaseNum, Connection aConn) throws Exception {
		// Only stores its arguments. No collection is created and the connection is not used until
		// a write method runs, and the case number is not checked.
		this.lCaseNum = lCaseNum;
		conn = aConn;
	}

	/**
	 * Method writeEdEligRscBudget will insert and/or update rows from/into 
	 * the ED_ELIG_RSC_BUDGET table populating the rows with the value in the
	 * edEligRscBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligRscBudget(EligDetail eligDetail) throws Exception {
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		// Created on first use and kept for the life of this writer, bound to the connection given
		// at construction. Nothing in this class commits or closes that connection.
		if(edEligRscBudgetCollection == null) {
			edEligRscBudgetCollection = new EdEligRscBudgetCollection(conn);
		}
		try {
			// The cargo array must not be null; an empty array writes nothing.
			int iLength =  eligDetail.getEdEligRscBudgetCargo().length;
			// Rows are split by case number. With lCaseNum 1234 and the flag false, cargos
			// carrying 0, 1234 and 0 go to insert, update and insert. The two inserted ones are
			// changed in place to 1234, so passing the same EligDetail again sends all three to
			// update. With the flag true, all three are inserted.
			for(int j = 0; j < iLength; j++) {
				if(eligDetail.getEdEligRscBudgetCargo()[j].getCaseNum() != 0 && !bRecordInsert) {
					alUpdateList.add(eligDetail.getEdEligRscBudgetCargo()[j]);
				}
				else {
					eligDetail.getEdEligRscBudgetCargo()[j].setCaseNum(lCaseNum);
					alInsertList.add(eligDetail.getEdEligRscBudgetCargo()[j]);
				}
			}
			// Inserts always run before updates, each as one batch through the same collection,
			// with setResults called again for the update batch. An empty list is skipped, so the
			// collection is never called with zero rows.
			if (alInsertList.size() > 0) {
				edEligRscBudgetCollection.setResults(
						(EdEligRscBudgetCargo[]) alInsertList.toArray(new EdEligRscBudgetCargo[alInsertList.size()]));
				edEligRscBudgetCollection.insert();				
			}
			if (alUpdateList.size() > 0) {
				edEligRscBudgetCollection.setResults(
						(EdEligRscBudgetCargo[]) alUpdateList.toArray(new EdEligRscBudgetCargo[alUpdateList.size()]));
				edEligRscBudgetCollection.update();				
			}
		} catch(Exception e) {
			// Rethrown unchanged. Nothing in this method rolls back, so if the update batch fails
			// after the insert batch succeeded, the inserted rows are left to the connection's own
			// transaction handling.
			throw e;
		}
	}

	/**
	 * Method writeEdIndvRscBudget will insert and/or update rows from/into 
	 * the ED_INDV_RSC_BUDGET table populating the rows with the value in the
	 * edIndvRscBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvRscBudget(EligDetail eligDetail) throws Exception {
		ArrayList alInsertEdIndvRscBudget = new ArrayList();
		ArrayList alUpdateEdIndvRscBudget = new ArrayList();
		if(edIndvRscBudgetCollection == null) {
			edIndvRscBudgetCollection = new EdIndvRscBudgetCollection(conn);
		}
		try {
			int iLengthIndvRsc = eligDetail.getEdIndvRscBudgetCargo().length;
			// Same split as the resource budget writer: a non-zero case number with the flag false
			// is updated; everything else is stamped with lCaseNum and inserted.
			for(int k = 0; k < iLengthIndvRsc; k++) {
				if(eligDetail.getEdIndvRscBudgetCargo()[k].getCaseNum() != 0 && !bRecordInsert) {
					alUpdateEdIndvRscBudget.add(eligDetail.getEdIndvRscBudgetCargo()[k]);
				}
				else {
					eligDetail.getEdIndvRscBudgetCargo()[k].setCaseNum(lCaseNum);
					alInsertEdIndvRscBudget.add(eligDetail.getEdIndvRscBudgetCargo()[k]);
				}
			}
			if (alInsertEdIndvRscBudget.size() > 0) {
				edIndvRscBudgetCollection.setResults((EdIndvRscBudgetCargo[])
						alInsertEdIndvRscBudget.toArray(new EdIndvRscBudgetCargo[alInsertEdIndvRscBudget.size()]));
				edIndvRscBudgetCollection.insert();				
			}
			if (alUpdateEdIndvRscBudget.size() > 0) {
				edIndvRscBudgetCollection.setResults(
						(EdIndvRscBudgetCargo[]) alUpdateEdIndvRscBudget.toArray(new EdIndvRscBudgetCargo[alUpdateEdIndvRscBudget.size()]));
				edIndvRscBudgetCollection.update();				
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligibility will insert and/or update rows from/into 
	 * the ED_ELIGIBILITY table populating the rows with the value in the
	 * edEligibilityCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligibility(EligDetail eligdetail) throws Exception
	{
		if(edEligibilityCollection == null) {
			edEligibilityCollection = new EdEligibilityCollection(conn);
		}
		try {
			// Only the first cargo is written, and its case number is neither read nor stamped;
			// the flag alone picks insert or update. The array needs at least one element, or the
			// index fails.
			if (bRecordInsert){
				edEligibilityCollection.setCargo(eligdetail.getEdEligibilityCargo()[0]);
				edEligibilityCollection.insert();
			} else {
				edEligibilityCollection.setCargo(eligdetail.getEdEligibilityCargo()[0]);
				edEligibilityCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvEligibility will insert and/or update rows from/into 
	 * the ED_INDV_ELIGIBILITY table populating the rows with the value in the
	 * edIndvEligibilityCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvEligibility(EligDetail eligDetail) throws Exception 
	{
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();
		
		if(edIndvEligibilityCollection == null) {
			edIndvEligibilityCollection = new EdIndvEligibilityCollection(conn);
		}
		try {
			int iLength = eligDetail.getEdIndvEligibilityCargo().length;
			for(int k = 0; k < iLength; k++) {
				EdIndvEligibilityCargo cargo = eligDetail.getEdIndvEligibilityCargo()[k];
				// Same split as the other list writers, with the flag tested first: a non-zero
				// case number with the flag false is updated; everything else is stamped and
				// inserted.
				if(!bRecordInsert && cargo.getCaseNum() != 0){
					alUpdateList.add(cargo);
				} 
				else {
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
			}
			if (alInsertList.size() > 0) {
				edIndvEligibilityCollection.setResults(
						(EdIndvEligibilityCargo[]) alInsertList.toArray(new EdIndvEligibilityCargo[alInsertList.size()]));
				edIndvEligibilityCollection.insert();
			}
			if (alUpdateList.size() > 0) {
				edIndvEligibilityCollection.setResults(
						(EdIndvEligibilityCargo[]) alUpdateList.toArray(new EdIndvEligibilityCargo[alUpdateList.size()]));				
				edIndvEligibilityCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligNoticeReasons will insert and/or update rows from/into 
	 * the ED_ELIG_NOTICE_REASONS table populating the rows with the value in the
	 * edEligNoticeReasonsCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligNoticeReasons(EligDetail eligdetail) throws Exception 
	{
		if(edEligNoticeReasonsCollection == null) {
			edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection(conn);
		}
		try {
			EdEligNoticeReasonsCargo cargo = eligdetail.getEdEligNoticeReasonsCargo()[0];
			// A header row with no failure reason code, null or empty, is not written at all; the
			// method returns without an insert or update. The array must still hold at least one
			// cargo for the check to run.
			if (cargo.getFailureReasonCode() == null || cargo.getFailureReasonCode().length()==0){
				return;
			}
			if(cargo.getCaseNum() != 0 && !bRecordInsert){					
				edEligNoticeReasonsCollection.setCargo(cargo);
				edEligNoticeReasonsCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligNoticeReasonsCollection.setCargo(cargo);
				edEligNoticeReasonsCollection.insert();
			}						
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvNoticeReasons will insert and/or update rows from/into 
	 * the ED_INDV_NOTICE_REASONS table populating the rows with the value in the
	 * edIndvNoticeReasonsCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvNoticeReasons(EligDetail eligdetail) throws Exception 
	{
		ArrayList alInsertEdIndvNoticeReason = new ArrayList();
		ArrayList alUpdateEdIndvNoticeReason = new ArrayList();
		if(edIndvNoticeReasonsCollection == null) {
			edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection(conn);
		}
		try {
			int iLengthIndvNotice = eligdetail.getEdIndvNoticeReasonsCargo().length;
			for(int i = 0; i < iLengthIndvNotice; i++) {
				// Rows whose failure reason code is null are skipped. Unlike the header writer, an
				// empty string is not filtered here and such a row is still written.
				if (eligdetail.getEdIndvNoticeReasonsCargo()[i].getFailureReasonCode() != null){
					if(eligdetail.getEdIndvNoticeReasonsCargo()[i].getCaseNum() != 0 && !bRecordInsert){
						alUpdateEdIndvNoticeReason.add(eligdetail.getEdIndvNoticeReasonsCargo()[i]);
					} 
					else {
						eligdetail.getEdIndvNoticeReasonsCargo()[i].setCaseNum(lCaseNum);
						alInsertEdIndvNoticeReason.add(eligdetail.getEdIndvNoticeReasonsCargo()[i]);
					}
				}
			}
			if (alInsertEdIndvNoticeReason.size() > 0) {
				edIndvNoticeReasonsCollection.setResults(
						(EdIndvNoticeReasonsCargo[]) alInsertEdIndvNoticeReason.toArray(new EdIndvNoticeReasonsCargo
						[alInsertEdIndvNoticeReason.size()]));
				edIndvNoticeReasonsCollection.insert();
			}
			if (alUpdateEdIndvNoticeReason.size() > 0) {
				edIndvNoticeReasonsCollection.setResults(
						(EdIndvNoticeReasonsCargo[]) alUpdateEdIndvNoticeReason.toArray(new EdIndvNoticeReasonsCargo
						[alUpdateEdIndvNoticeReason.size()]));
				edIndvNoticeReasonsCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
		
	}

	/**
	 * Method writeEdIndvPenalties will insert and/or update rows from/into 
	 * the ED_INDV_PENALTIES table populating the rows with the value in the
	 * edIndvPenaltiesCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvPenalties(EligDetail eligdetail) throws Exception 
	{
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		if(edIndvPenaltiesCollection == null) {
			edIndvPenaltiesCollection = new EdIndvPenaltiesCollection(conn);
		}
		try {
			int iLength = eligdetail.getEdIndvPenaltiesCargo().length;
			for(int k = 0; k < iLength; k++) {
				EdIndvPenaltiesCargo cargo = eligdetail.getEdIndvPenaltiesCargo()[k];
				// Same split as the other list writers: a non-zero case number with the flag false
				// is updated; everything else is stamped and inserted.
				if(!bRecordInsert && cargo.getCaseNum() != 0){
					alUpdateList.add(cargo);				
				} 
				else {
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
			}
			if (alInsertList.size() > 0) {
				edIndvPenaltiesCollection.setResults(
						(EdIndvPenaltiesCargo[]) alInsertList.toArray(new EdIndvPenaltiesCargo
						[alInsertList.size()]));
				edIndvPenaltiesCollection.insert();
			}			
			if (alUpdateList.size() > 0) {
				edIndvPenaltiesCollection.setResults(
						(EdIndvPenaltiesCargo[]) alUpdateList.toArray(new EdIndvPenaltiesCargo
						[alUpdateList.size()]));				
				edIndvPenaltiesCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligFmaBudget will insert and/or update rows from/into 
	 * the ED_ELIG_FMA_BUDGET table populating the rows with the value in the
	 * edEligFmaBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligFmaBudget(EligDetail eligdetail) throws Exception 
	{
		if(edEligFmaBudgetCollection == null) {
			edEligFmaBudgetCollection = new EdEligFmaBudgetCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element. The row is
			// updated only when it already has a case number and the flag is false; otherwise it
			// is stamped and inserted.
			EdEligFmaBudgetCargo cargo = eligdetail.getEdEligFmaBudgetCargo()[0];
			if(cargo.getCaseNum() != 0 && !bRecordInsert){
				edEligFmaBudgetCollection.setCargo(cargo);
				edEligFmaBudgetCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligFmaBudgetCollection.setCargo(cargo);
				edEligFmaBudgetCollection.insert();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvFmaBudget will insert and/or update rows from/into 
	 * the ED_INDV_FMA_BUDGET table populating the rows with the value in the
	 * edIndvFmaBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvFmaBudget(EligDetail eligDetail) throws Exception 
	{
		ArrayList alInsertEdIndvFmaBudget = new ArrayList();
		ArrayList alUpdateEdIndvFmaBudget = new ArrayList();
		
		if(edIndvFmaBudgetCollection == null) {
			edIndvFmaBudgetCollection = new EdIndvFmaBudgetCollection(conn);
		}
		try {
			int iLengthIndvFma = eligDetail.getEdIndvFmaBudgetCargo().length;
			for(int j = 0; j < iLengthIndvFma; j++) {
				// Same split as the other list writers: a non-zero case number with the flag false
				// is updated; everything else is stamped and inserted.
				if(eligDetail.getEdIndvFmaBudgetCargo()[j].getCaseNum() != 0 && !bRecordInsert) {
					alUpdateEdIndvFmaBudget.add(eligDetail.getEdIndvFmaBudgetCargo()[j]);
				}
				else {
					eligDetail.getEdIndvFmaBudgetCargo()[j].setCaseNum(lCaseNum);
					alInsertEdIndvFmaBudget.add(eligDetail.getEdIndvFmaBudgetCargo()[j]);
				}
			}
			if (alInsertEdIndvFmaBudget.size() > 0) {
				edIndvFmaBudgetCollection.setResults(
						(EdIndvFmaBudgetCargo[]) alInsertEdIndvFmaBudget.toArray(new EdIndvFmaBudgetCargo
						[alInsertEdIndvFmaBudget.size()]));
				edIndvFmaBudgetCollection.insert();
			}
			if (alUpdateEdIndvFmaBudget.size() > 0) {
				edIndvFmaBudgetCollection.setResults((EdIndvFmaBudgetCargo[])
						alUpdateEdIndvFmaBudget.toArray(new EdIndvFmaBudgetCargo[alUpdateEdIndvFmaBudget.size()]));				
				edIndvFmaBudgetCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligTanfBudget will insert and/or update rows from/into 
	 * the ED_ELIG_TANF_BUDGET table populating the rows with the value in the
	 * edEligTanfBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligTanfBudget(EligDetail eligdetail) throws Exception 
	{
		if(edEligTanfBudgetCollection == null) {
			edEligTanfBudgetCollection = new EdEligTanfBudgetCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element. The row is
			// updated only when it already has a case number and the flag is false; otherwise it
			// is stamped and inserted.
			EdEligTanfBudgetCargo cargo = eligdetail.getEdEligTanfBudgetCargo()[0];
			if(cargo.getCaseNum() != 0 && !bRecordInsert){
				edEligTanfBudgetCollection.setCargo(cargo);
				edEligTanfBudgetCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligTanfBudgetCollection.setCargo(cargo);
				edEligTanfBudgetCollection.insert();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvTanfBudget will insert and/or update rows from/into 
	 * the ED_INDV_TANF_BUDGET table populating the rows with the value in the
	 * edIndvTanfBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvTanfBudget(EligDetail eligDetail) throws Exception 
	{
		ArrayList alInsertEdIndvTanfBudget = new ArrayList();
		ArrayList alUpdateEdIndvTanfBudget = new ArrayList();
		
		if(edIndvTanfBudgetCollection == null) {
			edIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection(conn);
		}
		try {
			int iLengthIndvTanf = eligDetail.getEdIndvTanfBudgetCargo().length;
			for(int j = 0; j < iLengthIndvTanf; j++) {
				// Same split as the other list writers: a non-zero case number with the flag false
				// is updated; everything else is stamped and inserted.
				if(eligDetail.getEdIndvTanfBudgetCargo()[j].getCaseNum() != 0 && !bRecordInsert) {
					alUpdateEdIndvTanfBudget.add(eligDetail.getEdIndvTanfBudgetCargo()[j]);
				}
				else {
					eligDetail.getEdIndvTanfBudgetCargo()[j].setCaseNum(lCaseNum);
					alInsertEdIndvTanfBudget.add(eligDetail.getEdIndvTanfBudgetCargo()[j]);
				}
			}
			if (alInsertEdIndvTanfBudget.size() > 0) {
				edIndvTanfBudgetCollection.setResults(
						(EdIndvTanfBudgetCargo[]) alInsertEdIndvTanfBudget.toArray(new EdIndvTanfBudgetCargo
								[alInsertEdIndvTanfBudget.size()]));
				edIndvTanfBudgetCollection.insert();
			}
			if (alUpdateEdIndvTanfBudget.size() > 0) {
				edIndvTanfBudgetCollection.setResults(
						(EdIndvTanfBudgetCargo[]) alUpdateEdIndvTanfBudget.toArray(new EdIndvTanfBudgetCargo
								[alUpdateEdIndvTanfBudget.size()]));				
				edIndvTanfBudgetCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvApplIncBudget will insert and/or update rows from/into 
	 * the ED_INDV_APPL_INC_BUDGET table populating the rows with the value in the
	 * edIndvApplIncBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvApplIncBudget(EligDetail eligDetail) throws Exception 
	{		
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		if(edIndvApplIncBudgetCollection == null) {
			edIndvApplIncBudgetCollection = new EdIndvApplIncBudgetCollection(conn);
		}
		try {
			int iLengthFSBud = eligDetail.getEdIndvApplIncBudgetCargo().length;
			for(int k = 0; k < iLengthFSBud; k++) {
				EdIndvApplIncBudgetCargo cargo = eligDetail.getEdIndvApplIncBudgetCargo()[k];
				// Case number alone decides here: 0 means insert with lCaseNum stamped, anything
				// else means update, even when bRecordInsert is true.
				if(cargo.getCaseNum() == 0) { //add CaseNum
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else{
					alUpdateList.add(cargo);
				}
			}
			if (alInsertList.size() > 0) {
				edIndvApplIncBudgetCollection.setResults(
						(EdIndvApplIncBudgetCargo[]) alInsertList.toArray(new EdIndvApplIncBudgetCargo
						[alInsertList.size()]));
				edIndvApplIncBudgetCollection.insert();
			}
			if (alUpdateList.size() > 0) {
				edIndvApplIncBudgetCollection.setResults(
						(EdIndvApplIncBudgetCargo[]) alUpdateList.toArray(new EdIndvApplIncBudgetCargo
						[alUpdateList.size()]));				
				edIndvApplIncBudgetCollection.update();
			}			
		} catch(Exception e) {
			throw e;
		}				
	}

	/**
	 * Method writeEdIndvDateSpecific will insert and/or update rows from/into 
	 * the ED_INDV_DATE_SPECIFIC table populating the rows with the value in the
	 * edIndvDateSpecificCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvDateSpecific(EligDetail eligDetail) throws Exception 
	{
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		if(edIndvDateSpecificCollection == null) {
			edIndvDateSpecificCollection = new EdIndvDateSpecificCollection(conn);
		}
		try {
			int iLengthFSBud = eligDetail.getEdIndvDateSpecificCargo().length;
			for(int k = 0; k < iLengthFSBud; k++) {
				EdIndvDateSpecificCargo cargo = eligDetail.getEdIndvDateSpecificCargo()[k];
				// Case number alone decides here: 0 means insert with lCaseNum stamped, anything
				// else means update, even when bRecordInsert is true.
				if(cargo.getCaseNum() == 0) { // add CaseNum
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else {
					alUpdateList.add(cargo);
				}
			}
			if (alInsertList.size() > 0) {
				edIndvDateSpecificCollection.setResults(
						(EdIndvDateSpecificCargo[]) alInsertList.toArray(new EdIndvDateSpecificCargo[alInsertList.size()]));
				edIndvDateSpecificCollection.insert();				
			}
			if (alUpdateList.size() > 0) {
				edIndvDateSpecificCollection.setResults(
						(EdIndvDateSpecificCargo[]) alUpdateList.toArray(new EdIndvDateSpecificCargo[alUpdateList.size()]));				
				edIndvDateSpecificCollection.update();
			}					
		} catch(Exception e) {
			throw e;
		}			
	}

	/**
	 * Method writeEdEligMeBudget will insert and/or update rows from/into 
	 * the ED_ELIG_ME_BUDGET table populating the rows with the value in the
	 * edEligMeBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligMeBudget(EligDetail eligdetail) throws Exception 
	{
		if(edEligMeBudgetCollection == null) {
			edEligMeBudgetCollection = new EdEligMeBudgetCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element. The row is
			// updated only when it already has a case number and the flag is false; otherwise it
			// is stamped and inserted.
			EdEligMeBudgetCargo cargo = eligdetail.getEdEligMeBudgetCargo()[0];
			if(cargo.getCaseNum() != 0 && !bRecordInsert){
				edEligMeBudgetCollection.setCargo(cargo);
				edEligMeBudgetCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligMeBudgetCollection.setCargo(cargo);
				edEligMeBudgetCollection.insert();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvMeBudget will insert and/or update rows from/into 
	 * the ED_INDV_ME_BUDGET table populating the rows with the value in the
	 * edIndvMeBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvMeBudget(EligDetail eligdetail) throws Exception 
	{		
		ArrayList alInsertCargo = new ArrayList();
		ArrayList alUpdateCargo = new ArrayList();
		
		if(edIndvMeBudgetCollection == null) {
			edIndvMeBudgetCollection = new EdIndvMeBudgetCollection(conn);
		}
		try {
			int iLength = eligdetail.getEdIndvMeBudgetCargo().length;
			for (int i = 0; i < iLength; i++) {
				EdIndvMeBudgetCargo cargo = eligdetail.getEdIndvMeBudgetCargo()[i];
				// Same split as the other list writers: a non-zero case number with the flag false
				// is updated; everything else is stamped and inserted.
				if(cargo.getCaseNum() != 0 && !bRecordInsert){
					alUpdateCargo.add(cargo);
				} 
				else {
					cargo.setCaseNum(lCaseNum);
					alInsertCargo.add(cargo);
				}
			}
			if (alInsertCargo.size() > 0) {
				edIndvMeBudgetCollection.setResults(
						(EdIndvMeBudgetCargo[]) alInsertCargo.toArray(new EdIndvMeBudgetCargo[alInsertCargo.size()]));
				edIndvMeBudgetCollection.insert();
			}
			if (alUpdateCargo.size() > 0) {
				edIndvMeBudgetCollection.setResults(
						(EdIndvMeBudgetCargo[]) alUpdateCargo.toArray(new EdIndvMeBudgetCargo[alUpdateCargo.size()]));
				edIndvMeBudgetCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligLtcCopayBudget will insert a row into 
	 * the ED_ELIG_LTC_COPAY_BUDGET table populating the row with the value in the
	 * edEligLtcCopayBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligLtcCopayBudget(EligDetail eligdetail) throws Exception 
	{
		if(edEligLtcCopayBudgetCollection == null) {
			edEligLtcCopayBudgetCollection = new EdEligLtcCopayBudgetCollection(conn);
		}
		try {
			// Always inserted, never updated, whatever the flag or case number says. A case number
			// already set is kept; only 0 is replaced with lCaseNum. Only the first cargo is
			// written.
			if(eligdetail.getEdEligLtcCopayBudgetCargo()[0].getCaseNum() == 0) { //add CaseNum if not already done
				eligdetail.getEdEligLtcCopayBudgetCargo()[0].setCaseNum(lCaseNum);
			}
			edEligLtcCopayBudgetCollection.setCargo(eligdetail.getEdEligLtcCopayBudgetCargo()[0]);
			edEligLtcCopayBudgetCollection.insert();
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligLtcAllowance will insert and/or update rows from/into 
	 * the ED_ELIG_LTC_ALLOWANCE table populating the rows with the value in the
	 * edEligLtcAllowanceCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligLtcAllowance(EligDetail eligdetail) throws Exception 
	{
		ArrayList alInsertCargo = new ArrayList();
		ArrayList alUpdateCargo = new ArrayList();
		
		if(edEligLtcAllowanceCollection == null) {
			edEligLtcAllowanceCollection = new EdEligLtcAllowanceCollection(conn);
		}
		try {
			int iLength = eligdetail.getEdEligLtcAllowanceCargo().length;
			for (int i = 0; i < iLength; i++) {				
				EdEligLtcAllowanceCargo cargo = eligdetail.getEdEligLtcAllowanceCargo()[i];				
				// Same split as the other list writers: a non-zero case number with the flag false
				// is updated; everything else is stamped and inserted.
				if(cargo.getCaseNum() != 0 && !bRecordInsert){
					alUpdateCargo.add(cargo);
				} 
				else {
					cargo.setCaseNum(lCaseNum);
					alInsertCargo.add(cargo);
				}
			}
			if (alInsertCargo.size() > 0) {
				edEligLtcAllowanceCollection.setResults((EdEligLtcAllowanceCargo[])
						alInsertCargo.toArray(new EdEligLtcAllowanceCargo[alInsertCargo.size()]));
				edEligLtcAllowanceCollection.insert();
			}
			if (alUpdateCargo.size() > 0) {
				edEligLtcAllowanceCollection.setResults(
						(EdEligLtcAllowanceCargo[]) alUpdateCargo.toArray(new EdEligLtcAllowanceCargo[alUpdateCargo.size()]));
				edEligLtcAllowanceCollection.update();
			}			
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligLtcDeemedBudget will insert and/or update rows from/into 
	 * the ED_ELIG_LTC_DEEMED_BUDGET table populating the rows with the value in the
	 * edEligLtcDeemedBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligLtcDeemedBudget(EligDetail eligdetail) throws Exception 
	{
		ArrayList alInsertCargo = new ArrayList();
		ArrayList alUpdateCargo = new ArrayList();
		
		if(edEligLtcDeemedBudgetCollection == null) {
			edEligLtcDeemedBudgetCollection = new EdEligLtcDeemedBudgetCollection(conn);
		}
		try {
			int iLength = eligdetail.getEdEligLtcDeemedBudgetCargo().length;
			for (int i = 0; i < iLength; i++) {
				EdEligLtcDeemedBudgetCargo cargo = eligdetail.getEdEligLtcDeemedBudgetCargo()[i];								
				// Same split as the other list writers: a non-zero case number with the flag false
				// is updated; everything else is stamped and inserted.
				if(cargo.getCaseNum() != 0 && !bRecordInsert){
					alUpdateCargo.add(cargo);
				} 
				else {
					cargo.setCaseNum(lCaseNum);					
					alInsertCargo.add(cargo);
				}
			}
			if (alInsertCargo.size() > 0) {
				edEligLtcDeemedBudgetCollection.setResults(
						(EdEligLtcDeemedBudgetCargo[]) alInsertCargo.toArray(new EdEligLtcDeemedBudgetCargo
						[alInsertCargo.size()]));
				edEligLtcDeemedBudgetCollection.insert();
			}
			if (alUpdateCargo.size() > 0) {
				edEligLtcDeemedBudgetCollection.setResults(
						(EdEligLtcDeemedBudgetCargo[]) alUpdateCargo.toArray(new EdEligLtcDeemedBudgetCargo
						[alUpdateCargo.size()]));
				edEligLtcDeemedBudgetCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligIhfsBudget will insert and/or update rows from/into 
	 * the ED_ELIG_IHFS_BUDGET table populating the rows with the value in the
	 * edEligIhfsBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligIhfsBudget(EligDetail eligdetail) throws Exception 
	{
		if(edEligIhfsBudgetCollection == null) {
			edEligIhfsBudgetCollection = new EdEligIhfsBudgetCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element. The row is
			// updated only when it already has a case number and the flag is false; otherwise it
			// is stamped and inserted.
			EdEligIhfsBudgetCargo cargo = eligdetail.getEdEligIhfsBudgetCargo()[0];
			if(cargo.getCaseNum() != 0 && !bRecordInsert){
				edEligIhfsBudgetCollection.setCargo(cargo);
				edEligIhfsBudgetCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligIhfsBudgetCollection.setCargo(cargo);
				edEligIhfsBudgetCollection.insert();
			}		
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligTlcBudget will insert and/or update rows from/into 
	 * the ED_ELIG_TLC_BUDGET table populating the rows with the value in the
	 * edEligTlcBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligTlcBudget(EligDetail eligdetail) throws Exception 
	{
		if(edEligTlcBudgetCollection == null) {
			edEligTlcBudgetCollection = new EdEligTlcBudgetCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element. The row is
			// updated only when it already has a case number and the flag is false; otherwise it
			// is stamped and inserted.
			EdEligTlcBudgetCargo cargo = eligdetail.getEdEligTlcBudgetCargo()[0];
			if(cargo.getCaseNum() != 0 && !bRecordInsert) {
				edEligTlcBudgetCollection.setCargo(cargo);
				edEligTlcBudgetCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligTlcBudgetCollection.setCargo(cargo);
				edEligTlcBudgetCollection.insert();
			}		
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligUnIncDtls will insert and/or update rows from/into 
	 * the ED_ELIG_UN_INC_DTLS table populating the rows with the value in the
	 * edEligUnIncDtlsCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligUnIncDtls(EligDetail eligdetail) throws Exception {
		if(edEligUnIncDtlsCollection == null) {
			edEligUnIncDtlsCollection = new EdEligUnIncDtlsCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element. The row is
			// updated only when it already has a case number and the flag is false; otherwise it
			// is stamped and inserted.
			EdEligUnIncDtlsCargo cargo = eligdetail.getEdEligUnIncDtlsCargo()[0];
			if(cargo.getCaseNum() != 0 && !bRecordInsert){
				edEligUnIncDtlsCollection.setCargo(cargo);
				edEligUnIncDtlsCollection.update();
			} 
			else {
				cargo.setCaseNum(lCaseNum);
				edEligUnIncDtlsCollection.setCargo(cargo);
				edEligUnIncDtlsCollection.insert();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvRscDtls will insert rows into 
	 * the ED_INDV_RSC_DTLS table populating the rows with the value in the
	 * edIndvRscDtlsCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvRscDtls(EligDetail eligDetail) throws Exception {
		if(edIndvRscDtlsCollection == null) {
			edIndvRscDtlsCollection = new EdIndvRscDtlsCollection(conn);
		}
		try {
			int iLengthIndvRscDtls = 0;
			// Every row is stamped with lCaseNum, replacing any case number it had, and all rows
			// are inserted. There is no update path and no flag check. A null array only skips the
			// stamping loop: the null is still passed to setResults and insert is still called.
			if (eligDetail.getEdIndvRscDtlsCargo() != null){
				iLengthIndvRscDtls = eligDetail.getEdIndvRscDtlsCargo().length;
			}
			for(int k = 0; k < iLengthIndvRscDtls; k++) {
				eligDetail.getEdIndvRscDtlsCargo()[k].setCaseNum(lCaseNum);
			}
			edIndvRscDtlsCollection.setResults(eligDetail.getEdIndvRscDtlsCargo());
			edIndvRscDtlsCollection.insert();
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvLtcPendingReason will insert rows into 
	 * the ED_INDV_LTC_PENDING_REASON table populating the rows with the value in the
	 * edIndvLtcPendingReasonCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvLtcPendingReason(EligDetail eligDetail) throws Exception {
		if(edIndvLtcPendingReasonCollection == null) {
			edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection(conn);
		}
		try {
			int iLengthIndvLtcPendingReason = 0;
			// Same rule as the resource details writer: every row is stamped with lCaseNum and
			// inserted, the flag is not read, and a null array still reaches setResults and
			// insert.
			if (eligDetail.getEdIndvLtcPendingReasonCargo() != null){
				iLengthIndvLtcPendingReason = eligDetail.getEdIndvLtcPendingReasonCargo().length;
			}
			for(int k = 0; k < iLengthIndvLtcPendingReason; k++) {
				eligDetail.getEdIndvLtcPendingReasonCargo()[k].setCaseNum(lCaseNum);
			}
			edIndvLtcPendingReasonCollection.setResults(eligDetail.getEdIndvLtcPendingReasonCargo());
			edIndvLtcPendingReasonCollection.insert();
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvPnaDtls will insert rows into 
	 * the ED_INDV_PNA_DTLS table populating the rows with the value in the
	 * edIndvPnaDtlsCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvPnaDtls(EligDetail eligDetail) throws Exception {
		if(edIndvPnaDtlsCollection == null) {
			edIndvPnaDtlsCollection = new EdIndvPnaDtlsCollection(conn);
		}
		try {
			int iLengthIndvPnaDtls = 0;
			// Same rule as the resource details writer: every row is stamped with lCaseNum and
			// inserted, the flag is not read, and a null array still reaches setResults and
			// insert.
			if (eligDetail.getEdIndvPnaDtlsCargo() != null){
				iLengthIndvPnaDtls = eligDetail.getEdIndvPnaDtlsCargo().length;
			}
			for(int k = 0; k < iLengthIndvPnaDtls; k++) {
				eligDetail.getEdIndvPnaDtlsCargo()[k].setCaseNum(lCaseNum);
			}
			edIndvPnaDtlsCollection.setResults(eligDetail.getEdIndvPnaDtlsCargo());
			edIndvPnaDtlsCollection.insert();
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 * Method writeEdEligOtgpBudget will insert and/or update rows from/into 
	 * the ED_ELIG_OTGP_BUDGET table populating the rows with the value in the
	 * edEligOtgpBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligOtgpBudget(EligDetail eligDetail) throws Exception {
		if(edEligOtgpBudgetCollection == null) {
			edEligOtgpBudgetCollection = new EdEligOtgpBudgetCollection(conn);
		}
		try {
			// Only the first cargo is written, so the array needs at least one element.
			EdEligOtgpBudgetCargo cargo = eligDetail.getEdEligOtgpBudgetCargo()[0];
			// Same rule as the other single-row writers, written the other way round: insert when
			// the flag is set or the case number is 0, update otherwise.
			if(bRecordInsert || cargo.getCaseNum() == 0){
				cargo.setCaseNum(lCaseNum);
				edEligOtgpBudgetCollection.setCargo(cargo);
				edEligOtgpBudgetCollection.insert();
			} 
			else {
				edEligOtgpBudgetCollection.setCargo(cargo);
				edEligOtgpBudgetCollection.update();
			}			
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligFsBudget will insert and/or update rows from/into 
	 * the ED_ELIG_FS_BUDGET table populating the rows with the value in the
	 * edEligFsBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligFsBudget(EligDetail eligDetail) throws Exception {		
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();
		
		if(edEligFsBudgetCollection == null) {
			edEligFsBudgetCollection = new EdEligFsBudgetCollection(conn);
		}
		try {
			int iLengthFSBud = eligDetail.getEdEligFsBudgetCargo().length;
			for(int k = 0; k < iLengthFSBud; k++) {
				EdEligFsBudgetCargo cargo = eligDetail.getEdEligFsBudgetCargo()[k];
				// Case number alone decides here: 0 means insert with lCaseNum stamped, anything
				// else means update, even when bRecordInsert is true.
				if(cargo.getCaseNum() == 0) { //add CaseNum
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else{
					alUpdateList.add(cargo);
				}
			}

			if (alInsertList.size() > 0) {
				edEligFsBudgetCollection.setResults(
						(EdEligFsBudgetCargo[]) alInsertList.toArray(new EdEligFsBudgetCargo
						[alInsertList.size()]));
				edEligFsBudgetCollection.insert();			
			}		
			if (alUpdateList.size() > 0) {
				edEligFsBudgetCollection.setResults(
						(EdEligFsBudgetCargo[]) alUpdateList.toArray(new EdEligFsBudgetCargo
						[alUpdateList.size()]));
				edEligFsBudgetCollection.update();				
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvFsBudget will insert and/or update rows from/into 
	 * the ED_INDV_FS_BUDGET table populating the rows with the value in the
	 * edIndvFsBudgetCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvFsBudget(EligDetail eligDetail) throws Exception {
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		if(edIndvFsBudgetCollection == null) {
			edIndvFsBudgetCollection = new EdIndvFsBudgetCollection(conn);
		}
		try {
			int iLengthFSBud = eligDetail.getEdIndvFsBudgetCargo().length;
			for(int k = 0; k < iLengthFSBud; k++) {
				EdIndvFsBudgetCargo cargo = eligDetail.getEdIndvFsBudgetCargo()[k];
				// Case number alone decides here: 0 means insert with lCaseNum stamped, anything
				// else means update, even when bRecordInsert is true.
				if(cargo.getCaseNum() == 0) { // add CaseNum
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else {
					alUpdateList.add(cargo);
				}
			}
			if (alInsertList.size() > 0) {
				edIndvFsBudgetCollection.setResults(
						(EdIndvFsBudgetCargo[]) alInsertList.toArray(new EdIndvFsBudgetCargo[alInsertList.size()]));
				edIndvFsBudgetCollection.insert();
			}
			if (alUpdateList.size() > 0) {
				edIndvFsBudgetCollection.setResults(
						(EdIndvFsBudgetCargo[]) alUpdateList.toArray(new EdIndvFsBudgetCargo[alUpdateList.size()]));
				edIndvFsBudgetCollection.update();				
			}		
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdEligOverride will insert and/or update rows from/into 
	 * the ED_ELIG_OVERRIDE table populating the rows with the value in the
	 * edEligOverrideCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdEligOverride(EligDetail eligDetail) throws Exception {
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		if(edEligOverrideCollection == null) {
			edEligOverrideCollection = new EdEligOverrideCollection(conn);
		}
		try {
			// Case number alone decides for each row: 0 means insert with lCaseNum stamped,
			// anything else means update. bRecordInsert is not consulted.
			int iLength = eligDetail.getEdEligOverrideCargo().length;
			for(int k = 0; k < iLength; k++) {
				EdEligOverrideCargo cargo = eligDetail.getEdEligOverrideCargo()[k];
				if(cargo.getCaseNum() == 0) { // add CaseNum if not already done
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else {
					alUpdateList.add(cargo);
				}
			}
			if (alInsertList.size() > 0) {
				edEligOverrideCollection.setResults((EdEligOverrideCargo[])
						alInsertList.toArray(new EdEligOverrideCargo[alInsertList.size()]));
				edEligOverrideCollection.insert();
			}
			if (alUpdateList.size() > 0) {
				edEligOverrideCollection.setResults((EdEligOverrideCargo[])
						alUpdateList.toArray(new EdEligOverrideCargo[alUpdateList.size()]));
				edEligOverrideCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvAaDtls will insert and/or update rows from/into 
	 * the ED_INDV_AA_DTLS table populating the rows with the value in the
	 * edIndvAaDtlsCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvAaDtls(EligDetail eligDetail) throws Exception {		
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();
		
		if(edIndvAaDtlsCollection == null) {
			edIndvAaDtlsCollection = new EdIndvAaDtlsCollection(conn);
		}
		try {
			int iLengthFSBud = eligDetail.getEdIndvAaDtlsCargo().length;
			for(int k = 0; k < iLengthFSBud; k++) {
				EdIndvAaDtlsCargo cargo = eligDetail.getEdIndvAaDtlsCargo()[k];
				// Case number alone decides here: 0 means insert with lCaseNum stamped, anything
				// else means update, even when bRecordInsert is true.
				if(cargo.getCaseNum() == 0) { //add CaseNum
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else{
					alUpdateList.add(cargo);
				}
			}

			if (alInsertList.size() > 0) {
				edIndvAaDtlsCollection.setResults(
						(EdIndvAaDtlsCargo[]) alInsertList.toArray(new EdIndvAaDtlsCargo[alInsertList.size()]));
				edIndvAaDtlsCollection.insert();				
			}
			if (alUpdateList.size() > 0) {
				edIndvAaDtlsCollection.setResults(
						(EdIndvAaDtlsCargo[]) alUpdateList.toArray(new EdIndvAaDtlsCargo[alUpdateList.size()]));
				edIndvAaDtlsCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Method writeEdIndvCounters will insert and/or update rows from/into 
	 * the ED_INDV_COUNTERS table populating the rows with the value in the
	 * edIndvCountersCargo object of the EligDetail object passed to this method
	 * @param EligDetail object
	 * @throws Exception
	 */
	public void writeEdIndvCounters(EligDetail eligDetail) throws Exception {		
		ArrayList alInsertList = new ArrayList();
		ArrayList alUpdateList = new ArrayList();

		if(edIndvCountersCollection == null) {
			edIndvCountersCollection = new EdIndvCountersCollection(conn);
		}
		try {
			int iLengthFSBud = eligDetail.getEdIndvCountersCargo().length;
			for(int k = 0; k < iLengthFSBud; k++) {
				EdIndvCountersCargo cargo = eligDetail.getEdIndvCountersCargo()[k];
				// Case number alone decides here: 0 means insert with lCaseNum stamped, anything
				// else means update, even when bRecordInsert is true.
				if(cargo.getCaseNum() == 0) { //add CaseNum
					cargo.setCaseNum(lCaseNum);
					alInsertList.add(cargo);
				}
				else{
					alUpdateList.add(cargo);
				}
			}

			if (alInsertList.size() > 0) {
				edIndvCountersCollection.setResults(
						(EdIndvCountersCargo[]) alInsertList.toArray(new EdIndvCountersCargo[alInsertList.size()]));
				edIndvCountersCollection.insert();				
			}			
			if (alUpdateList.size() > 0) {
				edIndvCountersCollection.setResults(
						(EdIndvCountersCargo[]) alUpdateList.toArray(new EdIndvCountersCargo[alUpdateList.size()]));
				edIndvCountersCollection.update();
			}
		} catch(Exception e) {
			throw e;
		}
	}
	
	/** Returns the boolean flag bRecordInsert	
	 * @return true if all rows are to be inserted
	 */
	public boolean getRecordInsertFlag()
	{
		// Reflects the last value set, false until setRecordInsertFlag is called.
		return this.bRecordInsert;
	}

	/** sets the boolean flag bRecordInsert	
	 * @param bFlag
	 */
	public void setRecordInsertFlag(boolean bFlag)
	{
		// Takes effect from the next write call on; writes already made are not redone. Writers
		// that decide by case number alone are not affected.
		this.bRecordInsert = bFlag;
	}

    /**
    *Method is used to set the long variable lEdgTraceId
    *@param lEdgTraceId the trace id to store
    */
    public void setEdgTraceId(long lEdgTraceId){
        this.lEdgTraceId = lEdgTraceId;
    }
}
