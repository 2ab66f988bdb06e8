package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResAddrCargo;
import gov.lanvotro.nextgen.common.dao.generated.Dc3RdPartyResAddrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Third-party residence address lookups keyed by case number. Each finder narrows the match with
 * sequence and address type as needed.
 */
public class Dc3RdPartyResAddrDAO extends Dc3RdPartyResAddrGenDAO {

    /**
     * <p>
     * This method is used for locating a row by CaseNumValue,sequence_num and addressTypeCd<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxrows
     * @param cargo an <code>Dc3RdPartyResAddrCargo</code> containing the value of the Cargo Object
     * @return array of Dc3RdPartyResAddrCargo
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public Dc3RdPartyResAddrCargo[] findByCaseSeqAddrTypeCurrRec(int maxRows, Dc3RdPartyResAddrCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCaseAddrCurrRec maxRows= " + maxRows + " cargo=" + cargo);

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // All three keys must match: case, sequence and address type.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("SEQUENCE_NUM", cargo.getSequenceNum());
            map.put("ADDRESS_TYPE_CD", cargo.getAddressTypeCd());

            return getReturnCargo(map);

        }

        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * This method is used for locating a row by CaseNumValue and sequence_num<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxrows
     * @param cargo an <code>Dc3RdPartyResAddrCargo</code> containing the value of the Cargo Object
     * @return array of Dc3RdPartyResAddrCargo
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public Dc3RdPartyResAddrCargo[] findByCaseNumber(int maxRows,
            Dc3RdPartyResAddrCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Limits the case to one sequence number. The long overload below returns every
            // sequence for the case.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("SEQUENCE_NUM", cargo.getSequenceNum());

            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            // Logs the message before wrapping, so the failure is recorded even if the caller
            // discards the exception.
            Debug.println("Dc3RdPartyResAddrDAO-findByCaseNumber() : " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    private Dc3RdPartyResAddrCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Dc3RdPartyResAddrCargo[] colrows = null;
        // Exactly sized array from the query result; no rows gives a zero-length array.
        Collection<Dc3RdPartyResAddrCargo> coll = getAll(map);
        colrows = new Dc3RdPartyResAddrCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * <p>
     * This method is used for locating rows by case number<br>
     * </p>
     * 
     * @param maxRows an <code>int</code> containing the value of maxRows
     * @param caseNumber a <code>long</code> containing the case number
     * @return array of Dc3RdPartyResAddrCargo
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public Dc3RdPartyResAddrCargo[] findByCaseNumber(int maxRows, long caseNumber) throws GenericRunTimeException {
        Debug.println("findByIndvID maxRows= " + maxRows);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Case number only, so addresses of every sequence and type for the case are returned.
            map.put("CASE_NUM", caseNumber);
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
