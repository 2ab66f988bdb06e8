/*
 * Reads eligibility rows from the view V_ED_ELIGIBILITY_INDV for one case number and one
 * individual, and turns each row into an InOPISndElibDetailsCargo. All four methods follow the
 * same steps. Each builds the SQL text with the case number and individual id embedded as quoted
 * literals, and binds the as-of timestamp as the only ? parameter. It then runs the query through
 * an SQLCommand on a new ApplicationConnectionFactory and fills one cargo per row with a
 * DefaultPropertyPopulator that uses a CargoPropertyMapper. The class has no fields, so calls
 * share no state and may come in any order. Checked framework errors are logged and rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InOPISndElibDetailsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InOPISndElibDetailsDAO
{
    public InOPISndElibDetailsDAO() {}

    /**
     * Returns 'TF' rows with assistance type 'TP01', group status 'AP', current indicator 'A',
     * participation status 'EA' or 'EC' and DELETE_SW 'N', whose payment end date is on or after
     * asOfDtTimestamp or is open. The rows come back in ascending payment begin date order, and
     * begindate and enddate come from the t1 eligibility columns.
     */
    public InOPISndElibDetailsCargo[] getTFElibDetailsForOpi(long indvId,long caseNum,
                                                                      Timestamp asOfDtTimestamp)
    {
        // Replaced on every normal return; a query with no rows yields a zero-length array, not
        // null.
        InOPISndElibDetailsCargo[] elibDetailsArray = null;

        // The aliases casenum, estatus, program, begindate, enddate and cgstatus become the keys
        // of each result map, and the populator fills cargo properties from them. Renaming an
        // alias changes which property gets filled. caseNum and indvId are concatenated inside
        // quotes, so caseNum 1234 produces t1_case_num='1234'.
        String sqlQuery = "SELECT t1_case_num casenum,indv_id,part_status_cd estatus,"+
                "PROGRAM_CD program,  t1_eligibility_beg_dt begindate, t1_eligibility_end_dt enddate, " +
                "cg_status_cd cgstatus "+
                " FROM V_ED_ELIGIBILITY_INDV  "+
                " WHERE CG_STATUS_CD IN ('AP') "+
                "AND CURRENT_ELIG_IND IN ('A') "+
                " AND PROGRAM_CD IN ('TF') and TYPE_OF_ASSISTANCE_CD IN ('TP01') AND DELETE_SW = 'N' and part_status_cd in ('EA','EC') "+
                "AND (PAYMENT_END_DT >= ? or payment_end_dt is null) "+
                "AND t1_case_num='" + caseNum + "' and indv_id='" + indvId + "'" + 
                " ORDER BY payment_beg_dt asc" ;

        // Holds exactly one value, bound to the single ? in the payment end date test; adding a
        // placeholder needs a matching entry in the same position.
        List<Object> parms = new ArrayList<Object>();
        parms.add(asOfDtTimestamp);
  
try
{
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();
        
        List<InOPISndElibDetailsCargo> resultList=new ArrayList<InOPISndElibDetailsCargo>();
        
        // One populator with the cargo mapper is built per call and reused for every row.
        DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for(Map<String,Object> result:results)
        {
            InOPISndElibDetailsCargo elibDetailsCargo=new InOPISndElibDetailsCargo();
            // Copies the row map's values into the fresh cargo through the mapper, so each row
            // gives one independent cargo.
            ObjectPopulator populator = new ObjectPopulator(result, elibDetailsCargo,cargoPopulator);
            populator.execute();
            resultList.add(elibDetailsCargo);
        }
        // Because the array is sized exactly to the list, List.toArray fills this same array
        // instead of allocating a new one.
        elibDetailsArray = new InOPISndElibDetailsCargo[resultList.size()];
        resultList.toArray(elibDetailsArray);
} catch(CheckedApplicationException e)
        {
            // Logs the message at level 4 before wrapping. Callers receive an unchecked exception
            // that keeps the original as its cause.
            FwLogger4J.getInstance().log("exception",4,e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return elibDetailsArray;
    }
/**
 * Same as the TF query except that it filters program_cd = 'FS' and applies no assistance type
 * filter. It keeps the 'AP' group status, the 'EA'/'EC' participation filter and the t1 dates.
 */
public InOPISndElibDetailsCargo[] getFSElibDetailsForOpi(long indvId,long caseNum,
                                                                      Timestamp asOfDtTimestamp)
    {
        InOPISndElibDetailsCargo[] elibDetailsArray = null;

        String sqlQuery = "SELECT t1_case_num casenum,indv_id,part_status_cd estatus,"+
                "PROGRAM_CD program,  t1_eligibility_beg_dt begindate, t1_eligibility_end_dt enddate, " +
                "cg_status_cd cgstatus "+
                " FROM V_ED_ELIGIBILITY_INDV  "+
                " WHERE CG_STATUS_CD IN ('AP') "+
                "AND CURRENT_ELIG_IND IN ('A') "+
                " AND program_cd = 'FS' AND DELETE_SW = 'N' and part_status_cd in ('EA','EC') "+
                "AND (PAYMENT_END_DT >=  ? or payment_end_dt is null) "+
                "AND t1_case_num='" + caseNum + "' and indv_id='" + indvId + "'" + 
                " ORDER BY payment_beg_dt asc" ;

        List<Object> parms = new ArrayList<Object>();
        parms.add(asOfDtTimestamp);
  
try
{
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();
        
        List<InOPISndElibDetailsCargo> resultList=new ArrayList<InOPISndElibDetailsCargo>();
        
        DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for(Map<String,Object> result:results)
        {
            InOPISndElibDetailsCargo elibDetailsCargo=new InOPISndElibDetailsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, elibDetailsCargo,cargoPopulator);
            populator.execute();
            resultList.add(elibDetailsCargo);
        }
        elibDetailsArray = new InOPISndElibDetailsCargo[resultList.size()];
        resultList.toArray(elibDetailsArray);

} catch(CheckedApplicationException e)
        {
            FwLogger4J.getInstance().log("exception",4,e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return elibDetailsArray;
    }

    /**
     * Differs from the TF query in three ways: begindate and enddate come from the t2 eligibility
     * columns, group status may be 'AP' or 'TN', and no participation status filter applies. The
     * 'TP01' and payment end date conditions still hold.
     */
    public InOPISndElibDetailsCargo[] getUpdatedTFElibDetailsForOpi(long indvId,long caseNum,
                                                                             Timestamp asOfDtTimestamp)
    {
        InOPISndElibDetailsCargo[] elibDetailsArray = null;


        // Aliasing the t2 columns to begindate and enddate puts them in the same cargo properties
        // that the t1 queries fill, so callers read both through one shape.
        String sqlQuery =
                "SELECT t1_case_num casenum,indv_id, part_status_cd estatus,"+
                "PROGRAM_CD program,  t2_eligibility_beg_dt begindate, t2_eligibility_end_dt enddate, "+
                "cg_status_cd cgstatus "+
                "FROM V_ED_ELIGIBILITY_INDV "+
                " WHERE CG_STATUS_CD IN ('AP', 'TN') "+
                " AND CURRENT_ELIG_IND IN ('A') "+
                " AND PROGRAM_CD IN ('TF') " +
                " AND DELETE_SW = 'N'"+
                "   AND TYPE_OF_ASSISTANCE_CD IN ('TP01') " +
                " AND (PAYMENT_END_DT>= ?  OR PAYMENT_END_DT IS NULL) and  t1_case_num='" + caseNum + "' and indv_id='" + indvId + "'" + " ORDER BY payment_beg_dt asc";

        List<Object> parms = new ArrayList<Object>();
        parms.add(asOfDtTimestamp);
try
{
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();
        
        List<InOPISndElibDetailsCargo> resultList=new ArrayList<InOPISndElibDetailsCargo>();
        
        DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for(Map<String,Object> result:results)
        {
            InOPISndElibDetailsCargo elibDetailsCargo=new InOPISndElibDetailsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, elibDetailsCargo,cargoPopulator);
            populator.execute();
            resultList.add(elibDetailsCargo);
        }
        elibDetailsArray = new InOPISndElibDetailsCargo[resultList.size()];
        resultList.toArray(elibDetailsArray);

} catch(CheckedApplicationException e)
        {
            FwLogger4J.getInstance().log("exception",4,e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return elibDetailsArray;
    }


    /**
     * FS counterpart of the updated TF query: t2 dates, group status 'AP' or 'TN', no assistance
     * type or participation status filter.
     */
    public InOPISndElibDetailsCargo[] getUpdatedFSElibDetailsForOpi(long indvId,long caseNum,
                                                                             Timestamp asOfDtTimestamp)
    {
        InOPISndElibDetailsCargo[] elibDetailsArray = null;


        String sqlQuery =
                "SELECT t1_case_num casenum,indv_id, part_status_cd estatus,"+
                "PROGRAM_CD program,  t2_eligibility_beg_dt begindate, t2_eligibility_end_dt enddate, "+
                "cg_status_cd cgstatus "+
                "FROM V_ED_ELIGIBILITY_INDV "+
                " WHERE CG_STATUS_CD IN ('AP', 'TN') "+
                " AND CURRENT_ELIG_IND IN ('A') "+
                " AND PROGRAM_CD ='FS' " +
                " AND DELETE_SW = 'N'"+
                "   AND (PAYMENT_END_DT>=  ?  OR PAYMENT_END_DT IS NULL) and  t1_case_num='" + caseNum + "' and indv_id='" + indvId + "'" + " ORDER BY payment_beg_dt asc";

        List<Object> parms = new ArrayList<Object>();
        parms.add(asOfDtTimestamp);
// On any CheckedApplicationException from the command or the populator, the whole call fails; no
// partial array is returned.
try
{
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();
        
        List<InOPISndElibDetailsCargo> resultList=new ArrayList<InOPISndElibDetailsCargo>();
        
        DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for(Map<String,Object> result:results)
        {
            InOPISndElibDetailsCargo elibDetailsCargo=new InOPISndElibDetailsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, elibDetailsCargo,cargoPopulator);
            populator.execute();
            resultList.add(elibDetailsCargo);
        }
        elibDetailsArray = new InOPISndElibDetailsCargo[resultList.size()];
        resultList.toArray(elibDetailsArray);

} catch(CheckedApplicationException e)
        {
            FwLogger4J.getInstance().log("exception",4,e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return elibDetailsArray;
    }
}
