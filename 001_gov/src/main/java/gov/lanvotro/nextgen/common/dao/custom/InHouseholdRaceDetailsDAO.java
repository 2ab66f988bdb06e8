package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdRaceDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InHouseholdRaceDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO for household race details.
 *
 */
public class InHouseholdRaceDetailsDAO extends InHouseholdRaceDetailsGenDAO {

    /**
     * Use this method to find an array of InHouseholdRaceDetails cargo object
     * corresponding to the indvId. Returns an empty array otherwise.
     *
     * @param maxRows
     * @param raceCargo
     * @return InHouseholdRaceDetailsCargo[]
     * @throws GenericRunTimeException
     */
    public InHouseholdRaceDetailsCargo[] findByRace(int maxRows, InHouseholdRaceDetailsCargo raceCargo)
            throws GenericRunTimeException {
        // The criteria map carries only INDV_ID, so no other field of the given cargo narrows the
        // lookup.
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            map.put("INDV_ID", raceCargo.getIndvId());
            return getInRaceCargo(map);
        } catch (CheckedApplicationException e) {
            // The checked failure is rethrown unchecked, with the original kept as the cause, so
            // callers need not declare it.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Loads all rows matching the given criteria map into an array.
     *
     * @param map
     * @return InHouseholdRaceDetailsCargo[]
     * @throws CheckedApplicationException
     */
    private InHouseholdRaceDetailsCargo[] getInRaceCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<InHouseholdRaceDetailsCargo> coll = getAll(map);
        // The array is sized from the collection, so toArray fills it in place; no rows gives a
        // zero-length array, never null.
        InHouseholdRaceDetailsCargo[] colrows = new InHouseholdRaceDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Method findForPDFReport.
     *
     * @param maxRows
     * @param cargo
     * @return InHouseholdRaceDetailsCargo[]
     */
    public InHouseholdRaceDetailsCargo[] findForPDFReport(int maxRows, InHouseholdRaceDetailsCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("INDV_ID = '" + cargo.getIndvId() + "'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getInRaceCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findHHForFFM.
     *
     * @param maxRows
     * @param indvs
     * @return InHouseholdRaceDetailsCargo[]
     */
    public InHouseholdRaceDetailsCargo[] findHHForFFM(int maxRows, String indvs) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            // The caller's comma separated ids become one IN list, for example "1, '2'" gives
            // INDV_ID IN ( '1', '2').
            whereClause.append("INDV_ID IN ( " + toQuotedList(indvs) + ")");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getInRaceCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Builds a comma separated list of quoted literals from a list of ids.
     *
     * @param values
     * @return String
     */
    private static String toQuotedList(String values) {
        StringBuilder list = new StringBuilder();
        // A null argument becomes the text "null" and yields the single literal 'null'; an empty
        // string yields ''.
        for (String value : String.valueOf(values).split(",")) {
            // Whitespace and any leading or trailing single quotes are stripped first, so an id
            // that already arrives quoted is not quoted twice.
            String id = value.trim().replaceAll("^'+|'+$", "").trim();
            if (list.length() > 0) {
                list.append(", ");
            }
            // Inner quotes are doubled so each id stays one SQL string literal, for example a'b
            // becomes 'a''b'.
            list.append('\'').append(id.replace("'", "''")).append('\'');
        }
        return list.toString();
    }
}
