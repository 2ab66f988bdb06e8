/*
 * Queries IN_EBT_CONTROL_NUMBER to check the control numbers recorded under a job id stored in
 * CREATE_USER_ID. Each method builds SQL with ? placeholders and a matching parameter list, then
 * maps rows to cargo through the inherited getCargoArray. Checked failures become
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtControlNumberGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InRcvDailyActivityControlValidationDAO extends InEbtControlNumberGenDAO {

	
	public InRcvDailyActivityControlValidationDAO() {

	}
	

	/**
	 * Starting from WHERE 1 = 1 lets each optional condition be appended with AND. A coulmnNumber
	 * of 0 or less is skipped, as is a null or empty jobId, so with neither set every row is
	 * returned.
	 */
	public InEbtControlNumberCargo[] isControlExist(int maxRows,long coulmnNumber,String jobId) throws GenericRunTimeException, ParseException {

		List<Object> params = new ArrayList<Object>();
		
		StringBuilder query=new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CONTROL_NUMBER AS CONTROLNUMBER, SEQUENCE_NUMBER AS SEQUENCENUMBER, ARCHIVE_DT AS ARCHIVEDT, ROWID from IN_EBT_CONTROL_NUMBER").append(" WHERE 1 = 1 ");
		
		try {
			
			if(coulmnNumber>0) {
				query.append(" AND CONTROL_NUMBER = ? ");
				params.add(coulmnNumber);
			}
			
			if(jobId != null && !jobId.isEmpty()) {
				query.append(" AND CREATE_USER_ID = ? ");
				params.add(jobId);
			}

			return getCargoArray(query.toString(), params, InEbtControlNumberCargo.class);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InEbtControlNumberCargo[] isControlSequential(int maxRows,String jobId) throws GenericRunTimeException, ParseException {

		List<Object> params = new ArrayList<Object>();
		
		// An aggregate without GROUP BY gives one row: the highest control number for the job, or
		// for the whole table when jobId is null. An empty jobId still filters here, unlike
		// isControlExist.
		StringBuilder query=new StringBuilder("select max(CONTROL_NUMBER) as CONTROL_NUMBER from IN_EBT_CONTROL_NUMBER");
		
		try {
			
			if(jobId!=null) {
				query.append(" WHERE CREATE_USER_ID = ? ");
				params.add(jobId);
			}

			return getCargoArray(query.toString(), params, InEbtControlNumberCargo.class);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

}
