/*
 * Reads Medicare detail rows and returns them as arrays of VMedicareDetailsCargo, building on the
 * generated DAO it extends. Two finders build a ready-made where clause, put it under the
 * "READY_WHERE_CLAUSE" key and pass it to the inherited getAll. The third runs its own joined
 * query through SQLCommand and fills one cargo from each result row. Failures reach callers as the
 * unchecked GenericRunTimeException, with the original exception kept as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMedicareDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMedicareDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMedicareDetailsDAO extends VMedicareDetailsGenDAO  {
    /**
     * Shared by the two where-clause finders, which log each checked failure before rethrowing it.
     */
    private static ILog logger=FwLogger4J.getInstance();

    /**
     * Copies the inherited getAll result into an array sized to the collection, so an empty result
     * gives a zero-length array rather than null.
     */
    private VMedicareDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
      Collection<VMedicareDetailsCargo> coll = getAll(map);
      VMedicareDetailsCargo[] colrows = new VMedicareDetailsCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
      }
    
    /**
     * Method findByMdcrAndBnftMnth
     * @param maxRows
     * @param aSearch
     * @return VMedicareDetailsCargo[]
     * @throws GenericRunTimeException
     */
    public VMedicareDetailsCargo[] findByMdcrAndBnftMnth(int maxRows, VMedicareDetailsCargo aSearch)
    throws GenericRunTimeException, ParseException {
    try{
      Map<String, Object> searchMap = new HashMap<String, Object>();
      // Overlap test: a detail row matches when it begins on or before the search end date and
      // either ends on or after the search begin date or has no end date. For a search of Jan 1 to
      // Mar 31, a row running from Feb 1 with no end matches, and a row ending Jan 15 matches, but
      // a row starting Apr 1 does not.
      String whereClause = "MDCR_ID_SEQ = " + aSearch.getMdcrIdSeq() + 
                           " AND MDCR_APPL_SEQ = " + aSearch.getMdcrApplSeq() + 
                           " AND MEDICARE_DETAIL_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(aSearch.getMedicareDetailEndDt()) +
                           " AND ((MEDICARE_DETAIL_END_DT >= " + DateFormatter.getDateForWhereClause(aSearch.getMedicareDetailBeginDt()) + ")" +
                           " OR (MEDICARE_DETAIL_END_DT IS NULL))";
           searchMap.put("READY_WHERE_CLAUSE",whereClause);
      return getReturnCargo(searchMap);
    }  catch (CheckedApplicationException e) {
      // Logs at level 4, then wraps the checked exception so callers need not declare it.
      logger.log("exception",4,e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    }

     public VMedicareDetailsCargo[] findByMdcrIdAndApplSeq(int maxRows, VMedicareDetailsCargo aSearch) throws GenericRunTimeException, ParseException{
      try{
        Map<String,Object> searchMap = new HashMap<String,Object>();
        // Matches both sequence keys exactly, with no date filter, so every detail row for that
        // pair is returned.
        String whereClause = "MDCR_ID_SEQ = " + aSearch.getMdcrIdSeq() + 
                             " AND MDCR_APPL_SEQ = " + aSearch.getMdcrApplSeq();
            searchMap.put("READY_WHERE_CLAUSE",whereClause);
      return getReturnCargo(searchMap);
      }  catch (CheckedApplicationException e) {
        logger.log("exception",4,e);
        throw new GenericRunTimeException(e.getMessage(), e);
      }
     }

  public VMedicareDetailsCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException {
    VMedicareDetailsCargo[] list = null;
    com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = null;
    Debug.println("findByIndividualsInCase maxRows= "+maxRows);
    try{
      // Builds the IN list with commas only between ids, so ids 5, 7, 9 give " PRSN_ID_SEQ IN
      // (5,7,9)". A null id throws when longValue is called, and the catch below wraps that
      // exception.
      StringBuffer clause = new StringBuffer(" PRSN_ID_SEQ IN (");
      int length = indvId.length;
      for(int i=0;i<length;i++){
          clause.append(indvId[i].longValue());
        if(i+1!=length)
          clause.append(",");
      }
      clause.append(")");

        // The aliases place the person id in mdcrIdSeq and the Medicare number in
        // medicareStsTypeCd, and they join part code and SBIC code with a colon; a null SBIC code
        // becomes 'ISN', so part code P gives "P:ISN".
        String LOCAL_SELECT_SQL = "SELECT A.PRSN_ID_SEQ as mdcrIdSeq," +
                                         "A.MEDICARE_NUMBER as medicareStsTypeCd ," +
                                         "B.MEDICARE_PART_CD ||':'||coalesce (A.SBIC_CD,'ISN') as MEDICARE_PART_CD," +
                                         "B.MEDICARE_DETAIL_BEGIN_DT," +
                                         "B.MEDICARE_DETAIL_END_DT ";
        String LOCAL_FROM_SQL   = " FROM V_MEDICARE A,V_MEDICARE_DETAILS B ";
        // The two correlated subqueries keep only the highest application sequence for each
        // Medicare id and for each detail id.
        String LOCAL_WHERE_CLAUSE=" WHERE A.MDCR_ID_SEQ = B.MDCR_ID_SEQ AND "+
                                  clause+" and a.mdcr_appl_Seq = (select max(vm.mdcr_appl_seq) from v_medicare vm where a.mdcr_id_seq = vm.mdcr_id_seq ) and b.mdtl_appl_seq = (select max(vm1.mdtl_appl_seq) from v_medicare_Details vm1 where b.mdtl_id_seq = vm1.mdtl_id_seq)";

        SQLCommand cmd = new SQLCommand(
                      new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(),
                      LOCAL_SELECT_SQL+LOCAL_FROM_SQL+LOCAL_WHERE_CLAUSE
                    );
        Collection<Map<String, Object>> result = cmd.execute();
        List<VMedicareDetailsCargo> error = new ArrayList<VMedicareDetailsCargo>();
        cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
        // CargoPropertyMapper turns column names into cargo property names, and this one populator
        // is reused for every row.
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for(Map<String, Object> map:result){
          VMedicareDetailsCargo  crudCargo = new VMedicareDetailsCargo();
          ObjectPopulator populator = new ObjectPopulator(map, crudCargo, cargoPopulator);
          populator.execute();
          error.add(crudCargo);
        }
        list = new VMedicareDetailsCargo[error.size()];
        error.toArray(list);
        return list;
    }catch(Exception e){
      // Every exception is wrapped here, including SQL and population failures, but unlike the
      // other finders nothing is logged first.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}
