package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpenseDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialSpaceItemsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistanceIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEduExpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads eligibility rows for one case through the Dc*Collection named queries. Every query takes
 * three positional parameters in a fixed order: slot 0 is the latest date, slot 1 is the earliest
 * date, and slot 2 is either the individual list or the case number, depending on the method. If
 * the order changes, the wrong value is bound to each parameter.
 */
public class EgDataReader {

	/**
	 * Lower date bound for every query while bStrikerFlg is true. This field is public, so code
	 * outside this class can move the window.
	 */
	public Timestamp tsPreStrikeMinEDM = null;
	/**
	 * Lower date bound for the financial queries once bStrikerFlg is false. Some of those queries
	 * move it back three months first.
	 */
	private Timestamp tsMinEDMUsedForFin = null;
	/**
	 * Starts out true, so the financial queries use tsPreStrikeMinEDM unless this flag is cleared.
	 */
	private boolean bStrikerFlg = true;
	private String sIndvList = null;
	private Connection conn = null;
	/**
	 * Used as-is by getSsiCargo, with no new array built per call. Whatever its three slots hold
	 * at call time is what the query receives.
	 */
	private Object[] objTsmaxTsMinCase = new Object[3];
	/**
	 * Used as-is by getDcEduExpBudgetCargo, with the same shared-array rule as objTsmaxTsMinCase.
	 */
	private Object[] objTsmaxTsMinIndvlist = new Object[3];
	private Long lCaseNum = null;
	private Timestamp tsMaxEDMDt = null;

