package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * This class builds the original and overridden eligibility data for a temporary ineligibility.
 * 
 */
public class DITemporaryIneligibilityBO {

    /**
     * This method returns a <code>Map</code> consist the original and override cargo object.
     * @param edEligibilityCargoForTempInelig
     * @return <code>Map</code>
     * @throws Exception
     * @see EdEligibilityCargo
     */
    public Map getTemporaryInEligibilty(EdEligibilityCargo edEligibilityCargoForTempInelig) throws Exception {

        // The map always holds exactly two entries, "edEligSysCargo" and "edEligOverriddenCargo",
        // and each is a one-element array. Callers look them up by these keys, so the key strings
        // and the array shape must stay as they are.
        Map mapOverrideData = new HashMap();
        // Index of the single entry in each cargo array
        int i = 0;
        // Setting the original eligibility.

        EdEligibilityCargo edEligibilityCargoOld = edEligibilityCargoForTempInelig;
        EdEligibilityCargo[] edEligSysCargo = new EdEligibilityCargo[1];
        // The original entry is the passed object itself, not a copy. Any later change to the
        // argument also shows up under "edEligSysCargo".
        edEligSysCargo[i] = edEligibilityCargoOld;

        mapOverrideData.put("edEligSysCargo", edEligSysCargo);

        // ------------------------------------------------------------->
        // Clone
        // ------------------------------------------------------------->
        EdEligibilityCargo edEligibilityUpdated1 = (EdEligibilityCargo) edEligibilityCargoForTempInelig.clone();

        // Only the cloned cargo gets status AP and benefit status SU. The original entry is not
        // modified here.
        edEligibilityUpdated1.setCgStatusCd("AP");
        edEligibilityUpdated1.setBenefitStatus("SU");

        EdEligibilityCargo[] upadtedCargoArrayTempIneLig = new EdEligibilityCargo[1];
        upadtedCargoArrayTempIneLig[i] = edEligibilityUpdated1;

        mapOverrideData.put("edEligOverriddenCargo", upadtedCargoArrayTempIneLig);

        return mapOverrideData;
    }

    /**
     * This method returns a <code>EdEligibilityCargo</code> array.
     * 
     * @param caseNum
     * @param tsRunDate
     * @return <code>EdEligibilityCargo</code> array
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     * @see EdEligibilityCargo
     */
    public EdEligibilityCargo[] readEdEligibilityAgain (String caseNum, Timestamp tsRunDate)
            throws ApplicationException, FrameworkException, Exception {
        // A null or non-numeric caseNum makes parseLong throw NumberFormatException, which leaves
        // this method unchecked.
        long caseNumber = Long.parseLong(caseNum);
        // The query arguments are positional: case number first, then run date.
        Object[] list = {new Long(caseNumber), tsRunDate};
        EdEligibilityCollection coll = new EdEligibilityCollection(null);
        EdEligibilityCargo[] edCargo = (EdEligibilityCargo[]) coll.select("findByAuthorizableRecords", list);
        return edCargo;

    }
}
