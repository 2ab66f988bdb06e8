/*
 * Pairs one ChildSupportReferralHeaderRecord with its list of ChildSupportReferralChildRecord
 * entries.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.List;

public class InChildSupportInputRecord {

    private ChildSupportReferralHeaderRecord headerRecord;
    
    /**
     * Stays null until setChildRecordList is called. The setter keeps the caller's list reference,
     * so later changes to that list show here.
     */
    private List<ChildSupportReferralChildRecord> childRecordList;

    public ChildSupportReferralHeaderRecord getHeaderRecord() {
	return headerRecord;
    }

    public void setHeaderRecord(ChildSupportReferralHeaderRecord headerRecord) {
	this.headerRecord = headerRecord;
    }

    public List<ChildSupportReferralChildRecord> getChildRecordList() {
	return childRecordList;
    }

    public void setChildRecordList(List<ChildSupportReferralChildRecord> childRecordList) {
	this.childRecordList = childRecordList;
    }
    
    
    
}
