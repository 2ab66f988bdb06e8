/*
 * Reads individual ids and SSNs from CV_DC_MCI_SECONDARY_SSN. The raw-SQL methods pass a statement
 * and its parameter list to SQLCommand on a new ApplicationConnectionFactory. They then walk the
 * returned row maps, unboxing INDV_ID or SSN as Long into a TreeMap or HashSet. The two cargo
 * finders instead hand a column-to-value map to the inherited getAll and copy the collection it
 * returns into an array. Every public method wraps any Exception in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSecondarySsnCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvDcMciSecondarySsnGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CvDcMciSecondarySsnDAO extends CvDcMciSecondarySsnGenDAO {
    /**
     * findByIndv
     * @param clt
     * 
     * @return Map of individual ids
     */
    public Map findByIndv(String clt) throws GenericRunTimeException {
        List params = new ArrayList();
        // bindInList runs while the string is built, so params holds one value per ? before the
        // command exists. A clt of 5,6 becomes IN (?, ?) with params ["5", "6"]. A null or blank
        // clt becomes IN (NULL), which gives an empty map.
        String SELECT_SSN_SQL =
                "SELECT INDV_ID, SSN FROM CV_DC_MCI_SECONDARY_SSN WHERE INDV_ID IN (" +
                bindInList(clt, params) + ")  ";
        Map result = new HashMap();
        TreeMap val = new TreeMap();
        long indv_id = 0;
        
        try {
            SQLCommand command =
                    new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),
                                   SELECT_SSN_SQL, params);
            Collection results = command.execute();
            // Every row is read. Each entry's key and value are that row's INDV_ID.
            Iterator it = results.iterator();
            while (it.hasNext()) {
                result = (Map)it.next();
                // The cast expects INDV_ID as a Long. A null or non-Long value throws, and the
                // catch below turns that into GenericRunTimeException, discarding ids already
                // collected.
                indv_id = ((Long)result.get("INDV_ID")).longValue();
                // The TreeMap keeps keys in ascending order, and an id that appears on several
                // rows ends up as one entry.
                val.put(indv_id, indv_id);
            }
            return val;
            } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * findByIndvId
     *
     * @param maxRows
     * @param cargo
     * @return cargo array
     * @throws GenericRunTimeException
     */
    public CvDcMciSecondarySsnCargo[]
            findByIndvId(int maxRows, CvDcMciSecondarySsnCargo cargo) throws GenericRunTimeException {
        CvDcMciSecondarySsnCargo[] colrows = null;
        try {
            Map map = new HashMap();
            // Only INDV_ID goes into the criteria map passed to getAll. A null cargo throws
            // NullPointerException, which is wrapped like any other failure.
            map.put("INDV_ID", cargo.getIndvId());
            Collection coll = getAll(map);
            // The array is sized from the collection before the copy, so toArray fills it exactly
            // with no trailing null. An empty collection gives an empty array.
            colrows = new CvDcMciSecondarySsnCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * findByIndvSsn
     *
     * @param maxRows
     * @param cargo
     * @return cargo array
     * @throws GenericRunTimeException
     */
    public CvDcMciSecondarySsnCargo[]
            findByIndvSsn(int maxRows, CvDcMciSecondarySsnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvSsn maxRows= " + maxRows + " cargo=" + cargo);
        CvDcMciSecondarySsnCargo[] colrows = null;
        try {
            Map map = new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
            // Unlike findByIndvId, this criteria map carries SSN as well as INDV_ID.
            map.put("SSN", cargo.getSsn());
            Collection coll = getAll(map);
            colrows = new CvDcMciSecondarySsnCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * @throws GenericRunTimeException
     */
    public Set findByIndvId() throws GenericRunTimeException {
        HashSet set = new HashSet();
        Map result = new HashMap();
        List params = new ArrayList();
        // There is no WHERE clause, so the query reads every row. params stays empty but is still
        // passed to SQLCommand.
        String SELECT_SECONDARY_SSN =
                "SELECT indv_id from CV_DC_MCI_SECONDARY_SSN ";
        long indv_id = 0;
        try {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                new SQLUpdate(), SELECT_SECONDARY_SSN,
                                                params);
            Collection results = command.execute();
            // Every row is read, so the set holds each id found.
            Iterator it = results.iterator();
            while (it.hasNext()) {
                result = (Map)it.next();
                indv_id = ((Long)result.get("INDV_ID")).longValue();
                // The set compares Long values by equality, so an id found on several rows is
                // stored once.
                set.add(new Long(indv_id));
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return set;
    }
    /**
     * @param indvId
     * @throws GenericRunTimeException
     */
    public Set findByIndvId(long indvId) throws GenericRunTimeException {
        HashSet set = new HashSet();
        Map result = new HashMap();
        List params = new ArrayList();
        String SELECT_SECONDARY_SSN =
                "SELECT SSN from CV_DC_MCI_SECONDARY_SSN WHERE INDV_ID = ? ";
        long ssn = 0;
        try {
             params.add(new Long(indvId));
           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                new SQLUpdate(), SELECT_SECONDARY_SSN,
                                                params);
            Collection results = command.execute();
            // Every SSN is added. If there are no rows, the set is empty.
            Iterator it = results.iterator();
            while (it.hasNext()) {
                result = (Map)it.next();
                // SSN is unboxed as a Long, so a null or non-Long value throws and is rethrown as
                // GenericRunTimeException. Equal SSNs on several rows appear once.
                ssn = ((Long)result.get("SSN")).longValue();
                set.add(new Long(ssn));
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return set;
    }

    /**
     * Splits values on commas, trims each piece, strips one pair of enclosing single quotes and
     * skips empty pieces. It adds one ? and one param for each piece it keeps. For '12', 13 it
     * returns "?, ?" and adds "12", then "13".
     */
    private static String bindInList(String values, List params) {
        StringBuffer marks = new StringBuffer();
        if (values != null) {
            String[] tokens = values.split(",");
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.length() > 1 && token.startsWith("'") && token.endsWith("'")) {
                    token = token.substring(1, token.length() - 1);
                }
                if (token.length() == 0) {
                    continue;
                }
                if (marks.length() > 0) {
                    marks.append(", ");
                }
                marks.append("?");
                params.add(token);
            }
        }
        // With null or all-empty input it returns NULL instead of nothing, because IN () would not
        // parse. IN (NULL) parses and matches no row.
        return marks.length() > 0 ? marks.toString() : "NULL";
    }


}
