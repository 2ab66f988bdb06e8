package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderCargo;
import gov.lanvotro.nextgen.common.dao.generated.HpeProviderGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders and updates layered on the generated provider DAO. Every public method here turns
 * any failure into a GenericRunTimeException, so callers see only that unchecked type.
 */
public class HpeProviderDAO extends HpeProviderGenDAO
{
    //*************************************************************************
	//findAllProviders
	//*************************************************************************
	/**
	 * findAllProviders
	 * 
	 * SQL statements are created within this method and the generic finder to search 
	 * for records within the data base, retrieve them, and populate
	 * the data objects is executed.
	 * 
	 * This script looks for all Provider accounts.
	 *
	 * 
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return HpeProviderCargo[]
	 */
	 public HpeProviderCargo[] findAllProviders(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException 
     {  
       // Unlike the filtered finders below, this one puts no READY_WHERE_CLAUSE entry in the map
       // it passes to getAll.
       try 
       {        	  	
		 //-------------------------------
       	 // Declare remaining variables
       	 //-------------------------------
         final Map<String,Object> map = new HashMap<String,Object>();

         //-------------------------------
	     // Generate SQL
       	 //-------------------------------
         final Collection<HpeProviderCargo> coll = this.getAll(map);

         //-------------------------------
       	 // Put collection into array
       	 //-------------------------------
		 final HpeProviderCargo colrows[] = new HpeProviderCargo[coll.size()];
		 // The array is sized to the collection first, so toArray fills it in place in the
		 // collection's iteration order. An empty result gives a zero-length array, never null.
		 coll.toArray(colrows);  
       	  
       	 //-------------------------------
       	 // Return array
       	 //-------------------------------
         return(colrows);

       	} // end try 
       	catch (Exception e) 
       	{ 
       		// The original exception is kept as the cause, so the stack trace of the failing query
       		// survives.
       		throw new GenericRunTimeException(e.getMessage(), e);
       	}

     }

     
     
     //*************************************************************************
 	//findAllActiveProviders
 	//*************************************************************************
 	/**
 	 * findAllActiveProviders
 	 * 
 	 * SQL statements are created within this method and the generic finder to search 
 	 * for records within the data base, retrieve them, and populate
 	 * the data objects is executed.
 	 * 
 	 * This script looks for all active Provider accounts.
 	 *
 	 * 
 	 * 
 	 * @param maxRows
 	 * @param cargo
 	 * @return HpeProviderCargo[]
 	 */
 	 public HpeProviderCargo[] findAllActiveProviders(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException 
      {  
        try 
        {        	  	
        	 //-------------------------------
        	 // Declare local variables
        	 //-------------------------------
        	 
        	 StringBuilder sqlQuery = new StringBuilder();

 		 //-------------------------------
        	 // Declare remaining variables
        	 //-------------------------------
          final Map<String,Object> map = new HashMap<String,Object>();

          //-------------------------------
 	     // Generate SQL
        	 //-------------------------------
        	 
        	 sqlQuery.append(" ACTIVE = 'Y' ");           

             // The condition goes to getAll as a bare fragment under the READY_WHERE_CLAUSE key,
             // the same key the other finders use. The surrounding spaces let it be joined to
             // other SQL text.
             map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
        	 
          final Collection<HpeProviderCargo> coll = this.getAll(map);

          //-------------------------------
        	 // Put collection into array
        	 //-------------------------------
 		 final HpeProviderCargo colrows[] = new HpeProviderCargo[coll.size()];
 		 coll.toArray(colrows);  
        	  
        	 //-------------------------------
        	 // Return array
        	 //-------------------------------
        	 return(colrows);

        	} // end try 
        	catch (Exception e) 
        	{ 
        		throw new GenericRunTimeException(e.getMessage(), e);
        	}

      }

       
     //*************************************************************************
  	//findHpeProvidersByProviderNum
  	//*************************************************************************
  	/**
  	 * findHpeProvidersByProviderNum
  	 * 
  	 * SQL statements are created within this method and the generic finder to search 
  	 * for records within the data base, retrieve them, and populate
  	 * the data objects is executed.
  	 * 
  	 * This script looks for the Providers with the provider number of the given cargo.
  	 *
  	 * 
  	 * 
  	 * @param maxRows
  	 * @param cargo
  	 * @return HpeProviderCargo[]
  	 */
  	 public HpeProviderCargo[] findHpeProvidersByProviderNum(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException 
       {  
         try 
         {        	  	
         	 //-------------------------------
         	 // Declare local variables
         	 //-------------------------------
        	 StringBuilder sqlQuery = new StringBuilder();
         	 
        	 sqlQuery.append("HPE_PROVIDERS_NUM = " + cargo.getHpeProvidersNum());
        	 
         	  
 		
  		 //-------------------------------
         	 // Declare remaining variables
         	 //-------------------------------
           final Map<String,Object> map = new HashMap<String,Object>();

           //-------------------------------
  	     // Generate SQL
         	 //-------------------------------
        	 
             map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
  
             final Collection<HpeProviderCargo> coll = this.getAll(map);

             //-------------------------------
         	 // Put collection into array
         	 //-------------------------------
 		 final HpeProviderCargo colrows[] = new HpeProviderCargo[coll.size()];
 		 coll.toArray(colrows);  
         	  
         	 //-------------------------------
         	 // Return array
         	 //-------------------------------
         	 return(colrows);

         	} // end try 
         	catch (Exception e) 
         	{ 
         		throw new GenericRunTimeException(e.getMessage(), e);
         	}

       }
    
  	 /**
  	  * Although it is named as a finder, this method runs an UPDATE. It sets STATUS 'DE' and
  	  * BATCH_SW 'I' on every HPE_PROVIDER_ACCOUNT row with the cargo's provider number.
  	  */
  	 public HpeProviderCargo[] findHpeProviderAccountsToDeactivate(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException
	 {
  	  	try
		{
			//-------------------------------
			// Declare local variables
			//-------------------------------
			StringBuilder updateSql = new StringBuilder();

			//-------------------------------
			// Declare remaining variables
			//-------------------------------
			HpeProviderCargo colrows[] = new HpeProviderCargo[1];

			//-------------------------------
			// Generate SQL
			//-------------------------------
		
			updateSql.append(" UPDATE HPE_PROVIDER_ACCOUNT");
			// The 'I' written here is the value the two batch switch updates below replace with
			// 'C'.
			updateSql.append(" SET STATUS = 'DE', BATCH_SW ='I' ");
			updateSql.append(" WHERE ");
			updateSql.append(" HPE_PROVIDERS_NUM = ? ");
			
			//-------------------------------
			// Set PK
			//-------------------------------
			final List<Object> parms = new ArrayList<Object>();
			// This is the only bind value, so it lines up with the single ? in the WHERE clause.
			// It is boxed as a Long.
			parms.add(Long.valueOf(cargo.getHpeProvidersNum()));
			
			final int updateCount;
			
			
			// The inner try reports the failure with this method's name in the message. The outer
			// catch then wraps that exception once more.
			try 
			{
				final SQLCommand command = getSqlCommandForUpdate(updateSql.toString(),parms);
				final List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
				// An empty result list, a missing RESULTS entry or a non-Integer value each throws
				// here. Any of them ends up in the catch below.
				updateCount = ((Integer)results.get(0).get("RESULTS")).intValue();
			}
			catch(Exception ex)
			{
				throw new GenericRunTimeException("Error In findHpeProviderAccountsToDeactivate Method Message : "+ex.getMessage());
			}

			//-------------------------------
			// Return array
			//-------------------------------
			return(colrows);

		} // end try 
		catch (Exception e) 
		{ 
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	 }
    	 
  	 /**
  	  * Sets BATCH_SW 'C' on the HPE_PROVIDER rows for the cargo's provider number. The next method
  	  * does the same on HPE_PROVIDER_ACCOUNT.
  	  */
  	 public HpeProviderCargo[] updateProviderBatchSwitch(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException
	 {

	  	try
		{
			//-------------------------------
			// Declare local variables
			//-------------------------------
			StringBuilder updateSql = new StringBuilder();

			//-------------------------------
			// Declare remaining variables
			//-------------------------------
			HpeProviderCargo colrows[] = new HpeProviderCargo[1];

			//-------------------------------
			// Generate SQL
			//-------------------------------
			updateSql.append(" UPDATE HPE_PROVIDER");
			updateSql.append(" SET BATCH_SW = 'C'");
			updateSql.append(" WHERE ");
			updateSql.append(" HPE_PROVIDERS_NUM = ? ");
			
			//-------------------------------
			// Set PK
			//-------------------------------
			final List<Object> parms = new ArrayList<Object>();
			// This is the only bind value, matching the single ? in the WHERE clause. It is boxed
			// as a Long.
			parms.add(Long.valueOf(cargo.getHpeProvidersNum()));
			
			final int updateCount;
			
			
			try 
			{
				final SQLCommand command = getSqlCommandForUpdate(updateSql.toString(),parms);
				final List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
				// Throws if the command returns no rows or no Integer under RESULTS. The catch
				// below reports that failure.
				updateCount = ((Integer)results.get(0).get("RESULTS")).intValue();
			}
			catch(Exception ex)
			{
				throw new GenericRunTimeException("Error In updateProviderBatchSwitch Method Message : "+ex.getMessage());
			}

			//-------------------------------
			// Return array
			//-------------------------------
			return(colrows);

		} // end try 
		catch (Exception e) 
		{ 
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	 }

  	 /**
  	  * Sets BATCH_SW 'C' on every HPE_PROVIDER_ACCOUNT row for the provider number. This is the
  	  * same table that findHpeProviderAccountsToDeactivate marks with 'I'.
  	  */
  	 public HpeProviderCargo[] updateProviderAccountBatchSwitch(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException
	 {

	  	try
		{
			//-------------------------------
			// Declare local variables
			//-------------------------------
			StringBuilder updateSql = new StringBuilder();

			//-------------------------------
			// Declare remaining variables
			//-------------------------------
			HpeProviderCargo colrows[] = new HpeProviderCargo[1];

			//-------------------------------
			// Generate SQL
			//-------------------------------
			updateSql.append(" UPDATE HPE_PROVIDER_ACCOUNT");
			updateSql.append(" SET BATCH_SW = 'C'");
			updateSql.append(" WHERE ");
			updateSql.append(" HPE_PROVIDERS_NUM = ? ");
			
			//-------------------------------
			// Set PK
			//-------------------------------
			final List<Object> parms = new ArrayList<Object>();
			// This is the only bind value, matching the single ? in the WHERE clause. It is boxed
			// as a Long.
			parms.add(Long.valueOf(cargo.getHpeProvidersNum()));
			
			final int updateCount;
			
			
			try 
			{
				final SQLCommand command = getSqlCommandForUpdate(updateSql.toString(),parms);
				final List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();
				// Throws if the command returns no rows or no Integer under RESULTS. The catch
				// below reports that failure.
				updateCount = ((Integer)results.get(0).get("RESULTS")).intValue();
			}
			catch(Exception ex)
			{
				throw new GenericRunTimeException("Error In updateProviderAccountBatchSwitch Method Message : "+ex.getMessage());
			}

			//-------------------------------
			// Return array
			//-------------------------------
			return(colrows);

		} // end try 
		catch (Exception e) 
		{ 
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	 }
    
     //*************************************************************************
  	//findAllInactiveProviders
  	//*************************************************************************
  	/**
  	 * findAllInactiveProviders
  	 * 
  	 * SQL statements are created within this method and the generic finder to search 
  	 * for records within the data base, retrieve them, and populate
  	 * the data objects is executed.
  	 * 
  	 * This script looks for all inactive Provider accounts.
  	 *
  	 * 
  	 * 
  	 * @param maxRows
  	 * @param cargo
  	 * @return HpeProviderCargo[]
  	 */
  	 public HpeProviderCargo[] findAllInactiveProviders(int maxRows, HpeProviderCargo cargo) throws GenericRunTimeException 
       {  
         try 
         {        	  	
         	 //-------------------------------
         	 // Declare local variables
         	 //-------------------------------
        	 StringBuilder sqlQuery = new StringBuilder();
 		
  		 //-------------------------------
         	 // Declare remaining variables
         	 //-------------------------------
           final Map<String,Object> map = new HashMap<String,Object>();

           //-------------------------------
  	     // Generate SQL
         	 //-------------------------------
        	 
        	 sqlQuery.append(" ACTIVE = 'N' ");           

             // In SQL, a row whose ACTIVE is NULL or any value other than 'Y' or 'N' matches
             // neither this finder nor findAllActiveProviders. For example, a NULL ACTIVE is left
             // out of both results.
             map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
         	 
           final Collection<HpeProviderCargo> coll = this.getAll(map);

           //-------------------------------
         	 // Put collection into array
         	 //-------------------------------
 		 final HpeProviderCargo colrows[] = new HpeProviderCargo[coll.size()];
 		 coll.toArray(colrows);  
         	  
         	 //-------------------------------
         	 // Return array
         	 //-------------------------------
         	 return(colrows);

         	} // end try 
         	catch (Exception e) 
         	{ 
         		throw new GenericRunTimeException(e.getMessage(), e);
         	}

       }
    

    
    
}
