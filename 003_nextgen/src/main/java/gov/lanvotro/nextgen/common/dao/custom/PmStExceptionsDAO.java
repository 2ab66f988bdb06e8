/*
 * Searches exception rows joined to provider rows on approval id, adding one filter for each
 * populated field of the given cargo. It runs the finished SQL through SQLCommand and turns each
 * result row into a new cargo with a property populator. Numeric fields equal to 0 and object
 * fields that are null add no filter. Checked application failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStExceptionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStExceptionsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PmStExceptionsDAO extends PmStExceptionsGenDAO
{
  
  /**
   * Builds the exception query from the non-empty fields of the given cargo
   * and returns the matching rows. maxrows is only logged.
   * @throws GenericRunTimeException 
   */
public PmStExceptionsCargo[] findByAllException(int maxrows,
		PmStExceptionsCargo expCargo) throws GenericRunTimeException 
{
	Debug.println("findByAllException maxRows= " + maxrows + " cargo=" + expCargo);
	StringBuffer sb = new StringBuffer();
	 try {
     	sb.append(" SELECT DISTINCT PE.SSN,PE.CREATE_USER_ID,PE.PM_ST_EXCEPTION_SEQ_NUM, ");
        sb.append(" PE.EXCEPTION_CLEARED_IND, PE.APPROVAL_ID,PE.PM_ST_PROV_SEQ_NUM, ");
        sb.append(" PE.CREATE_DT,PE.ORG_FEIN, PP.LICENSE_TYPE_CODE, PE.PROVIDER_ID,PE.EVENT_ID, ");
        sb.append(" PP.LICENSEE_ID,PE.EXCEPTION_DT,PE.rowid, PE.UPDATE_DT,PE.UPDATE_USER_ID, ");
        sb.append(" PE.EXCEPTION_REPORT_CD, PE.EXCEPTION_DESC, PE.ORG_NAME FROM PM_ST_EXCEPTIONS PE, PM_ST_PROVIDERS PP ");
       
        // The join is always applied, so an exception row with no provider row sharing its
        // approval id never appears in the result.
        sb.append(" WHERE PE.APPROVAL_ID = PP.APPROVAL_ID ");
        // A nonzero cleared indicator adds two conditions at once: a match on that value and
        // exclusion of the listed license type codes. For example, 1 appends "AND
        // PE.EXCEPTION_CLEARED_IND =1 and PP.LICENSE_TYPE_CODE not in(...)"; with 0, neither
        // condition is added.
        if (expCargo.getExceptionClearedInd() != 0) {
            sb.append(" AND PE.EXCEPTION_CLEARED_IND =" +
                      String.valueOf(expCargo.getExceptionClearedInd())+   
                      " and PP.LICENSE_TYPE_CODE  not in('AF','AS','AM', 'AL','AG', 'AI', 'AH' )  ");
        }

        // For every numeric key, 0 means "not set", so a search for the value 0 itself adds no
        // filter.
        if (expCargo.getSsn() != 0) {
            sb.append(" AND PE.SSN =" + expCargo.getSsn());
        }

        if (expCargo.getOrgFein() != 0) {
            sb.append(" AND PE.ORG_FEIN =" + expCargo.getOrgFein());
        }

        if (expCargo.getApprovalId() != 0) {
            sb.append(" AND PE.APPROVAL_ID =" + expCargo.getApprovalId());
        }

        if (expCargo.getOrgName() != null) {
            // Single quotes are doubled so the name stays one SQL string literal; O'Neil becomes
            // 'O''Neil'.
            sb.append(" AND PE.ORG_NAME ='" + expCargo.getOrgName().replace("'", "''") + "'");
        }
        if (expCargo.getExceptionDt() != null) {
               // The date's string form goes inside a TIMESTAMP literal, so only rows with exactly
               // that stored timestamp match.
               sb.append(" AND PE.EXCEPTION_DT = TIMESTAMP '" + expCargo.getExceptionDt() + "'");
        }
        
        if (expCargo.getExceptionReportCd() != 0) {
            sb.append(" AND PE.EXCEPTION_REPORT_CD =" + expCargo.getExceptionReportCd());
        }
        
        if (expCargo.getLicenseeId() != 0) {
         sb.append(" AND PP.LICENSEE_ID =" + expCargo.getLicenseeId());
        }
        
        if (expCargo.getLicenseTypeCd() != null) {
        // The value is inserted unchanged inside IN ( ), so the caller must pass a ready-made list
        // with its own quotes, such as 'AB','AC'.
        sb.append(" AND PP.LICENSE_TYPE_CODE IN ( " + expCargo.getLicenseTypeCd()+ " )");
       }
        
        if (expCargo.getCreateUserId() != null) {
        // The cargo's create-user-id value supplies the EVENT_ID list and is inserted unquoted, so
        // it must already be a comma-separated SQL list.
        sb.append(" AND PE.EVENT_ID IN ( " + expCargo.getCreateUserId() + " )");
        }
        // Newest exception dates come first, and rows with the same date are ordered by descending
        // event id.
        sb.append(" ORDER BY PE.EXCEPTION_DT DESC, PE.EVENT_ID DESC ");
        
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                          sb.toString());

        Collection<Map<String, Object>> results = command.execute();
        List<PmStExceptionsCargo> resultList = new ArrayList<PmStExceptionsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            PmStExceptionsCargo newCargo = new PmStExceptionsCargo();
            ObjectPopulator populator =
              new ObjectPopulator(result, newCargo,
                                  cargoPopulator);
            // Each row fills a fresh cargo, so no values carry over from one row to the next.
            populator.execute();
            resultList.add(newCargo);
        }

        // The array is sized from the list, so a query with no matches returns an empty array
        // rather than null.
        PmStExceptionsCargo[] colrows =
          new PmStExceptionsCargo[resultList.size()];
        resultList.toArray(colrows);

        return colrows;
    } catch (CheckedApplicationException e) {
        // Keeps the original message and cause while turning the checked failure into an unchecked
        // one.
        throw new GenericRunTimeException(e.getMessage(), e);
    }
      }


}
