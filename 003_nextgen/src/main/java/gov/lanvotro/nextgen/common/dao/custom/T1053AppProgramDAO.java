/*
 * Fetches T1053AppProgramCargo rows for one application number and returns them as arrays. Each
 * finder puts column names and values into a map and passes it to the inherited getAll. Some
 * finders also put ready-made WHERE text under READY_WHERE_CLAUSE, and that text's one placeholder
 * lines up with the APP_NUM entry. The collection that comes back is copied into an array of the
 * same size, so an empty result gives a zero-length array. Any exception, including the
 * NullPointerException from a null cargo, is rethrown as GenericRunTimeException with the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1053AppProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1053AppProgramGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1053AppProgramDAO extends T1053AppProgramGenDAO
{
    /**
   * @param maxRows
   * @param cargo
   * @return T1053AppProgramCargo[]
   * @throws GenericRunTimeException
   */
    public
      T1053AppProgramCargo[] findByRequestInd(int maxRows,
                                              T1053AppProgramCargo cargo) throws
      GenericRunTimeException {
        String whereClause = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Both the application number and the status indicator come from the cargo, so the
            // filter is whatever the caller set, and a null indicator goes into the map as a null
            // value.
            map.put("APP_NUM", cargo.getAppNum());
            map.put("REQUEST_STATUS_IND", cargo.getRequestStatusInd());
            Collection<T1053AppProgramCargo> coll = getAll(map);
            // The array is sized to the collection, so toArray fills this same array and its
            // return value can be ignored.
            T1053AppProgramCargo[] colrows = new T1053AppProgramCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public
      T1053AppProgramCargo[] findByProgramCd(int maxRows,
                                             T1053AppProgramCargo cargo) throws
      GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", cargo.getProgramCd());
            // The status is fixed to "N" no matter what the cargo holds, so only the cargo's
            // application number and program code vary; findByUncertifiedPrograms is the matching
            // lookup for "Y".
            map.put("REQUEST_STATUS_IND", "N");
            Collection<T1053AppProgramCargo> coll = getAll(map);
            T1053AppProgramCargo[] colrows = new T1053AppProgramCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public
      T1053AppProgramCargo[] findByUncertifiedPrograms(int maxRows,
                                                       T1053AppProgramCargo cargo) throws
      GenericRunTimeException {
        String whereClause = null;
        try {
            // The 'Y' status is written straight into the clause text, which leaves APP_NUM as the
            // only placeholder and the only value taken from the cargo.
            whereClause = " APP_NUM = ? AND REQUEST_STATUS_IND='Y'";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            // Unlike findByRequestInd, the status test reaches getAll as finished clause text, not
            // as a map entry keyed by column name.
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<T1053AppProgramCargo> coll = getAll(map);
            T1053AppProgramCargo[] colrows = new T1053AppProgramCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the program rows of the cargo's application whatever their status, because the
     * clause tests APP_NUM only.
     */
    public
      T1053AppProgramCargo[] findProgramsByAppNum(int maxRows,
                                                  T1053AppProgramCargo cargo) throws
      GenericRunTimeException {
        String whereClause = null;
        try {
            // the placeholder is bound from the APP_NUM entry of the map
            whereClause = " APP_NUM = ?";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<T1053AppProgramCargo> coll = getAll(map);
            T1053AppProgramCargo[] colrows = new T1053AppProgramCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Builds the same map as findProgramsByAppNum, but takes the application number as a plain
     * string rather than from a cargo.
     */
    public
      T1053AppProgramCargo[] findByAppNum(int maxRows, List columnList,
                                          String strAppNum) throws
      GenericRunTimeException {
        String whereClause = null;
        try {
            whereClause = " APP_NUM = ?";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", strAppNum);
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<T1053AppProgramCargo> coll = getAll(map);
            T1053AppProgramCargo[] colrows = new T1053AppProgramCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
