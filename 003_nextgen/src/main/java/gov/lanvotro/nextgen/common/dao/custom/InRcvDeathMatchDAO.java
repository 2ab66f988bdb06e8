/*
 * Reads and deletes rows of the IN_RCV_DEATH_MATCH table by building SQL text from a cargo's
 * fields. The two finders collect WHERE conditions in a list and join them with AND. They store
 * the result under the READY_WHERE_CLAUSE map key and pass the map through getReturnCargo to the
 * inherited getAll, which returns the rows as cargos. The delete runs a raw statement through the
 * inherited getSqlCommand. Each checked failure is rethrown as GenericRunTimeException with the
 * original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvDeathMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InRcvDeathMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InRcvDeathMatchDAO extends InRcvDeathMatchGenDAO {


    /**
     * Deletes the death match records for the MDRS sequence number of the given cargo
     *
     * @param maxRows
     * @param deathCargo
     * @throws GenericRunTimeException
     */

    public void deleteMDRS(int maxRows, InRcvDeathMatchCargo deathCargo)
                 throws GenericRunTimeException {
         try {

             // Removes each row whose MDRS_SEQ_NUM equals the cargo's value, written as a quoted
             // literal. Nothing is read back, and a number that matches no row deletes nothing.
             Command command = getSqlCommand("DELETE FROM IN_RCV_DEATH_MATCH WHERE MDRS_SEQ_NUM='"+deathCargo.getMdrsSeqNum()+"'");
             command.execute();

         } catch (CheckedApplicationException e) {
             // Both handlers wrap the exception the same way, keeping its message and cause.
             throw new GenericRunTimeException(e.getMessage(), e);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
         
     }

    /**
     * Finds unmatched rows that resemble the cargo. Each search field that is set adds one
     * condition, and MATCH_SW = 'N' is always added last, so the clause is never empty even when
     * the cargo carries no criteria.
     */
    public InRcvDeathMatchCargo[] getSearchCriteria(int maxRows,
                                                    InRcvDeathMatchCargo deathCargo)
            throws GenericRunTimeException {

        Debug.println("findBy40QtrParams maxRows= " + maxRows);

        String name = null;
        String gender = null;
        long ssn = 0L;
        Timestamp dob = null;

        ArrayList prepElements = new ArrayList();

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            name = deathCargo.getLastName();
            // Appending an empty string turns the switch into text. A null switch becomes the text
            // "null", which fails the M/F test below, so no gender condition is added.
            gender = deathCargo.getGenderSw() + "";
            // The SSN stays 0 when absent, and the ssn > 0 test then leaves it out of the clause.
            if (deathCargo.getSsn() != null)
                ssn = deathCargo.getSsn().intValue();
            dob = deathCargo.getDobDt();
            // Build a query to find the whether there are any existing records;
            // using input key fields

            StringBuffer sbuffer = new StringBuffer();
            if (name != null && name.length() > 0) {
                INUtility inUtil= new INUtility();
                // The name is passed through INUtility.replaceAllCommas, and then each single
                // quote is doubled so it survives inside the quoted literal. For example, O'Neil
                // becomes O''Neil. The trailing % makes the condition a case-insensitive prefix
                // match.
                name=inUtil.replaceAllCommas(name);
                name=name.replace("'", "''");
                prepElements.add("  UPPER(LAST_NAME) Like UPPER('" + name + "%') ");

            }

            if (gender.equals("M") || gender.equals("F")) {
                prepElements.add(" GENDER_SW= '" + gender + "' ");
            }
            if (ssn > 0) {
                prepElements.add(" SSN= " + ssn + " ");
            }

            if (dob != null) {
                // The date helper renders the timestamp as a where-clause literal. TRUNC drops the
                // stored time of day, so any time on that date matches.
                prepElements.add(" TRUNC(DOB_DT) = " +
                        DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
            }
            prepElements.add(" MATCH_SW = 'N' ");


            // Joins the conditions with AND and adds none after the last one. For example, a name
            // of SMI plus the fixed switch gives "UPPER(LAST_NAME) Like UPPER('SMI%') AND MATCH_SW
            // = 'N'".
            int sz = prepElements.size();
            for (int j = 0; j < sz; j++) {
                if (j != sz - 1)
                    sbuffer.append(prepElements.get(j) + " AND ");
                else
                    sbuffer.append(prepElements.get(j));
            }
            // The ordering is carried inside the where-clause text, so rows come back sorted by
            // last name.
            sbuffer.append(" ORDER BY LAST_NAME ");

            // Store generated where clause in map

            map.put("READY_WHERE_CLAUSE", sbuffer.toString());
            // Execute the query
            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Looks up rows by MDRS sequence number using the same list-and-join scheme as the search
     * above.
     */
    public InRcvDeathMatchCargo[] getbyMDRSSeqNum(int maxRows, InRcvDeathMatchCargo deathCargo)
            throws GenericRunTimeException {

        Debug.println("getbyMDRSSeqNum maxRows= " + maxRows);

        ArrayList prepElements = new ArrayList();

        Map<String, Object> map = new HashMap<String, Object>();
        try {

            StringBuffer sbuffer = new StringBuffer();
            // The constant 1=1 keeps the clause valid when the sequence number is zero or
            // negative. In that case no filter is added and every row is returned. A sequence of
            // 42 gives "1=1 AND MDRS_SEQ_NUM = 42".
            prepElements.add(" 1=1");
            if (deathCargo.getMdrsSeqNum() > 0) {
              prepElements.add("  MDRS_SEQ_NUM = " + deathCargo.getMdrsSeqNum());
            }


            int sz = prepElements.size();
            for (int j = 0; j < sz; j++) {
                if (j != sz - 1)
                    sbuffer.append(prepElements.get(j) + " AND ");
                else
                    sbuffer.append(prepElements.get(j));
            }
            // Store generated where clause in map
            map.put("READY_WHERE_CLAUSE", sbuffer.toString());
            // Execute the query
            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Copies the collection from getAll into a typed array of exactly its size, so an empty result
     * gives an empty array rather than null.
     */
    private InRcvDeathMatchCargo[] getReturnCargo(Map map) throws Exception {
        Collection coll = getAll(map);
        InRcvDeathMatchCargo[] colrows =
            new InRcvDeathMatchCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
}
