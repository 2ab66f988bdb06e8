package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * MAEgDataReader reads data from the DB as needed by the MA eligibility rules.
 */

public class MAEgDataReader {

	private long caseNum = 0L;
	private boolean changeReportingRequested;

	/**
	 * Reads household-status records for the case and the given individual ids.
	 * ApplicationException and FrameworkException are rethrown as DataException.
	 */
	public DcIndvHhStatusCargo[] getDcIndvHhStatusForPrevCase(long caseNum, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusForPrevCase for Case No: " + caseNum + "Indv Id: " + indvIds);
		long startTime = System.currentTimeMillis();
		DcIndvHhStatusCollection dcIndvHhStatusCollection = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] dcIndvHhStatusCargoArr = null;
		try {
			try {
				Object params[] = { caseNum, indvIds };
				dcIndvHhStatusCargoArr = (DcIndvHhStatusCargo[]) dcIndvHhStatusCollection
						.select("findByCaseNumIndvIdForMA", params);
				dcIndvHhStatusCollection = null;
			} catch (ApplicationException e) {
				throw new DataException(3, "MAEgDataReader",
						"getDcIndvHhStatus : Error reading dcIndvHhStatusCargo", e.getMessage(), e);
			} catch (FrameworkException e) {
				throw new DataException(3, "MAEgDataReader",
						"getDcIndvHhStatus : Error reading dcIndvHhStatusCargo", e.getMessage(), e);
			}
		} finally {
			dcIndvHhStatusCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusForPrevCase for Case No: " + caseNum + "Indv Id: " + indvIds + " time: " + totalTime);
		// Adds this read's elapsed milliseconds to the running reader total kept on
		// MAEligibilityManager.
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvHhStatusCargoArr;
	}

	/*
	 * Reads the MCI eligibility individual records of the given persons for the
	 * previous EDM. Read errors are logged and null is returned.
	 */
	public CvEdMciEdgIndividualCargo[] getACABenefitsIndvReceivedInOtherCaseForPrevEDM(Timestamp edm, String personIds, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForPrevEDM STARTING for person" + personIds + " and edm" + edm);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		// The case number is boxed so it can travel in the Object parameter array.
		Object params[] = { personIds, edm, Long.valueOf(caseNum)};

		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByAllIndivIdAndPrevEDMForMA", params);
		} catch (ApplicationException e) {
			// Errors are only logged, so null is returned both on failure and when the query
			// itself returns null.
			EDBCLogger.debug("getACABenefitsIndvReceivedInOtherCaseForPrevEDM ApplicationException " + e.getMessage());
		} catch (FrameworkException e) {
			EDBCLogger.debug("getACABenefitsIndvReceivedInOtherCaseForPrevEDM FrameworkException " + e.getMessage());
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForPrevEDM EXITING for person" + personIds + " and edm" + edm+ " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargos;
	}
	

	/**
	 * Reads the individual's current program record for the case, keyed by case number, individual
	 * id and program code "MA". Any exception is rethrown as DataException.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramsCargo(long caseNum , long personId) {
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramsCargo START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCollection dcCaseProgramCollection = null;
		DcCaseProgramIndvCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramIndvCargo dcCaseProgramCargo = null;
		try {
			dcCaseProgramCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCargo.setIndvId(personId);
			dcCaseProgramCargo.setProgCd("MA");
			dcCaseProgramCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			dcCaseProgramCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramCollection.select("findByCaseIndvCurrRecForProgram");
		} catch (Exception e) {
			throw new DataException(3, "EdgDataReader",
					"getDcCaseProgramsCargo : Error reading DcCaseProgramCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramsCargo END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCaseProgramCargoArr;
	}
	
	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargo(long caseNum) {
		EDBCLogger.debug("Entering MAEgDataReader#getEdEdgNumAllotmentCargo");
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		Object[] objLst = { caseNum };
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByCase", objLst);
		} catch (Exception e) {
			throw new DataException();
		}
		// A null result and an empty array both come back as null, so callers only need to check
		// for null.
		if (cargos != null && cargos.length > 0) {
			edEdgNumAllotmentCargo = cargos;
		}
		EDBCLogger.debug("Exiting MAEgDataReader#getEdEdgNumAllotmentCargo");
		return edEdgNumAllotmentCargo;
	}
	
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasons(long caseNum, List<Long> edEligTraceIds) {

		List params = new ArrayList();
		params.add(caseNum);
		// Each Long is unboxed into a primitive array, so a null list or a null element throws
		// NullPointerException here, before the try block, and it is not wrapped in DataException.
		long traceIds[] = new long[edEligTraceIds.size()];
		for (int i = 0; i < edEligTraceIds.size(); i++) {
			traceIds[i] = edEligTraceIds.get(i);
		}
		params.add(traceIds);
		// The query gets one argument: the list [caseNum, long[] of trace ids]. For example, case
		// 100 with ids 7 and 9 gives [[100, {7, 9}]].
		Object objLst[] = { params };
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		try {
			coll = new EdEligNoticeReasonsCollection();
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByEdgTraceIds", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EgDataReader",
					"getEdEligNoticeReasons : Error reading EdEligNoticeReasonsCargo", e.getMessage());
		}
		return cargos;
	}
	
	/**
	 * The numbers are joined with commas and no spaces, so [11, 12, 13] becomes "11,12,13". A null
	 * or empty list passes an empty string to the query.
	 */
	public EdEligibilityCargo[] getEdEligibilityByEdgNums(long caseNum, List<Long> edgNums) throws DataException {
		StringBuilder strEdgNums=new StringBuilder();
		
		if(edgNums!=null && !edgNums.isEmpty())
		{
			int ilen=edgNums.size();
			for(int i=0;i<ilen;i++)
			{
				if(i!=(ilen-1))
						{
					strEdgNums.append(edgNums.get(i)+",");
						}
				else
				{
					strEdgNums.append(edgNums.get(i));
				}		
			}
		}
		Object objLst[] = { caseNum, strEdgNums.toString() };
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try {
			coll = new EdEligibilityCollection();
			cargos = (EdEligibilityCargo[]) coll.select("findByEdgNum", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EgDataReader",
					"getEdEligibilityByEdgNums : Error reading EdEligibilityCargo", e.getMessage());
		}
		return cargos;
	}

