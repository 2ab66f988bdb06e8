package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.IrsErrorDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IrsErrorDetailsCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.IrsErrorDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DAO for IRS_ERROR_DETAILS that adds hand-built queries to the generated base. Every public
 * method turns any failure into GenericRunTimeException, so callers only ever see unchecked
 * errors.
 */
public class IrsErrorDetailsDAO extends IrsErrorDetailsGenDAO {

    /**
     * Gets the Maximum Sequence Number record for the Table
     * 
     * @param maxrows
     *            the maxrows - Maximum number of rows that may be returned
     * 
     * @return the max value of the sequence (PK)
     */
    public Long getMaxSequence(int maxrows) throws GenericException {
        // Stays null when the table is empty, because MAX then returns a single row whose value is
        // null.
        Long rtnSeq = null;

        try {
            // build the sql string
            String sSQL = "Select Max(ERROR_ID) as topvalue From IRS_ERROR_DETAILS";

            // format the command
            SQLCommand command = getSqlCommand(sSQL);

            // execute the command
            List<Map<String,Object>> results = (ArrayList) command.execute();

            if (!results.isEmpty()) {

                // Only the first non-null value is used and the remaining rows are not read.
                Iterator i = results.iterator();
                // take the first row that carries a value
                while (i.hasNext()) {
                    Map<String,Object> result = (Map<String,Object>) i.next();
                    BigDecimal rs = (BigDecimal) result.get("TOPVALUE");
                    if (rs != null) {
                        // The BigDecimal is narrowed to long, so any digits after the decimal
                        // point are dropped.
                        rtnSeq = rs.longValue();
                        break;
                    }
                }
            }
        } catch (Exception sex) {
            throw new GenericRunTimeException(sex.getMessage(), sex);
        }

        return rtnSeq;
    }

    /**
     * Returns the generated getAll lookup as an array. No matches give a zero-length array, not
     * null.
     */
    private IrsErrorDetailsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<IrsErrorDetailsCargo> coll = getAll(map);
        IrsErrorDetailsCargo[] colrows = new IrsErrorDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds the error details recorded for the given transmissions
     * 
     * 
     * @param maxrows
     *            - Maximum number of rows that may be returned
     * @param transIds
     *            - Transmission ID's
     * @return Array of Error Details Cargo for the given transmissions
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     * 
     */
    public IrsErrorDetailsCargo[] findErrorIndividuals(int maxrows, List<Long> transIds) throws GenericRunTimeException {
        Debug.println(" findErrorIndividuals ");
        try {
            if (transIds.isEmpty()) {
                return new IrsErrorDetailsCargo[0];
            }

            // Ids go into the SQL text as long values, so the IN list holds only digits and
            // commas. Each id is followed by a comma, and the last comma is swapped for the
            // closing parenthesis, so ids 5 and 7 give IN (5,7).
            StringBuilder query = new StringBuilder("SELECT * FROM  IRS_ERROR_DETAILS WHERE TRANSMISSION_ID IN  (");

            //Loop thru the transIds to build the IN list of the SQL string
            for (int k = 0; k < transIds.size(); k++) {
                query.append(transIds.get(k).longValue());
                query.append(",");
            }
            //make adjustments for last entry
            query.deleteCharAt(query.length() - 1);
            query.append(")");

            String sSQL = query.toString();
            List<IrsErrorDetailsCargo> resultList = new ArrayList<IrsErrorDetailsCargo>();

            // format the command
            com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(
                    new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), sSQL);
            // execute it.
            List<Map<String,Object>> results = (ArrayList) command.execute();

            // One populator and mapper serve every row. A new ObjectPopulator per row copies that
            // row's columns onto a fresh cargo.
            com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
            cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                IrsErrorDetailsCargo theObject = new IrsErrorDetailsCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(
                        obj, theObject, cargoPopulator);
                populator.execute();

                // Add the cargo to the result list
                resultList.add(theObject);
            }

            // return all found rows as a cargo array
            IrsErrorDetailsCargo rtnCargoArray[] = new IrsErrorDetailsCargo[resultList.size()];
            resultList.toArray(rtnCargoArray);
            return rtnCargoArray;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
    /**
    * Builds the error report rows for rejected or errored records of the
    * given fiscal year and the three years before it
    *
    * @param maxrows
    * - Maximum number of rows that may be returned
    * @param fiscalYear
    * - Latest fiscal year of the report
    * @return Array of Error Details Custom Cargo, or null if nothing was found
    * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    *
    */
       
