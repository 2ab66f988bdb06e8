package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationRolesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeRoleHierarchyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeRolePrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationRolesCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeRoleCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeRoleHierarchyCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SeRoleBO 
{
    
	 /*
	 *  This method selects the data from se_role table based the role information given in the parameter.
		PARAM: 	Role info map with the role type (Reporting, Functions, Security) and role name, Office (not used).
		RETURNS: SeRoleCollection, Role Roles of the Result.
	 */
	public SeRoleCollection getRoleData( Map aRoleInfo, long aFrameworkOffice )throws Exception
	{
		SeRoleCargo seRoleCargoArray[] = null;
		aFrameworkOffice = 0;
		try
		{
			SeRoleCargo seRoleCargo = new SeRoleCargo();
			SeRoleCollection seRoleColl = new SeRoleCollection();
		
			// A missing "roleType" makes toString throw NullPointerException.
			String roleType = aRoleInfo.get("roleType").toString();
			
			// The type code sets the flags: "R" reporting, "F" online, "S" security, "RF" all
			// three. Flags not selected are blank rather than 'N', and any other code leaves all
			// three blank.
			if( roleType.equals("R") )
			{
				seRoleCargo.setTypeOnline(' ');
				seRoleCargo.setTypeReporting('Y');
				seRoleCargo.setTypeSecurity(' ');
			}
			else if( roleType.equals("F") )
			{
				seRoleCargo.setTypeOnline('Y');
				seRoleCargo.setTypeReporting(' ');
				seRoleCargo.setTypeSecurity(' ');
			}
			else if( roleType.equals("S") )
			{
				seRoleCargo.setTypeSecurity('Y');
				seRoleCargo.setTypeReporting(' ');
				seRoleCargo.setTypeOnline(' ');
			}
			else if( roleType.equals("RF") )
			{
				seRoleCargo.setTypeSecurity('Y');
				seRoleCargo.setTypeReporting('Y');
				seRoleCargo.setTypeOnline('Y');
			}
			else
			{
				seRoleCargo.setTypeSecurity(' ');
				seRoleCargo.setTypeOnline(' ');
				seRoleCargo.setTypeReporting(' ');
			}
			
			// A missing role name is passed to the query as null.
			if( aRoleInfo.get("roleName") == null )
				seRoleCargo.setRoleName(null);
			else
			{
				String roleName = aRoleInfo.get("roleName").toString();
				seRoleCargo.setRoleName(roleName);
			}	
			
			seRoleColl.setCargo(seRoleCargo);
			
			seRoleCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo[])seRoleColl.select("findByRoleNameTypeScope");
			
			seRoleColl.setResults(seRoleCargoArray);
			
			return seRoleColl;
		}
		catch ( Exception e)
		{
			throw e;
		}
	}
	
	
	 /*
	 *  This method selects the data from se_role, se_function_assignments, se_report_assignments table based the role information given in the parameter.
		PARAM: 	RoleID.
		RETURNS: Map with the role cargo and the function and report assignment counts.
	 */
	public Map fetchRoleData( long aRoleId )throws Exception
	{
		SeRoleCargo seRoleCargoArray[] = null;
		SeFunctionAssignmentsCargo seFuncAsgnCargoArray[] = null;
	    Map seRoleMap = new HashMap();
		
		try
		{
			SeRoleCargo seRoleCargo = new SeRoleCargo();
			SeRoleCollection seRoleColl = new SeRoleCollection();
			SeFunctionAssignmentsCargo seFuncAsgnCargo = new SeFunctionAssignmentsCargo();
			SeFunctionAssignmentsCollection seFuncAsgnColl = new SeFunctionAssignmentsCollection();
			SeReportAssignmentsCargo seRepAsgnCargo = new SeReportAssignmentsCargo();
			SeReportAssignmentsCollection seRepAsgnColl = new SeReportAssignmentsCollection();
	        
	        seRoleCargo.setRoleId(aRoleId);
	        
	        seRoleColl.setCargo(seRoleCargo);
		
			seRoleCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo[])seRoleColl.select("findByRoleId");
			
			seFuncAsgnCargo.setRoleId(aRoleId);
			
			seFuncAsgnColl.setCargo(seFuncAsgnCargo);
			
			seFuncAsgnCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo[])seFuncAsgnColl.select("findByRoleId");
			
			seFuncAsgnColl.setResults(seFuncAsgnCargoArray);
			
			int seFuncAsgnSize = seFuncAsgnColl.getResultsSize();
						
			seRepAsgnCargo.setRoleId(aRoleId);
			
			seRepAsgnColl.setCargo(seRepAsgnCargo);
			
			SeReportAssignmentsCargo[] seRepAsgnCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo[])seRepAsgnColl.select("findByRoleId");
			
			seRepAsgnColl.setResults(seRepAsgnCargoArray);
			
			int seRepAsgnSize = seRepAsgnColl.getResultsSize();
			
			// The role must exist; with no matching row the [0] access throws
			// ArrayIndexOutOfBoundsException. Both counts are result sizes, 0 when nothing is
			// assigned.
			seRoleMap.put("serole_cargo", seRoleCargoArray[0]);
			
			seRoleMap.put("SeFuncAsgnSize", seFuncAsgnSize);
			
			seRoleMap.put("SeRepAsgnSize", seRepAsgnSize);
			
			return seRoleMap;
			
		}
		catch ( Exception e)
		{
			throw e;
		}
	}
	
	
	/*
	 *  This method inserts a new role into se_role after checking that the role name is not already used.
		PARAM: 	Role info map, User Id, Office.
		RETURNS: Map with the inserted role cargo and the function and report assignment counts.
	 */
	public Map insertRole( Map aRoleInfo, String aUserName, long aFrameworkOffice )throws Exception
	{
		SeRoleCargo seRoleCargo = new SeRoleCargo();
		SeRoleCollection seRoleColl = new SeRoleCollection();
		SeRoleCargo seRoleCargoArr[] = null;
		Map seRoleMap = new HashMap(); 
		
		try
		{
			// Each key must be present, or toString throws NullPointerException. The flags below
			// take the first character, so an empty value throws StringIndexOutOfBoundsException.
			String roleName = aRoleInfo.get("roleName").toString();
			
			String security = aRoleInfo.get("securityRole").toString();
			
			String reporting = aRoleInfo.get("reporting").toString();
			
			String functions = aRoleInfo.get("functions").toString();
				
			seRoleCargo.setRoleName(roleName);
			seRoleColl.setCargo(seRoleCargo);
			
			// Role names must be unique; an existing row with this name raises validation error
			// 54007 before anything is written.
			seRoleCargoArr = (gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo[])seRoleColl.select("findByRoleName");
			
			if ( seRoleCargoArr.length > 0 )
			{
				ArrayList ErrorList = new ArrayList();
	            ArrayList Places = new ArrayList();
	            ErrorList.add( "54007" );
	            throw new GenericValidationException ( ErrorList, Places );
			}
			
			seRoleCargo.setTypeReporting(reporting.charAt(0));
			seRoleCargo.setTypeOnline(functions.charAt(0));
			seRoleCargo.setTypeSecurity(security.charAt(0));
			seRoleCargo.setCreateUserId(aUserName);
			seRoleCargo.setVoidSw('N');
			seRoleColl.setCargo(seRoleCargo);
			
			seRoleColl.insert(seRoleColl);
			
			SeRolePrimaryKey seRolePrimKey = (SeRolePrimaryKey) seRoleCargo.getKey();
			
			seRolePrimKey.getRoleId();
			
			// The same cargo is used to reload the row after the insert, so the map holds the
			// stored row rather than the input.
			seRoleCargoArr = (gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo[])seRoleColl.select("findByRoleId");
			
			seRoleMap.put("serole_cargo", seRoleCargoArr[0]);
			
			// A newly inserted role has no function or report assignments, so both counts are 0;
			// the keys match those of fetchRoleData.
			seRoleMap.put("SeFuncAsgnSize", 0);
			
			seRoleMap.put("SeRepAsgnSize", 0);
			
			return seRoleMap;
		}
		catch ( Exception e)
		{
			throw e;
		}
	}
	
	
   /*
	 *  This method updates the role data in se_role based on the information given in the parameter.
		PARAM: 	Role map holding the role cargo, Role info map, User Id, Office (not used).
		RETURNS: Nothing; the role map gets the reloaded role cargo.
	 */
	public void setRoleData( Map aSeRoleMap, Map aRoleInfo, String aUserName, long aFrameworkOffice)throws Exception
	{
		SeRoleCargo seRoleCargoArr[] = null;
		aFrameworkOffice = 0;
		try
		{
			// The role cargo from the map is changed in place, so it already carries the new name
			// if the duplicate check throws.
			SeRoleCargo seRoleCargo = (SeRoleCargo)aSeRoleMap.get("serole_cargo");
			SeRoleCollection seRoleColl = new SeRoleCollection();
			
			String roleName = aRoleInfo.get("roleName").toString();
			
			String security = aRoleInfo.get("securityRole").toString();
			
			String reporting = aRoleInfo.get("reporting").toString();
			
			String functions = aRoleInfo.get("functions").toString();
			
			long roleId = seRoleCargo.getRoleId();
			
			String oldRoleName = seRoleCargo.getRoleName();
			
			long roleIdList[] = new long[1];
			roleIdList[0] = roleId;
			Object[] roleIdParam = {roleIdList};
			
			// The new name is set before the select so findByRoleName looks up the new name.
			seRoleCargo.setRoleName(roleName);
			
			// The duplicate check runs only when the name changed, so saving a role under its own
			// name does not match itself.
			if( !roleName.equals(oldRoleName) )
			{
				seRoleColl.setCargo(seRoleCargo);
				seRoleCargoArr = (gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo[])seRoleColl.select("findByRoleName");
				
				if( !FwUtil.isEmpty(seRoleCargoArr) )
				{
					ArrayList ErrorList = new ArrayList();
		            ArrayList Places = new ArrayList();
		            ErrorList.add( "54007" );
		            throw new GenericValidationException ( ErrorList, Places );
				}
			}

			seRoleCargo.setTypeReporting(reporting.charAt(0));
			seRoleCargo.setTypeOnline(functions.charAt(0));
			seRoleCargo.setTypeSecurity(security.charAt(0));
			seRoleCargo.setUpdateUserId(aUserName);
			seRoleCargo.setVoidSw('N');
			seRoleColl.setCargo(seRoleCargo);
			
			seRoleColl.update(seRoleColl);
			
			// The map entry is replaced by the reloaded row.
			seRoleCargoArr = (gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo[])seRoleColl.select("findByRoleId");
			
			aSeRoleMap.put("serole_cargo", seRoleCargoArr[0]);
			
			
		}
		catch ( Exception e)
		{
			throw e;
		}
	}
	
			
   /*
	 *  This method deletes the role from se_role if it has no location roles and no role hierarchy entries.
		PARAM: 	SeRoleCargo.
		RETURNS: Nothing.
	 */
	public void removeRole(SeRoleCargo aSeRoleCargo )throws Exception
	{
		try
		{
			
			SeRoleCollection seRoleColl = new SeRoleCollection();
			SeLocationRolesCargo seLocRolesCargo = new SeLocationRolesCargo();
			SeLocationRolesCollection seLocRolesColl = new SeLocationRolesCollection();
			SeLocationRolesCargo[] seLocRolesCargoArr = null; 
			
			long roleId = aSeRoleCargo.getRoleId();
	        
			seLocRolesCargo.setRoleId(roleId);
			
			seLocRolesColl.setCargo(seLocRolesCargo);
			
			// Any location link blocks deletion with error 54017, and this is checked before the
			// hierarchy.
			seLocRolesCargoArr = (SeLocationRolesCargo[])seLocRolesColl.select("findByRoleId");
				
			if( seLocRolesCargoArr.length != 0 )	
			{
				ArrayList ErrorList = new ArrayList();
	            ArrayList Places = new ArrayList();
	            ErrorList.add( "54017" );
	            throw new GenericValidationException ( ErrorList, Places );
			}
			
			SeRoleHierarchyCollection roleHierarchyColl = new SeRoleHierarchyCollection();
			SeRoleHierarchyCargo roleHierarchyCargo = new SeRoleHierarchyCargo();
			SeRoleHierarchyCargo[] resultCargo;
			
			// A security role is refused while it still has child roles (54029); any other role is
			// refused while some security role lists it as a child (54028).
			if ( aSeRoleCargo.getTypeSecurity() == 'Y' )
			{
				roleHierarchyCargo.setRoleId(roleId);
				roleHierarchyColl.setCargo(roleHierarchyCargo);
				
				resultCargo = (SeRoleHierarchyCargo[])roleHierarchyColl.select("findByRoleId");
				
				if (resultCargo.length > 0 )
				{
					ArrayList ErrorList = new ArrayList();
		            ArrayList Places = new ArrayList();
		            ErrorList.add( "54029" );
		            throw new GenericValidationException ( ErrorList, Places );
				}
			}
			else
			{
				roleHierarchyCargo.setChildRoleId(roleId);
				roleHierarchyColl.setCargo(roleHierarchyCargo);
				
				resultCargo = (SeRoleHierarchyCargo[])roleHierarchyColl.select("findByChildRoleId");
				
				if (resultCargo.length > 0 )
				{
					ArrayList ErrorList = new ArrayList();
		            ArrayList Places = new ArrayList();
		            ErrorList.add( "54028" );
		            throw new GenericValidationException ( ErrorList, Places );
				}
			}
			
			// The delete is reached only when every check above passed.
			seRoleColl.setCargo(aSeRoleCargo);
		
			seRoleColl.delete(seRoleColl);
		}
		catch ( Exception e)
		{
			throw e;
		}
		
	}
	
	
	/*
	 *  This method allows to check the User exists or not in the location and role by passing role id and Location Id.
		PARAM: 	Role_id, LocId.
		RETURNS: Boolean true/false.
	 */
	private boolean isExistsUser( long roleId, long aLocId )throws Exception
	{
		boolean exists = false;
		
		try
		{
			// The current timestamp is passed with the role and location, so assignments are
			// checked as of now.
			Timestamp currentDate = getTimestamp();
		
			Object[] param = new Object[2];
			SeUserAssignmentsCargo seUserAsgnCargo = new SeUserAssignmentsCargo();
			SeUserAssignmentsCollection seUserAsgnColl = new SeUserAssignmentsCollection();
			
			seUserAsgnCargo.setRoleId(roleId);
			seUserAsgnCargo.setLocId(aLocId);
			
			param[0]= seUserAsgnCargo;
			param[1] = currentDate;
			
			SeUserAssignmentsCargo seUserAsgnCargoArray[] = (SeUserAssignmentsCargo[])seUserAsgnColl.select("findByLocRoleId", param);
			
			seUserAsgnColl.setResults(seUserAsgnCargoArray);
			
			// Any returned row counts as a user still assigned.
			if ( !FwUtil.isEmpty(seUserAsgnColl) )
				exists = true;
			
			return exists;
		}
		catch( Exception e)
		{
			throw e;
		}
	}
	
	
	/*
	 *  This method gets the assigned locations,available locations for the given role by passing role id and role name.
		PARAM: 	Role_id, roleName.
		RETURNS: Map, locDetails.
	 */
	public Map getLocationRoles( long roleId, String roleName )throws Exception
	{
		SeLocationsCargo seLocCargoArray[] = null;
		SeLocationsCollection seLocAvColl = new SeLocationsCollection();
		SeLocationsCollection seLocAsgnColl = new SeLocationsCollection();
		try
		{
			// The role id is wrapped in a one-element array, and the same two parameters serve
			// both queries below.
			long roleIds[] = new long[1];
			roleIds[0] = roleId;
			
			Object[] param = new Object[2];
			param[0] = roleIds; 
			Timestamp currentDate = getTimestamp();
			param[1] = currentDate;
			seLocCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo[]) seLocAvColl.select("findAllLocationsByRole", param);
			
			seLocAvColl.setResults(seLocCargoArray);
			
			seLocCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo[]) seLocAsgnColl.select("findRoleLocations", param);
			
			seLocAsgnColl.setResults(seLocCargoArray);
			
			Map locDetails = new HashMap();
			// updateLocationRoles returns this map under "locRoleDetails".
			locDetails.put("SeLocCollAvailable", seLocAvColl);
			locDetails.put("SeLocCollAssigned", seLocAsgnColl);
			locDetails.put("RoleName", roleName);
			
			return locDetails;
			
		}
		catch( Exception e )
		{
			throw e;
		}
	}
	
	
	/*
	 *  This method updates the locations assigned to the given role to match the selected locations.
		PARAM: 	Role_id, roleName, selected location ids, User Id.
		RETURNS: Map with the updated location details, the updated flag and the locations that could not be removed.
	 */
	public Map updateLocationRoles( long roleId, String roleName, String locations [], String aUserName )throws Exception
	{
		SeLocationRolesCargo seLocRoleCargoArray[] = null;
		SeLocationRolesCargo seLocRolesCargo = new SeLocationRolesCargo();
		SeLocationRolesCollection seLocRolesColl = new SeLocationRolesCollection();
		SeLocationsCargo seLocCargo = new SeLocationsCargo();
		SeLocationsCollection seLocColl = new SeLocationsCollection();
		SeLocationsCargo[] seLocCargoArr = null;
		ArrayList locationsAdded = new ArrayList();
		ArrayList locationsRemoved = new ArrayList();
		StringBuffer locationsRetained = new StringBuffer();
		boolean found = false;
		Boolean updated = new Boolean(false);
		long locId = 0;
        HashMap locationsUpdated = new HashMap();
		
		try
		{
		
		// The role's current location links are loaded once, and both passes below compare against
		// this snapshot.
		seLocRolesCargo.setRoleId(roleId);
		seLocRolesColl.setCargo(seLocRolesCargo);
		seLocRoleCargoArray = (gov.lanvotro.nextgen.common.cargo.custom.SeLocationRolesCargo[]) seLocRolesColl.select("findByRoleId");
		seLocRolesColl.setResults(seLocRoleCargoArray);
		int locLength = locations.length;
		int locRolesCollSize = seLocRolesColl.getResultsSize();
		
		
		//If the selected locations are not yet assigned to the role then construct a list of ones to be added.
		for (int i=0;i < locLength;i++)
		{
			found = false;
			// Long.parseLong throws NumberFormatException on a non-numeric id, which stops the
			// method before anything is written.
			locId = Long.parseLong(locations[i]);

			for (int j=0;j < locRolesCollSize;j++)
			{
				seLocRolesCargo = seLocRolesColl.getResults(j);
				if (locId == seLocRolesCargo.getLocId())
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				// The new link is only queued here; inserts and deletes run after both passes have
				// finished.
				seLocRolesCargo = new SeLocationRolesCargo();
				seLocRolesCargo.setRoleId(roleId);
				seLocRolesCargo.setLocId(locId);
				seLocRolesCargo.setCreateUserId(aUserName);
				seLocRolesCargo.setVoidSw('N');
				locationsAdded.add(seLocRolesCargo);
				updated = new Boolean(true);

			}
		}

		
		/*	If the locations are assigned to the role and are not selected then construct 2 lists.
		 * 	One is the ones which need to be removed from the assigned list.
		 * 	The other is the names of the ones which are kept because users are still assigned to them.
		 */
		for (int i=0;i < locRolesCollSize;i++)
		{
			// With an empty selection every current link becomes a removal candidate.
			found = false;
			seLocRolesCargo = seLocRolesColl.getResults(i);
			for (int j=0;j < locLength;j++)
			{
				locId = Long.parseLong(locations[j]);
				if (locId == seLocRolesCargo.getLocId())
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				/*
				 *  There may be users tied to these locations.If there are prepare a list of locations which cannot be deleted.
				 */
				if(!isExistsUser(roleId, seLocRolesCargo.getLocId()))
				{
					// Only links with no current user assignment for this role and location are
					// queued for deletion.
					locationsRemoved.add(seLocRolesCargo);
					updated = new Boolean(true);
				}
				else
				{
					// A link still in use is kept, and its location name is added to the message,
					// e.g. "North, South". The [0] access expects the location row to exist.
					seLocCargo.setLocId(seLocRolesCargo.getLocId());
					seLocColl.setCargo(seLocCargo);
					seLocCargoArr = (gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo[]) seLocColl.select("findByLocId");
					if(locationsRetained.length()>0)
					{
						locationsRetained.append(", ");
						locationsRetained.append(seLocCargoArr[0].getLocName());
					}
					else
					{
						locationsRetained.append(seLocCargoArr[0].getLocName());
					}
				}
			}
		}

		// Insert and Delete the roles
		int locationsAddedSize = locationsAdded.size();
        // The collection's results are replaced first by the insert list and then by the delete
        // list, so the loaded snapshot is not read after this point.
        if (locationsAddedSize > 0)
        {
            seLocRoleCargoArray = new SeLocationRolesCargo[locationsAddedSize];
            locationsAdded.toArray(seLocRoleCargoArray);
            seLocRolesColl.setResults(seLocRoleCargoArray);
            seLocRolesColl.insert(seLocRolesColl);
        }
        int locationsRemovedSize = locationsRemoved.size();
        if (locationsRemovedSize > 0)
        {
        	seLocRoleCargoArray = new SeLocationRolesCargo[locationsRemovedSize];
        	locationsRemoved.toArray(seLocRoleCargoArray);
        	seLocRolesColl.setResults(seLocRoleCargoArray);
        	seLocRolesColl.delete(seLocRolesColl);
        }

		// Get the updated location roles
		Map locRoleDetails = getLocationRoles(roleId, roleName);

		// Build and return a map
		locationsUpdated.put("locRoleDetails",locRoleDetails);
        // "Updated" is true only if at least one link was queued for insert or delete; retained
        // locations alone leave it false.
        locationsUpdated.put("Updated",updated);
        // "LocRetained" is an empty string when no location had to be kept.
        locationsUpdated.put("LocRetained",locationsRetained.toString());
        return locationsUpdated;
		
		}
		catch( Exception e)
		{
			throw e;
		}
	}
	
	
    /**
     * This method is used to get all security Roles
     * @return		SeRoleCollection
     * @throws 		Exception
     */
    public SeRoleCollection getSecurityRoles()    throws Exception
    {
		SeRoleCollection roleColl = new SeRoleCollection();
		
		SeRoleCargo roleCargo = new SeRoleCargo();
		
		try
		{
			roleColl.setCargo(roleCargo);
			
			SeRoleCargo resultCargo[] = (SeRoleCargo[]) roleColl.select("findBySecurityRole");
			
			// The collection is cleared before results are set, so an empty query result yields an
			// empty collection rather than null.
			roleColl.clear();
			
			if(!FwUtil.isEmpty(resultCargo))
			{
				roleColl.setResults(resultCargo);
			}
			
			return roleColl;
		}
		catch(Exception e)
		{
			throw e;
		}
    }
	
	
	public SeRoleCollection getAllRoles()    throws Exception
    {
		SeRoleCollection roleColl = new SeRoleCollection();
		
		SeRoleCargo roleCargo = new SeRoleCargo();
		
		try
		{
			roleColl.setCargo(roleCargo);
			
			SeRoleCargo resultCargo[] = (SeRoleCargo[]) roleColl.select("findAllRoles");
			
			roleColl.clear();
			
			if(!FwUtil.isEmpty(resultCargo))
			{
				roleColl.setResults(resultCargo);
			}
			
			return roleColl;
		}
		catch(Exception e)
		{
			throw e;
		}
    }
	
	
	/**
	 * This method is used  to get the available roles for the security role.
	 * @param 	aSecRoleId
	 * @return 	SeRoleCollection
	 * @throws 	Exception
	 */
    public SeRoleCollection getAvailableRoles(long aSecRoleId)    throws Exception
    {
		return getRoles( aSecRoleId , "findByNonAssignedRoles");
    }
    
	
	 
	/**
	 * This method is used  to get the assigned roles for the security role.
	 * @param 	aSecRoleId
	 * @return 	SeRoleCollection
	 * @throws 	Exception
	 */
    public SeRoleCollection getAssignedRoles( long aSecRoleId )    throws Exception
    {
		return getRoles( aSecRoleId , "findByAssignedRoles");
    }

	/**
	 * Shared by getAvailableRoles and getAssignedRoles; aFindBy names the query, and an empty
	 * result gives an empty collection.
	 */
	private SeRoleCollection getRoles( long aSecRoleId , String aFindBy ) throws Exception
	{
		SeRoleCollection resultColl = new SeRoleCollection();
		SeRoleCollection roleColl = new SeRoleCollection();
		SeRoleCargo roleCargo = new SeRoleCargo();
		try
		{
			roleCargo.setRoleId(aSecRoleId);
			
			roleColl.setCargo(roleCargo);
			
			SeRoleCargo resultCargo[] = (SeRoleCargo[]) roleColl.select(aFindBy);
			
			if(!FwUtil.isEmpty(resultCargo)) 
				resultColl.setResults(resultCargo);
				
			return resultColl;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	
	/**
	 * This method is used for updating the 
	 * security role.
	 * @param 	aRoleId
	 * @param 	aRoleColl
	 * @param 	aUser
	 * @return	always true
	 * @throws 	Exception
	 */
    public boolean updateSecurityRole( long aRoleId, SeRoleCollection aRoleColl, String aUser ) throws Exception
    {
		// Brings the child links of the security role in line with the given collection: links for
		// incoming roles not yet present are inserted, and links whose child is absent from the
		// collection are deleted. The only return is true, so any failure comes out as an
		// exception.
		SeRoleHierarchyCollection roleHierarchyColl = new SeRoleHierarchyCollection();
		SeRoleHierarchyCargo roleHierarchyCargo = new SeRoleHierarchyCargo();
		
		roleHierarchyCargo.setRoleId(aRoleId);
		
		roleHierarchyColl.setCargo(roleHierarchyCargo);
		
		SeRoleHierarchyCargo[] existingRolesCargo = (SeRoleHierarchyCargo[]) roleHierarchyColl.select("findByRoleId");
		
		SeRoleHierarchyCollection insertRoleHierarchyColl =	new SeRoleHierarchyCollection();
		
		int size = aRoleColl.getResultsSize();
		
		// Example: existing children 5 and 7 with incoming roles 7 and 9 insert a link for 9,
		// delete the link for 5 and leave 7 untouched.
		for(int i=0; i<size; i++)
		{
			SeRoleHierarchyCargo insertRoleHierarchyCargo = new SeRoleHierarchyCargo();
			insertRoleHierarchyCargo.setRoleId(aRoleId);
			insertRoleHierarchyCargo.setCreateUserId(aUser);
			
			SeRoleCargo roleCargo = aRoleColl.getResults(i);
			long roleId = roleCargo.getRoleId();
			
			boolean newRole = roleId != 0;
			
			int len = existingRolesCargo.length;
			for(int j=0; j<len; j++)
			{
				long childRoleId = existingRolesCargo[j].getChildRoleId(); 
				if(roleId == 0 || roleId == childRoleId)
				{ 
					newRole = false;
					break;
				}
			}
			
			if(newRole)
			{
				insertRoleHierarchyCargo.setChildRoleId(roleId);
				insertRoleHierarchyColl.add(insertRoleHierarchyCargo);
			}
		}
		
		SeRoleHierarchyCollection deleteRoleHierarchyColl = new SeRoleHierarchyCollection();
		
		int existLength = existingRolesCargo.length;
		for(int i=0; i<existLength; i++)
	
		{
			SeRoleHierarchyCargo deleteRoleHierarchyCargo = new SeRoleHierarchyCargo();
			deleteRoleHierarchyCargo.setRoleId(aRoleId);
			deleteRoleHierarchyCargo.setUpdateUserId(aUser);
			
			long childRoleId = existingRolesCargo[i].getChildRoleId();
			boolean deleteRole = true;
			
			int roleCollSize = aRoleColl.getResultsSize();
			for(int j=0; j<roleCollSize; j++)
			{
				SeRoleCargo roleCargo = aRoleColl.getResults(j);
				long roleId = roleCargo.getRoleId();
			
				if(childRoleId == roleId)
				{
				   deleteRole = false;
				   break;
				}
			}
			
			if(deleteRole)
			{
				deleteRoleHierarchyCargo.setChildRoleId(childRoleId);
				deleteRoleHierarchyColl.add(deleteRoleHierarchyCargo);
			}
		}
		
		// Inserts run before deletes, and each is skipped when its list is empty so no empty batch
		// reaches the collection.
		if(!FwUtil.isEmpty(insertRoleHierarchyColl))
			insertRoleHierarchyColl.insert(insertRoleHierarchyColl);
			
		if(!FwUtil.isEmpty(deleteRoleHierarchyColl))
			deleteRoleHierarchyColl.delete(deleteRoleHierarchyColl);
		
	return true;
	}
	
	
	/**
	 * This method is used to getDate from FwCalendar
	 * @return fw date
	 */
	private FwDate getDate()
	{
		return FwCalendar.getInstance().getDate();
	}
	
	
	/**
	 * This method is used to get Time Stamp for the FWDate.
	 * @return	Timestamp
	 */
	private Timestamp getTimestamp()
	{
		// Timestamp of the framework calendar's current date, used for the date-bound queries
		// above.
		return getDate().getTimestamp();
	}
	
}
