/*
 * Reads V_CO_MANUAL_DATA_VALUES rows in three ways. findBySeqNum gives one CO_REQ_SEQ in a
 * column-keyed map to the inherited getAll. getVCoManualDataValues binds one CO_REQ_SEQ through
 * findWhere. findBySeqNumCOVPC builds an IN list for many sequences, keeps only the
 * NoticeAttachment field, and runs it through a DAOSqlHelper SQLCommand. Every path returns an
 * array, and checked failures leave as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoManualDataValuesGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class allows retrieval of records from V_CO_MANUAL_DATA_VALUES view table
 *
 */
public class VCoManualDataValuesDAO extends VCoManualDataValuesGenDAO{

	/**
	 * The array is sized to the collection so toArray fills it in place; an empty result gives a
	 * zero-length array, not null.
	 */
	private VCoManualDataValuesCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<VCoManualDataValuesCargo> coll = getAll(map);
		VCoManualDataValuesCargo colrows[] = new VCoManualDataValuesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	 public VCoManualDataValuesCargo[] findBySeqNum(int maxRows, VCoManualDataValuesCargo cargo)
     	throws GenericRunTimeException {

	      Map<String,Object> map = new HashMap<String,Object>();
	      try{
	    	// Only CO_REQ_SEQ is copied from the cargo into the map, so no other field set on the
	    	// cargo takes part in the lookup.
	    	map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
	    	VCoManualDataValuesCargo colrows[] = getReturnCargo(map);
	      return colrows;
	      }
	      catch (CheckedApplicationException e) {
	    	                throw new GenericRunTimeException(e.getMessage(),e);
        }
	 }
	 
	 
	 /**
	  * Writes one "?" per element and binds the values in array order. Example: {10, 20, 30} gives
	  * CO_REQ_SEQ IN (?,?,?) with params 10, 20, 30 boxed to Long. A null array throws
	  * NullPointerException at coReqSeq.length, and that exception is not caught here. An empty
	  * array leaves the text as IN ().
	  */
	 public VCoManualDataValuesCargo[] findBySeqNumCOVPC(int maxRows, long coReqSeq[]) throws GenericRunTimeException {

	    	
	    	List<VCoManualDataValuesCargo> v = new ArrayList<VCoManualDataValuesCargo>();
	    	VCoManualDataValuesCargo colrows[] = null;
	          
	    try {
	          
	          StringBuffer sqlQuery = new StringBuffer();
	          sqlQuery.append(" SELECT * FROM  V_CO_MANUAL_DATA_VALUES");
	          sqlQuery.append("  WHERE ");
	          
	          sqlQuery.append("CO_REQ_SEQ IN (");
	          ArrayList<Object> params = new ArrayList<Object>();
	          for(int i=0; i<coReqSeq.length;i++)
	          {
	        	  sqlQuery.append("?");
	        	  params.add(coReqSeq[i]);

	        	  // A comma is written after every element except the last, so the list never ends
	        	  // in a trailing comma.
	        	  if(i+1 != coReqSeq.length)
	        		  sqlQuery.append(",");
	        	  
	          }
	          sqlQuery.append(")");
	          
	          // The field filter is a literal, so only NoticeAttachment rows of the given
	          // sequences come back.
	          sqlQuery.append(" AND FIELD_Name='NoticeAttachment'");
	         
	          DAOSqlHelper daohelper = new DAOSqlHelper();
	          SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(),
	        		  params);

	      Collection<Map<String, Object>> results = command.execute();

	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());
	      
	      // Each row map becomes a new cargo, filled through the CargoPropertyMapper set just
	      // above.
	      for (Map<String, Object> result : results)
	      {
	    	  VCoManualDataValuesCargo newCargo = new VCoManualDataValuesCargo();
	    	  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	    	  populator.execute();
	    	  v.add(newCargo);
	      }
	      
          colrows = new VCoManualDataValuesCargo[v.size()];
          v.toArray(colrows);
          return colrows;
	         
	    }
	         catch (CheckedApplicationException e) {
	                // Only CheckedApplicationException is rewrapped; runtime exceptions pass
	                // through unchanged.
	                throw new GenericRunTimeException(e.getMessage(),e);
	        }
	        
	}

	/**
	 * Rows where CO_REQ_SEQ = ? (values: coReqSeq).
	 */
	public VCoManualDataValuesCargo[] getVCoManualDataValues(int maxRows, long coReqSeq) throws GenericRunTimeException {
		try {
			// findWhere binds coReqSeq to the "?", so the value is never joined into the SQL text.
			return findWhere("CO_REQ_SEQ = ?", coReqSeq);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
