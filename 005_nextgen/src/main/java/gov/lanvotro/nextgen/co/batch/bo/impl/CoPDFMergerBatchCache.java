package gov.lanvotro.nextgen.co.batch.bo.impl;

import com.priritra.common.interfaces.Cache;
import com.priritra.common.objects.collection.UnlimitedCache;

import gov.lanvotro.nextgen.co.batch.vo.CoPDFMergerBatchInput;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class is used to cache the input list of fields specified.
 */
public class CoPDFMergerBatchCache {

	/**
	 * Null until loadData runs, so getObject and getMasterCache must only be called after it.
	 */
	private static Cache<Long, CoPDFMergerBatchInput> docIdMapCache = null;

	/**
	 * Private constructor to prevent instantiation.
	 */
	private CoPDFMergerBatchCache() {
		super();
	}

	/**
	 * This method is used to load the input lists of fields to be cached.
	 * 
	 * @param docIdMap
	 */
	public static void loadData(Map<String, ArrayList<String>> docIdMap) {
		int cacheSize = 461859;
		long index = 1;
		// Each call builds a fresh cache and discards any earlier contents.
		docIdMapCache = new UnlimitedCache<Long, CoPDFMergerBatchInput>(
				cacheSize);

		for (String key : docIdMap.keySet()) {
			CoPDFMergerBatchInput input = new CoPDFMergerBatchInput(key,
					docIdMap.get(key));
			// Keys run from 1 to the map size, in the map's iteration order (the positions the
			// partitions hand the reader), so callers can fetch entries by a running index.
			docIdMapCache.put(index, input);
			index++;
		}

	}

	/**
	 * This method is used to get the object from the cache
	 * 
	 * @param key
	 * @return CoPDFMergerBatchInput
	 */
	public static CoPDFMergerBatchInput getObject(Long key) {
		return docIdMapCache.get(key);
	}

	/**
	 * This method is used to get the cache object
	 * 
	 * @return Cache<Long, CoPDFMergerBatchInput>
	 */
	public static Cache<Long, CoPDFMergerBatchInput> getMasterCache() {
		return docIdMapCache;
	}

}
