package gov.lanvotro.nextgen.co.batch.bo.impl;

import gov.lanvotro.nextgen.co.batch.bo.CoUpdateDBBean;
import gov.lanvotro.nextgen.co.batch.bo.CoUpdateNDDBBatchBO;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.rt.Cache;
import gov.lanvotro.nextgen.framework.rt.CacheFactory;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class implements <code>CoUpdateNDDBBatchBO</code> interface. It provides the
 * implementation details of the batch.
 * 
 * @see gov.lanvotro.nextgen.co.batch.bo.CoUpdateNDDBBatchBO
 */

@Named
public class CoUpdateNDDBBatchBOImpl implements CoUpdateNDDBBatchBO
{
    private static final Logger            LOGGER = LoggerFactory.getLogger(CoUpdateNDDBBatchBOImpl.class);

	/** {@inheritDoc} */
	@Override
	public void process(Timestamp asOfDate) throws NGBatchException {		
    	IProperty propLoader = FwProperty.getInstance();
    	Properties properties = propLoader.getProperties("correspondence");
    	// A null cache name means the XML files are only counted. They are not cached and no
    	// recipients are looked up.
    	int xmlFileCount = processFiles(properties.getProperty("CO_TEMP_XML_PATH"), null);
    	if(LOGGER.isDebugEnabled()) {
    		LOGGER.debug("Number of XML files - {}", String.valueOf(xmlFileCount));
    	}
    	int pdfFileCount = processFiles(properties.getProperty("CO_PDF_FILES_PATH"), "PDF_CACHE");
    	if(LOGGER.isDebugEnabled()) {
    		LOGGER.debug("Number of PDF files - {}", String.valueOf(pdfFileCount));
    	}
    	// A path that is not a directory counts as zero files, so when both directories are
    	// missing the counts match and no exception is thrown.
    	if(xmlFileCount != pdfFileCount) {
    		throw new NGBatchException("Discrepancy found in Document processing on - " + asOfDate 
    									+ "Number of PDF files processed - " + pdfFileCount 
    									+ " is different from Number of input XMLs - " + xmlFileCount);
    	}
	}
	
	/**
	 * This method is used to process all the files in the given directory
	 * @param filePath
	 * @param cacheName
	 * @return fileCount
	 */
	private int processFiles(String filePath, String cacheName) {
    	int fileCount = 0;
    	File[] files = fetchFiles(filePath);
    	if(files != null) {
    		fileCount = files.length;
    		if(fileCount > 0) {
    			cacheFiles(cacheName, files);
    			cacheCoReqSeqPrintSw(cacheName, files);
    		}
    	}
    	return fileCount;
	}

	/**
	 * This method returns the files in the given directory,
	 * or null if the path is not a directory
	 */
	private File[] fetchFiles(String filePath) {
		File[] files = null;
		File xmlDir = new File(filePath);
		if (xmlDir.isDirectory()) {
			files = xmlDir.listFiles();
		}
		return files;
	}

	/**
	 * This method is used to cache the absolute paths of the given files
	 */
	private void cacheFiles(String cacheName, File[] files) {
		if(cacheName == null) {
			return;
		}
		List<String> filesList = new ArrayList<String>();
		Cache filesCache = CacheFactory.getExistingCache();
		// When the key is already present, the earlier list stays cached and this new list is
		// never stored.
		if (!filesCache.containsKey(cacheName)) {
			// The list is cached before it is filled. The paths added below still show up in the
			// cache because the same list object is stored.
			filesCache.put(cacheName, filesList);
		}
		for (File aFile : files) {
			filesList.add(aFile.getAbsolutePath());
		}
		
        if(filesCache.containsKey(cacheName)) {
    		List<String> cachedFiles = (List<String>) filesCache.get(cacheName);
    		if(LOGGER.isDebugEnabled()) {
    			LOGGER.debug("CoUpdateNDDBBatchBOImpl - cacheFiles(): Cached Files: {}", cachedFiles.size());
    		}
        }
	}

