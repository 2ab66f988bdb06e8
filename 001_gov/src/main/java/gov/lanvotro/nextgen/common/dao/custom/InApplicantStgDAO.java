package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InApplicantStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InApplicantStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Object Type: DAO Object
 * A DAO object is an interface between an object's Java presentation and the database where the persistent data is to be saved. It provides a thin veneer over the JDBC (or some other database) interface and removes details of the underlying data source implementation to provide a uniform API. A DAO should implement only one DAO/BO pair.
 */
public class InApplicantStgDAO extends InApplicantStgGenDAO 
{
	
	/**
	 * Copies the rows from getAll into an array of the same size. When no row matches, the result
	 * is an empty array, not null.
	 */
	private InApplicantStgCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException 
	{
		Collection<InApplicantStgCargo> coll = getAll(map);
		InApplicantStgCargo[] colrows = new InApplicantStgCargo[coll.size()]; 
		coll.toArray(colrows);
		return  colrows;
	}
	
	/**
	 * selectIndicators
	 * <p>Finds InApplicantStg rows for the individual id of the given cargo
	 * @param maxRows Maximum rows to return
	 * @param inApplicantStgCargo cargo holding the individual id to search for
	 * @return InApplicantStgCargo[]
	 * @throws GenericRunTimeException
	 */
	
	 public InApplicantStgCargo[] selectIndicators(int maxRows, InApplicantStgCargo inApplicantStgCargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String,Object>();	
		StringBuffer clause = new StringBuffer();
		try 
		{	
			InApplicantStgCargo[] retCargo = null;
			
			// Single quotes in the id are doubled before the value is quoted, so an id of 12'3
			// becomes INDV_ID='12''3'.
			clause.append(" INDV_ID='"+String.valueOf(inApplicantStgCargo.getIndvId()).replace("'", "''")+"'");
			
			// The finished condition goes in under READY_WHERE_CLAUSE, the key that every
			// clause-building finder in these DAOs uses.
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			retCargo  = getReturnCargo(map);
		
			return retCargo;
		} 
		catch(CheckedApplicationException e) 
		{
			// The checked failure is rethrown unchecked with the same message and cause, so
			// callers need no throws clause for it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 public InApplicantStgCargo[] selectReferralID(int maxRows, InApplicantStgCargo inApplicantStgCargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String,Object>();	
		StringBuffer clause = new StringBuffer();
		try 
		{	
			InApplicantStgCargo[] retCargo = null;
			
			clause.append(" transfer_id='"+String.valueOf(inApplicantStgCargo.getTransferId()).replace("'", "''")+"'");
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			retCargo  = getReturnCargo(map);
		
			return retCargo;
		} 
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 public InApplicantStgCargo[] findAllInconsistentReferrals(int maxRows, long caseNum) throws GenericRunTimeException
	 {
		Map<String, Object> map = new HashMap<String,Object>();	
		StringBuffer clause = new StringBuffer();
		try 
		{	
			InApplicantStgCargo[] retCargo = null;
			
			// caseNum is a long, so it is added without quotes. In SQL, NOT IN ('Y') also drops
			// rows whose status is NULL, so only rows with a non-null status other than Y are
			// returned.
			clause.append(" REFERRAL_ID IS NOT NULL AND REF_ACTIVITY_VRF_STATUS NOT IN ('Y') AND TRANSFER_ID in (SELECT TRANSFER_ID FROM IN_FFM_CHIMES_CASE_MAPPING WHERE CASE_NUM = " + caseNum + ")" );
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			retCargo  = getReturnCargo(map);
		
			return retCargo;
		} 
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