   public IrsErrorDetailsCustomCargo[] populateErrorReport(int maxrows, long fiscalYear) throws GenericRunTimeException {
       Debug.println(" findErrorIndividuals ");
       try {
           StringBuilder sSQL = new StringBuilder();
           sSQL.append("");
           // DISTINCT collapses repeated rows that the joins to the staging and normalized tables
           // can produce.
           sSQL.append(" SELECT DISTINCT Z.CASE_NUMBER, Z.INDIV_ID, Z.FISCAL_YEAR, Z.SOURCE_CODE, E.ERROR_CD, E.ERROR_MSG, Z.TRANSMISSION_ID,  Z.IRS_STATUS ");
           sSQL.append(" FROM ( ");
           sSQL.append("         SELECT R.INDIV_ID, S.CASE_NUMBER,  S.SOURCE_CODE, T.FISCAL_YEAR,  T.TRANSMISSION_ID,  R.IRS_STATUS, R.RECORD_ID ");
           sSQL.append("         FROM IRS_RECORD_DETAILS R, IRS_TRANSMISSION_DETAILS T, IN_1095B_STAGING S, IN_1095B_NORMALIZED N ");
           sSQL.append("         WHERE 1=1 ");
           sSQL.append("               AND ( ");
           // A record belongs to a transmission either directly or through that transmission's
           // parent.
           sSQL.append("                     R.TRANSMISSION_ID = T.TRANSMISSION_ID ");
           sSQL.append("                     OR ");
           sSQL.append("                     R.TRANSMISSION_ID = T.PARENT_TRANSMISSION_ID ");
           sSQL.append("                   ) ");
           // Keeps only the highest TRANSMISSION_ID covering the same normalized record in the
           // same fiscal year. Only records tied to that latest transmission, directly or as its
           // parent, are reported.
           sSQL.append("               AND T.TRANSMISSION_ID = ( ");
           sSQL.append("                                         SELECT MAX(T1.TRANSMISSION_ID)  ");
           sSQL.append("                                         FROM IRS_TRANSMISSION_DETAILS T1,  IRS_RECORD_DETAILS R1 ");
           sSQL.append("                                         WHERE 1=1  ");
           sSQL.append("                                               AND R1.NORMALIZED_ID = R.NORMALIZED_ID                                               ");
           sSQL.append("                                               AND ( ");
           sSQL.append("                                                     R1.TRANSMISSION_ID = T1.TRANSMISSION_ID   ");
           sSQL.append("                                                     OR ");
           sSQL.append("                                                     R1.TRANSMISSION_ID = T1.PARENT_TRANSMISSION_ID ");
           sSQL.append("                                                   ) ");
           sSQL.append("                                               AND T1.FISCAL_YEAR = T.FISCAL_YEAR ");
           sSQL.append("                                                ");
           sSQL.append("                                       ) ");
           // Covers four fiscal years inclusive: fiscalYear 20 gives BETWEEN 17 AND 20. The value
           // is a long, so only digits are concatenated.
           sSQL.append("               AND (T.FISCAL_YEAR BETWEEN " + (fiscalYear-3) + " AND " + fiscalYear + ") ");
           sSQL.append("               AND R.NORMALIZED_ID = N.NORMALIZED_ID ");
           sSQL.append("               AND R.INDIV_ID = N.SOURCE_INDIVIDUAL_ID ");
           sSQL.append("               AND N.SOURCE_INDIVIDUAL_ID = S.SOURCE_INDIVIDUAL_ID ");
           sSQL.append("               AND (  ");
           // Source codes 101 and 102 pair with each other in any combination. 103 pairs only with
           // 103.
           sSQL.append("                     (N.SRC_TYPE IN (101, 102) AND S.SOURCE_CODE IN (101, 102)) ");
           sSQL.append("                     OR ");
           sSQL.append("                     (N.SRC_TYPE = 103 AND S.SOURCE_CODE IN 103) ");
           sSQL.append("                   ) ");
           // Only failed outcomes are reported. These strings must match the status text written
           // by the record detail updates.
           sSQL.append("               AND R.IRS_STATUS IN ('Rejected', 'Accepted with Errors') ");
           sSQL.append("       ) Z ");
           // The inner join drops records that have no error row. Matching on record, individual
           // and fiscal year ties each message to its own record.
           sSQL.append("         INNER JOIN IRS_ERROR_DETAILS E ");
           sSQL.append("         ON Z.TRANSMISSION_ID = E.TRANSMISSION_ID ");
           sSQL.append("            AND Z.RECORD_ID = E.RECORD_ID ");
           sSQL.append("            AND Z.INDIV_ID = E.INDV_ID ");
           sSQL.append("            AND Z.FISCAL_YEAR = E.FISCAL_YEAR ");
          
           List<IrsErrorDetailsCustomCargo> resultList = new ArrayList<IrsErrorDetailsCustomCargo>();
           
           com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(
                   new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), sSQL.toString());
           
           List<Map<String,Object>> results = (ArrayList) command.execute();
            
           // Returns null rather than an empty array when nothing matches, so callers must check
           // for null.
           if (results.isEmpty()) {
        	   return null;
           }
           
           //Loop through each record coming from result set, assign it to cargo and add into the list
           for (Map<String,Object> result : results) {
        	   IrsErrorDetailsCustomCargo cargo = new IrsErrorDetailsCustomCargo();
        	   BigDecimal caseNum = (BigDecimal)result.get("CASE_NUMBER");
        	   BigDecimal indvId = (BigDecimal)result.get("INDIV_ID");
        	   
        	   // CASE_NUMBER and INDIV_ID are unboxed without a null check. A null in either
        	   // aborts the whole report through the catch below.
        	   cargo.setCaseNumber(caseNum.longValue());
        	   cargo.setIndvId(indvId.longValue());
        	   // String.valueOf accepts a numeric or text column alike. A null value becomes the
        	   // text "null".
        	   cargo.setFiscalYear(String.valueOf(result.get("FISCAL_YEAR")));
        	   cargo.setSourceCode((String)result.get("SOURCE_CODE"));
        	   cargo.setErrorCd((String)result.get("ERROR_CD"));
        	   cargo.setErrorMsg((String)result.get("ERROR_MSG"));
        	   
        	   resultList.add(cargo);
           }
           //convert list to array and return approp. cargo array.
           IrsErrorDetailsCustomCargo rtnCargoArray[] = new IrsErrorDetailsCustomCargo[resultList.size()];
           resultList.toArray(rtnCargoArray);
           return rtnCargoArray;
       } catch (Exception ex) {
           // Only the exception's text is kept here; the cause is not chained.
           throw new GenericRunTimeException("Exception in populateErrorReport(): " + ex);
       }
   }

}
