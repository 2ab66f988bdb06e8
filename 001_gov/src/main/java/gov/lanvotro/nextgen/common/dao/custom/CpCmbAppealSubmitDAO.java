/*
 * Lists the APP_SEQ_NUM values of CP_CMB_APPEAL_SUBMIT rows as cargos: every row, the rows whose
 * BATCH_UPDATE_DATE matches a pattern, or the rows whose date is null or does not match. Each
 * finder starts from one of the SQL constants and runs it through a command from the inherited
 * getSqlCommand or getSqlCommandForUpdate. It copies only the APPSEQNUM column, as a string, into
 * a new cargo for each row, and rethrows any failure as GenericRunTimeException with the original
 * message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.CpCmbAppealSubmitCargo;
import gov.lanvotro.nextgen.common.dao.generated.CpCmbAppealSubmitGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CpCmbAppealSubmitDAO extends CpCmbAppealSubmitGenDAO {

  /**
   * WHERE 1=1 keeps every row. The column is aliased to APPSEQNUM because each loop below reads
   * the row map by that key.
   */
  protected static final String SELECT_SQL_PROCESS = "SELECT APP_SEQ_NUM AS APPSEQNUM FROM CP_CMB_APPEAL_SUBMIT@EA_TO_SS WHERE 1=1";

  /**
   * The single placeholder is bound to the batch update date of the caller's cargo, used as the
   * LIKE pattern.
   */
  protected static final String SELECT_SQL_UPDATED = "SELECT APP_SEQ_NUM AS APPSEQNUM FROM CP_CMB_APPEAL_SUBMIT@EA_TO_SS WHERE BATCH_UPDATE_DATE LIKE ?";

  /**
   * This is the complement of SELECT_SQL_UPDATED. The IS NULL branch is needed because in SQL, NOT
   * LIKE on a null date is not true, so rows never stamped would otherwise drop out.
   */
  protected static final String SELECT_SQL_NOT_UPDATED = "SELECT APP_SEQ_NUM AS APPSEQNUM FROM CP_CMB_APPEAL_SUBMIT@EA_TO_SS WHERE BATCH_UPDATE_DATE IS NULL OR BATCH_UPDATE_DATE NOT LIKE ?";
  
  public CpCmbAppealSubmitCargo[] findRecordsToBeProcessed(
	      int maxRows,
	      CpCmbAppealSubmitCargo cargo)
	      throws GenericRunTimeException {

	    List<CpCmbAppealSubmitCargo> tempList = new ArrayList<CpCmbAppealSubmitCargo>();

	    try {
	      StringBuilder query = new StringBuilder(SELECT_SQL_PROCESS);

	      SQLCommand command = getSqlCommand(query.toString());

	      List<Map<String, Object>> results = (ArrayList) command.execute();

	      for (Map<String, Object> result : results) {
	         CpCmbAppealSubmitCargo row = new CpCmbAppealSubmitCargo();
	         // Calling toString on the APPSEQNUM value means a null column raises an exception,
	         // which the catch below turns into GenericRunTimeException.
	         row.setAppSeqNum(result.get("APPSEQNUM").toString());
	       
	        tempList.add( row);		
	      }

	      CpCmbAppealSubmitCargo[] cpCmbAppealSubmitCargoArray = new CpCmbAppealSubmitCargo[tempList.size()];
	      tempList.toArray(cpCmbAppealSubmitCargoArray);

	      return cpCmbAppealSubmitCargoArray;

	    }
	    catch (Exception ex) {
	      throw new GenericRunTimeException(ex.getMessage(), ex);
	    }

	  }
  
  /**
   * This returns the matching rows themselves, one cargo each, so the number of records is the
   * length of the array.
   */
  public CpCmbAppealSubmitCargo[] getNumberOfRecordsUpdated(
	      int maxRows,
	      CpCmbAppealSubmitCargo cargo)
	      throws GenericRunTimeException {

	    List<CpCmbAppealSubmitCargo> tempList = new ArrayList<CpCmbAppealSubmitCargo>();

	    try {
	      StringBuilder selectQuery = new StringBuilder(SELECT_SQL_UPDATED);
	      List<Object> parms = new ArrayList<Object>();
	      // cargo must be non-null; its batch update date is the only bound parameter.
	      parms.add(cargo.getBatchUpdateDate());
	      
	      SQLCommand command = getSqlCommandForUpdate(selectQuery.toString(),parms);

	      List<Map<String, Object>> results = (ArrayList) command.execute();

	      for (Map<String, Object> result : results) {
	    		 CpCmbAppealSubmitCargo row = new CpCmbAppealSubmitCargo();
		    		 row.setAppSeqNum(result.get("APPSEQNUM").toString());
		         tempList.add(row);	
	      }

	      CpCmbAppealSubmitCargo[] cpCmbAppealSubmitCargoArray = new CpCmbAppealSubmitCargo[tempList.size()];
	      tempList.toArray(cpCmbAppealSubmitCargoArray);

	      return cpCmbAppealSubmitCargoArray;
	    }
	    
	    catch (Exception ex) {
	      throw new GenericRunTimeException(ex.getMessage(), ex);
	    }
	  }
   
  /**
   * Same flow as getNumberOfRecordsUpdated, but it picks rows with no batch update date or with
   * one that does not match the cargo's pattern.
   */
  public CpCmbAppealSubmitCargo[] getNumberOfRecordsNotUpdated(
	      int maxRows,
	      CpCmbAppealSubmitCargo cargo)
	      throws GenericRunTimeException {

	    List<CpCmbAppealSubmitCargo> tempList = new ArrayList<CpCmbAppealSubmitCargo>();

	    try {
	      StringBuilder query = new StringBuilder(SELECT_SQL_NOT_UPDATED);
	      List<Object> parms = new ArrayList<Object>();
	      parms.add(cargo.getBatchUpdateDate());

	      SQLCommand command = getSqlCommandForUpdate(query.toString(),parms);

	      List<Map<String, Object>> results = (ArrayList) command.execute();
	      for (Map<String, Object> result : results) {
       	 CpCmbAppealSubmitCargo row = new CpCmbAppealSubmitCargo();
		   row.setAppSeqNum(result.get("APPSEQNUM").toString());
		   tempList.add(row);
	      }
	      CpCmbAppealSubmitCargo[] cpCmbAppealSubmitCargoArray = new CpCmbAppealSubmitCargo[tempList.size()];
	      tempList.toArray(cpCmbAppealSubmitCargoArray);

	      return cpCmbAppealSubmitCargoArray;
	    }
	    catch (Exception ex) {
	    	throw new GenericRunTimeException(ex.getMessage(), ex);
	    }

  }
}
