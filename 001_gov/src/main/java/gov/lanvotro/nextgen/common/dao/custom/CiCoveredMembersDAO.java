package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiCoveredMembersCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiCoveredMembersGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders for covered members records.
 */
public class CiCoveredMembersDAO extends CiCoveredMembersGenDAO
{    
	private static final String COL_MEMBER_ID="MEMBER_ID";
	
	private final String strLiteralFirstName = "FIRSTNAME";

	private final String strLiteralMiddleName = "MIDDLENAME";

	private final String strLiteralLastName = "LASTNAME";

	private final String strLiteralDateofBirth = "DATEOFBIRTH";

	private final String strLiteralRace = "RACE";

	private final String strLiteralEyeColor = "EYECOLOR";

	private final String strLiteralHairColor = "HAIRCOLOR";

	private final String strLiteralOffenseCategory = "OFFCATEGORY";
	
	

	/**
	 * Retrieves rows for the given member id.
	 * 
	 * @param maxRow
	 *            Maximum number of rows to be retrieved.
	 * @param memberId
	 *            The member id to search for.
	 * @return Array of retrieved Cargo objects.
	 */
	
	public CiCoveredMembersCargo[] findByMemberId(int maxRow,long memberId) throws GenericRunTimeException
	{
		try{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(COL_MEMBER_ID,memberId);
		return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Find by insurance sequence number
	 */
	public CiCoveredMembersCargo[] findBySequenceNumber(int maxRows, CiCoveredMembersCargo cargo) throws GenericRunTimeException
	{
		
		Debug.println(" findBySequenceNumber  maxRows= "+maxRows+" cargo="+cargo);
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INSURANCE_SEQ_NUM", cargo.getInsuranceSeqNum());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	/**
     * The purpose of this method is to create the return cargo which acts as a
     * container such that returns rows displayed by the query.
     * @param map  	The map containing the where clause parameters. 
     * @return CiCoveredMembersCargo[]
     * @throws CheckedApplicationException
     */
  private CiCoveredMembersCargo[] getReturnCargo(Map<String, Object> map)throws CheckedApplicationException{
       Collection<CiCoveredMembersCargo> coll = getAll(map);
       CiCoveredMembersCargo[] colrows = new CiCoveredMembersCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
   }
  /**
  * Finds covered member rows for the given members and insurance sequence
  * numbers, where the covered member is one of the given children or
  * one of the members themselves.
  * 
  * @param memberID member ids; zero entries are skipped
  * @param seqNum insurance sequence numbers; zero entries are skipped
  * @param childID child ids; zero entries are skipped
  * @return CiCoveredMembersCargo[]
  * @throws GenericRunTimeException
  */
 public CiCoveredMembersCargo[] findByMembersInCase(int maxRows,long[] memberID,long[] seqNum,long[] childID)
 	throws GenericRunTimeException
 {
 	Map<String, Object> map = new HashMap<String, Object>();   
 	try
		{	int i;
			int length=memberID.length;
			StringBuffer clause= new StringBuffer( " MEMBER_ID IN(");
			for(i=memberID.length-1;i>=0;i--)
			{
				if(memberID[i] != 0)
				{
				clause.append(memberID[i]);
				if(i != 0)
				clause.append(",");
				}
			}
			if(clause.charAt(clause.length()-1) == ',')
			clause.setLength(clause.length()-1);
			length=seqNum.length;
			clause.append(") AND INSURANCE_SEQ_NUM IN(");
			for(i=length-1;i>=0;i--)
			{
				if(seqNum[i] != 0)
				{
				clause.append(seqNum[i]);
				if(i != 0)
				clause.append(",");
				}
			}
			if(clause.charAt(clause.length()-1) == ',')
			clause.setLength(clause.length()-1);
			clause.append(" )  AND COVERED_MEMBER_ID IN(");
			length=childID.length;
			// every child id is followed by a comma because the member ids are appended after them
			for(i=length-1;i>=0;i--)
			{
				if(childID[i] != 0)
				{
				clause.append(childID[i]);
				clause.append(",");
				}
			}
			length=memberID.length;
			for(i=memberID.length-1;i>=0;i--)
			{
				if(memberID[i] != 0)
				{
				clause.append(memberID[i]);
				if(i != 0)
				clause.append(",");
				}
			 }
			if(clause.charAt(clause.length()-1) == ',')
			clause.setLength(clause.length()-1);
			clause.append(" ) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
 	catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
 }
            
     /**
      * Finds covered member rows whose covered member id is one of the given ids.
      * 
      * @param childID covered member ids; zero entries are skipped
      * @return CiCoveredMembersCargo[]
      * @throws GenericRunTimeException
      */
     public CiCoveredMembersCargo[] findByCoveredMember(int maxRows,long[] childID)
     	throws GenericRunTimeException
     {
     	Map<String, Object> map = new HashMap<String, Object>();   
     	try
			{	int i;
				int length=childID.length;
				StringBuffer clause= new StringBuffer( " COVERED_MEMBER_ID IN(");
				for(i=childID.length-1;i>=0;i--)
				{
					if(childID[i] != 0)
					{
					clause.append(childID[i]);
					if(i != 0)
					clause.append(",");
					}
				}
				if(clause.charAt(clause.length()-1) == ',')
				clause.setLength(clause.length()-1);
				clause.append(" ) ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
			}
     	catch (CheckedApplicationException e)
			{
				throw new GenericRunTimeException(e.getMessage(),e);
			}
     }
     
}
