/*
 * Orders FilingUnitMonth records by eligibility end date. The ascendingFlag field sets the
 * direction, and it starts false, so a new comparator sorts later dates first until
 * setAscendingFlag(true) is called.
 */
package com.ixbevia.IE.authorization.common;

import com.ixbevia.IE.authorization.vos.FilingUnitMonth;

import java.io.Serializable;
import java.util.Comparator;

public class FilingUnitEligibilityEndDtComparator implements Serializable,
                Comparator<FilingUnitMonth> {
private static final long serialVersionUID = -5591412625037871098L;
private boolean ascendingFlag;

public boolean isAscendingFlag() {
return ascendingFlag;
}

public void setAscendingFlag(boolean ascendingFlag) {
this.ascendingFlag = ascendingFlag;
}

// Null end dates sort first when ascending and last when descending
public int compare(FilingUnitMonth obj1, FilingUnitMonth obj2) {
// When either record is null, or both end dates are null, control reaches the final return of 0,
// so such a pair counts as equal.
if(obj1 != null && obj2 != null){
if(obj1.getEligibilityEndDt() != null && obj2.getEligibilityEndDt() != null){
if(ascendingFlag)
{
return obj1.getEligibilityEndDt().compareTo(obj2.getEligibilityEndDt());
}
else
{
return obj2.getEligibilityEndDt().compareTo(obj1.getEligibilityEndDt());
}
}
else if(obj1.getEligibilityEndDt() != null && obj2.getEligibilityEndDt() == null){
if(ascendingFlag)
{
return 1;
}
else
{
return -1;
}
}
else if(obj1.getEligibilityEndDt() == null && obj2.getEligibilityEndDt() != null){
if(ascendingFlag)
{
return -1;
}
else
{
return 1;
}
}
}
return 0;
}
}
