package gov.lanvotro.nextgen.co.batch.bo;

/**
 * Bean which will hold the requestId and pdf File Path.
 *
 */
public class CoUpdateDBBean {
	
	private String requestHistorySeq;
	private String recipientSeq;
	private String pdfFilPath;

	/**
	 * @return Returns the requestHistorySeq.
	 */
	public String getRequestHistorySeq() {
		return requestHistorySeq;
	}
	/**
	 * @param requestHistorySeq The requestHistorySeq to set.
	 */
	public void setRequestHistorySeq(String requestHistorySeq) {
		this.requestHistorySeq = requestHistorySeq;
	}
	/**
	 * @return Returns the recipientSeq.
	 */
	public String getRecipientSeq() {
		return recipientSeq;
	}
	/**
	 * @param recipientSeq The recipientSeq to set.
	 */
	public void setRecipientSeq(String recipientSeq) {
		this.recipientSeq = recipientSeq;
	}
	/**
	 * @return the pdfFilPath
	 */
	public String getPdfFilPath() {
		return pdfFilPath;
	}
	/**
	 * @param pdfFilPath the pdfFilPath to set
	 */
	public void setPdfFilPath(String pdfFilPath) {
		this.pdfFilPath = pdfFilPath;
	}
}
