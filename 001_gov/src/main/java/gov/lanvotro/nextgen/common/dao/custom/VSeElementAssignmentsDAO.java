/*
 * Reads every row of the VSeElementAssignments view as a cargo array. findAllRecords passes an
 * empty criteria map to the inherited getAll, and any exception comes back as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeElementAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSeElementAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;

public class VSeElementAssignmentsDAO extends VSeElementAssignmentsGenDAO
{

    public VSeElementAssignmentsCargo[] findAllRecords(int Max, VSeElementAssignmentsCargo cargo) throws GenericRunTimeException {
        try {
            // An empty criteria map adds no filter, so every row getAll yields is returned.
            Collection<VSeElementAssignmentsCargo> results = getAll(new HashMap());
            return results.toArray(new VSeElementAssignmentsCargo[results.size()]);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
