/*
 * Looks up rows of IN_NDVERIFY_GAMEANDFISH and returns them as arrays of
 * InNdverifyGameandfishCargo. Some finders build parameterized SQL from whichever cargo fields are
 * set and run it through inherited helpers. Others hand a where clause or a column map to the
 * inherited getAll through getReturnCargo. findByDistinctResponse and findMaxByIndvId execute
 * their SQL directly and copy each row map into a new cargo with ObjectPopulator and
 * CargoPropertyMapper. Every finder rethrows CheckedApplicationException as
 * GenericRunTimeException, so callers see only unchecked failures.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdverifyGameandfishGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InNdverifyGameandfishDAO
        extends InNdverifyGameandfishGenDAO {
    public InNdverifyGameandfishDAO() {
    }
    
    
    /**
     * Filters only on the criteria the cargo actually sets. SSN and individual id count when
     * greater than zero, names when non-blank after trimming, and birth date when non-null. With
     * none set, the whole table comes back. Example: ssn 5 and lastName "Doe" give "WHERE 1 = 1
     * AND SSN = ? AND UPPER(LAST_NAME) = ?" with params [5, "DOE"].
     */
    public InNdverifyGameandfishCargo[] findBySSNNameIndvId(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        StringBuilder query = new StringBuilder(
            "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, EXPIRATION_DATE AS EXPIRATIONDATE, FIRST_NAME AS FIRSTNAME, FIRST_YEAR_REGISTERED AS FIRSTYEARREGISTERED, LAST_NAME AS LASTNAME, LENGTH_FEET AS LENGTHFEET, LENGTH_INCH AS LENGTHINCH, MAKE AS MAKE, MIDDLE_NAME AS MIDDLENAME, RANK AS RANK, REGISTERED_DATE AS REGISTEREDDATE, SERIAL_NO AS SERIALNO, STATE AS STATE, WATERCRAFT_TYPE AS WATERCRAFTTYPE, YEAR AS YEAR, ZIP_CD AS ZIPCD, ADDRESS AS ADDRESS, SSN AS SSN, INDV_ID AS INDVID, ARCHIVE_DT AS ARCHIVEDT, RECEIVE_DT AS RECEIVEDT, MARK_MATCHED AS MARKMATCHED, SEARCHED_BY AS SEARCHEDBY, DATE_SEARCHED AS DATESEARCHED, SEQUENCE_NUM AS SEQUENCENUM, RESPONSE_SEQ_NUM AS RESPONSESEQNUM, ROWID from IN_NDVERIFY_GAMEANDFISH");
            // "1 = 1" lets every optional filter below be appended as " AND ..." without checking
            // whether it is the first condition.
            query.append(" WHERE 1 = 1 ");


        try {
        // Each placeholder and its value are added together, so the order of params always matches
        // the order of "?" in the query.
        if ( cargo.getSsn() > 0 ) {
          query.append(" AND SSN = ? ");
          params.add(cargo.getSsn());
        }
        if ( cargo.getFirstName() != null && ! "".equals(cargo.getFirstName().trim())) {
          // Both sides are upper-cased, so name matching ignores case.
          query.append(" AND UPPER(FIRST_NAME) = ? ");
          params.add(cargo.getFirstName().toUpperCase());
        }
        if ( cargo.getLastName() != null && ! "".equals(cargo.getLastName().trim())) {
          query.append(" AND UPPER(LAST_NAME) = ? ");
          params.add(cargo.getLastName().toUpperCase());
        }
        if ( cargo.getIndvId() > 0 ) {
          query.append(" AND INDV_ID = ? ");
          params.add(cargo.getIndvId());
        }
        if (cargo.getDobDt() != null) {
          query.append(" AND DOB_DT = ? ");
          params.add(cargo.getDobDt());
        }
        // Rows come back ordered by RANK.
        query.append(" ORDER BY RANK ");
        // getCargoArray binds params in order and fills one cargo per row from the aliased
        // columns.
        return getCargoArray(query.toString(), params,
                gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo.class);
         } catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }

    /**
     * The only filter is SEQUENCE_NUM, applied when it is greater than zero. Zero or a negative
     * value returns every row, with no ORDER BY.
     */
    public InNdverifyGameandfishCargo[] findBySequenceNum(int maxRows, InNdverifyGameandfishCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findBySequenceNum maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        StringBuilder query = new StringBuilder(
            "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, EXPIRATION_DATE AS EXPIRATIONDATE, FIRST_NAME AS FIRSTNAME, FIRST_YEAR_REGISTERED AS FIRSTYEARREGISTERED, LAST_NAME AS LASTNAME, LENGTH_FEET AS LENGTHFEET, LENGTH_INCH AS LENGTHINCH, MAKE AS MAKE, MIDDLE_NAME AS MIDDLENAME, RANK AS RANK, REGISTERED_DATE AS REGISTEREDDATE, SERIAL_NO AS SERIALNO, STATE AS STATE, WATERCRAFT_TYPE AS WATERCRAFTTYPE, YEAR AS YEAR, ZIP_CD AS ZIPCD, ADDRESS AS ADDRESS, SSN AS SSN, INDV_ID AS INDVID, ARCHIVE_DT AS ARCHIVEDT, RECEIVE_DT AS RECEIVEDT, MARK_MATCHED AS MARKMATCHED, SEARCHED_BY AS SEARCHEDBY, DATE_SEARCHED AS DATESEARCHED, SEQUENCE_NUM AS SEQUENCENUM, RESPONSE_SEQ_NUM AS RESPONSESEQNUM, ROWID from IN_NDVERIFY_GAMEANDFISH");
        query.append(" WHERE 1 = 1 ");

        try {
        if  (cargo.getSequenceNum() > 0) {
            query.append (" AND SEQUENCE_NUM = ? ");
            params.add(cargo.getSequenceNum());
        }
        return getCargoArray(query.toString(), params,
                gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo.class);
        } catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }

    /**
     * Uses the same filter rules as findBySSNNameIndvId but selects only search-summary columns
     * with DISTINCT. Rows that agree on all of these columns collapse into one, so each returned
     * cargo has only these properties filled from the row.
     */
    public InNdverifyGameandfishCargo[] findByDistinctResponse(int maxRows,
                                                           InNdverifyGameandfishCargo paramCargo) throws
        GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
