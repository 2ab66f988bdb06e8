/*
 * Looks up stored PARIS VA output rows for one client by matching both the client SSN and the
 * PARIS VA sequence number from the given cargo, and returns them as an array. Any failure is
 * logged and rethrown as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InParisVaOutputCargo;
import gov.lanvotro.nextgen.common.dao.generated.InParisVaOutputGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InParisVaOutputDAO extends InParisVaOutputGenDAO {

    public InParisVaOutputCargo[] findByParisInqVaDetails(int maxRows, InParisVaOutputCargo cargo)
            throws GenericRunTimeException {
        Debug.print("findByParisInqVaDetails called.");
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Both values go to the inherited getAll under their column names, so a row has to
            // match the SSN and the sequence number together.
            map.put("CLIENT_SSN", cargo.getClientSsn());
            map.put("PARIS_VA_SEQ_NUM", cargo.getParisVaSeqNum());
            Collection<InParisVaOutputCargo> coll = getAll(map);
            // The array is sized from the collection so toArray fills it in place; an empty result
            // gives a zero-length array.
            InParisVaOutputCargo[] colrows = new InParisVaOutputCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {

            Debug.print("Exception inside findByParisInqVaDetails in InParisVaOutputDao " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}
