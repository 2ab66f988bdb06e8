/*
 * Loads one case's service-plan, assessment, TOA detail, income, living-arrangement, hospice and
 * case rows, each through its own collection query, and gathers them into one
 * IndivOPSServicesInfo. setOPSServicesDataReader must run first. It stores the main date window,
 * case number, connection and individual list, and derives the striker flag and the finance lower
 * bound. readOPSServicesData then loads service plans and takes an ISP lower bound from their
 * begin dates. It widens the windows with the handler's individual-service dates and runs the
 * remaining reads in a fixed order. All readers share the instance fields as their query inputs,
 * and each turns any failure into a DataException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDailyNeedsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentServiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentTaskCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHomeEnvironmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHospiceDschrgNoticeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHospiceTerminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLtcNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRiskFactorsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanItemCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaAfcDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaCmpasDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaDahsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaDeafblindDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaErsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaFamilyCareDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaHcsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaMdcpDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaPhcDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaResCareDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaRespitecareDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * All query inputs live in mutable instance fields that every reader reads, so a new set call
 * between reads changes the window or case that later reads use.
 */
public class OPSServicesDataReader {
	/**
	 * Lower and upper bounds of the main date window. Most readers pass them max first, then min,
	 * then the individual list.
	 */
	Timestamp tsMinEDMDt = null;
	Timestamp tsMaxEDMDt = null;
	/**
	 * Finance lower bound used when bStrikerFlg is true. When the set method receives null here,
	 * it replaces it with tsMinEDMDt.
	 */
	Timestamp tsPreStrikeMinEDM = null;
	/**
	 * Finance lower bound used by the two unearned-income reads when bStrikerFlg is false; the set
	 * method derives it from tsMinEDMDt.
	 */
	Timestamp tsMinEDMUsedForFin = null;
	/**
	 * True only when a non-null tsPreStrikeMinEDM reached the set method. It chooses which lower
	 * bound the unearned-income and budget queries get.
	 */
	boolean bStrikerFlg = true;
	Long lCaseNum = null;
	Connection conn = null;
	/**
	 * Passed unchanged as the third parameter of every findByCaseIndvList query. Its format is
	 * whatever those queries accept.
	 */
	String sIndvList = null;
	/**
	 * Filled by detMinEDMDtForISP as the earlier of tsMinEDMDt and the earliest plan begin date,
	 * so once set it is never after tsMinEDMDt.
	 */
	Timestamp tsMinEDMDtForIsp = null;
	/**
	 * Supplies the individual-service min and max dates. getDcLevelOfCareCargo reads it from this
	 * field, so readOPSServicesData or setEgDataHandler must set it first.
	 */
	EgDataHandler egDataHandler = null;
	/**
	 * Non-ISP window widened by the handler dates, filled by detMinMaxEDMIServ and read by the
	 * non-ISP plan detail and item queries.
	 */
	Timestamp tsMinEDMIServ = null;
	/**
	 * ISP window widened by the handler dates and the ISP bound, filled by detMinMaxEDMISPIServ
	 * and read by the ISP plan detail and item queries.
	 */
	Timestamp tsMinEDMISPIServ = null;
	Timestamp tsMaxEDMIServ = null;
	Timestamp tsMaxEDMISPIServ = null;

