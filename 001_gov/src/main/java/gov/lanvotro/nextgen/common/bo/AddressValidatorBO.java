/*
 * Turns an address cargo into a free-text query, sends it to the geocoder library and maps each
 * returned match back into a new AddressDetailCargo with parsed street, city, state, country,
 * postal and validity fields. validateAddress builds the query string from whichever cargo fields
 * are filled in. It then walks each result's address components and sorts them by their first
 * type, either into cargo setters or into two line buffers. getLatLongFromZip uses the same
 * geocoder field with only a zip and country and returns a two-element latitude and longitude
 * array. Both methods treat only the response status name "OK" as success.
 */
package gov.lanvotro.nextgen.common.bo;

import com.google.code.geocoder.Geocoder;
import com.google.code.geocoder.GeocoderRequestBuilder;
import com.google.code.geocoder.model.GeocodeResponse;
import com.google.code.geocoder.model.GeocoderAddressComponent;
import com.google.code.geocoder.model.GeocoderRequest;
import com.google.code.geocoder.model.GeocoderResult;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.util.List;

/**
 * This Class helps to verify the address is valid or not and also it geocodes the address given
 */
public class AddressValidatorBO extends AbstractBO
{

    /**
     * One geocoder instance per business object, used by both methods; each call builds its own
     * request object from scratch.
     */
    final Geocoder                  geocoder  = new Geocoder();
    private static Logger logger = Logger.getInstance();
    /**
     * Log channel name passed to every logger.Log call in this class.
     */
    public static final String FRAMEWORK_LOG = "framework";

