/*
 * Orders VDcIndvCaseHohEmployeeCargo records by their T1 case number. The order is ascending by
 * default or when given "ASC" in any letter case, and descending for any other sort order value.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;

public class CaseNumComparator implements java.util.Comparator {

    public final String ASC         = "ASC";
    public final String DESC        = "DESC";

    private String sortOrder = null;

    public CaseNumComparator()
    {
        sortOrder = ASC;
    }

    public CaseNumComparator(String sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public int compare(Object person , Object anotherPerson)
    {
    	Long caseNum1 = new Long(((VDcIndvCaseHohEmployeeCargo)person).getT1CaseNum());
    	Long caseNum2 = new Long(((VDcIndvCaseHohEmployeeCargo)anotherPerson).getT1CaseNum());

        // Any value other than ASC, including null or a misspelling, gives descending order, while
        // "asc" still sorts ascending.
        if(ASC.equalsIgnoreCase(sortOrder))
            return (caseNum1.compareTo(caseNum2));
        else
            return (caseNum2.compareTo(caseNum1)) ;
    }
}
