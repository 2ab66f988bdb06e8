package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CsCaseIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

    /**
    * This class contains modifed DAO methods for Case Individual.
    */
 
   public class CsCaseIndvDAO extends CsCaseIndvGenDAO {

    final private String strLiteralCaseNum = "CASE_NUM";
    final private String strLiteralMemberRole ="MEMBER_ROLE";

   private CsCaseIndvCargo[] getReturnCargo(Map map) throws CheckedApplicationException
   {
      Collection coll = getAll(map);
      CsCaseIndvCargo[] colrows = new CsCaseIndvCargo[coll.size()];
      coll.toArray(colrows);
      return ( colrows );
   }
 
   /**
    * Finds the distinct case numbers in which any of the given members has role 'N', 'C' or 'P'.
    * @param maxRows
    * @param appCaseIndvCargos
    * @return
    */
    public CsCaseIndvCargo[] findCasesByMultipleMemberIds(int maxRows, CiAppCaseIndvCargo[] appCaseIndvCargos) throws GenericRunTimeException
    {
    	String memberId = "";
    	int length = appCaseIndvCargos.length;
    	if(length == 0) { return new CsCaseIndvCargo[0]; }
    	
    	try{
    		
    	for(int i = 0; i < length-1; i++)
    	{
    		memberId = memberId + String.valueOf(appCaseIndvCargos[i].getMemberId()) +" , ";
    	}
    	if(length > 0)
    	{
    		memberId = memberId + String.valueOf(appCaseIndvCargos[length-1].getMemberId());
    	}
    	
    	StringBuilder theSQLString = new StringBuilder();
    	theSQLString.append("SELECT DISTINCT case_num from CS_CASE_INDV where MEMBER_ROLE in ('N','C','P') AND MEMBER_ID in (");
    	theSQLString.append(memberId);
    	theSQLString.append(")");
    	
    	return getCargoArray(theSQLString.toString(),CsCaseIndvCargo.class);
    	
    	}
    	catch (CheckedApplicationException cae)
		{
			// Transform an exception to unchecked
			throw new GenericRunTimeException(cae.getMessage(),cae);
		}
    }

    public CsCaseIndvCargo[] findByMemberIdAndCaseNum(int maxRows
              ,CsCaseIndvCargo cargo)
  throws GenericRunTimeException
  {
      try{
      Map map = new HashMap();
      map.put("MEMBER_ID", cargo.getMemberId( ));
      map.put("CASE_NUM", cargo.getCaseNum( ));
      return getReturnCargo(map);
      }
      catch (CheckedApplicationException cae)
        {
            // Transform an exception to unchecked
            throw new GenericRunTimeException(cae.getMessage(),cae);
        }

  }

    public CsCaseIndvCargo[] findByCaseNum(int maxRows
              ,CsCaseIndvCargo cargo)
  throws GenericRunTimeException
  {try{
      Map map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum( ));
      return getReturnCargo(map);
      }
      catch (CheckedApplicationException cae)
        {
            // Transform an exception to unchecked
            throw new GenericRunTimeException(cae.getMessage(),cae);
        }

  }

   /**
    * Finds rows of CS_CASE_INDV by member id.
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public CsCaseIndvCargo[] findByMemberId(int maxRows,CsCaseIndvCargo cargo) throws GenericRunTimeException
   {

      try
      {
         Map map = new HashMap();
         map.put("MEMBER_ID", cargo.getMemberId());
         return getReturnCargo(map);
      }
      catch (CheckedApplicationException cae)
      {
         // Transform an exception to unchecked
         throw new GenericRunTimeException(cae.getMessage(),cae);
      }

  }

  /**
   * Finds the members of the given case whose member role is 'N' or 'P'.
   *
   * @param maxRows
   * @param cargo
   * @return
   * @throws GenericRunTimeException
   */
  public CsCaseIndvCargo[] findByCaseNumberCpAndNcp(int maxRows,CsCaseIndvCargo cargo) throws GenericRunTimeException
  {
          Map map = new HashMap();
          try
          {
              StringBuilder theSQLString = new StringBuilder(" 1=1 ");
              theSQLString.append(" AND ").append(strLiteralCaseNum).append("=").append(cargo.getCaseNum());
              theSQLString.append(" AND ( ").append(strLiteralMemberRole).append("='").append("N").append("' ");
              theSQLString.append(" OR ").append(strLiteralMemberRole).append("='").append("P").append("' )");
              map.put("READY_WHERE_CLAUSE",theSQLString.toString());
              return getReturnCargo(map);
          }
          catch (CheckedApplicationException cae)
          {
          // Transform an exception to unchecked
              throw new GenericRunTimeException(cae.getMessage(),cae);
          }
          catch (Exception cae)
          {
              // Transform an exception to unchecked
              throw new GenericRunTimeException(cae.getMessage(),cae);
          }


  }

  /**
   * Finds rows of CS_CASE_INDV by member id and member status code.
   *
   * @param maxRows
   * @param cargo
   * @return
   */
  public  CsCaseIndvCargo[] findByMemberIdAndMemberStatus(int maxRows
    ,CsCaseIndvCargo cargo ) throws GenericRunTimeException
  {
 	Map map = new HashMap();
         try
          {
	          map.put("MEMBER_ID", cargo.getMemberId());
	          map.put("MEMBER_STATUS_CD", cargo.getMemberStatusCd());
	         
         	return getReturnCargo(map);
          }
          catch (CheckedApplicationException cae)
          {
          // Transform an exception to unchecked
              throw new GenericRunTimeException(cae.getMessage(),cae);
          }



  }



  /**
     * Queries Cs_Case_Indv using a specified where clause and returns all
     * results that satisfy that where clause.
     * @param maxRows The maximum number of rows to return.
     * @param whereClause The where clause for this query
     * @return CsCaseIndvCargo[].
     */
    public CsCaseIndvCargo[] findByWhereClause(int maxRows,String whereClause) throws GenericRunTimeException
    {
            Map map = new HashMap();
            try
            {
                        map.put("READY_WHERE_CLAUSE", whereClause);
                        return getReturnCargo(map);
            }
            catch (CheckedApplicationException cae)
            {
            // Transform an exception to unchecked
                throw new GenericRunTimeException(cae.getMessage(),cae);
            }
            catch (Exception cae)
            {
                // Transform an exception to unchecked
                throw new GenericRunTimeException(cae.getMessage(),cae);
            }
    }
    

	 /**
	  * This Function will return rows based on Member Role
	  * @param maxRows
	  * @param cargo
	  * @return
	  * @throws GenericRunTimeException
	  */
	 public CsCaseIndvCargo[] findByMemberRoleAndStatus(int maxRows
	       ,CsCaseIndvCargo cargo)
	  throws GenericRunTimeException
	 {
	     	Map map = new HashMap();
            try
            {

                map.put(strLiteralMemberRole, cargo.getMemberRole());
                map.put(strLiteralCaseNum, cargo.getCaseNum());
                if(cargo.getMemberStatusCd() != null)
                {
	                map.put("MEMBER_STATUS_CD", cargo.getMemberStatusCd());

                }
                return getReturnCargo(map);
            }
            catch (CheckedApplicationException cae)
            {
            // Transform an exception to unchecked
                throw new GenericRunTimeException(cae.getMessage(),cae);
            }

	}

	    
	
}