try {
        final String SELECT_CLAUSE =
            "SELECT DISTINCT a.RESPONSE_SEQ_NUM, a.DATE_SEARCHED, a.SEARCHED_BY, a.MARK_MATCHED,   a.DATE_SEARCHED, a.FIRST_NAME,a.LAST_NAME,a.SSN,a.DOB_DT ";
            String customSQL = SELECT_CLAUSE;
    
                customSQL = customSQL +"  FROM IN_NDVERIFY_GAMEANDFISH a WHERE 1 = 1";
               

        // The filter columns are unqualified, which works because the query reads a single table.
        if ( paramCargo.getSsn() > 0 ) {
          customSQL = customSQL  + " AND SSN = ? ";
          params.add(paramCargo.getSsn());
        }
        if ( paramCargo.getFirstName() != null && ! "".equals(paramCargo.getFirstName().trim())) {
          customSQL = customSQL  + " AND UPPER(FIRST_NAME) = ? ";
          params.add(paramCargo.getFirstName().toUpperCase());
        }
        if ( paramCargo.getLastName() != null && ! "".equals(paramCargo.getLastName().trim())) {
          customSQL  = customSQL + " AND UPPER(LAST_NAME) = ? ";
          params.add(paramCargo.getLastName().toUpperCase());
        }
        if ( paramCargo.getIndvId() > 0 ) {
          customSQL = customSQL + " AND INDV_ID = ? ";
          params.add(paramCargo.getIndvId());
        }
        if (paramCargo.getDobDt() != null) {
          customSQL = customSQL + " AND DOB_DT = ? ";
          params.add(paramCargo.getDobDt());
        }
             // Puts the highest response sequence number first, then sorts by search date and
             // identity columns.
             customSQL =customSQL +" ORDER BY a.RESPONSE_SEQ_NUM DESC,a.DATE_SEARCHED,a.FIRST_NAME,a.LAST_NAME,a.SSN,a.DOB_DT ";
 

            // The command returns one map per row, keyed by column name, and the populator reads
            // those keys.
            SQLCommand command = getSqlCommandForUpdate(customSQL, params);
            Collection<Map<String, Object>> results = command.execute();

            List<InNdverifyGameandfishCargo> resultList = new ArrayList<InNdverifyGameandfishCargo>();


            // A single populator with CargoPropertyMapper is reused for all rows to translate
            // column names into cargo property names.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result: results) {
                InNdverifyGameandfishCargo newCargo = new InNdverifyGameandfishCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // An empty result gives a zero-length array, not null.
            InNdverifyGameandfishCargo[] colrows = new InNdverifyGameandfishCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
            
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    
    }
    /**
     * Embeds the response sequence number as literal text in a READY_WHERE_CLAUSE and passes it to
     * getAll. Checked failures come out as GenericRunTimeException, not the declared framework
     * exceptions.
     */
    public InNdverifyGameandfishCargo[] findByResponseSeqNum(int maxRows, InNdverifyGameandfishCargo paramCargo) throws FrameworkException,
                                                                                                                    ApplicationException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
         map = new HashMap<String, Object>();
         String ndv_clause=" RESPONSE_SEQ_NUM = " + paramCargo.getResponseSeqNum();
         map.put("READY_WHERE_CLAUSE", ndv_clause.toString());
         return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    /**
     * Shared by findByResponseSeqNum and findBySSN. It copies whatever collection getAll returns
     * into a correctly sized array.
     */
    private InNdverifyGameandfishCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
      Collection<InNdverifyGameandfishCargo> coll = getAll( map);
      InNdverifyGameandfishCargo[] colrows = new InNdverifyGameandfishCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
      }

    /**
     * An aggregate with no GROUP BY, so SQL always yields exactly one row. Only its
     * RESPONSESEQNUM, the individual's highest response sequence number, is populated. When no row
     * matches, the maximum is null, but the array still has one element.
     */
    public InNdverifyGameandfishCargo[] findMaxByIndvId(int maxRows, InNdverifyGameandfishCargo paramCargo) throws GenericRunTimeException {
        try {
        StringBuffer sbSQL = new StringBuffer();
        List<Object> parms = new ArrayList<Object>();
        sbSQL.append(" SELECT MAX(RESPONSE_SEQ_NUM) AS RESPONSESEQNUM ");
        sbSQL.append("  FROM IN_NDVERIFY_GAMEANDFISH ");
        sbSQL.append(" WHERE INDV_ID = ?");
        // The individual id is bound as given, with no greater-than-zero check, unlike the other
        // finders.
        parms.add(paramCargo.getIndvId());
        
        SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();

        List<InNdverifyGameandfishCargo> resultList = new ArrayList<InNdverifyGameandfishCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
            InNdverifyGameandfishCargo newCargo = new InNdverifyGameandfishCargo();
            ObjectPopulator populator =
                new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
        InNdverifyGameandfishCargo[] colrows = new InNdverifyGameandfishCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
        
        
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public InNdverifyGameandfishCargo[] findBySSN(int maxRows,
                                             InNdverifyGameandfishCargo cargo) throws
        Exception {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
              // Passes the cargo's SSN to getAll under the key "SSN" rather than through a where
              // clause.
              map.put("SSN", cargo.getSsn());  
              return getReturnCargo(map);
              
              
              } catch (CheckedApplicationException e) {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }
    }
}
