/*
 * Runs a select over EI_FNDG_PROG_ROLLUP, whose columns hold funding program, fiscal year, county
 * and budget line codes alongside the total amounts. It returns the rows as EiFndgProgRollupCargo
 * objects built by the inherited getCargoArray. A CheckedApplicationException from the query is
 * rethrown as a GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EiFndgProgRollupCargo;
import gov.lanvotro.nextgen.common.dao.generated.EiFndgProgRollupGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
* This class implements specific custom functions around the generated DAO.
*/

public class EiFndgProgRollupDAO extends EiFndgProgRollupGenDAO{


  /**
   * Find records using WHERE clause
   * @param aWhereClause
   * @return array of matching cargo objects
   * @throws GenericRunTimeException 
   */
  public EiFndgProgRollupCargo[] findByWhereClause( int maxRows, String aWhereClause )throws GenericRunTimeException
  {
    try{
      // The table name is followed directly by aWhereClause with no space, so the clause must
      // begin with one, for example " WHERE COUNTY_CD = '01'".
      String aSQLString = "select "+
        " FNDG_PROG_CD AS FNDGPROGCD, FY_DT AS FYDT, COUNTY_CD AS COUNTYCD, BUDGET_LINE_CD AS BUDGETLINECD, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, TOTAL_AUTH_AMT AS TOTALAUTHAMT, TOTAL_AUTH_COPAY_AMT AS TOTALAUTHCOPAYAMT, TOTAL_RESVD_AMT AS TOTALRESVDAMT, TOTAL_RESVD_COPAY_AMT AS TOTALRESVDCOPAYAMT, TOTAL_RECVB_AMT AS TOTALRECVBAMT, TOTAL_MANUAL_ADJMT_AMT AS TOTALMANUALADJMTAMT, rowid from EI_FNDG_PROG_ROLLUP" +
          aWhereClause;
      EiFndgProgRollupCargo[] returnArray = getCargoArray(aSQLString,EiFndgProgRollupCargo.class);
      return(returnArray);
    }catch(CheckedApplicationException cae){
      throw new GenericRunTimeException(cae.getMessage(),cae);
    }
  }
  
}
