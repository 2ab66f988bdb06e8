/*
 * Reads RP_REQUEST_PARAMETER rows for a report id. fetchRunNum finds the highest run number
 * created after a given date, and fetchRepId loads the rows not yet processed. Both bind the
 * report id as a String parameter and turn the result into RpRequestParameterCargo arrays through
 * the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RpRequestParameterCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpRequestParameterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class RpRequestParameterDAO extends RpRequestParameterGenDAO
{
	    // fetch run num of particular rp id
	    public RpRequestParameterCargo[] fetchRunNum(String rpId, Date createDate) throws
                                        GenericRunTimeException, CheckedApplicationException
	    {
	        StringBuffer SQL_QUERY = new StringBuffer(); 
	        
	        // The subquery takes MAX(RUN_NUM) among the report id's rows created after createDate,
	        // and the outer select returns RUN_NUM for each row holding that number. When nothing
	        // matches, MAX is null, the equality is never true and no rows come back.
	        SQL_QUERY.append(" SELECT RUN_NUM FROM RP_REQUEST_PARAMETER WHERE RUN_NUM=(SELECT  MAX(RUN_NUM) FROM RP_REQUEST_PARAMETER");
	        
	        // java.sql.Date.toString produces yyyy-mm-dd, which matches the to_date mask used
	        // here.
	        SQL_QUERY.append(" WHERE RP_ID=? AND CREATE_DT > to_date('"+createDate+"','yyyy-mm-dd'))");
	        List<Object> params = new ArrayList<Object>();
	        params.add(rpId);
	                
	        Integer runNum;
	        runNum = 1;
	        
	        RpRequestParameterCargo colrows[] = null;
	        
	        colrows = getCargoArray(SQL_QUERY.toString(), params, RpRequestParameterCargo.class);		
	                
	        return colrows;
	    }

	    // fetch all data for a particualr RP Id
	    public RpRequestParameterCargo[] fetchRepId(String rpId) throws
                                        GenericRunTimeException, CheckedApplicationException
	    {
	        StringBuffer SQL_QUERY = new StringBuffer(); 
	        
	        // The aliases drop the underscores from the column names, e.g. RP_PARAMETER_SEQ AS
	        // RPPARAMETERSEQ. These are the column names getCargoArray receives along with the
	        // cargo class.
	        SQL_QUERY.append("select  RP_ID AS RPID, RP_PARAMETER_SEQ AS RPPARAMETERSEQ, EFF_BEGIN_DT AS EFFBEGINDT, " +
	        		"EFF_END_DT AS EFFENDDT, RP_START_DT AS RPSTARTDT, RP_END_DT AS RPENDDT, ADDR_COUNTY_CD AS ADDRCOUNTYCD, " +
	        		"UNIT_NUM AS UNITNUM, USER_ID AS USERID, FNDG_PROG_CD AS FNDGPROGCD, CASE_STATUS_CD AS CASESTATUSCD, " +
	        		"PROVIDER_ID AS PROVIDERID, PROVIDER_TYPE_CD AS PROVIDERTYPECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, " +
	        		"CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, " +
	        		"PROCESSED_SW AS PROCESSEDSW, RUN_NUM AS RUNNUM, REGION_CD AS REGIONCD, EXPORT_FORMAT_CD AS EXPORTFORMATCD, ROWID " +
	        		"from RP_REQUEST_PARAMETER");
	        
	        // Only rows of the given report id with PROCESSED_SW 'N' are returned.
	        SQL_QUERY.append(" WHERE RP_ID=? and PROCESSED_SW='N'");
	        List<Object> params = new ArrayList<Object>();
	        params.add(rpId);
	                
	        RpRequestParameterCargo colrows[] = null;
	        
	        colrows = getCargoArray(SQL_QUERY.toString(), params, RpRequestParameterCargo.class);		
	                
	        return colrows;
	    }

}
