/*
 * Reads sanction rows for one individual or one sequence number. Two finders give the inherited
 * getAll a condition string under READY_WHERE_CLAUSE. The other two run their own SQL through
 * getSqlCommand: one packs a row count into a cargo, and the other copies whole rows onto new
 * cargos. Failures come back as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcSanctionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for table <code>WC_SANCTION</code><br> 
 */
public class WcSanctionDAO extends WcSanctionGenDAO
{
	/**
	 * Finds the sanction records by the given sanction sequence number
	 * 
	 * @param maxRows
	 * @param seqNum
	 *            Sanction Sequence Number
	 * @return WcSanctionCargo[]
	 * @throws GenericRunTimeException
	 *             A wrapper of CheckedApplicationException
	 */
	public WcSanctionCargo[] findSanctionRecordForSeqNum(final int maxRows, final long seqNum) 
			throws GenericRunTimeException {
		WcSanctionCargo[] colrows;

		try {

			final StringBuffer queryStrBuf = new StringBuffer();
			// For seqNum 15 the condition reads " SANCTION_SEQ_NUM = 15".
			queryStrBuf.append(" SANCTION_SEQ_NUM = ");
			queryStrBuf.append(String.valueOf(seqNum));
			final String query = queryStrBuf.toString();
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query);
			final Collection<WcSanctionCargo> coll = getAll(map);
			// The array is sized to the collection, so no match gives an empty array rather than
			// null.
			colrows = new WcSanctionCargo[coll.size()];
			coll.toArray(colrows);
		} catch (final CheckedApplicationException ca) {

			throw new GenericRunTimeException(ca.getMessage(), ca);
		}

		return colrows;
	}		
	
	/**
	 * Finds the sanction records of the individual with status Sanction (P)ending
	 * 
	 * @param maxRows
	 * @param indvId
	 *            Individual Id
	 * @return WcSanctionCargo[]
	 * @throws GenericRunTimeException
	 *             A wrapper of CheckedApplicationException
	 */
	public WcSanctionCargo[] findSanctionRecordForStatus(int maxRows, long indvId) 
			throws GenericRunTimeException {
		WcSanctionCargo[] colrows;		

		try {

			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append(" INDV_ID  = ");
			queryStrBuf.append(String.valueOf(indvId));
			// The status is fixed to the literal 'P', so only rows with that code are returned,
			// whatever else the individual holds.
			queryStrBuf.append(" AND SANCTION_STATUS  = 'P'");
			
			String query = queryStrBuf.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query);
			Collection<WcSanctionCargo> coll = getAll(map);
			colrows = new WcSanctionCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException ca) {

			throw new GenericRunTimeException(ca.getMessage(), ca);
		}

		return colrows;
	}
	
	/**
	 * Counts every WC_SANCTION row for the individual. It returns a one-element array whose cargo
	 * carries only that count in noOfPreviousSanction, with every other property left at its
	 * default.
	 */
	public WcSanctionCargo[] findPreviousSanctionsForIndv(final int maxRows,final long indvId) 
							throws GenericRunTimeException {
        try {
             String localSQL=" select count(indv_id) TOT_PREV_SANCTIONS from wc_sanction where indv_id = "+indvId;

			SQLCommand command  = this.getSqlCommand(localSQL);
			// COUNT is an aggregate, so this returns one row even when the individual has no
			// sanctions, and its value is then 0.
			Collection<Map<String,Object>> results = command.execute();

			List<WcSanctionCargo> resultList = new ArrayList<WcSanctionCargo>();	
			
			WcSanctionCargo newCargo;
			for (final Map<String, Object> result : results) 
			{
				newCargo = new WcSanctionCargo();
				
				// A missing or null count is stored as 0, so callers always get a number.
				if(result.get("TOT_PREV_SANCTIONS")==null)
				{
					   newCargo.setNoOfPreviousSanction(0L);
				}else{
				    // The cast assumes the driver returns the count as BigDecimal. Any other type
				    // throws ClassCastException, which the catch below wraps.
				    newCargo.setNoOfPreviousSanction(((BigDecimal) 
								result.get("TOT_PREV_SANCTIONS")).longValue());
				}

				resultList.add(newCargo);
			}

			WcSanctionCargo[] colrows = new WcSanctionCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (final Exception e) 
		{
            throw new GenericRunTimeException(e.getMessage(), e);
		
		}
	}
	
	/**
	 * Selects every sanction column for the cargo's individual, newest sequence number first. Each
	 * row is copied onto a new cargo.
	 */
	public WcSanctionCargo[] findByIndvId(int maxRows, WcSanctionCargo cargo) throws GenericRunTimeException {
		WcSanctionCargo[] colrows= null;
		try {
		            
                    String sql = "select * from WC_SANCTION where INDV_ID = "+ cargo.getIndvId() + " ORDER BY SANCTION_SEQ_NUM DESC";
                    ArrayList<WcSanctionCargo> v = new ArrayList<WcSanctionCargo>();
		            
		            SQLCommand command = this.getSqlCommand(sql);
		            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		            cargoPopulator.setMapper(new CargoPropertyMapper());

		            WcSanctionCargo newCargo;

		            for (final Map<String, Object> result : results) 
                    {
		                newCargo = new WcSanctionCargo();

		                // The populator copies this row's columns onto the new cargo through the
		                // shared CargoPropertyMapper.
		                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		               
		                populator.execute();		                
		                v.add(newCargo);
		            }

		           colrows = new WcSanctionCargo[v.size()];           
		            v.toArray(colrows);		           
                 }
                 catch (final CheckedApplicationException ca) {

		            // Only the checked exception is wrapped here. Runtime exceptions from the loop
		            // reach the caller unchanged.
		            throw new GenericRunTimeException(ca.getMessage(), ca);
             }

		 return colrows;
}

}
