package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdLtcEligDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Data-reading methods that load eligibility, budget, service and employee-case cargos
 * from the collections, plus the helpers that assemble the eligibility detail objects.
 */
public class EDDataReader {

	/* Case number and user inquire date time */
	Long lCaseNum = null;
	/**
	 * Passed as the second selection criterion when the exceptional SPRA eligibility records are
	 * read.
	 */
	Timestamp tsEDBCRunDt = null;

	/* The NG database connection */
	Connection conn = null;

	/* Max. and Min. Effective Date of Mofification */
	Timestamp tsMaxEDM = null;
	/**
	 * Along with tsMaxEDM, this bounds the LTC payment, LTC date and DC plan reads.
	 * readEligDataForExpSpra overwrites both, so any read that runs after it uses the new window.
	 */
	Timestamp tsMinEDM = null;
	/**
	 * Set only by readEligDataForExpSpra, to three months before tsMinEDM. The authorized ME
	 * budget and notice-reason reads use it as their lower bound whatever minimum they are passed.
	 */
	Timestamp tsMinEDM3Mths = null;
	

	/* A handler to manipulate data readed from NG database */
	EgDataHandler egDataHandler;

	/* A string that contains a sequence of EDG traceids that make up the Eligibility */
	String sEdgTraceIdList = null;
    
	/**
	 * Reads authorized LTC payment details for the case's individuals and EDGs within the
	 * tsMaxEDM/tsMinEDM window. lCaseNum, egDataHandler and both bounds must be set first.
	 */
	public EdIndvLtcPaymentDtlsCargo[] getEdIndvLtcPaymentDtlsCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[5];
		// Each slot's position must match the parameter order the named finder expects; a
		// reordered array selects on the wrong columns.
		objLst[0] = lCaseNum;
		// These list reads run before the try, so a null egDataHandler throws NullPointerException
		// rather than DataException.
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = tsMaxEDM;
		objLst[4] = tsMinEDM;

		EdIndvLtcPaymentDtlsCollection coll = null;
		EdIndvLtcPaymentDtlsCargo[] cargos = null;

