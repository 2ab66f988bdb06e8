/*
 * Holds the two day-type rates that apply to one encumbrance id on one service date, together with
 * the effective begin and end timestamps for that rate. equals compares all six fields, with the
 * doubles compared by exact value. hashCode combines the same six fields, so equal instances hash
 * alike and work as keys in hash-based collections while left unchanged.
 */
package gov.lanvotro.nextgen.encumbrance.engine.beans;

import java.sql.Timestamp;

/**
 * Bean that represents an Rate
 */
public class Rate {
    private long encmbrId;
    private Timestamp srvcDate;
    /**
     * Rate for the first day type; any fraction is kept here but dropped when hashing.
     */
    private double dayType1Rate;
    private double dayType2Rate;
    private Timestamp effBeginDate;
    private Timestamp effEndDate;

    public long getEncmbrId() {
        return encmbrId;
    }

    public void setEncmbrId(long encmbrId) {
        this.encmbrId = encmbrId;
    }

    public Timestamp getSrvcDate() {
        return srvcDate;
    }

    public void setSrvcDate(Timestamp srvcDate) {
        this.srvcDate = srvcDate;
    }

    public double getDayType1Rate() {
        return dayType1Rate;
    }

    public void setDayType1Rate(double dayType1Rate) {
        this.dayType1Rate = dayType1Rate;
    }

    public double getDayType2Rate() {
        return dayType2Rate;
    }

    public void setDayType2Rate(double dayType2Rate) {
        this.dayType2Rate = dayType2Rate;
    }

    public Timestamp getEffBeginDate() {
        return effBeginDate;
    }

    public void setEffBeginDate(Timestamp effBeginDate) {
        this.effBeginDate = effBeginDate;
    }

    public Timestamp getEffEndDate() {
        return effEndDate;
    }

    public void setEffEndDate(Timestamp effEndDate) {
        this.effEndDate = effEndDate;
    }

    public int hashCode(){
        int hashcode=1;
        // The (int) cast keeps only the low 32 bits of the long id, so ids that differ only above
        // bit 31 add the same term.
        hashcode=(hashcode*31)+(int)encmbrId;
        hashcode=(hashcode*31)+(srvcDate != null? srvcDate.hashCode(): 1);
        // Truncating to int keeps hashCode consistent with equals, since equal rates give equal
        // ints. 12.25 and 12.75 both add 12, so they share this term while still differing in
        // equals.
        hashcode=(hashcode*31)+(int)dayType1Rate;
        hashcode=(hashcode*31)+(int)dayType2Rate;
        hashcode=(hashcode*31)+(effBeginDate != null? effBeginDate.hashCode(): 1);
        hashcode=(hashcode*31)+(effEndDate != null? effEndDate.hashCode(): 1);
        return hashcode;
    }
    public boolean equals(Object obj){
        if (obj == this) return true;
        if (obj instanceof Rate){
            Rate otherKey=(Rate)obj;
                if(
                    (this.encmbrId==otherKey.encmbrId)&&
                    (this.srvcDate==null?otherKey.srvcDate==null:this.srvcDate.equals(otherKey.srvcDate))&&
                    (this.dayType1Rate==otherKey.dayType1Rate)&&
                    (this.dayType2Rate==otherKey.dayType2Rate)&&
                    (this.effBeginDate==null?otherKey.effBeginDate==null:this.effBeginDate.equals(otherKey.effBeginDate))&&
                    (this.effEndDate==null?otherKey.effEndDate==null:this.effEndDate.equals(otherKey.effEndDate))
                 ){
                    return true;
                }
        }
        return false;
    }
    public String toString(){
        StringBuilder toStringBuilder=new StringBuilder();
        // Lists all six fields in declaration order, then the class name and hex hash from
        // super.toString().
        toStringBuilder.append("Rate Rec:").append("encmbrId=").append(encmbrId).append(",")
.append("srvcDate=").append(srvcDate).append(",")
.append("dayType1Rate=").append(dayType1Rate).append(",")
.append("dayType2Rate=").append(dayType2Rate).append(",")
.append("effBeginDate=").append(effBeginDate).append(",")
.append("effEndDate=").append(effEndDate).append(",")
        .append(super.toString());
        return toStringBuilder.toString();
    }

}
