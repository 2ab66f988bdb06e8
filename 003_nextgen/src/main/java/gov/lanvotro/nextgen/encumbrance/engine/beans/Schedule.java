/*
 * Holds the number of units recorded for the two day types under one encumbrance id on one service
 * date. equals and hashCode both use all four fields. The unit counts are compared exactly but
 * truncated to int for hashing, so equal schedules always hash alike.
 */
package gov.lanvotro.nextgen.encumbrance.engine.beans;

import java.sql.Timestamp;

/**
 * Bean that represents an Schedule
 */
public class Schedule {
    private long encmbrId;
    private Timestamp srvcDate;
    /**
     * Units for the first day type; the double allows fractional counts such as 1.5.
     */
    private double dayType1Units;
    private double dayType2Units;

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

    public double getDayType1Units() {
        return dayType1Units;
    }

    public void setDayType1Units(double dayType1Units) {
        this.dayType1Units = dayType1Units;
    }

    public double getDayType2Units() {
        return dayType2Units;
    }

    public void setDayType2Units(double dayType2Units) {
        this.dayType2Units = dayType2Units;
    }

    public int hashCode(){
        int hashcode=1;
        hashcode=(hashcode*31)+(int)encmbrId;
        hashcode=(hashcode*31)+(srvcDate != null? srvcDate.hashCode(): 1);
        // Truncation means 1.5 and 1.0 units both add 1 at this step; equals still tells them
        // apart.
        hashcode=(hashcode*31)+(int)dayType1Units;
        hashcode=(hashcode*31)+(int)dayType2Units;
        return hashcode;
    }
    public boolean equals(Object obj){
        if (obj == this) return true;
        // A null argument fails instanceof and the method returns false.
        if (obj instanceof Schedule){
            Schedule otherKey=(Schedule)obj;
                if(
                    (this.encmbrId==otherKey.encmbrId)&&
                    (this.srvcDate==null?otherKey.srvcDate==null:this.srvcDate.equals(otherKey.srvcDate))&&
                    (this.dayType1Units==otherKey.dayType1Units)&&
                    (this.dayType2Units==otherKey.dayType2Units)
                 ){
                    return true;
                }
        }
        return false;
    }
    public String toString(){
        StringBuilder toStringBuilder=new StringBuilder();
        // Ends with super.toString(), which prints the class name and the hex form of this class's
        // hashCode.
        toStringBuilder.append("Schedule Rec:").append("encmbrId=").append(encmbrId).append(",")
.append("srvcDate=").append(srvcDate).append(",")
.append("dayType1Units=").append(dayType1Units).append(",")
.append("dayType2Units=").append(dayType2Units).append(",")
        .append(super.toString());
        return toStringBuilder.toString();
    }

}
