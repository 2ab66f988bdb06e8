/*
 * Holds one correspondence request for a batch driver: the correspondence, its recipient cargo
 * list and a request sequence number. Instances sort by the sequence read from the correspondence,
 * while equality and hashing combine the identity of the correspondence and list objects with the
 * stored coReqSeq.
 */
package gov.lanvotro.nextgen.co.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;

import java.util.List;

public class CoNDHCGNN07BatchDriverInput implements Comparable<CoNDHCGNN07BatchDriverInput> {
	
	/**
	 * Stored sequence, set by the constructor or setter. compareTo does not read it and orders by
	 * the sequence held in coCorrespondence instead, while equals and hashCode do use it.
	 */
	private long coReqSeq;

	private COCorrespondence coCorrespondence;

	private List<CoRequestRecipientsCargo> coReqRecipientsCargoList;

	public CoNDHCGNN07BatchDriverInput(){

	}
	public CoNDHCGNN07BatchDriverInput(COCorrespondence coCorrespondence, List<CoRequestRecipientsCargo> coReqRecipientsCargoList, long coReqSeq) {
		this.coCorrespondence = coCorrespondence;	
		this.coReqSeq = coReqSeq;
		this.coReqRecipientsCargoList = coReqRecipientsCargoList;
	}

	public long getCoReqSeq() {
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq) {
		this.coReqSeq = coReqSeq;
	}

	public COCorrespondence getCoCorrespondence() {
		return coCorrespondence;
	}

	public void setCoCorrespondence(COCorrespondence coCorrespondence) {
		this.coCorrespondence = coCorrespondence;
	}

	public List<CoRequestRecipientsCargo> getCoReqRecipientsCargoList() {
		return coReqRecipientsCargoList;
	}

	public void setCoReqRecipientsCargoList(List<CoRequestRecipientsCargo> coReqRecipientsCargoList) {
		this.coReqRecipientsCargoList = coReqRecipientsCargoList;
	}
	/**
	 * This compareTo method compares the CoNDHCGNN07BatchDriverInput object based on the correspondence's Cor Request Sequence 
	 */
	@Override
	public int compareTo(CoNDHCGNN07BatchDriverInput o) {
		// Both sides must hold a non-null coCorrespondence, or reading its sequence throws
		// NullPointerException. For sequences 5 and 9 the result is -1, and equal sequences return
		// 0.
		long obj1RowNum = this.getCoCorrespondence().getCoReqSeq();
		long obj2RowNum = o.getCoCorrespondence().getCoReqSeq();
		if (obj1RowNum < obj2RowNum) {
			return -1;
		} else if (obj1RowNum > obj2RowNum) {
			return 1;
		} else {
			return 0;
		}
	}
	/**
	 * Compares the CoNDHCGNN07BatchDriverInput equality based on the same correspondence, recipient list and Cor Request Sequence 
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
	         return true;
	       }
	       if (!(obj instanceof CoNDHCGNN07BatchDriverInput)) {
	         return false;
	       }
	       CoNDHCGNN07BatchDriverInput inputObj = (CoNDHCGNN07BatchDriverInput)obj;
	       // == compares the correspondence and the recipient list by reference, so two inputs
	       // built from equal but distinct list objects are not equal.
	       return (this.coCorrespondence ==  inputObj.coCorrespondence && this.coReqRecipientsCargoList == inputObj.coReqRecipientsCargoList && this.coReqSeq == inputObj.coReqSeq);	   
	}

	@Override
	public int hashCode() {	
		// The hash comes from the same fields compared in equals, using reference identity where equals does.
		return 31 * (31 * System.identityHashCode(coCorrespondence) + System.identityHashCode(coReqRecipientsCargoList)) + (int) (coReqSeq ^ (coReqSeq >>> 32));
	}
}
