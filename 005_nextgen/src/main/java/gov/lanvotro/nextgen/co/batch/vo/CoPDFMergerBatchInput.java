package gov.lanvotro.nextgen.co.batch.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One merge unit: the key the merged PDF is filed under and the document ids merged into it, in
 * order.
 */
public class CoPDFMergerBatchInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private List<String> docIDs;

	public CoPDFMergerBatchInput(String key, List<String> docIDs) {
		this.key = key;
		this.docIDs = docIDs;
	}

	public String getKey() {
		return key;
	}

	public List<String> getDocIDs() {
		return docIDs;
	}
}
