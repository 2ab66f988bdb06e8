/*
 * Reads consumer rows through the inherited getAll, by INDV_ID, by SSN, or for every row in the
 * year taken from the cargo's yearDt. Each method copies the returned collection into an array of
 * exactly its size, so no matches give an empty array. Any failure is rethrown wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InHhcEpConsumersCargo;
import gov.lanvotro.nextgen.common.dao.generated.InHhcEpConsumersGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InHhcEpConsumersDAO extends InHhcEpConsumersGenDAO
{
	public InHhcEpConsumersCargo[] findByIndvId(int maxRows, InHhcEpConsumersCargo aCargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try
			{	
				// The key is the column name, and getAll matches rows whose INDV_ID equals this
				// value.
				map.put("INDV_ID", aCargo.getIndvId());
				Collection<InHhcEpConsumersCargo> coll = getAll( map );
				InHhcEpConsumersCargo[] colrows = new InHhcEpConsumersCargo[ coll.size() ];
				coll.toArray( colrows );
				return colrows;   
				
			}
		catch (Exception e)  
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	 }  
	
	public InHhcEpConsumersCargo[] findBySSN(int maxRows, InHhcEpConsumersCargo aCargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try
			{	
				// Rows are matched on SSN alone, so every row sharing this SSN is returned.
				map.put("SSN", aCargo.getSsn());
				Collection<InHhcEpConsumersCargo> coll = getAll( map );
				InHhcEpConsumersCargo[] colrows = new InHhcEpConsumersCargo[ coll.size() ];
				coll.toArray( colrows );
				return colrows;   
				
			}
		catch (Exception e)  
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	 }  
	
	public InHhcEpConsumersCargo[] findByAllCurrentYearRec(int maxRows, InHhcEpConsumersCargo aCargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try
		{
			// The year is the part of the formatted yearDt string from index 6 on, and the
			// appended ORDER BY returns the rows in ascending SSN order.
			String WHERE_SQL = " EXTRACT(YEAR FROM YEAR_DT) = " + DateFormatter.getFormattedDateFromTimestamp(aCargo.getYearDt()).substring(6) + " ORDER BY SSN ASC"; 
			map.put("READY_WHERE_CLAUSE" , WHERE_SQL);
			
			Collection<InHhcEpConsumersCargo> coll = getAll( map );
			InHhcEpConsumersCargo[] colrows = new InHhcEpConsumersCargo[ coll.size() ];
			coll.toArray( colrows );
			return colrows;   
				
			}
		catch (Exception e)  
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	 }  
}
