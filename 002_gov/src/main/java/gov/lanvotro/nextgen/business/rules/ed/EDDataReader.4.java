package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

// Queries eligibility, checklist, case profile and budget cargos through
// collections and returns them as arrays.
public class EDDataReader {
	/**
	 * Case number for every no-argument reader below. Nothing in this class assigns it, so it must
	 * be set before those methods are called. It is passed to the finders as a boxed Long, exactly
	 * as it stands.
	 */
	Long lCaseNum;

	/**
	 * Run timestamp paired with lCaseNum as the second finder argument. It must be set before any
	 * ProcTanfAndUnProcFS, Processed, Vrecords or PFPCopied read.
	 */
	Timestamp tsEDBCRunDt;
	/**
	 * Connection used by the no-argument readers and by getEdEligNoticeReasonsCargoSpendDown.
	 */
	Connection conn;

	/**
	 * Reads notice reasons for one eligibility row. The search is driven by a cargo that carries
	 * only the case number and trace id, not by a parameter list.
	 */
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoSpendDown(EdEligibilityCargo aEdEligibilityCargo,
			Connection aConn) throws DataException {

		EdEligNoticeReasonsCargo edEligNoticeRsn = new EdEligNoticeReasonsCargo();

		// Only these two keys are copied into the search cargo; other fields of the eligibility
		// cargo play no part in the lookup.
		edEligNoticeRsn.setCaseNum(aEdEligibilityCargo.getCaseNum());
		edEligNoticeRsn.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			coll.setCargo(edEligNoticeRsn);
			// The cast is inside the try, so a result of the wrong array type also comes back as a
			// DataException.
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByCaseNumber");
		} catch (Exception e) {
			// Any failure, checked or runtime, is rethrown as a DataException with code 3, the
			// class name and this method name.
			throw new DataException(3, "EdDataReader", "getEdEligNoticeReasonsCargoSpendDown",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Spend-down eligibility lookup keyed by case number and EDG number. It uses the connection
	 * passed in, not the field.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn)
			throws DataException {

		// The argument order is case number, then EDG number.
		Object objLst[] = new Object[2];
		// getCaseNum and getEdgNum are boxed here. The cargo must carry both before this call.
		objLst[0] = new Long(aEdEligibilityCargo.getCaseNum());
		objLst[1] = new Long(aEdEligibilityCargo.getEdgNum());

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(aConn);
			// The caller's cargo is attached to the collection as well as being the source of the
			// finder arguments.
			coll.setCargo(aEdEligibilityCargo);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByForSpendDown", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligibilityCargoSpendDown",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Checklist rows for a case, looked up through findByVCLRequestDtNull. No cargo is set; the
	 * single case-number argument drives the query.
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo(long aLCaseNum, Connection aConn)
			throws DataException {

		Object objLst[] = new Object[1];
		objLst[0] = new Long(aLCaseNum);

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos;

		try {
			coll = new EdVerificationChecklistCollection(aConn);
			coll.setSelectSize(500);
			cargos = (EdVerificationChecklistCargo[]) coll.select("findByVCLRequestDtNull", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdVerificationChecklistCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Case profile for lCaseNum on the field connection. The exception raised here has no message
	 * or cause, unlike the other readers.
	 */
	public DcCaseProfileCargo[] getDcCaseProfileCargo() throws DataException {

		Object objLst[] = new Object[1];
		objLst[0] = lCaseNum;

		DcCaseProfileCollection coll = null;
		DcCaseProfileCargo[] cargos;

		try {
			coll = new DcCaseProfileCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException();
		}
		return cargos;
	}

	/**
	 * Reads eligibility rows through findByUnAuthProcessed, using the case number and run
	 * timestamp taken from the fields.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoProcessed() throws DataException {

		// Every two-argument reader in this class passes the same pair in the same order: case
		// number, then run timestamp.
		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * The parameter conn shadows the field, so this query runs on the connection passed in.
	 */
	public EdEligibilityCargo[] getAllEdEligibilityCargoProcessed(long caseNum, Connection conn) throws DataException {

		Object objLst[] = new Object[1];
		objLst[0] = Long.valueOf(caseNum);
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByEDBCProcess", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getAllEdEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Individual-level counterpart of getAllEdEligibilityCargoProcessed. It uses the same finder
	 * name, and here too the parameter conn shadows the field.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] getAllEdIndvEligibilityCargoProcessed(
			long caseNum, Connection conn) throws DataException {

		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(caseNum);

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByEDBCProcess", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getAllEdIndvEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * LTC pending reasons for a case on the caller's connection. The case number is the only
	 * argument.
	 */
	public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasons(long caseNum, Connection conn)
			throws DataException {

		Object[] objLst = new Object[1];
		objLst[0] = Long.valueOf(caseNum);
		EdIndvLtcPendingReasonCollection coll = null;
		EdIndvLtcPendingReasonCargo[] cargos;

		try {
			coll = new EdIndvLtcPendingReasonCollection(conn);
			cargos = (EdIndvLtcPendingReasonCargo[]) getCargos(coll, "findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdIndvLtcPendingReasons",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Same arguments as getEdEligibilityCargoProcessed, with the finder findByCurrEligVrecs.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoVrecords() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByCurrEligVrecs", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligibilityCargoVrecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Same arguments as getEdEligibilityCargoProcessed, with the finder findByPFPCopiedRecs.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoPFPCopiedRecords() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByPFPCopiedRecs", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligibilityCargoPFPCopiedRecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * The ProcTanfAndUnProcFS readers from here to the end all use the same finder name and the
	 * same case number and timestamp. Changing either field between calls makes the results refer
	 * to different runs.
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligibilityCargoProcTanfAndUnProcFS",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Individual-level rows for the same case and run.
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// The select size is 3000 here, against 500 in the case-level readers of this group.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdIndvEligibilityCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligOtgpBudgetCollection coll = null;
		EdEligOtgpBudgetCargo[] cargos;

		try {
			coll = new EdEligOtgpBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligOtgpBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdEligOtgpBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdEligNoticeReasonsCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos;

		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos;

		try {
			coll = new EdIndvPenaltiesCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdIndvPenaltiesCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligRscBudgetCargo[] getEdEligRscBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdEligRscBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdIndvRscBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos;

		try {
			coll = new EdEligFmaBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFmaBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdEligFmaBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligFsBudgetCargo[] getEdEligFsBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligFsBudgetCollection coll = null;
		EdEligFsBudgetCargo[] cargos;

		try {
			coll = new EdEligFsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFsBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdEligFsBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargoProcTanfAndUnProcFS() throws DataException {

		Object objLst[] = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos;

		try {
			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTanfBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader",
					"getEdEligTanfBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
}