	/**
	 * Reads livestock rows for the individuals in sIndvList between tsPreStrikeMinEDM and
	 * tsMaxEDMDt. This method ignores the striker flag, as all the resource readers do.
	 */
	public DcLivestockCargo[] getDcLivestockCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLivestockCollection coll = null;
		DcLivestockCargo[] cargos = null;
		try {
			coll = new DcLivestockCollection(conn);
			// Caps each fetch at 500 rows. The same setting is used by every reader that calls
			// coll.select directly.
			coll.setSelectSize(500);
			// The cast is inside the try, so a result of the wrong array type is wrapped in
			// DataException like any other failure. The caller only ever sees DataException, with
			// the original exception kept as the cause.
			cargos = (DcLivestockCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcLivestockCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcBurialResourcesCargo[] getDcBurialResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcBurialResourcesCollection coll = null;
		DcBurialResourcesCargo[] cargos = null;
		try {
			coll = new DcBurialResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcBurialResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcBurialResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLiquidResourcesCollection coll = null;
		DcLiquidResourcesCargo[] cargos = null;
		try {
			coll = new DcLiquidResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLiquidResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcLiquidResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcLumpSumResourcesCargo[] getDcLumpSumResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			coll = new DcLumpSumResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLumpSumResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcLumpSumResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Uses the same collection as getDcLumpSumResourcesCargo, but a different named query and a
	 * wider lower bound.
	 */
	public DcLumpSumResourcesCargo[] getMakeAWishAnnual() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// The lower bound is widened to the first day of the year that contains tsPreStrikeMinEDM.
		// For example, a July minimum reads from January 1 of that year, so the whole year's
		// entries up to tsMaxEDMDt are included.
		objLst[1] = DateComparisons.getFirstDayOfYear(tsPreStrikeMinEDM);  //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			coll = new DcLumpSumResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLumpSumResourcesCargo[])coll.select("findByMakeAWishAnnual", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getMakeAWishAnnual", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcRealPropertyCargo[] getDcRealPropertyCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcRealPropertyCollection coll = null;
		DcRealPropertyCargo[] cargos = null;
		try {
			coll = new DcRealPropertyCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcRealPropertyCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcRealPropertyCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcMiscPaymentsCargo[] getDcMiscPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcMiscPaymentsCollection coll = null;
		DcMiscPaymentsCargo[] cargos = null;
		try {
			coll = new DcMiscPaymentsCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcMiscPaymentsCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcMiscPaymentsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcBurialSpaceItemsCargo[] getDcBurialSpaceItemsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcBurialSpaceItemsCollection coll = null;
		DcBurialSpaceItemsCargo[] cargos = null;
		try {
			coll = new DcBurialSpaceItemsCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcBurialSpaceItemsCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcBurialSpaceItemsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcVehiclesCargo[] getDcVehiclesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcVehiclesCollection coll = null;
		DcVehiclesCargo[] cargos = null;
		try {
			coll = new DcVehiclesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcVehiclesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcVehiclesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		// Unlike the other resource readers, slot 2 here carries the case number, not the
		// individual list, even though the query name is the same.
		objLst[2] = lCaseNum; //lCaseNum

		DcTransferedResourcesCollection coll = null;
		DcTransferedResourcesCargo[] cargos = null;
		try {
			coll = new DcTransferedResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcTransferedResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(3, "ResourceDataReader", "getDcTransferedResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcStandardAllowanceCargo[] getDcStandardAllowanceCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// The striker flag picks the lower bound. When it is true, the pre-strike minimum is used.
		// When it is false, the financial minimum is used unchanged, with no three-month shift.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else 
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcStandardAllowanceCollection coll = null;
		DcStandardAllowanceCargo[] cargos = null;
		try{
			coll = new DcStandardAllowanceCollection(conn);
			// Goes through getCargos rather than calling coll.select directly, so no select size
			// of 500 is set here.
			cargos = (DcStandardAllowanceCargo[])getCargos(coll,"findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcStandardAllowanceCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;	}

		public DcAdditionalExpenseDtlsCargo[] getDcAdditionalExpenseCargo()
				throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;       //tsMaxEDM
			// When the flag is false, the window starts three months before the financial minimum.
			// For example, a June minimum reads from March, so expenses from the preceding quarter
			// are included.
			if (bStrikerFlg)
				objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
			else
				objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
			// Slot 2 is the individual list, not the case number, to match findByCaseIndvId.
			objLst[2] = sIndvList; //sIndvList
			DcAdditionalExpenseDtlsCollection coll = null;
			DcAdditionalExpenseDtlsCargo[] cargos = null;
			try {
				coll = new DcAdditionalExpenseDtlsCollection(conn);
				cargos = (DcAdditionalExpenseDtlsCargo[]) getCargos(coll,
						"findByCaseIndvId", objLst);
			} catch (Exception e) {
				throw new DataException(3,
						"EgDataReader", "DcAdditionalExpenseDtlsCargo",
						"Some java.lang.Exception from getCargos(coll,..)", e);
			}
			return cargos;

	}

	public DcDependCareDeductionsCargo[] getDcDependCareDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Uses the same three-month look-back as getDcAdditionalExpenseCargo when the flag is
		// false. Slot 2, however, is the case number.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
		objLst[2] = lCaseNum; //lCaseNum
		DcDependCareDeductionsCollection coll = null;
		DcDependCareDeductionsCargo[] cargos = null;
		try{
			coll = new DcDependCareDeductionsCollection(conn);
			cargos = (DcDependCareDeductionsCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcDependCareDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcSsiCargo[] getSsiCargo() throws DataException {
		DcSsiCollection coll = null;
		DcSsiCargo[] cargos = null;
		try {
			coll = new DcSsiCollection(conn);
			coll.setSelectSize(500);
			// The query parameters come from the shared objTsmaxTsMinCase field, not from the
			// reader's date fields. Changing tsMaxEDMDt, tsPreStrikeMinEDM or bStrikerFlg has no
			// effect here unless that array is refilled.
			cargos = (DcSsiCargo[])coll.select("findByCaseIndv", objTsmaxTsMinCase);
		}
		catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getSsiCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcEduExpBudgetCargo[] getDcEduExpBudgetCargo() throws DataException {
		DcEduExpBudgetCollection coll = null;
		DcEduExpBudgetCargo[] cargos = null;
		try {
			coll = new DcEduExpBudgetCollection(conn);
			// Parameters come from the shared objTsmaxTsMinIndvlist field. The striker flag and
			// the date fields are not consulted here.
			cargos = (DcEduExpBudgetCargo[])getCargos(coll,"findByCaseIndvList", objTsmaxTsMinIndvlist);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcEduExpBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}

	public DcEdAssistanceIncomeCargo[] getDcEdAssistanceIncomeCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// No look-back applies here. When the flag is false, the window starts exactly at
		// tsMinEDMUsedForFin.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEdAssistanceIncomeCollection coll = null;
		DcEdAssistanceIncomeCargo[] cargos = null;
		try{
			coll = new DcEdAssistanceIncomeCollection(conn);
			cargos = (DcEdAssistanceIncomeCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcEdAssistanceIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcEdAssistPayExpensesCargo[] getDcEdAssistPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Same window rule as getDcEdAssistanceIncomeCargo: the pre-strike minimum while the flag
		// is set, otherwise the unshifted financial minimum, with the case number in slot 2.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEdAssistPayExpensesCollection coll = null;
		DcEdAssistPayExpensesCargo[] cargos = null;
		try{
			coll = new DcEdAssistPayExpensesCollection(conn);
			cargos = (DcEdAssistPayExpensesCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcEdAssistPayExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcEmpPaymentExpensesCargo[] getDcEmpPaymentExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Same window rule as the other unshifted financial readers. Only the dependent-care and
		// additional-expense readers look back three months.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEmpPaymentExpensesCollection coll = null;
		DcEmpPaymentExpensesCargo[] cargos = null;
		try{
			coll = new DcEmpPaymentExpensesCollection(conn);
			cargos = (DcEmpPaymentExpensesCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcEmpPaymentExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcMedicalDedPaymentsCargo[] getDcMedicalDedPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Same window rule as the other unshifted financial readers.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcMedicalDedPaymentsCollection coll = null;
		DcMedicalDedPaymentsCargo[] cargos = null;
		try{
			coll = new DcMedicalDedPaymentsCollection(conn);
			cargos = (DcMedicalDedPaymentsCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcMedicalDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcEdAssistIncBudgetCargo[] getDcEdAssistIncBudgetCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Same window rule as the other unshifted financial readers.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEdAssistIncBudgetCollection coll = null;
		DcEdAssistIncBudgetCargo[] cargos = null;
		try{
			coll = new DcEdAssistIncBudgetCollection(conn);
			cargos = (DcEdAssistIncBudgetCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcEdAssistIncBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Same window rule as the other unshifted financial readers.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcUnearnedPayExpensesCollection coll = null;
		DcUnearnedPayExpensesCargo[] cargos = null;
			try{
			coll = new DcUnearnedPayExpensesCollection(conn);
			cargos = (DcUnearnedPayExpensesCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "FinDataReader", "getDcUnearnedPayExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
		}	}