	/**
	 * Runs each read in a fixed order and returns the filled info object. It relies on
	 * setOPSServicesDataReader having stored the window, case and connection. A DataException from
	 * any step propagates at once, so a partly loaded object is never returned.
	 */
	public IndivOPSServicesInfo readOPSServicesData(EgDataHandler aEgDataHandler)
		throws DataException {
		// Kept in a field because getDcLevelOfCareCargo reads the handler through it. The two
		// window methods below get the same handler as a parameter instead.
		egDataHandler = aEgDataHandler;
		// Steps 1 to 3 must keep this order. Step 2 needs the plans from step 1, step 3 needs
		// tsMinEDMDtForIsp from step 2, and steps 4 to 7 query with the windows that steps 3 and
		// 3a fill.
		IndivOPSServicesInfo indivOPSServicesInfo = new IndivOPSServicesInfo();
		// Only the first case profile is used, and the handler must supply at least one or this
		// index throws before any query runs. Its two switches gate steps 25 and 28.
		DcCaseProfileCargo dcCaseProfileCargo = aEgDataHandler.getDcCaseProfileCargo()[0];

		//1. call getDcServicePlanCargo() - Get DC_SERVICE_PLAN data
		indivOPSServicesInfo.setDcServicePlanCargo(getDcServicePlanCargo());

		//2. Get (or determine) Min EDMDt for ISP
		detMinEDMDtForISP(indivOPSServicesInfo.getDcServicePlanCargo());

		//3. Determine Min and Max EDM dates for ISP related database calls
		detMinMaxEDMISPIServ(aEgDataHandler);
		
		//3a. Determine Min and Max EDM dates NonISP related database calls
		detMinMaxEDMIServ(aEgDataHandler);

		//4. call getDcServicePlanDetailCargo() - Get DC_SERVICE_PLAN_DETAIL data
		indivOPSServicesInfo.setDcServicePlanDetailCargo(getDcServicePlanDetailCargo());

		//5. call getDcServicePlanItemCargo() - Get DC_SERVICE_PLAN_ITEM data
		indivOPSServicesInfo.setDcServicePlanItemCargo(getDcServicePlanItemCargo());

		//6. call getDcServicePlanDetailCargoForIsp() - Get DC_SERVICE_PLAN_DETAIL data based upon ISP min date 
		indivOPSServicesInfo.setDcServicePlanDetailCargoForIsp(getDcServicePlanDetailCargoForIsp());

		//7. call getDcServicePlanItemCargoForIsp() - Get DC_SERVICE_PLAN_ITEM data based upon ISP min date 
		indivOPSServicesInfo.setDcServicePlanItemCargoForIsp(getDcServicePlanItemCargoForIsp());

		//8. call getDcDailyNeedsCargo() - Get DC_DAILY_NEEDS data
		indivOPSServicesInfo.setDcDailyNeedsCargo(getDcDailyNeedsCargo());

		//9. call getDcFunAssessmentCargo() - Get DC_FUN_ASSESSMENT data
		indivOPSServicesInfo.setDcFunAssessmentCargo(getDcFunAssessmentCargo());

		//10. call getDcFunAssessmentServiceCargo() - Get DC_FUN_ASSESSMENT_SERVICE data
		indivOPSServicesInfo.setDcFunAssessmentServiceCargo(getDcFunAssessmentServiceCargo());

		//11. call getDcFunAssessmentTaskCargo() - Get DC_FUN_ASSESSMENT_TASK data
		indivOPSServicesInfo.setDcFunAssessmentTaskCargo(getDcFunAssessmentTaskCargo());

		//12. Retrieve DC_LEVEL_OF_CARE data
		indivOPSServicesInfo.setDcLevelOfCareCargo(getDcLevelOfCareCargo());

		//13. call getDcToaAfcDetailsCargo() - Get dc_toa_afc_details data
		indivOPSServicesInfo.setDcToaAfcDetailsCargo(getDcToaAfcDetailsCargo());

		//14. call getDcToaCmpasDetailsCargo() - Get dc_toa_cmpas_details data
		indivOPSServicesInfo.setDcToaCmpasDetailsCargo(getDcToaCmpasDetailsCargo());

		//15. call getDcToaDahsDetailsCargo() - Get dc_toa_dahs_details data
		indivOPSServicesInfo.setDcToaDahsDetailsCargo(getDcToaDahsDetailsCargo());

		//16. call getDcToaErsDetailsCargo() - Get dc_toa_ers_details data
		indivOPSServicesInfo.setDcToaErsDetailsCargo(getDcToaErsDetailsCargo());

		//17. call getDcToaHcsDetailsCargo() - Get dc_toa_hcs_details data
		indivOPSServicesInfo.setDcToaHcsDetailsCargo(getDcToaHcsDetailsCargo());

		//18. call getDcToaMdcpDetailsCargo() - Get dc_toa_mdcp_details data
		indivOPSServicesInfo.setDcToaMdcpDetailsCargo(getDcToaMdcpDetailsCargo());

		//19. call getDcToaPhcDetailsCargo() - Get dc_toa_phc_details data
		indivOPSServicesInfo.setDcToaPhcDetailsCargo(getDcToaPhcDetailsCargo());

		//20. call getDcToaResCareDetailsCargo() - Get dc_toa_res_care_details data
		indivOPSServicesInfo.setDcToaResCareDetailsCargo(getDcToaResCareDetailsCargo());

		//21. call getDcToaRespitecareDetailsCargo() - Get dc_toa_respitecare_details data
		indivOPSServicesInfo.setDcToaRespitecareDetailsCargo(getDcToaRespitecareDetailsCargo());

		//22. call getDcToaDeafblindDetailsCargo() - Get dc_toa_deafblind_details data
		indivOPSServicesInfo.setDcToaDeafblindDetailsCargo(getDcToaDeafblindDetailsCargo());

		//23. call getCvEdMciEdgIndividualCargo() - Get MCI EDG individual data
		indivOPSServicesInfo.setCvEdMciEdgIndividualCargo(getCvEdMciEdgIndividualCargo());

		//24. call getDcToaIhfsDetailsCargo() - Get dc_toa_ihfs_details data
		indivOPSServicesInfo.setDcToaIhfsDetailsCargo(getDcToaIhfsDetailsCargo());

		//25. call getDcUnearnedIncomeCargo() - Get Unearned income data
		if (dcCaseProfileCargo.getUnearnedIncSw() == 'Y') {
			// Runs only when the unearned-income switch is exactly 'Y'. For any other value,
			// neither the income rows nor the budget rows are set on the info object.
			indivOPSServicesInfo.setDcUnearnedIncomeCargo(getDcUnearnedIncomeCargo());
			indivOPSServicesInfo.setDcUnearnedIncomeBudgetCargo(getDcUnearnedIncomeBudgetCargo());
		}

		//26. call getDcToaFamilyCareDetailsCargo() - Get dc_toa_family_care_details data
		indivOPSServicesInfo.setDcToaFamilyCareDetailsCargo(getDcToaFamilyCareDetailsCargo());

		//27. call getDcRiskFactorsCargo() - Get Risk Factor Data
		indivOPSServicesInfo.setDcRiskFactorsCargo(getDcRiskFactorsCargo());

		//28. call getDcLtcNonCoopCargo() - Get LTC non-cooperation data
		if (dcCaseProfileCargo.getLtcNoncooperationSw() != 'N') {
			// Runs for every switch value other than 'N', so a blank or any unexpected character
			// still triggers this read.
			indivOPSServicesInfo.setDcLtcNonCoopCargo(getDcLtcNonCoopCargo());
		}

		//29. call getDcCaseProgramCargo() - Get dc_case_program data
		indivOPSServicesInfo.setDcCaseProgramCargo(getDcCaseProgramCargo());

		//30. call getDcIndvCargo()  - Get dc_indv data
		indivOPSServicesInfo.setDcIndvCargo(getDcIndvCargo());

		//31. call getDcIndvLivingArngmntsCargo() - Get individual living arrangements data
		indivOPSServicesInfo.setDcIndvLivingArngmntsCargo(getDcIndvLivingArngmntsCargo());

		//32. call getDcCasesCargo() - Get dc_cases data
		indivOPSServicesInfo.setDcCasesCargo(getDcCasesCargo());

		//33. call getDcHospiceDschrgNoticeCargo() - Get dc_hospice_dschrg_notice data
		indivOPSServicesInfo.setDcHospiceDschrgNoticeCargo(getDcHospiceDschrgNoticeCargo());

		//34. call getDcHospiceTerminationCargo() - Get dc_hospice_termination data
		indivOPSServicesInfo.setDcHospiceTerminationCargo(getDcHospiceTerminationCargo());

		// Reached only when every step above has succeeded, since a failing step throws before
		// this line.
		indivOPSServicesInfo.initialize();
		return indivOPSServicesInfo;
	}

