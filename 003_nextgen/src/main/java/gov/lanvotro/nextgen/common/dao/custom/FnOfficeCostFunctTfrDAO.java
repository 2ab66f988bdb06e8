/*
 * Data-access class that reads office cost-function transfer rows, on top of the inherited
 * generated DAO. The search method builds parameterized SQL that joins each transfer to its cost
 * functions, funding sources and offices on both the transferring and receiving side, then adds
 * optional filters. The where-clause method appends caller text to a fixed column list. Both hand
 * the SQL to the inherited getCargoArray, which maps the result rows onto the given cargo class.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeCostFunctTfrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeCostFunctTfrCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnOfficeCostFunctTfrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

public class FnOfficeCostFunctTfrDAO extends FnOfficeCostFunctTfrGenDAO {

  /**
   * Returns transfers for the cargo's fiscal-year date; the other cargo fields narrow the result
   * only when set. Each value is added to parms in the same order as its placeholder in the SQL.
   */
  public FnOfficeCostFunctTfrCustomCargo[] searchAllocationTransferRec(int maxrow,
          FnOfficeCostFunctTfrCustomCargo fnOfficeCostFunctTfrCustomCargo)
          throws GenericRunTimeException {
    List<Object> parms = new ArrayList<Object>();
    FnOfficeCostFunctTfrCustomCargo[] colrows = null;

    String dt = fnOfficeCostFunctTfrCustomCargo.getFyDt();
    int fsId = fnOfficeCostFunctTfrCustomCargo.getFundingSourceId();
    StringBuffer sqlQuery = new StringBuffer();

    sqlQuery
            .append(" select ocf.OFFICE_COST_TFR_ID,cf.COST_FUNCT_ID,cf.FNDG_SOURCE_ID,cf.FY_DT,fs.FNDG_SOURCE_NAM, ocf.TFR_COUNTY_CDE, ocf.TFR_OFFICE_ID, off.OFFICE_NAME, ");
    sqlQuery
            .append(" cfr.COST_FUNCT_ID,cfr.FNDG_SOURCE_ID,cfr.FY_DT,fsr.FNDG_SOURCE_NAM,ocf.RCV_COUNTY_CDE,ocf.RCV_OFFICE_ID, offr.OFFICE_NAME, ");
    sqlQuery
            .append(" ocf.CREATE_DT,ocf.APRVL_STATUS_CDE,ocf.BUDGET_AMT ");
    sqlQuery.append(" from FN_OFFICE_COST_FUNCT_TFR ocf ");
    sqlQuery.append(" join FN_COST_FUNCT cf on ocf.TFR_COST_FUNCT_ID=cf.COST_FUNCT_ID ");
    sqlQuery
            .append(" join FN_FNDG_SOURCE fs on (cf.FY_DT = fs.fy_dt and cf.FNDG_SOURCE_ID = fs.FNDG_SOURCE_ID) ");
    sqlQuery.append(" join FN_COST_FUNCT cfr on ocf.RCV_COST_FUNCT_ID=cfr.COST_FUNCT_ID ");
    sqlQuery
            .append(" join FN_FNDG_SOURCE fsr on (cfr.FY_DT = fsr.fy_dt and cfr.FNDG_SOURCE_ID = fsr.FNDG_SOURCE_ID) ");
    sqlQuery.append(" join MO_OFFICES off on ocf.TFR_OFFICE_ID=off.OFFICE_NUM ");
    sqlQuery.append(" join MO_OFFICES offr on ocf.RCV_OFFICE_ID=offr.OFFICE_NUM ");
    // A transfer matches when either its transferring or its receiving cost function falls in that
    // fiscal year, so the same date is bound twice.
    sqlQuery.append(" where  (cf.FY_DT = ? or cfr.FY_DT=? ) ");
    parms.add(dt);
    parms.add(dt);

    try {
      // A funding source id of 0 means no filter; for id 5, the value 5 is added twice, once for
      // each side.
      if (fsId != 0) {
        sqlQuery.append(" AND (fs.FNDG_SOURCE_ID=? or fsr.FNDG_SOURCE_ID=?) ");
        parms.add(fsId);
        parms.add(fsId);
      }
      // A null status code or "0" skips this filter.
      if (fnOfficeCostFunctTfrCustomCargo.getAprvlStatusCd() != null
              && !fnOfficeCostFunctTfrCustomCargo.getAprvlStatusCd().equalsIgnoreCase("0")) {
        sqlQuery.append(" AND ocf.APRVL_STATUS_CDE =? ");
        parms.add(fnOfficeCostFunctTfrCustomCargo.getAprvlStatusCd());
      }
      if (fnOfficeCostFunctTfrCustomCargo.getCcis() != null
              && !fnOfficeCostFunctTfrCustomCargo.getCcis().equalsIgnoreCase("0")) {
        // The same office value is bound once for the transferring office and once for the
        // receiving office.
        sqlQuery.append(" AND (ocf.TFR_OFFICE_ID in (?)  OR ocf.RCV_OFFICE_ID in (?) )");
        parms.add(fnOfficeCostFunctTfrCustomCargo.getCcis());
        parms.add(fnOfficeCostFunctTfrCustomCargo.getCcis());
      }
      sqlQuery.append(" ORDER BY ocf.OFFICE_COST_TFR_ID");
      colrows = getCargoArray(sqlQuery.toString(), parms,
              FnOfficeCostFunctTfrCustomCargo.class);
    } catch (Exception e) {
      // Any failure, including one from getCargoArray, is rethrown unchecked, keeping the original
      // as the cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
  }
  
  public FnOfficeCostFunctTfrCargo[] findByWhereClause(
		    int maxRows, String whereClause)
		    throws GenericRunTimeException,
		           CheckedApplicationException
		  {
		    String sqlString =
		      "select  OFFICE_COST_TFR_ID AS OFFICECOSTTFRID, TFR_OFFICE_ID AS TFROFFICEID, TFR_COUNTY_CD AS TFRCOUNTYCD, TFR_COST_FUNCT_ID AS TFRCOSTFUNCTID, APRVL_STATUS_CD AS APRVLSTATUSCD, RCV_OFFICE_ID AS RCVOFFICEID, RCV_COUNTY_CD AS RCVCOUNTYCD, RCV_COST_FUNCT_ID AS RCVCOSTFUNCTID, BUDGET_AMT AS BUDGETAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ROWID"
		        + " from FN_OFFICE_COST_FUNCT_TFR";

		    // The clause is appended right after the table name with no space, so it must start
		    // with a space and its own where keyword.
		    sqlString = sqlString + whereClause;

		    FnOfficeCostFunctTfrCargo[] erccArray =
		      getCargoArray(sqlString, FnOfficeCostFunctTfrCargo.class);
		    return erccArray;
		  }

}
