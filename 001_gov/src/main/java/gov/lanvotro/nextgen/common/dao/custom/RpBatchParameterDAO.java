/*
 * Extends the generated batch-parameter DAO with finders for batch groups and their parameters.
 * Key lookups go through getAll with a column filter. The sequence, distinct-group and
 * duplicate-group finders run raw SQL through getSqlCommand and build cargos that hold only
 * batchGroup, converted from a BigDecimal column. Those raw finders return null instead of an
 * empty array when no row comes back, and only CheckedApplicationException is rewrapped as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RpBatchParameterCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpBatchParameterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RpBatchParameterDAO extends RpBatchParameterGenDAO {
    private RpBatchParameterCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        RpBatchParameterCargo[] colrows = new RpBatchParameterCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // The next sequence value is handed back in the batchGroup field.
    public RpBatchParameterCargo[] findByMaxSeqNo(int maxRows, RpBatchParameterCargo cargo) throws GenericRunTimeException {
        RpBatchParameterCargo[] colrows = null;
        try {
            // NEXTVAL advances the sequence on every call, so each call uses up a value even if
            // the caller discards it. DUAL yields one row, so the array normally holds a single
            // cargo.
            String clause = "SELECT RP_BATCH_PARAMETER_1SQ.NEXTVAL NEXT_SEQ FROM DUAL";
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
            if (!results.isEmpty()) {
                for (Map<String,Object> result : results) {
                	// The value is converted through its text, so 42 becomes 42L. Runtime errors
                	// here, such as a null value, are not caught by the checked-exception handler.
                	BigDecimal rs = (BigDecimal) result.get("NEXT_SEQ");
                
                    RpBatchParameterCargo row = new RpBatchParameterCargo();
                    row.setBatchGroup(Long.parseLong(rs.toString()));
                    v.add(row);
                }

                colrows = new RpBatchParameterCargo[v.size()];
                v.toArray(colrows);
            }
            return (colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Does the same batch-group lookup as RpBatchGroupDAO but returns parameter rows; no match
     * gives an empty array.
     */
    public RpBatchParameterCargo[] findByBatchGroup(int maxRows, RpBatchParameterCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("BATCH_GROUP", cargo.getBatchGroup());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public RpBatchParameterCargo[] findByNoKey(int maxRows, RpBatchParameterCargo cargo) throws GenericRunTimeException {
        RpBatchParameterCargo[] colrows = null;
        try {
            // Each distinct group becomes one cargo with only batchGroup set. With no ORDER BY,
            // the order of the groups is not fixed, and an empty table gives null.
            String clause = "SELECT DISTINCT BATCH_GROUP FROM RP_BATCH_PARAMETER";
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
            if (!results.isEmpty()) {
                for (Map<String,Object> result : results) {
                    BigDecimal rs = (BigDecimal) result.get("BATCH_GROUP");
  
                    RpBatchParameterCargo row = new RpBatchParameterCargo();
                    row.setBatchGroup(Long.parseLong(rs.toString()));
                    v.add(row);
                }

                colrows = new RpBatchParameterCargo[v.size()];
                v.toArray(colrows);
            }
            return (colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    // createUserId carries the parameter id list and batchGroup the expected parameter count.
    public RpBatchParameterCargo[] findByBatchGroupDuplicates(int maxRows, RpBatchParameterCargo cargo) throws GenericRunTimeException {
        RpBatchParameterCargo[] colrows = null;
        try {
            // Finds groups whose total row count equals N and that also have exactly N rows with a
            // parameter_id in the list. With list 5,7 and N of 2, a group holding 5 and 7 matches,
            // while groups holding 5,7,9 or only 5 are dropped. The list is pasted in verbatim, so
            // it must already be comma-separated SQL values.
            String clause = "select batch_group from RP_BATCH_PARAMETER where parameter_id in (" + cargo.getCreateUserId()
                    + ") and batch_group in (select batch_group  from RP_BATCH_PARAMETER group by batch_group having count(*) =" + cargo.getBatchGroup()
                    + ") group by batch_group having count(*) =" + cargo.getBatchGroup();
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
            if (!results.isEmpty()) {
                for (Map<String,Object> result : results) {
                    BigDecimal rs = (BigDecimal) result.get("BATCH_GROUP");
         

                    RpBatchParameterCargo row = new RpBatchParameterCargo();
                    row.setBatchGroup(Long.parseLong(rs.toString()));
                    v.add(row);
                }

                colrows = new RpBatchParameterCargo[v.size()];
                v.toArray(colrows);
            }
            return (colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    public RpBatchParameterCargo[] findByParameterId(int maxRows, RpBatchParameterCargo cargo)
               throws GenericRunTimeException {
           Map map = new HashMap();
           try {
               // Filters on the parameter id taken from the cargo and returns the matching rows as
               // an array, which is empty when none match.
               map.put("PARAMETER_ID", cargo.getParameterId());
               return getReturnCargo(map);
           } catch (CheckedApplicationException e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       }

}
