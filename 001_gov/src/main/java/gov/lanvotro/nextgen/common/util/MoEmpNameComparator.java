package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;

/*
 Comparator for sorting the MoEmployeesCargo objects on
 First Name in ascending or descending Order
*/
public class MoEmpNameComparator implements java.util.Comparator {

  public final static String ASC = "ASC";
  public final static String DESC="DESC";

  private String sortOrder = null;
 /*
  * Default constructor
  */
  public MoEmpNameComparator() {
    // Without an argument, names sort ascending.
    sortOrder = ASC;
  }
  /**
    * Parameterized constructor
    * @param sortOrder the sort order as 'ASC' or 'DESC'
   */
  public MoEmpNameComparator(String sortOrder) {
    this.sortOrder = sortOrder;
  }
  /**
   * compares Worker first names in ascending or descending order.
   */
  @Override
  public int compare(Object person, Object anotherPerson){
   // Names are compared in upper case, so names differing only in case compare equal; a null name
   // also compares equal to any name.
   String firstName1= ((MoEmployeesCargo)person).getFirstName();
   String firstName2 = ((MoEmployeesCargo)anotherPerson).getFirstName();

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
