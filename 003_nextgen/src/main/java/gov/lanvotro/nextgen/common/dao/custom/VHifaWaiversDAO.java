/*
 * Finds waivers in the V_HIFA_WAIVERS view for one or more persons whose date span overlaps a
 * given period, returning them as cargo arrays. The cargo-based lookup builds a literal where
 * clause and hands it to the inherited getAll through getReturnCargo. The overload for a
 * comma-separated id list builds a full SELECT with bind placeholders and passes it to
 * getCargoArray. Both treat a waiver with no end date as open-ended, and both turn the checked
 * framework exception into a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.dao.generated.VHifaWaiversGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The custom DAO class for view <code>V_HIFA_WAIVERS</code>.
 */

public class VHifaWaiversDAO
        extends VHifaWaiversGenDAO {

    /**
     * Shared by both finders to log a checked exception before it is rethrown.
     */
    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Copies whatever getAll returns for these parameters into a typed array of the same size, so
     * an empty result gives a zero-length array rather than null.
     */
    private VHifaWaiversCargo[] getReturnCargo(Map parms) throws CheckedApplicationException {
        Collection coll = getAll(parms);
        VHifaWaiversCargo[] colrows = new VHifaWaiversCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }


    /**
     * This method finds all waivers of the given PrsnIdSeq that overlap the cargo's begin and end dates.
     */

    public VHifaWaiversCargo[] findByPrsnIdAndBnftMonth(int maxRows, VHifaWaiversCargo hWc)
            throws GenericRunTimeException, ParseException {

        try {
            Map<String, Object> parms = new HashMap<String, Object>();
            StringBuilder  whereClause = new StringBuilder();

            // Overlap test: a waiver matches when it begins on or before the cargo's end date and
            // either ends on or after the cargo's begin date or has no end date. For a cargo
            // spanning Jan 1 to Jan 31, a waiver from Dec 15 to Jan 5 matches, and so does one
            // from Jan 20 with no end, but one starting Feb 1 does not.
            whereClause.append("PRSN_ID_SEQ");
            whereClause.append(" = ");
            whereClause.append(hWc.getPrsnIdSeq());
            whereClause.append(" AND ");
            whereClause.append("HFAW_BEGIN_DT");
            whereClause.append(" <= ");
            whereClause.append(DateFormatter.getDateForWhereClause(hWc.getHfawEndDt()));
            whereClause.append(" AND ((");
            whereClause.append("HFAW_END_DT");
            whereClause.append(" >= ");
            whereClause.append(DateFormatter.getDateForWhereClause(hWc.getHfawBeginDt()));
            whereClause.append(")");
            whereClause.append("OR (");
            whereClause.append("HFAW_END_DT");
            whereClause.append(" IS NULL))");

            // The finished clause goes to getAll only through this key, which is the one
            // getReturnCargo passes along.
            parms.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(parms);
        }
        catch (CheckedApplicationException ta) {
            logger.log("exception", 4, ta);
            throw new GenericRunTimeException(ta.getMessage(), ta);
        }
    }

    /**
     * Same overlap test as the cargo version, but for several persons at once and with the dates
     * bound as parameters instead of written into the SQL.
     */
    public VHifaWaiversCargo[] findByPrsnIdAndBnftMonth(int maxRows, String indvids,
                                                           java.sql.Timestamp edm, Timestamp lastDyOfEdm)
            throws GenericRunTimeException, ParseException {
        VHifaWaiversCargo[] colrows = null;
        try {
            // Each comma-separated id becomes its own bind value, so "101,102,103" yields
            // "PRSN_ID_SEQ in (?,?,?)" with three parameters.
            String[] strArray = indvids.split(",");
            StringBuffer sqlString = new StringBuffer("select "+
                    " HFAW_ID_SEQ AS HFAWIDSEQ, " +
                    "HFAW_APPL_SEQ AS HFAWAPPLSEQ, " +
                    "PRSN_ID_SEQ AS PRSNIDSEQ, " +
                    "HIFA_CD AS HIFACD, " +
                    "HFAW_BEGIN_DT AS HFAWBEGINDT, " +
                    "HFAW_END_DT AS HFAWENDDT" +
                    " from V_HIFA_WAIVERS" +
                    " WHERE PRSN_ID_SEQ in (");
            ArrayList<Object> params = new ArrayList<Object>();
            // one bind placeholder per comma-separated person id
            for(int i = 0; i < strArray.length ; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                // A comma goes only between placeholders, never after the last one.
                if ((i+1) != strArray.length) {
                    sqlString.append(",");
                }
            }
            sqlString.append(")");

            // The first date placeholder is the upper bound for the begin date and the second is
            // the lower bound for the end date. For example, with edm on Mar 1 and lastDyOfEdm on
            // Mar 31, a waiver from Feb 10 to Mar 2 matches and one starting Apr 1 does not.
            sqlString.append(" AND HFAW_BEGIN_DT " + " <= " +
                    "CAST( ? AS DATE)" +  " AND ((" + "HFAW_END_DT"
                    + " >= " + "CAST( ? AS DATE)"
                    + ") OR (" + "HFAW_END_DT"
                    + " IS NULL))");
            // Parameters bind by position, so the ids come first, then lastDyOfEdm, then edm,
            // matching the order of the placeholders.
            params.add(DateFormatter.getDateForWhereNoCast(lastDyOfEdm));
            params.add(DateFormatter.getDateForWhereNoCast(edm));
            colrows = getCargoArray(sqlString.toString(), params,VHifaWaiversCargo.class);
        } catch (CheckedApplicationException ta) {
            logger.log("exception", 4, ta);
            throw new GenericRunTimeException(ta.getMessage(), ta);
        }
        return colrows;
    }
}
