package gov.lanvotro.nextgen.ejb.business.services.ed;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.EDConstants;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.TANFSupportiveServiceBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map execute(Map aMap) throws EJBException, Exception {
        try {
			aMap.get("requestScope");

			return aMap;
		} catch (Exception e) {
			throw e;
		}
	}

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map PROCESS(Map aMap) throws EJBException, Exception {
		try {

			Map request = (Map) aMap.get("requestScope");
			Map session = (Map) aMap.get("sessionScope");

			// retriving user accessed pageid from request map
			String reqPageid = (String) request.get("REQUESTED_PAGE_ID");
			// A specific requested page takes priority; the current page id is only the fallback.
			if (reqPageid == null) {
				// If page id is not set in request fall back to the current page id
				reqPageid = (String) request.get("PAGE_ID");
			}

			// let us get the HashMap with case information
			// if it exists with us in session we will use it otherwise we will
			// get it from the loader based on the case number in context
			HashMap hm = (HashMap) getSessionValue(request, "hm");
			if (null == hm) {
				// need to set the hm, into session. first time the page is
				// loaded
				hm = initializeHM(request, session, hm);
			}

			if (reqPageid.equals("EDBCS")) {

				// Returning to the summary sends the user back to whichever summary subpage was
				// last recorded in summaryPageVisited.
				if (getSessionValue(request, "summaryPageVisited") != null) {
					request.put("REQUESTED_PAGE_ID",
							getSessionValue(request, "summaryPageVisited"));
				}
				long caseNum = (Long) session.get("CASE_NUMBER");
				request.put("caseNumber", String.valueOf(caseNum));
				searchEDBCResults(aMap);
		
			} else if (reqPageid.equals("RMRLD") || reqPageid.equals("DCWET")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				showRiskScoreDetails(aMap);
			} else if (reqPageid.equals("EDOES") || reqPageid.equals("DCOEG")) {
				// Without a case in context these pages cannot load, so the user is sent to DCIIS
				// and nothing else runs.
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}

				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				showExceptionResults(aMap);
			} else if (reqPageid.equals("EDOSS") || reqPageid.equals("DCOSS")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				showServiceDetails(aMap);
			} else if (reqPageid.equals("EDOED") || reqPageid.equals("DCOED")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				setValuesInRequest(request);
			} else if (reqPageid.equals("EDEES")) {
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);

				/*
				 * isUserInHelperRole is "true" when the user has Read/Write
				 * access to Bus Function ID 550064.
				 */
				String isUserInHelperRole = this.isUserInHelperRole(request);
				request.put("isUserInHelperRole", isUserInHelperRole);
				session.put("isUserInHelperRole", isUserInHelperRole);

				showExceptionResults(aMap);
			} else if (reqPageid.equals("EDEED")) {
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				setValuesInRequest(request);
			} else if (reqPageid.equals("EDMSI") || reqPageid.equals("DCMSI")) {
				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");
				showMissingInformation(aMap);
				long bdedgTraceId = 0;
				long caseNum = 0;
				// A missing trace id stays 0 and is still passed to the query alongside the case
				// number.
				if (null != request.get("edgtraceid")) {
					bdedgTraceId = Long.parseLong(""
							+ request.get("edgtraceid"));
				}
				if (null != hm && null != hm.get("caseNum")) {
					caseNum = Long.parseLong("" + hm.get("caseNum"));
				}
				String program = "";
				// The program stays an empty string when no case number is known or no eligibility
				// row matches. Only the first matching row's program is used.
				if (0 != caseNum) {
					new EdEligibilityCargo();
					EdEligibilityCollection coll = new EdEligibilityCollection();
					Object[] params = new Object[2];
					params[0] = caseNum;
					params[1] = bdedgTraceId;
					EdEligibilityCargo[] edEligCargoCargoArr = (EdEligibilityCargo[]) coll.select(
							"findByCaseNumEdgTraceId", params);
					if (null != edEligCargoCargoArr
							&& edEligCargoCargoArr.length > 0) {
						program = FwReferenceTableManager.getValueByColumn(
									true, "PROGRAM", edEligCargoCargoArr[0].getProgramCd(), "Description");
					}
				}
				DynaTableResultsProcessor dynaTableResultsProcessor1 = new DynaTableResultsProcessor(
						"EDMSI", aMap, 1);
				HashMap missingInfoDetails = null;
				Set persons = null;
				if (null != request.get("missingInfoDetails")) {
					missingInfoDetails = (HashMap) request
							.get("missingInfoDetails");
					persons = missingInfoDetails.keySet();
				}
				EdMissingInformationCargo edCargo = null;
				EdMissingInformationCollection edColl = new EdMissingInformationCollection();
				if (null != persons) {
					for (Object person : persons) {
						HashMap programDetails = (HashMap) missingInfoDetails
								.get(person);
						Set programs = programDetails.keySet();
						for (Object progrm : programs) {
							// Matching is against the program description, not the code, so the
							// inner map keys must be descriptions. Each matching person key goes
							// into pageId.
							if (progrm.equals(program)) {
								edCargo = new EdMissingInformationCargo();
								edCargo.setPageId(person.toString());
								edCargo.setProgramCd(progrm.toString());
								edColl.add(edCargo);
							}

						}

					}
				}
				if (edColl != null && edColl.size() > 0) {
					dynaTableResultsProcessor1.setDataForDynaTable(edColl);
				} else {
					dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
				}
				request.put("edColl", edColl);
				request.put("missingInfoProgram", program);

				if (reqPageid.equals("EDMSI")) {
					request.put("REQUESTED_PAGE_ID", "EDMSI");
				} else {
					request.put("REQUESTED_PAGE_ID", "DCMSI");
				}
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
			} else if (reqPageid.equals("DIDSS")) {
				showDSSSummaryDetails(aMap);
			} else if (reqPageid.equals("EDPER") || reqPageid.equals("DCPER")) {
				String eligSummaryPageIdForNavigation = (String) request
						.get("EligSummaryPageIdForNavigation");

				if (null == session.get("CASE_NUMBER")) {
					request.put("REQUESTED_PAGE_ID", "DCIIS");
					return aMap;
				}
				EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(
						request, "edCargoBig");
				putSessionValue(request, "summaryPageVisited",
						eligSummaryPageIdForNavigation);
				String viewRead = "";
				// DCPER may proceed without cached eligibility results, marked "PE". EDPER without
				// them falls through to DCELE.
				if ("DCPER".equals(reqPageid) && null == edCargoBig) {
					viewRead = "PE";
				}
				if (edCargoBig != null || "PE".equals(viewRead)) {
					String manualCascade = "NO";
					// A manualCascade flag on the request always wins. The session flag is
					// honoured only when fromEdDetr is "YES". Both session keys are then removed,
					// so it applies to one request only.
					if (null != request.get("manualCascade")) {
						manualCascade = "YES";
					}
					else if (null != session.get("fromEdDetr")
							&& "YES".equalsIgnoreCase(""
									+ session.get("fromEdDetr"))) {
						if (null != session.get("manualCascade")) {
							session.remove("manualCascade");
							session.remove("fromEdDetr");
							manualCascade = "YES";
						}
					}
					request.put("manualCascade", manualCascade);

					setInRequestPotentiallyEligibleResults(request, aMap);
					if (reqPageid.equals("EDPER")) {
						request.put("REQUESTED_PAGE_ID", "EDPER");
						session.put("FRM_DC_DRIVER", "NO");
					} else {
						String allRecordsAuthorized = (String) getSessionValue(
								request, "RecordsAuthrized");
						if (allRecordsAuthorized != null
								&& allRecordsAuthorized.equals("YES")) {

							String caseNumber = "";
							caseNumber = (String) hm.get("caseNum");
							HashMap caseHeaderMap = new HashMap();
							new DcCasesBO().getCasesCargo(
									Integer.parseInt(caseNumber),
									caseHeaderMap);

							DcCasesCargo dcCasesCargo = (DcCasesCargo) caseHeaderMap
									.get("dcCasesCargo");
							DcCasesCollection dcCasesColl = new DcCasesCollection();
							if (dcCasesCargo != null) {
								// The descriptions go into hm before the OG check below. The
								// header therefore still shows the stored action even when the
								// update clears it.
								hm.put("caseAction", ReferenceTableManager
										.getValueByColumn(true, "CASEACTION",
												dcCasesCargo.getUserActionCd(),
												"DESCRIPTION"));
								hm.put("caseModeCd",
										dcCasesCargo.getCaseModeCd());
								request.put("caseOrApplicationNumber",
										caseNumber);
								hm.put("caseStatus", ReferenceTableManager
										.getValueByColumn(true,
												"DICASESTATUS",
												dcCasesCargo.getCaseStatusCd(),
												"DESCRIPTION"));

								// if case mode is 'OG' then clear the case action
								if (dcCasesCargo.getCaseModeCd()
										.equalsIgnoreCase("OG")) {
									dcCasesCargo.setUserActionCd(null);
								}
							}
							// The cargo is added and updated even when no case row was found.
							dcCasesColl.add(dcCasesCargo);
							dcCasesColl.update();
							// Once all records are authorized, DCPER ends on DCIIS with the
							// refreshed header in request and session. Otherwise it stays on
							// DCPER.
							request.put("REQUESTED_PAGE_ID", "DCIIS");
							request.put("hm", hm);
							putSessionValue(request, "hm", hm);
						} else {
							request.put("REQUESTED_PAGE_ID", "DCPER");
							session.put("FRM_DC_DRIVER", "YES");
						}
					}

				} else {
					request.put("REQUESTED_PAGE_ID", "DCELE");
					String scaseNum = null;
					if (session.get("CASE_NUMBER") != null) {
						scaseNum = session.get("CASE_NUMBER").toString();
					}
					request.put("caseNumberInContext", scaseNum);
				}
			}

			return aMap;
		} catch (GenericValidationException ve) {
			this.setExceptionInfo(aMap, ve);
			throw ve;
		} catch (Exception e) {
			throw e;
		}
	}

	private HashMap initializeHM(Map request, Map session, HashMap hm)
			throws NumberFormatException, Exception {
		// CASE_NUMBER must already be in session; the header map is cached in both request and
		// session so later requests in this flow reuse it instead of reloading.
		String caseNum = session.get("CASE_NUMBER").toString();
		hm = new DiJspDataRetriever().getHeaderValues(Long.valueOf(caseNum),
				new ArrayList());
		hm.put("mode", "RUN");
		hm.put("caseNum", caseNum);
		hm.put("moduleSwitch", "ALL");
		request.put("hm", hm);
		putSessionValue(request, "hm", hm);
		return hm;
	}

	private String isUserInHelperRole(Map request) throws Exception {
		User userInfo = getUserInfo(request);

		// Bus Function ID checked for read/write access. The result is returned as the string
		// "true" or "false".
		long busFncId = 550064L;
		boolean userInHelperRole = DcCommonBO.isRWBusFuncIDPresent(busFncId,
				userInfo);

		return String.valueOf(userInHelperRole);
	}
	
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map preprocessEDTSS(Map aMap) throws Exception {
        String latestMonth, latestStatus;
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        TANFSupportiveServiceBO ssBO = new TANFSupportiveServiceBO();

        // CASE_NUMBER must be a Long in session, since unboxing a missing value fails here.
        long caseNum = (Long) session.get("CASE_NUMBER");
        request.put("caseNumber", String.valueOf(caseNum));

        request.put("caseNumberHash", String.valueOf(caseNum));
        request.put("FROM_ED_FLOW", "true");

        EdEligibilityCargo[] edElig = null;
        EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        // A case number of 0 skips the query. edElig stays null, so the latest month and status
        // are empty and the benefit periods hold only the empty option.
        if (0 != caseNum) {
        edElig = getEdEligibilityDAO(caseNum);
        }
        edEligibilityCollection.setResults(edElig);
        request.put("edEligibilityCollection", edEligibilityCollection);
        session.put("edEligibilityCollection", edEligibilityCollection);
        
        // These read edElig[0] in the query's order. They must run before getBenefitPeriods, which
        // sorts the same array in place by descending payment begin date.
        latestMonth = (null != edElig && edElig.length > 0) ? DateUtilities.getMonthAndYearWithSeparator(edElig[0].getPaymentBegDt()) : "";
        latestStatus = (null != edElig && edElig.length > 0) ? FwReferenceTableManager.getValueByColumn(true, "EDEDBCACTION", edElig[0].getEdbcActionCd(), "Description") : "";

        String headOfHousehold = getHeadOfHouseholdName(String.valueOf(caseNum));
        String benefitPeriods = getBenefitPeriods(edElig);
        ssBO.storeRequestSessionVariables(aMap);
        BiSupportiveServicesCollection biSupportiveServicesCollection = (BiSupportiveServicesCollection) session.get("biSupportiveServicesCollection");
        DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDTSS", aMap, 1);
        if (null != biSupportiveServicesCollection) {
            resultsProcessor.setDataForDynaTable(biSupportiveServicesCollection);
        } else {
            resultsProcessor.setEmptyRecordsForDynaTable();
        }
        request.put("LATEST_MONTH", latestMonth);
        request.put("LATEST_STATUS", latestStatus);
        request.put("benefitPeriods", benefitPeriods);
        request.put("HOH_NAME", headOfHousehold);
        request.put("REQUESTED_PAGE_ID", "EDTSS");
        // Saved under a separate key so processEDTSS can read the collection that backed this
        // page.
        session.put("biSupportiveServicesCollectionForED", biSupportiveServicesCollection);
        aMap.put("requestScope", request);
        return aMap;
    }

    private String getHeadOfHouseholdName(String caseNum) throws GenericRunTimeException {
        String headOfHousehold = "";

        StringBuilder headOfHH = new TANFSupportiveServiceBO().getHOHResults(caseNum, new StringBuilder());
        // The result holds fields separated by "~~~", and the first field is the name. Without the
        // separator the name is empty.
        if (null != headOfHH && headOfHH.toString().contains("~~~")) {
            headOfHousehold = headOfHH.toString().split("~~~")[0];
        }
        return headOfHousehold;
    }

    /**
     * Builds "value:label" pairs joined by ";", starting with the empty option ":". For two kept
     * records the result is ":;MM/dd/yyyy:label;MM/dd/yyyy:label", newest first. An empty array
     * also yields ":".
     */
    private String getBenefitPeriods(EdEligibilityCargo[] edElig) {
        // no eligibility records: only the empty option
        if (null == edElig) {
            return ":";
        }
        List<String> benefitPeriods = new ArrayList<String>();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
        Arrays.sort(edElig, new Comparator<EdEligibilityCargo>() {
            @Override
            public int compare(EdEligibilityCargo cargo1, EdEligibilityCargo cargo2) {
                //Sorting Descending
                return cargo2.getPaymentBegDt().compareTo(cargo1.getPaymentBegDt());
            }
        });

        benefitPeriods.add(":");
        for(EdEligibilityCargo cargo: edElig){
            // Records whose action code is in DENIED_CLOSED_PENDING are left out of the options.
            if (!EDConstants.DENIED_CLOSED_PENDING.contains(cargo.getEdbcActionCd())) {
                String edMonth = DateUtilities.getMonthAndYearWithSeparator(cargo.getPaymentBegDt());
                // The option value is always the first day of the payment month, which matches how
                // processEDTSS keys eligibility by month.
                String edMonthVal = dateFormatter.format(DateUtilities.getFirstDayOfMonth(cargo.getPaymentBegDt()));
                benefitPeriods.add(edMonthVal +":" +edMonth);
            }
        }

        String[] benefitPeriodsArr = new String[benefitPeriods.size()];
        benefitPeriodsArr = benefitPeriods.toArray(benefitPeriodsArr);

        return StringUtils.join(benefitPeriodsArr ,";");
    }

    public EdEligibilityCargo[] getEdEligibilityDAO(long caseNumber) throws GenericValidationException, Exception {
        EdEligibilityCollection caseIndvCollection = new EdEligibilityCollection();
        EdEligibilityCargo dcCaseCargo = new EdEligibilityCargo();
        dcCaseCargo.setCaseNum(caseNumber);
        // Only rows for program "TF" that are not flagged deleted are selected, ordered by payment
        // begin date.
        dcCaseCargo.setProgramCd("TF");
        dcCaseCargo.setDeleteSw('N');
        caseIndvCollection.setCargo(dcCaseCargo);
        return (EdEligibilityCargo[]) caseIndvCollection.select("findByCaseProgramDeleteSwOrderByPaymentBegDt");
    }

    /**
     * SUPPORTS joins the caller's transaction when one exists and otherwise runs without one.
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Map processEDTSS(Map aMap) throws Exception {
        Map session = (Map) aMap.get("sessionScope");
        
        BiSupportiveServicesCollection biSupportiveServicesCollection = (BiSupportiveServicesCollection) session.get("biSupportiveServicesCollectionForED");
        // The compare collection is obtained before saveDynaTableData applies the submitted rows.
        // It serves as the baseline for isDataChanged.
        BiSupportiveServicesCollection biSupportiveServicesCompare = getCompareCollection(biSupportiveServicesCollection);
        DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDTSS", aMap, 1);
        resultsProcessor.saveDynaTableData(biSupportiveServicesCollection ,"gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo");
        // The array is taken before the loop because the loop clears the collection and reuses it
        // as a one-cargo holder.
        BiSupportiveServicesCargo[] bissCargoArr = biSupportiveServicesCollection.getResults();

        TANFSupportiveServiceBO ssBO = new TANFSupportiveServiceBO();
        EdEligibilityCollection coll = (EdEligibilityCollection) session.get("edEligibilityCollection");
        // Requires preprocessEDTSS to have stored this collection in session for the same case.
        EdEligibilityCargo[] edElig = coll.getResults();
        Map<Timestamp, EdEligibilityCargo> edgMap = new HashMap<Timestamp, EdEligibilityCargo>();

        for (EdEligibilityCargo edCargo : edElig) {
            // Keyed by the first day of the payment month. If two records fall in the same month,
            // the later one in the array wins.
            edgMap.put(BiUtils.getFirstDayOfMonth(edCargo.getPaymentBegDt()), edCargo);
        }

        for (BiSupportiveServicesCargo bissCargo : bissCargoArr) {
            EdEligibilityCargo edEligibilityCargo = getEDEligibilityCargo(edgMap, bissCargo);
            biSupportiveServicesCollection.clear();
            biSupportiveServicesCollection.setCargo(bissCargo);
            boolean skipLoop = false;
            // A dirty row has its supportive service records and unprocessed issuance triggers
            // deleted, and it is not inserted or updated.
            if (bissCargo.isDirty()) {
                // a dirty record has its supportive service records and unprocessed issuance triggers deleted
                BiSupportiveServicesCargo[] biSupportiveServicesCargo = new BiSupportiveServicesCargo[1];
                biSupportiveServicesCargo[0]= bissCargo;
                EgUtil.deleteSSRecordsAndUnProcessedIssuanceTrigger(biSupportiveServicesCargo);
                skipLoop = true;
            }
            // Rows with process flag 'Y' are never touched again.
            if( 'Y' != bissCargo.getProcessFlg() && !skipLoop) {
                // A record sequence of 0 marks a row not yet stored, so it is inserted. Existing
                // rows are written only when they differ from the baseline.
                if (0L == bissCargo.getRecSeq()) {
                    insertSSRecord(edEligibilityCargo, bissCargo, biSupportiveServicesCollection);
                }else {
                    BiSupportiveServicesCargo compareCargo = ssBO.getOldSSCargo(bissCargo, biSupportiveServicesCompare);
                    if (ssBO.isDataChanged(compareCargo, bissCargo)) {
                        BiSupportiveServicesCargo[] biSSCargoForUpdate = new BiSupportiveServicesCargo[1];
                        biSSCargoForUpdate[0] = bissCargo;
                        EgUtil.updateBiSupportiveServicesAndTrigger(biSSCargoForUpdate, edEligibilityCargo);
                    }
                }
            }
        }
        return aMap;
    }

    private EdEligibilityCargo getEDEligibilityCargo(Map<Timestamp, EdEligibilityCargo> edgMap,
            BiSupportiveServicesCargo bissCargo) {
        // Eligibility is matched by the first day of the benefit begin month, the same
        // normalisation used to build edgMap.
        EdEligibilityCargo edEligibilityCargo = edgMap.get(BiUtils.getFirstDayOfMonth(bissCargo.getBenBeginDt()));
        if (null == edEligibilityCargo) {
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setEdgTraceId(bissCargo.getEdgTraceId());
            edEligibilityCargo.setEdgNum(bissCargo.getEdgNum());
            edEligibilityCargo.setCaseNum(bissCargo.getCaseNum());
            
        }
        return edEligibilityCargo;
    }

}
