/*
 * Reads and numbers rows of the IN_UI_PAYER_FTI table on top of the generated base DAO. Lookups by
 * payee SSN or by payer sequence number build a key map, which the private helper passes to the
 * inherited getAll and converts to an array. One lookup instead runs its own join against DC_INDV,
 * filtering only on the IDs that are positive. The remaining methods draw values from the
 * IN_UI_PAYER_FTI_1SQ and IN_UI_PAYER_FTI_0SQ sequences, either one at a time inside a cargo or in
 * batches as a set. Each call builds its own map or parameter list, so the class keeps no state
 * between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiPayerFtiGenDAO;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * InUiPayerFti DAO.
 */
public class InUiPayerFtiDAO extends InUiPayerFtiGenDAO {

	/**
	 * Every map-based lookup goes through inherited getAll. The map keys are either column names
	 * or the READY_WHERE_CLAUSE entry. The array is sized to the result, so no match gives a
	 * zero-length array rather than null.
	 */
	private InUiPayerFtiCargo[] getReturnCargo( Map<String, Object> map) throws Exception {
        Collection<InUiPayerFtiCargo> coll = getAll( map );
        InUiPayerFtiCargo [] colrows = new InUiPayerFtiCargo[ coll.size() ];
        coll.toArray( colrows );
        return colrows;
	}  
	
	/**
	 * Matches on the PAYEE_SSN column alone, and any exception from the lookup, checked or not, is
	 * wrapped in GenericRunTimeException.
	 */
	public InUiPayerFtiCargo[] findByPayeeSsn(int maxRows, InUiPayerFtiCargo cargo) throws GenericRunTimeException 
	{
		try {
			Map<String, Object> map = new HashMap<>();
			map.put("PAYEE_SSN", cargo.getPayeeSsn());
	       return getReturnCargo( map);
		} 
  		catch (Exception e) {
			throw new GenericRunTimeException( e );
		}
	}
	
	public InUiPayerFtiCustomCargo[] findBySsnIndvId(int maxRows, InUiPayerFtiCustomCargo paramCargo) throws GenericRunTimeException       
	{
		Debug.println("findBySsnIndvId maxRows= " + maxRows + " cargo=" + paramCargo);
		List<Object> parms = new ArrayList<>();
        try 
		{
			// "WHERE 1=1" lets each optional filter below be appended the same way with " AND
			// ..."; when both IDs are zero or negative no filter is added and every joined row is
			// returned.
			String customSQL = "SELECT a.*, b.DOB_DT, b.INDV_ID, b.FIRST_NAME, b.LAST_NAME " +   
    							"FROM IN_UI_PAYER_FTI a " +  
    						    "INNER JOIN DC_INDV b on a.PAYEE_SSN=b.SSN " + 
    						    "WHERE 1=1";

			// Placeholders and parms entries are appended in the same order so positional binding
			// stays aligned; for example indvId 7 with payeeSsn 0 gives a single "?" bound to 7.
			if (paramCargo.getIndvId()>0){
				customSQL+=" AND b.INDV_ID = ?";    
				parms.add(paramCargo.getIndvId());
			}
			if(paramCargo.getPayeeSsn()>0){
				customSQL+=" AND a.PAYEE_SSN = ?";
				parms.add(paramCargo.getPayeeSsn());
			}

			// Newest rows come first, and rows with the same CREATE_DT are ordered by SSN.
			customSQL+=" ORDER BY a.CREATE_DT DESC, a.PAYEE_SSN ASC";
			
			SQLCommand command = getSqlCommandForUpdate (  customSQL, parms );
            Collection<Map<String, Object>> results = command.execute();
			List<InUiPayerFtiCustomCargo> resultList = new ArrayList<>();
		
			//Create a reference for the default property populator because we only want to create one.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InUiPayerFtiCustomCargo newCargo = new InUiPayerFtiCustomCargo();
				// The columns of each result map, including the joined DOB_DT, INDV_ID and name
				// columns, are copied onto a fresh custom cargo through the one shared property
				// populator.
				ObjectPopulator populator = new ObjectPopulator(result,
					newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
				
			}
			InUiPayerFtiCustomCargo[] colrows = new InUiPayerFtiCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }	
	}
	
