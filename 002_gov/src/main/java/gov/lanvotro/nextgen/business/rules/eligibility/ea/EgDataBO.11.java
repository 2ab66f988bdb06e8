package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

public class EgDataBO {

    // Checks whether a prior Food Stamp authorization for the given month was marked as expedited.
    public boolean isMonthExpedited(String programCd, Timestamp edm, Case caseObj, EgDataHandler dataHandler)
            throws EDBCException {
        EdEligibilityCargo[] arrEDBCAuthCargo = null;
        int edbcAuthLength = 0;

        long caseNum = (long) caseObj.getCaseNumber();
        arrEDBCAuthCargo = dataHandler.getDataReader().getPreviousAuthEDMRecords(programCd, edm, caseNum);

        // A null result leaves the length at zero, so the method returns false.
        if (arrEDBCAuthCargo != null) {
            edbcAuthLength = arrEDBCAuthCargo.length;
        }

        if (arrEDBCAuthCargo != null) {
            // find the ED Eligibility record for FS and EDM
            for (int i = 0; i < edbcAuthLength; i++) {
                // Only FS records whose payment begin date falls on the same date as edm count,
                // whatever programCd was passed in.
                if (arrEDBCAuthCargo[i].getProgramCd().equalsIgnoreCase("FS")
                        && DateComparisons.dateEqualsDateInTimestamp(arrEDBCAuthCargo[i].getPaymentBegDt(), edm)) {
                    //check to see if FS exp sw is on = 'Y'
                    if (arrEDBCAuthCargo[i].getFsExpeditedSw() == 'Y') {
                        // The first matching record with the switch set to 'Y' is enough, so later
                        // records are not checked.
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
