package gov.lanvotro.nextgen.business.rules.sv;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparator that treats all records as equal.
 */  
public class DssRankComparator implements Comparator, Serializable {

    /**
     * Returning 0 leaves a stable sort's input order unchanged.
     */
    @Override
    public int compare(Object o1, Object o2) {
          return 0;
    }

}
