/*
 * Holds one authorization row as five mutable fields: an encumbrance id, a status code, an active
 * switch and an effective begin and end timestamp. equals and hashCode both use all five fields,
 * so two instances with the same values match as keys in hash-based collections. Changing a field
 * after such an insert changes the hash the collection filed it under.
 */
package gov.lanvotro.nextgen.encumbrance.engine.beans;

import java.sql.Timestamp;

/**
 * Bean that represents an Authorization
 */
public class Authorization {
	
	private long encmbrId;
	private String statusCd;
	/**
	 * A primitive char, so an unset switch reads as the zero char rather than null.
	 */
	private char activeSw;
	private Timestamp effAuthBeginDate;
	private Timestamp effAuthEndDate;

	public long getEncmbrId() {
		return encmbrId;
	}
	public void setEncmbrId(long encmbrId) {
		this.encmbrId = encmbrId;
	}
	
	public String getStatusCd() {
		return statusCd;
	}
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}
	
	public char getActiveSw() {
		return activeSw;
	}
	public void setActiveSw(char activeSw) {
		this.activeSw = activeSw;
	}
	
	public Timestamp getEffAuthBeginDate() {
		return effAuthBeginDate;
	}
	public void setEffAuthBeginDate(Timestamp effAuthBeginDate) {
		this.effAuthBeginDate = effAuthBeginDate;
	}
	
	public Timestamp getEffAuthEndDate() {
		return effAuthEndDate;
	}
	public void setEffAuthEndDate(Timestamp effAuthEndDate) {
		this.effAuthEndDate = effAuthEndDate;
	}

	/**
	 * Folds each field into a running total with multiplier 31, and a null reference adds 1. For
	 * id 5 with every other field null or unset, the steps give 36, 1117, 34627, 1073438 and
	 * finally 33276579.
	 */
	public int hashCode(){
        int hashcode=1;
		// The chain starts from the initial 1 so that equal objects hash alike.
		hashcode=(hashcode*31)+(int)encmbrId;
		hashcode=(hashcode*31)+(statusCd != null? statusCd.hashCode(): 1);
		hashcode=(hashcode*31)+(int)activeSw;
		hashcode=(hashcode*31)+(effAuthBeginDate != null? effAuthBeginDate.hashCode(): 1);
		hashcode=(hashcode*31)+(effAuthEndDate != null? effAuthEndDate.hashCode(): 1);
		return hashcode;
	}
    public boolean equals(Object obj){
        if (obj == this) return true;
        // instanceof is false for null, so a null argument falls through to false; instances of a
        // subclass can still compare equal.
        if (obj instanceof Authorization){
        	Authorization otherKey=(Authorization)obj;
				if(	
					(this.encmbrId==otherKey.encmbrId)&&
					(this.statusCd==null?otherKey.statusCd==null:this.statusCd.equals(otherKey.statusCd))&&
					(this.activeSw==otherKey.activeSw)&&
					(this.effAuthBeginDate==null?otherKey.effAuthBeginDate==null:this.effAuthBeginDate.equals(otherKey.effAuthBeginDate))&&
					(this.effAuthEndDate==null?otherKey.effAuthEndDate==null:this.effAuthEndDate.equals(otherKey.effAuthEndDate))
				 ){
					return true;
				}
        }
        return false;
    }
	public String toString(){
		StringBuilder toStringBuilder=new StringBuilder();
		// The trailing super.toString() adds the class name and the hex form of the overridden
		// hashCode, so equal records print the same suffix.
		toStringBuilder.append("Authorization Rec:").append("encmbrId=").append(encmbrId).append(",")
.append("statusCd=").append(statusCd).append(",")
.append("effAuthBeginDate=").append(effAuthBeginDate).append(",")
.append("effAuthEndDate=").append(effAuthEndDate).append(",")
		.append(super.toString());
		return toStringBuilder.toString();
	}

}
