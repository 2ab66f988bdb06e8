package gov.lanvotro.nextgen.co.batch.bo.impl;

import gov.lanvotro.nextgen.co.batch.bo.CoPDFMergerBatchBO;
import gov.lanvotro.nextgen.co.batch.util.PDFFacade;
import gov.lanvotro.nextgen.co.batch.util.impl.PDFFacadeImpl;
import gov.lanvotro.nextgen.co.batch.vo.CoPDFMergerBatchInput;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This implementation of <code>CoPDFMergerBatchBO</code> is used to perform the
 * actual operations for PDF merging.
 */
@Named
public class CoPDFMergerBatchBOImpl implements CoPDFMergerBatchBO {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(CoPDFMergerBatchBOImpl.class);
	/**
	 * Loaded once in the static block when the class is loaded, and shared by every instance and
	 * call.
	 */
	private static Properties ftpProperty = null;
	private CoDAOServices coDAOServices = new CoDAOServices();

	static {
		IProperty propLoader = FwProperty.getInstance();
		ftpProperty = propLoader.getProperties("correspondence");
	}

	/**
	 * This method is used to fetch the list of file names to be merged based on
	 * the key specified
	 * 
	 * @param groupBy
	 * @return Map<String, ArrayList<String>>
	 * @throws Exception
	 */
	@Override
	public Map<String, ArrayList<String>> fetchDocIDMap(String groupBy)
			throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" fetchDocIDMap() : groupBy : " + groupBy);
		}
		// Every branch replaces this map; the default branch returns whatever getDocs gives, so
		// the result is null when there are no active doc IDs.
		Map<String, ArrayList<String>> docIdMap = null;
		docIdMap = new HashMap<String, ArrayList<String>>();
		// The groupBy match is exact and case-sensitive; null or any other value falls through to
		// the doc ID grouping.
		if (null != groupBy && "CaseNumAndGroupId".equals(groupBy)) {
			docIdMap = fetchFileNamesByCaseNumAndGroupId(docIdMap);
		} else if (null != groupBy && "CaseNum".equals(groupBy)) {
			docIdMap = fetchFileNamesByCaseNum(docIdMap);
		} else if (null != groupBy && "GroupId".equals(groupBy)) {
			docIdMap = fetchFileNamesByGroupId(docIdMap);
		} else {
			// this will be default condition
			docIdMap = getDocs();
			// Only files whose doc ID already has a key from getDocs are collected, so files for
			// inactive doc IDs are left out.
			docIdMap = fetchFileNamesByDocId(docIdMap);
		}
		return docIdMap;
	}

	/**
	 * This method is used to merge the PDF files based on the chunk size
	 * provided
	 * 
	 * @param coPDFMergerBatchInput
	 * @throws Exception
	 */
	@Override
	public void mergePdfsByDocId(CoPDFMergerBatchInput coPDFMergerBatchInput)
			throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" mergePdfsByDocId() : coPDFMergerBatchInput : "
					+ coPDFMergerBatchInput);
		}
		PDFFacade pdfFacade = null;

		String folder = null;
		String fileName = null;
		long chunkSize = 0;
		// Long.valueOf throws NumberFormatException if CO_PDF_CHUNK_SIZE is missing or not a whole
		// number.
		folder = ftpProperty.getProperty("CO_PDF_FILES_PATH");
		chunkSize = Long.valueOf(ftpProperty.getProperty("CO_PDF_CHUNK_SIZE"));
		if (null != coPDFMergerBatchInput) {
			String docId = coPDFMergerBatchInput.getKey();
			List<String> fileList = coPDFMergerBatchInput.getDocIDs();
			if (null != fileList && !fileList.isEmpty()) {
				// The directory and the key are joined as plain text, so CO_MERGED_PDF_FILES_PATH
				// must end with a path separator.
				fileName = ftpProperty.getProperty("CO_MERGED_PDF_FILES_PATH")
						+ docId;
				// A list shorter than the chunk size is merged in one call. One that is equal or
				// longer is split into chunks first.
				if (fileList.size() < chunkSize) {
					pdfFacade = new PDFFacadeImpl();
					pdfFacade.mergeFiles(fileList, folder, fileName);
				} else {
					List<List<String>> parts = new ArrayList<List<String>>();
					final int N = fileList.size();
					// With N = 25 and chunkSize = 10 the chunks cover indexes 0-9, 10-19 and
					// 20-24. The compound += narrows the long step back to int, and chunkSize must
					// be positive for the loop to advance.
					for (int i = 0; i < N; i += chunkSize) {
						// Math.min returns a long here, so it goes through String to get the int
						// end index subList needs. Each chunk is copied so it does not depend on
						// fileList.
						parts.add(new ArrayList<String>(fileList.subList(i,
								Integer.valueOf(String.valueOf(Math.min(N, i
										+ chunkSize))))));
					}
					pdfFacade = new PDFFacadeImpl();
					pdfFacade.mergeFileParts(parts, folder, fileName);
				}
			}
		}
	}

	/**
	 * This method is used to fetch the file names from the specified local
	 * folder location corresponding to the CASE NUMBER and GROUP ID
	 * 
	 * @param fileNameMap
	 * @return Map<String, ArrayList<String>>
	 */
	private Map<String, ArrayList<String>> fetchFileNamesByCaseNumAndGroupId(
			Map<String, ArrayList<String>> fileNameMap) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" fetchFileNamesByCaseNumAndGroupId() :  fileNameMap: "
					+ fileNameMap);
		}
		String fName = null;
		String caseNumAndGroupId = null;
		String filePath = ftpProperty.getProperty("CO_PDF_FILES_PATH");
		// CO_PDF_FILES_PATH must name an existing directory; otherwise listFiles returns null and
		// the loop throws.
		File folder = new File(filePath);
		File[] filesInFolder = folder.listFiles();
		for (File file : filesInFolder) {
			fName = file.getName();
			String[] splitName = fName.split("_");
			// File names need at least six underscore-separated fields. For "a_b_c_d_1234_77.pdf"
			// the key is "1234_77".
			caseNumAndGroupId = splitName[4] + "_" + splitName[5];
			if (null != fileNameMap && null != fileNameMap.get(caseNumAndGroupId)) {
				// The first file for a key creates its list and later ones are appended, in the
				// order listFiles returns them, which is not sorted.
				fileNameMap.get(caseNumAndGroupId).add(fName);
			} else {
				ArrayList<String> nameList = new ArrayList<String>();
				nameList.add(fName);
				fileNameMap.put(caseNumAndGroupId, nameList);
			}
		}
		return fileNameMap;
	}

	/**
	 * This method is used to fetch the file names from the specified local
	 * folder location corresponding to the CASE NUMBER
	 * 
	 * @param fileNameMap
	 * @return Map<String, ArrayList<String>>
	 */
	private Map<String, ArrayList<String>> fetchFileNamesByCaseNum(
			Map<String, ArrayList<String>> fileNameMap) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" fetchFileNamesByCaseNum() :  fileNameMap: "
					+ fileNameMap);
		}
		String fName = null;
		String caseNumAndGroupId = null;
		String filePath = ftpProperty.getProperty("CO_PDF_FILES_PATH");
		File folder = new File(filePath);
		File[] filesInFolder = folder.listFiles();
		for (File file : filesInFolder) {
			fName = file.getName();
			String[] splitName = fName.split("_");
			// The fifth underscore-separated field of the file name is the grouping key.
			caseNumAndGroupId = splitName[4];
			if (null != fileNameMap && null != fileNameMap.get(caseNumAndGroupId)) {
				fileNameMap.get(caseNumAndGroupId).add(fName);
			} else {
				ArrayList<String> nameList = new ArrayList<String>();
				nameList.add(fName);
				fileNameMap.put(caseNumAndGroupId, nameList);
			}
		}
		return fileNameMap;
	}

	/**
	 * This method is used to fetch the file names from the specified local
	 * folder location corresponding to the GROUP ID
	 * 
	 * @param fileNameMap
	 * @return Map<String, ArrayList<String>>
	 */
	private Map<String, ArrayList<String>> fetchFileNamesByGroupId(
			Map<String, ArrayList<String>> fileNameMap) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" fetchFileNamesByGroupId() :  fileNameMap: "
					+ fileNameMap);
		}
		String fName = null;
		String caseNumAndGroupId = null;
		String filePath = ftpProperty.getProperty("CO_PDF_FILES_PATH");
		File folder = new File(filePath);
		File[] filesInFolder = folder.listFiles();
		for (File file : filesInFolder) {
			fName = file.getName();
			String[] splitName = fName.split("_");
			// The sixth underscore-separated field of the file name is the grouping key.
			caseNumAndGroupId = splitName[5];
			if (null != fileNameMap && null != fileNameMap.get(caseNumAndGroupId)) {
				fileNameMap.get(caseNumAndGroupId).add(fName);
			} else {
				ArrayList<String> nameList = new ArrayList<String>();
				nameList.add(fName);
				fileNameMap.put(caseNumAndGroupId, nameList);
			}
		}
		return fileNameMap;
	}

	/**
	 * This method is used to fetch the file names from the specified local
	 * folder location corresponding to the DOC ID
	 * 
	 * @param fileNameMap
	 * @return Map<String, ArrayList<String>>
	 */
	private Map<String, ArrayList<String>> fetchFileNamesByDocId(
			Map<String, ArrayList<String>> fileNameMap) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" fetchFileNamesByDocId() :  fileNameMap: "
					+ fileNameMap);
		}
		String fName = null;
		String filePath = ftpProperty.getProperty("CO_PDF_FILES_PATH");
		File folder = new File(filePath);
		File[] filesInFolder = folder.listFiles();
		for (File file : filesInFolder) {
			fName = file.getName();
			String[] splitName = fName.split("_");
			// The third underscore-separated field is matched against the doc ids loaded by
			// getDocs. No new keys are added here.
			if (null != fileNameMap && null != fileNameMap.get(splitName[2])) {
				fileNameMap.get(splitName[2]).add(fName);
			}
		}
		return fileNameMap;
	}

	/**
	 * This method is used to fetch the List of doc IDs, where doc IDs is the
	 * key of Map
	 * 
	 * @return Map<String, ArrayList<String>>
	 * @throws Exception
	 */
	private Map<String, ArrayList<String>> getDocs() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(" getDocs() :  ");
		}
		Map<String, ArrayList<String>> docIdMap = null;
		CoMasterCargo[] coMasterCargoArray = null;
		coMasterCargoArray = coDAOServices.getActiveDocIds();
		if (null != coMasterCargoArray && coMasterCargoArray.length > 0) {
			docIdMap = new HashMap<String, ArrayList<String>>();
			for (CoMasterCargo mCargo : coMasterCargoArray) {
				ArrayList<String> fNameList = new ArrayList<String>();
				// Each active doc id starts with an empty list, which fetchFileNamesByDocId
				// fills. A doc with no files keeps an empty list.
				docIdMap.put(mCargo.getDocId(), fNameList);
			}
		}
		return docIdMap;
	}
}
