package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;

/*
 Comparator for sorting the VDcIndvCaseHohEmployeeCargo objects on
 Worker's first names in ascending or descending Order
*/
public class NameComparator implements java.util.Comparator {

  public final static String ASC = "ASC";
  public final static String DESC="DESC";

  private String sortOrder = null;
 /*
  * Default constructor
  */
  public NameComparator() {
    // Without an argument, names sort ascending.
    sortOrder = ASC;
  }
  /**
    * Parameterized constructor
    * @param sortOrder the sort order as 'ASC' or 'DESC'
   */
  public NameComparator(String sortOrder) {
    this.sortOrder = sortOrder;
  }
  /**
   * compares Worker's first names in ascending or descending order.
   */
  @Override
  public int compare(Object person, Object anotherPerson){
   // Names are compared in upper case, so names differing only in case compare equal; a null name
   // also compares equal to any name.
   String firstName1= ((VDcIndvCaseHohEmployeeCargo)person).getFirstName();
   String firstName2 = ((VDcIndvCaseHohEmployeeCargo)anotherPerson).getFirstName();

    if(firstName1!=null) firstName1=firstName1.toUpperCase();
    if(firstName2!=null) firstName2=firstName2.toUpperCase();

    //If sort order is Ascending and the objects are not null and not equal
    if (ASC.equalsIgnoreCase(this.sortOrder)){
      if(firstName1!=null  && firstName2!=null  && !(firstName1.equals(firstName2))){
        return firstName1.compareTo(firstName2);
      }
    }else{
     //If sort order is Descending and the objects are not null and not equal
      if(firstName1!=null  && firstName2!=null  && !(firstName1.equals(firstName2))){
        return firstName2.compareTo(firstName1);
      }
    }
    return 0;
  }

}
