/*
 * Looks up child-support good-cause records and returns them as cargo arrays. Most finders fill a
 * map with column names and cargo values, or with finished where or order-by text, and pass it to
 * the inherited getAll through the shared private getReturnCargo. getReturnCargo copies the
 * resulting collection into an array of matching size. findByCaseIndv instead runs its own join
 * SQL with a bound case number and fills one cargo per result row. Checked exceptions from the
 * data layer are rethrown as GenericRunTimeException with the same message and cause. The class
 * keeps no fields, so its calls share no state and need no particular order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCauseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcChildSuppGoodCauseGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcChildSuppGoodCauseDAO extends DcChildSuppGoodCauseGenDAO {
    /**
    * getReturnCargo
    *
    * @param   map
    *
    * @return  DcChildSuppGoodCauseCargo[]
    */
    private DcChildSuppGoodCauseCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        //To return an arrary of cargos if there are more than one;
        Collection<DcChildSuppGoodCauseCargo> coll = getAll(map);
        // The array is sized from the collection so toArray fills it in place; a collection with
        // no elements gives a zero-length array.
        DcChildSuppGoodCauseCargo[] colrows = new DcChildSuppGoodCauseCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Builds a dynamic where clause from the given records, each a comma-separated
     * "absent parent seq num, child indv id, custodial parent indv id" trio, and returns
     * the matching records ordered by child.
     *
     * @param maxRows
     * @param goodCauseRecords
     *
     * @return DcChildSuppGoodCauseCargo[]
     */
    public DcChildSuppGoodCauseCargo[] findByDetails(int maxRows, List goodCauseRecords) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String record = "";
        StringBuffer condition = new StringBuffer();

        String[] vals = null;
        try {
            // A null list skips the loop and leaves the condition empty, so the stored clause
            // holds only the ORDER BY text.
            if (goodCauseRecords != null) {
                for (int i = 0; i < goodCauseRecords.size(); i++) {
                    record = (String) goodCauseRecords.get(i);
                    // Each record must hold at least three comma-separated numbers: position 0 is
                    // the absent parent sequence number, 1 the child individual id and 2 the
                    // custodial parent individual id. Fewer fields throw
                    // ArrayIndexOutOfBoundsException and non-numeric ones throw
                    // NumberFormatException; the catch below wraps neither.
                    vals = record.split(",");

                    // OR goes before every term except the first, so the terms join into one
                    // disjunction.
                    if (i > 0) {
                        condition.append(" OR ");
                    }

                    long absentParentSeqNum = Long.parseLong(vals[0].trim());
                    long childIndvId = Long.parseLong(vals[1].trim());
                    long custodialParentIndvId = Long.parseLong(vals[2].trim());

                    // For records "3, 101, 202" and "4,105,206" the condition becomes
                    // (ABSENT_PARENT_SEQ_NUM = 3 AND CHILD_INDV_ID = 101 AND
                    // CUSTODIAL_PARENT_INDV_ID = 202) OR (ABSENT_PARENT_SEQ_NUM = 4 AND
                    // CHILD_INDV_ID = 105 AND CUSTODIAL_PARENT_INDV_ID = 206); trim lets spaces
                    // around the commas through.
                    condition.append("(ABSENT_PARENT_SEQ_NUM = " + absentParentSeqNum + " AND CHILD_INDV_ID = " + childIndvId +
                        " AND CUSTODIAL_PARENT_INDV_ID = " + custodialParentIndvId + ")");
                }
            }

            // The ordering by child is appended to the joined condition, and the whole text goes
            // into the map under READY_WHERE_CLAUSE for getAll.
            StringBuffer clause = new StringBuffer(condition + "ORDER BY CHILD_INDV_ID");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
    * findByCaseIndv
    * This method retreives the records from DC_CHILD_SUPP_GOOD_CAUSE table for the case
    *
    * @param      maxRows
    * @param      lCaseNum - case number
    * 
    * @return                                 DcChildSuppGoodCauseCargo[]     
    */
    public DcChildSuppGoodCauseCargo[] findByCaseIndv(int maxRows, long lCaseNum ) throws GenericRunTimeException {

      try  { 
        // Joins each good-cause record to the case-individual rows of its custodial parent and
        // keeps rows whose HIST_NAV_IND is S or P for the given case. A record appears once per
        // matching case-individual row, in no set order, with its ROWID selected alongside its
        // columns.
        String sqlString="SELECT A.*,A.ROWID " +
                         "  FROM  DC_CHILD_SUPP_GOOD_CAUSE A, DC_CASE_INDIVIDUAL B " +
                         "  WHERE  A.CUSTODIAL_PARENT_INDV_ID = B.INDV_ID AND B.HIST_NAV_IND IN ('S','P') AND B.CASE_NUM =? ";
           List<Object> params = new ArrayList<Object>();
           // The case number is bound to the single ? placeholder rather than written into the SQL
           // text.
           params.add(lCaseNum);

           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);

            Collection<Map<String, Object>> results = command.execute();
            List<DcChildSuppGoodCauseCargo> resultList = new ArrayList<DcChildSuppGoodCauseCargo>();
            // One populator using CargoPropertyMapper is built once and reused to copy each row's
            // column map onto a new cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for(Map<String, Object> result : results){
                DcChildSuppGoodCauseCargo newCargo = new DcChildSuppGoodCauseCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcChildSuppGoodCauseCargo[] colrows = new DcChildSuppGoodCauseCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;
        }   catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(),e);
        }    	

    }

    /**
    * findByCreateDt
    * This method retreives the records from DC_CHILD_SUPP_GOOD_CAUSE table created on the cargo's create date
    *
    * @param      maxRows
    * @param      cargo  
    * 
    * @return                                 DcChildSuppGoodCauseCargo[]     
    */
    public DcChildSuppGoodCauseCargo[] findByCreateDt(int maxRows, DcChildSuppGoodCauseCargo cargo) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
     try  { 
        // TRUNC drops the time part, so any record created on the same day as the cargo's create
        // date matches; results are ordered by the trio columns. Because the catch takes any
        // Exception, a null cargo or a date formatting failure is also rethrown as
        // GenericRunTimeException.
        String whereClause =
            "TRUNC(CREATE_DT) =" + DateFormatter.getDateForWhereClause(cargo.getCreateDt()) + " ORDER BY ABSENT_PARENT_SEQ_NUM, CUSTODIAL_PARENT_INDV_ID, CHILD_INDV_ID ";

        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
    }   catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
     }    	
    }

    /**
     * findByAllGCRecords
     * This method retreives all the records from DC_CHILD_SUPP_GOOD_CAUSE table ordered by trio
     *
     * @param      maxRows
     * @param      cargo
     *
     * @return                                 DcChildSuppGoodCauseCargo[]
     */
    public DcChildSuppGoodCauseCargo[] findByAllGCRecords(int maxRows, DcChildSuppGoodCauseCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The map carries no column values and no where text, only the ordering by absent
            // parent, custodial parent and child.
            map.put("ORDER_BY_CLAUSE", " ORDER BY ABSENT_PARENT_SEQ_NUM, CUSTODIAL_PARENT_INDV_ID, CHILD_INDV_ID");

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcChildSuppGoodCauseCargo[] findByTrioOnly(int maxRows, DcChildSuppGoodCauseCargo cargo) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
     try  { 
       // Matches the trio whose good-cause period covers the claim date: the period begins on or
       // before that date and ends on or after it, and a null end date counts as still open. For
       // example, a record that began on the claim date and has no end date matches.
       String whereClause =
            "ABSENT_PARENT_SEQ_NUM =" + cargo.getAbsentParentSeqNum() + " AND CUSTODIAL_PARENT_INDV_ID =" +
            cargo.getCustodialParentIndvId() + " AND CHILD_INDV_ID =" + cargo.getChildIndvId() +
            " AND GOOD_CAUSE_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(cargo.getGoodCauseClaimDt()) +
            "  AND (GOOD_CAUSE_END_DT >=" + DateFormatter.getDateForWhereClause(cargo.getGoodCauseClaimDt()) +
            "  OR GOOD_CAUSE_END_DT IS NULL) ";

       map.put("READY_WHERE_CLAUSE", whereClause);
       return getReturnCargo(map);
    }   catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
     }    	
    }

    public DcChildSuppGoodCauseCargo[] findByGCSeqNumOnly(int maxRows, DcChildSuppGoodCauseCargo cargo) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
     try  { 
        // Only the good-cause sequence number is put, so the lookup rests on that single column.
        map.put("GOOD_CAUSE_SEQ_NUM", cargo.getGoodCauseSeqNum());
        return getReturnCargo(map);
    }   catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
     }    	
    }
    
    /**
     * This will return the GoodCause data for a matching trio and status code = 'PN' 
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcChildSuppGoodCauseCargo[] findByTrioWithPN(int maxRows, DcChildSuppGoodCauseCargo cargo) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
       try { 
           map.put("ABSENT_PARENT_SEQ_NUM"     , cargo.getAbsentParentSeqNum());
           map.put("CUSTODIAL_PARENT_INDV_ID"  , cargo.getCustodialParentIndvId());
           map.put("CHILD_INDV_ID"             , cargo.getChildIndvId());
           // The status is fixed to PN in addition to the three trio values.
           map.put("GOOD_CAUSE_STATUS_CD"      , "PN");
        return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }    	
    }
    
    /**
     * This will return the GoodCause data for a matching trio 
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcChildSuppGoodCauseCargo[] findByTrios(int maxRows, DcChildSuppGoodCauseCargo cargo) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
       try { 
           // Uses the same trio keys as findByTrioWithPN but adds no status entry, so records of
           // any status are returned.
           map.put("ABSENT_PARENT_SEQ_NUM"     , cargo.getAbsentParentSeqNum());
           map.put("CUSTODIAL_PARENT_INDV_ID"  , cargo.getCustodialParentIndvId());
           map.put("CHILD_INDV_ID"             , cargo.getChildIndvId());
        return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }    	
    }

}