	/**
	 * Must be called before readOPSServicesData. With tsPreStrikeMinEDM null, the flag becomes
	 * false and that field takes tsMinEDMDt, so the income reads use tsMinEDMUsedForFin. With a
	 * non-null value, the flag stays true and the unearned-income reads use that value as their
	 * lower bound.
	 */
	public void setOPSServicesDataReader(
		Timestamp tsMinEDMDt,
		Timestamp tsMaxEDMDt,
		Timestamp tsPreStrikeMinEDM,
		long lCaseNum,
		Connection aConn,
		String aSIndvList)
		throws DataException {
		this.tsMinEDMDt = tsMinEDMDt;
		this.tsMaxEDMDt = tsMaxEDMDt;
		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
		// Reset on every call so that a reader reused with a new window does not keep a false flag
		// from an earlier call.
		bStrikerFlg = true;
		if (this.tsPreStrikeMinEDM == null) {
			bStrikerFlg = false;
			this.tsPreStrikeMinEDM = this.tsMinEDMDt;
		}

		// Derived from tsMinEDMDt on every call whatever the flag is, but read only by the two
		// unearned-income queries when bStrikerFlg is false.
		tsMinEDMUsedForFin =
			DateComparisons.getTimestamp(
				DateComparisons.getFirstDayOfDate(this.tsMinEDMDt));

		// Boxed once so the same Long object can go into the parameter arrays of every case-number
		// query.
		this.lCaseNum = new Long(lCaseNum);
		// Each collection below is built on this connection, and no method in this class closes
		// it.
		conn = aConn;
		sIndvList = aSIndvList;
	}

