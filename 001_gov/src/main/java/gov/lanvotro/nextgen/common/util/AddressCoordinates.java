package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.Serializable;

/**
 * 
 * This class is used for holding the Address Field Coordinates values.
 */
public class AddressCoordinates implements Serializable {

	/**
	 * The only instance. The coordinate fields are static and are filled once, from the array
	 * passed on the first successful call. Later arrays are ignored.
	 */
	private static volatile AddressCoordinates addressCoordinates = null;
	public static float BRM_POSTNET_YCORD = 0.0f;
	public static float RETURN_ADDR_XCORD = 0.0f;
	public static float RETURN_ADDR_YCORD = 0.0f;
	public static float FROM_ADDRESS_XCORD =0.0f;
	public static float FROM_ADDRESS_YCORD = 0.0f;
	public static float TO_ADDRESS_XCORD = 0.0f;
	public static float TO_ADDRESS_YCORD =  0.0f;
	public static float ADVISOR_NAME_XCORD = 0.0f;
	public static float ADVISOR_NAME_YCORD = 0.0f;
	public static float DATE_XCORD = 0.0f;
	public static float DATE_YCORD  = 0.0f;
	public static float CASEAPP_NUM_XCORD =  0.0f;
	public static float CASEAPP_NUM_YCORD = 0.0f;

	public static float HEADER_XCORD = 0.0f;
	public static float HEADER_YCORD =  0.0f;
	public static float TITLE_XCORD =0.0f;
	public static float TITLE_YCORD =  0.0f;
	private static boolean areCoordinatesSet = false;


	public AddressCoordinates() {

	}

	/**
	 * This method creates the AddressFieldCoordinates bean or returns the
	 * existing one if it has already been created.
	 * 
	 * @param addressXYCoordinates
	 *            the coordinates data.
	 * @return the AddressCoordinates bean.
	 */
	public static AddressCoordinates getInstance(CoManualFieldsCargo[] addressXYCoordinates, boolean isOnline) {

		if (addressCoordinates == null ) {
			return createSingleton(addressXYCoordinates);
		} else {
			return addressCoordinates;
		}
	}

	/**
	 * This method creates the AddressCoordinates bean.
	 * 
	 * @param addressXYCoordinates
	 *            the coordinates data.
	 * @return the AddressCoordinates bean.
	 */
	private static synchronized AddressCoordinates createSingleton(
			CoManualFieldsCargo[] addressXYCoordinates) {

		// Checked again under the lock, so threads that both saw null in getInstance build only
		// one instance.
		if (addressCoordinates == null) {
			// create a new object
			CoManualFieldsCargo[] addrXYCoordinates  = FWUtils.arrayCopy(addressXYCoordinates);
			addressCoordinates = new AddressCoordinates(addrXYCoordinates);
		}

		// return the singleton object
		return addressCoordinates;
	}

	/**
	 * The constructor which saves the required attributes.
	 * 
	 * @param addressXYCoordinates
	 *            the coordinates data.
	 */
	private AddressCoordinates(CoManualFieldsCargo[] addressXYCoordinates) {

		// An empty array leaves every coordinate at 0, sets BRM_POSTNET_YCORD to 0.64 and still
		// marks the coordinates as set.
		for (int i = 0; i < addressXYCoordinates.length; i++) {

			String element = addressXYCoordinates[i].getDeElementType();
			// A null or non-numeric coordinate throws NumberFormatException. The instance then
			// stays null, so a later call tries again, but fields written before the bad entry
			// keep their new values.
			float X = (Float.parseFloat(addressXYCoordinates[i].getXCoord()));
			float Y = (Float.parseFloat(addressXYCoordinates[i].getYCoord()));

			if (element.equals("RETURN")) {
				RETURN_ADDR_XCORD = X;
				RETURN_ADDR_YCORD=  Y;
			} else if (element.equals("FROM")) {

				FROM_ADDRESS_XCORD = X;
				FROM_ADDRESS_YCORD =  Y;
			} else if (element.equals("TO")) {

				TO_ADDRESS_XCORD = X;
				TO_ADDRESS_YCORD = Y;
			} else if (element.equals("NAME")) {
				ADVISOR_NAME_XCORD =  X;
				ADVISOR_NAME_YCORD = Y;
			} else if (element.equals("DATE")) {

				DATE_XCORD = X;
				DATE_YCORD = Y;
			} else if (element.equals("CASE")) {
				CASEAPP_NUM_XCORD = X;
				CASEAPP_NUM_YCORD =  Y;
			} else if (element.equals("HEADER")) {

				HEADER_XCORD =  X;
				HEADER_YCORD =  Y;
			} else {
				TITLE_XCORD =  X;
				TITLE_YCORD = Y;
			}
		}

	/* Uses the Return Address Y Coord value and adds 0.64 to it to get a value
		for the BRM Postnet Y Coordinate*/
		BRM_POSTNET_YCORD = RETURN_ADDR_YCORD + 0.64f;

		// Set only after every entry has parsed.
		areCoordinatesSet = true;

	}

	public static boolean getAreCoordinatesSet() {
		return areCoordinatesSet;
	}
}
