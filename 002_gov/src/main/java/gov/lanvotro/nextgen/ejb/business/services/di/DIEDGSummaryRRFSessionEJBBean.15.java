package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean with container-managed transactions. Each public method reads its inputs from the
 * "requestScope" map inside aMap and from the session map "hm", and writes its results back into
 * the request and, in one method, the session.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * This method sets the current bills details and old bill details to the
	 * request object
	 * 
	 * @param aMap
	 * @return
	 * @throws EJBException
	 * @throws Exception
	 */
	public Map showMACurrentAndOldBillDetails(Map aMap) throws EJBException,
	Exception {
		EdMaSpendDownBillsCargo[] cargoArray;
		DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo;
		int k = 0;
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);
		String caseNum = (String) hm.get("caseNum");
		String edgTraceId = (String) request.get("edgTraceId");
		String edgNum = (String) request.get("edgNum");
		// These parses run before the try block, so a null or non-numeric id throws
		// NumberFormatException to the caller without setExceptionInfo being called.
		long lifCaseNum = Long.parseLong(caseNum);
		long lifEdgTraceId = Long.parseLong(edgTraceId);
		long lifEdgNum = Long.parseLong(edgNum);
		DIUtil dIUtil = new DIUtil();
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");

		try {
			cargoArray = (EdMaSpendDownBillsCargo[]) dIUtil.getSpendDownBillDetails(lifEdgTraceId,
					lifEdgNum, null);
			if (cargoArray != null && cargoArray.length > 0) {
				long edMaCargoLen = cargoArray.length;
				long temp = edMaCargoLen - 1;
				long seqNum = 0;
				StringBuffer seqNumArray = new StringBuffer();
				// Builds a comma-separated list of bill sequence numbers with no trailing comma.
				// For example, 5, 9 and 12 give "5,9,12". temp is the index of the last element.
				for (k = 0; k < edMaCargoLen; k++) {
					seqNum = cargoArray[k].getMedicalBillSeqNum();
					seqNumArray.append(String.valueOf(seqNum));
					if (k < temp)
						seqNumArray.append(",");
				}

				dcMedicalDeductionsCargo = dIUtil.getDcMedicalDedDetails(
						seqNumArray, lifCaseNum, null);

				// Deductions are stored only when some are found. Otherwise this method leaves any
				// earlier session value under "dcMedicalDedCargo" untouched.
				if (dcMedicalDeductionsCargo != null
						&& dcMedicalDeductionsCargo.length > 0) {
					putSessionValue(request, "dcMedicalDedCargo",
							dcMedicalDeductionsCargo);
					request.put("dcMedicalDedCargo", dcMedicalDeductionsCargo);
					putSessionValue(request, "currPage", reqPageId);
					request.put("currPage", reqPageId);
				}

				putSessionValue(request, "edMaSpendDownCargo", cargoArray);
				request.put("edMaSpendDownCargo", cargoArray);
				putSessionValue(request, "currPage", reqPageId);
				request.put("currPage", reqPageId);
			} else {
				// With no spend-down bills, the request is set up for the current page and
				// validation error code "999" is raised with an empty places list.
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId", pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				
				throw new GenericValidationException(alError, alPlaces);
			}
			// On success REQUESTED_PAGE_ID is overwritten with PAGE_ID, while currPage keeps the
			// requested page id read earlier.
			request.put("REQUESTED_PAGE_ID", pageId);

		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}

	/**
	 * This method returns the EdEligNoticeReasonsCargo[] with the given
	 * parameters
	 * 
	 * @param aCaseNum
	 * @param aEdgTraceId
	 * @return
	 */
	@SuppressWarnings( { "unchecked", "unused" })
	private EdEligNoticeReasonsCargo[] findByEdgTraceID(long aCaseNum,
			long aEdgTraceId) 
	{

		// Returns null when the select throws, because the exception is only logged.
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
		EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(
				null);
		EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
		try 
		{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[]) col
			.select("findByCaseNumber");
		} 
		catch (Exception e)
		{
			Debug.println("Exception occured in findByEdgTraceID");
		}
		return edEligNoticeReasonsCargo;
	}

	/**
	 * This method return budget details for an individual CSIMA and FIMA pages
	 * 
	 * @param aMap
	 * @return
	 * @throws EJBException
	 * @throws Exception
	 */
	public Map showCSIMA(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");

		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);
		String caseNum = (String) hm.get("caseNum");
		// The trace id comes from the session map under the key "egdTraceId", not from the
		// request.
		String edgTraceId = (String) hm.get("egdTraceId");
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);

		EdEligAcaBudgetCargo[] edEligAcaBudgetCargo = null;
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");

		EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArray = null;
		Map edIndvIncDtlsResults = new HashMap();
		// Table numbers 1 to 5 receive EI, SEI, UI, CSI and SE income in that order. Tables 7 and
		// 8 belong to "ACINB" and are filled only for the FIMA page.
		DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor(
				"ACSIM", aMap, 1);
		DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 2);
		DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 3);
		DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 4);
		DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 5);
		DynaTableResultsProcessor resProcessor7 = new DynaTableResultsProcessor(
				"ACINB", aMap, 7);
		DynaTableResultsProcessor resProcessor8 = new DynaTableResultsProcessor(
				"ACINB", aMap, 8);
		EdIndvIncDtlsCollection earnedIncColl = null;
		EdIndvIncDtlsCollection selfEmpIncColl = null;
		EdIndvIncDtlsCollection unEarnedEmpIncColl = null;
		EdIndvIncDtlsCollection childSupportIncColl = null;
		EdIndvIncDtlsCollection shelterExpenseIncColl = null;
		EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl1 = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl3 = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl4 = new EdIndvIncDtlsCustomDynaCollection();
		String atype="";

		try {
			edEligAcaBudgetCargo = tanfEligibilityResults
					.getACABudgetaryNeeds(bdcaseNum, bdedgTraceId);
			/** copy each individual's income type code onto the MA budget rows */
			EdIndvIncDtlsCargo[] edIndvIncDtlsCargos = tanfEligibilityResults
					.getEdIndvIncDtlsForCaseEdgTrace(bdcaseNum, bdedgTraceId);
			// Keeps one type code per individual. When an individual has several income rows, the
			// last one in the array wins. A null array throws here, and that exception is wrapped
			// below.
			Map<Long, String> typeCdsMap = new HashMap<Long, String>();
			for (EdIndvIncDtlsCargo tempEdIndvIncDtlsCargo : edIndvIncDtlsCargos) {
				typeCdsMap.put(tempEdIndvIncDtlsCargo.getIndvId(),
						tempEdIndvIncDtlsCargo.getTypeCd());
			}
			edIndvMaBudgetCargoArray = tanfEligibilityResults
					.getMAIndvBudgetaryDtlsForMADeeming(bdcaseNum, bdedgTraceId);
			if (edIndvMaBudgetCargoArray != null) {
				for (EdIndvMaBudgetCargo tempEdIndvMaBudgetCargo : edIndvMaBudgetCargoArray) {
					// Budget rows for individuals with no income detail get a null type code.
					tempEdIndvMaBudgetCargo.setTypeCd(typeCdsMap
							.get(tempEdIndvMaBudgetCargo.getIndvId()));
				}
			}
			request.put("edEligAcaBudgetCargo", edEligAcaBudgetCargo);

			request.put("EdIndvMaBudgetCargo", edIndvMaBudgetCargoArray);

			// atype stays empty when the page is neither ACSIM nor ACFIM.
			if("ACSIM".equals(reqPageId))
				atype="CSIMA";
			else if("ACFIM".equals(reqPageId))
				atype="FIMA";
			earnedIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum,
					bdedgTraceId, "EI",atype);
			edIndvIncDtlsResults.put("EI", earnedIncColl);
			dynaIncColl = populateIncDynaColl(earnedIncColl, "EI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl.isEmpty() && dynaIncColl != null) {
				resultProcessor.setDataForDynaTable(dynaIncColl);
			} else {
				resultProcessor.setEmptyRecordsForDynaTable();
			}

			selfEmpIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum,
					bdedgTraceId, "SEI",atype);
			edIndvIncDtlsResults.put("SEI", selfEmpIncColl);
			dynaIncColl1 = populateIncDynaColl(selfEmpIncColl, "SEI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl1.isEmpty() && dynaIncColl1 != null) {
				resultProcessor1.setDataForDynaTable(dynaIncColl1);
			} else {
				resultProcessor1.setEmptyRecordsForDynaTable();
			}

			unEarnedEmpIncColl = tanfEligibilityResults.getEDIndvIncDtls(
					bdcaseNum, bdedgTraceId, "UI",atype);
			edIndvIncDtlsResults.put("UI", unEarnedEmpIncColl);
			dynaIncColl2 = populateIncDynaColl(unEarnedEmpIncColl, "UI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl2.isEmpty() && dynaIncColl2 != null) {
				resultProcessor2.setDataForDynaTable(dynaIncColl2);
			} else {
				resultProcessor2.setEmptyRecordsForDynaTable();
			}
			childSupportIncColl = tanfEligibilityResults.getEDIndvIncDtls(
					bdcaseNum, bdedgTraceId, "CSI",atype);
			edIndvIncDtlsResults.put("CSI", childSupportIncColl);
			dynaIncColl3 = populateIncDynaColl(childSupportIncColl, "CSI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl3.isEmpty() && dynaIncColl3 != null) {
				resultProcessor3.setDataForDynaTable(dynaIncColl3);
			} else {
				resultProcessor3.setEmptyRecordsForDynaTable();
			}

			// UE income is stored in the results map only and has no dyna table.
			edIndvIncDtlsResults.put("UE", tanfEligibilityResults
					.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "UE",atype));

			// Shelter expense is always queried with "CSIMA", whatever the page.
			shelterExpenseIncColl = tanfEligibilityResults.getEDIndvIncDtls(
					bdcaseNum, bdedgTraceId, "SE", "CSIMA");

			edIndvIncDtlsResults.put("SE",shelterExpenseIncColl);
		    dynaIncColl4 = populateIncDynaColl(shelterExpenseIncColl, "SE");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl4.isEmpty() && dynaIncColl4 != null) {
				resultProcessor4.setDataForDynaTable(dynaIncColl4);
			} else {
				resultProcessor4.setEmptyRecordsForDynaTable();
			}			
			
			/** FIMA page: budget rows of type FIMA feed tables 7 and 8 */
			if("ACFIM".equals(reqPageId))
			{
				EdIndvMaBudgetCollection maBudgetCollection = new EdIndvMaBudgetCollection();
				if(edIndvMaBudgetCargoArray!=null && edIndvMaBudgetCargoArray.length > 0)
				{
					// The variable is given a new collection, so the UI collection already handed
					// to table 3 is a separate object.
					dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
					for (EdIndvMaBudgetCargo edIndvMaBudgetCargo : edIndvMaBudgetCargoArray) {
						EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
						// Null rows and rows whose type code is not FIMA, compared
						// case-insensitively, are skipped. If none match, tables 7 and 8 get empty
						// collections instead of setEmptyRecordsForDynaTable.
						if(edIndvMaBudgetCargo != null && "FIMA".equalsIgnoreCase(edIndvMaBudgetCargo.getTypeCd()))
						{
							maBudgetCollection.add(edIndvMaBudgetCargo);
							dynaIncCargo.setPerson(edIndvMaBudgetCargo.getPersonName());
							dynaIncCargo.setDisStudUnder22EaExc(edIndvMaBudgetCargo.getDisStudUnder21EaExc());
							dynaIncCargo.setGrsEaInc(edIndvMaBudgetCargo.getTotalFimaEaIncome());
							dynaIncColl2.add(dynaIncCargo);
						}
					}
					resProcessor7.setDataForDynaTable(maBudgetCollection);
					resProcessor8.setDataForDynaTable(dynaIncColl2);
				}
				else
				{
					resProcessor7.setEmptyRecordsForDynaTable();
					resProcessor8.setEmptyRecordsForDynaTable();
				}
			}
			request.put("edIndvIncDtls", edIndvIncDtlsResults);
		} catch (Exception e) {
			Debug
					.println(
									"Exception is occured at DIEDGSummaryRRFSessionEJBBean.showCSIMA()");
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return aMap;
	}
}
