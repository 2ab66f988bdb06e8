package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@SuppressWarnings("unchecked")
@Stateless
@LocalBean
@TransactionManagement(value=TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Groups the eligibility records by program and fills one "EDBCS" dyna table
	 * per program; the MA program also gets its date-specific data.
	 */
	private void populateEdrDynaTablesData(Map dynaMap, Map authStatusMap, Map edbcActionCdMap, String moduleSwitch, EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr, EdEligibilityCargo[] sortedEdCargoBig, EdVerificationChecklistCargo[] edVerificationChecklistCargo)
			throws Exception {
        // Within each program, records keep the order of sortedEdCargoBig because they are
        // appended as they are met.
        Map<String, List<EdEligibilityCargo>> programEligibilityCargoMap = new HashMap<String, List<EdEligibilityCargo>>();
		for (EdEligibilityCargo edEligibleCargo : sortedEdCargoBig) {
            String programCd = edEligibleCargo.getProgramCd();
			List<EdEligibilityCargo> programEligibilityCargoList = programEligibilityCargoMap.get(programCd);
            if (null == programEligibilityCargoList) {
                programEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
                programEligibilityCargoMap.put(programCd, programEligibilityCargoList);
            }
            programEligibilityCargoList.add(edEligibleCargo);
        }

        // The table index of each program is its position in this list plus one.
        String[] programCodes = {"TF", "CD", "FS", "MA", "LI"};

        for (int i = 0; i < programCodes.length; i++) {
            String programCd = programCodes[i];

            List<EdEligibilityCargo> edEligibleCargoList = programEligibilityCargoMap.get(programCd);

            // Each program always gets its own table, at its position in programCodes plus one: TF
            // is 1 and LI is 5. Records whose program code is not in that list get no table.
            DynaTableResultsProcessor resultsProcessor = new
                    DynaTableResultsProcessor("EDBCS", dynaMap,
                                              (i + 1));

            if (null != edEligibleCargoList && edEligibleCargoList.size() > 0) {
                EdEligibilityCargo[] edEligibleCargoArr =
                    new EdEligibilityCargo[edEligibleCargoList.size()];
                EligibilityDeterminationResultsCustomCollection edEligProgramCollec =
                    populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap,
                                             edEligNoticeReasonsCargoArr,
                                             edEligibleCargoList.toArray(edEligibleCargoArr),
                                             edVerificationChecklistCargo);

                resultsProcessor.setDataForDynaTable(edEligProgramCollec);
                // MA results also carry date-specific data
                if ("MA".equalsIgnoreCase(programCd)) {
                    // All MA date-specific data is fetched with the case number of the first MA
                    // record only. The Long is unboxed into the long parameter.
                    Long caseNum = edEligibleCargoList.get(0).getCaseNum();
                    fetchEDDateSpecificData(dynaMap, edEligProgramCollec,
                                                   caseNum);
                }
            } else {
                // An absent or empty program still gets a table, filled with empty records.
                resultsProcessor.setEmptyRecordsForDynaTable();
            }
        }

		return;
	}

    /**
     * Loads the date-specific records for the given results and puts them, grouped
     * by EDG trace id, into the request scope under "MA_DATE_SPECIFIC_MAP".
     */
    private void fetchEDDateSpecificData(Map dynaMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec,
                                         long caseNum) throws FrameworkException, ApplicationException {
      // The request scope map must already be in dynaMap; the result is written into it.
      Map request = (Map) dynaMap.get("requestScope");

      // The array is sized from size(), so getResults() must yield exactly that many results.
      long[] edgTraceIds = new long[edEligProgramCollec.size()];
      int i =0;
      for (EligibilityDeterminationResultsCustomCargo cargo : edEligProgramCollec.getResults()) {
        edgTraceIds[i] = cargo.getEdgTraceId();
        i++;
      }
      EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        List<Object> argList = new ArrayList<Object>();
        argList.add(Long.valueOf(caseNum));

        argList.add(edgTraceIds);
        // The query receives one argument, a list holding the case number first and then the trace
        // id array.
        Object[] args = new Object[] { argList };
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[])edIndvDateSpecificCollection.select("findByEdgTraceIds", args);
      Map<Long,List<EdIndvDateSpecificCargo>> dateSpecificMap =  new HashMap<Long,List<EdIndvDateSpecificCargo>>();

      for (EdIndvDateSpecificCargo edIndvDateSpecificCargo : edIndvDateSpecificCargos) {

          // Records are grouped by their own trace id and keep the order the query returned them
          // in.
          List<EdIndvDateSpecificCargo> edIndvDateSpecificCargoList = dateSpecificMap.get(edIndvDateSpecificCargo.getEdgTraceId());

          if (null == edIndvDateSpecificCargoList) {
              edIndvDateSpecificCargoList = new ArrayList<EdIndvDateSpecificCargo>();
              dateSpecificMap.put(edIndvDateSpecificCargo.getEdgTraceId(), edIndvDateSpecificCargoList);
          }
          edIndvDateSpecificCargoList.add(edIndvDateSpecificCargo);
      }
      // Each call replaces any map already stored under this key in the request scope.
      request.put("MA_DATE_SPECIFIC_MAP", dateSpecificMap);
    }
}