	/** {@inheritDoc} */
	@Override
	public CoUpdateDBBean processRecord(String filePath, Set<Long> coRecipientsUpdateMap) {		
		File file = new File(filePath);
		String fileName = file.getName();
		String[] strArr = fileName.split("_");
		// File names need at least seven underscore-separated fields. The sixth is the request
		// sequence and the seventh is the recipient sequence.
		String strRptSeq = strArr[6];
		String strReqSeq = strArr[5];
		
		if(!coRecipientsUpdateMap.contains(Long.valueOf(strRptSeq))) {
			CoUpdateDBBean updateDBBean = new CoUpdateDBBean();
			// reprint request sequence is not looked up yet, so the file's request sequence is used
			long coReqSeqReprint = 0;
			if(coReqSeqReprint > 0) {
				updateDBBean.setRequestHistorySeq(String.valueOf(coReqSeqReprint));
			} else {
				updateDBBean.setRequestHistorySeq(strReqSeq);
			}
			updateDBBean.setRecipientSeq(strRptSeq);
			updateDBBean.setPdfFilPath(filePath);
			return updateDBBean;
		}
		
		return null;
	}	

	/**
	 * This method fetches the co_request_recipients records for the request sequences of the given files
	 * and caches the co_req_seq of every record whose recipient has no matching file.
	 * Puts the result in cache, from where it will be used further in batch process.
	 * @param cacheName
	 * @param files
	 */
	private void cacheCoReqSeqPrintSw(String cacheName, File[] files) {
		if (cacheName == null) {
			return;
		}
		Cache cache = CacheFactory.getExistingCache();
		Map<Long, Character> sequenceMap = new HashMap<Long, Character>();
		Set<String> sequenceSet = new HashSet<String>();
		StringBuffer coReqSequence = new StringBuffer();
		
		CoRequestRecipientsCargo[] coRecipientsArray = null;
        CoRequestRecipientsCollection coRecipientsRetriever = new CoRequestRecipientsCollection();
        
        for (File file : files) {
        	String fileName = file.getName();
    		String[] strArr = fileName.split("_");
    		String reqSeq = strArr[5];
    		String rptSeq = strArr[6];
    		coReqSequence.append(reqSeq + ",");
    		sequenceSet.add(reqSeq + "_" + rptSeq);
        }
                
        // processFiles only calls this for a non-empty file array, so at least one trailing comma
        // is always there to trim. For example, "101,102," becomes "101,102".
        Object[] params = new Object[]{coReqSequence.toString().substring(0, (coReqSequence.length() - 1))};
        try {
        	coRecipientsArray=  (CoRequestRecipientsCargo[])coRecipientsRetriever.select("findByReqSeqPrintSW", params);
		} catch (FrameworkException | ApplicationException e) {
			throw new NGBatchRuntimeException("Exception fetching the records from CO_REQUEST_RECIPIENTS ", e);
		}
              
        if(coRecipientsArray != null) {
        	for(CoRequestRecipientsCargo coReq : coRecipientsArray ) {
        		// Any recipient record returned for these request sequences whose request and
        		// recipient pair has no file puts its request sequence in the failed map.
        		if(!sequenceSet.contains(""+coReq.getCoReqSeq() + "_" + coReq.getCoRptSeq())) {
        			// mark the request as failed; used later to set the pending trigger switch to 'E'
        			sequenceMap.put(coReq.getCoReqSeq(), 'N');
        		}
        	}
        }
		// Replaces any map cached by an earlier call. writeRecords reads it from here.
		cache.put("REQ_SEQ_CACHE",sequenceMap);
		sequenceSet.clear();
		sequenceSet = null;
	}