	public InUiPayerFtiCargo[] findBySsn(int maxRows, InUiPayerFtiCargo paramCargo) throws Exception {
		Debug.println("findBySsn maxRows= " + maxRows + " cargo=" + paramCargo);
        Map<String, Object> map = new HashMap<>();
		try {
			               
			 map = new HashMap<>();
			 // Unlike findByPayeeSsn, the condition travels as ready-made where text under
			 // READY_WHERE_CLAUSE rather than as a column key; for example SSN 42 gives "PAYEE_SSN
			 // = 42".
			 String payer_clause = "PAYEE_SSN = "+paramCargo.getPayeeSsn();        
			 map.put( "READY_WHERE_CLAUSE", payer_clause.toString() );

	       return getReturnCargo( map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(),e );
		}
	}
	/**
	 * The next payer sequence number, as the IRS UFO receive selects it (without a cargo).
	 */
	public InUiPayerFtiCargo[] getPayerSeqNo(int maxRows) throws Exception
	{
		// Passes a null cargo, which the two-argument form does not read, so null is accepted.
		return getPayerSeqNo(maxRows, null);
	}

	/**
	 * Returns a one-element array whose only cargo holds the next IN_UI_PAYER_FTI_1SQ value in
	 * uniqueTransId; every other field keeps its default.
	 */
	public InUiPayerFtiCargo[] getPayerSeqNo(int maxRows, InUiPayerFtiCargo paramCargo) throws Exception
	{
		Sequence sequence = null;
		List<InUiPayerFtiCargo> cargoList = new ArrayList<>();
		try
		{
			InUiPayerFtiCargo cargo = new InUiPayerFtiCargo();
			sequence = new Sequence("IN_UI_PAYER_FTI_1SQ",getDataSource());
			cargo.setUniqueTransId(sequence.getValue());
			cargoList.add(cargo);
			InUiPayerFtiCargo[] cargoArr = new InUiPayerFtiCargo[ cargoList.size() ];
			cargoList.toArray(cargoArr);
			return cargoArr;
		}
    	catch(Exception e)	{    		    		
    		// Any failure, including one while reading the sequence, is rethrown as a plain
    		// Exception with the original as its cause.
    		throw new Exception (e.getMessage(), e);
    	} 
    }
	

	public InUiPayerFtiCargo[] findByPayerSequenceNum(int maxRows, InUiPayerFtiCargo paramCargo) throws Exception {
		Debug.println("findBySsn maxRows= " + maxRows + " cargo=" + paramCargo);
        Map<String, Object> map = new HashMap<>();
		try {
			
			 map = new HashMap<>();
			 // Same ready-made where-text approach as findBySsn, but keyed on PAYER_SEQUENCE_NUM.
			 String payer_clause = "PAYER_SEQUENCE_NUM = "+paramCargo.getPayerSequenceNum();        
			 map.put( "READY_WHERE_CLAUSE", payer_clause.toString() );

	       return getReturnCargo( map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(),e );
		}
	}
	    public Set<Long> getMultiplePayerSeqNo(int maxRows, int numToFetch) throws Exception {
	        try {
	            // CONNECT BY LEVEL <= ? generates numToFetch rows from DUAL and NEXTVAL is
	            // evaluated once per row, so a single round trip returns that many sequence
	            // values; numToFetch 3 yields three values.
	            String sql = "SELECT IN_UI_PAYER_FTI_1SQ.NEXTVAL FROM DUAL CONNECT BY LEVEL <= ?";
	            List<Object> params = new ArrayList<>();
	            params.add(numToFetch);
	            SQLCommand command = getSqlCommandForUpdate(sql, params);
	            Collection<Map<String, Object>> results = command.execute();
	            // A HashSet keeps no order, so callers cannot rely on receiving the values
	            // ascending.
	            Set<Long> toReturn = new HashSet<>();
	            for (Map<String, Object> result : results) {
	                // The numeric NEXTVAL column arrives as BigDecimal and is narrowed to long.
	                toReturn.add(((BigDecimal) result.get("NEXTVAL")).longValue());
	            }
				return toReturn;
	        } 
	        catch(Exception e)	{    		    		
	    		throw new Exception (e.getMessage(), e);
	    	}
		}
	    
	    public Set<Long> getMultipleUniqueTransId(int maxRows, int numToFetch) throws Exception {
	        try {
	            // Same batch pattern as getMultiplePayerSeqNo, but drawing from the
	            // IN_UI_PAYER_FTI_0SQ sequence instead.
	            String sql = "SELECT IN_UI_PAYER_FTI_0SQ.NEXTVAL FROM DUAL CONNECT BY LEVEL <= ?";
	            List<Object> params = new ArrayList<>();
	            params.add(numToFetch);
	            SQLCommand command = getSqlCommandForUpdate(sql, params);
	            Collection<Map<String, Object>> results = command.execute();
	            Set<Long> toReturn = new HashSet<>();
	            for (Map<String, Object> result : results) {
	                toReturn.add(((BigDecimal) result.get("NEXTVAL")).longValue());
	            }
				return toReturn;
	        } 
	        catch(Exception e)	{    		    		
	    		throw new Exception (e.getMessage(), e);
	    	}
		}
}