    /**
     * Takes the Address validates it against Address identifies and marks if partial parameters are received and transforms the given address details to all address details
     * 
     * @param addressDetailCargo
     * @return transform address is set into cargo
     */
    public AddressDetailCargo[] validateAddress(AddressDetailCargo addressDetailCargo) 
    {
        logger.Log(FRAMEWORK_LOG, "beg of method in FWAddressValidatorBO validateAddress()");
        // The query is built from the fields that are non-null and non-empty, in a fixed order:
        // street lines end with a comma, city, state, zip5 and zip4 end with a space, and the
        // country comes last with no separator. For example, line "12 Main St", city
        // "Springfield", state "IL", zip5 "62701", zip4 "1234" and country "US" give "12 Main St,
        // Springfield IL 62701 -1234 US".
        StringBuffer address = new StringBuffer("");
        String longName = "";
        String shortName = "";
        boolean partialMatch = false;
        // These buffers live outside the result loop and are cleared after each result;
        // addressLine1 collects street number and route, and addressLine2 collects level-2
        // administrative areas and any component of an unrecognised type.
        StringBuffer addressLine1 = new StringBuffer("");
        StringBuffer addressLine2 = new StringBuffer("");
        String type = "";
        int index = 0;
        // Stays null unless the geocoder answers with status OK, so callers get null for a failed
        // lookup or for an exception raised before the results are read.
        AddressDetailCargo[] detailCargos = null;
        try
        {
            if (addressDetailCargo.getAddrLine() != null && !addressDetailCargo.getAddrLine().isEmpty())
                {
                    address.append(addressDetailCargo.getAddrLine() + ", ");
                }

            if (addressDetailCargo.getAddrLine1() != null && !addressDetailCargo.getAddrLine1().isEmpty())
                {
                    address.append(addressDetailCargo.getAddrLine1() + ", ");
                }

            if (addressDetailCargo.getAddrCity() != null && !addressDetailCargo.getAddrCity().isEmpty())
                {
                    address.append(addressDetailCargo.getAddrCity() + " ");
                }

            if (addressDetailCargo.getAddrStateCd() != null && !addressDetailCargo.getAddrStateCd().isEmpty())
                {
                    address.append(addressDetailCargo.getAddrStateCd() + " ");
                }

            if (addressDetailCargo.getAddrZip5() != null && !addressDetailCargo.getAddrZip5().isEmpty())
                {
                    address.append(addressDetailCargo.getAddrZip5() + " ");
                }

            if (addressDetailCargo.getAddrZip4() != null && !addressDetailCargo.getAddrZip4().isEmpty())
                {
                    // Zip4 gets a leading hyphen but follows the space left after zip5, giving
                    // "62701 -1234" rather than "62701-1234".
                    address.append("-" + addressDetailCargo.getAddrZip4() + " ");
                }

            if (addressDetailCargo.getAddrCountryCd() != null && !addressDetailCargo.getAddrCountryCd().isEmpty())
                {
                    address.append(addressDetailCargo.getAddrCountryCd());
                }

            GeocoderRequest geocoderRequest = new GeocoderRequestBuilder().setAddress(address.toString()).getGeocoderRequest();
            GeocodeResponse geocoderResponse = geocoder.geocode(geocoderRequest);

            logger.Log(FRAMEWORK_LOG, "Geocoder Status: " + geocoderResponse.getStatus().name());
            logger.Log(FRAMEWORK_LOG, "Geocoder Results: " + geocoderResponse.getResults());

            // Only the status name "OK" counts as success; any other status leaves detailCargos
            // null.
            if (geocoderResponse != null && geocoderResponse.getStatus().name().equals("OK"))
                {
                    List<GeocoderResult> results = geocoderResponse.getResults();
                    // The array is sized to the full result count, and index only advances when a
                    // non-null result is stored, so it always points at the next free slot.
                    detailCargos = new AddressDetailCargo[results.size()];
                    for (GeocoderResult geocoderResult : results)
                        {
                            if (geocoderResult != null)
                                {
                                    List<GeocoderAddressComponent> addressComponents = geocoderResult.getAddressComponents();
                                    partialMatch = geocoderResult.isPartialMatch();
                                    AddressDetailCargo detailCargo = new AddressDetailCargo();
                                    for (GeocoderAddressComponent addressComponent : addressComponents)
                                        {
                                            longName = addressComponent.getLongName();
                                            shortName = addressComponent.getShortName();
                                            List<String> types = addressComponent.getTypes();
                                            // A component is classified only by the first entry in
                                            // its types list, and a component with an empty types
                                            // list is ignored.
                                            if (types.size() > 0)
                                                {
                                                    type = types.get(0);
                                                    if (type.equalsIgnoreCase("street_number"))
                                                        {
                                                            // Street number and route are appended in the order
                                                            // the geocoder lists them, each followed by a space:
                                                            // "12 " then "Main St " gives "12 Main St ".
                                                            addressLine1.append(longName + " ");
                                                        }
                                                    else if (type.equalsIgnoreCase("route"))
                                                        {
                                                            addressLine1.append(longName + " ");
                                                        }

                                                    else if (type.equalsIgnoreCase("locality"))
                                                        {
                                                            detailCargo.setAddrCity(longName);
                                                        }
                                                    else if (type.equalsIgnoreCase("administrative_area_level_3"))
                                                        {
                                                            // Both locality and administrative_area_level_3
                                                            // write the city, so whichever of them comes later
                                                            // in the component list wins.
                                                            detailCargo.setAddrCity(longName);
                                                        }
                                                    else if (type.equalsIgnoreCase("administrative_area_level_2"))
                                                        {
                                                            addressLine2.append(longName + " ");
                                                        }
                                                    else if (type.equalsIgnoreCase("administrative_area_level_1"))
                                                        {
                                                            // The state-level short name goes into AddrStateCd.
                                                            detailCargo.setAddrStateCd(shortName);
                                                        }
                                                    else if (type.equalsIgnoreCase("country"))
                                                        {
                                                            // Country and state take the short name, while every
                                                            // other field takes the long name.
                                                            detailCargo.setAddrCountryCd(shortName);
                                                        }
                                                    else if (type.equalsIgnoreCase("postal_code"))
                                                        {
                                                            // The postal long name is split at position five:
                                                            // "627011234" gives zip5 "62701" and zip4 "1234",
                                                            // and a value of exactly five characters leaves zip4
                                                            // unset.
                                                            detailCargo.setAddrZip5(longName.substring(0, 5));
                                                            if (longName.length() > 5)
                                                                detailCargo.setAddrZip4(longName.substring(5, longName.length()));
                                                        }
                                                    else
                                                        {
                                                            // Any type not matched above goes into the second
                                                            // line buffer, alongside level-2 administrative
                                                            // areas.
                                                            addressLine2.append(longName + " ");
                                                        }
                                                }
                                        }
                                    // 'Y' marks a result the geocoder did not flag as a partial
                                    // match, and 'N' marks one it did.
                                    if (partialMatch == false)
                                        {
                                            detailCargo.setValidAddrSw('Y');
                                        }
                                    else
                                        {
                                            detailCargo.setValidAddrSw('N');
                                        }
                                    // When no street parts were found, the second buffer becomes
                                    // AddrLine and AddrLine1 is left unset; otherwise the street
                                    // text goes to AddrLine and the rest to AddrLine1, both
                                    // keeping their trailing spaces.
                                    if (addressLine1.toString().equals(""))
                                        {
                                            detailCargo.setAddrLine(addressLine2.toString());
                                        }
                                    else
                                        {
                                            detailCargo.setAddrLine(addressLine1.toString());
                                            detailCargo.setAddrLine1(addressLine2.toString());
                                        }
                                    // Clearing the buffers here keeps one result's street and area
                                    // text out of the next result's cargo.
                                    addressLine1 = new StringBuffer("");
                                    addressLine2 = new StringBuffer("");
                                    // The geocoder's single-line formatted address is kept
                                    // alongside the parsed fields.
                                    detailCargo.setFormattedAddress(geocoderResult.getFormattedAddress());
                                    detailCargos[index] = detailCargo;
                                    index++;
                                }
                        }
                }
        }
        catch (Exception e)
        {
            // Every exception is caught and logged, and the method then returns whatever array
            // exists at that point, which may be null or only partly filled.
            logger.Log(FRAMEWORK_LOG, "Exception in validateAddress() function of FWAddressValidatorBO: " + e.getMessage());
            log(7, e.getMessage(), e);
        }
        logger.Log(FRAMEWORK_LOG, "end of method in FWAddressValidatorBO validateAddress()");
        return detailCargos;
    }

