/*
 * Reads bank-account rows for a vendor provider through the inherited getAll. Each finder fills a
 * map with either a column value or a prebuilt condition under READY_WHERE_CLAUSE, and
 * getReturnCargo copies the result into an array sized to fit. Two pairs of finders step through a
 * provider's history. findByPreviousRecord and findByNextRecord go by EFF_BEGIN_DT and can also
 * add rows from an audit DAO. findPreviousRecords and findNextRecords go by HISTORY_SEQ. Failures
 * inside each try block are rethrown as GenericRunTimeException with the original message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmBankAccountGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmBankAccountDAO extends PmBankAccountGenDAO
{

	    private PmBankAccountCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
	    	
	    		Collection<PmBankAccountCargo> coll = getAll(map);
	    		PmBankAccountCargo[] colrows =  new PmBankAccountCargo[coll.size()];
	    		
	    		coll.toArray(colrows);
	    		return colrows;
	    }
	    
	    
	    	public PmBankAccountCargo[] findByBankAccountId(int maxRows, long bankAccountId) throws GenericRunTimeException
	        {
	    		Map<String, Object> map = new HashMap<String, Object>();
	            try
	            {
	          	  map.put("BANK_ACCOUNT_ID", bankAccountId);  
	            return getReturnCargo(map);
	            }
	            catch (CheckedApplicationException e)
	            {
	                throw new GenericRunTimeException(e.getMessage(), e);
	            }
	        }
	    	
	    	/**
	    	 * Takes the id from a providers cargo and keeps only rows whose HIST_NAV_IND is S or
	    	 * P; the overload further down does the same from a bank-account cargo's vendor
	    	 * provider id.
	    	 */
	    	public PmBankAccountCargo[] findbyProviderID(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException
	        {
	    		Debug.println("findbyLicenseNumber cargo=" + cargo);
	            Map<String, Object> map = new HashMap<String, Object>();
	            try
	            {
	            	String clause="VENDOR_PROVIDER_ID ="+cargo.getProviderId()+" AND HIST_NAV_IND IN ('S','P')";
	            	map.put("READY_WHERE_CLAUSE", clause);
	            	return getReturnCargo(map);
	            	
	            }
	            catch (CheckedApplicationException e)
	            {
	                throw new GenericRunTimeException(e.getMessage(), e);
	            }
	        }
	    	
	    	/**
	    	 * Unlike findbyProviderID, it applies no HIST_NAV_IND filter, so it returns every row
	    	 * of the vendor provider.
	    	 */
	    	public PmBankAccountCargo[] findByProviderId(int maxRows, long vendorProviderId) throws GenericRunTimeException
	        {
	    	
	                        Map<String, Object> map = new HashMap<String, Object>();
	            try
	            {
	          	  map.put("VENDOR_PROVIDER_ID", vendorProviderId);
	            return getReturnCargo(map);
	            }
	            catch (CheckedApplicationException e)
	            {
	                throw new GenericRunTimeException(e.getMessage(), e);
	            }
	        }
	    	/**
	    	 * Reads the cargo from args index 0 and the void switch from index 3; indexes 1 and 2
	    	 * are not read. A list shorter than four, or an element of the wrong type, fails
	    	 * before the try and escapes unwrapped.
	    	 */
	    	public PmBankAccountCargo[] findByPreviousRecord(int maxRows, List args)throws GenericRunTimeException
			{

				   Debug.println("findByEffBegDt maxRows= "+maxRows);
				   PmBankAccountCargo cargo= (PmBankAccountCargo)args.get(0);
				   Boolean voidSw = (Boolean)args.get(3);
				   Map<String,Object> map = new HashMap<String,Object>();
				   
			       try
			       {
				   // Selects the provider's rows that began before the cargo's EFF_BEGIN_DT,
				   // latest first, so in the plain case index 0 is the record just before it. The
				   // ORDER BY travels inside the clause text.
				   String whereClause="( (VENDOR_PROVIDER_ID = "+cargo.getVendorProviderId()+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" )) ORDER BY EFF_BEGIN_DT DESC  ";
			    	   map.put("READY_WHERE_CLAUSE",whereClause);
			    	   // A null voidSw throws NullPointerException when it is unboxed here, and
			    	   // the catch below wraps it.
			    	   if (!voidSw){
			    		   return getReturnCargo(map);
			    	   }
			    	   else
			    	   {
			    		   // With the switch on, the same map is run against the audit DAO for
			    		   // this cargo type, and its rows are appended after the main rows, so
			    		   // the combined array is ordered only within each part.
			    		   Collection<PmBankAccountCargo> coll = getAll(map);
			    		   DataAccessObject<DomainObject> auditDAO =HistoryPersisterHelper.getAuditDAOForType(new PmBankAccountCargo().getTYPE());
			    		   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		                   for(DomainObject dObj:coll1)
		                   {
		                       // Each audit row is cast to PmBankAccountCargo; a row of another
		                       // type raises ClassCastException, which the catch wraps.
		                       coll.add((PmBankAccountCargo)dObj);
		                   }
		                   PmBankAccountCargo[] colrows =  new PmBankAccountCargo[coll.size()];
		                   coll.toArray(colrows);
		                   return colrows;
		               
			    	   }
			       }
				   catch (Exception e)
				   {             
				          throw new GenericRunTimeException(e.getMessage(), e);
				   }
				   
			}
			/**
			 * Mirrors findByPreviousRecord for rows that begin after the cargo's EFF_BEGIN_DT,
			 * oldest first, so index 0 is the next record; args use the same positions.
			 */
			public PmBankAccountCargo[] findByNextRecord(int maxRows, List args)throws GenericRunTimeException
			{
			       Debug.println("findByEffBegDt maxRows= "+maxRows);
			       PmBankAccountCargo cargo= (PmBankAccountCargo)args.get(0);
				Boolean voidSw = (Boolean)args.get(3);
			       Map<String,Object> map = new HashMap<String,Object>();
			       try
			       {
					 String whereClause="( (VENDOR_PROVIDER_ID = "+cargo.getVendorProviderId()+") AND(EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" )) ORDER BY EFF_BEGIN_DT ASC  ";
			    		   map.put("READY_WHERE_CLAUSE",whereClause);
					if (!voidSw){
			    		   return getReturnCargo(map);
			    	   }
			    	   else
					   {
			    		   Collection<PmBankAccountCargo> coll = getAll(map);
			    		   DataAccessObject<DomainObject> auditDAO =HistoryPersisterHelper.getAuditDAOForType(new PmBankAccountCargo().getTYPE());
			    		   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		                   for(DomainObject dObj:coll1)
		                   {
		                       coll.add((PmBankAccountCargo)dObj);
		                   }
		                   PmBankAccountCargo[] colrows =  new PmBankAccountCargo[coll.size()];
		                   coll.toArray(colrows);
		                   return colrows;
					   }
			       }
			       catch (Exception e)
			       {             
					       throw new GenericRunTimeException(e.getMessage(), e);
			       }
			}
			public PmBankAccountCargo[] findbyProviderID(int maxRows, PmBankAccountCargo cargo) throws GenericRunTimeException
	        {
	    		Debug.println("findbyLicenseNumber cargo=" + cargo);
	            Map<String, Object> map = new HashMap<String, Object>();
	            try
	            {
	            	String clause="VENDOR_PROVIDER_ID ="+cargo.getVendorProviderId()+" AND HIST_NAV_IND IN ('S','P')";
	            	map.put("READY_WHERE_CLAUSE", clause);
	            	return getReturnCargo(map);
	            	
	            }
	            catch (CheckedApplicationException e)
	            {
	                throw new GenericRunTimeException(e.getMessage(), e);
	            }
	        }
			/**
			 * Steps back by HISTORY_SEQ rather than by date, and quotes the vendor id, unlike the
			 * date-based finders. For sequence 5 and vendor 40 the clause is HISTORY_SEQ < 5 AND
			 * VENDOR_PROVIDER_ID='40' order by HISTORY_SEQ desc, so the first element is the
			 * nearest earlier entry.
			 */
			public PmBankAccountCargo[] findPreviousRecords(int maxRows, PmBankAccountCargo cargo)throws GenericRunTimeException
			{
				Map<String, Object> map = new HashMap<String, Object>();
				try{
				
					String whereClause = " HISTORY_SEQ < "+cargo.getHistorySeq()+" AND VENDOR_PROVIDER_ID='"+cargo.getVendorProviderId()+"' order by HISTORY_SEQ desc";
					map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
				}catch(Exception e)
				{
					// Catching Exception wraps any failure here, including a NullPointerException
					// from a null cargo.
					throw new GenericRunTimeException(e.getMessage(),e);
				}
			}
			/**
			 * Forward counterpart of findPreviousRecords: rows with higher sequences in ascending
			 * order, so the first element is the next entry.
			 */
			public PmBankAccountCargo[] findNextRecords(int maxRows, PmBankAccountCargo cargo)throws GenericRunTimeException
			{
				Map<String, Object> map = new HashMap<String, Object>();
				try{
					String whereClause = " HISTORY_SEQ > "+cargo.getHistorySeq()+" AND VENDOR_PROVIDER_ID='"+cargo.getVendorProviderId()+"' order by HISTORY_SEQ";
					map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
				}catch(Exception e)
				{
					// As in findPreviousRecords, every exception from building the clause or
					// running the query comes out as GenericRunTimeException.
					throw new GenericRunTimeException(e.getMessage(),e);
				}
			}
}
