/*
 * Reads unprocessed rows of the BI_ST_TANF_MONTHLY staging table as cargo arrays.
 * findTempTANFRecords passes a finished where clause to the inherited getAll.
 * findTANFRecordsForProcessSw builds its own SQL with a REC_SEQ range and a start-after key, then
 * copies each result row onto a new cargo, so a batch can walk a key range page by page. Failures
 * are rethrown as GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiStTanfMonthlyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiStTanfMonthlyDAO
  extends BiStTanfMonthlyGenDAO
{
  /**
   * The staging batch inserts its rows with REC_SEQ 0: the key is drawn on insert.
   */
  public BiStTanfMonthlyDAO()
  {
    sequence("REC_SEQ", "BI_ST_TANF_MONTHLY_1SQ");
  }

  /**
   * Matches PROCESS_SW 'N' or null across every parallel run; sizing the array to the collection
   * lets toArray fill it in place.
   */
  @SuppressWarnings("unchecked")
public BiStTanfMonthlyCargo[] findTempTANFRecords(int maxRows, BiStTanfMonthlyCargo cargo)
	    throws GenericRunTimeException
  { Debug.println("findTempTANFRecords maxRows= " + maxRows + " cargo=" + cargo);
    try {
    	String whereClause = "  (PROCESS_SW = 'N' or PROCESS_SW is null )";

      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);
      Collection<BiStTanfMonthlyCargo> cargoColl = getAll(map); 
      
      //convert to array and return 
      BiStTanfMonthlyCargo cargos[] = new BiStTanfMonthlyCargo[cargoColl.size()];
      cargoColl.toArray(cargos);
      return cargos;
     
    } catch (Exception e) {
      // Any exception is rethrown unchecked with its message and cause, so callers handle only
      // GenericRunTimeException.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Reads one page of unprocessed rows in REC_SEQ order. With queryFromId 10, queryToId 90 and
   * startAfterValue 40, it binds BETWEEN 10 AND 90 AND REC_SEQ > 40 and returns rows 41 to 90.
   * Feeding the last REC_SEQ back as startAfterValue fetches the next page.
   */
  public BiStTanfMonthlyCargo[] findTANFRecordsForProcessSw(int maxRows,int pageSize, long startAfterValue, long queryFromId, long queryToId)
  throws GenericRunTimeException {
	  
	  List<BiStTanfMonthlyCargo> resultList = new ArrayList<BiStTanfMonthlyCargo>();

	    String sql = null;
	    BiStTanfMonthlyCargo[] rows = null;
		try
		  {
		    StringBuffer MY_SQL = new StringBuffer("select  REC_SEQ AS RECSEQ, PAYMENT_BEG_DT AS PAYMENTBEGDT, PAYMENT_END_DT AS PAYMENTENDDT, PROGRAM_CD AS PROGRAMCD, BENEFIT_AMT AS BENEFITAMT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, CG_SIZE AS CGSIZE, EDG_NUM AS EDGNUM, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, NET_BENEFIT_AMT AS NETBENEFITAMT, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, EXTENDED_FIP_SW AS EXTENDEDFIPSW, PROCESS_SW AS PROCESSSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFIP_ELIG_SW AS EFIPELIGSW, ESTIMATED_ELIG_END_DT AS ESTIMATEDELIGENDDT, STATE_FUNDING_IND AS STATEFUNDINGIND, CG_STATUS_CD AS CGSTATUSCD, CLAIM_TYPE_IND AS CLAIMTYPEIND, PENALTY_AMT AS PENALTYAMT, EDG_OVERRIDE_SW AS EDGOVERRIDESW, PARALLEL_RUN_NUM AS PARALLELRUNNUM, FIRST_BENEFIT_NUM AS FIRSTBENEFITNUM, SECOND_BENEFIT_NUM AS SECONDBENEFITNUM, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, CONVERSION_SW AS CONVERSIONSW,SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW, rowid from BI_ST_TANF_MONTHLY");
		    MY_SQL.append(" WHERE (PROCESS_SW = 'N' or PROCESS_SW is null)");
		    
		    List<Object> params = new ArrayList<Object>();
		    // A queryToId of 0 switches to a single-key match on queryFromId, which finds nothing
		    // when queryFromId is not above startAfterValue.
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
		    // This placeholder is bound after the range values, so params keeps the placeholder
		    // order. The ordering by REC_SEQ is what keeps the start-after key valid.
		    MY_SQL.append(" AND REC_SEQ > ?");
		    params.add(startAfterValue);
		    MY_SQL.append(" ORDER BY REC_SEQ");
		    sql = MY_SQL.toString();
		    
		    // The SQL, its positional parameters and pageSize go to the inherited command factory,
		    // and each result comes back as a map keyed by column alias.
		    SQLCommand command = getSqlCommandForUpdate(MY_SQL.toString(), params, pageSize);
		    Collection<Map<String, Object>> results = command.execute();
		    // The populator is set up once with CargoPropertyMapper and copies alias-keyed values,
		    // such as SS_REC_SEQ AS SSRECSEQ, onto a fresh cargo for every row.
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    for(Map<String, Object> result : results) {
				BiStTanfMonthlyCargo newCargo = new BiStTanfMonthlyCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
		    rows = new BiStTanfMonthlyCargo[resultList.size()];
			return resultList.toArray(rows);
		  } catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		  }
	  
}
}
