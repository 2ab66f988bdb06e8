package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCiCaseIndvDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom VCiCaseIndvDetailsDAO class.
 * 
 * It contains various methods to retrieve the details for a case or
 * an individual.
 *  
 * @see VCiCaseIndvDetailsGenDAO
 */

public class VCiCaseIndvDetailsDAO extends VCiCaseIndvDetailsGenDAO
{
    /**
     * Column names used to build the where clauses below. They are joined to SQL text by plain
     * concatenation, so any spaces inside a value end up in the clause.
     */
    private final String strLiteralIndvId = "INDV_ID";

    private final String strLiteralIntakeId = "INTAKE_ID";

    private final String strLiteralssn = "SSN";

    private final String strLiteralLastname = "LAST_NAME";

    private final String strLiteralFirstName = "FIRST_NAME";

    private final String strLiteralDobdt = "DOB_DT";
    
    private final String case_num = "CASE_NUM";
    
    /**
     * The leading and trailing spaces are part of the value. At findActiveMembersForLocate the
     * leading space separates it from the preceding "OR", which gives "... = 'A' OR MEMBER_ROLE  =
     * 'N' ...". Trimming it would fuse the two words.
     */
    private final String strMemberRole = " MEMBER_ROLE ";
    
    /**
     * The two trailing spaces are part of the value. It is used both in clause text and as a map
     * key in findByOnlyCaseNumMemberStatus, so check every use before trimming it.
     */
    private final String strMemberStatusCd = "MEMBER_STATUS_CD  ";


