/*
 * Two finders for finding-detail rows of one case and sample; the second also narrows by EDG_NUM.
 * Each hands the inherited getAll a map from column-name keys to the cargo's values, then copies
 * the resulting collection into an array of the same size. Any failure is rethrown as
 * GenericRunTimeException with its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrFindingDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CrFindingDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CrFindingDetailsDAO extends CrFindingDetailsGenDAO
{   
	/**
	 * This method is used to retrieve Finding details by caseNum and sampleId.
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
	public CrFindingDetailsCargo[] findbyCaseNumSampleId(int maxRows, CrFindingDetailsCargo cargo)
	  throws GenericRunTimeException
	{
	      Debug.println("findbyCaseNumSampleId maxRows= " + maxRows);
	      CrFindingDetailsCargo colrows[] = null;
	      try{
	    	    Map map = new HashMap();
	            // The cargo's values are put without checking for null or blank.
	            map.put("CASE_NUM", cargo.getCaseNum());
	            map.put("SAMPLE_ID", cargo.getSampleId());
	            Collection<CrFindingDetailsCargo> coll = getAll(map);
	            colrows = new CrFindingDetailsCargo[coll.size()];
	            // Because the array length equals the collection size, toArray fills colrows
	            // itself.
	            coll.toArray(colrows);
	      }catch(Exception e){
		      throw new GenericRunTimeException(e.getMessage(), e);
	      }
	      return colrows;
	}
	
	/**
	 * This method is used to retrieve Finding details by caseNum, sampleId and edgNum.
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
		    public CrFindingDetailsCargo[] findbyCaseNumEdgNumSampleId(int maxRows, CrFindingDetailsCargo cargo)
		      throws GenericRunTimeException
		    {
		          Debug.println("findbyCaseNumSampleId maxRows= " + maxRows);
		          CrFindingDetailsCargo colrows[] = null;
		          try{
		        	    Map map = new HashMap();
		                map.put("CASE_NUM", cargo.getCaseNum());
		                map.put("SAMPLE_ID", cargo.getSampleId());
		                // EDG_NUM is the only key added beyond findbyCaseNumSampleId; the rest of
		                // the method matches it.
		                map.put("EDG_NUM", cargo.getEdgNum());
		                Collection<CrFindingDetailsCargo> coll = getAll(map);
		                colrows = new CrFindingDetailsCargo[coll.size()];
		                coll.toArray(colrows);
		          }catch(Exception e){
			          throw new GenericRunTimeException(e.getMessage(), e);
		          }
		          return colrows;
    }
}
