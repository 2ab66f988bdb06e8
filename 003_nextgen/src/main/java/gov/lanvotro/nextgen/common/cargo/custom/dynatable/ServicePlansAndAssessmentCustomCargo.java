/*
 * Holds one service-plan schedule entry for a day as a serializable data holder. Its two start and
 * end time pairs and its total hours are plain Strings with no time arithmetic, so totalNumHours
 * is never derived from the time pairs here. toString lists most fields in a fixed order before
 * the parent AuditType1Cargo text. The change check always returns false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class ServicePlansAndAssessmentCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
  private static final long serialVersionUID = -983894760133287094L;

  private String day;
  private String startTime1;
  private String endTime1;
  private String startTime2;
  private String endTime2;
  private String totalNumHours;
  private String childName;
  private char nightShiftSw;

	/**
	 * Static accessor that returns the serialVersionUID constant and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDay() {
    return day;
  }

  public String getEndTime1() {
    return endTime1;
  }

  public String getEndTime2() {
    return endTime2;
  }

  public String getStartTime1() {
    return startTime1;
  }
    public String getStartTime2() {
        return startTime2;
    }
    
    public String getTotalNumHours() {
		return totalNumHours;
	}

	public char getNightShiftSw() {
        return nightShiftSw;
    }

  /**
   * Returns false for any argument, so this entry never reports a case data change.
   */
  @Override
  public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

    return false;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public void setEndTime1(String endTime1) {
    this.endTime1 = endTime1;
  }

  public void setEndTime2(String endTime2) {
    this.endTime2 = endTime2;
  }

  public void setStartTime1(String startTime1) {
    this.startTime1 = startTime1;
  }

  public void setStartTime2(String startTime2) {
        this.startTime2 = startTime2;
    }

  public void setTotalNumHours(String totalNumHours) {
      this.totalNumHours = totalNumHours;
  }

  public void setNightShiftSw(char nightShiftSw) {
        this.nightShiftSw = nightShiftSw;
    }


    public String getChildName() {
		return childName;
	}

	public void setChildName(String childName) {
		this.childName = childName;
	}

	@Override
	public String toString() {
    // Writes day, both time pairs, totalNumHours and nightShiftSw as comma-separated name=value
    // pairs. childName is not written, and null Strings appear as the text null.
    StringBuffer sb = new StringBuffer("ServicePlansAndAssessmentCustomCargo:");
    sb.append("day=");
    sb.append(day);
    sb.append(",");
    sb.append("startTime1=");
    sb.append(startTime1);
    sb.append(",");
    sb.append("endTime1=");
    sb.append(endTime1);
    sb.append(",");
    sb.append("startTime2=");
    sb.append(startTime2);
    sb.append(",");
    sb.append("endTime2=");
    sb.append(endTime2);
    sb.append(",");
    
    sb.append("totalNumHours=");
    sb.append(totalNumHours);
    sb.append(",");
    
    sb.append("nightShiftSw=");
    sb.append(nightShiftSw);
    sb.append(",");
    // Parent text is appended last, after a trailing comma.
    sb.append(super.toString());
    return sb.toString();
  }

}
