package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.batch.vo.CoPDFMergerBatchInput;

import java.util.ArrayList;
import java.util.Map;

	/**
	 * Interface to provide business operations for PDF Merger batch
	 *
	 */
	
	public interface CoPDFMergerBatchBO {

		/**
		 * Both methods declare plain Exception, so callers must catch or rethrow any checked
		 * exception.
		 */
		public Map<String, ArrayList<String>> fetchDocIDMap(String partitionSize)throws Exception;;
	    public void mergePdfsByDocId(CoPDFMergerBatchInput coPDFMergerBatchInput)throws Exception;
	}