    /**
     * Runs getAll with the given criteria map and copies the result into a typed array of the same
     * size. An empty result gives a zero-length array.
     */
    private VCiCaseIndvDetailsCargo[] getReturnCargo(Map<String,Object> map)
                                  throws CheckedApplicationException
    {
        Collection<VCiCaseIndvDetailsCargo> coll =  getAll(map);
        VCiCaseIndvDetailsCargo[] colrows = new VCiCaseIndvDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * String.valueOf turns chars and numbers into their text and a null reference into "null".
     * Doubling each single quote lets the value sit inside a quoted SQL literal, e.g. AB'C becomes
     * AB''C.
     */
    private String escapeLiteral(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Looks for all the cases that an Individual is part of.
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     *            
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     */
    public VCiCaseIndvDetailsCargo[] findByIndividualId(int maxRows, VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	 StringBuilder whereClause = new StringBuilder();
        	 whereClause.append(strLiteralIndvId).append("=").append(cargo.getIndvId()).append(" ");
        	 // The numeric id goes in unquoted, giving e.g. "INDV_ID=1234 ". Every finder except
        	 // findByOnlyCaseNumMemberStatus and findByMemberRoleAndCaseNumberActive hands over a
        	 // finished clause under this same key.
        	 map.put("READY_WHERE_CLAUSE",whereClause.toString());
             return getReturnCargo(map);        		 
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks for an Individual attached to an Intake.
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     *            
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     *         
     */
    public VCiCaseIndvDetailsCargo[] findByIndividualIdAndIntakeId(int maxRows, VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	 StringBuilder whereClause = new StringBuilder();
             whereClause.append(strLiteralIndvId).append("=").append(cargo.getIndvId()).append(" ");
             whereClause.append(" AND ").append(strLiteralIntakeId).append("=").append(cargo.getIntakeId()).append(" ");
             // A case number of 0 keeps only the rows that belong to the intake and not to a case.
             // findByCaseNum uses the mirror rule, INTAKE_ID=0.
             whereClause.append(" AND ").append(case_num).append("=").append(0).append(" ");
             map.put("READY_WHERE_CLAUSE",whereClause.toString());
             return getReturnCargo(map);
            
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Looks for all the individuals part of a Intake
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     */
    public VCiCaseIndvDetailsCargo[] findByIntakeId(int maxRows, VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
            whereClause.append(strLiteralIntakeId).append("=").append(cargo.getIntakeId()).append(" ");
            // LIKE with no wildcard matches the same rows as equality with '0'. Example clause:
            // "INTAKE_ID=55  AND CASE_NUM LIKE '0' ".
            whereClause.append(" AND ").append(case_num).append(" LIKE '").append(0).append("' ");
            map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Looks for all the details of an Individual attached to an
     * Intake(irrespective of case number)
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByOnlyIntakeId(int maxRows,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
            // Unlike findByIntakeId, there is no CASE_NUM condition here, so rows of the intake
            // are returned whatever their case number.
            whereClause.append(strLiteralIntakeId).append("=").append(cargo.getIntakeId()).append(" ");
            map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);
            }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Looks for all the details of an Individual attached to a
     * Case having an active member status
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByOnlyCaseNumMemberStatus(int maxRows,
            VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
             // Instead of a finished clause, this finder passes column-to-value pairs. The status
             // key carries the trailing spaces of strMemberStatusCd.
             Map map = new HashMap();
            try
           {
                map.put(case_num,cargo.getCaseNum());
                map.put(strMemberStatusCd,"A");
                return getReturnCargo(map);
           }
    
            catch (CheckedApplicationException l_excp)
           {
                   throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
           }
  
     }
    
    /**
     * Looks for all the details of an Individual attached to a
     * Case
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByOnlyCaseNum(int maxRows,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
            // The case number is escaped and quoted. With no % added, LIKE matches the case number
            // exactly unless the value itself contains % or _, which then act as wildcards.
            whereClause.append(case_num).append(" LIKE '").append(escapeLiteral(cargo.getCaseNum())).append("' ");
            map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Looks for all the details of an Individual attached to a
     * Case and not to an Intake
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */

    public VCiCaseIndvDetailsCargo[] findByCaseNum(int maxRows,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
            whereClause.append(case_num).append(" LIKE '").append(escapeLiteral(cargo.getCaseNum())).append("' ");
            // INTAKE_ID=0 drops case rows that are still tied to an intake.
            whereClause.append(" AND ").append(strLiteralIntakeId).append("=").append(0).append(" ");
        	map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);
        }
     
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Looks for all the details of an Individual attached to a
     * Case having an active member status
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByCaseNumAndActiveStatusCd(int maxRows,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
            whereClause.append(case_num).append(" LIKE '").append(escapeLiteral(cargo.getCaseNum())).append("' ");
            // Because of the trailing spaces in strMemberStatusCd, this produces "MEMBER_STATUS_CD
            // ='A'". SQL ignores the extra spaces.
            whereClause.append(" AND ").append(strMemberStatusCd).append("=").append("'A'").append(" ");
            whereClause.append(" AND ").append(strLiteralIntakeId).append("=").append(0).append(" ");
        	map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);
        }
     
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Looks for members of a given type on an intake
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByMemberRoleAndIntakeId(int maxRows
            ,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String ,Object> map = new HashMap<String ,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
            whereClause.append(strMemberRole).append(" LIKE '").append(cargo.getMemberRole()).append("' ");
            whereClause.append(" AND ").append(strLiteralIntakeId).append(" =").append(cargo.getIntakeId()).append(" ");
            // The case number is compared with the quoted string '0' here, while
            // findByIndividualIdAndIntakeId compares it with the bare number 0.
            whereClause.append(" AND ").append(case_num).append(" ='").append("0").append("'").append(" ");
            map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method is to find the record based on First Name,Last Name, SSN,DOB, individual id and member role
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param indvCargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    
    public VCiCaseIndvDetailsCargo[] findByNameSSNIndvIdDob(int maxRows,
        VCiCaseIndvDetailsCargo indvCargo) throws GenericRunTimeException
    {
    	Map <String, Object> map = new HashMap<String, Object>();
        try
        {

            // Seeding with 1=1 lets every optional filter start with " AND " no matter which
            // filters are present. With no criteria set, the clause is just 1=1 and matches every
            // row.
            StringBuilder whereClause = new StringBuilder(" 1=1 ");

            if (indvCargo.getFirstName() != null
                && !"".equals(indvCargo.getFirstName()))
            {
                // The name is matched as a substring, e.g. "ANN" gives FIRST_NAME LIKE '%ANN%'.
                // The comparison uses the stored case, since no UPPER is applied here. Quotes are
                // doubled so the name stays inside its literal.
                whereClause.append(" AND ").append(strLiteralFirstName).append(" LIKE '%")
                           .append(indvCargo.getFirstName().replace("'", "''")).append("%' ");
            }

            if (indvCargo.getLastName() != null
                && !"".equals(indvCargo.getLastName()))
            {
                whereClause.append(" AND ").append(strLiteralLastname).append(" LIKE '%")
                           .append(indvCargo.getLastName().replace("'", "''")).append("%' ");
            }

            // An SSN of 0 or less is treated as not given and adds no filter.
            if (indvCargo.getSsn() > 0)
            {
                whereClause.append(" AND ").append(strLiteralssn).append(" =")
                                                                .append(indvCargo.getSsn()).append(" ");
            }

            if (indvCargo.getDobDt() != null)
            {
                // The date is appended exactly as DateFormatter returns it; no quoting is added
                // here.
                whereClause.append(" AND ").append(strLiteralDobdt).append("=")
                           .append(DateFormatter.getDateForWhereClauseAnsi(indvCargo.getDobDt()))
                           .append(" ");
            }

            // An individual id of 0 or less is treated as not given.
            if (indvCargo.getIndvId() > 0)
            {
                whereClause.append(" AND ").append(strLiteralIndvId).append("=")
                                                                   .append(indvCargo.getIndvId()).append(" ");

            }

             if (indvCargo.getMemberRole() != '\u0000')
             {
                whereClause.append(" AND ").append(strMemberRole).append(" LIKE '")
                .append(indvCargo.getMemberRole()).append("' ");
             }
             
             map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException l_excp)
        {
            throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
        }
        catch (Exception l_excp)
        {
            throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
        }
	

    }

    
    /**
     * Looks for members of a given type on a case having an active or
     * no member status
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByMemberRoleAndCaseNumActive(int maxRows
            ,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause =  new StringBuilder();
            // Here the case number is matched with exact equality. Both the case number and the
            // member role are escaped before quoting.
            whereClause.append(case_num).append("='").append(escapeLiteral(cargo.getCaseNum())).append("' ");
            whereClause.append(" AND ").append("MEMBER_ROLE").append(" = '").append(escapeLiteral(cargo.getMemberRole())).append("' ");
            // The parentheses are needed because AND binds tighter than OR. Without them, every
            // row with a null status would match, from any case and any role.
            whereClause.append(" AND ").append("( MEMBER_STATUS_CD = 'A' OR MEMBER_STATUS_CD IS NULL ) ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Looks for members of a given type on a case
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     * 
     */
    public VCiCaseIndvDetailsCargo[] findByMemberRoleAndCaseNum(int maxRows
            ,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
       try
        {
        	StringBuilder whereClause = new StringBuilder();
        	// Same as findByMemberRoleAndCaseNumActive but with no status condition, so members in
        	// any status are returned.
        	whereClause.append(case_num).append("='").append(escapeLiteral(cargo.getCaseNum())).append("' ");
            whereClause.append(" AND ").append("MEMBER_ROLE").append(" = '").append(escapeLiteral(cargo.getMemberRole())).append("' ");
             map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Looks for an individual on a given case.
     * 
     * @param maxRows
     *            maximum number of rows returned by the result set
     * @param cargo
     *            VCiCaseIndvDetailsCargo with the search parameters
     * 
     * @return array of VCiCaseIndvDetailsCargo objects which match the search
     *         criteria.
     */
    public VCiCaseIndvDetailsCargo[] findByIndvIdAndCaseNum(int maxRows,VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	Map<String,Object> map = new HashMap<String,Object>();
        try
        {
        	StringBuilder whereClause = new StringBuilder();
             whereClause.append(case_num).append("='").append(escapeLiteral(cargo.getCaseNum())).append("' ");
             whereClause.append(" AND ").append(strLiteralIndvId).append("=").append(cargo.getIndvId()).append(" ");
             map.put("READY_WHERE_CLAUSE", whereClause.toString());
             return getReturnCargo(map);

        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Looks for all the cases that an individual is part of.
     * 
     * @param maxRows
     * @param cargo
     * @return array of VCiCaseIndvDetailsCargo objects which match the search criteria
     * @throws GenericRunTimeException
     */
    public VCiCaseIndvDetailsCargo[] findByIndividualIdinCases(int maxRows, VCiCaseIndvDetailsCargo cargo) throws GenericRunTimeException{
    	Map<String, Object> map = new HashMap<String, Object>();
    	 try
         {
         	StringBuilder whereClause = new StringBuilder();
         	whereClause.append(strLiteralIndvId).append("=").append(cargo.getIndvId()).append(" ");
         	// CASE_NUM != 0 excludes intake-only rows, keeping only rows that belong to a case.
         	whereClause.append(" AND ").append(case_num).append(" != 0").append(" ");
         	map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return  getReturnCargo(map);

         }
         catch (CheckedApplicationException e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    /**
     * This method will find member details of active cases for a person for a locate.
     * @param maxRows
     * @param cargo
     * @return array of VCiCaseIndvDetailsCargo objects which match the search criteria
     * @throws GenericRunTimeException
     */
    public VCiCaseIndvDetailsCargo[] findActiveMembersForLocate(int maxRows, VCiCaseIndvDetailsCargo cargo) throws GenericRunTimeException{
    	Map<String, Object> map = new HashMap<String, Object>();
    	 try
         {
         	StringBuilder whereClause = new StringBuilder();
         	whereClause.append(strLiteralIndvId).append("=").append(cargo.getIndvId()).append(" ");
         	whereClause.append(" AND ").append(case_num).append(" != 0").append(" ");
         	whereClause.append(" AND ").append("MEMBER_STATUS_CD = 'A' ");
         	// The parentheses keep the three role alternatives together so the AND conditions
         	// above apply to each of them.
         	whereClause.append(" AND ( ").append(strMemberRole).append(" = 'A' OR")
         	.append(strMemberRole).append(" = 'N' OR").append(strMemberRole).append(" = 'P' )");
         	map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return  getReturnCargo(map);

         }
         catch (CheckedApplicationException e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }

    /**
     * This method will find member details of active cases for a person for a locate,
     * limited to the member roles 'A' and 'N'.
     * @param maxRows
     * @param cargo
     * @return array of VCiCaseIndvDetailsCargo objects which match the search criteria
     * @throws GenericRunTimeException
     */
    public VCiCaseIndvDetailsCargo[] findActiveAFOrNCPForLocate(int maxRows, VCiCaseIndvDetailsCargo cargo) throws GenericRunTimeException{
    	Map<String, Object> map = new HashMap<String, Object>();
    	 try
         {
         	StringBuilder whereClause = new StringBuilder();
         	whereClause.append(strLiteralIndvId).append("=").append(cargo.getIndvId()).append(" ");
         	whereClause.append(" AND ").append(case_num).append(" != 0").append(" ");
         	whereClause.append(" AND ").append("MEMBER_STATUS_CD = 'A' ");
         	// Same filter as findActiveMembersForLocate, narrowed to the roles 'A' and 'N'.
         	whereClause.append(" AND ( ").append(strMemberRole).append(" = 'A' OR")
         	.append(strMemberRole).append(" = 'N' )");
         	map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return  getReturnCargo(map);

         }
         catch (CheckedApplicationException e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    
    /**
     * This method will find all active records matching the member role and case number
     * @param maxRows
     * @param cargo
     * @return array of VCiCaseIndvDetailsCargo objects which match the search criteria
     * @throws GenericRunTimeException
     */
    
    public VCiCaseIndvDetailsCargo[] findByMemberRoleAndCaseNumberActive(int maxRows,
            VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException
    {
    	 
             try
            {
            	 // Column-to-value pairs again. The role key here is the bare "MEMBER_ROLE",
            	 // without the spaces that strMemberRole carries.
            	 Map map = new HashMap();
                 map.put("MEMBER_ROLE",cargo.getMemberRole());
                 map.put(case_num,cargo.getCaseNum());
                 map.put("MEMBER_STATUS_CD","A");
			
                return  getReturnCargo(map);

            }

             catch (CheckedApplicationException l_excp)
            {
                    throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
            }
   

      }
    
    /**
     * This method will find all records.
     * @param maxRows
     * @param cargo
     * @return array of all VCiCaseIndvDetailsCargo objects
     * @throws GenericRunTimeException
     */
    public VCiCaseIndvDetailsCargo[] findMemberDetails(int maxRows,
            VCiCaseIndvDetailsCargo cargo)
                                 throws GenericRunTimeException{
    	        Map<String,Object> map = new HashMap<String,Object>();
                try
               {
                StringBuilder whereClause = new StringBuilder();
                   // 1=1 is the only condition, so every row of the view is returned.
                   whereClause.append("1=1");
                   map.put("READY_WHERE_CLAUSE", whereClause.toString());
                   return  getReturnCargo(map);
                   
               }

                catch (CheckedApplicationException l_excp)
               {
                       throw new GenericRunTimeException(l_excp.getMessage(), l_excp);
               }
   
    }
}
