/*
 * Runs a pre-assessment over service detail records: it keeps those whose eligibility indicator is
 * 'P' and whose service code is 40A, 53 or 53A, then marks them approved under one disposition
 * transaction. doProcess reads the run parameters into fields, filters the records and calls
 * performSASProcess. That step fetches the transaction id, reconciles matching service plan
 * details and stamps each record 'AP' or 'RQ'. It then writes the records and creates one SAS
 * trigger per distinct individual. The fields carry run state between these private steps, so they
 * hold meaningful values only after doProcess has set them.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.sv.IServiceDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ServiceDetailWriter;
import gov.lanvotro.nextgen.common.bo.INSASTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class DIPreAssessment {

	/**
	 * User id from the USER_ID entry; used to obtain the service detail writer and as the create
	 * user of each trigger.
	 */
	private String sUserId = null;
	/**
	 * Parsed from the CASENUM string, so a non-numeric value makes doProcess throw
	 * NumberFormatException before any record is touched.
	 */
	private Long lCaseNum = null;
	/**
	 * Run date stamped as both the create date and the trigger date on each SAS trigger.
	 */
	private Timestamp tsRunDate = null;
	private String diAction = null;
	private String runType = null;
	/**
	 * Used to fetch the disposition transaction id and to update service plan details; the
	 * no-argument constructor leaves it null.
	 */
	private Connection conn = null;
	/**
	 * Fetched once per performSASProcess call, so every stamped record and every trigger of a run
	 * share the same id.
	 */
	private long dispositionTransId = 0;

	private EdIndvServiceDtlsCargo[] sasServices = null;

	public DIPreAssessment() {
		super();
	}

	public DIPreAssessment(Connection con) {
		conn = con;
	}

	public int doProcess(HashMap hDataHashMap, EdIndvServiceDtlsCargo[] edIndvService)
		throws EDBCException, ApplicationException, FrameworkException, RulesException, GenericValidationException {

		// Nothing reassigns this, so doProcess returns 0 whenever it completes without throwing.
		int returnCode = 0;
		sUserId = (String) hDataHashMap.get("USER_ID");
		lCaseNum = new Long((String) hDataHashMap.get("CASENUM"));
		tsRunDate = (Timestamp) hDataHashMap.get("RUNDATE");
		diAction = (String) hDataHashMap.get("DIACTION");
		runType = (String) hDataHashMap.get("RUN_TYPE");

		// Yields null when no record is pending, which performSASProcess treats as nothing to do.
		EdIndvServiceDtlsCargo edIndvService1[] = filterEdIndvServiceRecordsForP(edIndvService);

		performSASProcess(edIndvService1);

		return returnCode;
	}

	private void performSASProcess(EdIndvServiceDtlsCargo[] edIndvService) throws EDBCException {
		if (edIndvService == null || edIndvService.length == 0) {
			return;
		}
		// Obtained only after the empty check, so a run with no pending records fetches no
		// transaction id.
		dispositionTransId = DIHelper.getDispositionTransId(conn);

		int iLength = edIndvService.length;
		ArrayList filteredArrayList = new ArrayList();
		String serviceIdTemp = null;

		// only services 40A, 53 and 53A go through pre-assessment
		for (int i = 0; i < iLength; i++) {
			serviceIdTemp = edIndvService[i].getServiceCd();
			if (serviceIdTemp != null
				&& (serviceIdTemp.equalsIgnoreCase("40A")
					|| serviceIdTemp.equalsIgnoreCase("53")
					|| serviceIdTemp.equalsIgnoreCase("53A")))
				{
					filteredArrayList.add(edIndvService[i]);
				}
		}

		int filteredArrayListSize = 0;
		EdIndvServiceDtlsCargo edIndvServiceDtlsFilteredCargo[] = null;

		// Both checks test the same thing; when nothing matched, the array stays null and the size
		// stays 0, which skips every later step.
		if (!filteredArrayList.isEmpty() && filteredArrayList.size() > 0) {
			filteredArrayListSize = filteredArrayList.size();
			edIndvServiceDtlsFilteredCargo = new EdIndvServiceDtlsCargo[filteredArrayListSize];
			filteredArrayList.toArray(edIndvServiceDtlsFilteredCargo);
		}

		ArrayList intValuesForRQ = new ArrayList();

		if (filteredArrayListSize > 0) {
			// Returns positions in the filtered array, not in the input. For example, with
			// filtered records [40A, 53, 53A] where only the 53 record's funding source differs
			// from its plan detail, the list is [1].
			intValuesForRQ = checkFundingCodeInDcServicePlanDtls(edIndvServiceDtlsFilteredCargo, filteredArrayListSize);
		}

		for (int i = 0; i < filteredArrayListSize; i++) {
			if (null != edIndvServiceDtlsFilteredCargo[i]) {
				// 'A' replaces the pending 'P', so these records no longer pass
				// filterEdIndvServiceRecordsForP.
				edIndvServiceDtlsFilteredCargo[i].setCurrentEligInd('A');
				edIndvServiceDtlsFilteredCargo[i].setUpdateUserId("PREA");
				edIndvServiceDtlsFilteredCargo[i].setTransactionSource("PREA");
				edIndvServiceDtlsFilteredCargo[i].setDispositionTransId(dispositionTransId);
				// Every record starts as AP; only positions returned by the funding check are
				// switched to RQ.
				edIndvServiceDtlsFilteredCargo[i].setSasStatusCd("AP");
				if (intValuesForRQ.contains(new Integer(i))) {
			
					edIndvServiceDtlsFilteredCargo[i].setSasStatusCd("RQ");
				}
			}
		}

		// Records are written before triggers are created, so a write failure throws before any
		// trigger is created.
		if (filteredArrayListSize > 0) {
			updateIndvServiceDetails(edIndvServiceDtlsFilteredCargo);
			invokeSASTriggers(edIndvServiceDtlsFilteredCargo);
		}
	}

	private void invokeSASTriggers(EdIndvServiceDtlsCargo[] edIndvService) throws EDBCException {
		INSASTriggerBO sasBO = null;
		Long indvId = null;
		boolean isNotDuplicate = true;
		int iLength = edIndvService.length;
		ArrayList indvArray = new ArrayList(edIndvService.length);
		// One cargo is reused for every trigger; each iteration sets the same fields again,
		// including the individual id.
		InSasTriggerCargo sasCargo = new InSasTriggerCargo();

		for (int i = 0; i < iLength; i++) {
			//picking unique individual id's
			isNotDuplicate = true;
			// A linear contains check keeps first-seen order; individual ids 7, 7, 9 give [7, 9]
			// and therefore two triggers.
			if (indvArray.contains(new Long(edIndvService[i].getIndvId()))) {
				isNotDuplicate = false;
			}
			if (isNotDuplicate) {
				indvArray.add(new Long(edIndvService[i].getIndvId()));
			}

		}

		int indvLength = indvArray.size();
		try {
			for (int i = 0; i < indvLength; i++) {
				sasBO = new INSASTriggerBO();
				sasCargo.setCaseNum(lCaseNum);
				sasCargo.setCreateUserId(sUserId);
				sasCargo.setCreateDt(tsRunDate);
				sasCargo.setTriggerDt(tsRunDate);
				sasCargo.setTriggerSourceCd("PREA");
				sasCargo.setDiDcTransId(dispositionTransId);
				indvId = (Long) indvArray.get(i);
				sasCargo.setIndvId(indvId);
				sasBO.createTrigger(sasCargo);

			}
		} catch (Exception e) {
			// Any failure here is wrapped as a MAJOR EDBCException that keeps the original as its
			// cause.
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIPreAssessment",
				"invokeSASTriggers: error while sending SAS",
				e.getMessage(),
				e);
		}
	}

	private ArrayList checkFundingCodeInDcServicePlanDtls(EdIndvServiceDtlsCargo[] edIndvServiceDtlsFilteredCargo, int indvLength)
		throws EDBCException {
		ArrayList intValuesForRQ = new ArrayList();
		try {
			// Loads the plan details for all filtered individuals and sequence numbers in one
			// query.
			DcServicePlanDetailCargo dcServicePlanDetailCargo[] = getDCServicePlanDetail(edIndvServiceDtlsFilteredCargo, indvLength);
			int dcServicePlanLength = dcServicePlanDetailCargo.length;
			DcServicePlanDetailCollection col = new DcServicePlanDetailCollection(conn);
			String serviceIdTemp = null;
			boolean check = false;

			for (int i = 0; i < indvLength; i++) {
				for (int j = 0; j < dcServicePlanLength; j++) {
					serviceIdTemp = edIndvServiceDtlsFilteredCargo[i].getServiceCd();
					check = false;
					// A plan detail matches when the individual id, the sequence number against
					// the plan detail id, the type of assistance and the begin date all agree.
					// These code comparisons are case-sensitive, unlike the earlier filter. A null
					// type of assistance or begin date throws, and the catch below wraps it.
					if ((serviceIdTemp.equals("40A")
						|| serviceIdTemp.equals("53")
						|| serviceIdTemp.equals("53A"))
						&& edIndvServiceDtlsFilteredCargo[i].getIndvId() == dcServicePlanDetailCargo[j].getIndvId()
						&& edIndvServiceDtlsFilteredCargo[i].getSrvSequenceNum() == dcServicePlanDetailCargo[j].getSrvPlanDetailId()
						&& edIndvServiceDtlsFilteredCargo[i].getTypeOfAssistanceCd().equals(
							dcServicePlanDetailCargo[j].getTypeOfAssistanceCd())
						&& edIndvServiceDtlsFilteredCargo[i].getBeginDt().equals(dcServicePlanDetailCargo[j].getEffBeginDt())) {
						// Only 53 and 53A compare funding sources; on a mismatch the index is kept
						// for RQ and the record's funding source is copied onto the plan detail
						// before it is saved.
						if ((serviceIdTemp.equals("53")
							|| serviceIdTemp.equals("53A"))
							&& !edIndvServiceDtlsFilteredCargo[i].getFundingSourceCd().equals(
								dcServicePlanDetailCargo[j].getFundingSourceCd())) {
							check = true;
							//Storing the value for RQ  
							intValuesForRQ.add(new Integer(i));
							dcServicePlanDetailCargo[j].setFundingSourceCd(edIndvServiceDtlsFilteredCargo[i].getFundingSourceCd());
							col.setCargo(dcServicePlanDetailCargo[j]);
							col.update(col);
						}

						// Any match without a funding change, including every 40A match, saves the
						// plan detail with status AP.
						if (!check) {
							dcServicePlanDetailCargo[j].setSasStatusCd("AP");
							col.setCargo(dcServicePlanDetailCargo[j]);
							col.update(col);
						}
					}
				}
			}
			// A record matching several plan details can be added more than once; the contains
			// check in performSASProcess makes such duplicates harmless.
			return intValuesForRQ;
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIPreAssessment",
				"checkFundingCodeInDcServicePlanDtls: error updating dcServicePlanDetails table",
				e.getMessage(),
				e);
		}

	}

	public DcServicePlanDetailCargo[] getDCServicePlanDetail(EdIndvServiceDtlsCargo[] edIndvServiceDtlsFilteredCargo, int indvLength)
		throws EDBCException, Exception {
		// Parallel arrays: position i of indvId and seqNum come from the same record and are
		// passed together as the two search criteria.
		long indvId[] = new long[indvLength];
		long seqNum[] = new long[indvLength];
		for (int i = 0; i < indvLength; i++) {
			indvId[i] = edIndvServiceDtlsFilteredCargo[i].getIndvId();
			seqNum[i] = edIndvServiceDtlsFilteredCargo[i].getSrvSequenceNum();
		}

		Object list[] = { indvId, seqNum };

		DcServicePlanDetailCollection col = new DcServicePlanDetailCollection();
		col.setSelectSize(1000);

		DcServicePlanDetailCargo[] dCServicePlanDetailCargo = (DcServicePlanDetailCargo[]) col.select("findBySearchCriteria", list);
		return dCServicePlanDetailCargo;
	}

	private void updateIndvServiceDetails(EdIndvServiceDtlsCargo[] edIndvServiceDtlsFilteredCargo) throws EDBCException {
		try {
			int iLength = edIndvServiceDtlsFilteredCargo.length;
			// Copies the references into a fresh array of the same length; the cargo objects
			// themselves are the same ones stamped in performSASProcess.
			EdIndvServiceDtlsCargo[] edIndvArray = new EdIndvServiceDtlsCargo[iLength];
			for (int i = 0; i < iLength; i++) {

				edIndvArray[i] = edIndvServiceDtlsFilteredCargo[i];
			}

			// The writer is obtained for sUserId, so doProcess must have set that field first.
			IServiceDetailWriter serviceUpdate = ServiceDetailWriter.getInstance(sUserId);

			serviceUpdate.writeServiceDetailsCargos(edIndvArray);
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIPreAssessment",
				"performSASProcess:error while commiting updated EdIndvServiceDetails records to database.",
				e.getMessage(),
				e);
		}
	}
	/**
	 * This method validates EdIndvServiceDtlsCargo array for pending("P") records. If P(pending) records exists then it returns 
	 * array of filtered EdIndvServiceDtlsCargo records, else returns null. 
	 */
	private EdIndvServiceDtlsCargo[] filterEdIndvServiceRecordsForP(EdIndvServiceDtlsCargo[] edIndvArray) throws EDBCException {
		EdIndvServiceDtlsCargo edIndvServiceDtlsFilteredCargo[] = null;
		try {
			// A null input array fails here, and the catch rethrows it as an EDBCException.
			int iLength = edIndvArray.length;
			ArrayList filteredArrayList = new ArrayList();

			for (int i = 0; i < iLength; i++) {
				// Only 'P' indicators pass; when none do, the method returns null rather than an
				// empty array.
				if (edIndvArray[i].getCurrentEligInd() == 'P') {
					filteredArrayList.add(edIndvArray[i]);
				}
			}

			int filteredArrayListSize = 0;

			if (!filteredArrayList.isEmpty() && filteredArrayList.size() > 0) {
				filteredArrayListSize = filteredArrayList.size();
				edIndvServiceDtlsFilteredCargo = new EdIndvServiceDtlsCargo[filteredArrayListSize];
				filteredArrayList.toArray(edIndvServiceDtlsFilteredCargo);
			}

			return edIndvServiceDtlsFilteredCargo;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DiUtil", "error", e.getMessage(), e);
		}
	}

}