    /**
     * Takes the Zip and Country Code and retreives Latitude and Longitude
     * 
     * @param zipCode
     * @param countryCode
     * @return latitude for the location and longitude is also set in the double[]
     */
    public double[] getLatLongFromZip(String zipCode, String countryCode)
    {
        // Builds a short query from zip and country only, for example "62701 US".
        String address = "";
        // Defaults to {0, 0} and is returned unchanged when the status is not OK or the first
        // result is null.
        double location[] = { 0, 0 };
        if (zipCode != null && !zipCode.isEmpty())
            address += zipCode + " ";
        if (countryCode != null && !countryCode.isEmpty())
            address += countryCode;

        GeocoderRequest geocoderRequest = new GeocoderRequestBuilder().setAddress(address).getGeocoderRequest();
        GeocodeResponse geocoderResponse = geocoder.geocode(geocoderRequest);
        if (geocoderResponse != null && geocoderResponse.getStatus().name().equals("OK"))
            {
                List<GeocoderResult> results = geocoderResponse.getResults();
                // Only the first result is used; index 0 receives the latitude and index 1 the
                // longitude.
                GeocoderResult geocoderResult = results.get(0);
                if (geocoderResult != null)
                    {
                        double latitudeDouble = geocoderResult.getGeometry().getLocation().getLat().doubleValue();
                        double longitudeDouble = geocoderResult.getGeometry().getLocation().getLng().doubleValue();
                        location[0] = latitudeDouble;
                        location[1] = longitudeDouble;
                    }
            }

        return location;
    }
}
