/*
 * Loads rows from IN_MMIS_PROVIDERS into InMmisProvidersCargo arrays, matched by provider id. Each
 * method appends caller values into SQL text, runs it through the inherited getSqlCommand, and
 * copies each result map into a new cargo with a DefaultPropertyPopulator using
 * CargoPropertyMapper. Results come back as an array in database order, and the array is empty
 * when no row matches. Any CheckedApplicationException from running the query or populating a
 * cargo is rethrown as GenericRunTimeException with the same message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisProvidersCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMmisProvidersGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InMmisProvidersDAO extends InMmisProvidersGenDAO{
	
	public InMmisProvidersCargo [] findProviders(int maxRows, Long [] indivID ) throws GenericRunTimeException
	{
		Debug.println( "findProviders: maxRows = " + maxRows  ); 
		try
		{
			StringBuffer clause = new StringBuffer();
			clause.append("SELECT * from IN_MMIS_PROVIDERS ");
			clause.append("WHERE MMIS_PROVIDER_ID = ");
			// Only the first element is used. An empty array throws
			// ArrayIndexOutOfBoundsException, and a null first element throws
			// NullPointerException, both before any query runs. For {42L} the clause ends with
			// 'MMIS_PROVIDER_ID = 42'.
			clause.append(indivID[0].longValue());																						   
			List<InMmisProvidersCargo> resultList = new ArrayList<InMmisProvidersCargo>();
			
			SQLCommand command = this.getSqlCommand(clause.toString());
			// The cast assumes execute returns an ArrayList; any other Collection type fails here
			// with ClassCastException.
			List<Map<String,Object>> results = (ArrayList)command.execute();																						   
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// The mapper decides how column names match cargo properties; every row's
			// ObjectPopulator shares this one populator.
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for ( Map<String, Object> obj : results ) 
			{
				InMmisProvidersCargo theObject = new InMmisProvidersCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add( theObject );
			}
			// Sizing the array exactly lets toArray fill it in place.
			InMmisProvidersCargo[] colrows = new InMmisProvidersCargo[resultList.size()];
			resultList.toArray( colrows );
			return colrows;																							  
		}
		catch ( CheckedApplicationException e )
        {
              throw new GenericRunTimeException( e.getMessage(), e );
        }																
	}

	public InMmisProvidersCargo[] findByProviders(int maxRows, StringBuffer indvList) throws GenericRunTimeException
	{		
		try
		{
			StringBuffer clause = new StringBuffer();
			// Only the id, name and telephone columns are selected, so the query leaves other
			// cargo properties unfilled.
			clause.append("SELECT MMIS_PROVIDER_ID,NAME,TEL_NUM FROM in_mmis_providers");
			clause.append(" where MMIS_PROVIDER_ID in ");
			// indvList is appended as is after 'in ', so it must already carry its parentheses;
			// '(101,102)' gives '... in (101,102)'.
			clause.append(indvList) ;
			List<InMmisProvidersCargo> resultList = new ArrayList<InMmisProvidersCargo>();
			SQLCommand command = this.getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for ( Map<String, Object> obj : results ) 
			{
				InMmisProvidersCargo theObject = new InMmisProvidersCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add( theObject );
			}
			InMmisProvidersCargo[] colrows = new InMmisProvidersCargo[resultList.size()];
			resultList.toArray( colrows );
			return colrows;																							  
		}
		catch ( CheckedApplicationException e )
        {
              throw new GenericRunTimeException( e.getMessage(), e );
        }																
	}
	
  
  	/**
  	 * Unlike the Long[] overload, this matches every id in the supplied list.
  	 */
  	public  InMmisProvidersCargo[] findProviders( int maxRows, String providerStr) throws GenericRunTimeException
	{
		try
		{
			StringBuffer clause = new StringBuffer();
			clause.append("SELECT * FROM IN_MMIS_PROVIDERS ");
			clause.append("WHERE MMIS_PROVIDER_ID in");
			// No space follows 'in', so providerStr should begin with '(' or a space; '(5,6)'
			// yields 'MMIS_PROVIDER_ID in(5,6)'.
			clause.append(providerStr);
			List<InMmisProvidersCargo> resultList = new ArrayList<InMmisProvidersCargo>();
			
			SQLCommand command = this.getSqlCommand(clause.toString());
			List<Map<String,Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for ( Map<String, Object> obj : results ) 
			{
				InMmisProvidersCargo theObject = new InMmisProvidersCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add( theObject );
			}
			InMmisProvidersCargo[] colrows = new InMmisProvidersCargo[resultList.size()]; 
			resultList.toArray( colrows );
			return colrows;																							  
		}
		catch ( CheckedApplicationException e )
        {
              throw new GenericRunTimeException( e.getMessage(), e );
        }																
	}

}
