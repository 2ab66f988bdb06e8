/*
 * Hands out numbers kept in a control-number table, one row per control-type code such as FS, MF
 * or SI, and reads and writes that table through one collection object that most methods share.
 * Read-only getters fetch a row's numeric part and return it as it is, with a letter in front, or
 * padded to nine digits behind a letter. Advancing methods read a row, compute the next value,
 * load the changed row back into the collection and call update, returning the value from before
 * the change. Collection failures are rethrown as IssuanceException, ApplicationException or
 * GenericRunTimeException, carrying the cause's message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiControlNumberCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiControlNumberBO {
    // Connection Object to be utilized for CRUD operations.

    private Connection connection = null;
    private static final Logger LOGGER = LoggerFactory
            .getLogger(BiControlNumberBO.class);

    /**
     * Finder used by every method that changes a row's numeric part, and by getEBTControlNumber;
     * it is called both with a parameter array and with the collection's cargo.
     */
    private static final String BI_CONTROL_NUMBER_FIND_BY_NAME = "findByControlType";
    /**
     * Finder used by the read-only getters, each of which returns the stored numeric part without
     * writing the row back.
     */
    private static final String BI_CONTROL_NUMBER_SEQUENCE = "findBySequenceObject";
    /**
     * Finder used by getMonthlyFSControlNumber, getMonthlyTANFControlNumber and
     * updateBIControlNumber; each of them sets only the control type on the parameter cargo before
     * calling it.
     */
    private static final String MONTHLY_FS_CONTROL_NUM_FINDER = "findByControlTypeAsOfDt";

    /**
     * Shared by every method except updateBIControlNumber. Methods that use setCargo overwrite the
     * collection's current cargo, so each one sets the cargo it needs right before select or
     * update rather than relying on what an earlier call left.
     */
    private BiControlNumberCollection controlNumberColl = null;

    /**
     * Builds the collection without a connection and leaves the connection field null.
     */
    public BiControlNumberBO() {
        controlNumberColl = new BiControlNumberCollection();
    }

    /*
     * This is constructor is to a particular transaction based connection
     */
    public BiControlNumberBO(Connection conn) {
        // The same connection is passed to the collection, so reads and updates made through
        // controlNumberColl use it; updateBIControlNumber builds its own collections and does not
        // pass this connection to them.
        this.connection = conn;
        controlNumberColl = new BiControlNumberCollection(connection);
    }

    /**
     * Static constants.
     */

    private static final String CLIENT_VENDOR_LINK_NUM_LOOK_UP = "CL";

    /**
     * @param controlType
     * @return
     * @throws gov.lanvotro.nextgen.common.exception.IssuanceException
     */
    public String getBenefitNumber(String controlType) throws IssuanceException {

        // Returns the number as it stood before the row is advanced, so each call hands out the
        // stored value and leaves its successor in the table.
        String number = null;
        // A one-element parameter array whose cargo carries only the control type to match.
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };

        BiControlNumberCargo[] controlNumberRecord;

        try {
            params[0].setControlType(controlType);
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME, params);

            // The result is built by string concatenation of getControlNumA and getControlNumN,
            // and it is taken before the numeric part is advanced below.
            number = controlNumberRecord[0].getControlNumA()
                    + controlNumberRecord[0].getControlNumN();

            // The next value comes from generateNextWarrantNumber, which goes through
            // Integer.parseInt, so a stored value above Integer.MAX_VALUE fails with
            // NumberFormatException and becomes an IssuanceException in the catch below. For
            // example, 310000005 is stored back as 310000006, and 399999999 as 310000000.
            controlNumberRecord[0].setControlNumN(Long
                    .parseLong(generateNextWarrantNumber(String
                            .valueOf(controlNumberRecord[0].getControlNumN()))));

            // Clearing before adding keeps earlier entries out of the collection that update is
            // then called on.
            controlNumberColl.clear();
            controlNumberColl.add(controlNumberRecord[0]);
            controlNumberColl.update();

        } catch (Exception e) {
            // Any failure, including an empty result (ArrayIndexOutOfBoundsException on index 0)
            // or a failed parse, is rethrown as IssuanceException that carries only the cause's
            // message, not the cause object.
            throw new IssuanceException("Error while generating benefit number. "
                    + e.getMessage());
        }

        return number;
    }

    /**
     * This Method returns Control Number which is unique sequence number.
     * The control number is increased by 1 during retrieval.
     *
     * @param aControlType
     * @return String
     * @throws IssuanceException
     */
    public String getControlNumber(String aControlType)
            throws IssuanceException {

        // Unlike getBenefitNumber, the lookup here goes through setCargo and the one-argument
        // select, and the same collection's cargo is later replaced by the updated record.
        long number = 0;
        BiControlNumberCargo params = new BiControlNumberCargo();
        BiControlNumberCargo[] controlNumberRecord;

        LOGGER.debug("iControlNumberBO >> getControlNumber : start");

        try {
            params.setControlType(aControlType);
            controlNumberColl.setCargo(params);

            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
            // The value read here is what the caller gets; only its successor is stored.
            number = controlNumberRecord[0].getControlNumN() ;

            LOGGER.debug("BiControlNumberBO >> getControlNumber >> number value is "
                    + number);

            // generateNextControlNumber wraps only at 999999. A row holding 999999 returns
            // "999999" and stores 1, and a row holding 41 returns "41" and stores 42.
            controlNumberRecord[0].setControlNumN(Long
                    .parseLong(generateNextControlNumber(String.valueOf(number))));
            // The fetched record, now holding the next value, becomes the cargo in place when
            // update is called.
            controlNumberColl.setCargo(controlNumberRecord[0]);
            controlNumberColl.update();

            LOGGER
                    .debug("Successfully BiControlNumberBO >> getControlNumber >> controlNumberColl.update()");

        } catch (Exception e) {
            throw new IssuanceException("Error while generating control number. "
                    + e.getMessage());
        }

        return String.valueOf(number);
    }

    /**
     * Reads the numeric part of the MF row through the as-of-date finder and returns it as text,
     * without changing the row.
     */
    public String getMonthlyFSControlNumber(Timestamp asOfDt) throws ApplicationException {

        long number = 0;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord;

        try {

            params[0].setControlType("MF");
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(MONTHLY_FS_CONTROL_NUM_FINDER, params);
            // A null or empty result throws ApplicationException inside the try. The catch below
            // then catches it and rethrows it, so callers see the message with "Error while
            // generating control number." in front.
            if (controlNumberRecord == null || controlNumberRecord.length == 0) {
                Debug.println("Could not get Monthly FS Control Number from BI_CONTROL_NUMBER.");
                throw new ApplicationException("Could not get Monthly FS "
                        + "Control Number from BI_CONTROL_NUMBER.");
            } else {
                number = controlNumberRecord[0].getControlNumN();
            }
        } catch (Exception e) {
            throw new ApplicationException("Error while generating control number. "
                    + e.getMessage());
        }

        return String.valueOf(number);
    }
    /**
     * Sets the batch as-of date of the row for controlType to the value
     * BvUtils.getLastDayOfNextMonth returns, and leaves the numeric part as it is.
     */
    public void updateBIControlNumber(String controlType) throws IssuanceException {
		try {
			// A new collection built with the no-argument constructor is used here, not
			// controlNumberColl.
			BiControlNumberCollection biControlNumberCollection = new BiControlNumberCollection();
			
			BiControlNumberCargo[] biControlNumberCargo =new BiControlNumberCargo[] { new BiControlNumberCargo() };
			biControlNumberCargo[0].setControlType(controlType);
			
			BiControlNumberCargo[] controlNumberRecord = null;
			controlNumberRecord = (BiControlNumberCargo[]) biControlNumberCollection.select(MONTHLY_FS_CONTROL_NUM_FINDER, biControlNumberCargo);
			// A missing row is not an error; the method then returns without writing anything.
			if (controlNumberRecord != null && controlNumberRecord.length > 0) {
				BiControlNumberCollection biCollection = new BiControlNumberCollection();
				Timestamp lastDayofNextMth = BvUtils.getLastDayOfNextMonth();
	
				// Only the date field of the fetched record changes before it becomes the cargo
				// for update.
				controlNumberRecord[0].setBatchAsOfDt(lastDayofNextMth);
				biCollection.setCargo(controlNumberRecord[0]);
				biCollection.update(biCollection);
			}
		} catch (ApplicationException exception) {
			// Only ApplicationException and FrameworkException are converted to IssuanceException;
			// other exceptions propagate as they are.
			Debug.println("Error updating BI_CONTROL_NUMBER  Message: " + exception.getMessage());
			throw new IssuanceException("Error updating BI_CONTROL_NUMBER . Message: " + exception.getMessage());
		} catch (FrameworkException exception) {
			Debug.println("Error updating BI_CONTROL_NUMBER  Message: " + exception.getMessage());
			throw new IssuanceException("Error updating BI_CONTROL_NUMBER . Message: " + exception.getMessage());
		}
    }


    /**
     * Same read as getMonthlyFSControlNumber but for the MC row. Nothing is advanced here;
     * updateMonthlyTANFControlNumbers and updateMonthlyLiheapControlNumbers are the methods that
     * move the MC row.
     */
    public String getMonthlyTANFControlNumber(Timestamp asOfDt)
            throws ApplicationException {

        long number = 0;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord;

        try {
            params[0].setControlType("MC");
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(MONTHLY_FS_CONTROL_NUM_FINDER, params);
            // As in the FS variant, this exception is caught by the enclosing catch and wrapped
            // again.
            if (controlNumberRecord == null || controlNumberRecord.length == 0) {
                Debug.println("Could not get Monthly TANF Control Number from BI_CONTROL_NUMBER.");
                throw new ApplicationException("Could not get Monthly TANF "
                        + "Control Number from BI_CONTROL_NUMBER.");
            } else {
                number = controlNumberRecord[0].getControlNumN();
            }

        } catch (Exception e) {
            throw new ApplicationException("Error while generating control number. "
                    + e.getMessage());
        }

        return String.valueOf(number);
    }

    /**
     * Takes the number as text so callers can pass String.valueOf of a stored long. The text must
     * parse as an int, or Integer.parseInt throws NumberFormatException to the caller.
     */
    public String generateNextControlNumber(String strControlNumber) {
        int intNum = 0;
        String nextControlNum;
        intNum = Integer.parseInt(strControlNumber);

        // wraps back to 1 after 999999
        if (intNum == 999999) {
            // Only exactly 999999 wraps. A larger value such as 1000000 simply becomes 1000001,
            // and 0 becomes 1.
            intNum = 1;
        } else {
            intNum++; // incrementing the value by one
        }

        // converting the int to string
        String strNumericPart = String.valueOf(intNum);
        nextControlNum = strNumericPart;

        return nextControlNum;

    }

    /**
     * Only exactly 399999999 wraps, back to 310000000; any other int, inside that band or not, is
     * just incremented. Both bounds fit in an int, so parsing fails only for values outside the
     * int range.
     */
    public String generateNextWarrantNumber(String strWarrantNumber) {
        int intNum = 0;
        String nextWarrantNumber;
        intNum = Integer.parseInt(strWarrantNumber);
        // wraps back to 310000000 after 399999999
        if (intNum == 399999999) {
            intNum = 310000000;
        } else {
            intNum++; // incrementing the value by one
        }

        // converting the int to string
        String strNumericPart = String.valueOf(intNum);
        nextWarrantNumber = strNumericPart;

        return nextWarrantNumber;

    }

    /**
     * Builds an SER invoice number from the SI row without advancing it: the numeric part is
     * padded to nine digits and prefixed with B.
     */
    public String getNextSERInvoiceNumber() throws IssuanceException {
        String invoiceNum = null;
        String numN = null;
        int temp;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord;

        try {
            params[0].setControlType("SI");
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
            // String.valueOf on the long keeps every digit, so the loop below only ever adds zeros
            // and never trims.
            numN = String.valueOf(controlNumberRecord[0].getControlNumN());

            // left-pad with zeros to 9 digits
            temp = numN.length();
            // Adds one zero for each missing digit, so 12345 becomes 000012345 and the result is
            // B000012345. A value that already has nine or more digits is used whole, so
            // 1234567890 gives B1234567890.
            while (temp < 9) {
                numN = "0" + numN;
                temp++;
            }

            invoiceNum = "B" + numN;

        } catch (Exception e) {
            throw new IssuanceException("Error while generating SER Invoice number. "
                    + e.getMessage());
        }

        return invoiceNum;
    }

	/**
	 * Returns the LN row's numeric part as a long without writing the row back; any failure,
	 * including an empty result, becomes IssuanceException.
	 */
	public long getLinkNum() throws IssuanceException {

		long number = 0;

		BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
		BiControlNumberCargo[] controlNumberRecord;

		try {
			params[0].setControlType("LN");
			controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl.select(BI_CONTROL_NUMBER_SEQUENCE, params);

			number = controlNumberRecord[0].getControlNumN();

		} catch (Exception e) {
			throw new IssuanceException("Error while generating link number. " + e.getMessage());
		}
		return number;
	}

    /**
     * Same padding as getNextSERInvoiceNumber, for the ED row with prefix D; 42 gives D000000042.
     */
    public String getSEREnergyDirectInvoiceNum() throws IssuanceException {
        String invoiceNum = null;
        String numN = null;
        int temp;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;

        try {
            params[0].setControlType("ED");
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
            numN = String.valueOf(controlNumberRecord[0].getControlNumN());

            // left-pad with zeros to 9 digits
            temp = numN.length();
            while (temp < 9) {
                numN = "0" + numN;
                temp++;
            }

            invoiceNum = "D" + numN;

        } catch (Exception e) {
            throw new IssuanceException("Error while generating SER ENERGY DIRECT Invoice number. "
                    + e.getMessage());
        }

        return invoiceNum;
    }

    /**
     * Same padding, for the MP row with prefix N; 7 gives N000000007.
     */
    public String getMedPymntsInvoiceNum() throws IssuanceException {
        String invoiceNum = null;
        String numN = null;
        int temp;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;

        try {
            params[0].setControlType("MP");
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
            numN = String.valueOf(controlNumberRecord[0].getControlNumN());

            // left-pad with zeros to 9 digits
            temp = numN.length();
            while (temp < 9) {
                numN = "0" + numN;
                temp++;
            }

            invoiceNum = "N" + numN;

        } catch (Exception e) {
            throw new IssuanceException("Error while generating Medical Payments Invoice number. Message:"
                    + e.getMessage());
        }

        return invoiceNum;
    }

    /**
     * This Method returns Benefit Number If control number is 60000 then benefit
     * number will have S60000 FS = food stamp
     *
     * @return String
     * @throws IssuanceException
     * 			BiAbortJobException
     */
    public String getFSBenefitNum() throws IssuanceException, BiAbortJobException {
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        String number = null;
        params[0].setControlType("FS");

        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            // Both checked failure types from select are logged through Debug and rethrown as
            // IssuanceException with the same text.
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        // This index read sits outside the try, so an empty result escapes as an unchecked
        // ArrayIndexOutOfBoundsException rather than IssuanceException. The benefit-number getters
        // below behave the same way.
        number = "S" + controlNumberRecord[0].getControlNumN();
        return number;
    }

    /**
     * This Method returns Benefit Number If control number is 60000 then benefit
     * number will have T60000 TF= Temporary Assistance
     *
     * @return String
     * @throws IssuanceException
     * 			BiAbortJobException
     */
    public String getTFBenefitNum() throws IssuanceException, BiAbortJobException {
        // Differs from getFSBenefitNum only in the control type it reads, TF, and the letter put
        // in front.
        String number = null;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("TF");

        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        number = "T" + controlNumberRecord[0].getControlNumN();
        return number;
    }

    /**
     * This Method returns Benefit Number If control number is 60000 then benefit
     * number will have L60000 LI = LIHEAP
     *
     * @return String
     * @throws IssuanceException
     * 			BiAbortJobException
     */
    public String getLiheapBenefitNum() throws IssuanceException, BiAbortJobException {
        // Differs from getFSBenefitNum only in the control type it reads, LI, and the letter put
        // in front.
        String number = null;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("LI");
        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        number = "L" + controlNumberRecord[0].getControlNumN();
        return number;
    }

    /**
     * This Method returns Benefit Number If control number is 60000 then benefit
     * number will have S60000
     *
     * @return String
     * @throws IssuanceException
     * 			BiAbortJobException
     */
    public String getCSSBenefitNum() throws IssuanceException, BiAbortJobException {

        // The CSS row gets the same S prefix as the FS and SS rows, so an equal numeric part in
        // any of the three gives the same string; 60000 in FS or CSS both give S60000.
        String number = null;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("CSS");
        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        number = "S" + controlNumberRecord[0].getControlNumN();
        return number;
    }


    /**
     * This Method returns Benefit Number If control number is 60000 then benefit
     * number will have S60000
     *
     * @return String
     * @throws IssuanceException
     * 			BiAbortJobException
     */
    public String getSSBenefitNum() throws IssuanceException, BiAbortJobException {
        // Reads the SS row; getSSPBenefitNum reads the same row and returns the digits without the
        // S.
        String number = null;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("SS");

        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        number = "S" + controlNumberRecord[0].getControlNumN();
        return number;
    }

    /**
     * Returns the CD row's numeric part as plain digits; 60000 gives "60000".
     */
    public String getCDCBenefitNum() throws NumberFormatException, BiAbortJobException, IssuanceException {
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("CD");
        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        long number = controlNumberRecord[0].getControlNumN();
        return String.valueOf(number);
    }

    /**
     * This Method returns Benefit Number If control number is 60000 then benefit
     * number will have 60000
     *
     * @return String
     * @throws IssuanceException
     */
    public String getSSPBenefitNum() throws IssuanceException {
        // Same SS row as getSSBenefitNum; the only difference is that no S is put in front.
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("SS");

        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        long number = controlNumberRecord[0].getControlNumN();
        return String.valueOf(number);
    }

    /**
     * Plain-digit benefit number read from the SE row, with the same error handling as the
     * prefixed getters.
     */
    public String getSERBenefitNumber() throws IssuanceException {
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("SE");
        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl.select(BI_CONTROL_NUMBER_SEQUENCE,
                    params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        long number = controlNumberRecord[0].getControlNumN();
        return String.valueOf(number);
    }

    /**
     * Plain-digit benefit number read from the SDA row, with the same error handling as the
     * prefixed getters.
     */
    public String getSDABenefitNumber() throws IssuanceException {
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;
        params[0].setControlType("SDA");
        try {
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl.select(BI_CONTROL_NUMBER_SEQUENCE,
                    params);
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new IssuanceException("Error Reading BI_CONTROL_NUMBER for " +
                    "Benefit Number. Message: " + exception.getMessage());
        }
        long number = controlNumberRecord[0].getControlNumN();
        return String.valueOf(number);
    }

    /**
     * This Method returns Refund Number
     * @return String
     * @throws GenericRunTimeException
     */
    public String generateRefundNumber() throws GenericRunTimeException
    {
    	// Plain-digit refund number from the RF row. Select failures become
    	// GenericRunTimeException. The index read is inside the try but neither catch matches it,
    	// so an empty result still escapes as ArrayIndexOutOfBoundsException.
    	long refundNum = 0;
        BiControlNumberCargo[] params = new BiControlNumberCargo[]{ new BiControlNumberCargo()};
        params[0].setControlType("RF");
        try {
            BiControlNumberCargo[] controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                            .select(BI_CONTROL_NUMBER_SEQUENCE, params);
            refundNum = controlNumberRecord[0].getControlNumN() ;
        } catch (ApplicationException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new GenericRunTimeException("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
            throw new GenericRunTimeException("Error Reading BI_CONTROL_NUMBER for Benefit Number. Message: " + exception.getMessage());
        }
        
        return String.valueOf(refundNum);
    }

    /**
     * Advances the MF row once for each new as-of date. The number moves only when the stored
     * batch date differs from asOfDt, and the stored date then becomes asOfDt, so a rerun with the
     * same date reads the row and writes nothing.
     */
    public void updateMonthlyFSControlNumbers(Timestamp asOfDt)
            throws IssuanceException {
        long currentControlNum = 0;

        // set the control table cargo with the asOfDt for the find operation.
        BiControlNumberCargo params = new BiControlNumberCargo();
        params.setBatchAsOfDt(asOfDt);
        params.setControlType("MF");
        controlNumberColl.setCargo(params);
        BiControlNumberCargo[] resultSet = null;
        try {
            resultSet = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
        } catch (ApplicationException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. "
                    + "Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. "
                    + "Message: " + exception.getMessage());
        }

        // A missing MF row stops the run with IssuanceException; the row is not created here.
        if (resultSet == null || resultSet.length == 0) {
            Debug.println("Day 0 Data is Missing in BI Control Number Table for CONTROL_TYPE:MF");
            throw new IssuanceException("Day 0 Data is Missing in BI Control " +
                    "Number Table for CONTROL_TYPE:MF");
        }

        // The check below calls equals on the stored date, so a row with no stored date fails with
        // NullPointerException, which is not converted to IssuanceException.
        currentControlNum = resultSet[0].getControlNumN();

        // only advance the control number when the stored as-of date differs

        if (!(resultSet[0].getBatchAsOfDt().equals(asOfDt))) {
            // December advances the control number by 1, any other month by 2
            if (Integer.parseInt(BiUtils.getMonth(asOfDt)) == 12) {
                // For example, a stored 40 with a new December date becomes 41, and with a new
                // June date it becomes 42.
                currentControlNum = currentControlNum + 1;
            } else {
                currentControlNum = currentControlNum + 2;
            }

            // The fetched row itself is reused as cargo, so its other fields are the ones just
            // read from the table.
            params = resultSet[0];
            params.setBatchAsOfDt(asOfDt);
            params.setControlNumN(currentControlNum);
            // The cargo has to be set again because params now refers to the fetched row, not to
            // the lookup cargo set earlier.
            controlNumberColl.setCargo(params);

            try {
                controlNumberColl.update();

            } catch (ApplicationException exception) {
                Debug.println("Error while upating BI_CONTROL_NUMBER table." +
                        " Message: " + exception.getMessage());
                throw new IssuanceException("Error while getting record from " +
                        " BI_CONTROL_NUMBER table. Message: "
                        + exception.getMessage());
            } catch (FrameworkException exception) {
                Debug.println("Error while upating BI_CONTROL_NUMBER table." +
                        " Message: " + exception.getMessage());
                throw new IssuanceException("Error while getting record from " +
                        " BI_CONTROL_NUMBER table. Message: "
                        + exception.getMessage());
            }
        }

    }

    /**
     * Hands out link numbers from the CL row. It returns the stored value and stores that value
     * plus one, with no wrap-around, so a row holding 500 returns 500 and keeps 501.
     */
    public long getClientVendorLinkNum() throws IssuanceException {

        long number = 0;

        BiControlNumberCargo params = new BiControlNumberCargo();
        params.setControlType(CLIENT_VENDOR_LINK_NUM_LOOK_UP);
        controlNumberColl.setCargo(params);

        BiControlNumberCargo[] controlNumResultSet = null;

        try {
            controlNumResultSet = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
        } catch (ApplicationException exception) {
            Debug.println(" Error reading BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException(" Error reading BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println(" Error reading BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException(" Error reading BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
        }
        // Read outside the try, so an empty result throws ArrayIndexOutOfBoundsException rather
        // than IssuanceException.
        number = controlNumResultSet[0].getControlNumN();

        controlNumResultSet[0].setControlNumN(generateNextNumber(number));

        // The updated record replaces the lookup cargo before update. If update fails, the caller
        // gets IssuanceException and never receives the number read above.
        controlNumberColl.setCargo(controlNumResultSet[0]);
        try {
            controlNumberColl.update();
        } catch (ApplicationException exception) {
            Debug.println(" Error updating BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException(" Error updating BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println(" Error updating BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException(" Error updating BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
        }

        return number;
    }

    /**
     * Plain increment for long control numbers. Unlike the two generate methods that take text, it
     * does not wrap, and Long.MAX_VALUE would overflow to Long.MIN_VALUE by Java's
     * two's-complement arithmetic.
     */
    public long generateNextNumber(long currentNumber) {

        long nextControlNum = currentNumber + 1;

        return nextControlNum;
    }


    /**
     * Same nine-digit padding for the SERA row, with prefix L; 3021 gives L000003021.
     */
    public String getWPPInvoiceNum() throws IssuanceException {
        String invoiceNum = null;
        String numN = null;
        int temp;
        BiControlNumberCargo[] params = new BiControlNumberCargo[] { new BiControlNumberCargo() };
        BiControlNumberCargo[] controlNumberRecord = null;

        try {
            params[0].setControlType("SERA");
            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_SEQUENCE, params);
            numN = String.valueOf(controlNumberRecord[0].getControlNumN());

            // left-pad with zeros to 9 digits
            temp = numN.length();
            while (temp < 9) {
                numN = "0" + numN;
                temp++;
            }

            invoiceNum = "L" + numN;

        } catch (Exception e) {
            throw new IssuanceException("Error while generating SER ENERGY DIRECT Invoice number. "
                    + e.getMessage());
        }

        return invoiceNum;
    }

    /**
     * Advances the MC row by one for each new as-of date. It follows the same date rule as
     * updateMonthlyFSControlNumbers but has no month-based step.
     */
    public void updateMonthlyTANFControlNumbers(Timestamp asOfDt)
            throws IssuanceException {
        long currentControlNum = 0;

        BiControlNumberCargo params = new BiControlNumberCargo();
        params.setBatchAsOfDt(asOfDt);
        params.setControlType("MC");
        controlNumberColl.setCargo(params);

        BiControlNumberCargo[] resultSet = null;
        try {
            resultSet = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
        } catch (ApplicationException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. "
                    + "Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. Message: " +
                    exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. " +
                    "Message: " + exception.getMessage());
        }

        // As with MF, a missing MC row stops the run instead of being created.
        if (resultSet == null || resultSet.length == 0) {
            Debug.println("Day 0 Data is Missing in BI Control Number Table for CONTROL_TYPE:MC");
            throw new IssuanceException("Day 0 Data is Missing in BI Control " +
                    "Number Table for CONTROL_TYPE:MC");
        }

        currentControlNum = resultSet[0].getControlNumN();

        // only advance the control number when the stored as-of date differs

        if (!(resultSet[0].getBatchAsOfDt().equals(asOfDt))) {
            // For example, a stored 17 with a different asOfDt becomes 18 and the stored date
            // moves to asOfDt; calling again with the same date leaves 18.
            currentControlNum = currentControlNum + 1;

            params = resultSet[0];
            params.setBatchAsOfDt(asOfDt);
            params.setControlNumN(currentControlNum);
            controlNumberColl.setCargo(params);

            try {
                controlNumberColl.update();

            } catch (ApplicationException exception) {
                Debug.println("Error while upating BI_CONTROL_NUMBER table. " +
                        "Message: " + exception.getMessage());
                throw new IssuanceException("Error while getting record from " +
                        " BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            } catch (FrameworkException exception) {
                Debug.println("Error while upating BI_CONTROL_NUMBER table. " +
                        "Message: " + exception.getMessage());
                throw new IssuanceException("Error while getting record from " +
                        " BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            }
        }

    }

    // Advances the DM control number by 1 on every call
    public void updateDailySendEBTControlNumbers(Timestamp asOfDt)
            throws IssuanceException, ApplicationException {
        // Unlike the monthly updates there is no date comparison. Even a repeated asOfDt moves the
        // DM number and overwrites the stored date: 205 becomes 206, then 207 on a second call
        // with the same date.
        long currentControlNum = 0;

        BiControlNumberCargo params = new BiControlNumberCargo();
        params.setBatchAsOfDt(asOfDt);
        params.setControlType("DM");
        controlNumberColl.setCargo(params);

        BiControlNumberCargo[] resultSet = null;
        try {
            resultSet = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
        } catch (ApplicationException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
        }

        // A missing DM row stops the run with IssuanceException.
        if (resultSet == null || resultSet.length == 0) {
            Debug.println("Day 0 Data is Missing in BI Control Number Table for CONTROL_TYPE:DM");
            throw new IssuanceException("Day 0 Data is Missing in BI Control "
                    + "Number Table for CONTROL_TYPE:DM");
        }

        currentControlNum = resultSet[0].getControlNumN();

        currentControlNum = currentControlNum + 1;

        params = resultSet[0];
        params.setBatchAsOfDt(asOfDt);
        params.setControlNumN(currentControlNum);
        controlNumberColl.setCargo(params);

        try {
            controlNumberColl.update();

        } catch (ApplicationException exception) {
            Debug.println("Error while upating BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException("Error while getting record from " +
                    " BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error while upating BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
            throw new IssuanceException("Error while getting record from " +
                    " BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
        }

    }

    /**
     * Reads a row's numeric part the way getControlNumber does, through setCargo and the
     * one-argument select, but writes nothing back, so repeated calls return the same value until
     * the row is advanced elsewhere.
     */
    public String getEBTControlNumber(String aControlType)
            throws IssuanceException {

        long number = 0;
        BiControlNumberCargo params = new BiControlNumberCargo();
        BiControlNumberCargo[] controlNumberRecord;

        try {
            params.setControlType(aControlType);
            controlNumberColl.setCargo(params);

            controlNumberRecord = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
            number = controlNumberRecord[0].getControlNumN() ;

        } catch (Exception e) {
            // The index read is inside this catch-all try, so an empty result surfaces as
            // IssuanceException.
            throw new IssuanceException("Error while generating control number. "
                    + e.getMessage());
        }

        return String.valueOf(number);
    }

    /**
     * Advances the MC row, the same row updateMonthlyTANFControlNumbers and
     * getMonthlyTANFControlNumber use, without any as-of-date check, so every call adds two and
     * moves the stored date to asOfDt.
     */
    public void updateMonthlyLiheapControlNumbers(Timestamp asOfDt)
            throws IssuanceException {
        long currentControlNum = 0;

        BiControlNumberCargo params = new BiControlNumberCargo();
        params.setBatchAsOfDt(asOfDt);
        params.setControlType("MC");
        controlNumberColl.setCargo(params);

        BiControlNumberCargo[] resultSet = null;
        try {
            resultSet = (BiControlNumberCargo[]) controlNumberColl
                    .select(BI_CONTROL_NUMBER_FIND_BY_NAME);
        } catch (ApplicationException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. " +
                    "Message: "+ exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. " +
                    "Message: " + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error readind BI_CONTROL_NUMBER table. " +
                    "Message: " + exception.getMessage());
            throw new IssuanceException("Error readind BI_CONTROL_NUMBER table. " +
                    "Message: " + exception.getMessage());
        }

        // A missing MC row stops the run, as in the TANF update.
        if (resultSet == null || resultSet.length == 0) {
            Debug.println("Day 0 Data is Missing in BI Control Number Table for CONTROL_TYPE:MC");
            throw new IssuanceException("Day 0 Data is Missing in BI Control" +
                    " Number Table for CONTROL_TYPE:MC");
        }
        currentControlNum = resultSet[0].getControlNumN();
        // MC Control number is advanced by 2
        currentControlNum = currentControlNum + 2;
        params = resultSet[0];
         params.setBatchAsOfDt(asOfDt);
        // For example, 10 becomes 12, and a second call with the same asOfDt makes it 14.
        params.setControlNumN(currentControlNum);
        controlNumberColl.setCargo(params);
        try {
            controlNumberColl.update();
        } catch (ApplicationException exception) {
            Debug.println("Error while upating BI_CONTROL_NUMBER table." +
                    " Message: "+ exception.getMessage());
            throw new IssuanceException("Error while getting record from " +
                    " BI_CONTROL_NUMBER table. Message: "
                    + exception.getMessage());
        } catch (FrameworkException exception) {
            Debug.println("Error while upating BI_CONTROL_NUMBER table." +
                    " Message: " + exception.getMessage());
            throw new IssuanceException("Error while getting record from " +
                    " BI_CONTROL_NUMBER table. Message: " + exception.getMessage());
        }
    }

}
