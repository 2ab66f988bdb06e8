package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;

import java.sql.Timestamp;
import java.util.Comparator;

/**
 * This class compares individuals by date of birth
 */
public class IndvAgeComparator implements Comparator {
    public final String ASC = "ASC";
    public final String DESC = "DESC";	// not used currently
    private String sortOrder = null;

    public IndvAgeComparator(){
	sortOrder = ASC;
    }
    public IndvAgeComparator(String order){
	sortOrder = order;
    }

    /**
     * The earlier birth date sorts first. Individuals with a null birth date sort after those with
     * one and compare equal to each other.
     */
    public int compare(Object person, Object anotherPerson) {

	// Both arguments must be IndividualCargo, or the cast throws ClassCastException.
	Timestamp t1 = ((IndividualCargo)person).getDcIndvCargo().getDobDt();
	Timestamp t2 = ((IndividualCargo)anotherPerson).getDcIndvCargo().getDobDt();

	if(t1!=null && t2!=null)
	    return t1.compareTo( t2 );
	else if(t1==null && t2==null)
	    return 0;
	else
	    return t1==null ? 1 : -1;
    }

}
