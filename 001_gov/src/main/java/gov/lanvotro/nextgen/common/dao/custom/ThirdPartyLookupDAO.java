package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookupCargo;
import gov.lanvotro.nextgen.common.dao.generated.ThirdPartyLookupGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class extends ThirdPartyLookupGenDAO and contains custom methods to
 * select multiple ThirdPartyLookup record(s) based on various criteria.
 *
 */
public class ThirdPartyLookupDAO extends ThirdPartyLookupGenDAO {

    private ThirdPartyLookupCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<ThirdPartyLookupCargo> coll = getAll(map);
        ThirdPartyLookupCargo[] colrows = new
                ThirdPartyLookupCargo[coll.size()];
        colrows = coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeQuotes(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    // Rebuilds a comma-separated value list as SQL literals: numbers as they are, anything else as a quoted string
    private static String toInListLiterals(String values) {
        StringBuilder list = new StringBuilder();
        for (String item : values.split(",")) {
            String value = item.trim();
            if (list.length() > 0) {
                list.append(", ");
            }
            if (value.matches("-?\\d+(\\.\\d+)?")) {
                list.append(value);
            } else {
                if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                    value = value.substring(1, value.length() - 1).replace("''", "'");
                }
                list.append('\'').append(escapeQuotes(value)).append('\'');
            }
        }
        return list.toString();
    }


     /**
     * Find ThirdPartyLookup records using THIRD_PARTY_ID and  HISTORY_SEQ
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
     public ThirdPartyLookupCargo[] findByThirdPartyIdAndSequenceNumber(int maxRows,
                                     ThirdPartyLookupCargo cargo)
                                     throws GenericRunTimeException {

        Debug.println(" findByThirdPartyIdAndSequenceNumber maxRows=" + maxRows + "cargo" + "=" + cargo);
        try {
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("THIRD_PARTY_ID", cargo.getThirdPartyId());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }

    }
     /**
     * Find ThirdPartyLookup records using THIRD_PARTY_ID
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
     public ThirdPartyLookupCargo[] findByThirdPartyId(int maxRows,
                                     ThirdPartyLookupCargo cargo)
                                     throws GenericRunTimeException
     {
          try
          {
                  Map<String,Object> map = new HashMap<String, Object>();
                  StringBuilder whereClause = new StringBuilder();
                  if( cargo.getThirdPartyId() != null && ! "".equals(cargo.getThirdPartyId().trim()))
                  {
                        whereClause.append(" THIRD_PARTY_ID LIKE '").append( escapeQuotes(cargo.getThirdPartyId())).append("' ");
                  }
                  map.put("READY_WHERE_CLAUSE", whereClause.toString());
                  return getReturnCargo(map);

          }
          catch( CheckedApplicationException e )
          {
             throw new GenericRunTimeException(e.getMessage(),e);

          }
    }


    /**
     * Find ThirdPartyLookup records using THIRD_PARTY_TYPE and a NAME prefix. The number of rows returned is limited by autoSuggestRows.
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @param autoSuggestRows the row limit, as a number string.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public ThirdPartyLookupCargo[] findbyInstName(int maxRows, ThirdPartyLookupCargo cargo,
            String autoSuggestRows)
            throws GenericRunTimeException {

        try {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" THIRD_PARTY_TYPE= '"
                    + escapeQuotes(cargo.getThirdPartyType()) + "'");
            whereClause.append(" AND UPPER(NAME) LIKE UPPER('"
                    + escapeQuotes(cargo.getName()) + "%')");
            whereClause.append(" AND ROWNUM <" + Integer.valueOf(autoSuggestRows));

            Map<String,Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<ThirdPartyLookupCargo> coll = getAll(map);

            ThirdPartyLookupCargo[] colrows = new
                    ThirdPartyLookupCargo[coll.size()];
            colrows = coll.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }

    }

    /**
     * Find ThirdPartyLookup records using THIRD_PARTY_TYPE Or SEQUENCE_NUM
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public ThirdPartyLookupCargo[] findbyThirdPartyTypeOrID(int maxRows,
            ThirdPartyLookupCargo cargo)
            throws GenericRunTimeException {

        try {
            StringBuilder whereClause = new StringBuilder();
            if(cargo.getThirdPartyType() != null ) {
            whereClause.append(" THIRD_PARTY_TYPE= '" + escapeQuotes(cargo.getThirdPartyType()) + "' ");
            } else if(cargo.getSequenceNum() != 0) {
                whereClause.append(" SEQUENCE_NUM= " + cargo.getSequenceNum());
            }

            Map<String,Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<ThirdPartyLookupCargo> coll = getAll(map);

            ThirdPartyLookupCargo[] colrows = new
                    ThirdPartyLookupCargo[coll.size()];
            colrows = coll.toArray(colrows);

            return colrows;

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }

    }



    /**
     * Find ThirdPartyLookup records using Set of IDs
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
     public ThirdPartyLookupCargo[] findbyThirdPartyIDs(int maxRows, ThirdPartyLookupCargo cargo) throws GenericRunTimeException {
        try {
            StringBuilder whereClause = new StringBuilder();
            if(cargo.getThirdPartyId() != null && !cargo.getThirdPartyId().isEmpty()) {
                whereClause.append(" SEQUENCE_NUM in ( " + toInListLiterals(cargo.getThirdPartyId())+ " )");
            }
            
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<ThirdPartyLookupCargo> coll = getAll(map);

            ThirdPartyLookupCargo[] colrows = new
                    ThirdPartyLookupCargo[coll.size()];
            colrows = coll.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find previous(PREV) ThirdPartyLookup Record
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public ThirdPartyLookupCargo[] findPreviousRecord(int maxRows,
                                                             ThirdPartyLookupCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findPreviousRecord maxRows= " + maxRows
                + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String, Object>();
        try {

            map.put("SEQUENCE_NUM", cargo.getSequenceNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");

            return getReturnCargo(map);

        } catch (Exception e) {

            throw new GenericRunTimeException(e);

        }

    }

    /**
     * Find next(NEXT) ThirdPartyLookup Record
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the ThirdPartyLookupCargo populated with the criteria.
     * @return ThirdPartyLookupCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public ThirdPartyLookupCargo[] findNextRecord(int maxRows,
                                                         ThirdPartyLookupCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findNextRecord maxRows= " + maxRows
                + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String, Object>();
        try {

            map.put("SEQUENCE_NUM", cargo.getSequenceNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");

            return getReturnCargo(map);

        } catch (Exception e) {

            throw new GenericRunTimeException(e);

        }

    }

}
