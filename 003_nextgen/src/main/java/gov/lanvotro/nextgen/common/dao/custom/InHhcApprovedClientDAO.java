/*
 * Looks up approved-client rows through the inherited getAll, either by exact column values put in
 * a map (INDV_ID alone, or SSN together with ISSUE_DT) or by a ready-made WHERE clause built from
 * the cargo's SSN and an issue-date range. Every lookup copies the returned collection into an
 * array of exactly its size, so no matches give an empty array. Any exception is rethrown wrapped
 * in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InHhcApprovedClientCargo;
import gov.lanvotro.nextgen.common.dao.generated.InHhcApprovedClientGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InHhcApprovedClientDAO extends InHhcApprovedClientGenDAO
{
	public InHhcApprovedClientCargo[] findByIndvId(int maxRows, InHhcApprovedClientCargo aCargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try
			{	
				// The key is the column name, and getAll matches rows whose INDV_ID equals this
				// value.
				map.put("INDV_ID", aCargo.getIndvId());
				Collection<InHhcApprovedClientCargo> coll = getAll( map );
				InHhcApprovedClientCargo[] colrows = new InHhcApprovedClientCargo[ coll.size() ];
				coll.toArray( colrows );
				return colrows;   
				
			}
		catch (Exception e)  
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	 }
	
	public InHhcApprovedClientCargo[] findBySSNIssueDt(int maxRows, InHhcApprovedClientCargo aCargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap();
		try
			{	
				// SSN and ISSUE_DT go into the same map, so a row must match both values to be
				// returned.
				map.put("SSN", aCargo.getSsn());
				map.put("ISSUE_DT", aCargo.getIssueDt());
				Collection<InHhcApprovedClientCargo> coll = getAll( map );
				InHhcApprovedClientCargo[] colrows = new InHhcApprovedClientCargo[ coll.size() ];
				coll.toArray( colrows );
				return colrows;   
				
			}
		catch (Exception e)  
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	 }  
	

	public InHhcApprovedClientCargo[] findByHhcClientCriteria(int maxRows, InHhcApprovedClientCargo aCargo) throws GenericRunTimeException, Exception
	{
		Debug.println("DAO  findByHhcClientCriteria called");
		StringBuffer whereClause = new StringBuffer("");
		Map<String, Object> map = new HashMap();
		String selectSql = null;
		InHhcApprovedClientCargo[] rows = null; 
		
		String beginDateStr = null;
		if ( aCargo.getDraftIssueDt() != null )
		{
			// draftIssueDt is the lower bound of the issue-date range, formatted as MM/dd/yyyy
			// (for example 3 March 2021 gives "03/03/2021") before DateFormatter turns it into a
			// clause literal.
			beginDateStr = new SimpleDateFormat("MM/dd/yyyy").format(aCargo.getDraftIssueDt());
		}
		
		String endDateStr = null;
		if ( aCargo.getProcessDt() != null )
		{
			// processDt is the upper bound of the same range and is formatted the same way.
			endDateStr = new SimpleDateFormat("MM/dd/yyyy").format(aCargo.getProcessDt());
		}		
		
		// An SSN of 0 counts as not given, so no SSN condition is written.
		if (aCargo.getSsn() != 0)
		{
			whereClause.append(" SSN = ");
			whereClause.append(aCargo.getSsn());
		}
		if (beginDateStr != null && !beginDateStr.equals("") )
		{
			// ISSUE_DT is cast to a ten-character string and back to a date, so only those first
			// ten characters take part in this inclusive lower-bound comparison.
			whereClause.append(" AND cast(cast(ISSUE_DT as varchar(10)) as date) >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(beginDateStr));
			whereClause.append(" ");
		}
		else
		{
			whereClause.append("");
		}
		
		if (endDateStr != null && !endDateStr.equals("") )
		{
			// Inclusive upper bound on ISSUE_DT, using the same cast as the lower bound.
			whereClause.append(" AND cast(cast(ISSUE_DT as varchar(10)) as date) <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(endDateStr));
			whereClause.append(" ");
		}
		else
		{
			whereClause.append("");
		}
		
		selectSql = new String(whereClause);
		
		try
			{	
				// The whole built string goes to getAll under READY_WHERE_CLAUSE instead of as
				// column values.
				map.put("READY_WHERE_CLAUSE" , selectSql );
				Collection<InHhcApprovedClientCargo> coll = getAll( map );
				InHhcApprovedClientCargo[] colrows = new InHhcApprovedClientCargo[ coll.size() ];
				coll.toArray( colrows );
				return colrows;   
				
			}
		catch (Exception e)  
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	 }  
}
