/*
 * Finds SspStgRefMapping cargos by a name and code pair, either the SSP pair or the WP pair of the
 * given cargo. Each finder writes both values as quoted SQL string literals into a ready-made
 * where clause, passing them through escapeLiteral first, and hands the clause to the inherited
 * getAll under READY_WHERE_CLAUSE. Any exception, checked or not, is rethrown as a
 * GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SspStgRefMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.SspStgRefMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SspStgRefMappingDAO extends SspStgRefMappingGenDAO {

    public SspStgRefMappingCargo [] findbySSPRTCODE(int maxRows,SspStgRefMappingCargo cargo
            ) throws GenericRunTimeException{
            try{
                StringBuilder whereClause = new StringBuilder();
                 // A name of A'B becomes SSP_RT_NM= 'A''B'. A null name makes the clause compare
                 // against the text 'null', because concatenating null prints null.
                 whereClause.append(" SSP_RT_NM= '"+escapeLiteral(cargo.getSspRtNm())+"'");
                 whereClause.append(" AND SSP_RT_CD= '"+escapeLiteral(cargo.getSspRtCd())+"'");


             Map<String, Object> map = new HashMap<String, Object>();
             map.put("READY_WHERE_CLAUSE", whereClause.toString());

                Collection<SspStgRefMappingCargo> coll = getAll(map);
              SspStgRefMappingCargo[] colrows = new SspStgRefMappingCargo[coll.size()];
                coll.toArray(colrows);
                return  colrows;

            }catch(Exception e){
                throw new GenericRunTimeException(e.getMessage(),e);
            }


        }
    public SspStgRefMappingCargo [] findbyWPRTCODE(int maxRows,SspStgRefMappingCargo cargo
            ) throws GenericRunTimeException{
            try{
                StringBuilder whereClause = new StringBuilder();
                 // Same pattern as the SSP finder, applied to the WP name and code fields.
                 whereClause.append(" WP_RT_NM= '"+escapeLiteral(cargo.getWpRtNm())+"'");
                 whereClause.append(" AND WP_RT_CD= '"+escapeLiteral(cargo.getWpRtCd())+"'");


             Map<String, Object> map = new HashMap<String, Object>();
             map.put("READY_WHERE_CLAUSE", whereClause.toString());

                Collection<SspStgRefMappingCargo> coll = getAll(map);
              SspStgRefMappingCargo[] colrows = new SspStgRefMappingCargo[coll.size()];
                coll.toArray(colrows);
                return  colrows;

            }catch(Exception e){
                throw new GenericRunTimeException(e.getMessage(),e);
            }


        }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeLiteral(String value) {
        // For A'B it returns A''B; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

}
