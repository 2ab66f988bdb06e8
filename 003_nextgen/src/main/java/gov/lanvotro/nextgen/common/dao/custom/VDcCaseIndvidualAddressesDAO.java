/*
 * Offers finders over case individual addresses. Each one builds a WHERE clause from fields of a
 * cargo or from given ids and puts it in a map under READY_WHERE_CLAUSE. getReturnCargo then runs
 * the map through the inherited getAll query and returns the rows as an array. String values pass
 * through escapeLiteral before they are quoted, and numeric ids go into the text directly. Any
 * exception is rethrown as GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvidualAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseIndvidualAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcCaseIndvidualAddressesDAO extends VDcCaseIndvidualAddressesGenDAO {
    /**
     *
     * @return the matching cargo rows
     * @param map query criteria
     */
    private VDcCaseIndvidualAddressesCargo[] getReturnCargo(Map<String, Object> map)
            throws Exception
    {
        //Query the database
        Collection<VDcCaseIndvidualAddressesCargo> v = getAll(map);
        //Return the cargo
        VDcCaseIndvidualAddressesCargo[] cargo = new VDcCaseIndvidualAddressesCargo[v.size()];
        v.toArray(cargo);
        return cargo;
    }

    /**
     * Doubles single quotes so a value can be placed inside a SQL string literal.
     */
    private static String escapeLiteral(Object value) {
        // For example, O'Hara becomes O''Hara. String.valueOf turns null into the four letters
        // null, which is why findByAddressCounty checks for null itself before calling this.
        return String.valueOf(value).replace("'", "''");
    }


    /**
     *
     * @return the matching cargo rows
     * @param maxRows
     * @param  cargo
     */
    public VDcCaseIndvidualAddressesCargo[] findByAddressCounty(int maxRows, VDcCaseIndvidualAddressesCargo cargo)
            throws GenericRunTimeException  {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder builder = new StringBuilder();
            Object county = cargo.getAddrCountyCd();
            // When the county is null, the clause reads "(ADDR_COUNTY = NULL OR NULL IS NULL)",
            // which is true for every row, so only the active and history filters apply. A county
            // such as X1 gives "(ADDR_COUNTY = 'X1' OR 'X1' IS NULL)", which matches only rows
            // with that county.
            String countyLiteral = county == null ? "NULL" : "'" + escapeLiteral(county) + "'";
            builder.append(" (")
                    .append("(ADDR_COUNTY = ")
                    .append(countyLiteral).append(" OR ")
                    .append(countyLiteral).append(" IS NULL )")
                    .append(" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P')")
                    .append(")");

            map.put("READY_WHERE_CLAUSE", builder.toString());
            return getReturnCargo(map);
        }
        catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }


    /**
     *
     * @return the matching cargo rows
     * @param maxRows
     * @param  indvId
     */
    public VDcCaseIndvidualAddressesCargo[] findByIndividuals(int maxRows, long[] indvId)
            throws GenericRunTimeException  {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");

            // Joins the ids with commas and puts no comma after the last one; for example, {3, 7,
            // 9} gives "INDV_ID IN (3,7,9".
            for(int i=0;i<indvId.length;i++) {
                clause.append(indvId[i]);

                if (i+1!=indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(") AND V_DC_CASE_INDVIDUAL_ADDRESSES.T1_HIST_NAV_IND IN ('S','P')")
                    .append("AND ACTIVE_IN_CASE_SW = 'Y' ");


            // The ORDER BY is added to the clause text itself, after the filters.
            String sqlString = clause.toString() + " ORDER BY INDV_ID";
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        }
        catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }


	/**
     *
     * @return the matching cargo rows
     * @param maxRows
     * @param  cargo
     */
    public VDcCaseIndvidualAddressesCargo[] findByIndividualAddrType(int maxRows, VDcCaseIndvidualAddressesCargo cargo)
            throws GenericRunTimeException  {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The individual id is numeric and goes in as it is, while the address type code is
            // escaped and then quoted.
            String sqlString = "  (INDV_ID = " + cargo.getIndvId() +  " AND ADDR_TYPE_CD = '" + escapeLiteral(cargo.getAddrTypeCd()) + "')";

            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        }
        catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
/**
 *
 * @return the matching cargo rows
 * @param maxRows
 * @param cargo
 */
public VDcCaseIndvidualAddressesCargo[] findByIndividualId(int maxRows, VDcCaseIndvidualAddressesCargo cargo)
        throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {
        // Matches only address type 'PA' rows for the individual where both T1 and T2 end dates
        // are null.
        String sqlString = "  INDV_ID=" + cargo.getIndvId() + " AND T1_EFF_END_DT IS NULL AND T2_EFF_END_DT IS NULL AND ADDR_TYPE_CD = 'PA'";

        map.put("READY_WHERE_CLAUSE", sqlString);

        return getReturnCargo(map);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }


}
    public VDcCaseIndvidualAddressesCargo[] findByIndividualIdCaseNum(int maxRows, VDcCaseIndvidualAddressesCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Both the individual id and the case number come from the cargo. Only 'PA' or 'MA'
            // address rows with history indicator S or P and no end dates match.
            String sqlString = "INDV_ID=" + cargo.getIndvId() + " AND T1_CASE_NUM = " +cargo.getT1CaseNum()+ " AND T1_HIST_NAV_IND IN ('S','P')AND T1_EFF_END_DT IS NULL AND T2_EFF_END_DT IS NULL AND ADDR_TYPE_CD IN( 'PA','MA')";

            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


public VDcCaseIndvidualAddressesCargo[] findByIndvZip(int maxRows, VDcCaseIndvidualAddressesCargo cargo)
       throws GenericRunTimeException {
   Map<String, Object> map = new HashMap<String, Object>();
   try {
       // The ZIP value is escaped and quoted, so a value like 12345 is compared as the text
       // '12345'.
       String sqlString = "  INDV_ID = " + cargo.getIndvId() + " AND ADDR_ZIP5 = '" + escapeLiteral(cargo.getAddrZip5()) + "'";

       map.put("READY_WHERE_CLAUSE", sqlString);

       return getReturnCargo(map);
   }
   catch (Exception ex) {
       throw new GenericRunTimeException(ex.getMessage(), ex);
   }
}
}
