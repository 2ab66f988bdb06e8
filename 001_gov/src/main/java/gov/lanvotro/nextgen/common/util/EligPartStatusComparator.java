/*
 * Sorts SearchDynaCustomCargo rows by eligibility status first, then participation status. Each
 * status string is turned into a rank by exact, case-sensitive match, and null or unknown values
 * rank 10, after every known status, and tie with each other. For example, Closed/Included Child
 * against Closed/Eligible Adult gives ranks 2 and 2, then 4 − 1 = 3, so the Eligible Adult row
 * comes first.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;

import java.util.Comparator;

public class EligPartStatusComparator implements Comparator<SearchDynaCustomCargo>{

    @Override
    public int compare(SearchDynaCustomCargo o1, SearchDynaCustomCargo o2) {

        int thisStatusCd = getEligStatusSortNum(o1.getEligStatus());
        int statusCd = getEligStatusSortNum(o2.getEligStatus());

        if(thisStatusCd < statusCd) {
            return-1;
        }
        else if(thisStatusCd > statusCd) {
            return 1;
        }
        else {
            // EligStatusCd is the same, compare Part Status now.....
            int thisPartStCd = getPartStatusSortNum(o1.getParticipationStatus());
            int partSsCd = getPartStatusSortNum(o2.getParticipationStatus());
            // Subtraction cannot overflow because both ranks lie between 1 and 10.
            return thisPartStCd - partSsCd;
        }
    }

    public int getEligStatusSortNum(final String eligStatusCd) {
        // Null skips the switch and keeps this 10, the same rank the default case gives to unknown
        // text.
        int sortNum = 10;
        if(eligStatusCd != null) {
            switch (eligStatusCd) {
                case "Open": {
                    sortNum = 1;
                    break;
                }
                case "Closed": {
                    sortNum = 2;
                    break;
                }
                case "Denied": {
                    sortNum = 3;
                    break;
                }
                default: {
                    sortNum = 10;
                    break;
                }
            }
        }
        return sortNum;
    }

    public int getPartStatusSortNum(final String partStatusCd) {
        int sortNum = 10;
        if(partStatusCd != null) {
            // The order runs from Eligible Adult at 1 through Excluded Child at 6, so eligible
            // rows come before included rows and included rows before excluded ones.
            switch (partStatusCd) {
                case "Eligible Adult": {
                    sortNum = 1;
                    break;
                }
                case "Eligible Child": {
                    sortNum = 2;
                    break;
                }
                case "Included Adult": {
                    sortNum = 3;
                    break;
                }
                case "Included Child": {
                    sortNum = 4;
                    break;
                }
                case "Excluded Adult": {
                    sortNum = 5;
                    break;
                }
                case "Excluded Child": {
                    sortNum = 6;
                    break;
                }
                default: {
                    sortNum = 10;
                    break;
                }

            }
        }
        return sortNum;
    }

}
