package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Reads eligibility rows for one case through the cargo collections. The case number, run
 * timestamp, connection and handler fields must all be set before any reader is called; none of
 * them is checked for null here.
 */
public class EDDataReader {

	Long lCaseNum = null;

	Timestamp tsEDBCRunDt = null;

	Connection conn = null;

	Timestamp tsMaxEDM = null;

	Timestamp tsMinEDM = null;
	EgDataHandler egDataHandler = null;

	public EdIndvServiceDtlsCargo[] getToaBasedEdIndvServiceDtlCargo()
			throws DataException {
		// Finder parameters are positional, so this order (case, individuals, EDGs, max timestamp,
		// min timestamp) must match the finder. Other finders in this class use different orders.
		Object[] objLst = new Object[5];
		objLst[0] = lCaseNum;
		// The handler is read outside the try block, so a null handler surfaces as a
		// NullPointerException rather than a DataException.
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = tsMaxEDM;
		objLst[4] = tsMinEDM;

		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;

		try {
			coll = new EdIndvServiceDtlsCollection(conn);
			
			coll.setSelectSize(500);
			// Any failure, including a failed cast of the result, is wrapped as a DataException
			// with code 3.
			cargos = (EdIndvServiceDtlsCargo[]) getCargos(coll,
					"findByToaBasedIndvServices", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getToaBasedEdIndvServiceDtlCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo()
			throws DataException {
		// Here the timestamps come before the case number, unlike the case-first readers.
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDM;
		objLst[1] = tsMinEDM;
		objLst[2] = lCaseNum;

		DcHeadOfHouseholdCollection coll = null;
		DcHeadOfHouseholdCargo[] cargos = null;

		try {
			coll = new DcHeadOfHouseholdCollection(conn);
			
			coll.setSelectSize(500);
			// Goes straight to select instead of through getCargos, unlike every other reader in
			// this class.
			cargos = (DcHeadOfHouseholdCargo[]) coll.select(
					"findByCaseNum", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EDDataReader", "getDcHeadOfHouseholdCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Chooses one of two sets of readers based on the handler's override switch.
	 */
	public EligDetail readProcessedEligDetails() throws DataException {
		EligDetail eligDetail = new EligDetail();
		// The null test comes first so a missing switch takes the else branch instead of throwing.
		if (egDataHandler.getFSOverrideSw() != null
				&& egDataHandler.getFSOverrideSw().equals(
						"FS_OVERRIDES")) {
			// With FS_OVERRIDES, fourteen parts are loaded, including FS, RSC, TANF and FMA
			// budgets and individual notice reasons.
			eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligFsBudgetCargo(getEdEligFsBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvFsBudgetCargo(getEdIndvFsBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdEligFmaBudgetCargo(getEdEligFmaBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvFmaBudgetCargo(getEdIndvFmaBudgetCargoProcTanfAndUnProcFS());
			eligDetail.setEdIndvPenaltiesCargo(getEdIndvPenaltiesCargoProcTanfAndUnProcFS());
			eligDetail.setEdEdgPenaltiesCargo(getEdEdgPenaltiesCargoProcTanfAndUnProcFS());

		} else {
			// Without the override, only six parts are set. Individual notice reasons and the FS,
			// RSC and FMA budgets stay unset on the returned detail.
			eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcessed());
			eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcessed());
			eligDetail.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcessed());
			eligDetail.setEdEligTanfBudgetCargo(getEdEligTanfBudgetCargoProcessed());
			eligDetail.setEdIndvPenaltiesCargo(getEdIndvPenaltiesCargoProcessed());
			// The getter name is kept exactly as it appears here.
			eligDetail.setEdEdgPenaltiesCargo(getEdEdgenaltiesCargoProcessed());
		}
		return eligDetail;
	}

	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoProcessed()
			throws DataException {
		// Case-scoped reads take case number then run timestamp, in that order.
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(conn);
		
			// Individual-level eligibility tables use a select size of 3000. Most other readers
			// use 500, and some keep the collection default.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdIndvEligibilityCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargosProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvLocEligibilityCollection coll = null;
		EdIndvLocEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvLocEligibilityCollection(conn);
			
			coll.setSelectSize(3000);
			cargos = (EdIndvLocEligibilityCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdIndvLocEligibilityCargosProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(
					coll, "findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdEligNoticeReasonsCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos = null;

		try {
			coll = new EdEligFmaBudgetCollection(conn);
			cargos = (EdEligFmaBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdEligFmaBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;

		try {
			coll = new EdEligTanfBudgetCollection(conn);
			cargos = (EdEligTanfBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdEligTanfBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetCargoProcessed()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;
		EdEligOtgpBudgetCollection coll = null;
		EdEligOtgpBudgetCargo[] cargos = null;

		try {
			coll = new EdEligOtgpBudgetCollection(conn);
			cargos = (EdEligOtgpBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdEligOtgpBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargoProcessed()
			throws DataException {

		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvMeBudgetCollection(conn);
			
			coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll,
					"findByUnAuthProcessed", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdIndvMeBudgetCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvToaShortlistCargo[] getEdIndvToaShortlistCargo()
			throws DataException {

		// This finder takes the individual list first and the case number last.
		Object[] objLst = new Object[4];
		objLst[0] = egDataHandler.getIndvList();
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM;
		objLst[3] = lCaseNum;

		EdIndvToaShortlistCollection coll = null;
		EdIndvToaShortlistCargo[] cargos = null;

		try {
			coll = new EdIndvToaShortlistCollection(conn);
			
			coll.setSelectSize(500);
			cargos = (EdIndvToaShortlistCargo[]) getCargos(coll,
					"findByRequestedTOA", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdIndvToaShortlistCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvCostCeilingCargo[] getEdIndvCostCeilingCargo()
			throws DataException {
		Object[] objLst = new Object[5];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = tsMaxEDM;
		objLst[4] = tsMinEDM;

		EdIndvCostCeilingCollection coll = null;
		EdIndvCostCeilingCargo[] cargos = null;

		try {
			coll = new EdIndvCostCeilingCollection(conn);
			coll.setSelectSize(500);
			// Despite its name, this finder takes the same five parameters in the same order as
			// the TOA service-details reader.
			cargos = (EdIndvCostCeilingCargo[]) getCargos(coll,
					"findByCaseAuthorizedRecords", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdIndvCostCeilingCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	//--------------------------- For OPS processing -----------------------------------//
	public EligDetail readUnAuthProcessedEligDetailsForOPS() throws DataException {
		EligDetail eligDetail = new EligDetail();
		eligDetail.setEdEligibilityCargo(getEdEligibilityCargoProcessedForOPS());
		eligDetail
				.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoProcessedForOPS());
		eligDetail
				.setEdEligNoticeReasonsCargo(getEdEligNoticeReasonsCargoProcessedForOPS());
		eligDetail
				.setEdIndvNoticeReasonsCargo(getEdIndvNoticeReasonsCargoProcessedForOPS());
		return eligDetail;

	}

	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoProcessedForOPS()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(
					coll, "findByUnAuthProcessedForOPS", objLst);

		} catch (java.lang.Exception e) {
			// The method name recorded in this error is the non-OPS one, so logs do not tell the
			// two readers apart.
			throw new DataException(3,
					"EdDataReader", "getEdEligNoticeReasonsCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoProcessedForOPS()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) getCargos(
					coll, "findByUnAuthProcessedForOPS", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdIndvNoticeReasonsCargoProcessed",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdEligibilityCargo[] getEdEligibilityCargoProcessedForOPS()
			throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = tsEDBCRunDt;

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) getCargos(coll,
					"findByUnAuthProcessedForOPS", objLst);

		} catch (java.lang.Exception e) {
			throw new DataException(3,
					"EdDataReader", "getEdEligibilityCargoProcessedForOPS",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
	
	// ---------------------------------------ServiceDetails based on
	// EdIndvCostCeiling//

	public void readEdIndvServiceDtlsForCostCeiling() throws EDBCException,
			DataException {

		// Stays null when the handler has no cloned cost-ceiling cargos, and is passed on
		// unchanged in that case.
		EdIndvCostCeilingCargo[] arrEdIndvCostCeilingCargo = null;

		// Both the holder and its array are checked, so either one being absent is tolerated here.
		if (getEgDataHandler().getEdIndvInfo()
				.getEligDetailClonedEdIndvCostCeilingCargos() != null
				&& getEgDataHandler().getEdIndvInfo()
						.getEligDetailClonedEdIndvCostCeilingCargos()
						.getEdIndvCostCeilingCargo() != null) {

			arrEdIndvCostCeilingCargo = getEgDataHandler().getEdIndvInfo()
					.getEligDetailClonedEdIndvCostCeilingCargos()
					.getEdIndvCostCeilingCargo();
		}

		//Determination of Unique CostCeiling TypeCd Records
		Map hmCostCeilingTypeCdRecs = EdIndvUtil
				.detCostCeilingTypeCdHashMap(arrEdIndvCostCeilingCargo);

		//Min and Max Determination of start and end dates of all Unique CostCeiling TypeCd from
		// CostCeiling Details
		Map hmMinMaxTypeCd = EdIndvUtil.detMinMaxForTypeCd(hmCostCeilingTypeCdRecs);

		// A new map is built on every call and replaces the handler's map at the end. Results from
		// earlier calls are not merged.
		Map hmEdIndvServiceDtlsTypeCd = new HashMap();

		Set se = hmMinMaxTypeCd.keySet();

		Iterator it = se.iterator();

		String sLimitDataTypeCd = null;
		Timestamp[] tsArrMinMaxDt = null;

		// Issues one service-details read per distinct type code. With three type codes, there are
		// three reads.
		while (it.hasNext()) {

			// Keys are cast to String and values to Timestamp[], so any other entry types throw
			// ClassCastException.
			sLimitDataTypeCd = (String) it.next();

			tsArrMinMaxDt = (Timestamp[]) hmMinMaxTypeCd.get(sLimitDataTypeCd);

			hmEdIndvServiceDtlsTypeCd.put(sLimitDataTypeCd, readEdIndvServiceDtlsTypeCd(
					sLimitDataTypeCd, tsArrMinMaxDt));

		}

		// Set only after every type code is read. An exception partway through leaves the
		// handler's previous map in place.
		getEgDataHandler().getEdIndvInfo()
				.setEdIndvServiceDtlsTypeCd(hmEdIndvServiceDtlsTypeCd);

	}

}
