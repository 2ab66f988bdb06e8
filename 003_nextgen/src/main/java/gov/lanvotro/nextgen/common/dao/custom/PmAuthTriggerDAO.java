package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmAuthTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmAuthTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class PmAuthTriggerDAO extends PmAuthTriggerGenDAO
{
	/**
	 * Fetches the PM_AUTH_TRIGGER records matching the given where clause,
	 * which is appended directly after the table name.
	 *
	 * @param maxRows maximum number of rows
	 * @param whereClause SQL where clause
	 * @return matching PmAuthTriggerCargo records
	 */
	 
	public PmAuthTriggerCargo[] findByWhereClause(int maxRows, String whereClause)throws GenericRunTimeException,CheckedApplicationException
	{
		
		try
		{
				String sqlString  =	"select  "+
									"ARCHIVE_DT AS ARCHIVEDT, "+
									"CANCEL_SW AS CANCELSW, "+
									"CASE_NUM AS CASENUM, "+
									"CREATE_DT AS CREATEDT, "+
									"CREATE_USER_ID AS CREATEUSERID, "+
									"HISTORY_SEQ AS HISTORYSEQ, "+
									"INDV_ID AS INDVID, "+
									"PROCESS_SW AS PROCESSSW, "+
									"PROVIDER_ID AS PROVIDERID, "+
									"SEQUENCE_NUM AS SEQUENCENUM, "+
									"TRIGGER_ACTION_DT AS TRIGGERACTIONDT, "+
									"TRIGGER_CD AS TRIGGERCD, "+
									"UNIQUE_TRANS_ID AS UNIQUETRANSID, "+
									"UPDATE_DT AS UPDATEDT, "+
									"UPDATE_USER_ID AS UPDATEUSERID, "+
									"rowid "+
									"from PM_AUTH_TRIGGER" +whereClause;
			
			PmAuthTriggerCargo[] erccArray = getCargoArray(sqlString, PmAuthTriggerCargo.class);
			
			return erccArray;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	
}
