package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;

// Data-reading methods of the MA eligibility reader. Each call fetches records through a
// collection, logs its start and end and adds its elapsed time to the manager's reader total.
public class MAEgDataReader {

	/**
	 * getAuthEdEligibilityforBatchCargoMA and validateInactiveEligibleIndividualsMA read this
	 * field. The methods that take a caseNum parameter use the parameter instead, which hides this
	 * field.
	 */
	private long caseNum = 0;

	public EdEligibilityCargo[] getPreviousAuthEDMRecords(long indvId,
			Timestamp edm, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords START for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm);
		long startTime = System.currentTimeMillis();	
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		// The order indvId, edm, caseNum is the order findPrevAuthRecords binds, and the longs are
		// autoboxed.
		Object[] objList = { indvId, edm, caseNum };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevAuthRecords", objList);
		} catch (Exception e) {
			// Any failure in the try, including a ClassCastException from the cast, is rethrown as
			// DataException with the original as cause. On that path the elapsed time is not added
			// to maReaderTime, and the same holds in every reader method here.
			throw new DataException(3,
					"MAEgDataReader",
					"getPreviousAuthEDMRecords : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords END for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" TIME:"+totalTime);
		// maReaderTime is a static total on MAEligibilityManager, so every reader instance adds to
		// the same counter.
		MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	/**
	 * This has the same flow and parameters as getPreviousAuthEDMRecords, but it runs
	 * findPrevAuthRecordsForRetro.
	 */
	public EdEligibilityCargo[] getPreviousAuthEDMRecordsForRetro(long indvId,
			Timestamp edm, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords START for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm);
		long startTime = System.currentTimeMillis();	
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		Object[] objList = { indvId, edm, caseNum };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevAuthRecordsForRetro", objList);
		} catch (Exception e) {
			throw new DataException(3,
					"MAEgDataReader",
					"getPreviousAuthEDMRecords : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords END for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	public EdEligibilityCargo[] getPreviousPendingRecords(long indvId,
			Timestamp edm, Timestamp tsMinRunDt, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords START for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" and tsMinDate : "+tsMinRunDt);
		long startTime = System.currentTimeMillis();	
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		// The pending lookup is for the month before edm, so an edm in May queries April, while
		// both log lines still print edm itself.
		Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm,
				-1).getTime());
		Object[] objList = { indvId, prevEdm, tsMinRunDt, caseNum };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevPendRecords", objList);
		} catch (Exception e) {
			throw new DataException(3,
					"MAEgDataReader",
					"getPreviousPendingRecords : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords END for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" and tsMinDate : "+tsMinRunDt+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	public EdEligibilityCargo[] getAuthEdEligibilityforBatchCargoMA(
			Timestamp minEdm) throws EDBCException, DataException {
		EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA START for Min Edm : " + minEdm);
		long startTime = System.currentTimeMillis();	
		// Parameters must stay in the order findByAuthMA binds them: the case number from the
		// field, the fixed 12/31/2999 timestamp, then the first day of minEdm's month (a mid-month
		// minEdm becomes the 1st).
		Object[] ObjArr = new Object[] { new Long(caseNum),DateComparisons.getTimestamp("12/31/2999"),DateComparisons.getFirstDayOfDate(minEdm)};
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection();
			coll.setSelectSize(5000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuthMA",	ObjArr);
		} catch (Exception e) {
			throw new DataException(3,
					"MAEgDataReader",
					"getAuthEdEligibilityforBatchCargoMA : Error reading EdEligibilityCargo",e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA END for Min Edm : " + minEdm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	public void validateInactiveEligibleIndividualsMA(Timestamp edm)
			throws FrameworkException, ApplicationException {
		EDBCLogger.debug("MAEgDataReader#validateInactiveEligibleIndividualsMA START for Edm : " + edm);
		long startTime = System.currentTimeMillis();	
		DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
		// This uses the caseNum field, not a parameter. While the field holds its initial 0, the
		// lookup runs for case 0.
		long caseNumbr = caseNum;
		Object[] param = new Object[1];
		param[0] = caseNumbr;
		DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[]) caseIndvColl
				.select("findByInactiveIndvInCase", param);
		// One cargo and one collection serve every individual. Each pass resets the case,
		// individual and end date before setCargo, so any filter field added here must also be
		// reset on every pass.
		CvEdMciEdgIndividualCargo cvEdMciIndvCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection edgIndividualCollection = new CvEdMciEdgIndividualCollection();
		ArrayList<String> errorList = new ArrayList<String>();
		ArrayList<String> placeHolders = new ArrayList<String>();
		StringBuilder indvErrSb = new StringBuilder();
		// With no inactive individuals (null or empty result), validation passes and only the
		// timing is recorded.
		if (caseIndvCargos != null && caseIndvCargos.length > 0) {
			if (caseIndvCargos != null) {
				for (DcCaseIndividualCargo caseIndvCargosObj : caseIndvCargos) {
					if (caseIndvCargosObj != null) {
						cvEdMciIndvCargo.setCaseNum(caseNumbr);
						long indvIdElig = caseIndvCargosObj.getIndvId();
						cvEdMciIndvCargo.setIndvId(indvIdElig);
						cvEdMciIndvCargo.setEligEffEndDt(edm);
						edgIndividualCollection.setCargo(cvEdMciIndvCargo);
						CvEdMciEdgIndividualCargo[] cvEdMciIndvCargos = (CvEdMciEdgIndividualCargo[]) edgIndividualCollection
								.select("findByEligPrevMonth");
						if (cvEdMciIndvCargos != null
								&& cvEdMciIndvCargos.length > 0) {
							indvErrSb.append(indvIdElig);
							indvErrSb.append(",");
						}
					}
				}
			}
			// Each hit leaves a trailing comma, so a non-empty builder means at least one
			// individual matched. The last character is cut, e.g. "101,202," becomes "101,202",
			// and that list fills the DC022 placeholder.
			String indvErrs = indvErrSb.toString();
			if (!"".equalsIgnoreCase(indvErrs) && indvErrs.length() > 0) {
				indvErrs = indvErrs.substring(0, indvErrs.length() - 1);
				placeHolders.add(indvErrs);
				errorList.add("DC022");
				// Throwing here skips the END log and the reader-time update. The selects above
				// are not wrapped, so their FrameworkException or ApplicationException reaches the
				// caller as declared.
				throw new GenericValidationException(errorList, placeHolders);
			}
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#validateInactiveEligibleIndividualsMA END for Edm : " + edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
	}

	/**
	 * Only FrameworkException and ApplicationException are wrapped. A runtime exception from the
	 * select, such as a failed cast, propagates unchanged. The program code is fixed to MA.
	 */
	public EdCaseRecertDatesCargo[] getEdCaseRecertDates(long caseNum) {
		EDBCLogger.debug("Entering MAEgDataReader#getEdCaseRecertDates for case No : " + caseNum);
		long startTime = System.currentTimeMillis();	
		EdCaseRecertDatesCollection edCaseRecertDatesCollection = new EdCaseRecertDatesCollection();
		Object[] parms = new Object[2];
		parms[0] = caseNum;
		parms[1] = "MA";
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
		try {
			edCaseRecertDatesCargos = (EdCaseRecertDatesCargo[]) edCaseRecertDatesCollection
					.select("findByProgramCd", parms);
		} catch (FrameworkException e) {
			throw new DataException(3,
					"MAEgDataReader",
					"getEdCaseRecertDates : Error reading EdCaseRecertDates",
					e.getMessage(), e);
		} catch (ApplicationException e) {
			throw new DataException(3,
					"MAEgDataReader",
					"getEdCaseRecertDates : Error reading EdCaseRecertDates",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getEdCaseRecertDates for case No : " + caseNum+" TIME "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edCaseRecertDatesCargos;
	}

	/**
	 * This first looks for active MA eligibility on the case. If any exists, it returns the case's
	 * allotments for programCd; otherwise it returns the allotments flagged for reuse. The
	 * eligibility check is always for MA, whatever programCd is.
	 */
	public EdEdgNumAllotmentCargo[] getExistingEdgNum(long caseNum,
			String programCd) {
		EDBCLogger.debug("MAEgDataReader#getExistingEdgNum START for Case No : " + caseNum+" Program Code : "+programCd);
		long startTime = System.currentTimeMillis();	
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;

		try {
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			EdEligibilityCargo[] edEligibilityCargoArr = null;
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			// This value is passed whole as the second query parameter, parentheses included.
			String currentInd = "('A')";

			edEligibilityCargo.setCaseNum(caseNum);
			edEligibilityCargo.setProgramCd("MA");
			edEligibilityCargo.setDeleteSw('N');

			Object[] paramArray = { edEligibilityCargo, currentInd };

			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("getEligibilityIndRecordsMA", paramArray);

			// A null result from the eligibility select skips both allotment reads, and the method
			// returns null.
			if (edEligibilityCargoArr != null) {
				if (edEligibilityCargoArr.length > 0)// already assigned edgnums
														// exist to the case and
														// program
				{
					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection
							.setCargo(edEdgNumAllotmentCargo);

					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[]) edEdgNumAllotmentCollection
							.select("findByCaseProgramCodeMA");
				} else {
					// check for edgnums of other cases, which got eligibility
					// closed

					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					// Only this branch sets the reuse switch; the branch above filters on case and
					// program alone.
					edEdgNumAllotmentCargo.setReuseSw('Y');

					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection
							.setCargo(edEdgNumAllotmentCargo);

					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[]) edEdgNumAllotmentCollection
							.select("findByEdgNumNotInEligMA");
				}
			}
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+ e.getMessage());
			throw new DataException(3,
					"MAEgDataReader", "getExistingEdgNum", e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+ e.getMessage());
			throw new DataException(3,
					"MAEgDataReader", "getExistingEdgNum", e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getExistingEdgNum END for Case No : " + caseNum+" Program Code : "+programCd+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edEdgNumAllotmentCargoArr;
	}

	/**
	 * No date window is computed here; only indvId and edm are passed to
	 * findByIndivIdAndDeliveryDtDropsBetween.
	 */
	public DcPregFetusesCargo[] getIndvPregnancieDetailsOfLast14Months(
			Timestamp edm, long indvId) {
		
		EDBCLogger.debug("MAEgDataReader#getIndvPregnancieDetailsOfLast14Months START for Indv Id : " + indvId+ " and Edm : " +edm);
		long startTime = System.currentTimeMillis();
		
		DcPregFetusesCargo[] dcPregFetusesCargos = null;
		DcPregFetusesCollection dcPregFetusesCollection = new DcPregFetusesCollection();
		Object[] list = new Object[2];
		list[0] = indvId;
		list[1] = edm;
		try {
			dcPregFetusesCargos = (DcPregFetusesCargo[]) dcPregFetusesCollection
					.select("findByIndivIdAndDeliveryDtDropsBetween", list);
		} catch (ApplicationException e) {
			throw new DataException(3,
					"MAEgDataReader",
					"getIndvPregnancieDetailsOfLast14Months : Error reading DcPregFetuses",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getIndvPregnancieDetailsOfLast14Months : Error reading DcPregFetuses",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getIndvPregnancieDetailsOfLast14Months END for Indv Id : " + indvId+ " and Edm : " +edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcPregFetusesCargos;
	}

	/**
	 * Parameters go in the order indvId, deliveryDt, then the fixed MA program code.
	 */
	public CvEdMciEdgIndividualCargo[] getAuthorizedRecordByIndvIDForMonth(
			long indvId, Timestamp deliveryDt) {
		EDBCLogger.debug("MAEgDataReader#getAuthorizedRecordByIndvIDForMonth START for Indv Id : " + indvId+ " and DeliveryDt : " +deliveryDt);
		long startTime = System.currentTimeMillis();	
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		Object[] list = new Object[3];
		list[0] = indvId;
		list[1] = deliveryDt;
		list[2] = "MA";
		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByIndivIdAndEDMForMA", list);
		} catch (FrameworkException e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getAuthorizedRecordByIndvIDForMonth : Error reading CvEdMciEdgIndividual",
					e.getMessage(), e);
		} catch (ApplicationException e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getAuthorizedRecordByIndvIDForMonth : Error reading CvEdMciEdgIndividual",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getAuthorizedRecordByIndvIDForMonth End for Indv Id : " + indvId+ " and DeliveryDt : " +deliveryDt+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargos;
	}

	/**
	 * Reads the liquid resources of the given individuals for the month of edm.
	 *
	 * @param indvIds
	 * @param edm
	 * @return DcLiquidResourcesCargo[]
	 * @throws DataException
	 */
	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo(String indvIds, Timestamp edm) throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo START for indv Id : " + indvIds + " Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object[] parmLst = new Object[3];
		// indvIds is bound as one String parameter and is not split here.
		parmLst[0] = indvIds;
		// The query gets the last day of edm's month ahead of edm itself, e.g. an edm on the 1st
		// of a 30-day month puts the 30th of that month first.
		parmLst[1] = DateComparisons.getLastDayOfDate(edm);
		parmLst[2] = edm;
		DcLiquidResourcesCollection dcLiquidResourcesCollection = null;
		DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = null;

		try {
			dcLiquidResourcesCollection = new DcLiquidResourcesCollection();
			// The select size is 500 here and in populateLiquidResourceAnnuities, against 5000 for
			// the batch eligibility read.
			dcLiquidResourcesCollection.setSelectSize(500);
			dcLiquidResourcesCargoArr = (DcLiquidResourcesCargo[]) dcLiquidResourcesCollection.select("findByCaseIndvForMA", parmLst);
		} catch (Exception e) {
			// The original exception message is replaced by fixed text, but the cause still
			// carries it.
			throw new DataException(3,
					"MAEgDataReader", "getDcLiquidResourcesCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo END for indv Id : " + indvIds + " Edm : " + edm);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcLiquidResourcesCargoArr;
	}

	/**
	 * Reads the liquid resource annuities for the given individuals and sequence numbers.
	 *
	 * @param indivIds
	 * @param seqNums
	 * @return DcLiquidResAnnuitiesCargo[]
	 */
	public DcLiquidResAnnuitiesCargo[] populateLiquidResourceAnnuities(String indivIds, String seqNums) {
		
		EDBCLogger.debug("MAEgDataReader#populateLiquidResourceAnnuities");
		long startTime = System.currentTimeMillis();
		DcLiquidResAnnuitiesCollection dcLiquidResAnnuitiesCollection = null;
		DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr = null;
		
		try{	
			Object[] paramLst = new Object[2];
			// The id and sequence lists each go to the query as a single String, in the same order
			// as the arguments.
			paramLst[0] = indivIds;
			paramLst[1] = seqNums;

			dcLiquidResAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
			dcLiquidResAnnuitiesCollection.setSelectSize(500);
			dcLiquidResAnnuitiesCargoArr = (DcLiquidResAnnuitiesCargo[]) dcLiquidResAnnuitiesCollection.select("findByPartialPrimaryKeyFrMA", paramLst);
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader", "populateLiquidResourceAnnuities", "Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#populateLiquidResourceAnnuities Exiting TIME " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcLiquidResAnnuitiesCargoArr;
	}
}