		try {
			coll = new EdIndvLtcPaymentDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvLtcPaymentDtlsCargo[]) getCargos(coll, "findByCaseAuthorizedRecords", objLst);
		} catch (Exception e) {
			// Any exception from the collection, including a failed array cast, is rethrown as a
			// DataException with the original attached as its cause.
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvLtcPaymentDtlsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * Reads LTC eligibility dates by case and EDG list within the EDM window. Unlike the payment
	 * read, it does not filter by individual.
	 */
	public EdLtcEligDatesCargo[] getEdLtcEligDatesCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[4];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getEdgList();
		objLst[2] = tsMaxEDM;
		objLst[3] = tsMinEDM;

		EdLtcEligDatesCollection coll = null;
		EdLtcEligDatesCargo[] cargos = null;
		try {
			coll = new EdLtcEligDatesCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdLtcEligDatesCargo[]) getCargos(coll, "findByCaseEdgNum", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdLtcEligDatesCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * Selects by case, individual, EDG and service id lists and applies no date window.
	 */
	public EdIndvServiceItemDtlsCargo[] getEdIndvServiceItemDtlsCargo()

			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[4];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();
		objLst[3] = egDataHandler.getServiceIdList();

		EdIndvServiceItemDtlsCollection coll = null;
		EdIndvServiceItemDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvServiceItemDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvServiceItemDtlsCargo[]) getCargos(coll, "findByCaseEdgIndvServiceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvServiceItemDtlsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}
		return cargos;
	}

	/**
	 * Selects by case, individual list and EDG list and applies no date window.
	 */
	public EdIndvIspSummaryCargo[] getEdIndvIspSummaryCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = egDataHandler.getIndvList();
		objLst[2] = egDataHandler.getEdgList();

		EdIndvIspSummaryCollection coll = null;
		EdIndvIspSummaryCargo[] cargos = null;
		try {
			coll = new EdIndvIspSummaryCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvIspSummaryCargo[]) getCargos(coll, "findByCaseEdgIndvIspIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvIspSummaryCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}
		return cargos;
	}




	/**
	 * This method is used for PRA purposes.
	 * @return An object array containing the unauthorized Eligibility Details
	 * @exception DataException
	 * @exception EDBCException
	 */
	public EligDetail[] readEligDataForPra() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		// Only slot 0 is filled here; slot 1 of a non-null result stays null.
		EligDetail[] eligDetail = new EligDetail[2];

		eligDetail[0] = readUnAuthEligDetailsForPra();

		/*
		 * If no EdElig records for given caseNum, return null.
		 */
		if (eligDetail[0].getEdEligibilityCargo() == null || eligDetail[0].getEdEligibilityCargo().length <= 0) {
			eligDetail = null;
		}
		return eligDetail;
	}

	/**
	 * This method reads the unauthorized Eligibility Details for  PRA purposes.
	 * @return An object array containing the unauthorized Eligibility Details
	 * @exception DataException
	 */
	public EligDetail readUnAuthEligDetailsForPra() throws gov.lanvotro.nextgen.common.exception.DataException {
		EligDetail eligDetail = new EligDetail();
		/* Read Eligibility Details */
		eligDetail.setEdEligibilityCargo(getEdEligibilityCargo());
		eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargo());
		
		return eligDetail;
	}
	
	/**
	 * This method is used for NO OP purposes.
	 * @return An object array containing the unauthorized & included VRecords of Eligibility Details
	 * @exception DataException
	 */
	public EligDetail readNoOPEligDetails() throws gov.lanvotro.nextgen.common.exception.DataException {
		// Uses the V-record readers, which do not depend on sEdgTraceIdList. This reader is the
		// only one here that also fills the LOC eligibility cargo.
		EligDetail eligDetail = new EligDetail();
		/* Read Eligibility Details */
		eligDetail.setEdEligibilityCargo(getEdEligibilityCargoVrecords());
		eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoVRecords());
		eligDetail.setEdIndvLocEligibilityCargo(getEdIndvLocEligibilityCargoVRecords());
		return eligDetail;
	}	
	

	/**
	 * This method retrieves DC Plans for the given case.
	 * @return An array of DC Plans for the given case
	 * @exception DataException
	 */
	public DcServicePlanCargo[] getDcServicePlanCargo() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[3];
		// Criteria order here is max bound, min bound, then individual list, and the case number
		// is not a criterion. It must stay aligned with findByCaseIndvList.
		objLst[0] = tsMaxEDM;
		objLst[1] = tsMinEDM;
		objLst[2] = egDataHandler.getIndvList();

		DcServicePlanCollection coll = null;
		DcServicePlanCargo[] cargos = null;

		try {
			coll = new DcServicePlanCollection(conn);
			coll.setSelectSize(500);
			// Calls select directly instead of going through getCargos.
			cargos = (DcServicePlanCargo[]) coll.select("findByCaseIndvList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EDDataReader",
																	   "getDcServicePlanCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}	
	
		
	
	
	/**
	 * This method is used for Exceptional SPRA purposes.
	 * @return An object array containing both the unauthorized and authorized Eligibility Details for Exceptional SPRA
	 * @exception DataException
	 * @exception EDBCException
	 */
	public EligDetail[] readEligDataForExpSpra() throws gov.lanvotro.nextgen.common.exception.DataException, EDBCException {
		// Slot 0 holds the unauthorized detail and slot 1 the authorized detail read over the
		// widened window.
		EligDetail[] eligDetail = new EligDetail[2];
		IEdUtil iEdUtil = EdUtil.getInstance();

		eligDetail[0] = readUnAuthEligDetailsForExpSpra();

		/*
		 * If no EdElig records for given caseNum, return null.
		 */
		if (eligDetail[0].getEdEligibilityCargo() != null && eligDetail[0].getEdEligibilityCargo().length > 0) {
			// Both window bounds come from the unauthorized detail, so it has to be read first.
			// Assigning them to the fields also changes the window for later reads on this
			// instance.
			tsMaxEDM = iEdUtil.detMaxEDM(eligDetail);
			tsMinEDM = iEdUtil.detMinEDM(eligDetail);		
			// Widens the lower bound by three months: a minimum EDM in the fourth month of a year
			// gives a bound in the first month.
			tsMinEDM3Mths = DateComparisons.subMonths(tsMinEDM,3);

			// The widened bound is passed as the authorized reader's minimum.
			eligDetail[1] = readAuthEligDetailsForExpSpra(tsMaxEDM, tsMinEDM3Mths);
		} else {
			// No unauthorized eligibility means no authorized read and a null result. The fields
			// keep their previous bounds.
			eligDetail = null;
		}
		
		return eligDetail;
	}

	/**
	 * This method reads the unauthorized Eligibility Details for Exceptional SPRA purposes.
	 * @return An object array containing the unauthorized Eligibility Details for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EligDetail readUnAuthEligDetailsForExpSpra() throws gov.lanvotro.nextgen.common.exception.DataException {
		EligDetail eligDetail = new EligDetail();

		/* Read Eligibility Details: only the first eligibility record is used */
		EdEligibilityCargo[] edEligArr = new EdEligibilityCargo[1];

		// If no record qualifies, the detail is returned with no cargos set, and
		// readEligDataForExpSpra then returns null.
		if (getEdEligibilityCargoForExpSpra() != null && getEdEligibilityCargoForExpSpra().length > 0) {
			edEligArr[0] =  getEdEligibilityCargoForExpSpra()[0];
			eligDetail.setEdEligibilityCargo(edEligArr);

			// Must run before the reads below, which select on sEdgTraceIdList. With a single
			// record, the list holds exactly one trace id.
			detEdgTraceIdList(eligDetail.getEdEligibilityCargo());
			// Done here since we need the TraceIds of the above eligDetail
			eligDetail.setEdIndvEligibilityCargo(getEdIndvEligibilityCargoForExpSpra()); 
			eligDetail.setEdEligRscBudgetCargo(getEdEligRscBudgetCargoForExpSpra());
			eligDetail.setEdIndvRscBudgetCargo(getEdIndvRscBudgetCargoForExpSpra());
			eligDetail.setEdIndvMeBudgetCargo(getEdIndvMeBudgetCargoForExpSpra());
			eligDetail.setEdEligLtcAllowanceCargo(getEdEligLtcAllowanceCargoForExpSpra());
			// Selects on individual list alone, not on trace ids.
			eligDetail.setEdIndvPraDtlsCargo(getEdIndvPraDtlsForExpSpra());			
		} 

		return eligDetail;
	}

	/**
	 * This method reads the authorized Eligibility Details for Exceptional SPRA purposes.
	 * @return An object array containing the authorized Eligibility Details for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EligDetail readAuthEligDetailsForExpSpra(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws gov.lanvotro.nextgen.common.exception.DataException {
		// Both bounds are passed through to each authorized read. The ME budget read takes its
		// lower bound from tsMinEDM3Mths instead of its parameter.
		EligDetail eligDetail = new EligDetail();

		eligDetail.setEdEligibilityCargo(getAuthEdEligibilityCargo(tsMaxEDM,tsMinEDM));
		eligDetail.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo(tsMaxEDM,tsMinEDM));

		eligDetail.setEdEligRscBudgetCargo(getAuthEdEligRscBudgetCargo(tsMaxEDM, tsMinEDM));
		eligDetail.setEdIndvRscBudgetCargo(getAuthEdIndvRscBudgetCargo(tsMaxEDM, tsMinEDM));	
		
		eligDetail.setEdIndvMeBudgetCargo(getAuthEdIndvMeBudgetCargoForExpSpra(tsMaxEDM, tsMinEDM));	
	
		return eligDetail;
	}

	/**
	 * This method reads the EDELIGRSBUDGET records for Exceptional SPRA purposes
	 * @return An array of EDELIGRSBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdEligRscBudgetCargo[] getEdEligRscBudgetCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Depends on sEdgTraceIdList having been built by detEdgTraceIdList for the current
		// eligibility records. A stale list selects another run's budgets.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] cargos = null;

		try {
			coll = new EdEligRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligRscBudgetCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdEligRscBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDINDVRSCBUDGET records for Exceptional SPRA purposes
	 * @return An array of EDINDVRSCBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Same precondition as the eligibility budget read: sEdgTraceIdList must already be
		// current.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdIndvRscBudgetCollection coll = null;
		EdIndvRscBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvRscBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvRscBudgetCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvRscBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDINDVMEBUDGET records for Exceptional SPRA purposes
	 * @return An array of EDINDVMEBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Same precondition: sEdgTraceIdList must already be current.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;

		try {
			coll = new EdIndvMeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvMeBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDELIGLTCALLOWANCE records for Exceptional SPRA purposes
	 * @return An array of EDELIGLTCALLOWANCE records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdEligLtcAllowanceCargo[] getEdEligLtcAllowanceCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {
		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		// Same precondition: sEdgTraceIdList must already be current.
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdEligLtcAllowanceCollection coll = null;
		EdEligLtcAllowanceCargo[] cargos = null;

		try {
			coll = new EdEligLtcAllowanceCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligLtcAllowanceCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdEligLtcAllowanceCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method reads the EDINDVPRADTLS records for Exceptional SPRA purposes
	 * @return An array of EDINDVPRADTLS records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvPraDtlsCargo[] getEdIndvPraDtlsForExpSpra() throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[1];
		// The individual list is the only criterion; the case number and trace ids are not used.
		objLst[0] = egDataHandler.getIndvList();

		EdIndvPraDtlsCollection coll = null;
		EdIndvPraDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvPraDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvPraDtlsCargo[]) getCargos(coll, "findByIndvList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvPraDtlsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}


	/**
	 * This method reads AUTHORIZED EDINDVMEBUDGET records between MaxEDM and three months prior to MinEDM
	 * (taken from tsMinEDM3Mths)
	 * @return An array of AUTHORIZED EDINDVMEBUDGET records for Exceptional SPRA purposes
	 * @throws DataException
	 */
	public EdIndvMeBudgetCargo[] getAuthEdIndvMeBudgetCargoForExpSpra(Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// The lower bound comes from the field, so readEligDataForExpSpra must have set it first.
		// Otherwise it is null or left over from an earlier call.
		objLst[2] = tsMinEDM3Mths;

		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;
		try {
			coll = new EdIndvMeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getAuthEdIndvFsBudgetCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method is called when you specifically need to get the Eligibility data for
	 * Exceptional SPRA purposes
	 * @return the EDELIGIBILITY data for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		// Finds the case's records that need exceptional PRA as of tsEDBCRunDt. The unauthorized
		// reader uses only the first one returned.
		objLst[1] = tsEDBCRunDt;

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			// No select size is set here, unlike the other readers.
			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) getCargos(coll, "findByExPraRequired", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdEligibilityCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method is called when you specifically need to get the IndvEligibility data for
	 * Exceptional SPRA purposes
	 * @return An array of indvidual eligibility records for Exceptional SPRA purposes
	 * @exception DataException
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoForExpSpra()
			throws gov.lanvotro.nextgen.common.exception.DataException {

		// array of selection criteria for coll.select(..)
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = sEdgTraceIdList;

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// A larger select size than the other readers, which use 500.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByEdgTraceIdList", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getEdIndvEligibilityCargoForExpSpra",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method creates a comma-separated list of EDG trace ids for selection criteria,
	 * derived from the case's EDELIGIBILITY data records
	 * @param aArrEdEligibilityCargo An array of EdEligibilityCargo
	 */
	private void detEdgTraceIdList(EdEligibilityCargo[] aArrEdEligibilityCargo) {
		// A null array is treated like an empty one and leaves the list empty.
		int iLengthEdElig = 0;

		if (aArrEdEligibilityCargo != null) {
			iLengthEdElig = aArrEdEligibilityCargo.length;
		}

		StringBuffer sb = new StringBuffer();

		for (int j = 0; j < iLengthEdElig; j++) {
			// Trace ids 101 and 205 give "101,205"; no trailing comma is written.
			sb.append(String.valueOf(aArrEdEligibilityCargo[j].getEdgTraceId()));

			if (j < iLengthEdElig - 1) {
				sb.append(",");
			}
		}

		// Overwrites the field that every trace-id-based reader uses as its second criterion.
		sEdgTraceIdList = sb.toString();
	}
	/**
	 * This method is called when you need to perform check on whether the case is marked as a case
	 * assigned to an employee.
	 * @return the employee case data for the case number
	 * @exception DataException
	 */
	public MoEmployeeCasesCargo[] getMoEmployeeCasesCargo() throws gov.lanvotro.nextgen.common.exception.DataException {
		MoEmployeeCasesCollection coll = null;
		MoEmployeeCasesCargo[] cargos = null;
		// Here the criteria travel in a cargo holding only the case number, not in an object
		// array.
		MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
		cargo.setCaseNum(lCaseNum);
		
		try {
			coll = new MoEmployeeCasesCollection(conn);
			coll.setSelectSize(500);
			coll.setCargo(cargo);
			// Goes through select directly, with the criteria taken from the cargo set above.
			cargos = (MoEmployeeCasesCargo[]) coll.select("findByCaseNumber");
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getMoEmployeeCasesCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}

	/**
	 * This method is called when you specifically need to get the authorized EED-REASONS data.
	 * @param tsMaxEDM The max date
	 * @param tsMinEDM The min date (not used; tsMinEDM3Mths is used instead)
	 * @return An array EED-REASONS data
	 * @exception DataException
	 */
	public EdEligNoticeReasonsCargo[] getAuthEdEligNoticeReasonsCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws gov.lanvotro.nextgen.common.exception.DataException {

		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// As with the ME budget read, the lower bound is the tsMinEDM3Mths field. It must already
		// be set by readEligDataForExpSpra.
		objLst[2] = tsMinEDM3Mths;

		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligNoticeReasonsCargo[]) getCargos(coll, "findByAuth", objLst);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.common.exception.DataException(3,
																	   "EdDataReader",
																	   "getAuthEdEligNoticeReasonsCargo",
																	   "Some java.lang.Exception from coll.select(..)",
																	   e);
		}

		return cargos;
	}
}
