/*
 * Holds notice metadata as five string fields with getters and setters; unlike its sibling classes
 * it carries no JAXB annotations.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

public class MetaData {

    private String caseNum ;
    private String docId  ;
    private String noticeNo  ;
    private String recipientId  ;
    /**
     * isBlankNotice is a String, not a boolean, so a flag is compared as text; its getter
     * getIsBlankNotice makes bean tools see a property named isBlankNotice.
     */
    private String isBlankNotice ;
    
    
    
    public String getCaseNum() {
        return caseNum;
    }
    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }
    public String getDocId() {
        return docId;
    }
    public void setDocId(String docId) {
        this.docId = docId;
    }
    public String getNoticeNo() {
        return noticeNo;
    }
    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }
    public String getRecipientId() {
        return recipientId;
    }
    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }
    public String getIsBlankNotice() {
        return isBlankNotice;
    }
    public void setIsBlankNotice(String isBlankNotice) {
        this.isBlankNotice = isBlankNotice;
    }
    
    
    
    
}