	/** {@inheritDoc} */
	@Override
	public void writeRecords(List<CoUpdateDBBean> outputObjects) throws Exception {
		Cache cache = CacheFactory.getExistingCache();
		// The map can be null if cacheCoReqSeqPrintSw never ran; every request then gets pending
		// trigger 'N'.
		Map<Long, Character> sequenceMap = (Map<Long, Character>) cache.get("REQ_SEQ_CACHE");
        CoRequestHistoryCollection coReqHistoryCol = new CoRequestHistoryCollection();
        CoRequestRecipientsCollection coReqRptCol = new CoRequestRecipientsCollection();
        CoRequestHistoryDetailCollection coReqHistDtlCol = new CoRequestHistoryDetailCollection();        
		for(CoUpdateDBBean coUpdateDBBean : outputObjects) {
			// Updating Request Recipients Table
			CoRequestRecipientsCargo coRequestRecipientsCargo = new CoRequestRecipientsCargo();
			// The sequences come from file name fields, so Integer.valueOf throws
			// NumberFormatException if a field is not numeric.
			coRequestRecipientsCargo.setCoReqSeq(Integer.valueOf(coUpdateDBBean.getRequestHistorySeq()));
			coRequestRecipientsCargo.setCoRptSeq(Integer.valueOf(coUpdateDBBean.getRecipientSeq()));
			coRequestRecipientsCargo.setLocationPath(coUpdateDBBean.getPdfFilPath());
			coRequestRecipientsCargo.setPrintSw('Y');
			coReqRptCol.add(coRequestRecipientsCargo);
			
			// Updating Request History Table
			CoRequestHistoryCargo coReqCargo = new CoRequestHistoryCargo();
			coReqCargo.setCoReqSeq(Integer.valueOf(coUpdateDBBean.getRequestHistorySeq()));
			coReqCargo.setHistorySw('Y');
			coReqCargo.setOrigPrintDt(CoDateFactory.getTimestamp());			
			// A request sequence that is in the failed map gets 'E' even though its own recipient
			// row is still marked printed.
			if(isCorrespondeceFailed(sequenceMap,Long.valueOf(coUpdateDBBean.getRequestHistorySeq()))){
				coReqCargo.setPendingTrigSw('E');				
			}else{
				coReqCargo.setPendingTrigSw('N');
			}
			coReqHistoryCol.add(coReqCargo);
			
			// Updating Request History Detail Table
			CoRequestHistoryDetailCargo coReqDtlCargo = new CoRequestHistoryDetailCargo();
			coReqDtlCargo.setCoReqSeq(Integer.valueOf(coUpdateDBBean.getRequestHistorySeq()));
			coReqDtlCargo.setPrintDt(CoDateFactory.getTimestamp());
			coReqHistDtlCol.add(coReqDtlCargo);
		}
		// The three updates run in this order. An exception in one stops the ones after it, and
		// the earlier ones are not rolled back here.
		updateCollection(coReqRptCol, "batchUpdateRecipients", (new CoRequestRecipientsCargo[coReqRptCol.size()]));
		updateCollection(coReqHistoryCol, "batchUpdateRequestHistory", (new CoRequestHistoryCargo[coReqHistoryCol.size()]));
		updateCollection(coReqHistDtlCol, "batchUpdateRecipients", (new CoRequestHistoryDetailCargo[coReqHistDtlCol.size()]));
	}
    
    /**
     * Persists the collection to DB in one go, with the help of the update select method passed
     * 
     * @param collection - the collection implementation used to update the records
     * @param updateMethod - the select method used to update the records
     * @throws ApplicationException  OOS standard exception
     * @throws FrameworkException  Framework standard exception
     */
    private void updateCollection(AbstractCollectionImpl collection, String updateMethod, AbstractCargoImpl[] array) throws ApplicationException, FrameworkException 
    {
        // Empty collections are skipped, so no update call is made for them.
        if (collection != null && !collection.isEmpty()) {
        	long startTime = System.currentTimeMillis();
            // The array is sized to the collection, so toArray fills it in place instead of
            // allocating a new one.
            Object[] params = new Object[] { collection.toArray(array) };
            try {
				collection.select(updateMethod, params);
			} catch (FrameworkException | ApplicationException e) {
				// Checked framework exceptions are wrapped in the batch runtime exception, so they
				// stop the batch without being declared.
				throw new NGBatchRuntimeException("Exception updating the records in "+ collection.toString() + "with record count:" + collection.size(), e);
			}
    		if(LOGGER.isDebugEnabled()) {
    			LOGGER.debug("CoUpdateNDDBBatchBOImpl - updateCollection(): Updated Records: {}, in time: {} milliseconds", collection.size(), (System.currentTimeMillis() - startTime));
    		}
        }
    }

    /**
     * This method checks if the request sequence is marked as failed in the cached sequence map.
     * @param sequenceMap
     * @param coReqSeq
     * @return true/false
     */
	private boolean isCorrespondeceFailed(Map<Long, Character> sequenceMap, Long coReqSeq) {
		// Only the presence of the key counts. The stored character is never read.
		if(sequenceMap != null  && sequenceMap.containsKey(coReqSeq)) {
				return true;
		} 
			return false;
	}
}
