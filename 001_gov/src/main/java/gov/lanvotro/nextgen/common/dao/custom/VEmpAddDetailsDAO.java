/*
 * Builds WHERE-clause text for queries on employee address detail rows, hands it to the inherited
 * getAll under the READY_WHERE_CLAUSE key, and converts the returned collection into an array.
 * findbySearchCriteria combines any non-null cargo fields, while each of the other three finders
 * filters on a single field. Text values pass through literal before being placed inside single
 * quotes, but SEQUENCE_NUM and EMP_ADDR_ID are inserted unquoted. Every exception is rethrown as
 * GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEmpAddDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VEmpAddDetailsDAO extends VEmpAddDetailsGenDAO {
    /**
     * Returns the value as the content of an SQL string literal, with
     * embedded single quotes doubled.
     */
    private static String literal(Object value) {
        // Doubling the quote keeps a value such as O'Brien inside its literal as 'O''Brien'. A
        // null value becomes the text null through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }
    /**
     * This method is used to find V_EMP_ADD_DETAILS by any combination of
     * the non-null search criteria */
    public VEmpAddDetailsCargo[] findbySearchCriteria(int maxRow,
            VEmpAddDetailsCargo searchSrt)
                                                     throws GenericRunTimeException {
        try {
            // The always-true seed lets every optional condition begin with " AND", whatever
            // subset of fields is set. With no criteria the clause reduces to 1=1 AND HIST_NAV_IND
            // IN ('S','P').
            StringBuilder whereString = new StringBuilder("1=1");
            /**
             * Adding where clause Start
             */
            if (null != searchSrt.getFein()) {
                whereString.append(" AND FEIN = '" + literal(searchSrt.getFein()) + "'");
            }

            if (null != searchSrt.getEmpId()) {
                whereString.append(" AND EMP_ID = '" + literal(searchSrt.getEmpId())
                        + "'");
            }
            if (null != searchSrt.getEmpStatus()) {
                whereString.append(" AND EMP_STATUS= '"
                        + literal(searchSrt.getEmpStatus()) + "'");
            }
            if (null != searchSrt.getEmpName()) {
                // The name, and the two address lines below, match as case-insensitive prefixes:
                // empName "smi" gives UPPER(EMP_NAME) LIKE UPPER('smi%'), which matches SMITH.
                // literal does not escape % or _, so those characters in the input act as
                // wildcards.
                whereString.append(" AND UPPER(EMP_NAME) LIKE UPPER('"
                        + literal(searchSrt.getEmpName()) + "%')");
            }
            if (null != searchSrt.getAddrLine1()) {
                whereString.append(" AND UPPER(ADDR_LINE1) LIKE UPPER('"
                        + literal(searchSrt.getAddrLine1()) + "%')");
            }
            if (null != searchSrt.getAddrLine2()) {
                whereString.append(" AND UPPER(ADDR_LINE2) LIKE UPPER ('"
                        + literal(searchSrt.getAddrLine2()) + "%')");
            }
            // City, state, country and ZIP are exact equality matches, unlike the prefix matches
            // above.
            if (null != searchSrt.getCity()) {
                whereString.append(" AND CITY= '" + literal(searchSrt.getCity()) + "'");
            }
            if (null != searchSrt.getStateCd()) {
                whereString.append(" AND STATE_CD= '" + literal(searchSrt.getStateCd())
                        + "'");
            }
            if (null != searchSrt.getCountryCd()) {
                whereString.append(" AND COUNTRY_CD= '"
                        + literal(searchSrt.getCountryCd()) + "'");
            }
            if (null != searchSrt.getZipCode5()) {
                whereString.append(" AND ZIP_CODE5= '"
                        + literal(searchSrt.getZipCode5()) + "'");
            }

            // This is appended whatever the criteria, so this search returns only rows whose
            // HIST_NAV_IND is S or P.
            whereString.append(" AND HIST_NAV_IND IN ('S','P') ");

            Map<String, Object> args = new HashMap<String, Object>();
            // The clause text carries no WHERE keyword, and the inherited getAll receives it
            // through this key.
            args.put("READY_WHERE_CLAUSE",
                    whereString.toString());
            /**
             * Adding Where Clause End
             */
            Collection<VEmpAddDetailsCargo> coll = getAll(args);

            // The array is sized from the collection, so no matches give a zero-length array.
            VEmpAddDetailsCargo[] colrows = new VEmpAddDetailsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * This method is used to find V_EMP_ADD_DETAILS by EMPLYR SEQUENCE_NUM
     * 
     * @param searchSrt VEmpAddDetailsCargo
     */
    public VEmpAddDetailsCargo[] findByEmplyrFEIN(int maxRow,
            VEmpAddDetailsCargo searchSrt)
                                          throws GenericRunTimeException {
        try {
            StringBuilder whereString = new StringBuilder();
            // This filters on SEQUENCE_NUM, not FEIN, and adds no HIST_NAV_IND condition. The
            // number goes in unquoted, so a sequence number of 42 yields " SEQUENCE_NUM= 42".
            whereString.append(" SEQUENCE_NUM= " + searchSrt.getSequenceNum());

            Map<String, Object> args = new HashMap<String, Object>();
            args.put("READY_WHERE_CLAUSE",
                    whereString.toString());
            /**
             * Adding Where Clause End
             */
            Collection<VEmpAddDetailsCargo> coll = getAll(args);

            VEmpAddDetailsCargo[] colrows = new VEmpAddDetailsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * This method is used to find V_EMP_ADD_DETAILS by EMP_ID
     * 
     * @param searchSrt VEmpAddDetailsCargo
     */
    public VEmpAddDetailsCargo[] findByEmplyrId(int maxRow,
            VEmpAddDetailsCargo searchSrt)
                                          throws GenericRunTimeException {
        try {
            StringBuilder whereString = new StringBuilder();
            // The id is quoted and escaped as text, so EMP_ID is compared as a string. No
            // HIST_NAV_IND condition is added, so every matching row comes back.
            whereString.append(" EMP_ID= '" + literal(searchSrt.getEmpId()) + "' ");

            Map<String, Object> args = new HashMap<String, Object>();
            args.put("READY_WHERE_CLAUSE",
                    whereString.toString());
            /**
             * Adding Where Clause End
             */
            Collection<VEmpAddDetailsCargo> coll = getAll(args);

            VEmpAddDetailsCargo[] colrows = new VEmpAddDetailsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * This method is used to find V_EMP_ADD_DETAILS by EMP_ADDR_ID
     * 
     * @param searchSrt VEmpAddDetailsCargo
     */
    public VEmpAddDetailsCargo[] findByEmpAddrId(int maxRow,
            VEmpAddDetailsCargo searchSrt)
                                          throws GenericRunTimeException {
        try {
            StringBuilder whereString = new StringBuilder();
            // EMP_ADDR_ID is inserted unquoted as a number; for example, 7 gives " EMP_ADDR_ID
            // =7".
            whereString.append(" EMP_ADDR_ID =" + searchSrt.getEmpAddrId());
            Map<String, Object> args = new HashMap<String, Object>();
            args.put("READY_WHERE_CLAUSE",
                    whereString.toString());
            /**
             * Adding Where Clause End
             */
            Collection<VEmpAddDetailsCargo> coll = getAll(args);

            VEmpAddDetailsCargo[] colrows = new VEmpAddDetailsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
}
