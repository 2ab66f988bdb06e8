/*
 * Reads the parameter-control rows of one report id from RP_REQUEST_PARAMETER_CONTROL and returns
 * them as cargo objects through the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import java.math.BigDecimal;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RpRequestParameterControlCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpRequestParameterControlGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class RpRequestParameterControlDAO extends RpRequestParameterControlGenDAO
{
	    
	    // fetch whole data for a particualr RP Id
	    public RpRequestParameterControlCargo[] fetchRepId(String rpId) throws
                                        GenericRunTimeException, CheckedApplicationException
	    {
	        StringBuffer SQL_QUERY = new StringBuffer(); 
	        
	        SQL_QUERY.append(" SELECT ADDR_COUNTY_CD_SW ,CREATE_USER_ID ,UNIT_NUM_SW ,CASE_STATUS_CD_SW ,FNDG_PROG_CD_SW ,USER_ID_SW ,CREATE_DT ,UPDATE_USER_ID ,PROVIDER_ID_SW ,PROVIDER_TYPE_CD_SW ,RP_END_DT_SW ,ARCHIVE_DT ,rowid ,RP_START_DT_SW ,RP_ID ,UPDATE_DT, REGION_CD  FROM RP_REQUEST_PARAMETER_CONTROL");
	        
	        // The id is trimmed, parsed as a BigDecimal and written back in plain notation, so
	        // only a number reaches the query text. For example, ' 0042 ' becomes 42 and '1E3'
	        // becomes 1000, while non-numeric text throws NumberFormatException before any query
	        // runs.
	        SQL_QUERY.append(" WHERE RP_ID="+new BigDecimal(rpId.trim()).toPlainString());
	                
	        RpRequestParameterControlCargo colrows[] = null;
	        
	        // Uses the getCargoArray form without a parameter list, because the id is already in
	        // the SQL text.
	        colrows = getCargoArray(SQL_QUERY.toString(), RpRequestParameterControlCargo.class);		
	                
	        return colrows;
	    }
	
}
