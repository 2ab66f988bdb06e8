/*
 * Reads waiver rows for one or more persons, either through the inherited getAll with a ready-made
 * where clause or through direct parameterized SQL. The cargo-based finders filter on a single
 * PRSN_ID_SEQ. The String-based overloads take a comma-separated ID list, bind one placeholder per
 * ID, and then either keep waivers overlapping a benefit month or sort by begin date. Only
 * CheckedApplicationException is caught, logged and rethrown as GenericRunTimeException; other
 * exceptions pass through unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWaiversGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Custom Data Access methods for the V_WAIVERS table.
 * 
 */

public class VWaiversDAO extends VWaiversGenDAO {
	/**
	 * Static logger shared by all instances, used whenever a checked failure is wrapped.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Collects the rows that the inherited getAll returns for the criteria map into an array sized
	 * to the result, so no rows gives an empty array.
	 */
	private VWaiversCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<VWaiversCargo> coll= this.getAll(map);
		VWaiversCargo[] colrows = new VWaiversCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	

	 public VWaiversCargo[] findByPrsnIdAndBnftMonth( int maxRows, VWaiversCargo cargo) throws GenericRunTimeException,
	 ParseException {
	 try {
	 	Map<String, Object> map = new HashMap<String, Object>();
	 	// The ORDER BY is carried inside the where text, so rows come back highest WVER_APPL_SEQ
	 	// first; the person ID is written unquoted.
	 	String whereClause = " PRSN_ID_SEQ = "+cargo.getPrsnIdSeq()+ " ORDER BY WVER_APPL_SEQ DESC ";
	 	map.put("READY_WHERE_CLAUSE", whereClause);
	 	return getReturnCargo(map);

	 	} catch (CheckedApplicationException e) {
	 	logger.log("exception", 4, e);
	 	throw new GenericRunTimeException(e.getMessage(), e);
	 	}
	 }
	
	 
	