	public DcIndvLivingArngmntsCargo[] readDcIndvLivingArngmnt(long caseNum) throws EDBCException, FrameworkException, ApplicationException {
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;
		Object[] objLst = { new Long(this.caseNum) };

		try {
			coll = new DcIndvLivingArngmntsCollection();
			cargos = (DcIndvLivingArngmntsCargo[]) coll.select("findLatestRecordForAllIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader", "readDcIndvLivingArngmnt",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}



	/**
	 * Finds the case's head of household and resolves that individual's id. It then reads the
	 * change-reporting details for the case and that id, and returns the record with history
	 * indicator 'P', or null if there is none. Any exception is rethrown as DataException.
	 */
	public EdChangeReportingDtlsCargo fetchChangeReportingCargo(long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getChangeReportCargoSwValue START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollection = null;
		EdChangeReportingDtlsCargo[] edChangeReportingArr = null;
		EdChangeReportingDtlsCargo edChangeReportingDtlsCargo = null;

		try {
			// This stays 0 when the case has no head-of-household record or that individual is not
			// found, and the change-reporting query still runs with 0.
			long indvID = 0L;
			DcHeadOfHouseholdCargo dcCargo = new DcHeadOfHouseholdCargo();
			dcCargo.setCaseNum(caseNum);
			DcHeadOfHouseholdCollection dcCollection = new DcHeadOfHouseholdCollection();
			dcCollection.add(dcCargo);
			DcHeadOfHouseholdCargo[] dcHouseholdCargos = null;
			dcHouseholdCargos = (DcHeadOfHouseholdCargo[]) dcCollection.select("findByCaseNum");

			if (dcHouseholdCargos != null && dcHouseholdCargos.length > 0) {

				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				// Only the first head-of-household record is used, even if the case returns
				// several.
				dcIndvCargo.setIndvId(dcHouseholdCargos[0].getIndvId());

				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				dcIndvCollection.add(dcIndvCargo);

				DcIndvCargo[] dcIndvCargoArray = null;
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");

				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
					indvID = dcIndvCargoArray[0].getIndvId();
				}
			}
			edChangeReportingDtlsCargo = new EdChangeReportingDtlsCargo();
			edChangeReportingDtlsCargo.setCaseNum(caseNum);
			edChangeReportingDtlsCargo.setIndvId(indvID);

			edChangeReportingDtlsCollection = new EdChangeReportingDtlsCollection();
			edChangeReportingDtlsCollection.setCargo(edChangeReportingDtlsCargo);

			edChangeReportingArr = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollection
					.select("findByCaseNumChangeRepFlag");
			
			//Filter Change Reporting Records by Hist Ind Code and return only Change reporting cargo for Historical Ind as 'P'
			if (null != edChangeReportingArr && edChangeReportingArr.length > 0) {
				// The first record with history indicator 'P' is returned, and any later 'P'
				// records are ignored.
				for (EdChangeReportingDtlsCargo cargo : edChangeReportingArr) {
					if(cargo.getHistInd() == 'P') {
						return cargo;
					}
				}
			}

		} catch (Exception e) {
			throw new DataException(3, "EdgDataReader",
					"getChangeReportCargoSwValue : Error reading getChangeReportCargoSwValue", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getChangeReportCargoSwValue END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		// This is reached only when no record has history indicator 'P', including when the query
		// returns null or nothing.
		return null;
	}

	/**
	 * Returns true only when a 'P' change-reporting record exists and its flag is 'Y'.
	 */
	public boolean getChangeReportCargoSwValue(long caseNum) throws GenericRunTimeException {
		EdChangeReportingDtlsCargo cargo = this.fetchChangeReportingCargo(caseNum);
		if (null != cargo && cargo.getChangeRptFlg() == 'Y') {
			return true;
		}
		return false;
	}

	/**
	 * @return the changeReportingRequested
	 */
	public boolean isChangeReportingRequested() {
		return changeReportingRequested;
	}

	/**
	 * @param changeReportingRequested the changeReportingRequested to set
	 */
	public void setChangeReportingRequested(boolean changeReportingRequested) {
		this.changeReportingRequested = changeReportingRequested;
	}

	/**
	 * When the lookup throws GenericRunTimeException, the exception is only logged, and the field
	 * keeps and returns whatever value it held before this call.
	 */
	public boolean loadChangeReportingData(long caseNum) {
		try {
			changeReportingRequested = this.getChangeReportCargoSwValue(caseNum);
		} catch (GenericRunTimeException e) {
			EDBCLogger.debug(e.toString());
		}
		return changeReportingRequested;
	}
	/**
	 * Reads the authorized eligibility records for the case. If the select throws, the stack trace
	 * is printed and null is returned.
	 */
	public EdEligibilityCargo[] findPrevAuthorizedRecord(long caseNum) {
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		edEligibilityCargo.setCaseNum(caseNum);
		Object[] paramArray = { edEligibilityCargo };
		try {
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findAuthorizedRecordsByCaseNum", paramArray);
		} catch (FrameworkException | ApplicationException e) {
			e.printStackTrace();
		}
		return edEligibilityCargoArr;
	}
	/**
	 * Returns the earliest begin date among this individual's V995 verification-checklist records.
	 * Only records that have no end date, have history indicator 'S' or 'P', and have program code
	 * "MA" are counted. Any exception is rethrown as DataException.
	 */
	public Date getFESVrfRecordBegDt(long caseNum, long indvId) {
		EDBCLogger.debug("MAEgDataReader#getFESVrfDueDt START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
		List<Date> effBegDateList = new ArrayList<Date>();
		Date fesEffBegDate = null;
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();

		try {
			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			edVerCheckListCargo.setIndvId(indvId);
			edVerCheckListCargo.setVclTypeCd(EnumTypes.EnumVCLCode.V995.toString());
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll
					.select("findByIndividualID");
			// Collect the begin dates of open 'S' or 'P' records with program code 'MA'
			if(null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
				for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
					if ((edChecklistCargo.getHistNavInd() == 'S'
							|| edChecklistCargo.getHistNavInd() == 'P')
							&& (null == edChecklistCargo.getEffEndDt()) && ("MA").equals(edChecklistCargo.getProgramCd())) {
						effBegDateList.add(edChecklistCargo.getDcRecBegDt());
					}
				}
			}
			fesEffBegDate = DateUtilities.getEarliestDate(effBegDateList);
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getFESVrfDueDt : Error reading EdVerificationChecklistCargo", e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getFESVrfDueDt END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return fesEffBegDate;
	}

	
	/**
	 * Reads the earlier pending eligibility records for the individual, case and EDM through the
	 * mass-update query. Any exception is rethrown as DataException.
	 */
	public EdEligibilityCargo[] getPreviousPendingRecordsMassUpdate(long indvId, long caseNum, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords START for Case No : " + caseNum + "Indv Id : " + indvId + " and Edm : " + edm);
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		edEligibilityCargo.setCaseNum(caseNum);
		edEligibilityCargo.setProgramCd("MA");
		edEligibilityCargo.setDeleteSw('N');

		// Only these three values reach the query.
		Object[] objList = { indvId, caseNum, edm };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevPendRecordsMassUpdate", objList);

		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getPreviousPendingRecords : Error reading EdEligibilityCargo", e.getMessage(), e);
		}
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords END for Case No : " + caseNum + "Indv Id : " + indvId + " and Edm : ");
		return edEligibilityCargoArr;
	}

}
