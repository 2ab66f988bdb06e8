package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads the eligibility, notice-reason, budget, recert-date and case-program rows of one case
 * through the cargo collections. Nothing in this class sets the four fields, so the caller fills
 * them before any read. Every finder binds lCaseNum, and the unauthorized and v-record reads also
 * bind tsEDBCRunDt.
 */
public class EDDataReader {

	Long lCaseNum = null;
	Timestamp tsEDBCRunDt = null;
	/**
	 * Each read wraps this connection in a new collection. The class never opens or closes it, so
	 * the caller owns its life cycle and transaction.
	 */
	Connection conn = null;
	/**
	 * Lower bound of every Auth and budget window read in this class. It is bound as the third
	 * finder argument, so it has to be set before those reads.
	 */
	Timestamp tsMinEDM3Mths = null;

	/****
	 * The following method is used to invoke the reading of all the case level &
	 * individual level authorization and cancelation records.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 *             , EDBCException
	 * @return EligDetail
	 */
	public EligDetail readAuthAndCancelEligDetails(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {

		// The case rows and the individual rows are read with the same widened bound, so both
		// lists cover the same months.
		EligDetail eligDetail = new EligDetail();
		Timestamp tsMaxEDMForAuth = null;

		// Read up to the later of tsMaxEDM and two months past the run date
		Timestamp tsMaxEDM2Mths = DateComparisons.addMonths(tsEDBCRunDt, 2);
		// Example: if tsMaxEDM is three months after the run date, it is kept as the bound; if it
		// is one month after, the bound becomes the run date plus two months. Equal values take
		// the else branch, which gives the same instant. A null tsMaxEDM throws
		// NullPointerException here, outside any try, so the caller gets that rather than a
		// DataException.
		if (tsMaxEDM.after(tsMaxEDM2Mths))
		tsMaxEDMForAuth = tsMaxEDM;
		else
			tsMaxEDMForAuth = tsMaxEDM2Mths;

		// Only the upper bound is widened; tsMinEDM is passed through unchanged.
		eligDetail
				.setAuthAndCancelEdEligibility(getAuthCancelEdEligibilityCargo(
						tsMaxEDMForAuth, tsMinEDM));

		eligDetail
				.setAuthAndCancelEdIndvEligibilityCargo(getAuthCancelEdIndvEligibilityCargo(
						tsMaxEDMForAuth, tsMinEDM));
		return eligDetail;
	}

	/**
	 * Retrieves the unauthorized EdEligibilityCargo array for a case as of the
	 * EDBC run date, using the findByUnAuth method.
	 * 
	 * @return array of EdEligibilityCargo Objects for the case.
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEdEligibilityCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		// The argument order must match the finder's parameters: case number first, then run date.
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		// Any failure inside this block becomes DataException code 3 with the cause attached. That
		// includes a returned array that cannot be cast to the cargo type.
		try {
			coll = new EdEligibilityCollection(conn);
			// The finder is chosen by a string, so the compiler cannot catch a misspelt or renamed
			// finder. It only shows at run time, as the DataException below.
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the unauthorized EdIndvEligibilityCargo array for the case as
	 * of the EDBC run date, using the findByUnAuth method.
	 * 
	 * @return array of EdIndvEligibilityCargo Objects for the case
	 * @throws DataException
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Individual eligibility reads use a select size of 3000, six times the 500 used by
			// most other reads here. The case-level unauthorized read leaves the collection's
			// default.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdIndvEligibilityCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdIndvEligibilityCargo[]
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			// A null edgTraceIds throws NullPointerException here, inside the try, so it reaches
			// the caller as a DataException.
			ilen = edgTraceIds.length;
			// The primitive ids are boxed one by one into a Long array for getCargos. An empty
			// input gives a zero-length array that is still handed to the finder, so the call is
			// not skipped.
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdIndvEligibilityCollection(conn);
			// Every trace-id read uses a select size of 500, whatever the row type.
			coll.setSelectSize(500);
			// This overload takes the id array in place of a finder name and argument list.
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the EdIndvEligibilityCargo array for the case that is used for
	 * v-records, using the findByCurrEligVrecs method.
	 * 
	 * @return array of EdIndvEligibilityCargo Objects for the case
	 * @throws DataException
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVrecords()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Takes the same case number and run date as the unauthorized read but calls a
			// different finder, and sets no select size.
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
					"findByCurrEligVrecs", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargoVrecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the EdEligNoticeReasonsCargo array for a case.
	 * 
	 * @return array of EdEligNoticeReasonsCargo Objects for the case.
	 * @throws DataException
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargo()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdEligNoticeReasonsCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdEligNoticeReasonsCargo[]
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Retrieves the EdIndvNoticeReasonsCargo array for a individual.
	 * 
	 * @return array of EdIndvNoticeReasonsCargo Objects for the case
	 * @throws DataException
	 */
	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargo()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, "findByUnAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdIndvNoticeReasonsCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdIndvNoticeReasonsCargo[]
	 */
	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/***********
	 * 
	 * The following method is used to read all Auth budgets of the case, up to
	 * tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getAuthEdEligibilityCargo(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		Object objLst[] = new Object[3];

		// Get the call-param list that has to be passed into the collection
		objLst[0] = lCaseNum;
		// The authorized window is positional: case number, then the tsMaxEDM argument as the
		// upper bound, then the tsMinEDM3Mths field as the lower bound. The finder's parameters
		// have to follow the same order.
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/*********
	 * The following method is used to read the Auth budgets of the case other
	 * than P and T, up to tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getOtherThanPandTEdEligibilityCargo(
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		Object objLst[] = new Object[3];

		// Get the call-param list that has to be passed into the collection
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			// Same window and select size as getAuthEdEligibilityCargo; only the finder name
			// differs.
			cargos = (EdEligibilityCargo[]) getCargos(coll,
					"findByAuthOtherThanPandT", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/****
	 * The following method is used to read the Auth budgets for individual.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdIndvEligibilityCargo[]
	 */
	public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargo(
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Matches the 3000 used by the unauthorized individual read.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByAuth",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/*******
	 * The following method is used to read the Auth budgets for individual
	 * other than P and T, up to tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdIndvEligibilityCargo[]
	 */
	public EdIndvEligibilityCargo[] getOtherThanPandTEdIndvEligibilityCargo(
			Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(3000);
			// Same window and select size as getAuthEdIndvEligibilityCargo; only the finder name
			// differs.
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
					"findByAuthOtherThanPandT", objLst);

			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * The following method is used to read the case recert dates for the case.
	 * 
	 * @throws DataException
	 */
	public EdCaseRecertDatesCargo[] getEdCaseRecertDatesCargo()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;
		Object objLst[] = new Object[1];

		// Recert dates are keyed by case number alone, so neither the run date nor any window
		// limits them.
		objLst[0] = lCaseNum;
		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) getCargos(coll, "findByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdCaseRecertDatesCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * This method is used to retrieve the authorized EdEligibilityCargo array
	 * prior to the given application date.
	 * 
	 * @param tsApplDt
	 * @return EdEligibilityCargo[]
	 */
	public EdEligibilityCargo[] getPriorApplAuthEdEligibilityCargo(
			Timestamp tsApplDt) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];

		objLst[0] = lCaseNum;
		// The application date takes the place of the run date as the second argument, so this
		// read does not depend on tsEDBCRunDt.
		objLst[1] = tsApplDt;

		try {

			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll,
					"findByPriorApplAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getPriorApplAuthEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}

	}

	/**
	 * This method is used to retrieve the authorized EdEligNoticeReasonsCargo
	 * array prior to the given application date.
	 * 
	 * @param tsApplDt
	 * @return EdEligNoticeReasonsCargo[]
	 */
	public EdEligNoticeReasonsCargo[] getPriorApplAuthEdEligNoticeReasonsCargo(
			Timestamp tsApplDt) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[2];

		objLst[0] = lCaseNum;
		// Bound the same way as getPriorApplAuthEdEligibilityCargo, so both reads use the same
		// application date cut-off when given the same tsApplDt.
		objLst[1] = tsApplDt;

		try {

			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll,
					"findByPriorApplAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader",
					"getPriorApplAuthEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * This method is used to retrieve the Case program information
	 * 
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[1];
		// Case programs are read by case number alone, with no date bound.
		objLst[0] = lCaseNum;

		try {

			coll = new DcCaseProgramCollection(conn);

			cargos = (DcCaseProgramCargo[]) getCargos(coll,
					"findByAllCaseRequests", objLst);

			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException();
		}

	}

	/***********
	 * 
	 * The following method is used to read all Auth EdEligFsBudgetCargos, up to
	 * tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdEligFsBudgetCargo[]
	 */
	public EdEligFsBudgetCargo[] getAuthEdEligFsBudgetCargo(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos = null;
		Object objLst[] = new Object[3];

		// Get the call-param list that has to be passed into the collection
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Budget reads share the authorized window: tsMaxEDM above and tsMinEDM3Mths below.
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdEligFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFsBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdEligFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdEligFsBudgetCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdEligFsBudgetCargo[]
	 */
	public EdEligFsBudgetCargo[] getEdEligFsBudgetCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			// A null or empty array behaves as in the other trace-id readers.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}

			coll = new EdEligFsBudgetCollection(conn);
			coll.setSelectSize(500);

			cargos = (EdEligFsBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdEligFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * The following method is used to read all Auth EdIndvFsBudgetCargos, up
	 * to tsMaxEDM and back to tsMinEDM3Mths.
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @throws DataException
	 * @return EdIndvFsBudgetCargo[]
	 */

	public EdIndvFsBudgetCargo[] getAuthEdIndvFsBudgetCargo(Timestamp tsMaxEDM,
			Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {

		EdIndvFsBudgetCollection coll = null;
		EdIndvFsBudgetCargo[] cargos = null;

		// Get the call-param list that has to be passed into the collection
		Object objLst[] = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Same window as the case-level budget read, so case and individual budgets cover the same
		// months.
		objLst[2] = tsMinEDM3Mths;

		try {
			coll = new EdIndvFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvFsBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getAuthEdIndvFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Reads the EdIndvFsBudgetCargo array for the given trace ids.
	 * 
	 * @param edgTraceIds
	 * @throws DataException
	 * @return EdIndvFsBudgetCargo[]
	 */
	public EdIndvFsBudgetCargo[] getEdIndvFsBudgetCargos(long edgTraceIds[])
			throws gov.lanvotro.nextgen.common.exception.DataException {
		EdIndvFsBudgetCollection coll = null;
		EdIndvFsBudgetCargo[] cargos = null;

		int ilen = 0;
		int i = 0;
		Long arrEdgTraceIds[] = null;
		try {

			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];

			for (i = 0; i < ilen; i++) {
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdIndvFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvFsBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
					"EdDataReader", "getEdIndvFsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

}
