/*
 * Reads unprocessed rows (PROCESS_SW null or 'N') of the BI_ST_MEDICAID_MONTHLY staging table as
 * cargo arrays. It does so either through the inherited getAll with a finished where clause or
 * through hand-written SQL run by getCargoArray. The SQL finder narrows by REC_SEQ and orders by
 * it, so a batch can read its key range in pages.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiStMedicaidMonthlyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiStMedicaidMonthlyDAO
  extends BiStMedicaidMonthlyGenDAO
{
  /**
   * The staging batch inserts its rows with REC_SEQ 0: the key is drawn on insert.
   */
  public BiStMedicaidMonthlyDAO()
  {
    sequence("REC_SEQ", "BI_ST_MEDICAID_MONTHLY_1SQ");
  }

  public BiStMedicaidMonthlyCargo[] findStgMonthlyRecords(int maxRows, Timestamp asOfDate)
    throws GenericRunTimeException
  {
	  Debug.println("findStgMonthlyRecords maxRows= " + maxRows + " asOfDate = " + asOfDate);
	    try {
	    	String whereClause = "  (PROCESS_SW = 'N' or PROCESS_SW is null )";

	      Map map = new HashMap();
	      // READY_WHERE_CLAUSE hands getAll a finished SQL condition rather than a column value;
	      // an empty result yields a zero-length array.
	      map.put("READY_WHERE_CLAUSE", whereClause);
	      Collection<BiStMedicaidMonthlyCargo> cargoColl = getAll(map); 
	      
	      //convert to array and return 
	      BiStMedicaidMonthlyCargo cargos[] = new BiStMedicaidMonthlyCargo[cargoColl.size()];
	      cargoColl.toArray(cargos);
	      return cargos;
	     
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
  }
  
  /**
   * Builds the SQL and its parameter list side by side, so each placeholder added has one value in
   * the same position. With from 1, to 500 and startAfter 200, it binds BETWEEN 1 AND 500 AND
   * REC_SEQ > 200 and returns rows 201 to 500.
   */
  public BiStMedicaidMonthlyCargo[] findUnprocessedMAStgRecords(int maxRows, Timestamp asOfDate, long recSeqFromValue, 
		  long recSeqToValue, long sequenceNum, long pageSize, long startAfterValue) throws GenericRunTimeException
  {
	  	BiStMedicaidMonthlyCargo[] rows = null;
	    try
	    {
	      String sql = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, REC_SEQ AS RECSEQ, PAYMENT_BEG_DT AS PAYMENTBEGDT, PAYMENT_END_DT AS PAYMENTENDDT, PROGRAM_CD AS PROGRAMCD, BENEFIT_AMT AS BENEFITAMT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, CG_SIZE AS CGSIZE, EDG_NUM AS EDGNUM, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, NET_BENEFIT_AMT AS NETBENEFITAMT, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, PROCESS_SW AS PROCESSSW, ESTIMATED_ELIG_END_DT AS ESTIMATEDELIGENDDT, STATE_FUNDING_IND AS STATEFUNDINGIND, CG_STATUS_CD AS CGSTATUSCD, EDG_OVERRIDE_SW AS EDGOVERRIDESW, PARALLEL_RUN_NUM AS PARALLELRUNNUM, FIRST_BENEFIT_NUM AS FIRSTBENEFITNUM, SECOND_BENEFIT_NUM AS SECONDBENEFITNUM, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, ARCHIVE_DT AS ARCHIVEDT, ROWID from BI_ST_MEDICAID_MONTHLY WHERE (PROCESS_SW IS NULL OR PROCESS_SW = 'N')";
	    
	      List<Object> parms = new ArrayList();
	      parms.add(recSeqFromValue);
	      
	      // With recSeqToValue 0, only REC_SEQ = recSeqFromValue is added and startAfterValue is
	      // not bound, so that one row comes back if it is still unprocessed.
	      if( recSeqToValue != 0)
	      {
	    	  sql = sql+" AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
	    	  parms.add(recSeqToValue);
	    	  parms.add(startAfterValue);
		    }
		    else{
		    	sql = sql+" AND REC_SEQ = ?";
		    	
		    }
		    sql = sql + " ORDER BY REC_SEQ ";	      
	      // pageSize is narrowed to int for getCargoArray, which also gets the cargo class used to
	      // build each row.
	      rows = getCargoArray(sql, parms, BiStMedicaidMonthlyCargo.class,(int) pageSize);
	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    return rows;
  }
}
