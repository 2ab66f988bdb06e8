/*
 * Looks up reservation zipcode rows that match a city, five-digit zip and state through the
 * findByCityZipState select, and uses only the first row returned. getReservationZipCode returns
 * that row, populateReservationZipCode copies its reservation onto the given address, and
 * validateReservationZipCode reports whether any row exists. All three skip the query when any of
 * the three values is null. Only the validate method converts the checked framework exceptions,
 * wrapping them in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodesCollection;
import gov.lanvotro.nextgen.common.util.IAddress;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

/**
 * This is the DcReservationZipcodesBO. All the buisness logic for
 * DcReservationZipcodesBO will reside in this file.
 */
public class DcReservationZipcodesBO {
  /**
   *This mehod will retrive the reseration for a given zip code or zip 5
   * @param city String
   * @param zip5 String
   * @param state String
   * @return DcReservationZipcodesCargo
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public static DcReservationZipcodesCargo getReservationZipCode(String city,
      String zip5, String state) throws FrameworkException,
      ApplicationException {
    Debug.println("getReservationZipCode : Method start");
    DcReservationZipcodesCollection coll = new
        DcReservationZipcodesCollection();
    // Stays null when an input is null or no row matches, so callers must check for null.
    DcReservationZipcodesCargo cargo=null;
    // A null city, zip5 or state skips the query entirely rather than searching with a partial
    // key.
    if (city != null && zip5 != null && state != null) {
      // Parameters are positional, in the order city, zip5, state, as the named select expects
      // them.
      Object[] param = new Object[] {
          city, zip5, state};
      Debug.println(
          "populateReservationZipCode : Retriving DcReservationZipcodes for" +
          " zip5 : " + zip5 + " and city: " + city);
      DcReservationZipcodesCargo[] zipCodeCargoArr = (
          DcReservationZipcodesCargo[]) coll.
          select("findByCityZipState", param);
      Debug.println(
          "populateReservationZipCode : DcReservationZipcodes retrived.");
      if (zipCodeCargoArr != null && zipCodeCargoArr.length > 0) {
        Debug.println("populateReservationZipCode : Zipcode received - " +
                      zipCodeCargoArr[0]);
        // When several rows match, only the first one is used, in the order the select returns
        // them.
        cargo = zipCodeCargoArr[0];

      }
    }
    Debug.println("getReservationZipCode : Method End");
    return cargo;

  }

  /**
   * This mehod will populate the reseration for a given zip code or zip 5
   *
   * @param addressCargo IAddress
   * @return IAddress
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public static IAddress populateReservationZipCode(IAddress addressCargo) throws
      FrameworkException, ApplicationException {
    Debug.println("populateReservationZipCode : Method start");
    DcReservationZipcodesCollection coll = new
        DcReservationZipcodesCollection();
    DcReservationZipcodesCargo zipCodeCargo = null;
    // addressCargo must be non-null, since its fields are read without a check.
    String city = addressCargo.getAddrCity();
    String zip5 = addressCargo.getAddrZip5();
    String state = addressCargo.getAddrStateCd();
    // If any of the three fields is null, the address is returned untouched.
    if (city != null && zip5 != null && state != null) {
      Object[] param = new Object[] {
          city, zip5, state};
      Debug.println(
          "populateReservationZipCode : Retriving DcReservationZipcodes for" +
          " zip5 : " + zip5 + " and city: " + city);
      DcReservationZipcodesCargo[] zipCodeCargoArr = (
          DcReservationZipcodesCargo[]) coll.
          select("findByCityZipState", param);
      Debug.println(
          "populateReservationZipCode : DcReservationZipcodes retrived.");
      if (zipCodeCargoArr != null && zipCodeCargoArr.length > 0) {
        Debug.println("populateReservationZipCode : Zipcode received - " +
                      zipCodeCargoArr[0]);
        zipCodeCargo = zipCodeCargoArr[0];
        // A matching row with no reservation sets the reservation to an empty string. When no row
        // matches, the address keeps its existing reservation.
        if (zipCodeCargo.getReservation() != null) {
          addressCargo.setReservation(zipCodeCargo.getReservation());
        } else {
          addressCargo.setReservation("");
          Debug.println(
              "DcAddressSessionEJBBean : preprocessDCHIP : City and/or zipcode5 is null" +
              " . Cannot find DcReservationZipcodes");
        }
      }
    }
    Debug.println("populateReservationZipCode : Method End");
    // The same object passed in is returned, carrying any change made above.
    return addressCargo;
  }

  /**
   * This mehod will validate the reseration for a given zip code or zip 5
   * @param addressCargo IAddress
   * @return boolean
   * @throws GenericRunTimeException
   */
  public static boolean validateReservationZipCode(IAddress addressCargo) throws
      GenericRunTimeException {
    boolean isValid = false;
    Debug.println("validateReservationZipCode : Method start");
    DcReservationZipcodesCollection coll = new
        DcReservationZipcodesCollection();
    String city = addressCargo.getAddrCity();
    String zip5 = addressCargo.getAddrZip5();
    String state = addressCargo.getAddrStateCd();
    if (city != null && zip5 != null && state != null) {
      Object[] param = new Object[] {
          city, zip5, state};
      Debug.println(
          "validateReservationZipCode : Retriving DcReservationZipcodes for" +
          " zip5 : " + zip5 + " and city: " + city);
      DcReservationZipcodesCargo[] zipCodeCargoArr;
      // The checked FrameworkException and ApplicationException from the select are wrapped in
      // GenericRunTimeException, so this method declares only that exception.
      try {
        zipCodeCargoArr = (
            DcReservationZipcodesCargo[]) coll.select("findByCityZipState",
            param);
      } catch (FrameworkException e) {
        throw new GenericRunTimeException(e);
      } catch (ApplicationException e) {
        throw new GenericRunTimeException(e);
      }
      Debug.println(
          "validateReservationZipCode : DcReservationZipcodes retrived.");
      if (zipCodeCargoArr != null && zipCodeCargoArr.length > 0) {
        Debug.println("validateReservationZipCode : Zipcode received - " +
                      zipCodeCargoArr[0]);
        // Any match counts as valid, whatever the row's reservation value is.
        isValid = true;
      }
      Debug.println("validateReservationZipCode : Method End");
      return isValid;
    }
    // Reached only when a field is null, so a missing city, zip5 or state is treated as invalid
    // without querying.
    return false;
  }

}
