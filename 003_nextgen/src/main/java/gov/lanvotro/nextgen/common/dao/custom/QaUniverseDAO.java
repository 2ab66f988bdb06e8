/*
 * Looks up qa_universe rows by sample month, sample type, success switch or universe id, and draws
 * new universe ids from the qa_universe_1sq sequence. The filter-based finders build a map and
 * hand it to getReturnCargo, which runs the inherited getAll and copies the result into a typed
 * array. findMaxSeqNo and getHeaderDetailsforExcel instead run their own SQL through SQLCommand
 * and fill cargo by hand. Every public finder catches any exception and rethrows it as
 * GenericRunTimeException with the original as cause, so callers deal with one unchecked type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaUniverseGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QaUniverseDAO extends QaUniverseGenDAO {

    /**
     * A new universe takes its id from the universe sequence (the one findMaxSeqNo draws from).
     */
    public QaUniverseDAO() {
        sequence("UNIVERSE_ID", "qa_universe_1sq");
    }

    /**
     * Copies the collection from the inherited getAll into an array of exactly its size, so no
     * match yields an empty array rather than null; if getAll returns something other than a
     * Collection the cast throws, and the calling finder wraps that.
     */
    private QaUniverseCargo[] getReturnCargo(Map map) throws Exception {

        Collection coll = (Collection)getAll(map);
        QaUniverseCargo[] colrows = new QaUniverseCargo[coll.size()];

        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Expects mmYYYY as a two-digit month followed by a four-digit year, and returns matches
     * newest first by CREATE_DT. Both values are pasted into the SQL text rather than bound, and a
     * null argument becomes the text null between the quotes.
     */
    public QaUniverseCargo[] findByMMYYYYAndType(int maxRows, String mmYYYY, String typ) throws GenericRunTimeException {


        Map map = new HashMap();

        try {
            // Quotes are doubled so the values stay inside the SQL literals
            String safeMonthYear = mmYYYY == null ? null : mmYYYY.replace("'", "''");
            String safeType = typ == null ? null : typ.replace("'", "''");

            // The left side rebuilds MMYYYY from the stored date: months below 10 get a leading
            // '0', so March gives '03' and December stays '12', and CONCAT then appends the
            // four-digit year.
            String whereClause = "CONCAT(case when extract(month from SAMPLE_YEAR_MONTH_DT) < 10 then '0' else '' end|| cast(extract(month from SAMPLE_YEAR_MONTH_DT) as varchar(2)),EXTRACT(YEAR FROM SAMPLE_YEAR_MONTH_DT )) ='" + safeMonthYear + "'" + " AND SAMPLE_TYPE_CD ='" + safeType + "' ORDER BY CREATE_DT DESC ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }


    }

 /**
  * Selects the next value of qa_universe_1sq, the sequence the constructor registers for
  * UNIVERSE_ID, so every call consumes one value whether or not it is used. The sequence
  * expression and the dual suffix both come from DAOSqlHelper. Returns a one-element array whose
  * only cargo carries that value as its universe id.
  */
 public QaUniverseCargo[] findMaxSeqNo(int maxRows,   QaUniverseCargo quc) throws GenericRunTimeException {
        QaUniverseCargo[] colrows = null;

        DAOSqlHelper dsh = new DAOSqlHelper();
        SQLCommand command = null;

        try {


            String queryString = "select  "+ new DAOSqlHelper().getSequenceNextValAsString("qa_universe_1sq")+" as NEXTVAL " +DAOSqlHelper.getANSIDual();

            command = dsh.getSqlCommand(this.getDataSource(), queryString);

            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            List<QaUniverseCargo> resultList = new ArrayList<QaUniverseCargo>();
            // NEXTVAL must arrive as a BigDecimal or the cast throws, and an empty result fails on
            // get(0); both end in the catch below.
            BigDecimal nextval = (BigDecimal) results.get(0).get("NEXTVAL");

            // Populate QaUniverse Object
            QaUniverseCargo row = new QaUniverseCargo();

            row.setUniverseId(Long.parseLong(nextval.toString()));

            resultList.add(row);

            colrows = new QaUniverseCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
    }
 }

     /**
      * Finds universes for one sample month, sample type and success switch, newest CREATE_DT
      * first, so element 0 is the latest matching row. The clause keeps ? placeholders, and the
      * three values go into the map under their column names beside READY_WHERE_CLAUSE.
      */
     public QaUniverseCargo[] fetchUniverseIdForSampleMonthAndSampleTypeCd(int maxRows,   QaUniverseCargo cargo) throws GenericRunTimeException {
            try {
                Map map = new HashMap();
                StringBuffer clause = new StringBuffer();

                // trunc drops the time part of the stored date, so the comparison is on the day
                // alone.
                clause.append(" trunc(SAMPLE_YEAR_MONTH_DT) = ?");

                clause.append(" and SAMPLE_TYPE_CD = ?");

                clause.append(" and SUCCESS_SW = ?");

                map.put("SAMPLE_YEAR_MONTH_DT", DateFormatter.getDateForWhereNoCast(cargo.getSampleYearMonthDt()));

                map.put("SAMPLE_TYPE_CD", cargo.getSampleTypeCd());

                map.put("SUCCESS_SW", cargo.getSuccessSw());


                clause.append(" ORDER BY CREATE_DT DESC");
                map.put("READY_WHERE_CLAUSE", clause.toString());

                return getReturnCargo(map);
            } catch(Exception e) {
                Logger.getInstance().Debug("Inside Exception of QaUniverseDAO fetchUniverseIdForSampleMonthAndSampleTypeCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
     }

    /**
     * Same lookup without the SUCCESS_SW condition, so rows with any switch value for that month
     * and type come back, newest first.
     */
    public QaUniverseCargo[] fetchAllUniverseIdForSampleMonthAndSampleTypeCd(int maxRows,   QaUniverseCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            StringBuffer clause = new StringBuffer();

            clause.append(" trunc(SAMPLE_YEAR_MONTH_DT) = ?");

            clause.append(" and SAMPLE_TYPE_CD = ?");

            map.put("SAMPLE_YEAR_MONTH_DT", DateFormatter.getDateForWhereNoCast(cargo.getSampleYearMonthDt()));

            map.put("SAMPLE_TYPE_CD", cargo.getSampleTypeCd());

            clause.append(" ORDER BY CREATE_DT DESC");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch(Exception e) {
            Logger.getInstance().Debug("Inside Exception of QaUniverseDAO fetchAllUniverseIdForSampleMonthAndSampleTypeCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Builds the header values for one universe: its id, creation date as MM/DD/YYYY, sample month
     * as MM/YYYY and fiscal year. Only the first result row is read, and with no row get(0)
     * throws, so the caller gets a GenericRunTimeException. On success it always returns a
     * one-element array.
     */
    public  QaUniverseCustomCargo[] getHeaderDetailsforExcel(int maxRows, String universeId) throws GenericRunTimeException {
         QaUniverseCustomCargo[] colrows = null;
         colrows = new  QaUniverseCustomCargo[1];
         QaUniverseCustomCargo temp = new QaUniverseCustomCargo();

         try {
             // The fiscal year runs one ahead for months 10 to 12: a sample month of 11 in year Y
             // reports Y+1, while month 9 of year Y reports Y.
             String queryString = "select UNIVERSE_ID, " +
                     "to_char(create_dt, 'MM/DD/YYYY') as UNIVERSE_GEN_DATE, " +
                     "to_char(sample_year_month_dt, 'MM/YYYY') as SAMPLE_MONTH, " +
                     "case    when    EXTRACT(MONTH from sample_year_month_dt )   in (10,11,12) " +
                     "then  to_char(EXTRACT(YEAR from sample_year_month_dt )+1) " +
                     "else to_char(EXTRACT(YEAR from sample_year_month_dt )) end as FISCAL_YEAR  " +
                     "from qa_universe where universe_id = ?";

             List<Object> params = new ArrayList<Object>();
             params.add(universeId);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), queryString, params);
             ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            // Keys are matched ignoring case, so both upper- and lower-case column labels fill the
            // cargo; for each text column a null value becomes an empty string.
            for ( Map.Entry<String, Object> rs : results.get(0).entrySet()){
                String key = rs.getKey();
                Object value = rs.getValue();

                if((null != key) && (("UNIVERSE_ID").equalsIgnoreCase(key))) {
                    if(value==null)
                        temp.setId("");
                    else
                    {
                        // UNIVERSE_ID may come back as a BigDecimal or a String, and both become a
                        // Long; any other type fails the String cast.
                        if (value instanceof BigDecimal) {
                            temp.setUniverseId(Long.valueOf(((BigDecimal)value).toString()));
                        } else {
                            temp.setUniverseId(Long.valueOf((String)value));
                        }
                    }
                }
                if((null != key) && (("UNIVERSE_GEN_DATE").equalsIgnoreCase(key))) {
                    if(value==null)
                        temp.setCreate_dt("");
                    else
                        temp.setCreate_dt((String)value);
                }
                if((null != key) && (("SAMPLE_MONTH").equalsIgnoreCase(key))) {
                    if(value==null)
                        temp.setSample_month("");
                    else
                        temp.setSample_month((String)value);
                }

                if((null != key) && (("FISCAL_YEAR").equalsIgnoreCase(key))) {
                    if(value==null)
                        temp.setFiscal_year("");
                    else
                        temp.setFiscal_year((String)value);
                }
                }

         } catch(Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
         colrows[0] = temp;
         return colrows;
     }

    /**
     * Passes only the UNIVERSE_ID key with no READY_WHERE_CLAUSE, so getAll receives the key
     * column alone.
     */
    public QaUniverseCargo[] findByUniverseID(int maxRows, QaUniverseCargo cargo) throws GenericRunTimeException {
         try {
             Map map = new HashMap();

             map.put("UNIVERSE_ID", cargo.getUniverseId());



             return getReturnCargo(map);
         } catch(Exception e) {

             Logger.getInstance().Debug("Inside Exception of QaUniverseDAO fetchUniverseIdForSampleMonthAndSampleTypeCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
     }




}
