package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * 
 * Compares two EmergencyServiceRequest objects by their service request date, giving ascending order.
 * 
 */
public class ValueObjectComparator implements Serializable, Comparator<Object> {

    private static final long    serialVersionUID = -8226646999698647521L;

    /**
     * Perform comparison.
     * 
     * @param obj1
     *            the first object
     * @param obj2
     *            the second object
     * @return the int
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        // EmergencyServiceRequest object
        EmergencyServiceRequest pr1 = (EmergencyServiceRequest) obj1;
        EmergencyServiceRequest pr2 = (EmergencyServiceRequest) obj2;
        Date serviceReqDate1 = null;
        Date serviceReqDate2 = null;
        if (pr1 != null && pr2 != null) {
            serviceReqDate1 = pr1.getServiceRequestDate();
            serviceReqDate2 = pr2.getServiceRequestDate();
        }
        // Both arguments are expected to be EmergencyServiceRequest objects with a service request
        // date set. The order is ascending by that date.
        return serviceReqDate1.compareTo(serviceReqDate2);
    }

}