		public VWaiversCargo[] findMaxByIndvId(int maxRows, VWaiversCargo cargo) throws GenericRunTimeException, ParseException {
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				// Filters on the person ID alone and adds no ordering.
				String whereClause = "PRSN_ID_SEQ = " +cargo.getPrsnIdSeq();
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				logger.log("exception", 4, e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		 public VWaiversCargo[] findByPrsnIdAndBnftMonth( int maxRows, String IndvIds , Timestamp edm, Timestamp LastDayOfEdm)
		            throws GenericRunTimeException, ParseException {
		        try {
		          
		            // Quotes are stripped before splitting, so '11','22' becomes 11,22 and then
		            // [11, 22]; a space after a comma stays part of the next ID.
		            if (IndvIds.contains("'")) {
		                IndvIds = IndvIds.replace("'", "");
		            }
		            String[] strArray = IndvIds.split(",");

		            List params = new ArrayList();
		            // The underscore-free aliases are the keys each row map carries into the
		            // populator.
		            StringBuffer sqlString = new StringBuffer("select  WVER_ID_SEQ AS WVERIDSEQ, WVER_APPL_SEQ AS WVERAPPLSEQ, "
		                                                      + "PRSN_ID_SEQ AS PRSNIDSEQ, WVRT_CD AS WVRTCD, WAIVER_BEGIN_DT AS WAIVERBEGINDT, "
		                                                      + "WAIVER_END_DT AS WAIVERENDDT, CASE_MANAGEMENT_TEAM AS CASEMANAGEMENTTEAM, RA_DISREGARD_IND AS RADISREGARDIND from V_WAIVERS WHERE PRSN_ID_SEQ  IN (");
		            // One placeholder is emitted per ID, with commas between them, and each ID is
		            // bound as a string; two IDs give IN (?,?).
		            for (int i = 0; i < strArray.length; i++) {
		                sqlString.append("?");
		                params.add(strArray[i]);
		                if ((i + 1) != strArray.length) {
		                    sqlString.append(",");
		                }
		            }
		            sqlString.append(" ) AND ");
		            
		            
		            // Parameters must follow placeholder order: the IDs first, then LastDayOfEdm
		            // for this test, then edm for the end-date test.
		            sqlString.append("WAIVER_BEGIN_DT <= CAST(? AS DATE) ");
		            
		            params.add(DateFormatter.getDateForWhereNoCast(LastDayOfEdm));
		            
		            sqlString.append(" AND ");

		            // With the begin test this keeps waivers that overlap the period: begun by
		            // LastDayOfEdm and either ending on or after edm or having no end date.
		            sqlString.append("((WAIVER_END_DT >= CAST(? AS DATE) ");
		            
		            params.add(DateFormatter.getDateForWhereNoCast(edm));
		            sqlString.append(") OR (WAIVER_END_DT IS NULL))");
		           

		            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString(), params);
		            Collection< Map<String, Object> > results = command.execute();

		            List<VWaiversCargo> resultList = new ArrayList<VWaiversCargo>();
		            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		            cargoPopulator.setMapper(new CargoPropertyMapper());

		            // Each row map is copied into a fresh cargo by the shared populator, keeping
		            // the query's row order.
		            for (Map<String, Object>  result : results) {
		               
		                VWaiversCargo newCargo = new VWaiversCargo();
		                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		                populator.execute();
		                resultList.add(newCargo);
		            }
		            
		            VWaiversCargo[] colrows = new VWaiversCargo[resultList.size()];
		            resultList.toArray(colrows);
		            return colrows;
		        } catch (CheckedApplicationException e) {
		            logger.log("exception", 4, e);
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }
		    }
	 
		/**
		 * Uses the same ID parsing and binding as the month overload, but applies no date filter.
		 */
		public VWaiversCargo[] findMaxByIndvId(int maxRows, String indvIds) throws GenericRunTimeException, ParseException {
			try {
				
		            if(indvIds.contains("'"))
		           {              
		                indvIds = indvIds.replace("'", "");
		           }
		             String[] strArray = indvIds.split(",");
		            
		           List params =new ArrayList();

		           StringBuffer sqlString = new StringBuffer(
		           "select  WVER_ID_SEQ AS WVERIDSEQ, WVER_APPL_SEQ AS WVERAPPLSEQ, "
		           + "PRSN_ID_SEQ AS PRSNIDSEQ, WVRT_CD AS WVRTCD, WAIVER_BEGIN_DT AS WAIVERBEGINDT, "
		           + "WAIVER_END_DT AS WAIVERENDDT, CASE_MANAGEMENT_TEAM AS CASEMANAGEMENTTEAM, RA_DISREGARD_IND AS RADISREGARDIND from V_WAIVERS WHERE PRSN_ID_SEQ  IN (" );
		           for(int i=0; i < strArray.length; i++)
		           {
		           sqlString.append("?");
		           params.add(strArray[i]);
		           if((i+1) != strArray.length)
		                  {
		                       sqlString.append(",");
		                  }
		           }
		               // Descending begin date puts the most recently begun waivers first across
		               // all listed persons.
		               sqlString.append(" ) order by "+
		    "WAIVER_BEGIN_DT desc");                                                      
		               
		  SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(),
		    sqlString.toString(), params);

		  Collection< Map<String, Object> > results = command.execute();
		  
		  List<VWaiversCargo> resultList =
		    new ArrayList<VWaiversCargo>();

		  DefaultPropertyPopulator cargoPopulator
		  = new DefaultPropertyPopulator();
		  cargoPopulator.setMapper(new CargoPropertyMapper());

		  for (Map<String, Object>  result : results) {
		   
		   VWaiversCargo  newCargo = new VWaiversCargo ();
		   
		   
		   ObjectPopulator populator = new ObjectPopulator(result,
		     newCargo , cargoPopulator);
		   populator.execute();  
		   resultList.add(newCargo );
		  }
		  
		  VWaiversCargo [] colrows = new VWaiversCargo [resultList.size()];
		           resultList.toArray(colrows); 
		           return colrows; 
		           
		  } catch (CheckedApplicationException e) {
		   logger.log("exception", 4, e); 
		   throw new GenericRunTimeException(e.getMessage(), e); 
		  }
		}
 
		
		
}