	/**
	 * Queries plans over the main window rather than a widened one, because its begin dates must
	 * exist before detMinEDMDtForISP can fix the ISP bound. The parameter order max, min, list is
	 * the one every findByCaseIndvList call here uses.
	 */
	public DcServicePlanCargo[] getDcServicePlanCargo() throws DataException {
		Object[] objLst = {
			tsMaxEDMDt,
			tsMinEDMDt,
			sIndvList };
		DcServicePlanCollection coll = null;
		DcServicePlanCargo[] cargos = null;

		// Construction, select and the array cast share one try block. A failure in any of them
		// surfaces as a MAJOR DataException naming this method, with the cause attached.
		try {
			coll = new DcServicePlanCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcServicePlanCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcServicePlanCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		// Whatever select returns for no rows is passed on as is. detMinEDMDtForISP copes with
		// both a null and an empty array.
		return cargos;
	}

	/**
	 * Reads plan details over the non-ISP window, so detMinMaxEDMIServ must run first; before it
	 * runs, both window fields are still null.
	 */
	public DcServicePlanDetailCargo[] getDcServicePlanDetailCargo()
		throws DataException {
		Object[] objLst = {
			tsMaxEDMIServ,
			tsMinEDMIServ,
			sIndvList };
		DcServicePlanDetailCollection coll = null;
		DcServicePlanDetailCargo[] cargos = null;

		try {
			coll = new DcServicePlanDetailCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcServicePlanDetailCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcServicePlanDetailCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads plan items over the same non-ISP window as the detail read above. Change the two
	 * together to keep the items matching their details.
	 */
	public DcServicePlanItemCargo[] getDcServicePlanItemCargo()
		throws DataException {
		Object[] objLst = {
			tsMaxEDMIServ,
			tsMinEDMIServ,
			sIndvList };
		DcServicePlanItemCollection coll = null;
		DcServicePlanItemCargo[] cargos = null;

		try {
			coll = new DcServicePlanItemCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcServicePlanItemCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcServicePlanItemCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads AFC detail rows with the main window and the individual list, in the shape the other
	 * TOA readers share. Any exception is wrapped with this method's name.
	 */
	public DcToaAfcDetailsCargo[] getDcToaAfcDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaAfcDetailsCollection coll = null;
		DcToaAfcDetailsCargo[] cargos = null;

		try {
			coll = new DcToaAfcDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaAfcDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaAfcDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads respite care detail rows for the individual list. It uses the main window, not the
	 * widened windows, like the other TOA detail readers.
	 */
	public DcToaRespitecareDetailsCargo[] getDcToaRespitecareDetailsCargo()
		throws DataException {
		Object[] objLst = {
			tsMaxEDMDt,
			tsMinEDMDt,
			sIndvList };
		DcToaRespitecareDetailsCollection coll = null;
		DcToaRespitecareDetailsCargo[] cargos = null;

		try {
			coll = new DcToaRespitecareDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaRespitecareDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaRespitecareDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads residential care detail rows over tsMaxEDMDt and tsMinEDMDt for the individual list.
	 */
	public DcToaResCareDetailsCargo[] getDcToaResCareDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaResCareDetailsCollection coll = null;
		DcToaResCareDetailsCargo[] cargos = null;

		try {
			coll = new DcToaResCareDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaResCareDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaResCareDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads PHC detail rows over the main window. It is filtered by the individual list, not the
	 * case number.
	 */
	public DcToaPhcDetailsCargo[] getDcToaPhcDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaPhcDetailsCollection coll = null;
		DcToaPhcDetailsCargo[] cargos = null;

		try {
			coll = new DcToaPhcDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaPhcDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaPhcDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads MDCP detail rows over the main window for the individual list, with the select size
	 * set to 500.
	 */
	public DcToaMdcpDetailsCargo[] getDcToaMdcpDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaMdcpDetailsCollection coll = null;
		DcToaMdcpDetailsCargo[] cargos = null;

		try {
			coll = new DcToaMdcpDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaMdcpDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaMdcpDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads HCS detail rows over the main window for the individual list.
	 */
	public DcToaHcsDetailsCargo[] getDcToaHcsDetailsCargo()
		throws DataException {

		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaHcsDetailsCollection coll = null;
		DcToaHcsDetailsCargo[] cargos = null;

		try {
			coll = new DcToaHcsDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaHcsDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaHcsDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads ERS detail rows over the main window for the individual list.
	 */
	public DcToaErsDetailsCargo[] getDcToaErsDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaErsDetailsCollection coll = null;
		DcToaErsDetailsCargo[] cargos = null;

		try {
			coll = new DcToaErsDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaErsDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaErsDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads DAHS detail rows over the main window for the individual list.
	 */
	public DcToaDahsDetailsCargo[] getDcToaDahsDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaDahsDetailsCollection coll = null;
		DcToaDahsDetailsCargo[] cargos = null;
		try {
			coll = new DcToaDahsDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaDahsDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaDahsDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads CMPAS detail rows over the main window for the individual list.
	 */
	public DcToaCmpasDetailsCargo[] getDcToaCmpasDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };

		DcToaCmpasDetailsCollection coll = null;
		DcToaCmpasDetailsCargo[] cargos = null;

		try {
			coll = new DcToaCmpasDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaCmpasDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaCmpasDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}

		return cargos;
	}

	/**
	 * Reads home environment rows over the main window for the individual list. It shares the set
	 * method's preconditions with every other main-window reader.
	 */
	public DcHomeEnvironmentCargo[] getDcHomeEnvironmentCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcHomeEnvironmentCollection coll = null;
		DcHomeEnvironmentCargo[] cargos = null;
		try {
			coll = new DcHomeEnvironmentCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcHomeEnvironmentCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcHomeEnvironmentCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads functional assessment task rows over the main window rather than the widened one.
	 */
	public DcFunAssessmentTaskCargo[] getDcFunAssessmentTaskCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcFunAssessmentTaskCollection coll = null;
		DcFunAssessmentTaskCargo[] cargos = null;
		try {
			coll = new DcFunAssessmentTaskCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcFunAssessmentTaskCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcFunAssessmentTaskCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Reads functional assessment service rows, using the collection named with that spelling,
	 * over the main window.
	 */
	public DcFunAssesmentServiceCargo[] getDcFunAssessmentServiceCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcFunAssesmentServiceCollection coll = null;
		DcFunAssesmentServiceCargo[] cargos = null;
		try {
			coll = new DcFunAssesmentServiceCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcFunAssesmentServiceCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcFunAssessmentServiceCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Reads functional assessment rows over the main window for the individual list.
	 */
	public DcFunAssessmentCargo[] getDcFunAssessmentCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcFunAssessmentCollection coll = null;
		DcFunAssessmentCargo[] cargos = null;
		try {
			coll = new DcFunAssessmentCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcFunAssessmentCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcFunAssessmentCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Reads daily needs rows over the main window for the individual list.
	 */
	public DcDailyNeedsCargo[] getDcDailyNeedsCargo() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcDailyNeedsCollection coll = null;
		DcDailyNeedsCargo[] cargos = null;
		try {
			coll = new DcDailyNeedsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcDailyNeedsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcDailyNeedsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Unlike the other readers, this one takes its window straight from the handler rather than
	 * from the fields, so it ignores tsMinEDMDt and tsMaxEDMDt. Example: a handler window of days
	 * 1 to 40 with a main window of days 10 to 30 passes days 40 and 1. It needs egDataHandler
	 * set.
	 */
	public DcLevelOfCareCargo[] getDcLevelOfCareCargo() throws DataException {
		Object[] objLst =
			{
				egDataHandler.getTsMaxEligIndvServ(),
				egDataHandler.getTsMinEligIndvServ(),
				sIndvList };
		DcLevelOfCareCollection coll = null;
		DcLevelOfCareCargo[] cargos = null;
		try {
			coll = new DcLevelOfCareCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcLevelOfCareCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcLevelOfCareCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Reads deafblind detail rows over the main window for the individual list.
	 */
	public DcToaDeafblindDetailsCargo[] getDcToaDeafblindDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaDeafblindDetailsCollection coll = null;
		DcToaDeafblindDetailsCargo[] cargos = null;
		try {
			coll = new DcToaDeafblindDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaDeafblindDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaDeafblindDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Filtered by case number through findByCaseIndv rather than by the individual list. The lower
	 * parameter is tsMinEDMDt passed through DateComparisons.subYears with 1 and converted back to
	 * a Timestamp, not tsMinEDMDt itself.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo()
		throws DataException {
		Object[] objLst =
			{
				tsMaxEDMDt,
				DateComparisons.getTimestamp(
					DateComparisons.subYears(tsMinEDMDt, 1)),
				lCaseNum };
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		try {
			coll = new CvEdMciEdgIndividualCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(CvEdMciEdgIndividualCargo[]) coll.select(
					"findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getCvEdMciEdgIndividualCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	/**
	 * Reads facility rows over the main window for the individual list, using the same error
	 * wrapping as the other readers.
	 */
	public DcFacilityCargo[] getDcFacilityCargo() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcFacilityCollection coll = null;
		DcFacilityCargo[] cargos = null;
		try {
			coll = new DcFacilityCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcFacilityCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcFacilityCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Stores in tsMinEDMDtForIsp the earlier of tsMinEDMDt and the earliest non-null plan begin
	 * date, or tsMinEDMDt when no date exists. Example: begin dates day 12, null, day 5 with
	 * tsMinEDMDt day 8 give day 5; with tsMinEDMDt day 3, the result is day 3.
	 */
	private void detMinEDMDtForISP(
		DcServicePlanCargo[] aArrDcServicePlanCargo) {
		int iLength = 0;
		Timestamp tsMinEDMDtForISPLocal = null;

		// A null or empty array leaves iLength at 0, so the loop does not run and the local
		// minimum stays null.
		if (aArrDcServicePlanCargo != null) {
			iLength = aArrDcServicePlanCargo.length;
			if (iLength > 0) {
				// Element 0 seeds the minimum even when its date is null. The null test in the
				// loop then lets the first later non-null date replace it.
				tsMinEDMDtForISPLocal =
					aArrDcServicePlanCargo[0].getServicePlanBeginDt();
			}
		}

		//get min service plan begin date from the data
		for (int i = 1; i < iLength; i++) {
			// Null dates are skipped, and only a strictly earlier date replaces the minimum. Ties
			// keep the first one found, which is the same instant.
			if (aArrDcServicePlanCargo[i].getServicePlanBeginDt()!=null && 
			    (tsMinEDMDtForISPLocal == null
					|| aArrDcServicePlanCargo[i].getServicePlanBeginDt().before(
					tsMinEDMDtForISPLocal))) {
				tsMinEDMDtForISPLocal =
					aArrDcServicePlanCargo[i].getServicePlanBeginDt();
			}
		}

		//check first if tsMinEDMDtForISPLocal has NOT been set
		//If NOT, set tsMinEDMDtForISP to tsMinEDMDt
		if (tsMinEDMDtForISPLocal == null) {
			// No plan had a begin date, so the ISP bound falls back to the main lower bound.
			tsMinEDMDtForIsp = tsMinEDMDt;
		} else if (tsMinEDMDt.before(tsMinEDMDtForISPLocal)) {
			// tsMinEDMDt comes before every plan date, so it is kept. Both branches ensure the
			// result is never after tsMinEDMDt.
			tsMinEDMDtForIsp = tsMinEDMDt;
		} else {
			// Equal dates also land here and give the same instant either way.
			tsMinEDMDtForIsp = tsMinEDMDtForISPLocal;
		}
	}

	/**
	 * Same query as getDcServicePlanDetailCargo, but over the ISP window, which starts no later
	 * than the non-ISP one. Example: plan begin day 5, tsMinEDMDt day 8 and handler min day 6 give
	 * an ISP min of day 5 against a non-ISP min of day 6.
	 */
	public DcServicePlanDetailCargo[] getDcServicePlanDetailCargoForIsp()
		throws DataException {
		Object[] objLst = { tsMaxEDMISPIServ, tsMinEDMISPIServ,
 sIndvList };
		DcServicePlanDetailCollection coll = null;
		DcServicePlanDetailCargo[] cargos = null;

		try {
			coll = new DcServicePlanDetailCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcServicePlanDetailCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcServicePlanDetailCargoForIsp",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Same query as getDcServicePlanItemCargo, but over the ISP window, so detMinMaxEDMISPIServ
	 * must have run first.
	 */
	public DcServicePlanItemCargo[] getDcServicePlanItemCargoForIsp()
		throws DataException {

		Object[] objLst = { tsMaxEDMISPIServ, tsMinEDMISPIServ, sIndvList };
		DcServicePlanItemCollection coll = null;
		DcServicePlanItemCargo[] cargos = null;

		try {
			coll = new DcServicePlanItemCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcServicePlanItemCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcServicePlanItemCargoForIsp",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Filtered by case number, not the individual list. The upper bound is always tsMaxEDMDt. The
	 * lower bound is tsPreStrikeMinEDM when bStrikerFlg is true, otherwise tsMinEDMUsedForFin.
	 */
	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo()
		throws DataException {
		// Filled slot by slot because the middle parameter depends on the flag. The slots keep the
		// max, min, key order of the other readers.
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;

		//Conditionally based upon striker flag and EDMDt,
		//set the query Min EDMDt 
		//switcher - determines which Min EDMDt to use based upon striker flag
		if (bStrikerFlg) {
			objLst[1] = tsPreStrikeMinEDM;
		} else {
			objLst[1] = tsMinEDMUsedForFin;
		}

		objLst[2] = lCaseNum;
		DcUnearnedIncomeCollection coll = null;
		DcUnearnedIncomeCargo[] cargos = null;

		try {
			coll = new DcUnearnedIncomeCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcUnearnedIncomeCargo[]) coll.select(
					"findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcUnearnedIncomeCargo",
				"Some java.lang.Exception from getCargos(coll,..)",
				e);
		}
		return cargos;
	}
	/**
	 * Builds exactly the same three parameters as getDcUnearnedIncomeCargo, so income and budget
	 * rows cover one window. Any change to the lower-bound choice belongs in both methods.
	 */
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;

		//Conditionally based upon striker flag and EDMDt,
		//set the query Min EDMDt 
		//switcher - determines which Min EDMDt to use based upon striker flag
		if (bStrikerFlg) {
			objLst[1] = tsPreStrikeMinEDM;
		} else {
			objLst[1] = tsMinEDMUsedForFin;
		}

		objLst[2] = lCaseNum;
		DcUnearnedIncomeBudgetCollection coll = null;
		DcUnearnedIncomeBudgetCargo[] cargos = null;

		try {
			coll = new DcUnearnedIncomeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcUnearnedIncomeBudgetCargo[]) coll.select(
					"findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcUnearnedIncomeBudgetCargo",
				"Some java.lang.Exception from getCargos(coll,..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads family care detail rows over the main window for the individual list.
	 */
	public DcToaFamilyCareDetailsCargo[] getDcToaFamilyCareDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaFamilyCareDetailsCollection coll = null;
		DcToaFamilyCareDetailsCargo[] cargos = null;

		try {
			coll = new DcToaFamilyCareDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaFamilyCareDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcToaFamilyCareDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads risk factor rows over the main window for the individual list.
	 */
	public DcRiskFactorsCargo[] getDcRiskFactorsCargo() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcRiskFactorsCollection coll = null;
		DcRiskFactorsCargo[] cargos = null;

		try {
			coll = new DcRiskFactorsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcRiskFactorsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcRiskFactorsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads IHFS detail rows over the main window for the individual list.
	 */
	public DcToaIhfsDetailsCargo[] getDcToaIhfsDetailsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcToaIhfsDetailsCollection coll = null;
		DcToaIhfsDetailsCargo[] cargos = null;

		try {
			coll = new DcToaIhfsDetailsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcToaIhfsDetailsCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServiceDataReader",
				"getDcToaIhfsDetailsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	
	/**
	 * Sets the handler that getDcLevelOfCareCargo reads. A later readOPSServicesData call replaces
	 * it with the handler passed there.
	 */
	public void setEgDataHandler(EgDataHandler egDataHandler) {
		this.egDataHandler = egDataHandler;
	}
	
	/**
	 * Reads non-cooperation rows over the main window. readOPSServicesData calls it only when the
	 * profile switch is not 'N'.
	 */
	public DcLtcNonCoopCargo[] getDcLtcNonCoopCargo() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcLtcNonCoopCollection coll = null;
		DcLtcNonCoopCargo[] cargos = null;
		try {
			coll = new DcLtcNonCoopCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcLtcNonCoopCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcLtcNonCoopCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Passes only the case number, with no dates, so it gets all rows findByAllCaseRequests
	 * returns for the case whatever the window.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		try {
			coll = new DcCaseProgramCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcCaseProgramCargo[]) coll.select(
					"findByAllCaseRequests",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcCaseProgramCargo",
				"Some java.lang.Exception from getCargos(coll,..)",
				e);
		}
		return cargos;
	}

	/**
	 * Passes just the case number to this collection's findByCaseIndv query. Each collection
	 * defines its own query of that name with its own parameter list.
	 */
	public DcIndvCargo[] getDcIndvCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcIndvCollection coll = null;
		DcIndvCargo[] cargos = null;

		try {
			coll = new DcIndvCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcIndvCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Filters by the main window and the case number rather than the individual list.
	 */
	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, lCaseNum };
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;

		try {
			coll = new DcIndvLivingArngmntsCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcIndvLivingArngmntsCargo[]) coll.select(
					"findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcIndvLivingArngmntsCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Looks rows up by case number alone and, unlike the other readers, leaves the select size as
	 * the collection sets it.
	 */
	public DcCasesCargo[] getDcCasesCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;

		try {
			coll = new DcCasesCollection(conn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcCasesCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}
	
	/**
	 * Sets the ISP window to the earliest of tsMinEDMDtForIsp, tsMinEDMDt and the handler min, and
	 * the later of tsMaxEDMDt and the handler max. detMinEDMDtForISP must run first, and both
	 * handler dates must be non-null.
	 */
	public void detMinMaxEDMISPIServ(EgDataHandler aEgDataHandler) {
		// Because tsMinEDMDtForIsp is never after tsMinEDMDt, each branch compares the handler min
		// with the earlier of the two. Example: ISP day 5, main day 8 and handler day 6 give day
		// 5, while handler day 2 gives day 2.
		if(tsMinEDMDtForIsp.before(tsMinEDMDt)) {
			//get min date
			if(aEgDataHandler.getTsMinEligIndvServ().before(tsMinEDMDtForIsp)) 
				tsMinEDMISPIServ = aEgDataHandler.getTsMinEligIndvServ();
			else tsMinEDMISPIServ = tsMinEDMDtForIsp;
		}
		else //tsMinEDMDtForIsp.before(tsMinEDMDt) = false
		if(aEgDataHandler.getTsMinEligIndvServ().before(tsMinEDMDt)) 
			tsMinEDMISPIServ = aEgDataHandler.getTsMinEligIndvServ();
		else tsMinEDMISPIServ = tsMinEDMDt;

		//get max date
		if(aEgDataHandler.getTsMaxEligIndvServ().after(tsMaxEDMDt)) 
			tsMaxEDMISPIServ = aEgDataHandler.getTsMaxEligIndvServ();
		else tsMaxEDMISPIServ = tsMaxEDMDt;
	}
	
	/**
	 * Non-ISP window: the earlier of tsMinEDMDt and the handler min, and the later of tsMaxEDMDt
	 * and the handler max. Example: main days 10 to 30 and handler days 4 to 25 give days 4 to 30.
	 * It does not depend on the ISP bound.
	 */
	public void detMinMaxEDMIServ(EgDataHandler aEgDataHandler) {
		//get min date
		if(aEgDataHandler.getTsMinEligIndvServ().before(tsMinEDMDt)) 
			tsMinEDMIServ = aEgDataHandler.getTsMinEligIndvServ();
		else tsMinEDMIServ = tsMinEDMDt;

		//get max date
		if(aEgDataHandler.getTsMaxEligIndvServ().after(tsMaxEDMDt)) 
			tsMaxEDMIServ = aEgDataHandler.getTsMaxEligIndvServ();
		else tsMaxEDMIServ = tsMaxEDMDt;
	}	
	
	/**
	 * Reads hospice termination rows over the main window for the individual list.
	 */
	public DcHospiceTerminationCargo[] getDcHospiceTerminationCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcHospiceTerminationCollection coll = null;
		DcHospiceTerminationCargo[] cargos = null;

		try {
			coll = new DcHospiceTerminationCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcHospiceTerminationCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcHospiceTerminationCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

	/**
	 * Reads hospice discharge notice rows over the main window. It is the last reader in the
	 * sequence readOPSServicesData runs.
	 */
	public DcHospiceDschrgNoticeCargo[] getDcHospiceDschrgNoticeCargo()
		throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, sIndvList };
		DcHospiceDschrgNoticeCollection coll = null;
		DcHospiceDschrgNoticeCargo[] cargos = null;

		try {
			coll = new DcHospiceDschrgNoticeCollection(conn);
			coll.setSelectSize(500);
			cargos =
				(DcHospiceDschrgNoticeCargo[]) coll.select(
					"findByCaseIndvList",
					objLst);
		} catch (Exception e) {
			throw new DataException(
				DataException.MAJOR,
				"OPSServicesDataReader",
				"getDcHospiceDschrgNoticeCargo",
				"Some java.lang.Exception from coll.select(..)",
				e);
		}
		return cargos;
	}

}
