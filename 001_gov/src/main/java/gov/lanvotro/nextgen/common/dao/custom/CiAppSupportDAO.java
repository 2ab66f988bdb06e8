/*
 * Queries application support rows through the inherited getAll, either by one column value
 * (intake id or case number) or by a prepared condition passed under READY_WHERE_CLAUSE, and draws
 * new case numbers from a database sequence. Each finder copies the resulting collection into an
 * array sized to it and wraps CheckedApplicationException in GenericRunTimeException. The three
 * referral finders differ only in their filter text, and each sorts newest first by creation date.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppSupportGenDAO;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO Class to access the CI_APP_SUPPORT table.
 *
 */
public class CiAppSupportDAO 
	extends CiAppSupportGenDAO {

	public CiAppSupportCargo[] findByIntakeId( int maxRows ,
											   CiAppSupportCargo cargo ) throws GenericRunTimeException {
    	    		
		// Builds the array inline in the same way getReturnCargo does, so when nothing matches the
		// intake id the result is a zero-length array.
		try {
			
			Map map = new HashMap();
			map.put("INTAKE_ID", cargo.getIntakeId());
			
			Collection<CiAppSupportCargo> coll = getAll(map);
			CiAppSupportCargo[] cargos = new CiAppSupportCargo[coll.size()];
			coll.toArray(cargos);
			return(cargos);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	
	}
   /* findBy Case Number */
   public CiAppSupportCargo[] findByCaseNum( int maxRows ,
           CiAppSupportCargo cargo ) throws GenericRunTimeException {
try {
	
	// Follows the same pattern as findByIntakeId, keyed on CASE_NUM taken from the cargo.
	Map map = new HashMap();
	map.put("CASE_NUM", cargo.getCaseNum());
	Collection<CiAppSupportCargo> coll = getAll(map);
		CiAppSupportCargo[] cargos = new CiAppSupportCargo[coll.size()];
		coll.toArray(cargos);
		return(cargos);
} catch (CheckedApplicationException e) {
throw new GenericRunTimeException(e);
}

}
    private CiAppSupportCargo[] 
        getReturnCargo(Map<String,Object> map) throws 
      CheckedApplicationException {
          
          Collection<CiAppSupportCargo> coll = getAll(map);
          CiAppSupportCargo[] cargos = new CiAppSupportCargo[coll.size()];
          coll.toArray(cargos);
          return cargos;
    }
	/**
	 * This method retrieves all cases with IE_CASE_SW = 'Y', newest first
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CiAppSupportCargo[] findRefferedCases( int maxRows ,CiAppSupportCargo cargo ) throws GenericRunTimeException {

		// UPPER lets a lowercase 'y' match as well. The ORDER BY is carried inside the condition
		// text, so nothing may be appended after it.
		StringBuffer whereClause = new StringBuffer(" UPPER(IE_CASE_SW)='Y' order by create_dt desc ");
		
		Map<String,Object> map = new HashMap<String,Object>();
        try {
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());    							
			return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
	
	}
	
	public CiAppSupportCargo[] findIVERefferedCases( int maxRows ,CiAppSupportCargo cargo ) throws GenericRunTimeException {

		// The comparison is exact, so unlike findRefferedCases a lowercase 'e' is not matched.
		StringBuffer whereClause = new StringBuffer(" REFERRAL_SW='E' order by create_dt desc ");
		
		Map<String,Object> map = new HashMap<String,Object>();
        try {
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());    							
			return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
	
	}
	
	/*
	* This Function gets the New Case Number 
	* from CI_APP_SUPPORT_3SQ DB Sequence.
	*/	
	public CiAppSupportCargo[] findNextCaseNumBySequence(int maxRows, CiAppSupportCargo dcCase) throws GenericRunTimeException {
      // Sequence is given the sequence name and this DAO's data source; getValue supplies the
      // number.
      Sequence object = new Sequence("CI_APP_SUPPORT_3SQ", getDataSource());
      List<CiAppSupportCargo> resultList = new ArrayList<CiAppSupportCargo>();
      
      String caseNum = null;
      try
      {
          // The number becomes the case number of a new cargo with no other fields set, so the
          // result always holds exactly one element; no getAll query runs here.
          Long nextval = object.getValue();
          caseNum = nextval.toString();
          
          CiAppSupportCargo newCargo = new CiAppSupportCargo();
          newCargo.setCaseNum(caseNum);
          resultList.add(newCargo);
          
          CiAppSupportCargo[] colrows = new CiAppSupportCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      }
      catch (CheckedApplicationException e)
      {
          throw new GenericRunTimeException(e);
      }
    }
	
    public CiAppSupportCargo[] findCSNetRefferedCases( int maxRows ,CiAppSupportCargo cargo ) throws GenericRunTimeException {

		// Works the same way as findIVERefferedCases, but for referral switch 'C'.
		StringBuffer whereClause = new StringBuffer(" REFERRAL_SW='C' order by create_dt desc ");
		
		Map<String,Object> map = new HashMap<String,Object>();
        try {
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());    							
			return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
	
	}

}
