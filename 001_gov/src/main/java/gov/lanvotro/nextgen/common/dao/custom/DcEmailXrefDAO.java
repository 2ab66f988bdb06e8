package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmailXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Finders on DC_EMAIL_XREF. Each one passes a column-value map to the generated getAll.
 */
public class DcEmailXrefDAO extends DcEmailXrefGenDAO {
	
	   /** 
	     *<p> Create an array of Cargo Objects from a map of SQL operations
	     * 
	     * @return DcEmailXrefCargo[] an array of DcEmailXrefCargo 
	     * @param map map of SQL Ops
	     * @exception CheckedApplicationException any application systems exception
	     * @see CheckedApplicationException
	      */

	   private DcEmailXrefCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	        	// When nothing matches, this returns a zero-length array rather than null.
	        	Collection<DcEmailXrefCargo> coll = getAll(map);
	        	DcEmailXrefCargo[] colrows = new DcEmailXrefCargo[coll.size()];
	        	coll.toArray(colrows);
	        	return colrows;
	   }	
	   
	   
	   /**
	    * <p>
	    * This method findByAuthRepEmailSeqNum.
	    * </p>
	    * 
	    * @param maxRows
	    *            the maximum number of rows.
	    * @param cargo
	    *            the cargo object from where the values will be read.
	    * 
	    * @return DcEmailXrefCargo[] the list returned by the query.
	    * @throws GenericRunTimeException
	    *             any exception encountered generally from generic DAO side.
	    */
	   public DcEmailXrefCargo[] findByAuthRepEmailSeqNum(int maxRows, DcEmailXrefCargo cargo) throws GenericRunTimeException {
	       Map<String, Object> map = new HashMap<String, Object>();
	       try {
	           // Only EMAIL_SEQ_NUM is matched, with no source type filter, so links of every
	           // source type for that email come back.
	           map.put("EMAIL_SEQ_NUM", cargo.getEmailSeqNum());
	           return getReturnCargo(map);
	       } catch (CheckedApplicationException e) {
	           throw new GenericRunTimeException(e.getMessage(), e);
	       }
	   }
	   
	   public DcEmailXrefCargo[] findByEmailSrcType(int maxRows, DcEmailXrefCargo cargo) throws GenericRunTimeException {
	       Map<String, Object> map = new HashMap<String, Object>();
	       try {
	           // This returns every link with the cargo's source type code. A null cargo throws
	           // NullPointerException, which the catch does not wrap.
	           map.put("EMAIL_SRC_TYPE_CD", cargo.getEmailSrcTypeCd());
	           return getReturnCargo(map);
	       } catch (CheckedApplicationException e) {
	           throw new GenericRunTimeException(e.getMessage(), e);
	       }
	   }
  }
