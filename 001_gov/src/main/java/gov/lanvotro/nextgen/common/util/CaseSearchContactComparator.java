/*
 * Orders contact rows of type SearchDynaCustomCargo for a case search contact list, as a raw
 * Comparator used in list sorting. compare first groups rows by address type: PHN rows come before
 * EMAIL rows, and EMAIL rows come before all others. Rows with the same address type are then
 * ranked by contact type through a fixed rank map, then by the preferred flag, then by creation
 * date with the newest first. Each step passes to the next only when its own keys are equal, so
 * the three ordering methods run in that fixed order.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;

import java.util.HashMap;
import java.util.Map;

public class CaseSearchContactComparator implements java.util.Comparator {
    /*Creating Constant memebers which used to sort the list*/
    private Map<String, Integer> contactTypeSortMap = new HashMap<String, Integer>();

    public CaseSearchContactComparator(){
        contactTypeSortMap.put("HH", 1);
        contactTypeSortMap.put("PA", 2);
        contactTypeSortMap.put("AR", 3);
        contactTypeSortMap.put("CP", 4);
    }

    /**
     * This @compare is used for sorting the  contactDetailsList.
     * @param cObj1
     * @param cObj2
     * @return int
     */
    public int compare(Object cObj1, Object cObj2) {

        // If either side is not a SearchDynaCustomCargo, the two compare as equal (0), so such
        // elements keep their relative place under a stable sort.
        if ( cObj1 instanceof SearchDynaCustomCargo &&
             cObj2 instanceof SearchDynaCustomCargo ) {
            String contact1 = ( ( SearchDynaCustomCargo )cObj1 ).getAddressType();
            String contact2 = ( ( SearchDynaCustomCargo )cObj2 ).getAddressType();
            // Only a matching, non-empty address type reaches the contact type ranking. For
            // example, PHN against EMAIL skips it and returns -1 from the next branch, putting the
            // phone row first. Two rows whose address types are both something else, or empty,
            // fall through to 0.
            if (StringUtils.isNotEmpty(contact1)  
                && StringUtils.isNotEmpty(contact2) && (contact1.equalsIgnoreCase(contact2)) ) {
                return getSortOrderBasedOnContactType( cObj1, cObj2 );
            } else if ( StringUtils.isNotEmpty(contact1) && "PHN".equalsIgnoreCase( contact1 ) ) {
                return -1;
            } else if ( StringUtils.isNotEmpty(contact2) && "PHN".equalsIgnoreCase( contact2 ) ) {
                return 1;
            } else if ( StringUtils.isNotEmpty(contact1) && "EMAIL".equalsIgnoreCase( contact1 ) ) {
                return -1;
            } else if ( StringUtils.isNotEmpty(contact2) && "EMAIL".equalsIgnoreCase( contact2 ) ) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    public int getSortOrderBasedOnContactType( Object cObj1, Object cObj2 ) {

        Integer cType1 =
            contactTypeSortMap.get( ( ( SearchDynaCustomCargo )cObj1 ).getContactType() );

        Integer cType2 =
            contactTypeSortMap.get( ( ( SearchDynaCustomCargo )cObj2 ).getContactType() );
        // Both ranks come from the same map, so equal contact types give the same stored Integer
        // object and this reference test holds. Two unranked rows (both null) also count as equal
        // and go on to the preference check. Example: PA (2) against CP (4) reaches the last
        // branch and returns -1, so PA sorts first.
        if ( cType1 == cType2 ) {
            return getSortedBasedOnPreferenceSw( cObj1, cObj2 );
        } else if ( cType1 == null ) {
            return 1;
        } else if ( cType2 == null ) {
            return -1;
        } else if ( cType1 > cType2 ) {
            return 1;
        } else if ( cType1 < cType2 ) {
            return -1;
        }
        return 0;
    }

    /**
     * Only Y, ignoring case, counts as preferred, and a preferred row sorts before one that is
     * not. When neither row is preferred, the creation date decides as well.
     */
    public int getSortedBasedOnPreferenceSw( Object cObj1, Object cObj2 ) {

        String cPref1 = ( ( SearchDynaCustomCargo )cObj1 ).getPreferred();

        String cPref2 = ( ( SearchDynaCustomCargo )cObj2 ).getPreferred();

        // If both rows are preferred, the creation date decides.
        if ( StringUtils.isNotEmpty(cPref1 )  && "Y".equalsIgnoreCase( cPref1 ) && !"Y".equalsIgnoreCase( cPref2 ) ) {
            return -1;
        } else if ( StringUtils.isNotEmpty(cPref2) && "Y".equalsIgnoreCase( cPref2 ) && !"Y".equalsIgnoreCase( cPref1 ) ) {
            return 1;
        }
        return getSortedChronologically( cObj1, cObj2 );
    }

    // Newer entries sort first
    private int getSortedChronologically( Object cObj1, Object cObj2 ) {

        java.sql.Timestamp cDate1 = ( ( SearchDynaCustomCargo )cObj1 ).getCreateDt();

        java.sql.Timestamp cDate2 = ( ( SearchDynaCustomCargo )cObj2 ).getCreateDt();

        // If either timestamp is null the rows compare equal. Otherwise the earlier date returns
        // 1, so it sorts after the later one.
        if ( null != cDate1 && null != cDate2 && cDate1.before( cDate2 ) ) {
            return 1;
        } else if ( null != cDate1 && null != cDate2 && cDate1.after( cDate2 ) ) {
            return -1;
        } else {
            return 0;
        }
    }


}
