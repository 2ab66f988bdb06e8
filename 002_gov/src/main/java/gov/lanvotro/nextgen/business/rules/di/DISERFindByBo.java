/*
 * Builds alert requests and loads eligibility records for a case. generateAlert packs its
 * arguments into a parameter map for the alert manager. getEdEligibilityCargo queries eligibility
 * by case number and narrows several results to the distinct pending ones.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class DISERFindByBo {
    public void generateAlert(
            long caseNum,
            long empID,
            long alertID,
            String parentPgID,
            String creatUserID,
            Timestamp currDate,
            String sopDueDate)
            throws Exception {
        try {
            Debug.println(":generating alert ");
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap hshParams = new HashMap();
            hshParams.put("CASE_NUM", new Long(caseNum));
            // A zero employee id means none: the EMP_ID key is then left out of the map rather
            // than sent as 0.
            if (empID != 0L) {
                hshParams.put("EMP_ID", new Long(empID));
            }
            hshParams.put("ALERT_ID", new Long(alertID));
            hshParams.put("CALLINGPG_ID", parentPgID);
            hshParams.put("CREATE_USER", creatUserID);
            hshParams.put("CURRENT_DATE", currDate);
            // The due date text is added as additional alert text only when it is given.
            if (sopDueDate != null) {
                hshParams.put("ADDITIONAL_ALERT_TEXT", sopDueDate);
            }

            Debug.println(":alert " + alertID + " generate to Worker/Supervisor");
            alertObject.generateAlert(hshParams);
            Debug.println(":alert " + alertID + " generated successfully");
        } catch (Exception e) {
            // Rethrows the original exception unchanged, so callers see the alert manager's own
            // exception type.
            throw e;
        }
    }

    public EdEligibilityCargo[] getEdEligibilityCargo(long caseNum) throws Exception {
        EdEligibilityCargo[] returnCargo = null;
        ArrayList alList = new ArrayList();
        Object objLst[] = new Object[1];
        objLst[0] = new Long(caseNum);

        EdEligibilityCollection eligSer = new EdEligibilityCollection();
        EdEligibilityCargo[] edEligibilityCargo =
                (EdEligibilityCargo[]) eligSer.select("findByCaseNumToScheduleCertification", objLst);

        // A single record is returned as is, whatever its eligibility indicator.
        if (null != edEligibilityCargo && edEligibilityCargo.length == 1) {
            returnCargo = edEligibilityCargo;
        } else {
            // with several records, keep only the distinct pending ones
            for (int i = 0; i < edEligibilityCargo.length; i++) {
                // With zero or several records, only 'P' rows not already collected (compared by
                // equals) are kept; for example, distinct rows with indicators P, A, P give an
                // array of two.
                if (edEligibilityCargo[i].getCurrentEligInd() == 'P' && !alList.contains(edEligibilityCargo[i])) {
                    alList.add(edEligibilityCargo[i]);
                }
            }

            // When nothing qualifies, including when the query returned no rows, the method
            // returns null.
            if (null != alList && alList.size() > 0) {
                returnCargo = new EdEligibilityCargo[alList.size()];
                alList.toArray(returnCargo);
            } else
                return returnCargo;
        }

        return returnCargo;
    }
}
