/*
 * Reads rows of the BI_ST_FS_MONTHLY staging table as cargo arrays for batch work. Each finder
 * either hands the inherited getAll a criteria map or runs its own SQL. Most select rows not yet
 * marked processed, with PROCESS_SW 'N' and in several also null, optionally narrowed by
 * PARALLEL_RUN_NUM. findFSRecordsForProcessSw adds a REC_SEQ range and a start-after key, so rows
 * can be read page by page in REC_SEQ order. Every failure is rethrown as GenericRunTimeException
 * with the original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiStFsMonthlyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiStFsMonthlyDAO
  extends BiStFsMonthlyGenDAO
{
  /**
   * The staging batch inserts its rows with REC_SEQ 0: the key is drawn on insert.
   */
  public BiStFsMonthlyDAO()
  {
    sequence("REC_SEQ", "BI_ST_FS_MONTHLY_1SQ");
  }

	
  /**
   * Selects by column values rather than a clause: the map pairs PARALLEL_RUN_NUM with the cargo's
   * run number and PROCESS_SW with 'N'.
   */
  @SuppressWarnings("unchecked")
  public BiStFsMonthlyCargo[] findTempFSRecords(int maxRows, BiStFsMonthlyCargo cargo)
	    throws GenericRunTimeException
  { 
    try {
      Map map = new HashMap();
      map.put("PARALLEL_RUN_NUM", cargo.getParallelRunNum());
      map.put("PROCESS_SW", "N");
      Collection<BiStFsMonthlyCargo> cargoColl = getAll(map); 
      
      //convert to array and return 
      BiStFsMonthlyCargo cargos[] = new BiStFsMonthlyCargo[cargoColl.size()];
      // The array is sized to the collection, so toArray fills it in place and its return value
      // can be ignored; an empty result gives a zero-length array, not null.
      cargoColl.toArray(cargos);
      return cargos;
     
    } catch (Exception e) {
      // Any exception, checked or not, is rethrown unchecked with its message and cause kept, so
      // callers deal only with GenericRunTimeException.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /*
   * Finds the unprocessed records (PROCESS_SW = 'N' or null) of the cargo's parallel run.
   */
  @SuppressWarnings("unchecked")
  public BiStFsMonthlyCargo[] findFSTriggersForLIHEAPPayments(int maxRows, BiStFsMonthlyCargo cargo)
	    throws GenericRunTimeException
  { 
    try {
	// The OR with IS NULL also picks up rows whose switch was never set; run 3, for example, gives
	// PARALLEL_RUN_NUM = 3 AND (PROCESS_SW = 'N' or PROCESS_SW is null ).
	String whereClause = " PARALLEL_RUN_NUM = " + cargo.getParallelRunNum()
			+ " AND (PROCESS_SW = 'N' or PROCESS_SW is null )";

      Map map = new HashMap();
      // Under READY_WHERE_CLAUSE, getAll receives a finished SQL condition instead of a column
      // value.
      map.put("READY_WHERE_CLAUSE", whereClause);
      
      Collection<BiStFsMonthlyCargo> cargoColl = getAll(map); 
      
      //convert to array and return 
      BiStFsMonthlyCargo cargos[] = new BiStFsMonthlyCargo[cargoColl.size()];
      cargoColl.toArray(cargos);
      return cargos;
     
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  @SuppressWarnings("unchecked")
  public BiStFsMonthlyCargo[] findFSTriggersForLIHEAP(int maxRows, BiStFsMonthlyCargo cargo)
	    throws GenericRunTimeException
  { 
    // The map stays empty, so getAll gets no column or clause criteria from this finder.
    Map map = new HashMap();
    try {
      Collection<BiStFsMonthlyCargo> cargoColl = getAll(map); 
      
      //convert to array and return 
      BiStFsMonthlyCargo cargos[] = new BiStFsMonthlyCargo[cargoColl.size()];
      cargoColl.toArray(cargos);
      return cargos;
     
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  @SuppressWarnings("unchecked")
  public BiStFsMonthlyCargo[] findUnprocessedFSRecords(int maxRows, BiStFsMonthlyCargo cargo)
	    throws GenericRunTimeException
	  { 
	    try {
	      Map map = new HashMap();
	      // This is the same unprocessed test as the LIHEAP payments finder, applied across every
	      // parallel run.
	      String whereClause = "(PROCESS_SW = 'N' or PROCESS_SW is null)";
	      map.put("READY_WHERE_CLAUSE", whereClause);
	      
	      Collection<BiStFsMonthlyCargo> cargoColl = getAll(map); 
	      
	      //convert to array and return 
	      BiStFsMonthlyCargo cargos[] = new BiStFsMonthlyCargo[cargoColl.size()];
	      cargoColl.toArray(cargos);
	      return cargos;
	     
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
  
  
  
  /**
   * Reads one page of unprocessed rows with its own SQL and maps each result row to a cargo. With
   * queryFromId 100, queryToId 200 and startAfterValue 150, it binds BETWEEN 100 AND 200 AND
   * REC_SEQ > 150 and returns rows 151 to 200 in REC_SEQ order. Passing the last REC_SEQ read as
   * the next startAfterValue walks the range.
   */
  public BiStFsMonthlyCargo[] findFSRecordsForProcessSw(int maxRows,int pageSize, long startAfterValue, long queryFromId, long queryToId)
  throws GenericRunTimeException {
	  
	  List<BiStFsMonthlyCargo> resultList = new ArrayList<BiStFsMonthlyCargo>();

	    String sql = null;
	    BiStFsMonthlyCargo[] rows = null;
		try
		  {
		    StringBuffer MY_SQL = new StringBuffer("select  REC_SEQ AS RECSEQ, PAYMENT_BEG_DT AS PAYMENTBEGDT, PAYMENT_END_DT AS PAYMENTENDDT, PROGRAM_CD AS PROGRAMCD, BENEFIT_AMT AS BENEFITAMT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, CG_SIZE AS CGSIZE, ABAWD_SW AS ABAWDSW, EDG_NUM AS EDGNUM, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, NET_BENEFIT_AMT AS NETBENEFITAMT, EDG_TRACE_ID AS EDGTRACEID, BENEFIT_NUM AS BENEFITNUM, PROCESS_SW AS PROCESSSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, STATE_FUNDING_IND AS STATEFUNDINGIND, PARALLEL_RUN_NUM AS PARALLELRUNNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, CONVERSION_SW AS CONVERSIONSW, rowid from BI_ST_FS_MONTHLY");
		    MY_SQL.append(" WHERE (PROCESS_SW = 'N' or PROCESS_SW is null)");
		    
		    List<Object> params = new ArrayList<Object>();
		    // A queryToId of 0 means a single key. The query then matches only REC_SEQ equal to
		    // queryFromId, and finds nothing when queryFromId is not above startAfterValue.
		    if( queryToId != 0)
		    {
		    	MY_SQL.append(" AND REC_SEQ BETWEEN ? AND ? ");
		    	params.add(queryFromId);
			    params.add(queryToId);
		    }
		    else{
		    	MY_SQL.append(" AND REC_SEQ = ?");
		    	params.add(queryFromId);
			    
		    }
		    // This placeholder is bound last, after the one or two range values, so params keeps
		    // the placeholder order; the REC_SEQ ordering below keeps the start-after key valid.
		    MY_SQL.append(" AND REC_SEQ > ?");
		    params.add(startAfterValue);
		    MY_SQL.append(" ORDER BY REC_SEQ");
		    sql = MY_SQL.toString();
		    
		    SQLCommand command = getSqlCommandForUpdate(MY_SQL.toString(), params, pageSize);
		    Collection<Map<String, Object>> results = command.execute();
		    // The populator is set up once with CargoPropertyMapper and copies each row's
		    // alias-keyed values, such as REC_SEQ AS RECSEQ, onto cargo properties. Every row gets
		    // a fresh cargo and ObjectPopulator.
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    for(Map<String, Object> result : results) {
				BiStFsMonthlyCargo newCargo = new BiStFsMonthlyCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
		    rows = new BiStFsMonthlyCargo[resultList.size()];
			return resultList.toArray(rows);
		  } catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		  }
	  
}
  }
