package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CsNonCooperationCargo;
import gov.lanvotro.nextgen.common.dao.generated.CsNonCooperationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class contains all of the database query, insert, update, and
 * delete operations for the CS_NON_COOPERATION table.
 */
public class CsNonCooperationDAO extends CsNonCooperationGenDAO
{

	  /**
	   * Finds rows of CS_NON_COOPERATION by case number.
	   * @param maxRows
	   * @param csNonCargo
	   * @return
	   */
	  public CsNonCooperationCargo[] findByCaseNumber(int maxRows
              ,CsNonCooperationCargo csNonCargo)
	  throws GenericRunTimeException,CheckedApplicationException
	  {
		
	  	  String whereClause = " WHERE CASE_NUM = ?";

	  	  List bindVars = new ArrayList();
	  	  bindVars.add(csNonCargo.getCaseNum());

	  	  String theSQLString = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, NON_COOP_DT AS NONCOOPDT, NON_COOP_RSN_CD AS NONCOOPRSNCD, ARCHIVE_DT AS ARCHIVEDT, ROWID from CS_NON_COOPERATION" + whereClause;
	  	  
	  	 CsNonCooperationCargo[] csNonCargos= getCargoArray(theSQLString,bindVars,CsNonCooperationCargo.class);

	  	  return csNonCargos;
	}

}
