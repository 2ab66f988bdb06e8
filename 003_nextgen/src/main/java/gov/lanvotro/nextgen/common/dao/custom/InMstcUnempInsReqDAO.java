/*
 * Sets wage_match_sw to 'Y' on the one in_mstc_unemp_ins_req row whose MISTICS_UNEMPL_INS_SEQ_NUM
 * matches the cargo, via an SQLCommand from the inherited getSqlCommand.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMstcUnempInsReqCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMstcUnempInsReqGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

public class InMstcUnempInsReqDAO extends InMstcUnempInsReqGenDAO {

	/**
	 * This method updates the wage match sw column to Y for the given key
	 * @param inMstcUnempInsReqCargo
	 */
	public void updateRecord(InMstcUnempInsReqCargo inMstcUnempInsReqCargo)
	{
		long seq_num = inMstcUnempInsReqCargo.getMisticsUnemplInsSeqNum();
		
		// seq_num is a long, so the appended key is plain digits; sequence 42 gives "... where
		// MISTICS_UNEMPL_INS_SEQ_NUM = 42".
		String sql_query =  "update in_mstc_unemp_ins_req "
			+ "set wage_match_sw='Y'" 
			+ " where MISTICS_UNEMPL_INS_SEQ_NUM = "+ seq_num;
		
		try {
			
			SQLCommand command = getSqlCommand(sql_query.toString()); 
			command.execute();
		}
		catch(CheckedApplicationException e){
			// Logs the failure, then rethrows it unchecked with its cause, so the caller still
			// sees it.
			FwLogger4J.getInstance().log("exception",4,e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
