/*
 * Holds one enrollment input record as a flat set of String fields. They run from the return code
 * and message through card, account, amount and name data to an ssn, a participantId, three unused
 * slots, filler and originalInputRecord. Every accessor stores or returns the text as given, with
 * no parsing or validation. Numbers, dates and amounts therefore keep their original padding, and
 * any unset field is null.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InRcvUsBankEpcEnrollmentRecordInput {

	private String returnCode;
	
	private String returnMessage;
	
	private String cardId;
	
	private String customerId;
	
	private String routingNum;
	
	private String prefix;
	
	private String accountNum;
	
	private String recordType;
	
	private String instNumber;
	
	private String cardHoldAcctNum;
	
	/**
	 * updateDt and updateTime are set independently and never combined, so a caller that needs a
	 * single moment must join them itself.
	 */
	private String updateDt;
	
	private String updateTime;
	
	private String prefixNum;
	
	private String transAcctNum;
	
	/**
	 * inTransAmt and printAmtCard are Strings, so no amount is converted or range-checked here;
	 * leading zeros or an implied decimal stay as set.
	 */
	private String inTransAmt;
	
	private String expDate;
	
	private String printAmtCard;
	
	private String specialHandling;
	
	private String name1;
	
	private String name2;
	
	/**
	 * unused1, unused2, unused3 and filler each have a getter and setter pair, so text placed in
	 * them is kept and returned rather than discarded.
	 */
	private String unused1;
	
	private String ssn;
	
	private String unused2;
	
	private String participantId;
	
	private String unused3;

	private String filler;
	
    /**
     * originalInputRecord is not filled from the other fields and not kept in step with them;
     * setting any parsed field leaves it unchanged, so it has to be set on its own.
     */
    private String originalInputRecord;
	   
	public String getOriginalInputRecord()
	{
		return originalInputRecord;
	}
	
	public void setOriginalInputRecord(String originalInputRecord)
	{
		this.originalInputRecord = originalInputRecord;
	}
	
	public String getUnused1() {
		return unused1;
	}

	public void setUnused1(String unused1) {
		this.unused1 = unused1;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getUnused2() {
		return unused2;
	}

	public void setUnused2(String unused2) {
		this.unused2 = unused2;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getUnused3() {
		return unused3;
	}

	public void setUnused3(String unused3) {
		this.unused3 = unused3;
	}

	/**
	 * Getters for the remaining fields start here in alphabetical order. The matching setters
	 * follow below in the same order, and filler's pair comes last.
	 */
	public String getAccountNum() {
		return accountNum;
	}

	public String getCardHoldAcctNum() {
		return cardHoldAcctNum;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getInstNumber() {
		return instNumber;
	}

	public String getInTransAmt() {
		return inTransAmt;
	}

	public String getName1() {
		return name1;
	}

	public String getName2() {
		return name2;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getPrefixNum() {
		return prefixNum;
	}

	public String getPrintAmtCard() {
		return printAmtCard;
	}

	public String getRecordType() {
		return recordType;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public String getReturnMessage() {
		return returnMessage;
	}

	public String getRoutingNum() {
		return routingNum;
	}

	public String getSpecialHandling() {
		return specialHandling;
	}

	public String getTransAcctNum() {
		return transAcctNum;
	}

	public String getUpdateDt() {
		return updateDt;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setCardHoldAcctNum(String cardHoldAcctNum) {
		this.cardHoldAcctNum = cardHoldAcctNum;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setInstNumber(String instNumber) {
		this.instNumber = instNumber;
	}

	public void setInTransAmt(String inTransAmt) {
		this.inTransAmt = inTransAmt;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setPrefixNum(String prefixNum) {
		this.prefixNum = prefixNum;
	}

	public void setPrintAmtCard(String printAmtCard) {
		this.printAmtCard = printAmtCard;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public void setReturnMessage(String returnMessage) {
		this.returnMessage = returnMessage;
	}

	public void setRoutingNum(String routingNum) {
		this.routingNum = routingNum;
	}

	public void setSpecialHandling(String specialHandling) {
		this.specialHandling = specialHandling;
	}

	public void setTransAcctNum(String transAcctNum) {
		this.transAcctNum = transAcctNum;
	}

	public void setUpdateDt(String updateDt) {
		this.updateDt = updateDt;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}	
	
	
}
