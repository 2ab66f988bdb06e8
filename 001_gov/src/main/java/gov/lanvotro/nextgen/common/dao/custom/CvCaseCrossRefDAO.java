package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvCaseCrossRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvCaseCrossRefDAO extends CvCaseCrossRefGenDAO
{
   private CvCaseCrossRefCargo[] getReturnCargo(Map map) throws CheckedApplicationException
   {
      Collection coll = getAll(map);
      CvCaseCrossRefCargo[] colrows = new CvCaseCrossRefCargo[coll.size()];
      coll.toArray(colrows);
      return ( colrows );
   }
 
   /**
    * Finds the Chimes Medicaid case number in the Case Cross Reference table.
    * 
    * @param cvCaseCrossRefCargo The instance containing the search criteria
    * @return CvCaseCrossRefCargo[] The array of instances containing all matching
    *         CvCaseCrossReference 
    */
   public CvCaseCrossRefCargo[] findByChimesMedicaidCaseNum(int maxRows, CvCaseCrossRefCargo cvCaseCrossRefCargo)
         throws GenericRunTimeException
   {
      Map map = new HashMap();
      try
      {
         map.put("CHIMES_CASE_ID", cvCaseCrossRefCargo.getChimesCaseId());
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException cae)
      {
         // Transform an exception to unchecked
         throw new GenericRunTimeException(cae.getMessage(),cae);
      }
   }
 
   /**
    * Finds a the Chimes EA case number in the Case Cross Reference table.
    * 
    * @param cargo The instance containing the Chimes EA Case Num
    * @return CvCaseCrossRefCargo[] The array of instances containing all matching
    *         CvCaseCrossReference
 * @throws GenericRunTimeException 
    */
   public CvCaseCrossRefCargo[] findByChimesEaCaseNum(int maxRows, CvCaseCrossRefCargo cargo) throws GenericRunTimeException
   
   {
      Map map = new HashMap();
      try
      {
         map.put("CHIMES_EA_CASE_ID", cargo.getChimesEaCaseId());
         return getReturnCargo(map);
         }
         catch (CheckedApplicationException cae)
         {
         // Transform an exception to unchecked
             throw new GenericRunTimeException(cae.getMessage(),cae);
         }   }
 
   /**
    * Finds a the Teams case number in the Case Cross Reference table.
    * 
    * @param cargo The instance containing the search criteria
    * @return CvCaseCrossRefCargo[] The array of instances containing all matching
    *         CvCaseCrossReference
    * @throws GenericRunTimeException 
    */
   public CvCaseCrossRefCargo[] findByTeamsCaseNum(int maxRows, CvCaseCrossRefCargo cargo ) throws GenericRunTimeException
   {
      Map map = new HashMap();
      try
      {
         map.put("TEAMS_CASE_ID", cargo.getTeamsCaseId());
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException cae)
      {
         // Transform an exception to unchecked
         throw new GenericRunTimeException(cae.getMessage(),cae);
      }
   }
 
   /**
    * Does not query the database; returns a one-element array whose entry is null.
    * 
    * @param maxRows
    * @param cvCaseCrossRefCargo
    * @return
    * @throws GenericRunTimeException 
    */
    public CvCaseCrossRefCargo[] GetAllCasesForTransformation(int maxRows, CvCaseCrossRefCargo cvCaseCrossRefCargo) throws GenericRunTimeException
    {
        ArrayList cargoList = new ArrayList( );
    
    	CvCaseCrossRefCargo[] colrows = new CvCaseCrossRefCargo[1];
    	cargoList.toArray(colrows);
 
    	return (colrows);
    }
   
   /**
    * Does not generate a case number; always returns 0.
    * 
    * @return long - always 0.
    */
   public long getNextCaseNum() throws GenericRunTimeException, SQLException, Exception
   {
      long nextCaseNum = 0L;

      return nextCaseNum;
   }
   
   /**
    * Does not query the database; returns a one-element array whose entry is null.
    */
   public CvCaseCrossRefCargo[] findByLegacyCaseProgramCd(int maxRows, CvCaseCrossRefCargo cvCaseCrossRefCargo)
   throws GenericRunTimeException
{
	ArrayList cargoList = new ArrayList( );

	CvCaseCrossRefCargo[] colrows = new CvCaseCrossRefCargo[1];
	cargoList.toArray( colrows );
	return (colrows);
}

/**
 * Does not query the database; returns a one-element array whose entry is null.
 * 
 * @param maxRows
 * @param cvCaseCrossRefCargo
 * @return
 * @throws GenericRunTimeException
 */
public CvCaseCrossRefCargo[] findByLegacyCaseNumber(int maxRows, CvCaseCrossRefCargo cvCaseCrossRefCargo)
throws GenericRunTimeException
{
	ArrayList cargoList = new ArrayList( );

	CvCaseCrossRefCargo[] colrows = new CvCaseCrossRefCargo[1];
	cargoList.toArray( colrows );
	return (colrows);
}


/**
 * Logs the call and returns a one-element array whose entry is null.
 * 
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
  public CvCaseCrossRefCargo[  ] findByLegCase( int maxRows,
		  CvCaseCrossRefCargo cargo
		 ) throws GenericRunTimeException
  {
	    Debug.println("findByLegCase  maxRows= " + maxRows + " cargo=" + cargo);

	ArrayList cargoList = new ArrayList( );

	CvCaseCrossRefCargo[] colrows = new CvCaseCrossRefCargo[1];
	cargoList.toArray( colrows );
	
	return (colrows);
  }

	/**
	 * Rows where CHIMES_EA_CASE_ID = ? (values: chimesEaCaseId, the new case number the caller sets).
	 */
	public CvCaseCrossRefCargo[] findByNewCaseNum(int maxRows, CvCaseCrossRefCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CHIMES_EA_CASE_ID = ?", cargo.getChimesEaCaseId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
